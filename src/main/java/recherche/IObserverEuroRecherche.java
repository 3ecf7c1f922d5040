package recherche;

/**
 * Callbacks one euro label receives when another label is validated or selected.
 */
public interface IObserverEuroRecherche {
	public void notifierValidationEuro();
	public void notifierValidationAutresEuro();
	public void notifierSelectionEuro(boolean valeurSelection);

}
