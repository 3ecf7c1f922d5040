package cynoNo;

/**
 * Panneau photo de la fenêtre de modification : le même panneau image que celui de l'ajout.
 * La fenêtre de modification ne l'inscrit pas auprès de Traitement, elle enregistre l'image
 * elle-même (EnregistrerImageModif).
 */
public class DragNdropModif extends DragNdropAjout {
	/**
	 * Adds no member, so it behaves exactly like DragNdropAjout.
	 */
	private static final long serialVersionUID = 1L;
}
