/*
 * Builds one export text from the recipes whose numbers PanneauJtabbedPane supplies, and writes
 * each recipe's illustration blob to the JVM temp directory as a numbered JPEG file. The
 * constructor does all the work: it queries RECETTE, appends one pipe-separated line per row to
 * the static ligne, records the written image names in the static listImage, then marks empty
 * fields and commits. Results are read afterwards through the static getters, so each new
 * construction replaces what earlier ones left there.
 */
package welnoVia;

import bdd.ConnectBaseRecette;

import galviVik.PanneauJtabbedPane;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import pelneDex.Erreur;

public class RecupRecettesPourExport {
	
	private Blob notreBlobExport;
	private int numeroRecetteExport;
	/**
	 * Static and overwritten for each row, so after construction it holds the name of the last row
	 * read, or keeps its earlier value if no row came back.
	 */
	private static String nomRecetteExport = new String();
	private int nbPersonneExport;
	private String tpsPreparationExport = new String();
	private String tpsCuissonExport = new String();
	private String tpsRefrigerationExport = new String();
	private String tpsReposExport = new String();
	private int categExport;
	private int categPlusExport;
	private int oriExport;
	private int oriPlusExport;
	private String tousLesIngredientExport = new String();
	private String preparationExport = new String();
	
	private static ResultSet resultat = null;
	/**
	 * Accumulates the export text; it is reset to empty at the start of each construction.
	 */
	private static String ligne;
	
	private String lesIngredientsAExporter;
	private String imageOuiOuNon;
 
    /**
     * File names, such as 12.jpg, of the images written for the current export; each construction
     * replaces it with a new list.
     */
    private static ArrayList<String> listImage;
    private String difficulte;
    private int dejaTeste;
    private int avecPhoto;
    private int coutRecette;
    private String auteurexport;
    
	
    
	
	
