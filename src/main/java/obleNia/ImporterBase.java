package obleNia;

import bdd.ConnectBaseRecette;

import divers.DeterminerOS;

import java.awt.Desktop;
import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import pelneDex.Erreur;

/**
 * Imports a file or a directory tree; each constructor call handles one entry and builds a new
 * instance for every child, so the flags below belong to one level only.
 */
public class ImporterBase {

	private File baseAImporter;
	private File myDB;
	boolean creerDossier = true;


	boolean baseMAKuisineLog = false;
	boolean baseMAKuisineSeg = false;
	boolean baseMAKuisineServiceProperties = false;

	private static boolean remplacementDeLaBase = false;

	private Icon image = new ImageIcon(DeterminerOS.cheminImage()+"/question.png");


	private static String currentFolder = System.getProperty("user.dir");

	private static String lanceurPath = "Redemarrer.jar";


	// 1er paramètre le chemin de l'archive à importer, 2eme paramètre: chemin de la Db ou sauvegarder le resultat

	public ImporterBase (String src, String dest){


		myDB              = new File(dest);
		
		baseAImporter     = new File(src );

		File dossierExistantMyDB = new File(DeterminerOS.getCheminBase());

		try{
			if(baseAImporter.isDirectory()){  // Création du dossier de destination si nécessaire
				if(dest.equals(DeterminerOS.getCheminBase()+"New")){
					if(dossierExistantMyDB.exists()){
						int reponse = JOptionPane.showConfirmDialog(null, "Si vous importez ce dossier, l'ensemble de vos recettes sera remplacé.\n" +
								"Pensez à exporter votre propre base pour en faire une sauvegarde.\n" +
								"Voulez-vous remplacer votre base de recettes?", "Attention", 
								JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, 
								image);


						// Only Yes goes on; No or closing the dialog leaves creerDossier
						// false and skips the whole copy.
						if(reponse == JOptionPane.YES_OPTION){
							baseMAKuisineVerif();

							// All three markers (log, seg0, service.properties) must sit directly
							// in the imported folder; if any is missing, nothing is created or
							// copied.
							if(baseMAKuisineLog == true && baseMAKuisineSeg == true && baseMAKuisineServiceProperties == true){
								// Static, so it outlives this import and can be read through
								// isRemplacementDeLaBase to decide whether the replaced base must
								// be taken into use.
								remplacementDeLaBase = true;
								myDB.mkdir();
								// The marker flags are cleared on both branches so a later
								// baseMAKuisineVerif on this instance starts from false.
								baseMAKuisineLog              = false;
								baseMAKuisineSeg              = false;
								baseMAKuisineServiceProperties= false;
								
							} else {
								creerDossier = false;
								baseMAKuisineLog              = false;
								baseMAKuisineSeg              = false;
								baseMAKuisineServiceProperties= false;
								JOptionPane.showMessageDialog(null, "La base de recettes que vous essayez d'importer n'est pas une base MAKuisine \n" +
										"ou est une base corrompue. \n" +
										"L'opération va se terminer sans aucun changement pour vos recettes!! \n" +
										"Ouffffff!!!! (°^_^*)  ","INFORMATION",JOptionPane.INFORMATION_MESSAGE, new ImageIcon(DeterminerOS.cheminImage()+"/thunderbird.png"));

							}
						}  else { 
							remplacementDeLaBase = false;
							creerDossier = false;
						}
					} else {
						myDB.mkdir();
					}
				} else {
					myDB.mkdir();
				}
			}

			if(baseAImporter.isFile()){

				// Une copie en échec est signalée une fois, et la base en place n'est pas remplacée
				if(creerDossier == true && !importerLaBase(baseAImporter, myDB) && remplacementDeLaBase){
					remplacementDeLaBase = false;
					new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n" +
							"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 109 :" +
							" \n"+baseAImporter.getAbsolutePath()+"\n" +
							"Merci de me faire part de votre découverte!");
				}

			} else if(baseAImporter.isDirectory()){

				// Child instances start with creerDossier true and face no dialog, since only the
				// top call has dest equal to the base path plus "New".
				for(File f : baseAImporter.listFiles()){
					if(creerDossier == true){
						new ImporterBase(f.getAbsolutePath(), myDB.getAbsoluteFile()+"/"+f.getName());
					}
				}
			}
		} catch(NullPointerException iNpe){

			System.out.println("L'utilisateur annule l'import de la base");

		}

	}
	// Effectue la copie physique d'un fichier vers sa destination
	private boolean importerLaBase(File source, File destination) {

		boolean resultat = false;
		// Declaration des flux
		java.io.FileInputStream  sourceFile   =  null;
		java.io.FileOutputStream destinationFile = null;

		try {
			// Création du fichier :
			destination.createNewFile();
			// Ouverture des flux
			sourceFile = new java.io.FileInputStream(source);
			destinationFile = new java.io.FileOutputStream(destination);
			// Lecture par segment de 0.5Mo 
			byte buffer[]=new byte[512*1024];
			int nbLecture;
			while((nbLecture = sourceFile.read(buffer)) != -1){
				destinationFile.write(buffer, 0, nbLecture);
			}
			// Copie réussie

			resultat = true;
		} catch (java.io.FileNotFoundException f) {

		} catch (java.io.IOException e) {

		} finally {
			// Quoi qu'il arrive, on ferme les flux

			try {

				// If the input stream failed to open, this close throws first and the output
				// stream is never closed.
				sourceFile.close();
				destinationFile.close();

			} catch (Exception e) {
			}
		}
		return resultat;

	}

	// Fichier étiquetés servant d'indice pour vérifier qu'il s'agit d'une base MAKuisine
	public void baseMAKuisineVerif(){

		// Parcours du tableau de fichier afin de rechercher des mots clés distincts à chacune des base MAKuisine
		for (File f : baseAImporter.listFiles())
		{
			if(f.getName().equals("log")){
				baseMAKuisineLog = true;
				
			}

			if(f.getName().equals("seg0")){
				baseMAKuisineSeg = true;
				
			}
			
			if(f.getName().equals("service.properties")){
				baseMAKuisineServiceProperties = true;
				
			}
		}

	}


	// Se relance après la mise à jour des fichiers
	public static void redemarrerApresMAJ(){
		
		// The launcher is looked up in the working directory, not next to the application jar.
		final File lanceur = new File(currentFolder + File.separator + lanceurPath);

		if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {

			try {

				java.awt.Desktop.getDesktop().open(lanceur);

			} catch (java.io.IOException | IllegalArgumentException e) {
				e.printStackTrace();
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n" +
						"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 096 :" +
						" \n"+e.getMessage()+"\n" +
						"Merci de me faire part de votre découverte!");

			}

		} 

		// Derby is shut down and the JVM exits even when the launcher could not be opened, so the
		// program then stops without restarting.
		ConnectBaseRecette.couperDerby();
		System.exit(0);

	}

	public static void setRemplacementDeLaBase(boolean remplacementDeLaBase) {
		ImporterBase.remplacementDeLaBase = remplacementDeLaBase;
	}

	public static boolean isRemplacementDeLaBase() {
		return remplacementDeLaBase;
	}





}
