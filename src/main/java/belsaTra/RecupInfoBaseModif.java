/*
 * Loads the recipe selected in the tabbed panel from the database and copies each column into the
 * widgets of the modification window. It also runs two lookup queries, which fill the precise
 * category and precise origin combo boxes with the entries that belong to the recipe's category
 * and origin. The favourite flag, the tested flag, the difficulty and the cost are kept in static
 * fields, so they are shared by all instances and read through the static accessors after a load.
 * The constructor must run first: it switches autocommit off, runs every query, then commits and
 * closes the connection.
 */
package belsaTra;

import bdd.ConnectBaseRecette;

import divers.DeterminerOS;
import divers.PolicesEtCouleurs;

import cynoNo.ToBufferedImage;

import galviVik.PanneauJtabbedPane;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.imageio.ImageIO;

import pelneDex.Erreur;

/**
 * Classe avec méthodes pour récupérer tous les éléments de la base 
 * 
 */

public class RecupInfoBaseModif {
	/**
	 * Raw FAVORITE value (column 8). Because it is static, each new instance overwrites the value
	 * left by the previous load.
	 */
	private static String favorite=new String();
	/**
	 * Raw DEJATESTE value (column 17), compared with "1" and "0" to pick the tested labels.
	 */
	private static String checkTesteeModif=new String();
	/**
	 * Raw DIFFICULTE value (column 16), parsed into intDifficulteModif.
	 */
	private static String difficulteModif=new String();
	/**
	 * Raw COUTRECETTE value (column 18), parsed into intCoutRecetteModif.
	 */
	private static String coutRecetteModif=new String();
	/**
	 * Keeps its previous value, 0 before any load, when DIFFICULTE cannot be parsed.
	 */
	private static int intDifficulteModif;
	private static int intCoutRecetteModif;
	/**
	 * Set true for "1" and false for "0"; any other FAVORITE value leaves the previous flag
	 * untouched.
	 */
	private static boolean rougeModifInit;
	/**
	 * Set true for "1" and false for "0" in DEJATESTE; other values keep the previous flag.
	 */
	private static boolean checkVertModifInit;
	/**
	 * The only per-instance field; it holds the recipe name, which is passed to the heart and
	 * check panels.
	 */
	private String nomDeLaRecetteModif;
	
	
	//Illustration de la recette lue dans la base
	private static Blob notreBlob;

