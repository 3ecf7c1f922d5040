package essais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import divers.DeterminerOS;
import divers.Traitement;
import divers.UtilitaireFichier;

import galviVik.JTableListeRecettes;
import galviVik.PanneauJtabbedPane;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import javax.swing.JOptionPane;

import jalteRia.FenetrePrincipale;

import obleNia.ImporterBase;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Sauvegarde de la base, export et import de recettes.
 */
public class SauvegardeEtImportTest
{
	private static final File DOSSIER = new File(System.getProperty("java.io.tmpdir"), "sauvegardes");

	@BeforeClass
	public static void demarrer() throws Exception
	{
		Appli.demarrer();
		UtilitaireFichier.supprimerDossier(DOSSIER);
		DOSSIER.mkdirs();
	}

	@After
	public void remettre()
	{
		Appli.fichierChoisi = null;
		Appli.reponse = JOptionPane.NO_OPTION;
	}

	@Test
	public void laSauvegardeDeLaBaseEstUneBaseQueLImportAccepte() throws Exception
	{
		File sauvegarde = new File(DOSSIER, "base");
		Appli.fichierChoisi = sauvegarde;
		Appli.surEdt(() -> {
			Traitement.getinstance().exporterBase();
			return null;
		});
		assertTrue(new File(sauvegarde, "seg0").isDirectory());
		assertTrue(new File(sauvegarde, "log").isDirectory());
		assertTrue(new File(sauvegarde, "service.properties").isFile());

		Appli.reponse = JOptionPane.YES_OPTION;
		File copie = new File(DeterminerOS.getCheminBase() + "New");
		Appli.surEdt(() -> new ImporterBase(sauvegarde.getPath(), copie.getPath()));
		assertTrue(ImporterBase.isRemplacementDeLaBase());
		assertTrue(new File(copie, "service.properties").isFile());
		UtilitaireFichier.supprimerDossier(copie);
	}

	@Test
	public void deuxRecettesExporteesPuisSupprimeesReviennentParLImport() throws Exception
	{
		final JTableListeRecettes liste = PanneauJtabbedPane.getListeRecettesMAKuisine();
		final String crepes = Appli.numero("Crêpes");
		File archive = new File(DOSSIER, "recettes.zip");
		Appli.fichierChoisi = new File(DOSSIER, "recettes");
		Appli.surEdt(() -> {
			FenetrePrincipale.getPanneauJtabbedPane().setSelectedIndex(1);
			Appli.choisir(liste, "Quiche lorraine");
			int rangee = rangee(liste, "Crêpes");
			liste.addRowSelectionInterval(rangee, rangee);
			Traitement.getinstance().exporterRecette();
			return null;
		});
		List<String> entrees = new ArrayList<String>();
		try (ZipFile zip = new ZipFile(archive))
		{
			for (java.util.zip.ZipEntry entree : Collections.list(zip.entries()))
			{
				entrees.add(entree.getName());
			}
		}
		assertTrue(entrees.containsAll(java.util.Arrays.asList("MAKuisineExportRecette.txt", "NomImage.txt", crepes + ".jpg")));

		try (java.sql.Connection connexion = Appli.connexion())
		{
			connexion.createStatement().executeUpdate("DELETE FROM RECETTE WHERE NOMRECETTE IN ('Crêpes', 'Quiche lorraine')");
		}
		Appli.messages.clear();
		Appli.fichierChoisi = archive;
		Appli.surEdt(() -> {
			Traitement.getinstance().importerRecette();
			return null;
		});
		Appli.attendre(() -> Appli.messages.toString().contains("2 recettes ont été ajoutées")
				&& !new File(System.getProperty("java.io.tmpdir"), "NomImage.txt").exists());
		assertEquals("Desserts", Appli.valeur("SELECT NOMCATEGORIE FROM RECETTE NATURAL JOIN CATEGORIE WHERE NOMRECETTE = 'Crêpes'"));
		assertEquals("200 g de lardons, 3 oeufs, 20 cl de crème", Appli.valeur("SELECT INGREDIENTS FROM RECETTE WHERE NOMRECETTE = 'Quiche lorraine'"));
		assertNotNull(Appli.valeur("SELECT LENGTH(ILLUSTRATION) FROM RECETTE WHERE NOMRECETTE = 'Crêpes' AND ILLUSTRATION IS NOT NULL"));
	}

	private static int rangee(JTableListeRecettes liste, String nom)
	{
		for (int i = 0; i < liste.getRowCount(); i++)
		{
			if (nom.equals(liste.getValueAt(i, 1)))
			{
				return i;
			}
		}
		return -1;
	}

	@Test
	public void unFichierQuiNEstPasUneArchiveNImporteRien() throws Exception
	{
		File texte = new File(DOSSIER, "recettes.txt");
		Files.write(texte.toPath(), "pas une archive".getBytes("UTF-8"));
		String avant = Appli.valeur("SELECT COUNT(*) FROM RECETTE");
		Appli.messages.clear();
		Appli.fichierChoisi = texte;
		Appli.surEdt(() -> {
			Traitement.getinstance().importerRecette();
			return null;
		});
		assertTrue(Appli.messages.toString().contains("n'est pas un fichier MAKuisine"));
		assertEquals(avant, Appli.valeur("SELECT COUNT(*) FROM RECETTE"));
	}
}
