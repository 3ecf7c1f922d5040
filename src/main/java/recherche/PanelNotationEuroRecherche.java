/*
 * Builds a horizontal row of euro labels and wires them so that acting on one label updates the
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

public class PanelNotationEuroRecherche  extends JPanel{

	private static final long serialVersionUID = 9043076625477184729L;
	private static String numeroRecetteNoterCout;
	private static int noteDelaRecetteInitEuro;
	private static ImageIcon iconeValideeEuro;
	private static ImageIcon iconeNonValideeEuro;
	private List<NotationEuroRecherche> listeEuro;

	/**
	 * Constructeur du JPanel
	 */
	public PanelNotationEuroRecherche(){
		// One row, with as many columns as labels are added.
		this.setLayout(new GridLayout(1, 0));
	}

	/**
	 * Méthode qui initialise les euros selon plusieurs paramètres
	 * @param nbImage
	 * @param hauteurImage
	 * @param largeurImage
	 * @param imageNonValidee
	 * @param imageValidee
	 */
	public void initPanelNotationEurosRecherche(int nbImage, int hauteurImage, int largeurImage,String imageNonValidee, String imageValidee){
		setIconeValideeEuro(new ImageIcon(imageValidee));
		setIconeNonValideeEuro(new ImageIcon(imageNonValidee));
		// Fixed size of nbImage times the image width by the image height: for example, 5 images
		// of 16 pixels give 80 by 16.
		this.setPreferredSize( new Dimension(nbImage*largeurImage, hauteurImage)  );
		this.setMaximumSize( new Dimension(nbImage*largeurImage, hauteurImage)  );
		this.setMinimumSize( new Dimension(nbImage*largeurImage, hauteurImage)  );
		this.setOpaque(false);
		this.listeEuro=new ArrayList<NotationEuroRecherche>();
		for (int i = 0; i < nbImage; i++) {
			// Each label's constructor resets the shared valid count to 0.
			listeEuro.add(new NotationEuroRecherche(false));

		}
		for (int i = 0; i < listeEuro.size(); i++) {
			for (int k = 0; k < listeEuro.size(); k++) {
				// Label i takes earlier labels as left observers and later ones as right
				// observers, and skips itself. Validating label 2 of labels 0 to 4 lights 0, 1 and
				// 2, deselects 3 and 4, and sets the count to 3.
				if(k<i){
					listeEuro.get(i).addObserver(listeEuro.get(k),true);
				}else if(k>i){
					listeEuro.get(i).addObserver(listeEuro.get(k),false);
				}
			}
			this.add(listeEuro.get(i));

		}		
	}

	/**
	 * Méthode qui remet à 0 les Euro.
	 */
	public void remiseAzeroEuro(){
		// The init method must have run first, because listeEuro stays null until then.
		AbstractObservableLabelEuro.setNombreEuroValideRecherche(0);
		for (int i = 0; i < listeEuro.size(); i++) {
			// Deselecting a label also sends false to each earlier label, which is being
			// deselected anyway.
			listeEuro.get(i).setSelected(false);
			// Swing removes a component from its parent before adding it again, so re-adding the
			// labels in order keeps the row order.
			this.add(listeEuro.get(i));
		}
	}

	/**
	 * @return the iconeValideeEuro
	 */
	public static ImageIcon getIconeValideeEuro() {
		return iconeValideeEuro;
	}

	/**
	 * @param iconeValideeEuro the iconeValideeEuro to set
	 */
	public static void setIconeValideeEuro(ImageIcon iconeValideeEuro) {
		PanelNotationEuroRecherche.iconeValideeEuro = iconeValideeEuro;
	}

	/**
	 * @return the iconeNonValideeEuro
	 */
	public static ImageIcon getIconeNonValideeEuro() {
		return iconeNonValideeEuro;
	}

	/**
	 * @param iconeNonValideeEuro the iconeNonValideeEuro to set
	 */
	public static void setIconeNonValideeEuro(ImageIcon iconeNonValideeEuro) {
		PanelNotationEuroRecherche.iconeNonValideeEuro = iconeNonValideeEuro;
	}

	/**
	 * @param numeroRecetteNoterCout the numeroRecetteNoterCout to set
	 */
	public static void setNumeroRecetteNoterCout(String numeroRecetteNoterCout) {
		PanelNotationEuroRecherche.numeroRecetteNoterCout = numeroRecetteNoterCout;
	}

	/**
	 * @return the numeroRecetteNoterCout
	 */
	public static String getNumeroRecetteNoterCout() {
		return numeroRecetteNoterCout;
	}

	/**
	 * @param noteDelaRecetteInitEuro the noteDelaRecetteInitEuro to set
	 */
	public static void setNoteDelaRecetteInitEuro(int noteDelaRecetteInitEuro) {
		PanelNotationEuroRecherche.noteDelaRecetteInitEuro = noteDelaRecetteInitEuro;
	}

	/**
	 * @return the noteDelaRecetteInitEuro
	 */
	public static int getNoteDelaRecetteInitEuro() {
		return noteDelaRecetteInitEuro;
	}

}
