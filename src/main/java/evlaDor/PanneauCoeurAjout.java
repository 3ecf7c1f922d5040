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

/** Le Bouton ajouter Favorite dans la fenètre d'Ajout de recette. Un click change l'état du bouton et colorie le coeur. */
public class PanneauCoeurAjout extends JPanel implements MouseListener
{
	private final ImageIcon iconeCoeurGrisAjout = new ImageIcon(DeterminerOS.cheminImage()+"/ValneVikGris22.png"); // image du coeur gris de la recette
	private final ImageIcon iconeCoeurRougeAjout = new ImageIcon(DeterminerOS.cheminImage()+"/ValneVik22.png"); // image du coeur rouge de la recette
	private JLabel lblCoeurAjout; // bouton image sur lequel on clique ou pas pour favorite
	/**
	 * The state is static and shared by every instance. It is read through isCoeurEstRougeAjout
	 * when the recipe is saved.
	 */
	private static boolean coeurEstRougeAjout; // booleen qui dit si le bouton est sur rouge ou pas

	private static final long serialVersionUID = -4025599357080769929L;


	public PanneauCoeurAjout()
	{
		setLayout(new GridLayout(1,0)); // layout de ce bouton, sert dans une certaine mesure à le redimensionner
		setPreferredSize(new Dimension(22, 22));    // dimensions de l'image du coeur
		setBackground(PolicesEtCouleurs.couleurGrisClair());	// couleur gris clair par défaut
		lblCoeurAjout = new JLabel();
		// Every new panel resets the shared state to grey, which means not a favourite.
		coeurEstRougeAjout=false; // va en switch
		lblCoeurAjout.addMouseListener(this); // défini le panel courrant comme le mouselistener du bouton
		// visibilité de l'image du coeur par défaut
		lblCoeurAjout.setIcon(iconeCoeurGrisAjout);
		lblCoeurAjout.setToolTipText("Cliquez sur le coeur pour ajouter votre recette aux favorites"); // texte de l'aide bulle en passant la souris
		add(lblCoeurAjout); // ajout de l'image
	}


	// Switch de la couleur du coeur
	@Override
	public void	mouseClicked(MouseEvent e)
	{
		// Red goes to grey and grey goes to red. Each branch sets the icon, the tooltip and the
		// two favourite labels so that they always agree with the flag.
		if (coeurEstRougeAjout ==  true)
		{
			lblCoeurAjout.setIcon(iconeCoeurGrisAjout);
			coeurEstRougeAjout = false; 
			lblCoeurAjout.setToolTipText("Cliquez sur le coeur pour ajouter votre recette aux favorites");
			// Going back to grey shows lblAjoutFavorite, whose text is ": Pas favorite" (see
			// PanneauAjoutRecette), so the label agrees with the heart.
			PanneauAjoutRecette.getLblAjoutFavorite().setVisible(true); //  petite message d'acquittement "ajout favorite" est affecté à true
			PanneauAjoutRecette.getLblEnleveFavorite().setVisible(false); // et celui du retrait n'est donc pas visible
		}// pareil mais avec le rouge
		else 
		{
			lblCoeurAjout.setIcon(iconeCoeurRougeAjout); 
			coeurEstRougeAjout = true; 
			lblCoeurAjout.setToolTipText("Cliquez sur le coeur pour ne pas mettre votre recette dans les favorites");
			PanneauAjoutRecette.getLblAjoutFavorite().setVisible(false);
			PanneauAjoutRecette.getLblEnleveFavorite().setVisible(true);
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


	public static boolean isCoeurEstRougeAjout() {
		return coeurEstRougeAjout;
	}


	/**
	 * Changes only the flag and does not update the heart icon or the tooltip, so the display can
	 * stop matching the state.
	 */
	public static void setCoeurEstRougeAjout(boolean coeurEstRougeAjout) {
		PanneauCoeurAjout.coeurEstRougeAjout = coeurEstRougeAjout;
	}
}
