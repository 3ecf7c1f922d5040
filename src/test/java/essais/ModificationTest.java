/*
 * Tests the recipe edit window: files dropped on its photo panel, saving, renaming, a refused save
 * and a recipe missing its sub-category. modifier selects a tab and a recipe, asks Traitement to
 * open the window and waits until it is open. After each test, quitter closes the window through
 * Traitement when one is still open. Database effects are checked with direct JDBC queries and
 * with Appli.numero and Appli.valeur.
 */
package essais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import belsaTra.FenetreModification;

import cynoNo.DragNdropModif;

import divers.Traitement;

import galviVik.JTableListeRecettes;
import galviVik.PanneauJtabbedPane;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.swing.TransferHandler;

import jalteRia.FenetrePrincipale;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * La fenêtre de modification : photo déposée, enregistrement, renommage.
 */
public class ModificationTest
{
	@BeforeClass
	public static void demarrer() throws Exception
	{
		Appli.demarrer();
	}

	/**
	 * onglet must be the tab holding liste: 0 goes with the favourites list and 1 with the
	 * MAKuisine list in these tests.
	 */
	private static void modifier(final int onglet, final JTableListeRecettes liste, final String nom) throws Exception
	{
		Appli.surEdt(() -> {
			FenetrePrincipale.getPanneauJtabbedPane().setSelectedIndex(onglet);
			Appli.choisir(liste, nom);
			Traitement.getinstance().modifier();
			return null;
		});
		// The window may appear only after the block returns, hence the wait before the empty
		// Swing block below.
		Appli.attendre(() -> Appli.ouverte(FenetreModification.class) != null);
		// la fenêtre s'inscrit auprès de Traitement à son ouverture
		Appli.surEdt(() -> null);
	}

	@After
	public void quitter() throws Exception
	{
		Appli.surEdt(() -> {
			// Some tests quit the window themselves, so quitterModifier is called only while a
			// window is open.
			if (Appli.ouverte(FenetreModification.class) != null)
			{
				Traitement.getinstance().quitterModifier();
			}
			return null;
		});
	}

	/** Dépose le fichier sur le panneau photo, comme depuis un gestionnaire de fichiers. */
	private static boolean deposer(final File fichier) throws Exception
	{
		final DragNdropModif panneau = FenetreModification.getPanneauImageModif();
		// Offers only the file-list flavour, as a drop from a file manager does; getTransferData
		// returns the file whatever flavour is asked.
		final Transferable fichiers = new Transferable() {
			public DataFlavor[] getTransferDataFlavors() { return new DataFlavor[] {DataFlavor.javaFileListFlavor}; }
			public boolean isDataFlavorSupported(DataFlavor flavor) { return DataFlavor.javaFileListFlavor.equals(flavor); }
			public Object getTransferData(DataFlavor flavor) { return Arrays.asList(fichier); }
		};
		// importData's result tells whether the drop was accepted; the text-file test expects
		// false.
		return Appli.surEdt(() -> panneau.getTransferHandler().importData(new TransferHandler.TransferSupport(panneau, fichiers)));
	}

