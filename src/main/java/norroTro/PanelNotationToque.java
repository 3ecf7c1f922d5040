package norroTro;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Cette classe définie un Panel pour que les étoiles soient placés côte à côte. 
 * Cette classe permet aussi de définir pour chaque étoile le numéro de la recette à noter ainsi que l'accès à chaque étoiles. 
 * <ul>
 * <li>définir le numéro de la recette pour l'enregistrement de la note dans la BDD,
 * <li>définit les valeurs des étoiles actives,
 * <li>définit les valeurs des étoiles désactivées.
 * </ul>
 * Les informations de notation de la recette validée vont être enregiistrées dans la table
 * <strong>RECETTE</strong> dans le champ <strong>DIFFICULTE</strong>
 *
 */

public class PanelNotationToque extends JPanel{


	private static final long serialVersionUID = 9043076625477184729L;
	/**
	 * These statics are shared by every toque panel. The last call to initPanelNotationEtoile
	 * wins, except for the validated icon, which NotationToque keeps from its first load.
	 */
	private static String numeroRecetteNoterDifficulte;
	private static int noteDelaRecetteDifficulte;
	private static ImageIcon iconeValideeEtoile;
	private static ImageIcon iconeNonValideeEtoile;
	
	/**
	 * Constructeur par défaut qui gère le placement des étoiles en GridLayout.
	 */
	public PanelNotationToque() {
		// A single row with columns added as needed, so the toques line up in creation order.
		setLayout(new GridLayout(1, 0));
	}
		
	/**
	 * Initialise les étoiles dans un tableau et ajoute les étoiles, le nombre d'étoiles, la hauteur et la largeur de l'image, la couleur de fond du tableau, la note de la recette à l'initialisation 
	 * le numéro de la recette à noter ,l'image de la toque et son état par défaut. On place les étoiles en fonction de la note initiale
	 * puis on ajoute chaque objet à la liste des observateurs, l'étoile est placée après l'étoile précedente.
	 * @param nbImage
	 * @param hauteurImage
	 * @param largeurImage
	 * @param couleurDeFond
	 * @param notation
	 * @param numeroRecette
	 * @param imageNonValidee
	 * @param imageValidee
	 */
	public void initPanelNotationEtoile(int nbImage, int hauteurImage, int largeurImage, Color couleurDeFond, int notation, String numeroRecette, String imageNonValidee, String imageValidee){
		
		setIconeValideeEtoile(new ImageIcon(imageValidee));
		setIconeNonValideeEtoile(new ImageIcon(imageNonValidee));
		setNumeroRecetteNoterDifficulte(numeroRecette);
		setNoteDelaRecetteDifficulte(notation);
		// The width grows with the number of images. Example: 4 images of 25 pixels give 100.
		setPreferredSize(new Dimension(nbImage*largeurImage, hauteurImage));
		setBackground(couleurDeFond);
		
		List<NotationToque> listeImage= new ArrayList<NotationToque>();
		
		// The toques whose index is below notation start on. Example: notation 3 with 5 toques
		// lights the first three. A notation outside 0..nbImage either lights all of them or none.
		for(int i=0; i<nbImage;i++){
			if(i<notation){
				listeImage.add(new NotationToque(true));
	
			}
			else if(i>=notation){
				listeImage.add(new NotationToque(false));
		
			}
		}
		 // Each toque observes all the others: those with a lower index on the left, and those
		 // with a higher index on the right. No toque observes itself. The toque is added to the
		 // panel once its links are in place.
		 for (int i = 0; i < listeImage.size(); i++) {
			 for ( int k=0; k<listeImage.size(); k++){/*on ajoute chaque objet à la liste des observateurs, l'étoile par rapport à l'étoile precedente*/
				 if(k<i){
					 
					 listeImage.get(i).addObserver(listeImage.get(k), true);
					 
				 }else if(k>i){
					 
					 listeImage.get(i).addObserver(listeImage.get(k), false);
					 
				 }
			 }
			 add(listeImage.get(i));
		 }
	}
	
	/**
	 * Définir le numéro de la recette pour l'enregistrement de la valeur de la notation de la recette dans la BDD 
	 * @param numeroRecetteNoterDifficulte
	 */
	public static void setNumeroRecetteNoterDifficulte(
			String numeroRecetteNoterDifficulte) {
		PanelNotationToque.numeroRecetteNoterDifficulte = numeroRecetteNoterDifficulte;
	}

	/**
	 * Acceder au numéro de la recette à noter
	 * @return
	 */
	public static String getNumeroRecetteNoterDifficulte() {
		return numeroRecetteNoterDifficulte;
	}

	/**
	 * Définir la note de la recette à l'initialisation
	 * @param noteDelaRecetteDifficulte
	 */
	public static void setNoteDelaRecetteDifficulte(int noteDelaRecetteDifficulte) {
		PanelNotationToque.noteDelaRecetteDifficulte = noteDelaRecetteDifficulte;
	}

	/**
	 * Accèder à la note de la recette à l'initialisation
	 * @return
	 */
	public static int getNoteDelaRecetteDifficulte() {
		return noteDelaRecetteDifficulte;
	}

	/**
	 * Définir l'image et son état enregistré par défaut en mode active ON (Option Rollover).
	 * @param iconeValideeEtoile
	 */
	public static void setIconeValideeEtoile(ImageIcon iconeValideeEtoile) {
		PanelNotationToque.iconeValideeEtoile = iconeValideeEtoile;
	}

	/**
	 * Accèder à l'image et son état enregistré par défaut en mode active ON (Option Rollover)
	 * @return
	 */
	public static ImageIcon getIconeValideeEtoile() {
		return iconeValideeEtoile;
	}

	/**
	 * Définir l'image et son état enregistré par défaut en mode NON active OFF.
	 * @param iconeNonValideeEtoile
	 */
	public static void setIconeNonValideeEtoile(ImageIcon iconeNonValideeEtoile) {
		PanelNotationToque.iconeNonValideeEtoile = iconeNonValideeEtoile;
	}

	/**
	 * Accèder à l'image et son état enregistré par défaut en mode NON active OFF (NON Option rollover)
	 * @return
	 */
	public static ImageIcon getIconeNonValideeEtoile() {
		return iconeNonValideeEtoile;
	}

}
