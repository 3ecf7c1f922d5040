/*
 * Clickable toque icon that acts as both subject and observer. Its own actions reach neighbouring
 * labels through the superclass, while its notifier callbacks change only its own state and icon,
 * so a change never cascades any further.
 */
package recherche;

import divers.DeterminerOS;

import javax.swing.ImageIcon;

public class NotationToqueRecherche extends AbstractObservableLabelToque  implements IObserverToqueRecherche{

	private static final long serialVersionUID = -3745333033584501700L;
	private boolean selectedToque;
	private boolean valideToque;
	private final ImageIcon ICONE_ON_Toque = new ImageIcon(DeterminerOS.cheminImage()+"/Toque16.png");
	private final ImageIcon ICONE_OFF_Toque = new ImageIcon(DeterminerOS.cheminImage()+"/ToqueGrise16.png");

	public NotationToqueRecherche(boolean selected) {
		// This runs before any observer is registered, so here it sets only this label's icon.
		setSelected(selected);
		this.addMouseListener( new MouseListenerToqueRecherche( this) );
		setToolTipImageNotation("Cliquez sur les toques pour faire une recherche sur la difficulté de la recette");
	}

	public void validerToque(){
		// Its own state and icon are set first, and only then are the neighbours notified.
		this.effetuerValider();
		this.validationEffectuee();
	}

	public void setSelected(boolean selected) {
		effectuerSetSelected(selected);
		this.selectionAChange(selected);
	}

	private void effectuerSetSelected(boolean selected) {
		this.selectedToque = selected;
		if( this.selectedToque ) {
			setIcon(ICONE_ON_Toque);
		}
		else {
			setIcon(ICONE_OFF_Toque);
		}
	}

	private void effetuerValider() {
		this.valideToque = true;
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
		this.valideToque = true;
	}
	public boolean isValide() {
		return valideToque;
	}
	public boolean isSelected(){
		return selectedToque;
	}

}
