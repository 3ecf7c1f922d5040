package norroTro;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Cette classe définie un Panel pour que les Euros soient placés côte à côte. 
 * Cette classe permet aussi de définir pour chaque euro 
 * le numéro de la recette à noter ainsi que l'accès à chaque euro. 
 * <ul>
 * <li>définir le numéro de la recette pour l'enregistrement de la note dans la BDD,
 * <li>définit les valeurs des euros actifs,
 * <li>définit les valeurs des euros désactivés.
 * </ul>
 * <p>
 * Les informations de points de notations validées vont être enregitrées dans la Base de Données dans la table RECETTE dans le champ COUTRECETTE.
 */

public class PanelNotationEuro extends JPanel{

	private static final long serialVersionUID = 6708226261972573828L;
	/**
	 * These statics are shared by every euro panel. Each call to initPanelNotationEuros replaces
	 * them for all euros created afterwards.
	 */
	private static String numeroRecetteNoterCout;
	private static int noteDelaRecetteInitEuro;
	private static ImageIcon iconeValideeEuro;
	private static ImageIcon iconeNonValideeEuro;

	/**
	 * Constructeur par défaut qui gère le placement des euros côte à côte dansle panel.
	 */
	public PanelNotationEuro() {
		// One row with a variable number of columns, so the euros are placed side by side in
		// creation order.
		setLayout(new GridLayout(1, 0));
	}
		
	/**
	 * Méthode pour inialiser les euros dans un tableau et ajoute les ImageIcons,
	 * le nombre d'images, la hauteur et la largeur de l'image,
	 * la couleur de fond du tableau,
	 * la note de la recette à l'initialisation
	 * le numéro de la recette à noter ,
	 * l'image et son état par défaut,
	 * on place les euros en fonction de la note initiale
	 * puis on ajoute chaque objet à la liste des observateurs, l'euro est placé après l'euro précedent.
	 * @param nbImage
	 * @param hauteurImage
	 * @param largeurImage
	 * @param couleurDeFond
	 * @param notation
	 * @param numeroRecette
	 * @param imageNonValidee
	 * @param imageValidee
	 */
	public void initPanelNotationEuros(int nbImage, int hauteurImage, int largeurImage, Color couleurDeFond, int notation, String numeroRecette, String imageNonValidee, String imageValidee){
		
		setIconeValideeEuro(new ImageIcon(imageValidee));
		setIconeNonValideeEuro(new ImageIcon(imageNonValidee));
		setNumeroRecetteNoterCout(numeroRecette);
		setNoteDelaRecetteInitEuro(notation);
		// The preferred width is the sum of the image widths. Example: 5 images of 20 pixels give
		// 100 by the image height.
		setPreferredSize(new Dimension(nbImage*largeurImage, hauteurImage));
		setBackground(couleurDeFond);
		
		List<NotationEuro> listeEuro= new ArrayList<NotationEuro>();
		
		// The first notation euros start switched on and the rest start off. Example: notation 2
		// with 5 images gives on, on, off, off, off. A notation of 0 or less turns all of them
		// off, and a notation of nbImage or more turns all of them on.
		for(int i=0; i<nbImage;i++){
			if(i<notation){
				listeEuro.add(new NotationEuro(true));
	
			}
			else if(i>=notation){
				listeEuro.add(new NotationEuro(false));
		
			}
		}
		 // Every pair is linked in both directions, so n euros make n*(n-1) registrations.
		 // Example: 5 euros make 20. Each euro is added to the panel after its observers are set,
		 // so the display order matches the list order.
		 for (int i = 0; i < listeEuro.size(); i++) {
			 for ( int k=0; k<listeEuro.size(); k++){			 	/*on ajoute chaque objet à la liste des observateurs, l'image par rapport à l'image precedente*/
				 // An index lower than i means the euro is to the left of euro i.
				 if(k<i){
					 
					 listeEuro.get(i).addObserver(listeEuro.get(k), true);
					 
				 }else if(k>i){
					 
					 listeEuro.get(i).addObserver(listeEuro.get(k), false);
					 
				 }
			 }
			 add(listeEuro.get(i));
		 }
	}
	
	/**
	 * Accèder à l'image et son état enregistré par défaut en mode active ON (Option Rollover).
	 * @return
	 */
	public static ImageIcon getIconeValideeEuro() {
		return iconeValideeEuro;
	}

	/**
	 * Définir l'image et son état enregistré par défaut en mode active ON (Option Rollover).
	 * @param iconeValideeEuro
	 */
	public static void setIconeValideeEuro(ImageIcon iconeValideeEuro) {
		PanelNotationEuro.iconeValideeEuro = iconeValideeEuro;
	}

	/**
	 * Accèder à l'image et son état enregistré par défaut 
	 * en mode NON active OFF.(NON Option rollover)
	 * @return
	 */
	public static ImageIcon getIconeNonValideeEuro() {
		return iconeNonValideeEuro;
	}

	/**
	 * Définir l'image et son état enregistré par défaut 
	 * en mode NON active OFF.
	 * @param iconeNonValideeEuro
	 */
	public static void setIconeNonValideeEuro(ImageIcon iconeNonValideeEuro) {
		PanelNotationEuro.iconeNonValideeEuro = iconeNonValideeEuro;
	}
		
	/**
	 * Définir le numéro de la recette à noter pour l'enregistrer 
	 * @param numeroRecetteNoterCout
	 * 
	 */
	public static void setNumeroRecetteNoterCout(
			String numeroRecetteNoterCout) {
		PanelNotationEuro.numeroRecetteNoterCout = numeroRecetteNoterCout;
	}

	/**
	 * Accèder au numéro de la recette à noter
	 * @return
	 */
	public static String getNumeroRecetteNoterCout() {
		return numeroRecetteNoterCout;
	}

	
	/**
	 * Définir la note de la recette à l'initialisation.
	 * @param noteCoutRecetteInitEuro
	 */
	public static void setNoteDelaRecetteInitEuro(int noteCoutRecetteInitEuro) {
		PanelNotationEuro.noteDelaRecetteInitEuro = noteCoutRecetteInitEuro;
	}

	/**
	 * Récuperer la note de la recette à l'initialisation.
	 * @return
	 */
	public static int getNoteDelaRecetteInitEuro() {
		return noteDelaRecetteInitEuro;
	}
	
	
}
