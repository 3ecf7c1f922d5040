/*
 * Checks the add-a-recipe tab end to end: fields are filled through components found in the panel
 * by type and rank, Enregistrer is clicked, and the saved row is read back from the database.
 * Before each test, nouvelAjout selects tab 3, calls Traitement.nouvelle() and looks up the
 * PanneauAjoutRecette on that tab, so both tests work on the panel as nouvelle leaves it.
 */
package essais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import divers.Traitement;

import evlaDor.PanneauAjoutRecette;
import evlaDor.PanneauCoeurAjout;

import galviVik.PanneauJtabbedPane;

import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextPane;

import jalteRia.FenetrePrincipale;

import melroRex.NotationNoteEuro;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import tortaVex.NotationNoteToque;

/**
 * L'onglet "Ajouter une recette".
 */
public class AjoutRecetteTest
{
	private PanneauAjoutRecette panneau;

	@BeforeClass
	public static void demarrer() throws Exception
	{
		Appli.demarrer();
	}

	@Before
	public void nouvelAjout() throws Exception
	{
		panneau = Appli.surEdt(() -> {
			FenetrePrincipale.getPanneauJtabbedPane().setSelectedIndex(3);
			Traitement.getinstance().nouvelle();
			return Appli.trouver(FenetrePrincipale.getPanneauJtabbedPane().getComponentAt(3), PanneauAjoutRecette.class, 0);
		});
	}

	@Test
	public void uneRecetteRemplieEstEnregistreeEtListee() throws Exception
	{
		// The row count is taken before saving so the list can be checked to grow by exactly one.
		final int avant = PanneauJtabbedPane.getListeRecettesMAKuisine().getRowCount();
		Appli.surEdt(() -> {
			Appli.trouver(panneau, JTextArea.class, 0).setText("Tarte aux pommes");
			Appli.trouver(panneau, JComboBox.class, 0).setSelectedItem("Desserts");
			Appli.trouver(panneau, JComboBox.class, 1).setSelectedItem("Fruits");
			Appli.trouver(panneau, JTextPane.class, 0).setText("4 pommes, 1 pâte brisée");
			Appli.trouver(panneau, JTextPane.class, 1).setText("Garnir la pâte et cuire.");
			// Ranks given to trouver are zero-based, in depth-first order, so the toque at rank 2
			// and the euro at rank 1 are the third and second images, matching difficulty "3" and
			// cost 2 asserted below.
			Appli.cliquer(Appli.trouver(panneau, NotationNoteToque.class, 2));
			Appli.cliquer(Appli.trouver(panneau, NotationNoteEuro.class, 1));
			// The heart is the first JLabel inside PanneauCoeurAjout; clicking it is expected to
			// give FAVORITE 1 and to append the recipe to the favourites list.
			Appli.cliquer(Appli.trouver(Appli.trouver(panneau, PanneauCoeurAjout.class, 0), JLabel.class, 0));
			PanneauAjoutRecette.getEnregistrer().doClick();
			return null;
		});
		String numero = Appli.numero("Tarte aux pommes");
		// The number the panel reports for the added recipe must be the one found in the database
		// by name.
		assertEquals(numero, PanneauAjoutRecette.getNumeroRecetteAjoutee());
		try (java.sql.Connection connexion = Appli.connexion())
		{
			java.sql.PreparedStatement requete = connexion.prepareStatement("SELECT NOMCATEGORIE, NOMCATEGORIEPLUS, NUMEROORIGINE, NUMEROORIGINEPLUS, DIFFICULTE, COUTRECETTE, FAVORITE, "
					+ "INGREDIENTS, TOUSINGREDIENTS, AUTEUR FROM RECETTE NATURAL JOIN CATEGORIE JOIN SOUS_CATEGORIE ON RECETTE.NUMEROCATEGORIEPLUS = SOUS_CATEGORIE.NUMEROCATEGORIEPLUS WHERE NUMERORECETTE = ?");
			requete.setString(1, numero);
			ResultSet r = requete.executeQuery();
			assertTrue(r.next());
			assertEquals("Desserts", r.getString(1));
			assertEquals("Fruits", r.getString(2));
			// The test never picks an origin, so these two check what the save stores without one;
			// 89 is also the lowest precise origin of origin 7 checked in DemarrageTest.
			assertEquals(7, r.getInt(3));
			assertEquals(89, r.getInt(4));
			assertEquals("3", r.getString(5));
			assertEquals(2, r.getInt(6));
			assertEquals(1, r.getInt(7));
			assertEquals("4 pommes, 1 pâte brisée", r.getString(8));
			// TOUSINGREDIENTS is built from the ingredients text, so it is only checked to contain
			// "pommes".
			assertTrue(r.getString(9).contains("pommes"));
			assertEquals("Auteur inconnu", r.getString(10));
		}
		assertEquals(avant + 1, PanneauJtabbedPane.getListeRecettesMAKuisine().getRowCount());
		// The favourites list is read through its model rather than its view, so the new recipe is
		// expected as the last model row whatever the sort order.
		assertEquals("Tarte aux pommes", PanneauJtabbedPane.getListeRecettesFavorites().getModel().getValueAt(PanneauJtabbedPane.getListeRecettesFavorites().getModel().getRowCount() - 1, 1));
	}

	@Test
	public void unNomVideEstRefuseSansRienInserer() throws Exception
	{
		// A category and ingredients are filled but the name stays empty, so saving must show the
		// required-name message and leave the RECETTE count unchanged.
		String avant = Appli.valeur("SELECT COUNT(*) FROM RECETTE");
		Appli.surEdt(() -> {
			Appli.trouver(panneau, JComboBox.class, 0).setSelectedItem("Plats");
			Appli.trouver(panneau, JTextPane.class, 0).setText("des légumes");
			PanneauAjoutRecette.getEnregistrer().doClick();
			return null;
		});
		assertEquals("Le nom de la recette est obligatoire", PanneauAjoutRecette.getZoneMessageAjout().getText());
		assertEquals(avant, Appli.valeur("SELECT COUNT(*) FROM RECETTE"));
	}
}
