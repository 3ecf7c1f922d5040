/*
 * Base for a rating label that pushes its state to peer observers kept in a left list and a right
 * list. Selection spreads only to the left peers, while validation selects those, clears the right
 * ones and stores the rating in a static count that all instances share.
 */
package tortaVex;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

public abstract class AbstractObservableLblNoteToque extends JLabel {
	private static final long serialVersionUID = 3289881293918378983L;
	private List<IObserverNoteToque> observateursGauche;
	private List<IObserverNoteToque> observateursDroite;
	private static int nbToqueValidee;

	public AbstractObservableLblNoteToque() {
		// Because the count is static, constructing any toque label puts the shared count back to
		// 0.
		nbToqueValidee = 0;
		observateursGauche = new ArrayList<>();
		observateursDroite = new ArrayList<>();
	}

	public void setToolTipImageNotation(String tooltip) {
		this.setToolTipText(tooltip);
	}

	public void addObserver(IObserverNoteToque o, boolean gauche) {
		if (gauche)
			observateursGauche.add(o);
		else
			observateursDroite.add(o);
	}

	public void validationEffectuee() {
		// The count starts at 1 for this label and rises once per left peer: a label with three
		// left peers leaves it at 4.
		nbToqueValidee = 1;
		for (IObserverNoteToque o : observateursGauche) {
			o.notifierValidationToque();
			o.notifierSelectionToque(true);
			nbToqueValidee++;
		}
		for (IObserverNoteToque o : observateursDroite) {
			o.notifierValidationAutresToque();
			o.notifierSelectionToque(false);
		}
	}

	public void selectionAChange(boolean valeurSelection) {
		for (IObserverNoteToque o : observateursGauche) {
			o.notifierSelectionToque(valeurSelection);
		}

	}

	public static void setNbToqueValidee(int nbToqueValidee) {
		AbstractObservableLblNoteToque.nbToqueValidee = nbToqueValidee;
	}

	public static int getNbToqueValidee() {
		return nbToqueValidee;
	}
}
