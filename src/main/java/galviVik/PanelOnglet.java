/*
 * Builds one tab's panel in a BorderLayout, with a TitreOnglet label in NORTH. After
 * ajoutScrollPane, a scrolled recipe table sits in WEST. The component name given to setName is
 * kept apart from the displayed title, which setTitreHaut can swap later.
 */
package galviVik;

import divers.PolicesEtCouleurs;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PanelOnglet extends JPanel
{
	private static final long serialVersionUID = -5790326648236492180L;
	private TitreOnglet titreDelOnglet;
	private JScrollPane scrollDeLaListe;

	public PanelOnglet(String nomOnglet, String titreOnglet)
	{
		titreDelOnglet = new TitreOnglet(titreOnglet);
		setLayout(new BorderLayout());
		setBackground(PolicesEtCouleurs.couleurGrisClair());
		setName(nomOnglet);
		add(titreDelOnglet, BorderLayout.NORTH);
	}

	/**
	 * Wraps the given table in a new scroll pane with a 100x300 minimum size and a 185x650
	 * preferred size.
	 */
	public void ajoutScrollPane(JTableListeRecettes listeRecette)
	{
		scrollDeLaListe = new JScrollPane(listeRecette);
		scrollDeLaListe.setMinimumSize(new Dimension(100, 300));
		scrollDeLaListe.setPreferredSize(new Dimension(185, 650));
		add(scrollDeLaListe, BorderLayout.WEST);
	}

	/**
	 * Replaces the label in NORTH with a new one and lays the panel out again.
	 */
	public void setTitreHaut(String titre)
	{
		remove(titreDelOnglet);
		titreDelOnglet = new TitreOnglet(titre);
		add(titreDelOnglet, BorderLayout.NORTH);
		revalidate();
	}

}
