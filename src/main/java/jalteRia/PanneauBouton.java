/*
 * Builds a horizontal row of four buttons, each created from an Action supplied by the menu bar
 * given to the constructor. All four buttons get the same size, text colour and font, and a raised
 * bevel border is added only when DeterminerOS.isWindows() is true. The modify and delete buttons
 * are kept in static fields with static accessors, so other code can reach them without a
 * reference to the panel.
 */
package jalteRia;

import divers.DeterminerOS;
import divers.PolicesEtCouleurs;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Ce panneau contient les quatre boutons suivants: modifier, 
 * supprimer, imprimer et quitter.
 * La taille des boutons est déterminée (100,37).
 */
	public class PanneauBouton extends JPanel {
	
	private static final long serialVersionUID = -5604797623379627320L;
	/**
	 * Static, so it is shared by all instances: building a second panel replaces the button that
	 * getModifier returns.
	 */
	private static JButton modifier; 
	private static JButton supprimer; 
	private JButton imprimer; 
	private JButton quitter;
	private BarreDeMenu barreDeMenu;
	/**
	 * Constructeur. Les boutons sont créés à partir des actions
	 * de la barre de menu.  
	 */
	
	@SuppressWarnings("static-access")
	public PanneauBouton(BarreDeMenu aBarreDeMenu){
		barreDeMenu = aBarreDeMenu;
		// A JButton built from an Action takes its text, icon and enabled state from that Action,
		// so enabling or disabling the menu bar's action also changes this button.
		modifier = new JButton(barreDeMenu.getActionModifier());
		modifier.setPreferredSize(new Dimension (100,37));
		modifier.setMinimumSize(new Dimension(100,34));
		modifier.setForeground(PolicesEtCouleurs.couleurEcriture());
		modifier.setFont(PolicesEtCouleurs.policeTexte11());
		// On other systems the look-and-feel's default border is kept.
		if(DeterminerOS.isWindows())
		{
		modifier.setBorder(BorderFactory.createRaisedBevelBorder());
		}
		add(modifier);
				
		supprimer = new JButton(barreDeMenu.getActionSupprimer());
		supprimer.setPreferredSize(new Dimension (100,37));
		supprimer.setMinimumSize(new Dimension(100,34));
		supprimer.setForeground(PolicesEtCouleurs.couleurEcriture());
		supprimer.setFont(PolicesEtCouleurs.policeTexte11());
		if(DeterminerOS.isWindows())
		{
		supprimer.setBorder(BorderFactory.createRaisedBevelBorder());
		}
		add(supprimer);
			
		imprimer = new JButton(barreDeMenu.getActionImprimer());
		imprimer.setPreferredSize(new Dimension (100,37));
		imprimer.setMinimumSize(new Dimension(100,34));
		imprimer.setForeground(PolicesEtCouleurs.couleurEcriture());
		imprimer.setFont(PolicesEtCouleurs.policeTexte11());
		if(DeterminerOS.isWindows())
		{
		imprimer.setBorder(BorderFactory.createRaisedBevelBorder());
		}
		add(imprimer);
		
		quitter = new JButton(barreDeMenu.getActionQuitter());
		quitter.setPreferredSize(new Dimension (100,37));
		quitter.setMinimumSize(new Dimension(100,34));
		quitter.setForeground(PolicesEtCouleurs.couleurEcriture());
		quitter.setFont(PolicesEtCouleurs.policeTexte11());
		if(DeterminerOS.isWindows())
		{
			quitter.setBorder(BorderFactory.createRaisedBevelBorder());
		}
		add(quitter);
		}

	
	/**
	 * Getters et setters pour les attributs privés modifier et supprimer.
	 */
	
	public static JButton getSupprimer() {
		return supprimer;
	}

	public static void setSupprimer(JButton supprimer) {
		PanneauBouton.supprimer = supprimer;
	}

	
	public static JButton getModifier() {
		return modifier;
	}

	/**
	 * Only the static reference changes; the button already added to the panel stays displayed.
	 */
	public static void setModifier(JButton modifier) {
		PanneauBouton.modifier = modifier;
	}

	}