	public RecupRecettesPourExport(){
		ligne = new String();
		imageOuiOuNon="non";
		// Concatenated right after IN, so it has to be a complete SQL list with its parentheses,
		// for example (3,7,12).
		String numerosRecettes = PanneauJtabbedPane.getNumeroRecetteAExporter(); 
		
		//Requête pour la table recette
		String requete = "Select RECETTE.NUMERORECETTE, NOMRECETTE, NBPERSONNE, TEMPSPREPARATION, TEMPSCUISSON, TEMPSREFRIGERATION,TEMPSREPOS, "
				+ "NUMEROCATEGORIE, NUMEROCATEGORIEPLUS, NUMEROORIGINE, NUMEROORIGINEPLUS, TOUSINGREDIENTS, ILLUSTRATION, PREPARATION, "
				+ "DIFFICULTE, DEJATESTE, AVECPHOTO, COUTRECETTE, INGREDIENTS, AUTEUR from RECETTE "
				+ "WHERE RECETTE.NUMERORECETTE IN "+numerosRecettes;		ConnectBaseRecette connect = new ConnectBaseRecette();
		Statement stmt = null;		
		listImage = new ArrayList<String>();
		try {			
			connect.getConnexionBase().setAutoCommit(false);
			stmt = connect.getConnexionBase().createStatement();
			resultat = stmt.executeQuery(requete); 
			
			// Each row yields one record line; the row's values are first copied into instance
			// fields, which the next row overwrites.
			while (resultat.next())
			{ 
				
				// RECUPERATION DE CHAQUE ITEM
				numeroRecetteExport = resultat.getInt(1);
				nomRecetteExport = resultat.getString(2); 
				nbPersonneExport = resultat.getInt(3);
				tpsPreparationExport = resultat.getString(4);
				tpsCuissonExport = resultat.getString(5);
				tpsRefrigerationExport = resultat.getString(6);
				tpsReposExport = resultat.getString(7);
				categExport = resultat.getInt(8);
				categPlusExport = resultat.getInt(9);
				oriExport = resultat.getInt(10);
				oriPlusExport = resultat.getInt(11);
				tousLesIngredientExport = resultat.getString(12);		
				// Column 13, ILLUSTRATION, is skipped here and read as a Blob below.
				preparationExport = resultat.getString(14);
				difficulte = resultat.getString(15);
				dejaTeste = resultat.getInt(16);
				avecPhoto = resultat.getInt(17);
				coutRecette = resultat.getInt(18);
				lesIngredientsAExporter = resultat.getString(19);
				
				auteurexport = resultat.getString(20);
				
				//IMAGE
				notreBlobExport = resultat.getBlob(13);
				if (notreBlobExport != null){
					imageOuiOuNon="oui";
					// The name is added before the file is opened and removed again if opening
					// fails; a recipe numbered 12 gives 12.jpg, replacing any earlier file of that
					// name in the temp directory.
					listImage.add(numeroRecetteExport+".jpg");
					File monImage = new File (System.getProperty("java.io.tmpdir"), numeroRecetteExport+".jpg");
					FileOutputStream ostreamImage = null; 
					InputStream istreamImage = null; 
 
					try {
						try {
							ostreamImage = new FileOutputStream(monImage);
						} catch (FileNotFoundException e1) {
							e1.printStackTrace();
							new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
									+"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 069 : \n"
									+e1.getMessage()
									+"\n\n"
									+"Merci pour votre collaboration!");
							// Sans fichier, la recette part sans son image
							listImage.remove(numeroRecetteExport+".jpg");
							imageOuiOuNon="non";
						} 
 
						try {
							istreamImage = notreBlobExport.getBinaryStream();
							// Copies the blob in chunks of at most 1024 bytes; read returns -1 at
							// the end of the stream.
							byte[] buffer = new byte[1024];
							int length = 0;

							try {
								// The null test skips the whole copy when the output file could
								// not be opened.
								while (ostreamImage != null && (length = istreamImage.read(buffer)) != -1) {
									try {
										ostreamImage.write(buffer, 0, length);
									} catch (IOException e) {
										e.printStackTrace();
										new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
												+"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 070 : \n"
												+e.getMessage()
												+"\n\n"
												+"Merci pour votre collaboration!");
									}
								}
							} catch (IOException e) {
								e.printStackTrace();
								new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
										+"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 071 : \n"
										+e.getMessage()
										+"\n\n"
										+"Merci pour votre collaboration!");
							}
						} finally {
							try {
								istreamImage.close();
								
							} catch (IOException e) {
								e.printStackTrace();
								new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
										+"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 072 : \n"
										+e.getMessage()
										+"\n\n"
										+"Merci pour votre collaboration!");
							}
						}
					} finally {
						try {
							// If the FileOutputStream could not be opened, the error is reported
							// and nothing was written or needs closing.
							if (ostreamImage != null) ostreamImage.close();
							
						} catch (IOException e) {
							e.printStackTrace();
							new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
									+"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 073 : \n"
									+e.getMessage()
									+"\n\n"
									+"Merci pour votre collaboration!");
						}
					}
				}else{
					// A null ILLUSTRATION writes no file and exports the flag non.
					imageOuiOuNon="non";
				}
				



				// Line breaks inside a field would split the record, so each run of CR/LF becomes
				// "@#". A null PREPARATION or INGREDIENTS is exported empty, a null AUTEUR as the
				// unknown author that AjoutAuteur gives.
				if (preparationExport == null) preparationExport = "";
				if (lesIngredientsAExporter == null) lesIngredientsAExporter = "";
				if (auteurexport == null) auteurexport = "Auteur inconnu";
				preparationExport = preparationExport.replaceAll("[\n\r]+", "@#");
				lesIngredientsAExporter = lesIngredientsAExporter.replaceAll("[\n\r]+", "@#");
				System.out.println(auteurexport);
				auteurexport = auteurexport.replaceAll("[\n\r]+", "@#");
				// Twenty fields per line in this order, separated by | and ending with \n; the
				// 14th field is the oui/non image flag, placed after PREPARATION rather than in
				// ILLUSTRATION's query position. Null values not replaced above, such as a null
				// time column, are concatenated as the text null.
				ligne = ligne+numeroRecetteExport+"|"+nomRecetteExport+"|"+nbPersonneExport+"|"+tpsPreparationExport+"|"+tpsCuissonExport+"|"+tpsRefrigerationExport+"|"+
				tpsReposExport+"|"+categExport+"|"+categPlusExport+"|"+oriExport+"|"+oriPlusExport+"|"+tousLesIngredientExport+"|"+preparationExport+"|"+imageOuiOuNon+
				"|"+difficulte+"|"+dejaTeste+"|"+avecPhoto+"|"+coutRecette+"|"+lesIngredientsAExporter+"|"+auteurexport+"\n";
			}
			// Marks empty fields as "@&@&". A second pass catches the second of two empty fields
			// in a row: "a|||b" becomes "a|@&@&||b", then "a|@&@&|@&@&|b".
			ligne = ligne.replace("||", "|@&@&|").replace("||", "|@&@&|");
			// Ends the transaction begun with autocommit turned off.
			ConnectBaseRecette.connexionBase.commit(); 
			// getResultat afterwards returns this closed result set.
			resultat.close();
			
			
		} catch (SQLException e) {
			e.printStackTrace();
			// On a SQL failure, ligne keeps the lines appended before it, without the empty-field
			// marking, and listImage keeps the images already written.
			new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
					+"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 074 : \n"
					+e.getMessage()
					+"\n\n"
					+"Merci pour votre collaboration!");
		}
		

	}
	

	/**
	 * These static accessors share state across instances: each value is whatever the latest
	 * construction or setter left.
	 */
	public static ResultSet getResultat() {
		return resultat;
	}

	public static void setResultat(ResultSet resultat) {
		RecupRecettesPourExport.resultat = resultat;
	}

	public static String getLigne() {
		return ligne;
	}

	public static void setLigne(String ligne) {
		RecupRecettesPourExport.ligne = ligne;
	}

	public static String getNomRecetteExport() {
		return nomRecetteExport;
	}



	public static void setNomRecetteExport(String nomRecetteExport) {
		RecupRecettesPourExport.nomRecetteExport = nomRecetteExport;
	}


	/**
	 * Returns the static list itself, so changes made by the caller show in later reads.
	 */
	public static ArrayList<String> getListImage() {
		return listImage;
	}


	public static void setListImage(ArrayList<String> listImage) {
		RecupRecettesPourExport.listImage = listImage;
	}

}
