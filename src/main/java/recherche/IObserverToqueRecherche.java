package recherche;

/**
 * Callbacks one toque label receives when another label is validated or selected.
 */
public interface IObserverToqueRecherche {
	public void notifierValidationToque();
	public void notifierValidationAutresToque();
	public void notifierSelectionToque(boolean valeurSelection);

}
