/*
 * Tests the backup of the Derby database, its import into another application folder, and the
 * export of recipes to zip archives and their import back. Actions go through Traitement inside
 * Appli.surEdt, with Appli.fichierChoisi set to the file to pick and Appli.reponse set to the
 * answer to give to questions. remettre clears both after each test. Results are checked by
 * opening Derby connections to the copies or querying the live database.
 */
package essais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import divers.Traitement;
import divers.UtilitaireFichier;

import galviVik.JTableListeRecettes;
import galviVik.PanneauJtabbedPane;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import javax.swing.JOptionPane;

import jalteRia.FenetrePrincipale;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Sauvegarde de la base, export et import de recettes.
 */
public class SauvegardeEtImportTest
{
	/**
	 * The temporary folder that holds every backup and archive here; it is emptied once before the
	 * class runs.
	 */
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

	/** Sauvegarde la base par l'action du programme, dans DOSSIER/nom. */
	private static File sauvegarder(String nom) throws Exception
	{
		File sauvegarde = new File(DOSSIER, nom);
		// The backup is a Derby database at this path, which the tests open with "jdbc:derby:"
		// followed by the path.
		Appli.fichierChoisi = sauvegarde;
		Appli.surEdt(() -> {
			Traitement.getinstance().exporterBase();
			return null;
		});
		return sauvegarde;
	}

	/** Les noms des recettes de la connexion, dans l'ordre alphabétique. */
	private static List<String> recettes(Connection connexion) throws Exception
	{
		List<String> noms = new ArrayList<String>();
		ResultSet resultat = connexion.createStatement().executeQuery("SELECT NOMRECETTE FROM RECETTE ORDER BY NOMRECETTE");
		while (resultat.next())
		{
			noms.add(resultat.getString(1));
		}
		return noms;
	}

	@Test
	public void laSauvegardeDeLaBaseSOuvreAvecLesMemesRecettes() throws Exception
	{
		File sauvegarde = sauvegarder("base");
		try (Connection base = Appli.connexion(); Connection copie = DriverManager.getConnection("jdbc:derby:" + sauvegarde))
		{
			// The copy must hold the same recipe names, compared in name order.
			assertEquals(recettes(base), recettes(copie));
		}
	}

	@Test
	public void importerUneBaseRemplaceLesRecettesPuisArreteLeProgramme() throws Exception
	{
		File sauvegarde = sauvegarder("autre-base");
		List<String> attendues;
		try (Connection copie = DriverManager.getConnection("jdbc:derby:" + sauvegarde))
		{
			// Crêpes is removed from the copy, so the imported base can be told apart from the
			// live one.
			copie.createStatement().executeUpdate("DELETE FROM RECETTE WHERE NOMRECETTE = 'Crêpes'");
			attendues = recettes(copie);
		}
		try
		{
			// Shutting down one Derby database ends with an SQLException even when it works, hence
			// the empty catch; the shutdown lets another process open the copy.
			DriverManager.getConnection("jdbc:derby:" + sauvegarde + ";shutdown=true");
		}
		catch (SQLException arretee)
		{
		}
		File dossier = new File(DOSSIER, "autre-appli");
		// Importing stops the program, so it is done through Appli.aPart with dossier as the
		// application folder, and the result is read from dossier/MAKuisine/MyDB.
		assertTrue(Appli.aPart(dossier, "Importer une base", sauvegarde.getPath()));
		try (Connection base = DriverManager.getConnection("jdbc:derby:" + dossier + "/MAKuisine/MyDB"))
		{
			assertEquals(attendues, recettes(base));
		}
	}

