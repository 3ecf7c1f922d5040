/*
 * Shows a 22-by-22 check icon for one recipe, green or red, and lets a click toggle it and save
 * the new state in the RECETTE table. choisirCouleurCheck must be called before any click: it
 * records the recipe number and starting state, sets the matching icon and tooltip, and adds the
 * label, which the constructor leaves empty and unattached. mouseClicked then flips the icon,
 * tooltip and checkEstVert together and passes an UPDATE of DEJATESTE to AjoutMAJRecette, opening
 * an Erreur window on SQLException.
 */
package aTester;

import bdd.AjoutMAJRecette;

import divers.DeterminerOS;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import pelneDex.Erreur;

public class PanelCheck extends JPanel implements MouseListener
{
    private static final long serialVersionUID = -4025599357080769929L;
    private final ImageIcon iconeCheckVert = new ImageIcon(DeterminerOS.cheminImage()+"/CheckGreen.png"); // image du check vert
    private final ImageIcon iconeCheckRouge = new ImageIcon(DeterminerOS.cheminImage()+"/CheckRed.png"); // image du check rouge
    
    private JLabel lblCheck;    // Label contenant l'image
    /**
     * Mirrors the icon on screen; mouseClicked reads it to pick the opposite state, so it must
     * always change together with the icon.
     */
    boolean checkEstVert;
    /**
     * Set by choisirCouleurCheck and placed in the WHERE clause of each update.
     */
    String recetteNumero;
    
    
    public PanelCheck()
    {
        setLayout(new GridLayout(1,0));    // layout de ce bouton, sert dans une certaine mesure à le redimensionner
        setPreferredSize(new Dimension(22, 22));    // dimensions de l'image du check
        lblCheck = new JLabel();
        // Clicks are caught on the label, so nothing reacts until choisirCouleurCheck has added it
        // to the panel.
        lblCheck.addMouseListener(this);
    }
    
    
    public void choisirCouleurCheck(Color couleurDeFond, String numeroDeLaRecette, boolean checkVert)
    {
        // la couleur de fond du panneau est prise comme paramètre pour s'y conformer  
        checkEstVert = checkVert;
        recetteNumero = numeroDeLaRecette;
        setBackground(couleurDeFond);
        if (checkVert == true) {lblCheck.setIcon(iconeCheckVert); lblCheck.setToolTipText("Cliquer ici pour signaler que vous n'avez pas fait cette recette");}
        if (checkVert == false) {lblCheck.setIcon(iconeCheckRouge);lblCheck.setToolTipText("Cliquer ici pour signaler que vous avez déjà fait cette recette");}
        // Calling this again adds the same label, which Swing first detaches from this panel, so
        // only one check is shown.
        add(lblCheck);
    }

    @Override
    public void	mouseClicked(MouseEvent e)
    {
        String requeteFavorite;
        int testeeOuiOuNon;
        // A click flips the check: a green check turns red and writes 0, a red one turns green
        // and writes 1.
        if (checkEstVert ==  true) {lblCheck.setIcon(iconeCheckRouge); 
                                    checkEstVert = false; 
                                    testeeOuiOuNon = 0;
                                    lblCheck.setToolTipText("Cliquer ici pour signaler que vous avez déjà fait cette recette");
                                    }
        else {lblCheck.setIcon(iconeCheckVert); 
              checkEstVert = true; 
              testeeOuiOuNon = 1;
              lblCheck.setToolTipText("Cliquer ici pour signaler que vous n'avez pas fait cette recette");
                }
        // For recipe "12" with a green check, the click builds "UPDATE RECETTE SET DEJATESTE=0
        // WHERE NUMERORECETTE=12".
        requeteFavorite= "UPDATE RECETTE SET DEJATESTE="+testeeOuiOuNon+" WHERE NUMERORECETTE="+recetteNumero;
        try {new AjoutMAJRecette(requeteFavorite);}
        catch (SQLException sqlE) {new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n" +
                "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : " +
                        "Erreur 002 : \n"+sqlE.getMessage()+"\n"+"Merci pour votre collaboration!"); }
    }

    /**
     * Only clicks matter; the remaining listener methods do nothing.
     */
    @Override
    public void	mouseEntered(MouseEvent e) {}

    @Override
    public void	mouseExited(MouseEvent e) {}

    @Override
    public void	mousePressed(MouseEvent e) {}

    @Override
    public void	mouseReleased(MouseEvent e) {}
}
