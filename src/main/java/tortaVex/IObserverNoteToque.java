/*
 * Callbacks that a difficulty rating label receives from its peers.
 */
package tortaVex;

public interface IObserverNoteToque {

	void notifierSelectionToque(boolean valeurSelection);

	void notifierValidationAutresToque();

	void notifierValidationToque();
}
