/*
 * Checks startup and shutdown: no startup dialog starts with "OUPS!", the category combo is filled
 * from the database, the Quit shortcut uses Ctrl, Quit stops a separate JVM, old ingredient tables
 * are migrated into text, and a failing startup step is reported. Most tests reuse the application
 * started once by Appli.demarrer; the quit test runs its own JVM with its own data and temp
 * folders so that stopping does not end this one.
 */
package essais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.io.File;
import java.sql.Connection;
import java.sql.Statement;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.KeyStroke;

import allaVia.MigrationIngredients;

import divers.Principale;

import jalteRia.FenetrePrincipale;

import org.junit.BeforeClass;
import org.junit.Test;

import recherche.PanneauRecherche;

public class DemarrageTest
{
	@BeforeClass
	public static void demarrer() throws Exception
	{
		Appli.demarrer();
	}

	@Test
	public void leDemarrageMetLaBaseAJourSansErreurEtRemplitLesCategories() throws Exception
	{
		// messagesDemarrage is the copy of dialog messages taken right after startup, so dialogs
		// raised by other tests do not affect this check.
		for (String message : Appli.messagesDemarrage)
		{
			assertTrue(message, !message.startsWith("OUPS!"));
		}
		JComboBox categ = PanneauRecherche.getCateg();
		// The combo must hold 11 categories, begin with "Accompagnements", and include "Bébé",
		// which the database stores with number 11.
		assertEquals(11, categ.getItemCount());
		assertEquals("Accompagnements", categ.getItemAt(0));
		assertTrue(((javax.swing.DefaultComboBoxModel) categ.getModel()).getIndexOf("Bébé") >= 0);
		assertEquals("11", Appli.valeur("SELECT NUMEROCATEGORIE FROM CATEGORIE WHERE NOMCATEGORIE = 'Bébé'"));
		assertEquals("89", Appli.valeur("SELECT MIN(NUMEROORIGINEPLUS) FROM ORIGINE_PRECISE WHERE NUMEROORIGINE = 7"));
	}

	@Test
	public void lesRaccourcisDesPcPortentLaToucheCtrl()
	{
		KeyStroke raccourci = (KeyStroke) FenetrePrincipale.getBarreDeMenu().getActionQuitter().getValue(Action.ACCELERATOR_KEY);
		assertTrue((raccourci.getModifiers() & InputEvent.CTRL_DOWN_MASK) != 0);
	}

	@Test
	public void quitterArreteLeProgramme() throws Exception
	{
		// aPart runs Appli.main in a child JVM with "Quitter" as the File menu entry to click; it
		// returns true only if that process exits by itself within two minutes.
		assertTrue(Appli.aPart(new File(System.getProperty("java.io.tmpdir"), "quitter"), "Quitter"));
	}

	@Test
	public void laMigrationDesAnciensIngredientsGardeLesUnitesEtAvance() throws Exception
	{
		Connection connexion = Appli.connexion();
		Statement stmt = connexion.createStatement();
		// The old tables are created and given one ingredient per new recipe, whose INGREDIENTS
		// column is left null, so MigrationIngredients has rows to convert.
		stmt.executeUpdate("CREATE TABLE UNITE (NUMEROUNITE INTEGER)");
		stmt.executeUpdate("CREATE TABLE INGREDIENTS (NUMEROINGREDIENT INTEGER, NOMINGREDIENT VARCHAR(50), UNITEPRINCIPALE VARCHAR(50))");
		stmt.executeUpdate("CREATE TABLE COMPOSITION (NUMERORECETTE INTEGER, NUMEROINGREDIENT INTEGER, QUANTITE VARCHAR(20))");
		stmt.executeUpdate("INSERT INTO RECETTE (NOMRECETTE, INGREDIENTS) VALUES ('Croque-monsieur', NULL), ('Pain perdu', NULL)");
		stmt.executeUpdate("INSERT INTO INGREDIENTS VALUES (1, 'Jambon', 'tranches'), (2, 'Sel', 'pincée')");
		stmt.executeUpdate("INSERT INTO COMPOSITION VALUES (" + Appli.numero("Croque-monsieur") + ", 1, '1'), (" + Appli.numero("Pain perdu") + ", 2, '1')");
		connexion.close();
		try
		{
			new MigrationIngredients();
			// The expected text turns the unit "tranches" into "tranche" for a quantity of 1,
			// while "pincée" is kept unchanged.
			assertEquals("- Jambon : 1 tranche\n", Appli.valeur("SELECT INGREDIENTS FROM RECETTE WHERE NOMRECETTE = 'Croque-monsieur'"));
			assertEquals("- Sel : 1 pincée\n", Appli.valeur("SELECT INGREDIENTS FROM RECETTE WHERE NOMRECETTE = 'Pain perdu'"));
			assertTrue(MigrationIngredients.getAvancementMigrationIngredient() > 0);
		}
		finally
		{
			connexion = Appli.connexion();
			// The two recipes are deleted even if an assertion fails, so the shared database keeps
			// only its seeded recipes for the other tests.
			connexion.createStatement().executeUpdate("DELETE FROM RECETTE WHERE NOMRECETTE IN ('Croque-monsieur', 'Pain perdu')");
			connexion.close();
		}
	}

	@Test
	public void uneEtapeEnEchecEstSignaleeALaFinDuChargement() throws Exception
	{
		// sur Mac, la base est cherchée dans ~/Documents, où il n'y en a pas
		String systeme = System.getProperty("os.name");
		// os.name is changed before main and restored in the finally block so that later code in
		// this JVM sees the real system again.
		System.setProperty("os.name", "Mac OS X");
		try
		{
			// Clearing the messages makes the wait below match only a dialog from this second
			// start; attendre fails after 20 s, listing the dialogs seen.
			Appli.messages.clear();
			Principale.main(new String[0]);
			Appli.attendre(() -> Appli.messages.toString().contains("Erreur 108"));
		}
		finally
		{
			System.setProperty("os.name", systeme);
		}
	}
}
