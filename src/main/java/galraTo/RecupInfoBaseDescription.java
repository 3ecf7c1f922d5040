/*
 * Loads one recipe, chosen by the number PanneauJtabbedPane reports as selected, through a single
 * joined query, and copies each column into the widgets that PanneauDescription exposes through
 * static getters. In the row loop, the illustration blob is decoded and sized into a label, and
 * the preparation text is kept for createTextPaneModif. That method styles the pane through
 * addStylesToDocument and then inserts the text. After the loop, the favourite and tested flags
 * colour the heart and check panels, and the difficulty and cost strings are parsed into levels
 * for two rating panels. Most results sit in static fields, so the static getters return whatever
 * the latest construction loaded.
 */
package galraTo;

import bdd.ConnectBaseRecette;

import divers.DeterminerOS;
import divers.PolicesEtCouleurs;

import galviVik.PanneauJtabbedPane;

import java.awt.BorderLayout;
import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

import pelneDex.Erreur;

/**
 * Récupérer les infos de la base. Remplir les fields et areaText correspondants
 */

public class RecupInfoBaseDescription{
	/**
	 * Static, so it keeps the guest count of the last recipe loaded by any instance.
	 */
	private static int nbPersonne;
	private static Image image;
	private static Blob notreBlob;

	/**
	 * Filled from the PREPARATION column in the row loop and read later by createTextPaneModif.
	 */
	private static String preparation = new String();
	private JLabel imageLabel ;
	/**
	 * Static, so this flag and checkVert survive from one construction to the next.
	 */
	private static boolean rouge;
	private static boolean checkVert;
	private static String numeroRecetteDescription = new String();
	/**
	 * Per-instance strings taken from the row and only interpreted after the loop.
	 */
	private String favorite, checkTestee, difficulte, coutRecette, nomDeLaRecette;
	/**
	 * These stay 0 when parsing fails, so the rating panels then receive level 0.
	 */
	private int intDifficulte = 0, intCoutRecette = 0;;
	private static String nomAuteurRecette = new String();
	
