/*
 * Clickable euro icon that acts as both subject and observer. Its own actions reach neighbouring
 * labels through the superclass, while its notifier callbacks change only its own state and icon,
 * so a change never cascades any further.
 */
package recherche;

import divers.DeterminerOS;

import javax.swing.ImageIcon;

public class NotationEuroRecherche extends AbstractObservableLabelEuro  implements IObserverEuroRecherche{

	private static final long serialVersionUID = -3745333033584501700L;
	private boolean selectedEuro;
	private boolean valideEuro;
	private final ImageIcon ICONE_ON_Euro = new ImageIcon(DeterminerOS.cheminImage()+"/euro_Jaune16.png");
	private final ImageIcon ICONE_OFF_Euro = new ImageIcon(DeterminerOS.cheminImage()+"/euro_gris16.png");

	public NotationEuroRecherche(boolean selected) {
		// This runs before any observer is registered, so here it sets only this label's icon.
		setSelected(selected);
		this.addMouseListener( new MouseListenerEuroRecherche( this) );
		setToolTipImageNotation("Cliquez sur les euros pour faire une recherche sur le coût de la recette");
	}

	public void validerEuro(){
		// Its own state and icon are set first, and only then are the neighbours notified.
		this.effetuerValider();
		this.validationEffectuee();
	}

	public void setSelected(boolean selected) {
		effectuerSetSelected(selected);
		this.selectionAChange(selected);
	}

	private void effectuerSetSelected(boolean selected) {
		this.selectedEuro = selected;
		if( this.selectedEuro ) {
			setIcon(ICONE_ON_Euro);
		}
		else {
			setIcon(ICONE_OFF_Euro);
		}
	}

	private void effetuerValider() {
		this.valideEuro = true;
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
		this.valideEuro = true;
	}
	public boolean isValide() {
		return valideEuro;
	}
	public boolean isSelected(){
		return selectedEuro;
	}

}
