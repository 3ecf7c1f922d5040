/*
 * A clickable toque icon in a difficulty-rating row that both observes its peers and is observed
 * by them. The public setSelected and validerToque update this label and then notify its peers,
 * whereas the notifier callbacks update only this label, so a change reaches direct observers and
 * goes no further.
 */
package tortaVex;

import divers.DeterminerOS;

import javax.swing.ImageIcon;

public class NotationNoteToque extends AbstractObservableLblNoteToque implements
		IObserverNoteToque {
	private static final long serialVersionUID = -3745333033584501700L;
	private boolean selectedToque;
	private boolean valideToque;

	/**
	 * These initializers run before the constructor body, so the icons are ready when setSelected
	 * is first called.
	 */
	private final ImageIcon ICONE_ON_Toque = new ImageIcon(DeterminerOS
			.cheminImage() + "/Toque16.png");

	private final ImageIcon ICONE_OFF_Toque = new ImageIcon(DeterminerOS
			.cheminImage() + "/ToqueGrise16.png");

	public NotationNoteToque(boolean selected) {
		// No observers are registered yet, so this sets only this label's own icon.
		setSelected(selected);
		addMouseListener(new MouseListenerNoteToque(this));
		setToolTipImageNotation("Cliquez sur les toques pour évaluer la difficulté de la recette");
	}

	public void validerToque() {
		effetuerValider();
		validationEffectuee();
	}

	public void setSelected(boolean selected) {
		effectuerSetSelected(selected);
		selectionAChange(selected);
	}

	private void effectuerSetSelected(boolean selected) {
		selectedToque = selected;
		if (selected)
			setIcon(ICONE_ON_Toque);
		else
			setIcon(ICONE_OFF_Toque);
	}

	private void effetuerValider() {
		valideToque = true;
		setIcon(ICONE_ON_Toque);
	}

	@Override
	public void notifierSelectionToque(boolean valeurSelection) {
		effectuerSetSelected(valeurSelection);
	}

	@Override
	public void notifierValidationToque() {
		effetuerValider();
	}

	@Override
	public void notifierValidationAutresToque() {
		// The icon is left alone because validationEffectuee follows this call with
		// notifierSelectionToque(false).
		valideToque = true;
	}

	public boolean isValide() {
		return valideToque;
	}

	public boolean isSelected() {
		return selectedToque;
	}

}
