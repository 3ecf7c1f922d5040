/*
 * Shows a 22 by 22 pixel panel with a clickable icon that marks whether the recipe being edited
 * has already been tried. Its state is one static flag: the constructor takes it from
 * RecupInfoBaseModif, choisirCouleurCheck replaces it, each click flips it, and other classes read
 * or set it through the static accessors. Each click also swaps which of two labels in
 * FenetreModification is visible. The icon only appears once choisirCouleurCheck has run, because
 * only that method adds the label to the panel.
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
 * Panneau qui va afficher le logo check dans la fenêtre pour modifier une
 * recette
 */
public class PanneauCheckModif extends JPanel implements MouseListener {

    private final ImageIcon iconeCheckVertAjout = new ImageIcon(DeterminerOS.cheminImage() + "/CheckGreen.png");
    private final ImageIcon iconeCheckRougeAjout = new ImageIcon(DeterminerOS.cheminImage() + "/CheckRed.png");

    private JLabel lblCheckAjout;
    /**
     * Static, so all instances share one value and the most recent constructor,
     * choisirCouleurCheck call or click decides what the getter returns.
     */
    private static boolean checkEstVertModif;
    /**
     * This field and the next are filled by choisirCouleurCheck but are not read anywhere in this
     * class.
     */
    String recetteNumeroModif;
    String nomRecetteModif;

    private static final long serialVersionUID = -4025599357080769929L;

    public PanneauCheckModif() {

        // construction du panneau
        setLayout(new GridLayout(1, 0));
        setPreferredSize(new Dimension(22, 22));
        setBackground(PolicesEtCouleurs.couleurGrisClair());

        // Construcution du logo check
        lblCheckAjout = new JLabel();

        // This starting value holds only until choisirCouleurCheck overwrites it with its own
        // argument.
        checkEstVertModif = RecupInfoBaseModif.isCheckVertModifInit();
        // ajout des listener
        lblCheckAjout.addMouseListener(this);
    }

    /**
     * méthode appelé pour colorier en vert ou en rouge le panneau
     * 
     * @param couleurDeFond
     */
    public void choisirCouleurCheck(Color couleurDeFond, String numeroDeLaRecette, boolean checkvertModif,
            String nomDeLaRecette) {

        checkEstVertModif = checkvertModif;
        recetteNumeroModif = numeroDeLaRecette;
        nomRecetteModif = nomDeLaRecette;

        setBackground(couleurDeFond);
        // The two tests are exclusive, so exactly one icon and tooltip are applied on each call.
        if (checkEstVertModif == true) {
            lblCheckAjout.setIcon(iconeCheckVertAjout);
            lblCheckAjout.setToolTipText("Cliquez sur le coeur pour enlever votre recette des favorites");
        }
        if (checkEstVertModif == false) {
            lblCheckAjout.setIcon(iconeCheckRougeAjout);
            lblCheckAjout.setToolTipText("Cliquez sur le coeur pour ajouter votre recette aux favorites");
        }
        // Calling this again does not duplicate the label, because Container.add first removes a
        // component from its current parent, including this panel.
        add(lblCheckAjout);
    }

    /**
     * The listener is attached to the label, not the panel, so only the icon area reacts; each
     * click flips the flag, so two clicks restore the starting state.
     */
    @Override
    public void mouseClicked(MouseEvent e) {
        // Si le check est vert
        if (checkEstVertModif == true) {
            lblCheckAjout.setIcon(iconeCheckRougeAjout);
            checkEstVertModif = false;
            lblCheckAjout
                    .setToolTipText("Cliquez sur l'icône pour signaler que vous avez déjà fait cette recette");

            // The two labels are always toggled in opposite directions, so exactly one of them is
            // visible after a click.
            FenetreModification.getLblDejaTesteeModif().setVisible(true);
            FenetreModification.getLblPasTesteeModif().setVisible(false);
        }

        else {
            lblCheckAjout.setIcon(iconeCheckVertAjout);
            checkEstVertModif = true;
            lblCheckAjout.setToolTipText(
                    "Cliquez sur l'icône pour signaler que vous n'avez pas encore testé cette recette");
            FenetreModification.getLblDejaTesteeModif().setVisible(false);
            FenetreModification.getLblPasTesteeModif().setVisible(true);
        }

        repaint(); // permet de forcer le rafraichissement du panneau

    }

    /**
     * These empty handlers exist only because MouseListener requires them; only clicks matter
     * here.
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

    /**
     * Static, so callers need no reference to the panel to read the current state.
     */
    public static boolean isCheckEstVertModif() {
        return checkEstVertModif;
    }

    /**
     * Only the flag changes: the icon, tooltip and labels are not refreshed until the next
     * choisirCouleurCheck call or click.
     */
    public static void setCheckEstVertModif(boolean checkEstVertModif) {
        PanneauCheckModif.checkEstVertModif = checkEstVertModif;
    }
}