	@Test
	public void deuxRecettesExporteesPuisSupprimeesReviennentParLImport() throws Exception
	{
		final JTableListeRecettes liste = PanneauJtabbedPane.getListeRecettesMAKuisine();
		final String crepes = Appli.numero("Crêpes");
		File archive = new File(DOSSIER, "recettes.zip");
		// The name is given without .zip; the archive is expected at recettes.zip.
		Appli.fichierChoisi = new File(DOSSIER, "recettes");
		Appli.surEdt(() -> {
			FenetrePrincipale.getPanneauJtabbedPane().setSelectedIndex(1);
			Appli.choisir(liste, "Quiche lorraine");
			int rangee = Appli.noms(liste).indexOf("Crêpes");
			// Crêpes is added to the selection of Quiche lorraine, so both are exported.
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
		// The archive must hold the recipe text, the image-name list and the Crêpes image named by
		// its number, and the temporary text file must be gone.
		assertTrue(entrees.containsAll(java.util.Arrays.asList("MAKuisineExportRecette.txt", "NomImage.txt", crepes + ".jpg")));
		assertTrue(!new File(System.getProperty("java.io.tmpdir"), "MAKuisineExportRecette.txt").exists());

		try (java.sql.Connection connexion = Appli.connexion())
		{
			connexion.createStatement().executeUpdate("DELETE FROM RECETTE WHERE NOMRECETTE IN ('Crêpes', 'Quiche lorraine')");
		}
		// Both recipes are deleted and then imported back, and their category, ingredients and
		// image must be restored.
		assertTrue(importer(archive).contains("2 recettes ont été ajoutées"));
		assertEquals("Desserts", Appli.valeur("SELECT NOMCATEGORIE FROM RECETTE NATURAL JOIN CATEGORIE WHERE NOMRECETTE = 'Crêpes'"));
		assertEquals("200 g de lardons, 3 oeufs, 20 cl de crème", Appli.valeur("SELECT INGREDIENTS FROM RECETTE WHERE NOMRECETTE = 'Quiche lorraine'"));
		assertNotNull(Appli.valeur("SELECT LENGTH(ILLUSTRATION) FROM RECETTE WHERE NOMRECETTE = 'Crêpes' AND ILLUSTRATION IS NOT NULL"));

		// la même archive : les deux recettes sont déjà là
		assertTrue(importer(archive).contains("Aucune recette n'a été ajoutée"));

		// Crêpes supprimée depuis revient sans question ; Quiche lorraine aux ingrédients changés en pose une
		try (Connection connexion = Appli.connexion())
		{
			connexion.createStatement().executeUpdate("DELETE FROM RECETTE WHERE NOMRECETTE = 'Crêpes'");
			// The changed TOUSINGREDIENTS makes Quiche lorraine raise a question, answered yes
			// through Appli.reponse; Crêpes comes back without one, and both count as added.
			connexion.createStatement().executeUpdate("UPDATE RECETTE SET TOUSINGREDIENTS = 'lardons' WHERE NOMRECETTE = 'Quiche lorraine'");
		}
		Appli.reponse = JOptionPane.YES_OPTION;
		String vus = importer(archive);
		assertTrue(vus, vus.contains("\"Quiche lorraine\" existe déjà") && !vus.contains("\"Crêpes\" existe déjà") && vus.contains("2 recettes ont été ajoutées"));
	}

	@Test
	public void deuxTempsVidesCoteACoteEtUnAuteurAbsentSontExportes() throws Exception
	{
		try (Connection connexion = Appli.connexion())
		{
			// Two adjacent empty time fields and a NULL author must survive export and import: the
			// category stays Entrées and the author becomes "Auteur inconnu".
			connexion.createStatement().executeUpdate("UPDATE RECETTE SET TEMPSREFRIGERATION = '', TEMPSREPOS = '', AUTEUR = NULL WHERE NOMRECETTE = 'Taboulé'");
		}
		File archive = new File(DOSSIER, "taboule.zip");
		Appli.fichierChoisi = new File(DOSSIER, "taboule");
		Appli.surEdt(() -> {
			FenetrePrincipale.getPanneauJtabbedPane().setSelectedIndex(1);
			Appli.choisir(PanneauJtabbedPane.getListeRecettesMAKuisine(), "Taboulé");
			Traitement.getinstance().exporterRecette();
			return null;
		});
		try (Connection connexion = Appli.connexion())
		{
			connexion.createStatement().executeUpdate("DELETE FROM RECETTE WHERE NOMRECETTE = 'Taboulé'");
		}
		assertTrue(importer(archive).contains("1 recette a été ajoutée"));
		assertEquals("Entrées", Appli.valeur("SELECT NOMCATEGORIE FROM RECETTE NATURAL JOIN CATEGORIE WHERE NOMRECETTE = 'Taboulé'"));
		assertEquals("Auteur inconnu", Appli.valeur("SELECT AUTEUR FROM RECETTE WHERE NOMRECETTE = 'Taboulé'"));
	}

	@Test
	public void unNomSansExtensionDemandeAvantDeRemplacerLArchive() throws Exception
	{
		Appli.fichierChoisi = new File(DOSSIER, "deux-fois");
		// Exporting twice under a name without extension must ask before replacing deux-fois.zip,
		// so .zip is added before the file is checked.
		for (int fois = 0; fois < 2; fois++)
		{
			Appli.messages.clear();
			Appli.surEdt(() -> {
				FenetrePrincipale.getPanneauJtabbedPane().setSelectedIndex(1);
				Appli.choisir(PanneauJtabbedPane.getListeRecettesMAKuisine(), "Salade niçoise");
				Traitement.getinstance().exporterRecette();
				return null;
			});
		}
		assertTrue(Appli.messages.toString(), Appli.messages.toString().contains("deux-fois.zip existe déjà"));
	}

	/** Importe l'archive par l'action du programme ; rend les boîtes vues jusqu'au compte rendu. */
	private static String importer(File archive) throws Exception
	{
		Appli.messages.clear();
		Appli.fichierChoisi = archive;
		Appli.surEdt(() -> {
			Traitement.getinstance().importerRecette();
			return null;
		});
		// The import counts as finished once the summary appears and NomImage.txt is gone from the
		// temporary folder.
		Appli.attendre(() -> Appli.messages.toString().contains("été ajoutée")
				&& !new File(System.getProperty("java.io.tmpdir"), "NomImage.txt").exists());
		return Appli.messages.toString();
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
		// A text file is not an archive: a rejection message must be shown and the recipe count
		// must not change.
		assertTrue(Appli.messages.toString().contains("n'est pas un fichier MAKuisine"));
		assertEquals(avant, Appli.valeur("SELECT COUNT(*) FROM RECETTE"));
	}
}
