/*
 * Builds a horizontal row of toque labels and wires them so that acting on one label updates the
 * others according to position. Initialisation creates the labels, makes each earlier label a left
 * observer and each later label a right observer of every label, and adds them to the panel. Reset
 * clears the shared counter and deselects the labels. Icons and recipe data live in static fields,
 * so every panel of this class shares them.
 */
package recherche;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class PanelNotationToqueRecherche  extends JPanel{

	private static final long serialVersionUID = 9043076625477184729L;
	private static String numeroRecetteNoterCout;
	private static int noteDelaRecetteInitToque;
	private static ImageIcon iconeValideeToque;
	private static ImageIcon iconeNonValideeToque;
	private List<NotationToqueRecherche> listeToque;

	/**
	 * Constructeur du JPanel
	 */
	public PanelNotationToqueRecherche(){
		// One row, with as many columns as labels are added.
		this.setLayout(new GridLayout(1, 0));
	}

	/**
	 * Méthode qui initialise les toques selon plusieurs paramètres
	 * @param nbImage
	 * @param hauteurImage
	 * @param largeurImage
	 * @param imageNonValidee
	 * @param imageValidee
	 */
	public void initPanelNotationToqueRecherche(int nbImage, int hauteurImage, int largeurImage,String imageNonValidee, String imageValidee){
		setIconeValideeToque(new ImageIcon(imageValidee));
		setIconeNonValideeToque(new ImageIcon(imageNonValidee));
		// Fixed size of nbImage times the image width by the image height: for example, 5 images
		// of 16 pixels give 80 by 16.
		this.setPreferredSize( new Dimension(nbImage*largeurImage, hauteurImage)  );
		this.setMaximumSize( new Dimension(nbImage*largeurImage, hauteurImage)  );
		this.setMinimumSize( new Dimension(nbImage*largeurImage, hauteurImage)  );
		this.setOpaque(false);
		this.listeToque=new ArrayList<NotationToqueRecherche>();
		for (int i = 0; i < nbImage; i++) {
			// Each label's constructor resets the shared valid count to 0.
			listeToque.add(new NotationToqueRecherche(false));

		}
		for (int i = 0; i < listeToque.size(); i++) {
			for (int k = 0; k < listeToque.size(); k++) {
				// Label i takes earlier labels as left observers and later ones as right
				// observers, and skips itself. Validating label 2 of labels 0 to 4 lights 0, 1 and
				// 2, deselects 3 and 4, and sets the count to 3.
				if(k<i){
					listeToque.get(i).addObserver(listeToque.get(k),true);
				}else if(k>i){
					listeToque.get(i).addObserver(listeToque.get(k),false);
				}
			}
			this.add(listeToque.get(i));

		}		
	}

	/**
	 * Méthode qui remet à 0 les Toque.
	 */
	public void remiseAzeroToque(){
		// The init method must have run first, because listeToque stays null until then.
		AbstractObservableLabelToque.setNombreToqueValideRecherche(0);
		for (int i = 0; i < listeToque.size(); i++) {
			// Deselecting a label also sends false to each earlier label, which is being
			// deselected anyway.
			listeToque.get(i).setSelected(false);
			// Swing removes a component from its parent before adding it again, so re-adding the
			// labels in order keeps the row order.
			this.add(listeToque.get(i));
		}
	}

	/**
	 * @return the iconeValideeToque
	 */
	public static ImageIcon getIconeValideeToque() {
		return iconeValideeToque;
	}

	/**
	 * @param iconeValideeToque the iconeValideeToque to set
	 */
	public static void setIconeValideeToque(ImageIcon iconeValideeToque) {
		PanelNotationToqueRecherche.iconeValideeToque = iconeValideeToque;
	}

	/**
	 * @return the iconeNonValideeToque
	 */
	public static ImageIcon getIconeNonValideeToque() {
		return iconeNonValideeToque;
	}

	/**
	 * @param iconeNonValideeToque the iconeNonValideeToque to set
	 */
	public static void setIconeNonValideeToque(ImageIcon iconeNonValideeToque) {
		PanelNotationToqueRecherche.iconeNonValideeToque = iconeNonValideeToque;
	}

	/**
	 * @param numeroRecetteNoterCout the numeroRecetteNoterCout to set
	 */
	public static void setNumeroRecetteNoterCout(String numeroRecetteNoterCout) {
		PanelNotationToqueRecherche.numeroRecetteNoterCout = numeroRecetteNoterCout;
	}

	/**
	 * @return the numeroRecetteNoterCout
	 */
	public static String getNumeroRecetteNoterCout() {
		return numeroRecetteNoterCout;
	}

	/**
	 * @param noteDelaRecetteInitToque the noteDelaRecetteInitToque to set
	 */
	public static void setNoteDelaRecetteInitToque(int noteDelaRecetteInitToque) {
		PanelNotationToqueRecherche.noteDelaRecetteInitToque = noteDelaRecetteInitToque;
	}

	/**
	 * @return the noteDelaRecetteInitToque
	 */
	public static int getNoteDelaRecetteInitToque() {
		return noteDelaRecetteInitToque;
	}

}
