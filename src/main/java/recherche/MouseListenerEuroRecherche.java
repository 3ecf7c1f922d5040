package recherche;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Ecouteur de la souris d'un euro du panneau de recherche (coût) : tant que la notation n'est pas validée,
 * le survol allume l'image et celles de sa gauche, la sortie les éteint ;
 * un clic valide la notation.
 */
public class MouseListenerEuroRecherche extends MouseAdapter {

	/**
	 * The image this listener lights, switches off and validates.
	 */
	private NotationEuroRecherche label;

	public MouseListenerEuroRecherche(NotationEuroRecherche label) {
		this.label = label;
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		// Once validated, hovering no longer changes what is lit.
		if (!label.isValide()) {
			label.setSelected(true);
		}
	}

	@Override
	public void mouseExited(MouseEvent e) {
		if (!label.isValide()) {
			label.setSelected(false);
		}
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// A click validates even when the notation is already validated.
		label.validerEuro();
	}
}
