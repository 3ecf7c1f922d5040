package essais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.io.File;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.KeyStroke;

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
		for (String message : Appli.messagesDemarrage)
		{
			assertTrue(message, !message.startsWith("OUPS!"));
		}
		JComboBox categ = PanneauRecherche.getCateg();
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
		assertTrue(Appli.aPart(new File(System.getProperty("java.io.tmpdir"), "quitter"), "Quitter"));
	}
}
