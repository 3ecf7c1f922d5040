/*
 * Callbacks that a rating label receives when a peer is selected or validated.
 */
package melroRex;

public interface IObserverNoteEuro {

	void notifierSelectionEuro(boolean valeurSelection);

	void notifierValidationAutresEuro();

	void notifierValidationEuro();
}
