/*
 * Borderless help window that shows a logo, a short header text, the scrollable licence terms and
 * an OK button. The constructor sizes and centres the window, shows it and then builds its content
 * in fabriqueAide before validating and repainting. The OK button uses an action taken from a
 * BarreDeMenu instance. The window disposes itself when propertyChange receives an event named
 * "OK".
 */
package jalteRia;

import divers.DeterminerOS;
import divers.PolicesEtCouleurs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JWindow;

public class Aide extends JWindow implements PropertyChangeListener
{
	/***
	 * fenêtre d'aide avec une description du logiciel ainsi que les termes de la licence
	 */
	
	private static final long serialVersionUID = 1L;
	private JButton ok; //Bouton ok qui va servir à fermer la fenêtre
	private JPanel panAide, panBouton, panLogo, panCentral; //Panneau qui va être déstiné à accueillir les infos de l'entreprise
	private JTextArea textCentral, textLicence; //Va accueillir les informations de l'entreprise
	private JLabel labelLogo; //Logo de l'application
	/**
	 * Created only to borrow its OK action for the button.
	 */
	private BarreDeMenu barreDeMenuAide;

	public Aide()
	{
		// Preferred and minimum sizes are both set so that pack yields 470 by 350.
		setPreferredSize(new Dimension(470, 350));
		setMinimumSize(new Dimension(470, 350));
		pack();

		//Centrer la fenètre
		Dimension tailleEcran = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the window. For example, a 1440 by 900 screen gives x = (1440 - 470) / 2 = 485
		// and y = (900 - 350) / 2 = 275.
		setLocation((int)(tailleEcran.getWidth()-getWidth())/2,(int)(tailleEcran.getHeight()-getHeight())/2);

		// Shown before fabriqueAide adds the content, so the panels are added to a window that is
		// already visible and are laid out and painted once they are all there.
		setVisible(true);
		
		setBackground(PolicesEtCouleurs.couleurGrisClair());

		setIconImage(new ImageIcon(DeterminerOS.cheminImage()+"/GlobeIconeFraiseSplash.png").getImage());
		
		fabriqueAide();
		validate();
		repaint();
	}

	/**
	 * Lays the content out with BorderLayout: the logo goes north, the two text areas go in the
	 * centre and the OK button goes south.
	 */
	public void fabriqueAide(){
		//Panneaux
		barreDeMenuAide = new BarreDeMenu();

		panAide = new JPanel();
		panBouton = new JPanel();
		panLogo = new JPanel();
		
		panAide.setLayout(new BorderLayout());
		add(panAide);

		panAide.add(panLogo, BorderLayout.NORTH);
		labelLogo = new JLabel(new ImageIcon(DeterminerOS.cheminImage()+"/MAKa2Hauteur90.png")); 
		panLogo.add(labelLogo);
		panLogo.setBackground(PolicesEtCouleurs.couleurGrisClair());
		
		//Bouton ok
		ok = new JButton(barreDeMenuAide.getActionOk());
		panAide.add(panBouton, BorderLayout.SOUTH);
		panBouton.add(ok);
		ok.setPreferredSize(new Dimension(90, 33));
		ok.setMinimumSize(new Dimension(90, 33));
		ok.setForeground(PolicesEtCouleurs.couleurEcriture());
		ok.setFont(PolicesEtCouleurs.policeBoutons());

		//Texte
		panCentral = new JPanel();
		// PAGE_AXIS stacks the header text above the licence scroll pane.
		panCentral.setLayout(new BoxLayout(panCentral, BoxLayout.PAGE_AXIS));
		panAide.add(panCentral, BorderLayout.CENTER);
		panAide.setBackground(PolicesEtCouleurs.couleurGrisClair());
		
		textCentral = new JTextArea("  MAKuisine pour Mac OS X.\n"
							 		+"  Version 1.2.0 (Juin 2012).\n"
									+"  Copyright (c) 2011-2012, Claire Dumont.\n"
									+"  Copyright (c) 2010, Claire Dumont & Paul Martin.\n"
									+"  Tous droits réservés.\n"
									+" =============================================================================\n"
									+"  L'utilisation de MAKuisine signifie l'acceptation des conditions générales de la licence\n"
									+"  ci-dessous:");
		
		// The text wraps at word boundaries and cannot be edited.
		textCentral.setLineWrap(true);
		textCentral.setWrapStyleWord(true);
		textCentral.setEditable(false);

		panCentral.add(textCentral);
		textCentral.setFont(PolicesEtCouleurs.policeTexte11());
		textCentral.setForeground(PolicesEtCouleurs.couleurEcriture());
		textCentral.setBackground(PolicesEtCouleurs.couleurGrisClair());

		textLicence = new JTextArea("MAKuisine est fourni comme gratuiciel pour une utilisation privée, non-commerciale."
				+"\n\nVous avez le droit d'utiliser et de faire un nombre illimité de copie de ce logiciel."
				+"\n\nCe logiciel est diposnible \"tel-que\"."
				+"\n\nAucune garantie de quelque sorte n'est exprimée ou impliquée."
				+"\n\nLes auteurs ne seront pas responsables de la perte de données, des dégâts, de la perte de profit ou tout autre sorte de perte en utilisant correctement ou non ce logiciel."
				+"\n\nToutes suggestions, réactions ou commentaires sont les bienvenus!\nMerci à tous les utilisateurs qui de part leurs suggestions nous ont permis d'améliorer le logiciel!");

		textLicence.setLineWrap(true);
		textLicence.setWrapStyleWord(true);
		textLicence.setEditable(false);

		textLicence.setFont(PolicesEtCouleurs.policeTexte11());
		textLicence.setForeground(PolicesEtCouleurs.couleurEcriture());
		textLicence.setBackground(PolicesEtCouleurs.couleurGrisClair());
		// Only the licence scrolls; the header area takes the height its text needs.
		JScrollPane paneScrollLicence = new JScrollPane(textLicence);
		paneScrollLicence.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		panCentral.add(paneScrollLicence);
	}

	public void propertyChange(PropertyChangeEvent evt) {
		String cause=evt.getPropertyName();
		
		// Any other property name is ignored.
		if(cause.equals("OK")) { dispose(); }
	}
}