	/**
	 * Constructeur
	 */
	public RecupInfoBaseModif() { 
		 // Fills every field of FenetreModification from the recipe whose number
		 // PanneauJtabbedPane gives as selected. The number is appended to the WHERE clause as is,
		 // so it must be a numeric string.
		 String numCateg=new String();
		 // Hold columns 14 and 15, the parent category and origin numbers that filter the two
		 // lookup queries.
		 String numOrigine=new String();
		 
		 // Also passed to the heart, check, difficulty and cost panels, so they can act on the
		 // same recipe.
		 String numeroRecette=PanneauJtabbedPane.getNumeroRecetteSelectionnee();
		 
		 
		    /**
		     * Formation de la requête
		     */
			String requete=new StringBuilder("Select NOMRECETTE, NBPERSONNE, TEMPSPREPARATION, TEMPSCUISSON, TEMPSREPOS, TEMPSREFRIGERATION, PREPARATION, FAVORITE, NOMCATEGORIE, NOMCATEGORIEPLUS, NOMORIGINE, NOMORIGINEPLUS, ILLUSTRATION,SOUS_CATEGORIE.NUMEROCATEGORIE, ORIGINE_PRECISE.NUMEROORIGINE,DIFFICULTE,DEJATESTE,COUTRECETTE,INGREDIENTS, AUTEUR") 
			.append(" from RECETTE INNER JOIN CATEGORIE ON(CATEGORIE.NUMEROCATEGORIE=RECETTE.NUMEROCATEGORIE)") 
			.append(" INNER JOIN SOUS_CATEGORIE ON (SOUS_CATEGORIE.NUMEROCATEGORIEPLUS=RECETTE.NUMEROCATEGORIEPLUS)") 
			.append(" INNER JOIN ORIGINE ON (ORIGINE.NUMEROORIGINE=RECETTE.NUMEROORIGINE)") 
			.append(" INNER JOIN ORIGINE_PRECISE ON (ORIGINE_PRECISE.NUMEROORIGINEPLUS=RECETTE.NUMEROORIGINEPLUS)") 
			.append(" WHERE RECETTE.NUMERORECETTE=").append(numeroRecette).toString();
			
			
			/**
			 * Requête vers la base 
			 */
			ConnectBaseRecette connect=new ConnectBaseRecette();
			// Declared before the try block so that the lookup result sets can be null-checked
			// after the loop.
			Statement stmt=null;
			Statement stmtCateg=null;
			Statement stmtOrigine=null;
			ResultSet resultat=null;
			ResultSet resultatCateg=null;
			ResultSet resultatOrigine=null;
			
			// Autocommit is switched off here and only committed after this try block, so the
			// commit also runs when a query has failed.
			try{
				ConnectBaseRecette.connexionBase.setAutoCommit(false);
				stmt=connect.getConnexionBase().createStatement();		//requête de recherche
				resultat=stmt.executeQuery(requete);				//exécute la requête
				
				//Boucle d'ajout des données
				while (resultat.next()){
			
					// Columns are read by their position in the SELECT list, for example 1
					// NOMRECETTE, 9 NOMCATEGORIE, 13 ILLUSTRATION, 20 AUTEUR.
					nomDeLaRecetteModif=resultat.getString(1);
					FenetreModification.getNomRecetteModif().setText(nomDeLaRecetteModif);
					
					String nbPersonne=resultat.getString(2);
					FenetreModification.getSaisieNbPersonneModif().setText(nbPersonne);
					
					//Catégorie
					String categ =resultat.getString(9);
					// Selects the category by its name. No listener has been added yet, so this
					// selection triggers no reload.
					FenetreModification.getChoixCategModif().setSelectedItem(categ);
					
					//Catégorie+
					numCateg=resultat.getString(14);
					// With numCateg "3" the query ends "Where numeroCategorie=3 order by 2", which
					// lists that category's sub-categories sorted by name.
					String requeteCateg=new StringBuilder("SELECT numeroCategoriePlus, nomCategoriePlus, numeroCategorie FROM Sous_categorie Where numeroCategorie=").append(numCateg).append(" order by 2").toString();
					stmtCateg=connect.getConnexionBase().createStatement();
					resultatCateg=stmtCateg.executeQuery(requeteCateg);
					
					/**
					 * Chargement des correspondants de la catégorie + dans la JCombobox pour être exacte: la catégorie et la catégorie + doivent correspondrent dans la base
					 */
					while(resultatCateg.next()){
						// Names are appended to whatever the combo box already holds; nothing here
						// empties it first.
						FenetreModification.getChoixCategPreciseModif().addItem(resultatCateg.getString(2));
					}
					
					String categPlus=resultat.getString(10);
					// Selected only after the list is filled, so the stored name can match one of
					// the loaded entries.
					FenetreModification.getChoixCategPreciseModif().setSelectedItem(categPlus);
					// Added after both programmatic selections, so the listener reacts only to
					// later changes made by the user.
					FenetreModification.getChoixCategModif().addActionListener(new ChoixCategorieListenerModif());
					
					
					//Origine
					String ori =resultat.getString(11);
					// Selects the origin by name, before its listener is attached.
					FenetreModification.getChoixOrigineModif().setSelectedItem(ori);
					
					numOrigine = resultat.getString(15);
					//Origine +
					String requeteOrigine=new StringBuilder("SELECT numeroOriginePlus, nomOriginePlus, numeroOrigine FROM Origine_precise WHERE numeroOrigine=").append(numOrigine).append(" order by 2").toString();
					stmtOrigine=connect.getConnexionBase().createStatement();
					resultatOrigine=stmtOrigine.executeQuery(requeteOrigine);
					
					/**
					 * Chargement des correspondants de l'origine + dans la JCombobox pour étre exacte: l'origine et l'origine + doivent correspondre dans la base
					 */
					while(resultatOrigine.next()){
						FenetreModification.getChoixOriginePreciseModif().addItem(resultatOrigine.getString(2));
					}
					String oriPlus= resultat.getString(12);
					// Selected after loading, so the stored precise origin matches a listed entry.
					FenetreModification.getChoixOriginePreciseModif().setSelectedItem(oriPlus);
					// Attached last so that loading the recipe does not fire it.
					FenetreModification.getChoixOrigineModif().addActionListener(new ChoixOrigineListenerModif());
					
					
					//Temps de préparation,cuisson, repos, frigo, préparation
					String tpsPrepa= resultat.getString(3);
					FenetreModification.getTpsPreparationModif().setText(tpsPrepa);
					
					String tpsCuisson= resultat.getString(4);
					FenetreModification.getTpsCuissonModif().setText(tpsCuisson);
					
					String tpsRepos= resultat.getString(5);
					FenetreModification.getTpsReposModif().setText(tpsRepos);
					
					String tpsRefrigeration= resultat.getString(6);
					FenetreModification.getTpsRefrigerationModif().setText(tpsRefrigeration);
					
					
					String preparation=resultat.getString(7);
					FenetreModification.getTextPreparationModif().setText(preparation);
					
					
					//Coeur
					favorite=resultat.getString(8);
					
					// For "1" the remove-from-favourites label is shown and the add label hidden;
					// "0" does the opposite.
					if(favorite.equals("1")){
						
						rougeModifInit=true;
						FenetreModification.getLblAjoutFavoriteModif().setVisible(false);
						FenetreModification.getLblEnleveFavoriteModif().setVisible(true);
					}
					
					if(favorite.equals("0"))
					{
						rougeModifInit=false;
						FenetreModification.getLblAjoutFavoriteModif().setVisible(true);
						FenetreModification.getLblEnleveFavoriteModif().setVisible(false);
					}
					
					// Draws the heart from the flag chosen above, on a light grey background.
					FenetreModification.getPanCoeurModif().choisirCouleurCoeur(PolicesEtCouleurs.couleurGrisClair(), numeroRecette, rougeModifInit, nomDeLaRecetteModif);
					
					/**
					 * Champ déjà testé ou non
					 */
					checkTesteeModif=resultat.getString(17);
					
					// For "1" the not-tested label is shown and the already-tested label hidden;
					// "0" reverses both.
					if(checkTesteeModif.equals("1")){
						checkVertModifInit=true;
						FenetreModification.getLblDejaTesteeModif().setVisible(false);
						FenetreModification.getLblPasTesteeModif().setVisible(true);
					}
					if(checkTesteeModif.equals("0")){
						checkVertModifInit=false;
						FenetreModification.getLblDejaTesteeModif().setVisible(true);
						FenetreModification.getLblPasTesteeModif().setVisible(false);
					}
					
					// Draws the check mark from checkVertModifInit for this recipe.
					FenetreModification.getPanCheckModif().choisirCouleurCheck(PolicesEtCouleurs.couleurGrisClair(), numeroRecette, checkVertModifInit, nomDeLaRecetteModif);
					
	
					/**
					 * Difficulté
					 */
					
					difficulteModif=resultat.getString(16);
					
					// On a parse failure an error dialog is shown, and the panel below still
					// receives the previous intDifficulteModif.
					try{
						intDifficulteModif=Integer.parseInt(difficulteModif);
					}
					catch(NumberFormatException nfe){
						nfe.printStackTrace();
						new Erreur("Oups, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant :\nErreur 054 : \n" + nfe.getMessage()+"\n" + "Merci pour votre collaboration!" );
					}
					

					// Both icon paths start from the OS-dependent image folder.
					String toqueImageModif=new StringBuilder(String.valueOf(DeterminerOS.cheminImage())).append("/Toque16.png").toString();
					String toqueImageGriseModif=new StringBuilder(String.valueOf(DeterminerOS.cheminImage())).append("/ToqueGrise16.png").toString();
					// Builds a row of 5 toques of 16 by 16 pixels, fed with the parsed difficulty
					// and both the coloured and grey icons.
					FenetreModification.getPanNoterLaDifficulteModif().initPanelNotationNoteToque(5,16,16, PolicesEtCouleurs.couleurGrisClair(), intDifficulteModif, numeroRecette,toqueImageGriseModif,toqueImageModif );
					
					
					/**
					 * Coût de la recette
					 */
					coutRecetteModif=resultat.getString(18);
					
					try
					{
					// Same fallback as the difficulty: on failure the earlier intCoutRecetteModif
					// is kept.
					intCoutRecetteModif=Integer.parseInt(coutRecetteModif);
					}
					catch(NumberFormatException nfe){
						nfe.printStackTrace();
						new Erreur("Oups, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant :\nErreur 055 : \n" + nfe.getMessage()+"\n" + "Merci pour votre collaboration!" );
					}
					
					String euroImageModif=new StringBuilder(String.valueOf(DeterminerOS.cheminImage())).append("/euro_jaune16.png").toString();
					String euroImageGriseModif=new StringBuilder(String.valueOf(DeterminerOS.cheminImage())).append("/euro_gris16.png").toString();

					// Builds the cost row the same way: 5 euro icons of 16 by 16, with yellow and
					// grey images.
					FenetreModification.getPanNoterLeCoutModif().initPanelNoteEuros(5,16,16,PolicesEtCouleurs.couleurGrisClair(),intCoutRecetteModif, numeroRecette,euroImageGriseModif,euroImageModif);
					
					
					/**
					 * Ingrédients
					 */
					
					FenetreModification.getTextIngredientModif().setText(resultat.getString(19));
					
					
					/**
					 * Auteur
					 */
					
					FenetreModification.getNomAuteurModif().setText(resultat.getString(20));
					
					
					/**
					 * Illustration
					 */
					
					notreBlob=resultat.getBlob(13);
					
					
					
					// When ILLUSTRATION is SQL NULL, no image is set and the image panel keeps its
					// current content.
					if(notreBlob!=null){
					//charger l'image stockée dans la base dans le champBlob dans un InputStream
					InputStream in=notreBlob.getBinaryStream();
					
					try{
						//Image est une classe abstraite, on ne peut donc pas l'instancier: on utilise donc méthode statique read de la classe ImageIO pour créer notre image
						Image image= ImageIO.read(in);
						
						
						// ImageIO returns an abstract Image, which is converted to a BufferedImage
						// before being handed to the panel.
						BufferedImage buffImgInit=ToBufferedImage.toBufferedImage(image);
						
						FenetreModification.getPanneauImageModif().setImage(buffImgInit);
					}
					catch (IOException e)
					{
						e.printStackTrace();
						new Erreur("Oups, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant :\nErreur 062 : \n" + e.getMessage()+"\n" + "Merci pour votre collaboration!" );
					}
					}
				}
				// Closes the main and lookup result sets after the single-row loop; without a row,
				// the lookups were never opened.
				resultat.close();
				if (resultatCateg != null) resultatCateg.close();
				if (resultatOrigine != null) resultatOrigine.close();

				
			}
			catch(SQLException e){
				// Any SQL failure is reported in a dialog; execution then continues to the commit
				// and the connection close.
				e.printStackTrace();
				new Erreur("Oups, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant :\nErreur 063 : \n" + e.getMessage()+"\n" + "Merci pour votre collaboration!" );
			}
			
			try
			{
				// Ends the transaction opened when autocommit was switched off; a failure here is
				// only shown in a dialog.
				ConnectBaseRecette.connexionBase.commit();
			}
			catch(SQLException e){
				new Erreur("Oups, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant :\nErreur 064 : \n" + e.getMessage()+"\n" + "Merci pour votre collaboration!" );
			}
			// Always reached, whether or not the queries succeeded.
			connect.fermeConnexion();
	}