	public RecupInfoBaseDescription(){
		//récupérer les infos de la base pour la recette en question
		//les remplacer à la bonne place dans le jlabel/jtextarea
		//si image existe la placer dans un jlabel
		numeroRecetteDescription = PanneauJtabbedPane.getNumeroRecetteSelectionnee();
	
		// Columns are read by position (1 name, 2 guests, 3 to 5 times, 6 preparation, 7
		// favourite, 8 to 11 category and origin names, 12 image, 13 rest time, 14 tested, 15
		// difficulty, 16 cost, 17 ingredients, 18 author). Reordering the select list breaks every
		// getter below. Because all four joins are inner joins, a recipe with no matching
		// category, sub-category, origin or precise-origin row returns no row at all.
		String requete = "Select NOMRECETTE, NBPERSONNE, TEMPSPREPARATION, TEMPSCUISSON, TEMPSREFRIGERATION, " +
				"PREPARATION, FAVORITE, NOMCATEGORIE, NOMCATEGORIEPLUS, NOMORIGINE, NOMORIGINEPLUS, " +
				"ILLUSTRATION, TEMPSREPOS, DEJATESTE, DIFFICULTE, COUTRECETTE, "
				+ "INGREDIENTS, AUTEUR from RECETTE "
				+ "INNER JOIN CATEGORIE ON(CATEGORIE.NUMEROCATEGORIE=RECETTE.NUMEROCATEGORIE) "	
				+ "INNER JOIN SOUS_CATEGORIE ON (SOUS_CATEGORIE.NUMEROCATEGORIEPLUS=RECETTE.NUMEROCATEGORIEPLUS) "
				+ "INNER JOIN ORIGINE ON (ORIGINE.NUMEROORIGINE=RECETTE.NUMEROORIGINE) "
				+ "INNER JOIN ORIGINE_PRECISE ON (ORIGINE_PRECISE.NUMEROORIGINEPLUS=RECETTE.NUMEROORIGINEPLUS)"
				+ " WHERE RECETTE.NUMERORECETTE=?";
		ConnectBaseRecette connect = new ConnectBaseRecette();
		ResultSet resultat = null;
		PreparedStatement stmt = null;
			try{
				// Opens a transaction that is committed only after every widget has been filled.
				connect.getConnexionBase().setAutoCommit(false);
				stmt= connect.getConnexionBase().prepareStatement(requete);
				// The recipe number is bound as a string parameter rather than concatenated into
				// the query.
				stmt.setString(1, numeroRecetteDescription);
				resultat = stmt.executeQuery();
					// Each matching row overwrites the same widgets, so with several rows the last
					// one wins.
					while(resultat.next()){
						PanneauDescription.getNomRecetteDescr().setText(resultat.getString(1));
						nomDeLaRecette = resultat.getString(1);
						
						String categ = resultat.getString(8);
						PanneauDescription.getLblCategDescr().setText(categ+" :");
						String categPlus = resultat.getString(9);
						PanneauDescription.getLblSousCategDescr().setText(categPlus);
						// The health warning is set only when the sub-category text is exactly
						// this value.
						if(categPlus.equals("Alcoolisées")){
							PanneauDescription.getTextAlcoolDangereux().setText("L'ABUS D'ALCOOL EST DANGEREUX POUR LA SANTE, CONSOMMEZ AVEC MODERATION!");
						}
						String ori = resultat.getString(10);
						PanneauDescription.getLblOrigineDescr().setText(ori+" :");
						
						String oriPlus = resultat.getString(11);
						PanneauDescription.getLblOriginePreciseDescr().setText(oriPlus);
						String tpsPrepa = resultat.getString(3);
						PanneauDescription.getLblTpsPreparationDescrRecup().setText(tpsPrepa);						
						String tpsCuisson = resultat.getString(4);
						PanneauDescription.getLblTpsCuissonDescrRecup().setText(tpsCuisson);
						String tpsRepos = resultat.getString(13);
						PanneauDescription.getLblTpsReposDescrRecup().setText(tpsRepos);
						String tpsRefrigeration = resultat.getString(5);
						PanneauDescription.getLblTpsRefrigerationDescrRecup().setText(tpsRefrigeration);
						nbPersonne = resultat.getInt(2);
						// Picks the label wording from the count: 0 gives no count, 1 gives the
						// singular form, and any other value such as 4 gives "Ingrédients pour 4
						// personnes :".
						if(nbPersonne == 0){PanneauDescription.getLblNbDePersDescrRecup().setText("Ingrédients :");}
						if(nbPersonne == 1){
							PanneauDescription.getLblNbDePersDescrRecup().setText("Ingrédients pour "+nbPersonne+" personne :");
						}
						if(nbPersonne != 0 & nbPersonne != 1){
							PanneauDescription.getLblNbDePersDescrRecup().setText("Ingrédients pour "+nbPersonne+" personnes :");
						}
						preparation = resultat.getString(6);

						PanneauDescription.getTextAreaRecupIngred().setText(resultat.getString(17));
						// Moves the caret to the start so the ingredient area shows its first
						// line.
						PanneauDescription.getTextAreaRecupIngred().setCaretPosition(0);
						
						// A null blob means the recipe has no illustration, and no label is added.
						notreBlob = resultat.getBlob(12);
						if(notreBlob!=null){
							
							InputStream in = notreBlob.getBinaryStream();
							try{
								// ImageIO.read returns null when no reader recognises the bytes;
								// nothing is shown then.
								image= ImageIO.read(in);
								if(image == null){
									imageLabel = new JLabel();
								}
								else if(image.getWidth(null)<261&image.getHeight(null)<174){
									imageLabel = new JLabel(new ImageIcon(image)); //no resize needed
								}
								else{
									imageLabel = new JLabel(new ImageIcon(image.getScaledInstance(261, 174, Image.SCALE_DEFAULT))); //resize image to 261,174
								}
								PanneauDescription.getPaneImage().add(imageLabel, BorderLayout.CENTER);
							}
							catch(IOException e){
								new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,"+
										"\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 009 : \n"+
										e.getMessage()+"\n\n"+ "Merci pour votre découverte!");
							}
							finally{
								try{
									// The blob stream is closed whether decoding succeeded or
									// threw.
									in.close();
								}
								catch(IOException e){
									e.printStackTrace();
									new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,"+
											"\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 107 : \n"+
											e.getMessage()+"\n\n"+ "Merci pour votre découverte!");
								}
							}
						}
						
						// Each of these values is read as a string and interpreted only after the
						// loop.
						favorite = resultat.getString(7);
						checkTestee = resultat.getString(14);
						difficulte = resultat.getString(15);
						coutRecette = resultat.getString(16);
						nomAuteurRecette = resultat.getString(18);
						PanneauDescription.getNomAuteur().setText(nomAuteurRecette);
					}
					//Placer la preparation dans le panneau texte
					// + couleur et font et le bon placement du retour à la ligne
					createTextPaneModif();
				
