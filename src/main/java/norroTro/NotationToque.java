package norroTro;

import bdd.AjoutMAJRecette;

import java.sql.SQLException;

import javax.swing.ImageIcon;

import pelneDex.Erreur;

/**
 * Classe NotationToque qui hérite la classe Abstraite
 * AbstractObservableLabel. La fonctionnalité de cette classe est :
 * Ecouter un label(composant représentant l'image "etoile") et qui lors du
 * rollOver passe les étoiles en Mode ON (Rollover) suivi d'un clic (Mode ON) si l'utilisateur
 * valide un nombre de toques. Les informations de points de notation
 * validées vont être enregitrées dans la Base de Données dans la table RECETTE dans le champ DIFFICULTE.
 */
public class NotationToque extends AbstractObservableLabel implements IObserver {


	private static final long serialVersionUID = -3745333033584501700L;
	private boolean selectedEtoile;
	private boolean valideEtoile;
	/**
	 * This icon is static and is set once, when the class is first loaded. PanelNotationToque must
	 * have its validated icon set before the first toque is created. Later calls to
	 * initPanelNotationEtoile do not change this icon.
	 */
	private static final ImageIcon ICONE_ON_Etoile=PanelNotationToque.getIconeValideeEtoile();
	private final ImageIcon ICONE_OFF_Etoile;
	private int nbEtoileValidee;
	
	/**
	 * Constructeur par défaut recevant un boolean 
	 * pour gérer les étoiles selectionnées en mode ON (Option Rollover)
	 * @param selected
	 */
	public NotationToque(boolean selected) {
		
		// The off icon is read again for each toque, so it follows the panel's most recent
		// setting.
		this.ICONE_OFF_Etoile = PanelNotationToque.getIconeNonValideeEtoile();
		// The observer lists are still empty here, so only this toque's icon is set.
		setSelected(selected);
		addMouseListener(new MouseListenerToque(this));
		setToolTipImageNotation("Cliquez sur les toques pour noter la difficulté de la recette");
	}
	 
	/**
	 * Récupérer le nombre de valeur à valider dans la AbstractObservableLabel
	 * enregistrer l'information dans la BDD, notamment dans la table RECETTE
	 * Gère les erreurs dans une fenêtre de message
	 */
	public void validerEtoile(){
		String noteImage=null;
		effectuerValiderEtoile();
		validationEffectuee();
		// This gives the rank of the clicked toque. Example: clicking the fourth toque yields 4.
		nbEtoileValidee=AbstractObservableLabel.getNombreImagevalide();
		// This static recipe number belongs to the last toque panel that was initialised.
		String recetteNumero=PanelNotationToque.getNumeroRecetteNoterDifficulte();
		noteImage=String.valueOf(nbEtoileValidee);
		// Unlike the cost update, the note is written as a quoted value into DIFFICULTE.
		String requeteNotationDifficulte = "UPDATE RECETTE SET DIFFICULTE='"+noteImage+"' WHERE NUMERORECETTE="+recetteNumero;
		try {
			new AjoutMAJRecette(requeteNotationDifficulte);
			AbstractObservableLabel.setNombreImageValide(1);
		} catch (SQLException sqlE) {
			new Erreur("Oups, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant :\nErreur 005 : \n"+sqlE.getMessage()+"\n\n"+"Merci pour votre collaboration!");
		}
	}
	
	/**
	 * Déclaration de la méthode pour changer la valeur selected
	 * et changer l'état de l'image au mode ON (Option Rollover) ou OFF.
	 * @param selected
	 */
	public void setSelected(boolean selected) {
		// This updates this toque, then every toque on its left through selectionAChange.
		effectuerSetSelected(selected);
		selectionAChange(selected);
	}

	/**
	 * Déclaration de la méthode privée pour changer la valeur selected
	 * @param selected
	 */
	private void effectuerSetSelected(boolean selected) {
		
		selectedEtoile = selected;
		if (selectedEtoile) {
			setIcon(ICONE_ON_Etoile);
		} else {
			setIcon(ICONE_OFF_Etoile);
		}
	}

	/**
	 * Déclaration de la méthode pour stocker la validation de la valeur de la notation
	 * et passer la valeur du boolean valideEtoile à TRUE
	 */
	private void effectuerValiderEtoile() {
		valideEtoile = true;
		setIcon(ICONE_ON_Etoile);
	}

	/**
	 * Méthode utilisé pour marquer si l'objet (étoile) est selectionné
	 * @see norroTro.IObserver#notifierSelection(boolean)
	 */
	@Override
	public void notifierSelection(boolean valeurSelection) {
		effectuerSetSelected(valeurSelection);
	}
	
	/**
	 * Méthode utilisé pour marquer si l'objet (étoile) est validé
	 * @see norroTro.IObserver#notifierValidation()
	 */
	@Override
	public void notifierValidation() {
		effectuerValiderEtoile();
	}

	/**
	 * @see norroTro.IObserver#notifierValidationAutres()
	 */
	@Override
	public void notifierValidationAutres() {
		valideEtoile=true;
	}
	
	public boolean isValideEtoile() {
		return valideEtoile;
	}

	public boolean isSelectedEtoile() {
		return selectedEtoile;
	}

	
}
