/*
 * Base label for the euro rating row that pushes validation and selection changes to two observer
 * lists: labels placed before it (left) and labels placed after it (right). A static counter,
 * shared by all euro labels, records how many labels a validation leaves lit.
 */
package recherche;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

public abstract class AbstractObservableLabelEuro extends JLabel{

	private static final long serialVersionUID = -5743335628662715335L;
	private List<IObserverEuroRecherche> observateursGauche;
	private List<IObserverEuroRecherche> observateursDroite;
	private static int nombreEuroValideRecherche;


	public AbstractObservableLabelEuro() {
		// Every new label resets the shared counter, so building a row starts it at 0.
		nombreEuroValideRecherche=0;
		this.observateursGauche=new ArrayList<IObserverEuroRecherche>();
		this.observateursDroite=new ArrayList<IObserverEuroRecherche>();
	}

	public void setToolTipImageNotation(String tooltip){
		this.setToolTipText(tooltip);
	}

	public void addObserver(IObserverEuroRecherche o, boolean gauche){
		if(gauche){
			this.observateursGauche.add(o);
		}else{
			this.observateursDroite.add(o);
		}

	}

	public void validationEffectuee(){
		// The counter ends at 1 plus the number of left observers: validating the third label of
		// five, which has two left observers, gives 3.
		AbstractObservableLabelEuro.nombreEuroValideRecherche=1;
		for ( IObserverEuroRecherche o : this.observateursGauche) {
			o.notifierValidationEuro();
			o.notifierSelectionEuro(true);
			AbstractObservableLabelEuro.nombreEuroValideRecherche++;
		}
		for ( IObserverEuroRecherche o : this.observateursDroite) {
			o.notifierValidationAutresEuro();
			o.notifierSelectionEuro(false);
		}		
	}


	/**
	 * Only left observers follow a selection change; labels to the right keep their state.
	 */
	public void selectionAChange(boolean valeurSelection){
		for ( IObserverEuroRecherche o : this.observateursGauche) {
			o.notifierSelectionEuro(valeurSelection);
		}
	}







	/**
	 * @param nombreEuroValideRecherche the nombreEuroValideRecherche to set
	 */
	public static void setNombreEuroValideRecherche(int nombreEuroValideRecherche) {
		AbstractObservableLabelEuro.nombreEuroValideRecherche = nombreEuroValideRecherche;
	}

	/**
	 * @return the nombreEuroValideRecherche
	 */
	public static int getNombreEuroValideRecherche() {
		return nombreEuroValideRecherche;
	}











}
