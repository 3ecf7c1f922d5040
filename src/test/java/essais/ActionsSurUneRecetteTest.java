/*
 * Drives the running application through the shared Appli harness to check what happens to a
 * recipe picked in the full list: deletion, toggling the favourite and already-tested flags by
 * clicking the description panel's images, and PDF export and printing. Every GUI step runs on the
 * Swing event thread through Appli.surEdt, while assertions read the Derby database directly with
 * Appli.valeur and Appli.numero. All tests share one application and one database started once per
 * JVM, so the tests that change a list's sort order put it back at the end.
 */
package essais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import divers.Traitement;

import galraTo.PanneauDescription;

import galviVik.JTableListeRecettes;
import galviVik.PanneauJtabbedPane;

import java.io.File;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import jalteRia.FenetrePrincipale;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Ce qui part d'une recette choisie dans la liste : supprimer, favorite, déjà testée, PDF.
 */
public class ActionsSurUneRecetteTest
{
	@BeforeClass
	public static void demarrer() throws Exception
	{
		Appli.demarrer();
	}

	/**
	 * Tab index 1 is selected first so that the recipe is picked in the full recipe list;
	 * Appli.choisir throws IllegalArgumentException if the name is not shown there.
	 */
	private static void choisir(final String nom) throws Exception
	{
		Appli.surEdt(() -> {
			FenetrePrincipale.getPanneauJtabbedPane().setSelectedIndex(1);
			return Appli.choisir(PanneauJtabbedPane.getListeRecettesMAKuisine(), nom);
		});
	}

	private static List<Object> noms(final JTableListeRecettes liste) throws Exception
	{
		return Appli.surEdt(() -> Appli.noms(liste));
	}

	private static void cliquerSurLImage(final java.awt.Container panneau) throws Exception
	{
		Appli.surEdt(() -> {
			Appli.cliquer(Appli.trouver(panneau, JLabel.class, 0));
			return null;
		});
	}

	@Test
	public void supprimerEnleveLaRecetteDeLaBaseEtDesListes() throws Exception
	{
		final JTableListeRecettes toutes = PanneauJtabbedPane.getListeRecettesMAKuisine();
		// la liste triée de Z à A par deux clics sur son en-tête
		Appli.surEdt(() -> {
			toutes.getRowSorter().toggleSortOrder(1);
			toutes.getRowSorter().toggleSortOrder(1);
			return null;
		});
		choisir("Ratatouille");
		// The dialog watcher answers yes/no confirmations with Appli.reponse, so YES lets the
		// deletion confirmation through; the finally block restores NO so that confirmations in
		// later tests are refused.
		Appli.reponse = JOptionPane.YES_OPTION;
		try
		{
			Appli.surEdt(() -> {
				Traitement.getinstance().supprimer();
				return null;
			});
		}
		finally
		{
			Appli.reponse = JOptionPane.NO_OPTION;
		}
		assertNull(Appli.numero("Ratatouille"));
		List<Object> restees = noms(toutes);
		assertFalse(restees.contains("Ratatouille"));
		// The number of rows left in the list must equal the RECETTE count, compared as text
		// because valeur returns the first column as a string.
		assertEquals(Appli.valeur("SELECT COUNT(*) FROM RECETTE"), String.valueOf(restees.size()));
		for (Object nom : restees)
		{
			assertNotNull(nom + " n'est plus en base", Appli.numero(nom.toString()));
		}
		Appli.surEdt(() -> {
			// Null sort keys return the shared list to model order for the other tests.
			toutes.getRowSorter().setSortKeys(null);
			return null;
		});
	}

	@Test
	public void leCoeurBasculeLaFavorite() throws Exception
	{
		final JTableListeRecettes favorites = PanneauJtabbedPane.getListeRecettesFavorites();
		// les favorites triées par un clic sur l'en-tête de leur liste ; Crêpes, ajoutée en dernier,
		// y vient en premier
		Appli.surEdt(() -> {
			favorites.getRowSorter().toggleSortOrder(1);
			return null;
		});
		choisir("Crêpes");
		// cliquerSurLImage clicks the first JLabel found under the panel, here the heart; two
		// clicks must set FAVORITE to 1 then back to 0, adding and then removing the recipe from
		// the favourites list.
		cliquerSurLImage(PanneauDescription.getPanCoeur());
		assertEquals("1", Appli.valeur("SELECT FAVORITE FROM RECETTE WHERE NOMRECETTE = 'Crêpes'"));
		assertTrue(noms(favorites).contains("Crêpes"));
		cliquerSurLImage(PanneauDescription.getPanCoeur());
		assertEquals("0", Appli.valeur("SELECT FAVORITE FROM RECETTE WHERE NOMRECETTE = 'Crêpes'"));
		List<Object> restees = noms(favorites);
		assertFalse(restees.contains("Crêpes"));
		assertEquals(Appli.valeur("SELECT COUNT(*) FROM RECETTE WHERE FAVORITE = 1"), String.valueOf(restees.size()));
		Appli.surEdt(() -> {
			favorites.getRowSorter().setSortKeys(null);
			return null;
		});
	}

	@Test
	public void leCheckBasculeDejaTestee() throws Exception
	{
		choisir("Pot-au-feu");
		cliquerSurLImage(PanneauDescription.getPanCheck());
		assertEquals("1", Appli.valeur("SELECT DEJATESTE FROM RECETTE WHERE NOMRECETTE = 'Pot-au-feu'"));
		cliquerSurLImage(PanneauDescription.getPanCheck());
		assertEquals("0", Appli.valeur("SELECT DEJATESTE FROM RECETTE WHERE NOMRECETTE = 'Pot-au-feu'"));
	}

	@Test
	public void lExportPdfEtLImpressionEcriventLaRecette() throws Exception
	{
		choisir("Gratin dauphinois");
		Appli.surEdt(() -> {
			Traitement.getinstance().pdf();
			Traitement.getinstance().imprimer();
			return null;
		});
		// Export writes a file named after the recipe and printing writes a fixed-name file, both
		// in the temp directory; the first page of each must hold the name and an ingredient line
		// seeded by Appli.
		for (String nom : new String[] {"MAKuisine_Gratin dauphinois.pdf", "MAKuisineImpression.pdf"})
		{
			PdfReader pdf = new PdfReader(new File(System.getProperty("java.io.tmpdir"), nom).getPath());
			String texte = new PdfTextExtractor(pdf).getTextFromPage(1);
			assertTrue(texte, texte.contains("Gratin dauphinois"));
			assertTrue(texte, texte.contains("1 kg de pommes de terre"));
		}
	}
}