					// favorite and checkTestee are only set inside the loop, so they stay null if no
					// row matched the recipe number. A value other than "1" or "0" leaves rouge or
					// checkVert at whatever the previous recipe set, since both are static.
					if("1".equals(favorite)){
						rouge=true;
					}
					if("0".equals(favorite)){
						rouge=false;
					}
					// The heart panel receives the current rouge value together with the recipe
					// number and name.
					PanneauDescription.getPanCoeur().choisirCouleurCoeur(PolicesEtCouleurs.couleurGrisClairMoins(),numeroRecetteDescription, rouge, nomDeLaRecette);
					if("1".equals(checkTestee)){
						checkVert=true;
					}
					if("0".equals(checkTestee)){
						checkVert=false;
					}
					PanneauDescription.getPanCheck().choisirCouleurCheck(PolicesEtCouleurs.couleurGrisClairMoins(),numeroRecetteDescription, checkVert);			
					
					// A non-numeric or null difficulty throws NumberFormatException, shows error
					// 006, and leaves the level at 0.
					try{
						intDifficulte = Integer.parseInt(difficulte);
					}
					catch(NumberFormatException nfe){
					   nfe.printStackTrace();
					   new Erreur("Oups, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant :\nErreur 006 : \n"+nfe.getMessage()+"\n"+"Merci pour votre découverte!"); 
					}   
					// Both toque images are resolved under the directory DeterminerOS.cheminImage
					// returns.
					String toque = DeterminerOS.cheminImage()+"/"+"Toque.png";
					String toqueGrise = DeterminerOS.cheminImage()+"/"+"ToqueGrise.png";
					// The panel receives the parsed difficulty level along with the grey and
					// coloured toque image paths.
					PanneauDescription.getPanelDifficulte().initPanelNotationEtoile(5, 32, 32, PolicesEtCouleurs.couleurGrisClairMoins(), intDifficulte, numeroRecetteDescription, toqueGrise, toque);

					//ajouter images euros (cout)
					try{
						// Same parsing as for difficulty; a failure shows error 007 and passes 0
						// as the cost level.
						intCoutRecette = Integer.parseInt(coutRecette);
					}
					catch(NumberFormatException nfe){
					   nfe.printStackTrace();
					   new Erreur("Oups, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant :\nErreur 007 : \n"+nfe.getMessage()+"\n"+"Merci pour votre découverte!"); 
					}
					String euroImage = DeterminerOS.cheminImage()+"/"+"euro_jaune.png";
					String euroImageGrise = DeterminerOS.cheminImage()+"/"+"euro_gris.png";
					// The cost panel uses the grey and yellow euro images in the same way as the
					// difficulty panel.
					PanneauDescription.getPanelEuro().initPanelNotationEuros(5, 22, 22, PolicesEtCouleurs.couleurGrisClairMoins(), intCoutRecette, numeroRecetteDescription, euroImageGrise,euroImage );
			
