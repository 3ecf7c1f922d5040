package norroTro;

/**
 * Interface contenant la déclaration des méthodes communes
 * utilisées par les observateurs
 *
 */
public interface IObserver {
	
	
	 /**
	  * Déclaration de la méthode pour notifier si l'objet est sélectionné
	  * @param valeurSelection
	  */
	 void notifierSelection(boolean valeurSelection);
	 /**
	  * Déclaration de la méthode pour notifier qu'une validation a été effectuée
	  * par un autre objet
	  */
	 void notifierValidationAutres();
	 /**
	  * Déclaration de la méthode pour notifier que l'objet est validé
	  */
	 void notifierValidation();
}
