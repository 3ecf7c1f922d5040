/*
 * Shows a 22 by 22 pixel panel with a clickable heart that marks whether the recipe being edited
 * is a favourite. A static flag holds the state: the constructor takes it from RecupInfoBaseModif,
 * choisirCouleurCoeur replaces it, each click flips it, and other classes reach it through the
 * static accessors. A click also shows one of two favourite labels in FenetreModification and
 * hides the other. The heart only appears after choisirCouleurCoeur, which is the only method that
 * adds the label.
 */
package belsaTra;

import divers.DeterminerOS;
import divers.PolicesEtCouleurs;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panneau qui va afficher le logo coeur dans la fenêtre pour modifier une
 * recette
 */
public class PanneauCoeurModif extends JPanel implements MouseListener {

	private final ImageIcon iconeCoeurGrisModif = new ImageIcon(DeterminerOS.cheminImage() + "/ValneVikGris22.png");
	private final ImageIcon iconeCoeurRougeModif = new ImageIcon(DeterminerOS.cheminImage() + "/ValneVik22.png");

	private JLabel lblCoeurModif;
	/**
	 * Shared by all instances, so the latest constructor, choisirCouleurCoeur call or click sets
	 * what isCoeurEstRougeModifInit returns.
	 */
	private static boolean coeurEstRougeModifInit;
	String recetteNumeroModif;
	String nomRecetteModif;

	private static final long serialVersionUID = -4025599357080769929L;

	public PanneauCoeurModif() {

		// construction du panneau
		setLayout(new GridLayout(1, 0));
		setPreferredSize(new Dimension(22, 22));
		setBackground(PolicesEtCouleurs.couleurGrisClair());
		
		// Construcution du logo coeur
		lblCoeurModif = new JLabel();

		// This starting value holds only until choisirCouleurCoeur overwrites it.
		coeurEstRougeModifInit = RecupInfoBaseModif.isRougeModifInit();
		// ajout des listener
		lblCoeurModif.addMouseListener(this);
	}

	/**
	 * méthode appelé pour colorier en rouge ou en gris le panneau
	 * @param couleurDeFond
	 */
	public void choisirCouleurCoeur(Color couleurDeFond, String numeroDeLaRecette, boolean coeurRouge, String nomDeLaRecette) {

		coeurEstRougeModifInit = coeurRouge;
		recetteNumeroModif = numeroDeLaRecette;
		nomRecetteModif = nomDeLaRecette;

		setBackground(couleurDeFond);
		// The two tests are exclusive, so each call sets exactly one icon and tooltip.
		if (coeurEstRougeModifInit == true) {
			lblCoeurModif.setIcon(iconeCoeurRougeModif);
			lblCoeurModif.setToolTipText("Cliquez sur le coeur pour enlever votre recette des favorites");
		}
		if (coeurEstRougeModifInit == false) {
			lblCoeurModif.setIcon(iconeCoeurGrisModif);
			lblCoeurModif.setToolTipText("Cliquez sur le coeur pour ajouter votre recette aux favorites");
		}
		// Repeated calls do not stack labels, because Container.add first removes the component
		// from its current parent.
		add(lblCoeurModif);
	}

	/**
	 * Only the heart label listens; a red heart turns grey and a grey heart turns red, so two
	 * clicks return to the start.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		// Si le coeur est rouge
		if (coeurEstRougeModifInit == true) {

			lblCoeurModif.setIcon(iconeCoeurGrisModif);
			coeurEstRougeModifInit = false;
			lblCoeurModif.setToolTipText("Cliquez sur le coeur pour ajouter votre recette aux favorites");

			// The labels are set in opposite states, so exactly one remains visible after each
			// click.
			FenetreModification.getLblAjoutFavoriteModif().setVisible(true);
			FenetreModification.getLblEnleveFavoriteModif().setVisible(false);
		}

		else {
			lblCoeurModif.setIcon(iconeCoeurRougeModif);
			coeurEstRougeModifInit = true;
			lblCoeurModif.setToolTipText("Cliquez sur le coeur pour ne pas mettre votre recette dans les favorites");

			FenetreModification.getLblAjoutFavoriteModif().setVisible(false);
			FenetreModification.getLblEnleveFavoriteModif().setVisible(true);
		}
		
		repaint(); // permet de forcer le rafraichissement du panneau

	}

	/**
	 * Empty handlers required by MouseListener; only clicks are used.
	 */
	@Override
	public void mouseEntered(MouseEvent e) {

	}

	@Override
	public void mouseExited(MouseEvent e) {

	}

	@Override
	public void mousePressed(MouseEvent e) {

	}

	@Override
	public void mouseReleased(MouseEvent e) {

	}
	
	public static boolean isCoeurEstRougeModifInit() {
		return coeurEstRougeModifInit;
	}

	/**
	 * Changes the flag alone; the heart and labels are redrawn only by the next click or
	 * choisirCouleurCoeur call.
	 */
	public static void setCoeurEstRougeModifInit(boolean coeurEstRouge) {
		PanneauCoeurModif.coeurEstRougeModifInit = coeurEstRouge;
	}

}