				// Commits on the static connection field of ConnectBaseRecette, ending the
				// transaction opened before the query.
				ConnectBaseRecette.connexionBase.commit();
				resultat.close();
			}
			catch(SQLException e){
				// Any SQLException skips the remaining steps, and widgets already filled keep
				// their new values.
				e.printStackTrace();
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,"+
						"\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 010 : \n"+e.getMessage()+"\n\n"+ "Merci pour votre collaboration!");
			}
	}
	
	//------------------------------------------------------------
	  JTextPane createTextPaneModif() {
	        // Single-element arrays pair each text chunk with the name of the style used to insert
	        // it.
	        String[] initString = { preparation};
	        String[] initStyles = { "texteRecette" };
	        PanneauDescription.getPaneDescription().setEditable(false);
	        StyledDocument doc = PanneauDescription.getPaneDescription().getStyledDocument();

	        // The styles must exist before insertion, so that getStyle can find "texteRecette" by
	        // name.
	        addStylesToDocument(doc);
	        try {
	            for (int i=0; i < initString.length; i++) {
	                // Inserts at the current end of the document rather than replacing its
	                // contents.
	                doc.insertString(doc.getLength(), initString[i],
	                doc.getStyle(initStyles[i]));
	            }
	        } catch (BadLocationException ble) {
	            System.err.println("Couldn't insert initial text into text pane.");
	            new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,"+
						"\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 011 : \n"+ble.getMessage()+"\n\n"+ "Merci pour votre collaboration!");
	        }
	      
	          // Resets the caret so the pane opens scrolled to the start of the preparation text.
	          PanneauDescription.getPaneDescription().setCaretPosition(0);
	        return PanneauDescription.getPaneDescription();
	    }
	  
	  protected void addStylesToDocument(StyledDocument doc) {
		  
		  	Style def = StyleContext.
	            getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE);

	        // The style is registered in this document under the name the insert loop looks up,
	        // and it inherits from the default style.
	        Style regular = doc.addStyle("texteRecette", def);
	        StyleConstants.setItalic(regular, false);
	        StyleConstants.setForeground(regular,PolicesEtCouleurs.couleurEcriture());
	        StyleConstants.setFontFamily(regular, "Times New Roman");

	        //texte justifié
	        MutableAttributeSet justified =  new SimpleAttributeSet();
	        StyleConstants.setAlignment(justified, StyleConstants.ALIGN_JUSTIFIED);
	        // A zero length applies justification to the paragraph containing offset 0, and
	        // passing false merges it with the existing attributes instead of replacing them.
	        doc.setParagraphAttributes(0,0,justified,false);
	    }

	//--------------------------------------------------------------------------------------

	public static Integer getNbPersonne() {
		// The int field is boxed into the returned Integer.
		return nbPersonne;
	}

	/**
	 * The argument is unboxed into an int field, so it must not be null.
	 */
	public static void setNbPersonne(Integer nbPersonne) {
		RecupInfoBaseDescription.nbPersonne = nbPersonne;
	}

	public static Image getImage() {
		return image;
	}

	/**
	 * Although this is an instance method, it writes the shared static image.
	 */
	public void setImage(Image image) {
		RecupInfoBaseDescription.image = image;
	}

	public static Blob getNotreBlob() {
		return notreBlob;
	}

	public static void setNotreBlob(Blob notreBlob) {
		RecupInfoBaseDescription.notreBlob = notreBlob;
	}

	public static String getPreparation() {
		return preparation;
	}

	public static void setPreparation(String preparation) {
		RecupInfoBaseDescription.preparation = preparation;
	}

	public static boolean isRouge() {
		return rouge;
	}

	public static void setRouge(boolean rouge) {
		RecupInfoBaseDescription.rouge = rouge;
	}

	/**
	 * Holds the number read at the last construction; a value set here lasts only until the next
	 * construction.
	 */
	public static String getNumeroRecetteDescription() {
		return numeroRecetteDescription;
	}

	public static void setNumeroRecetteDescription(String numeroRecetteDescription) {
		RecupInfoBaseDescription.numeroRecetteDescription = numeroRecetteDescription;
	}
	
	public static void setNomAuteurRecette(String nomAuteurRecette) {
		RecupInfoBaseDescription.nomAuteurRecette = nomAuteurRecette;
	}

	/**
	 * Returns the AUTEUR column of the last recipe loaded, the same text shown in the author
	 * label.
	 */
	public static String getNomAuteurRecette() {
		return nomAuteurRecette;
	}
	
}
