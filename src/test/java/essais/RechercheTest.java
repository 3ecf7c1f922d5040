/*
 * Tests the search panel with one criterion at a time: a word of the name, an ingredient, a
 * category, a sub-category and a toque rating. chercher clicks Valider, checks that the results
 * tab is shown and returns the names in the search list. effacer resets the panel through
 * Traitement and checks that it is empty. Some steps first change the database so that a single
 * recipe is expected.
 */
package essais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import divers.Traitement;

import galviVik.PanneauJtabbedPane;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import jalteRia.FenetrePrincipale;

import org.junit.BeforeClass;
import org.junit.Test;

import recherche.NotationToqueRecherche;
import recherche.PanneauRecherche;

/**
 * La recherche : un mot du nom ou des ingrédients, une catégorie, une note ; "Effacer".
 */
public class RechercheTest
{
	@BeforeClass
	public static void demarrer() throws Exception
	{
		Appli.demarrer();
	}

	private static List<Object> chercher() throws Exception
	{
		return Appli.surEdt(() -> {
			PanneauRecherche.getValider().doClick();
			// Validating must switch to tab 2, the results tab, before the names are read.
			assertEquals(2, FenetrePrincipale.getPanneauJtabbedPane().getSelectedIndex());
			return Appli.noms(PanneauJtabbedPane.getListeRecettesRecherche());
		});
	}

	private static void effacer() throws Exception
	{
		Appli.surEdt(() -> {
			Traitement.getinstance().effacer();
			assertEquals("", PanneauRecherche.getNomRecette().getText());
			// An index of -1 means no category is selected.
			assertEquals(-1, PanneauRecherche.getCateg().getSelectedIndex());
			return null;
		});
	}

	@Test
	public void laRechercheTrouveParMotParCategorieEtParNote() throws Exception
	{
		Appli.surEdt(() -> {
			PanneauRecherche.getNomRecette().setText("chocolat");
			return null;
		});
		assertEquals(Arrays.asList("Mousse au chocolat"), chercher());
		effacer();

		Appli.surEdt(() -> {
			PanneauRecherche.getIngredient1().setText("poireaux");
			return null;
		});
		assertEquals(Arrays.asList("Pot-au-feu"), chercher());
		effacer();

		Appli.surEdt(() -> {
			PanneauRecherche.getCateg().setSelectedItem("Soupes");
			return null;
		});
		assertEquals(Arrays.asList("Soupe à l'oignon"), chercher());
		effacer();

		try (java.sql.Connection connexion = Appli.connexion())
		{
			// Salade niçoise is moved to sub-category 4 before searching Entrées and Entrées
			// froides, after which only Taboulé is expected.
			connexion.createStatement().executeUpdate("UPDATE RECETTE SET NUMEROCATEGORIEPLUS = 4 WHERE NOMRECETTE = 'Salade niçoise'");
		}
		Appli.surEdt(() -> {
			PanneauRecherche.getCateg().setSelectedItem("Entrées");
			PanneauRecherche.getCategPrecise().setSelectedItem("Entrées froides");
			return null;
		});
		assertEquals(Arrays.asList("Taboulé"), chercher());
		effacer();

		try (java.sql.Connection connexion = Appli.connexion())
		{
			connexion.createStatement().executeUpdate("UPDATE RECETTE SET DIFFICULTE = '4' WHERE NOMRECETTE = 'Taboulé'");
		}
		Appli.surEdt(() -> {
			// Index 3 is the fourth toque, matching the difficulty '4' just given to Taboulé.
			Appli.cliquer(Appli.trouver(FenetrePrincipale.getInstance(), NotationToqueRecherche.class, 3));
			return null;
		});
		assertEquals(Arrays.asList("Taboulé"), chercher());
		effacer();
		// After effacer an empty search must list every recipe; the TreeSet drops repeated names
		// before the count is compared with COUNT(*).
		assertEquals(new TreeSet<Object>(chercher()).size(), Integer.parseInt(Appli.valeur("SELECT COUNT(*) FROM RECETTE")));
	}

	@Test
	public void deuxEspacesEntreLesIngredientsPuisUnEspaceFinalSontTraites() throws Exception
	{
		Appli.surEdt(() -> {
			// Two spaces between words count as one separator, so "pommes  terre" still finds the
			// gratin.
			PanneauRecherche.getIngredient1().setText("pommes  terre");
			return null;
		});
		assertEquals(Arrays.asList("Gratin dauphinois"), chercher());
		effacer();

		Appli.messages.clear();
		Appli.surEdt(() -> {
			// A trailing space is an input error: no results and an error message.
			PanneauRecherche.getIngredient1().setText("pommes ");
			return null;
		});
		assertEquals(Arrays.asList(), chercher());
		assertTrue(Appli.messages.toString(), Appli.messages.toString().contains("Il y a une erreur dans la saisie de votre recherche"));
		effacer();
	}
}
