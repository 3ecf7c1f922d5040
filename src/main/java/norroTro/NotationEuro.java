package norroTro;

import bdd.AjoutMAJRecette;

import java.sql.SQLException;

import javax.swing.ImageIcon;

import pelneDex.Erreur;

/**
 * Classe NotationEuro qui hérite la classe Abstraite AbstractObservableLabel :
 * <p>
 * La fonctionnalité de la classe NotationEuro est de connaitre le nombre de points
 * validées par l'utilisateur.
 * <p>
 * Les informations de points de notation validées vont être enregitrées dans la Base de Données dans 
 * la table RECETTE dans le champ COUTRECETTE.
 */
public class NotationEuro extends AbstractObservableLabel implements IObserver {

	private static final long serialVersionUID = -3745333033584501700L;
	private boolean selectedEuro;
	private boolean valideEuro;
	private final ImageIcon ICONE_ON_Euro;
	private final ImageIcon ICONE_OFF_Euro;
	private int nbEuroValide;

	/**
	 * Constructeur par défaut recevant un boolean
	 * pour gérer les Euros selectionnés en mode ON (Option Rollover)
	 * @param selected
	 */
	public NotationEuro(boolean selected) {
		
		this.ICONE_ON_Euro = PanelNotationEuro.getIconeValideeEuro();
		this.ICONE_OFF_Euro = PanelNotationEuro.getIconeNonValideeEuro();
		// At this point the observer lists are still empty, so only this label changes its icon.
		setSelected(selected);
		addMouseListener(new MouseListenerEuro(this));
		setToolTipImageNotation("Cliquez sur les euros pour évaluer le coût de la recette");
	}


	/**
	 * Récupérer le nombre de valeur à valider dans la AbstractObservableLabel
	 * enregistrer l'information dans la BDD, notamment dans la table RECETTE
	 * Gère les erreurs dans une fenêtre de message
	 */
	public void validerEuro(){
		String noteEuro=null;
		effetuerValider();
		validationEffectuee();
		// This value is the rank of the clicked euro, from 1 to the number of euros.
		nbEuroValide=AbstractObservableLabel.getNombreImagevalide();
		// The recipe number is a static field, so it always refers to the most recently
		// initialised euro panel.
		String recetteNumero=PanelNotationEuro.getNumeroRecetteNoterCout();
		noteEuro=String.valueOf(nbEuroValide);
		// The note is written unquoted into COUTRECETTE, and the recipe number is inserted exactly
		// as it was given to the panel.
		String requeteCoutrecette = "UPDATE RECETTE SET COUTRECETTE="+noteEuro+" WHERE NUMERORECETTE="+recetteNumero;
		try {
			new AjoutMAJRecette(requeteCoutrecette);
			AbstractObservableLabel.setNombreImageValide(1);
		} catch (SQLException sqlE) {
			new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 008 : \n\n"+sqlE.getMessage()+"\n"+"Merci pour votre collaboration!");
		}
		
	
	}
		

	/**
	 * Déclaration de la méthode pour changer la valeur selected
	 * et changer l'état de l'image au mode ON (Option Rollover) ou OFF.
	 * @param selected
	 */
	public void setSelected(boolean selected) {
		// This updates this label first and then the labels on its left. Labels on the right are
		// not touched here.
		effectuerSetSelected(selected);
		selectionAChange(selected);
	}

	/**
	 * Déclaration de la méthode pour changer la valeur selected
	 * et changer l'état de l'image au mode ON (Option Rollover) ou OFF.
	 * @param selected
	 */
	private void effectuerSetSelected(boolean selected) {
		
		selectedEuro = selected;
		if (selectedEuro) {
			setIcon(ICONE_ON_Euro);
		} else {
			setIcon(ICONE_OFF_Euro);
		}
	}

	/**
	 * Déclaration de la méthode pour stocker la validation de la valeur de la notation
	 * et passer la valeur du boolean valideEuro à TRUE
	 */
	private void effetuerValider() {
		valideEuro = true;
		setIcon(ICONE_ON_Euro);
	}

	/**
	 * Méthode utilisé pour marquer si l'objet (euro) est selectionné
	 * @see norroTro.IObserver#notifierSelection(boolean)
	 */
	@Override
	public void notifierSelection(boolean valeurSelection) {
		effectuerSetSelected(valeurSelection);

	}

	/**
	 * @see norroTro.IObserver#notifierValidation()
	 */
	@Override
	public void notifierValidation() {
		effetuerValider();
	}

	/**
	 * @see norroTro.IObserver#notifierValidationAutres()
	 */
	@Override
	public void notifierValidationAutres() {
		// Unlike notifierValidation, this sets the flag without changing the icon. The caller then
		// switches the icon off through notifierSelection(false).
		valideEuro = true;
	}
	
	/**
	 * @return valideEuro
	 */
	public boolean isValide() {
		return valideEuro;
	}
	
	/**
	 * @return selectedEuro
	 */
	public boolean isSelected() {
		return selectedEuro;
	}

}
