package norroTro;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

/**
 * Classe de base pour gérer les Notations des recettes
 *
 */
public abstract class AbstractObservableLabel extends JLabel {

	/**
	 * The image counter is static, so it is shared by every label of both notation types, and each
	 * new label resets it.
	 */
	private static final long serialVersionUID = -5743335628662715335L;
	
	private List<IObserver> observateursGauche;
	private List<IObserver> observateursDroite;
	private static int nombreImagevalide;

	/**
	 * Constructeur par défaut : remet le nombre d'images validées à 1
	 * et crée les listes d'observateurs gauches et droits
	 */
	public AbstractObservableLabel() {
		
		// This reset runs for every label built. Any count left over from an earlier click is
		// discarded as soon as another label is created.
		nombreImagevalide = 1;
		observateursGauche = new ArrayList<IObserver>();
		
		observateursDroite = new ArrayList<IObserver>();	
	}
	
	/**
	 * Méthode affichant les toolTips bulles sur les images
	 * @param tooltip
	 */
	public void setToolTipImageNotation(String tooltip){
		setToolTipText(tooltip);
	}


	/**
	 * Méthode permettant d'ajouter un Objet à la liste des observateurs gauches et droits
	 * @param o
	 * @param gauche
	 */
    public void addObserver(IObserver o, boolean gauche)  {
    	if(gauche){
    		observateursGauche.add(o);
	
    	}
    	else {
    		observateursDroite.add(o);
    	}
    }
    
    /**
     * Méthode pour enregistrer la validation de la note de la recette 
     */
    public void validationEffectuee()  {
    	
        
    	// Labels to the left are marked as validated and switched on. Together with the clicked
    	// label, they make the chosen note, counted from 1 at each click.
    	nombreImagevalide = 1;
    	for(IObserver o : observateursGauche) {
            o.notifierValidation();
            o.notifierSelection(true);
            nombreImagevalide++;
           
        }
    	// Labels to the right keep their validated flag but are switched off. This makes the
    	// display match the chosen note.
    	for(IObserver o : observateursDroite) {
    		o.notifierValidationAutres();
    		o.notifierSelection(false);
    		
    	}
    	
    	
    }

    /**
     * Méthode pour enregistrer si l'objet est selectionne
     * @param valeurSelection
     */
    public void selectionAChange(boolean valeurSelection){
    	for(IObserver o : observateursGauche) {
           o.notifierSelection(valeurSelection);
        }
    }
//---------------------------accesseurs----------------------------------------------------------------------------------

	public static int getNombreImagevalide() {
		return nombreImagevalide;
	}
	public static void setNombreImageValide(int nombreImagevalide) {
		AbstractObservableLabel.nombreImagevalide = nombreImagevalide;
	}
	
}