	private static File png() throws Exception
	{
		File fichier = new File(System.getProperty("java.io.tmpdir"), "photo.png");
		// A 120 by 80 PNG, whose width is checked after saving to show the stored bytes are this
		// image.
		ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_ARGB), "png", fichier);
		return fichier;
	}

	@Test
	public void unTexteDeposeEstRefuse() throws Exception
	{
		modifier(1, PanneauJtabbedPane.getListeRecettesMAKuisine(), "Taboulé");
		File texte = new File(System.getProperty("java.io.tmpdir"), "note.txt");
		Files.write(texte.toPath(), "pas une image".getBytes("UTF-8"));
		Appli.messages.clear();
		assertTrue(!deposer(texte));
		// The refusal message may be recorded after importData returns, hence the wait.
		Appli.attendre(() -> !Appli.messages.isEmpty());
		assertTrue(Appli.messages.get(0).contains("l'import ne se fait que sur des formats image"));
	}

	@Test
	public void sauvegarderEnregistreLaPhotoDeposee() throws Exception
	{
		modifier(1, PanneauJtabbedPane.getListeRecettesMAKuisine(), "Mousse au chocolat");
		deposer(png());
		Appli.surEdt(() -> {
			Traitement.getinstance().enregistrerModif();
			return null;
		});
		try (java.sql.Connection connexion = Appli.connexion())
		{
			ResultSet resultat = connexion.createStatement().executeQuery("SELECT ILLUSTRATION, AVECPHOTO FROM RECETTE WHERE NOMRECETTE = 'Mousse au chocolat'");
			resultat.next();
			BufferedImage lue = ImageIO.read(new ByteArrayInputStream(resultat.getBytes(1)));
			assertNotNull(lue);
			assertEquals(120, lue.getWidth());
			// AVECPHOTO must be 1 once a photo is stored.
			assertEquals(1, resultat.getInt(2));
		}
	}

	@Test
	public void renommerUneRecetteLaRenommeEnBaseEtDansLesListes() throws Exception
	{
		modifier(1, PanneauJtabbedPane.getListeRecettesMAKuisine(), "Sangria");
		Appli.surEdt(() -> {
			FenetreModification.getNomRecetteModif().setText("Sangria blanche");
			Traitement.getinstance().enregistrerModif();
			return null;
		});
		// The old name has no number left and the new name shows in both lists, so both lists are
		// refreshed after a rename.
		assertNull(Appli.numero("Sangria"));
		assertNotNull(Appli.numero("Sangria blanche"));
		assertTrue(Appli.surEdt(() -> Appli.noms(PanneauJtabbedPane.getListeRecettesMAKuisine())).contains("Sangria blanche"));
		assertTrue(Appli.surEdt(() -> Appli.noms(PanneauJtabbedPane.getListeRecettesFavorites())).contains("Sangria blanche"));
	}

	@Test
	public void unEnregistrementRefuseLaisseLesListesCommeLaBase() throws Exception
	{
		modifier(0, PanneauJtabbedPane.getListeRecettesFavorites(), "Gratin dauphinois");
		deposer(png());
		Appli.surEdt(() -> {
			// An empty name must be refused; the dropped photo must then not be written, so the
			// recipe keeps AVECPHOTO 0 and a NULL illustration.
			FenetreModification.getNomRecetteModif().setText("");
			Traitement.getinstance().enregistrerModif();
			return null;
		});
		assertEquals("Le nom de la recette est obligatoire", FenetreModification.getZoneMessageModif().getText());
		assertNotNull(Appli.numero("Gratin dauphinois"));
		assertEquals("0", Appli.valeur("SELECT AVECPHOTO FROM RECETTE WHERE NOMRECETTE = 'Gratin dauphinois' AND ILLUSTRATION IS NULL"));
		assertTrue(Appli.surEdt(() -> Appli.noms(PanneauJtabbedPane.getListeRecettesFavorites())).contains("Gratin dauphinois"));
	}

	@Test
	public void uneRecetteSansSousCategorieSOuvreQuandMeme() throws Exception
	{
		try (java.sql.Connection connexion = Appli.connexion())
		{
			// With no sub-category the window must still open; the finally block sets it back to 7
			// even when modifier fails.
			connexion.createStatement().executeUpdate("UPDATE RECETTE SET NUMEROCATEGORIEPLUS = NULL WHERE NOMRECETTE = 'Pot-au-feu'");
		}
		try
		{
			modifier(1, PanneauJtabbedPane.getListeRecettesMAKuisine(), "Pot-au-feu");
		}
		finally
		{
			try (java.sql.Connection connexion = Appli.connexion())
			{
				connexion.createStatement().executeUpdate("UPDATE RECETTE SET NUMEROCATEGORIEPLUS = 7 WHERE NOMRECETTE = 'Pot-au-feu'");
			}
		}
	}

	@Test
	public void apresUneModificationModifierSansChoixAvertitEtLaisseLaFenetre() throws Exception
	{
		modifier(1, PanneauJtabbedPane.getListeRecettesMAKuisine(), "Taboulé");
		// The window is closed first, then modifier is called with nothing selected in the search
		// list on tab 2; a warning must be recorded and the main window stay visible.
		quitter();
		Appli.messages.clear();
		Appli.surEdt(() -> {
			FenetrePrincipale.getPanneauJtabbedPane().setSelectedIndex(2);
			PanneauJtabbedPane.getListeRecettesRecherche().clearSelection();
			Traitement.getinstance().modifier();
			return null;
		});
		assertTrue(Appli.messages.toString(), Appli.messages.get(0).contains("Vous devez sélectionner une recette pour pouvoir la modifier"));
		assertTrue(FenetrePrincipale.getInstance().isVisible());
	}
}
