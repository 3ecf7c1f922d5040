/*
 * Tests the culinary-terms window against a lexicon file that is rewritten before each test with a
 * header line and "term|definition" lines, one of them with a definition of forty repeated
 * sentences. Each test opens the window through Traitement and takes its first JTable. It acts on
 * the table inside Appli.surEdt, then closes the window with a WINDOW_CLOSING event and reads the
 * file back. The After method disposes the window even when a test fails, and the file path comes
 * from DeterminerOS, so the lexicon at that location is overwritten.
 */
package essais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import divers.DeterminerOS;
import divers.Traitement;

import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextArea;

import jalteRia.FenetreTermesCulinaires;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Le lexique : cellules sur plusieurs lignes, ajout d'un terme enregistré à la fermeture.
 */
public class LexiqueTest
{
	/**
	 * The lexicon file that ouvrir and rouvrir write and that the tests read back after closing
	 * the window.
	 */
	private File fichier;
	private FenetreTermesCulinaires fenetre;
	private JTable table;

	@BeforeClass
	public static void demarrer() throws Exception
	{
		Appli.demarrer();
	}

	@Before
	public void ouvrir() throws Exception
	{
		fichier = new File(DeterminerOS.getCheminLexique());
		// Napper repeats one sentence 40 times, so its definition is long enough to need several
		// lines in its cell.
		Files.write(fichier.toPath(), Arrays.asList("Terme|Définition", "Blanchir|Plonger dans l'eau bouillante.",
				"Napper|" + String.join(" ", java.util.Collections.nCopies(40, "Recouvrir d'une sauce."))), java.nio.charset.StandardCharsets.UTF_8);
		afficher();
	}

	private void afficher() throws Exception
	{
		fenetre = Appli.surEdt(() -> {
			Traitement.getinstance().ouvrirTermesCulinaire();
			return Appli.ouverte(FenetreTermesCulinaires.class);
		});
		// The first JTable in the window is taken as the terms table; column 0 holds the term and
		// column 1 the definition.
		table = Appli.trouver(fenetre, JTable.class, 0);
	}

	@After
	public void fermer() throws Exception
	{
		Appli.surEdt(() -> {
			fenetre.dispose();
			return null;
		});
	}

	@Test
	public void unTermeAjouteEstEnregistreALaFermeture() throws Exception
	{
		Appli.surEdt(() -> {
			Traitement.getinstance().ajouterTermeCulinaire();
			// The new term is expected at model row 0, and editCellAt takes view indices, so the
			// row is mapped through the sorter first.
			int rangee = table.convertRowIndexToView(0);
			for (int colonne = 0; colonne < 2; colonne++)
			{
				table.editCellAt(rangee, colonne);
				// The editor holds a JTextArea, so a newline and a pipe can be typed; the saved
				// line must read with both turned into spaces, since " | " becomes three spaces,
				// keeping exactly two fields per line.
				Appli.trouver(table.getEditorComponent(), JTextArea.class, 0).setText(colonne == 0 ? "Zester" : "Prélever le zeste\nd'un agrume | finement.");
				table.getCellEditor().stopCellEditing();
			}
			fenetre.dispatchEvent(new WindowEvent(fenetre, WindowEvent.WINDOW_CLOSING));
			return null;
		});
		List<String> lignes = Files.readAllLines(fichier.toPath());
		// The header, the two original terms and the new one give four lines.
		assertEquals(4, lignes.size());
		assertTrue(lignes.contains("Zester|Prélever le zeste d'un agrume   finement."));
	}

	@Test
	public void lesTermesLaissesVidesSontEnlevesALaFermetureDansUneListeTriee() throws Exception
	{
		List<String> avant = Files.readAllLines(fichier.toPath());
		Appli.surEdt(() -> {
			// deux clics sur l'en-tête : ordre décroissant, les rangées vides en dernier
			table.getRowSorter().toggleSortOrder(0);
			table.getRowSorter().toggleSortOrder(0);
			// Two empty terms are added while the view is sorted in descending order.
			Traitement.getinstance().ajouterTermeCulinaire();
			Traitement.getinstance().ajouterTermeCulinaire();
			fenetre.dispatchEvent(new WindowEvent(fenetre, WindowEvent.WINDOW_CLOSING));
			return null;
		});
		// The file must equal its earlier content, so neither empty row is saved and the
		// descending view does not change the written lines.
		assertEquals(avant, Files.readAllLines(fichier.toPath()));
	}

	@Test
	public void uneLongueDefinitionAgranditSaRangee() throws Exception
	{
		int[] hauteurs = Appli.surEdt(() -> {
			// h[1] receives the Napper row height and h[0] the height of the last other row seen.
			int[] h = new int[2];
			for (int rangee = 0; rangee < table.getRowCount(); rangee++)
			{
				// Each definition cell is rendered before its height is read; the test relies on
				// rendering to resize the row to its text.
				table.prepareRenderer(table.getCellRenderer(rangee, 1), rangee, 1);
				h[table.getValueAt(rangee, 0).equals("Napper") ? 1 : 0] = table.getRowHeight(rangee);
			}
			return h;
		});
		// The long definition must take more than twice the height of a one-line row.
		assertTrue(hauteurs[1] > 2 * hauteurs[0]);
	}

	/** Ferme la fenêtre, écrit ces lignes dans le lexique et la rouvre. */
	private void rouvrir(String... lignes) throws Exception
	{
		// The current window is disposed before the file is rewritten, and afficher opens a new
		// one that the After method will dispose.
		fermer();
		Files.write(fichier.toPath(), Arrays.asList(lignes), java.nio.charset.StandardCharsets.UTF_8);
		afficher();
	}

	@Test
	public void uneLigneDeQuatreChampsDonneDeuxTermesEtUneLigneImpaireNEffaceRien() throws Exception
	{
		// Four fields on one line must give two terms, Blanchir and Braiser, at model rows 0 and
		// 1.
		rouvrir("Terme|Définition", "Blanchir|Plonger dans l'eau bouillante.|Braiser|Cuire à couvert.");
		assertEquals(Arrays.asList("Blanchir", "Braiser"), Appli.surEdt(() -> Arrays.asList(table.getModel().getValueAt(0, 0), table.getModel().getValueAt(1, 0))));

		// "Rissoler" has a single field; closing without changes must leave the file as it was, so
		// the odd line does not cause other entries to be dropped.
		rouvrir("Terme|Définition", "Blanchir|Plonger dans l'eau bouillante.", "Rissoler", "Zester|Prélever le zeste.");
		List<String> avant = Files.readAllLines(fichier.toPath());
		Appli.surEdt(() -> {
			fenetre.dispatchEvent(new WindowEvent(fenetre, WindowEvent.WINDOW_CLOSING));
			return null;
		});
		assertEquals(avant, Files.readAllLines(fichier.toPath()));
	}
}
