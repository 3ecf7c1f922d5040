/*
 * Base label for the toque rating row that pushes validation and selection changes to two observer
 * lists: labels placed before it (left) and labels placed after it (right). A static counter,
 * shared by all toque labels, records how many labels a validation leaves lit.
 */
package recherche;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

public abstract class AbstractObservableLabelToque extends JLabel{

	private static final long serialVersionUID = -5743335628662715335L;
	private List<IObserverToqueRecherche> observateursGauche;
	private List<IObserverToqueRecherche> observateursDroite;
	private static int nombreToqueValideRecherche;


	public AbstractObservableLabelToque() {
		// Every new label resets the shared counter, so building a row starts it at 0.
		nombreToqueValideRecherche=0;
		this.observateursGauche=new ArrayList<IObserverToqueRecherche>();
		this.observateursDroite=new ArrayList<IObserverToqueRecherche>();
	}

	public void setToolTipImageNotation(String tooltip){
		this.setToolTipText(tooltip);
	}

	public void addObserver(IObserverToqueRecherche o, boolean gauche){
		if(gauche){
			this.observateursGauche.add(o);
		}else{
			this.observateursDroite.add(o);
		}

	}

	public void validationEffectuee(){
		// The counter ends at 1 plus the number of left observers: validating the third label of
		// five, which has two left observers, gives 3.
		AbstractObservableLabelToque.nombreToqueValideRecherche=1;
		for ( IObserverToqueRecherche o : this.observateursGauche) {
			o.notifierValidationToque();
			o.notifierSelectionToque(true);
			AbstractObservableLabelToque.nombreToqueValideRecherche++;
		}
		for ( IObserverToqueRecherche o : this.observateursDroite) {
			o.notifierValidationAutresToque();
			o.notifierSelectionToque(false);
		}		
	}


	/**
	 * Only left observers follow a selection change; labels to the right keep their state.
	 */
	public void selectionAChange(boolean valeurSelection){
		for ( IObserverToqueRecherche o : this.observateursGauche) {
			o.notifierSelectionToque(valeurSelection);
		}
	}







	/**
	 * @param nombreToqueValideRecherche the nombreToqueValideRecherche to set
	 */
	public static void setNombreToqueValideRecherche(int nombreToqueValideRecherche) {
		AbstractObservableLabelToque.nombreToqueValideRecherche = nombreToqueValideRecherche;
	}

	/**
	 * @return the nombreToqueValideRecherche
	 */
	public static int getNombreToqueValideRecherche() {
		return nombreToqueValideRecherche;
	}











}
