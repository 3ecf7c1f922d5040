/*
 * Tests the recipe lists of the main window and the description panel that is filled when a recipe
 * is chosen. Tests change data directly through a JDBC connection from Appli, then select a tab
 * and a row inside Appli.surEdt. Results are read from the static components of PanneauDescription
 * or from the database. The illustration change is undone in a finally block, while the difficulty
 * and cost changes stay in the database.
 */
package essais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import galraTo.PanneauDescription;
import galviVik.JTableListeRecettes;
import galviVik.PanneauJtabbedPane;

import java.util.List;

import jalteRia.FenetrePrincipale;

import norroTro.NotationEuro;
import norroTro.NotationToque;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Les listes de recettes, la description d'une recette choisie et sa notation.
 */
public class ListesEtDescriptionTest
{
	@BeforeClass
	public static void demarrer() throws Exception
	{
		Appli.demarrer();
	}

	@Test
	public void laListeDesRecettesMontreLesNomsEtGardeLeNumeroEnColonne0() throws Exception
	{
		final JTableListeRecettes liste = PanneauJtabbedPane.getListeRecettesMAKuisine();
		List<Object> noms = Appli.surEdt(() -> Appli.noms(liste));
		assertTrue(noms.contains("Mousse au chocolat"));
		assertTrue(noms.contains("Taboulé"));
		int rangee = Appli.surEdt(() -> {
			// Tab index 1 holds the MAKuisine list, the list that liste refers to here.
			FenetrePrincipale.getPanneauJtabbedPane().setSelectedIndex(1);
			return Appli.choisir(liste, "Mousse au chocolat");
		});
		// Column 0 holds the recipe number while the rows show names; a width of 0 hides it, and
		// header reordering is off so it stays at index 0.
		assertEquals(Appli.numero("Mousse au chocolat"), liste.getValueAt(rangee, 0).toString());
		assertEquals(0, liste.getColumnModel().getColumn(0).getWidth());
		assertFalse(liste.getTableHeader().getReorderingAllowed());
		assertEquals("Mousse au chocolat", PanneauDescription.getNomRecetteDescr().getText());
	}

	@Test
	public void laDescriptionMontreLaRecetteChoisie() throws Exception
	{
		try (java.sql.Connection connexion = Appli.connexion())
		{
			// DIFFICULTE is stored as text and COUTRECETTE as a number; the ratings below must
			// then show 2 toques and 4 euros lit.
			connexion.createStatement().executeUpdate("UPDATE RECETTE SET DIFFICULTE = '2', COUTRECETTE = 4 WHERE NOMRECETTE = 'Gratin dauphinois'");
		}
		Appli.surEdt(() -> {
			FenetrePrincipale.getPanneauJtabbedPane().setSelectedIndex(0);
			return Appli.choisir(PanneauJtabbedPane.getListeRecettesFavorites(), "Gratin dauphinois");
		});
		assertEquals("Gratin dauphinois", PanneauDescription.getNomRecetteDescr().getText());
		assertEquals("Plats :", PanneauDescription.getLblCategDescr().getText());
		assertEquals("Végétarien", PanneauDescription.getLblSousCategDescr().getText());
		assertEquals("20 min", PanneauDescription.getLblTpsPreparationDescrRecup().getText());
		assertEquals("1 kg de pommes de terre, 50 cl de crème, 1 gousse d'ail", PanneauDescription.getTextAreaRecupIngred().getText());
		// Trimmed, as the pane text may carry whitespace around the description.
		assertEquals("Préparer Gratin dauphinois.", PanneauDescription.getPaneDescription().getText().trim());
		assertEquals(2, allumees(NotationToque.class));
		assertEquals(4, allumees(NotationEuro.class));
	}

	@Test
	public void uneIllustrationIllisibleLaisseLeResteDeLaDescription() throws Exception
	{
		try (java.sql.Connection connexion = Appli.connexion())
		{
			java.sql.PreparedStatement stmt = connexion.prepareStatement("UPDATE RECETTE SET ILLUSTRATION = ? WHERE NOMRECETTE = 'Salade niçoise'");
			// These bytes are not an image; the description text must still be shown.
			stmt.setBytes(1, "pas une image".getBytes("UTF-8"));
			stmt.executeUpdate();
		}
		try
		{
			Appli.surEdt(() -> {
				FenetrePrincipale.getPanneauJtabbedPane().setSelectedIndex(1);
				return Appli.choisir(PanneauJtabbedPane.getListeRecettesMAKuisine(), "Salade niçoise");
			});
			assertEquals("Préparer Salade niçoise.", PanneauDescription.getPaneDescription().getText().trim());
		}
		finally
		{
			try (java.sql.Connection connexion = Appli.connexion())
			{
				// Reset to NULL whatever the assertion gave, so other tests do not meet the
				// unreadable image.
				connexion.createStatement().executeUpdate("UPDATE RECETTE SET ILLUSTRATION = NULL WHERE NOMRECETTE = 'Salade niçoise'");
			}
		}
	}

	@Test
	public void uneFlecheSansRangeeChoisieNeMontreRien() throws Exception
	{
		Appli.surEdt(() -> {
			FenetrePrincipale.getPanneauJtabbedPane().setSelectedIndex(1);
			JTableListeRecettes liste = PanneauJtabbedPane.getListeRecettesMAKuisine();
			// With no row selected, an up-arrow press must be handled quietly; the test has no
			// assertion and passes unless the key handling throws.
			liste.clearSelection();
			liste.dispatchEvent(new java.awt.event.KeyEvent(liste, java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
					java.awt.event.KeyEvent.VK_UP, java.awt.event.KeyEvent.CHAR_UNDEFINED));
			return null;
		});
	}

	/**
	 * Counts how many of the first five rating images are lit. For NotationToque it searches the
	 * difficulty panel and reads isSelectedEtoile; for any other type it searches the euro panel
	 * and casts to NotationEuro, so only these two classes fit. With difficulty '2' it returns 2.
	 */
	private static int allumees(Class<?> type) throws Exception
	{
		int n = 0;
		for (int i = 0; i < 5; i++)
		{
			Object image = Appli.trouver(type == NotationToque.class ? PanneauDescription.getPanelDifficulte() : PanneauDescription.getPanelEuro(), type, i);
			n += (image instanceof NotationToque ? ((NotationToque) image).isSelectedEtoile() : ((NotationEuro) image).isSelected()) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void unClicSurLaTroisiemeToqueEtLeDeuxiemeEuroNoteLaRecette() throws Exception
	{
		Appli.surEdt(() -> {
			FenetrePrincipale.getPanneauJtabbedPane().setSelectedIndex(1);
			Appli.choisir(PanneauJtabbedPane.getListeRecettesMAKuisine(), "Soupe à l'oignon");
			// Index 2 is the third toque and index 1 the second euro; the clicks must store
			// difficulty "3" and cost "2", which are checked through the recipe number.
			Appli.cliquer(Appli.trouver(PanneauDescription.getPanelDifficulte(), NotationToque.class, 2));
			Appli.cliquer(Appli.trouver(PanneauDescription.getPanelEuro(), NotationEuro.class, 1));
			return null;
		});
		String numero = Appli.numero("Soupe à l'oignon");
		assertEquals("3", Appli.valeur("SELECT DIFFICULTE FROM RECETTE WHERE NUMERORECETTE = ?", numero));
		assertEquals("2", Appli.valeur("SELECT COUTRECETTE FROM RECETTE WHERE NUMERORECETTE = ?", numero));
	}
}
