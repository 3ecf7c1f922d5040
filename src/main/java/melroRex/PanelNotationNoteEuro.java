/*
 * Builds one row of euro labels for rating a recipe's cost and wires each label to the others.
 * Both init overloads create the labels, register every lower index as a left observer and every
 * higher index as a right observer of each label, then add the labels in order. The icons, recipe
 * number and initial note are static, so the last panel initialised sets them for every panel.
 */
package melroRex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class PanelNotationNoteEuro extends JPanel {
	private static final long serialVersionUID = 9043076625477184729L;
	private static String numeroRecetteNoterCout;
	private static int noteDelaRecetteInitEuro;
	private static ImageIcon iconeValideeEuro;
	private static ImageIcon iconeNonValideeEuro;
	private List<NotationNoteEuro> listeEuro;

	public PanelNotationNoteEuro() {
		// One row with zero columns lets the grid add a column for each label.
		setLayout(new GridLayout(1, 0));
	}

	public void initPanelNoteEuros(int nbImage, int hauteurImage,
			int largeurImage, Color couleurDeFond, int notation,
			String numeroRecette, String imageNonValidee, String imageValidee) {
		setIconeValideeEuro(new ImageIcon(imageValidee));
		setIconeNonValideeEuro(new ImageIcon(imageNonValidee));
		setNumeroRecetteNoterCout(numeroRecette);
		setNoteDelaRecetteInitEuro(notation);
		// The width is one image per label: 5 images of 16 pixels give 80.
		setPreferredSize(new Dimension(nbImage * largeurImage, hauteurImage));
		setBackground(couleurDeFond);
		// This list is local; the field walked by remiseAzeroEuro is filled only by the
		// five-argument overload.
		List<NotationNoteEuro> listeEuro = new ArrayList<>();
		// Labels before the note start selected, so a note of 2 on 5 images selects indices 0 and
		// 1. Each new label also resets the shared validated count to 0.
		for (int i = 0; i < nbImage; i++) {
			if (i < notation) {
				listeEuro.add(new NotationNoteEuro(true));
			} else if (i >= notation) {
				listeEuro.add(new NotationNoteEuro(false));
			}
		}
		// For 5 labels, label 2 gets 0 and 1 as left observers and 3 and 4 as right observers; k
		// equal to i is skipped.
		for (int i = 0; i < listeEuro.size(); i++) {
			for (int k = 0; k < listeEuro.size(); k++) {
				if (k < i)
					listeEuro.get(i).addObserver(listeEuro.get(k), true);
				else if (k > i)
					listeEuro.get(i).addObserver(listeEuro.get(k), false);
			}
			this.add(listeEuro.get(i));
		}
	}

	public void initPanelNoteEuros(int nbImage, int hauteurImage,
			int largeurImage, String imageNonValidee, String imageValidee) {
		setIconeValideeEuro(new ImageIcon(imageValidee));
		setIconeNonValideeEuro(new ImageIcon(imageNonValidee));
		setPreferredSize(new Dimension(nbImage * largeurImage, hauteurImage));
		setMaximumSize(new Dimension(nbImage * largeurImage, hauteurImage));
		setMinimumSize(new Dimension(nbImage * largeurImage, hauteurImage));
		setOpaque(false);
		// Here every label starts unselected and is kept in the field so that later resets can
		// reach it.
		listeEuro = new ArrayList<>();
		for (int i = 0; i < nbImage; i++) {
			listeEuro.add(new NotationNoteEuro(false));
		}
		for (int i = 0; i < listeEuro.size(); i++) {
			for (int k = 0; k < listeEuro.size(); k++) {
				if (k < i)
					listeEuro.get(i).addObserver(listeEuro.get(k), true);
				else if (k > i)
					listeEuro.get(i).addObserver(listeEuro.get(k), false);
			}
			add(listeEuro.get(i));
		}
	}

	/**
	 * Clears the shared count and unselects each label. Adding a child that is already in the
	 * panel moves it to the end, so re-adding the labels in order keeps the row order.
	 */
	public void remiseAzeroEuro() {
		AbstractObservableLblNoteEuro.setNbEuroValide(0);
		for (int i = 0; i < listeEuro.size(); i++) {
			listeEuro.get(i).setSelected(false);
			add(listeEuro.get(i));
		}
	}

	public static ImageIcon getIconeValideeEuro() {
		return iconeValideeEuro;
	}

	public static void setIconeValideeEuro(ImageIcon iconeValideeEuro) {
		PanelNotationNoteEuro.iconeValideeEuro = iconeValideeEuro;
	}

	public static ImageIcon getIconeNonValideeEuro() {
		return iconeNonValideeEuro;
	}

	public static void setIconeNonValideeEuro(ImageIcon iconeNonValideeEuro) {
		PanelNotationNoteEuro.iconeNonValideeEuro = iconeNonValideeEuro;
	}

	public static void setNumeroRecetteNoterCout(String numeroRecetteNoterCout) {
		PanelNotationNoteEuro.numeroRecetteNoterCout = numeroRecetteNoterCout;
	}

	public static String getNumeroRecetteNoterCout() {
		return numeroRecetteNoterCout;
	}

	public static void setNoteDelaRecetteInitEuro(int noteDelaRecetteInitEuro) {
		PanelNotationNoteEuro.noteDelaRecetteInitEuro = noteDelaRecetteInitEuro;
	}

	public static int getNoteDelaRecetteInitEuro() {
		return noteDelaRecetteInitEuro;
	}
}
