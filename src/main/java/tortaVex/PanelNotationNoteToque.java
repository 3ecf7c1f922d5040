/*
 * Lays out a fixed-size, transparent row of toque labels for rating a recipe's difficulty and
 * wires them together. Both init overloads create the labels, make every lower index a left
 * observer and every higher index a right observer of each label, then add them left to right. The
 * recipe number, initial note and icons are static, so initialising another panel replaces them
 * for all panels.
 */
package tortaVex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class PanelNotationNoteToque extends JPanel {
	private static final long serialVersionUID = -8707149761800093906L;
	private static String numeroRecetteNoterDifficulte;
	private static int noteDelaRecetteInitToque;
	private static ImageIcon iconeValideeToque;
	private static ImageIcon iconeNonValideeToque;
	private List<NotationNoteToque> listeToque;

	public PanelNotationNoteToque() {
		// One row and zero columns give each added label its own column.
		setLayout(new GridLayout(1, 0));
	}

	public void initPanelNotationNoteToque(int nbImage, int hauteurImage,
			int largeurImage, Color couleurDeFond, int notation,
			String numeroRecette, String imageNonValidee, String imageValidee) {
		setNumeroRecetteNoterDifficulte(numeroRecette);
		setNoteDelaRecetteInitToque(notation);
		setIconeValideeToque(new ImageIcon(imageValidee));
		setIconeNonValideeToque(new ImageIcon(imageNonValidee));
		// Preferred, maximum and minimum sizes are equal, pinning the row to one image width per
		// label: 4 images of 20 pixels give 80 by the image height.
		setPreferredSize(new Dimension(nbImage * largeurImage, hauteurImage));
		setMaximumSize(new Dimension(nbImage * largeurImage, hauteurImage));
		setMinimumSize(new Dimension(nbImage * largeurImage, hauteurImage));
		setOpaque(false);
		// This list stays local; remiseAzeroToque walks the field, which only the five-argument
		// overload fills.
		List<NotationNoteToque> listeImage = new ArrayList<>();
		// Indices below the note start selected: a note of 3 on 5 images selects 0, 1 and 2.
		// Constructing each label also resets the shared validated count to 0.
		for (int i = 0; i < nbImage; i++) {
			if (i < notation)
				listeImage.add(new NotationNoteToque(true));
			else if (i >= notation) {
				listeImage.add(new NotationNoteToque(false));
			}
		}
		// With 4 labels, label 1 gets label 0 as its left observer and labels 2 and 3 as right
		// observers; a label never observes itself.
		for (int i = 0; i < listeImage.size(); i++) {
			for (int k = 0; k < listeImage.size(); k++) {
				if (k < i)
					listeImage.get(i).addObserver(listeImage.get(k), true);
				else if (k > i)
					listeImage.get(i).addObserver(listeImage.get(k), false);
			}
			this.add(listeImage.get(i));
		}
	}

	public void initPanelNotationNoteToque(int nbImage, int hauteurImage,
			int largeurImage, String imageNonValidee, String imageValidee) {
		setIconeValideeToque(new ImageIcon(imageValidee));
		setIconeNonValideeToque(new ImageIcon(imageNonValidee));
		setPreferredSize(new Dimension(nbImage * largeurImage, hauteurImage));
		setMaximumSize(new Dimension(nbImage * largeurImage, hauteurImage));
		setMinimumSize(new Dimension(nbImage * largeurImage, hauteurImage));
		setOpaque(false);
		// All labels start unselected and are stored in the field so that remiseAzeroToque can
		// reach them.
		listeToque = new ArrayList<>();
		for (int i = 0; i < nbImage; i++) {
			listeToque.add(new NotationNoteToque(false));
		}
		for (int i = 0; i < listeToque.size(); i++) {
			for (int k = 0; k < listeToque.size(); k++) {
				if (k < i)
					listeToque.get(i).addObserver(listeToque.get(k), true);
				else if (k > i)
					listeToque.get(i).addObserver(listeToque.get(k), false);
			}
			add(listeToque.get(i));
		}
	}

	/**
	 * Zeroes the shared count and unselects each label. Re-adding a child already in the panel
	 * moves it to the end, so walking the list in order keeps the same order.
	 */
	public void remiseAzeroToque() {
		AbstractObservableLblNoteToque.setNbToqueValidee(0);
		for (int i = 0; i < listeToque.size(); i++) {
			listeToque.get(i).setSelected(false);
			add(listeToque.get(i));
		}
	}

	public static ImageIcon getIconeValideeToque() {
		return iconeValideeToque;
	}

	public static void setIconeValideeToque(ImageIcon iconeValideeToque) {
		PanelNotationNoteToque.iconeValideeToque = iconeValideeToque;
	}

	public static ImageIcon getIconeNonValideeToque() {
		return iconeNonValideeToque;
	}

	public static void setIconeNonValideeToque(ImageIcon iconeNonValideeToque) {
		PanelNotationNoteToque.iconeNonValideeToque = iconeNonValideeToque;
	}

	public static void setNoteDelaRecetteInitToque(int noteDelaRecetteInitToque) {
		PanelNotationNoteToque.noteDelaRecetteInitToque = noteDelaRecetteInitToque;
	}

	public static int getNoteDelaRecetteInitToque() {
		return noteDelaRecetteInitToque;
	}

	public static String getNumeroRecetteNoterDifficulte() {
		return numeroRecetteNoterDifficulte;
	}

	public static void setNumeroRecetteNoterDifficulte(
			String numeroRecetteNoterDifficulte) {
		PanelNotationNoteToque.numeroRecetteNoterDifficulte = numeroRecetteNoterDifficulte;
	}
}