	/**
	 * Returns the FAVORITE string from the most recent load, or the last value given to the
	 * setter.
	 */
	public static String getFavorite() {
		return favorite;
	}

	public static void setFavorite(String favorite) {
		RecupInfoBaseModif.favorite = favorite;
	}
	/**
	 * Difficulty from the most recent load, or the last value given to the setter.
	 */
	public static int getIntDifficulteModif() {
		return intDifficulteModif;
	}

	public static void setIntDifficulteModif(int intDifficulteModif) {
		RecupInfoBaseModif.intDifficulteModif = intDifficulteModif;
	}

	/**
	 * Cost from the most recent load, or the last value given to the setter.
	 */
	public static int getIntCoutRecetteModif() {
		return intCoutRecetteModif;
	}

	public static void setIntCoutRecetteModif(int intCoutRecetteModif) {
		RecupInfoBaseModif.intCoutRecetteModif = intCoutRecetteModif;
	}

	/**
	 * Favourite state as read when the recipe was loaded, unless a setter has changed it since.
	 */
	public static boolean isRougeModifInit() {
		return rougeModifInit;
	}

	public static void setRougeModifInit(boolean rougeModifInit) {
		RecupInfoBaseModif.rougeModifInit = rougeModifInit;
	}

	/**
	 * Tested state as read when the recipe was loaded, unless a setter has changed it since.
	 */
	public static boolean isCheckVertModifInit() {
		return checkVertModifInit;
	}

	public static void setCheckVertModifInit(boolean checkVertModifInit) {
		RecupInfoBaseModif.checkVertModifInit = checkVertModifInit;
	}
}
