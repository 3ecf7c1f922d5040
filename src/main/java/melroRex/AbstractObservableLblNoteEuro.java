/*
 * Base for a rating label that pushes its state to peer observers kept in a left list and a right
 * list. Selection spreads only leftward, while validation selects the left peers, clears the right
 * ones and stores the rating in a count that every instance shares.
 */
package melroRex;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

public abstract class AbstractObservableLblNoteEuro extends JLabel {
	private static final long serialVersionUID = 5271812567230892372L;
	private List<IObserverNoteEuro> observateursEuroGauche;
	private List<IObserverNoteEuro> observateursEuroDroite;
	private static int nbEuroValide;

	public AbstractObservableLblNoteEuro() {
		// The count is static, so building any label resets the shared count to 0.
		nbEuroValide = 0;
		observateursEuroGauche = new ArrayList<>();
		observateursEuroDroite = new ArrayList<>();
	}

	public void setToolTipImageNotation(String tooltip) {
		this.setToolTipText(tooltip);
	}

	public void addObserver(IObserverNoteEuro o, boolean gauche) {
		if (gauche)
			observateursEuroGauche.add(o);
		else
			observateursEuroDroite.add(o);
	}

	public void validationEffectuee() {
		// The count ends at 1 plus the number of left peers: with peers 0 and 1 on the left, it
		// ends at 3.
		nbEuroValide = 1;
		for (IObserverNoteEuro o : observateursEuroGauche) {
			o.notifierValidationEuro();
			o.notifierSelectionEuro(true);
			nbEuroValide++;
		}
		for (IObserverNoteEuro o : observateursEuroDroite) {
			o.notifierValidationAutresEuro();
			o.notifierSelectionEuro(false);
		}
	}

	public void selectionAChange(boolean valeurSelection) {
		for (IObserverNoteEuro o : observateursEuroGauche) {
			o.notifierSelectionEuro(valeurSelection);
		}

	}

	public static void setNbEuroValide(int nbEuroValide) {
		AbstractObservableLblNoteEuro.nbEuroValide = nbEuroValide;
	}

	public static int getNombreEuroValide() {
		return nbEuroValide;
	}
}
