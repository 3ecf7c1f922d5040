package tortaVex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Ecouteur de la souris d'une toque de la fenêtre de modification (difficulté) : tant que la notation n'est pas validée,
 * le survol allume l'image et celles de sa gauche, la sortie les éteint ;
 * un clic valide la notation.
 */
public class MouseListenerNoteToque extends MouseAdapter {

	/**
	 * The toque this listener lights, switches off and validates.
	 */
	private NotationNoteToque label;

	public MouseListenerNoteToque(NotationNoteToque label) {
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
		label.validerToque();
	}
}
