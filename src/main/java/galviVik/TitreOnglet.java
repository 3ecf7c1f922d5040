/*
 * Label for a tab title. Its text, font and grey colours are set from PolicesEtCouleurs when it is
 * constructed.
 */
package galviVik;

import divers.PolicesEtCouleurs;

import javax.swing.JLabel;

public class TitreOnglet extends JLabel
{
	private static final long serialVersionUID = -6013375855712791713L;
	
	public TitreOnglet(String titreOnglet)
	{
		setText(titreOnglet);
		setFont(PolicesEtCouleurs.policeTexte13());
		setForeground(PolicesEtCouleurs.couleurGrisMoyen());
		setBackground(PolicesEtCouleurs.couleurGrisClair());
	}

}
