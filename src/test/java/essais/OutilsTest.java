/*
 * Opens the windows of the Tools menu through Traitement and looks them up by class with
 * Appli.ouverte. The converter is driven through its formatted fields by index. Each window opened
 * is disposed at the end of its test.
 */
package essais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import divers.Traitement;

import java.awt.Window;

import javax.swing.JFormattedTextField;

import jalteRia.Aide;
import jalteRia.FenetreConvertisseur;
import jalteRia.FenetreFour;
import jalteRia.FenetreMesure;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Les fenêtres du menu Outils et l'aide.
 */
public class OutilsTest
{
	@BeforeClass
	public static void demarrer() throws Exception
	{
		Appli.demarrer();
	}

	@Test
	public void lesFenetresDesMesuresDuFourEtDeLAideSOuvrent() throws Exception
	{
		Appli.surEdt(() -> {
			// All three windows are opened in one block, then each one is looked up by class.
			Traitement.getinstance().unitesMesures();
			Traitement.getinstance().four();
			Traitement.getinstance().information();
			return null;
		});
		for (Class<? extends Window> type : java.util.Arrays.asList(FenetreMesure.class, FenetreFour.class, Aide.class))
		{
			Window fenetre = Appli.ouverte(type);
			assertNotNull(type.getName(), fenetre);
			Appli.surEdt(() -> {
				fenetre.dispose();
				return null;
			});
		}
	}

	@Test
	public void leConvertisseurDonne1000gPour1kg() throws Exception
	{
		FenetreConvertisseur convertisseur = Appli.surEdt(() -> {
			Traitement.getinstance().convertisseur();
			FenetreConvertisseur fenetre = Appli.ouverte(FenetreConvertisseur.class);
			// Field 0 holds kilograms; setting it to 1 must put 1000 in field 1, grams.
			Appli.trouver(fenetre, JFormattedTextField.class, 0).setValue(1f);
			return fenetre;
		});
		assertEquals(1000f, ((Number) Appli.trouver(convertisseur, JFormattedTextField.class, 1).getValue()).floatValue(), 0.001f);
		Appli.surEdt(() -> {
			convertisseur.dispose();
			return null;
		});
	}

	@Test
	public void uneLivreAnglaiseEstConvertieDepuisElleSeule() throws Exception
	{
		FenetreConvertisseur convertisseur = Appli.surEdt(() -> {
			Traitement.getinstance().convertisseur();
			FenetreConvertisseur fenetre = Appli.ouverte(FenetreConvertisseur.class);
			// Field 6 holds the English pound; the values are compared with zero tolerance, so for
			// example the last field must be exactly 0.453 × 2 = 0.906.
			Appli.trouver(fenetre, JFormattedTextField.class, 6).setValue(1f);
			return fenetre;
		});
		// kg, g, dg, cg, mg, oz, lb, livre : tous tirés de la livre anglaise saisie
		float[] attendues = {0.453f, 453f, 4530f, 45300f, 453000f, 16f, 1f, 0.906f};
		for (int champ = 0; champ < attendues.length; champ++)
		{
			assertEquals("champ " + champ, attendues[champ], ((Number) Appli.trouver(convertisseur, JFormattedTextField.class, champ).getValue()).floatValue(), 0f);
		}
		Appli.surEdt(() -> {
			convertisseur.dispose();
			return null;
		});
	}
}
