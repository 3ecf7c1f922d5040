package norroTro;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Ecouteur de la souris d'une toque de la description (difficulté) : tant que la notation n'est pas validée,
 * le survol allume l'image et celles de sa gauche, la sortie les éteint ;
 * un clic valide la notation.
 */
public class MouseListenerToque extends MouseAdapter {

	/**
	 * The toque this listener lights, switches off and validates.
	 */
	private NotationToque label;

	public MouseListenerToque(NotationToque label) {
		this.label = label;
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		// Once validated, hovering no longer changes what is lit.
		if (!label.isValideEtoile()) {
			label.setSelected(true);
		}
	}

	@Override
	public void mouseExited(MouseEvent e) {
		if (!label.isValideEtoile()) {
			label.setSelected(false);
		}
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// A click validates even when the notation is already validated.
		label.validerEtoile();
	}
}
