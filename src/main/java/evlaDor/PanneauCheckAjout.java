package evlaDor;

import divers.DeterminerOS;
import divers.PolicesEtCouleurs;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Le Bouton check dans la fenètre d'Ajout de recette. Un click change l'état du bouton et la couleur du check. */
public class PanneauCheckAjout extends JPanel implements MouseListener
{
	private final ImageIcon iconeCheckVertAjout = new ImageIcon(DeterminerOS.cheminImage()+"/CheckGreen.png"); // image du check vert de la recette
	private final ImageIcon iconeCheckRougeAjout = new ImageIcon(DeterminerOS.cheminImage()+"/CheckRed.png"); // image du check rouge de la recette
	private JLabel lblCheckAjout; // bouton image sur lequel on clique ou pas pour check
	/**
	 * The state is static, so every instance of this panel shares it and other classes read it
	 * through the static accessors.
	 */
	private static boolean checkEstVert; // booleen qui dit si le bouton est sur vert ou pas

	private static final long serialVersionUID = -4025599357080769929L;


	public PanneauCheckAjout()
	{
		setLayout(new GridLayout(1,0)); // layout de ce bouton, sert dans une certaine mesure à le redimensionner
		setPreferredSize(new Dimension(22, 22));    // dimensions de l'image du check
		setBackground(PolicesEtCouleurs.couleurGrisClair());	// couleur gris clair par défaut
		lblCheckAjout = new JLabel();
		// Every new panel resets the shared state to red, which means not tested.
		checkEstVert=false; // va en switch
		lblCheckAjout.addMouseListener(this); // défini le panel courrant comme le mouselistener du bouton

		// visibilité de l'image du check par défaut
		lblCheckAjout.setIcon(iconeCheckRougeAjout);
		lblCheckAjout.setToolTipText("Cliquez sur l'icône pour signaler que vous avez déjà fait cette recette"); // texte de l'aide bulle en passant la souris
		add(lblCheckAjout); // ajout de l'image
	}


	// Switch de la couleur du check
	@Override
	public void	mouseClicked(MouseEvent e)
	{
		// Green goes to red and red goes to green. Each branch sets the icon, the tooltip and the
		// two confirmation labels so that they always agree with checkEstVert.
		if (checkEstVert ==  true)
		{
			lblCheckAjout.setIcon(iconeCheckRougeAjout);
			checkEstVert = false; 
			lblCheckAjout.setToolTipText("Cliquez sur l'icône pour signaler que vous avez déjà fait cette recette");
			// Going to red shows lblDejaTestee, whose text is ": A tester" (see PanneauAjoutRecette),
			// so the label agrees with the icon.
			PanneauAjoutRecette.getLblDejaTestee().setVisible(true); //  petite message d'acquittement "déja testée" est affecté à true
			PanneauAjoutRecette.getLblPasTestee().setVisible(false); // et celui comme quoi la recette n'est pas testée passe à false
		}// pareil mais avec le vert
		else 
		{
			lblCheckAjout.setIcon(iconeCheckVertAjout); 
			checkEstVert = true; 
			lblCheckAjout.setToolTipText("Cliquez sur l'icône pour signaler que vous n'avez pas encore testé cette recette");
			PanneauAjoutRecette.getLblDejaTestee().setVisible(false);
			PanneauAjoutRecette.getLblPasTestee().setVisible(true);

		}
		repaint(); //repainte
	}

	@Override
	public void	mouseEntered(MouseEvent e) {}

	@Override
	public void	mouseExited(MouseEvent e) {}

	@Override
	public void	mousePressed(MouseEvent e) {}

	@Override
	public void	mouseReleased(MouseEvent e) {}

	public static boolean isCheckEstVert() {
		return checkEstVert;
	}

	/**
	 * Changes only the flag and does not update the icon or the tooltip, so the display can stop
	 * matching the state.
	 */
	public static void setCheckEstVert(boolean checkEstVert) {
		PanneauCheckAjout.checkEstVert = checkEstVert;
	}

	
}
