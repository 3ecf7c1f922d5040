/*
 * Toolbar whose buttons each wrap an action supplied by the BarreDeMenu passed in, so clicking a
 * button runs that menu action. It groups four tool actions, then a separator, then the export and
 * import actions.
 */
package jalteRia;

import divers.PolicesEtCouleurs;

import javax.swing.JButton;
import javax.swing.JToolBar;

public class BarreOutils extends JToolBar
{
	/**
	 * JTooBar contient les JButton Actions qui permettent d'accéder au différentes fenêtres
	 */
	
	private static final long serialVersionUID = 2468492243680943878L;
	private BarreDeMenu accesBarre;
	private JButton btnUinteMesure, btnFour, btnConvertisseur, btnLexique, btnExportPdf, btnExportRecette, btnImportRecette; //Divers boutons de la ToolBar.
	
	public BarreOutils(BarreDeMenu aBarre)
	{

		setBackground(PolicesEtCouleurs.couleurGrisClair());
		accesBarre = aBarre;
		
		// Each button follows the same pattern: it takes its action, then its border and
		// background are turned off and its text is set to null so that no action name shows in
		// the toolbar.
		btnUinteMesure = new JButton(accesBarre.getActionUnitesMesures());
		btnUinteMesure.setBorderPainted(false);
		btnUinteMesure.setBackground(null);
		btnUinteMesure.setText(null);
		btnFour = new JButton(accesBarre.getActionFour());
		btnFour.setBorderPainted(false);
		btnFour.setBackground(null);
		btnFour.setText(null);
		btnConvertisseur = new JButton(accesBarre.getActionConvertisseur());
		btnConvertisseur.setBorderPainted(false);
		btnConvertisseur.setBackground(null);
		btnConvertisseur.setText(null);
		btnLexique = new JButton(accesBarre.getActionTermesCulinaires());
		btnLexique.setBorderPainted(false);
		btnLexique.setBackground(null);
		btnLexique.setText(null);
		btnExportPdf = new JButton(accesBarre.getActionExporterPdf());
		btnExportPdf.setBorderPainted(false);
		btnExportPdf.setBackground(null);
		btnExportPdf.setText(null);
		btnExportRecette = new JButton(accesBarre.getActionExporterRecette());
		btnExportRecette.setBorderPainted(false);
		btnExportRecette.setBackground(null);
		btnExportRecette.setText(null);
		btnImportRecette = new JButton(accesBarre.getActionImporterRecette());
		btnImportRecette.setBorderPainted(false);
		btnImportRecette.setBackground(null);
		btnImportRecette.setText(null);
		
		//Ajout des boutons à la ToolBar
		add(btnUinteMesure);
		add(btnFour);
		add(btnConvertisseur);
		add(btnLexique);
		// The separator splits the four tool buttons from the export, import and PDF buttons, in
		// that order.
		addSeparator();
		add(btnExportRecette);
		add(btnImportRecette);
		add(btnExportPdf);
	}
}
