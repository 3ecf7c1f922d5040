/*
 * A clickable euro icon in a cost-rating row that both observes its peers and is observed by them.
 * The public setSelected and validerEuro change this label and then notify its peers, while the
 * notifier callbacks change only this label, so an update never travels more than one hop.
 */
package melroRex;

import divers.DeterminerOS;

import javax.swing.ImageIcon;

public class NotationNoteEuro extends AbstractObservableLblNoteEuro implements
		IObserverNoteEuro {
	private static final long serialVersionUID = -3745333033584501700L;
	private boolean selectedEuro;
	private boolean valideEuro;

	/**
	 * Field initializers run before the constructor body, so both icons exist when setSelected is
	 * first called.
	 */
	private final ImageIcon ICONE_ON_Euro = new ImageIcon(
			DeterminerOS.cheminImage() + "/euro_Jaune16.png");

	private final ImageIcon ICONE_OFF_Euro = new ImageIcon(
			DeterminerOS.cheminImage() + "/euro_gris16.png");

	public NotationNoteEuro(boolean selected) {
		// The observer lists are still empty here, so only this label's own icon is set.
		setSelected(selected);
		addMouseListener(new MouseListenerNoteEuro(this));
		setToolTipImageNotation("Cliquez sur les euros pour évaluer le coût de la recette");
	}

	public void validerEuro() {
		effetuerValider();
		validationEffectuee();
	}

	public void setSelected(boolean selected) {
		effectuerSetSelected(selected);
		selectionAChange(selected);
	}

	private void effectuerSetSelected(boolean selected) {
		selectedEuro = selected;
		if (selected)
			setIcon(ICONE_ON_Euro);
		else
			setIcon(ICONE_OFF_Euro);
	}

	private void effetuerValider() {
		valideEuro = true;
		setIcon(ICONE_ON_Euro);
	}

	@Override
	public void notifierSelectionEuro(boolean valeurSelection) {
		effectuerSetSelected(valeurSelection);
	}

	@Override
	public void notifierValidationEuro() {
		effetuerValider();
	}

	@Override
	public void notifierValidationAutresEuro() {
		// Only the flag changes here, because validationEffectuee calls
		// notifierSelectionEuro(false) right after this to grey the icon.
		valideEuro = true;
	}

	public boolean isValide() {
		return valideEuro;
	}

	public boolean isSelected() {
		return selectedEuro;
	}

}
