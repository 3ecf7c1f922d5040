/*
 * Imports recipes from two files in the system temp directory: a UTF-8 text file with one
 * pipe-separated recipe per line, and a list of image file names. Calling
 * fabriqueFenetreAttenteImport creates a borderless waiting window whose content is a new instance
 * of this panel. The constructor builds the progress display and starts the background TaskImport,
 * and the panel listens to that task for progress events. For each line, the task checks the name
 * against the database, asks before adding a same-named recipe with different ingredients, inserts
 * the recipe, attaches its photo and queues a list row on the Swing thread. The task and panel
 * share state only through static fields, which each run resets or overwrites; done then
 * re-enables the main window, closes the waiting window and deletes the temporary files.
 */
package welnoVia;

import bdd.ConnectBaseRecette;
import bdd.EnregistreImageImport;
import bdd.RecupNomCompoVerifBase;
import bdd.RecupNumeroRecetteAjoutee;

import divers.DeterminerOS;
import divers.PolicesEtCouleurs;

import cynoNo.ToBufferedImage;

import jalteRia.FenetrePrincipale;

import galviVik.PanneauJtabbedPane;
import galviVik.RemplirListeRecette;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import pelneDex.Erreur;

/**
 * Cette classe permet d'importer les recettes exportées précédemment.
 * <p>
 * Elle utilise un {@link SwingWorker} pour afficher la fenêtre 
 * d'attente qui informe l'utilisateur que l'importation des recettes est 
 * en cours de traitement.<br/>
 * Elle affiche ensuite la liste des recettes dans l'interface graphique.
 * <p>
 * Si une recette portant le même nom mais avec des ingrédients différents
 * existe déjà, un dialogue de confirmation est affiché avant l'ajout.<br/>
 * Si le nom et les ingrédients sont identiques, la recette n'est pas ajoutée.
 * <p>
 * Elle fait l'ajout dans la BDD par une requête paramétrée. Elle 
 * récupère ensuite l'id de la recette, et appelle RemplirListeRecette 
 * pour ajouter la recette dans la liste.
 */
public class ImporterRecettes extends JPanel implements PropertyChangeListener {

	private static final long serialVersionUID = -5230778199533540337L;

	/**
	 * Flag déterminant si le Panneau AjoutFrame est ouvert au dessus de 
	 * la fenêtre principale.
	 */
	private static boolean panAjoutOuvert = false;
	/**
	 * Read on each insert to decide whether the new row also goes into the favourites list; it is
	 * set from outside through setOuiFavoriteImport before an import.
	 */
	private static boolean ouiFavoriteImport;
	private static StringTokenizer tokenRecette;
	private static List<String> listeRecette;
	private static ArrayList<String> listeFichierImage;
	private static ArrayList<String> listNomImport;
	private static ArrayList<String> listNomCompoImport;
	private static String nomRecetImportee;
	private static String nbPersonneInport;
	private static String tpsPreparationImport;
	private static String tpsCuissonImport;
	private static String tpsRefrigerationImport;
	private static String tpsReposImport;
	private static String categImport;
	private static String categPlusImport;
	private static String oriImport;
	private static String oriPlusImport;
	private static String ttIngredientImport;
	private static String preparationTextImport;
	private static String numeroRctInit;
	private static String imageImport=null;
	private static String numeroRecetteImportee=null;
	/**
	 * Value written as-is into the FAVORITE column of every imported recipe; it stays "0" unless
	 * setFavoriteImport changes it.
	 */
	private static String favoriteImport=new String("0");
	private static String ligneRecette=null;
	private static String ligneImage=null;
	private static String recetteEnDouble;
	private static String AuteurImport;
	private static String difficulte;
	private static String dejaTeste;
	private static String avecPhoto;
	private static String coutRecette;
	private static String lesIngredientsImportes;
	/**
	 * Loaded once at class initialisation and shown in the duplicate-name confirmation dialog.
	 */
	private static Icon imageQuestion = new ImageIcon(DeterminerOS.cheminImage()+"/question.png");
	private static Image photoRecette;
	/**
	 * Number of recipes actually inserted during the current run; it is reset at the start of each
	 * run and chooses the final summary message.
	 */
	private static int compteurRecetteImportee=0;
	private static JProgressBar progressBarImport;
	/**
	 * Created before the panel in fabriqueFenetreAttenteImport, because the task brings it to the
	 * front after a confirmation and disposes of it in done.
	 */
	private static JWindow frameAttenteImport;
	private static TaskImport taskImport;

	public static void setPanAjoutOuvert(boolean panAjoutOuvert) {
		ImporterRecettes.panAjoutOuvert = panAjoutOuvert;
	}

	/**
	 * Flag déterminant si le Panneau AjoutFrame est ouvert au dessus de 
	 * la fenêtre principale.
	 *
	 * @return {@link #panAjoutOuvert}
	 */
	public static boolean isPanAjoutOuvert() {
		return panAjoutOuvert;
	}

	public static String getRecetteEnDouble() {
		return recetteEnDouble;
	}

	public static void setRecetteEnDouble(String recetteEnDouble) {
		ImporterRecettes.recetteEnDouble = recetteEnDouble;
	}

	public static void setOuiFavoriteImport(boolean ouiFavoriteImport) {
		ImporterRecettes.ouiFavoriteImport = ouiFavoriteImport;
	}

	public boolean isOuiFavoriteImport() {
		return ouiFavoriteImport;
	}

	public static void setFavoriteImport(String favoriteImport) {
		ImporterRecettes.favoriteImport = favoriteImport;
	}
	public String getFavoriteImport(){
		return favoriteImport;
	}

	/**
	 * Static nested worker, so it reaches the recipe data only through the outer class's static
	 * fields; doInBackground runs off the Swing thread, while done and the progress events are
	 * delivered on it.
	 */
	static class TaskImport extends SwingWorker<Void, Void> {
		@Override
		public Void doInBackground() {
			// The range 0 to 100 matches the bounds of the progress bar created in the
			// constructor.
			remplirListeRecette(0,100);
			return null;
		}

		private void remplirListeRecette(int progressStart, int progressEnd){
			// Blocks the main window for the whole import; only done turns it back on, once the
			// background work has returned.
			FenetrePrincipale.getInstance().setEnabled(false);
			compteurRecetteImportee=0;
			BufferedReader bufferRecette = null;
			try {
				// Recipes are read as UTF-8 from the temp directory, whereas the image list below
				// uses FileReader and so the platform default charset.
				bufferRecette = new BufferedReader(new InputStreamReader(new FileInputStream(new File(System.getProperty("java.io.tmpdir"), "MAKuisineExportRecette.txt")),"UTF-8" ));
				listeRecette = new ArrayList<String>();
				while((ligneRecette = bufferRecette.readLine())!=null) {
					listeRecette.add(ligneRecette);
				}
			} catch (UnsupportedEncodingException UEe) {UEe.printStackTrace();
			new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
					+ "Vous pouvez le signaler à l'auteur du logiciel en "
					+ "précisant le message d'erreur suivant : Erreur 075 : \n"
					+ UEe.getMessage()+"\n"
					+ "Merci pour votre collaboration!");
			} catch (FileNotFoundException FNFe) {FNFe.printStackTrace();
			new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
					+ "Vous pouvez le signaler à l'auteur du logiciel en "
					+ "précisant le message d'erreur suivant : Erreur 076 : \n"
					+ FNFe.getMessage()+"\n"
					+ "Merci pour votre collaboration!");
			} catch (IOException IOe) {IOe.printStackTrace();
			new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
					+ "Vous pouvez le signaler à l'auteur du logiciel en "
					+ "précisant le message d'erreur suivant : Erreur 077 : \n"
					+ IOe.getMessage()+"\n"
					+ "Merci pour votre découverte!");
			}
			finally {
				try {
					bufferRecette.close();
				} catch (IOException IOe) {IOe.printStackTrace();
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
						+ "Vous pouvez le signaler à l'auteur du logiciel en "
						+ "précisant le message d'erreur suivant : Erreur 078 : \n"
						+ IOe.getMessage()+"\n"
						+ "Merci pour votre découverte!");
				}
			}

			BufferedReader bufferImage= null;

			try {
				try {
					// Each line of this file is a bare image file name, later matched against
					// "<initial number>.jpg" in ajoutImage.
					bufferImage = new BufferedReader(new FileReader(new File(System.getProperty("java.io.tmpdir"), "NomImage.txt")));
				} catch (FileNotFoundException FNFe) {FNFe.printStackTrace();
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
						+ "Vous pouvez le signaler à l'auteur du logiciel en "
						+ "précisant le message d'erreur suivant : Erreur 079 : \n"
						+ FNFe.getMessage()+"\n"
						+ "Merci pour votre collaboration!");
				}
				listeFichierImage = new ArrayList<String>();
				try {
					while((ligneImage = bufferImage.readLine())!=null) {
						listeFichierImage.add(ligneImage);
					}
				} catch (IOException IOe) {IOe.printStackTrace();
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
						+ "Vous pouvez le signaler à l'auteur du logiciel en "
						+ "précisant le message d'erreur suivant : Erreur 080 : \n"
						+ IOe.getMessage()+"\n"
						+ "Merci pour votre découverte!");
				}
			} finally {
				try {
					bufferImage.close();
				} catch (IOException IOe) {IOe.printStackTrace();
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
						+ "Vous pouvez le signaler à l'auteur du logiciel en "
						+ "précisant le message d'erreur suivant : Erreur 081 : \n"
						+ IOe.getMessage()+"\n"
						+ "Merci pour votre collaboration!");
				}
			}

			// Drops the final line read so it is not parsed as a recipe; remove(Object) works by
			// value, so the first line equal to it is the one removed.
			listeRecette.remove(listeRecette.get(listeRecette.size()-1));
			// Every parsed field starts as an empty string before the loop overwrites them line by
			// line.
			numeroRctInit=new String();
			nomRecetImportee=new String();
			nbPersonneInport=new String();
			tpsPreparationImport=new String();
			tpsCuissonImport=new String();
			tpsRefrigerationImport=new String();
			tpsReposImport=new String();
			categImport=new String();
			categPlusImport=new String();
			oriImport=new String();
			oriPlusImport=new String();
			ttIngredientImport=new String();
			preparationTextImport=new String();
			imageImport = new String();
			difficulte = new String();
			dejaTeste= new String();
			avecPhoto= new String();
			coutRecette= new String();
			lesIngredientsImportes = new String();
			AuteurImport = new String();

			// Integer share of the bar per added recipe: with 4 lines the step is 100/4 = 25, and
			// with 3 lines it is 33, so the bar reaches 99 and the final setProgress(100)
			// completes it.
			int step=(progressEnd-progressStart)/listeRecette.size();

			for (String chqLigne : listeRecette) {
				// StringTokenizer merges consecutive "|" characters and never yields empty tokens,
				// so each line must supply exactly these 20 non-empty fields in this order or
				// later fields shift.
				tokenRecette = new StringTokenizer(chqLigne, "|");

				numeroRctInit=(String) tokenRecette.nextElement();
				nomRecetImportee=(String) tokenRecette.nextElement();
				nbPersonneInport= (String) tokenRecette.nextElement();
				tpsPreparationImport=(String) tokenRecette.nextElement();
				tpsCuissonImport=(String) tokenRecette.nextElement();
				tpsRefrigerationImport=(String) tokenRecette.nextElement();
				tpsReposImport=(String) tokenRecette.nextElement();
				categImport=(String) tokenRecette.nextElement();
				categPlusImport=(String) tokenRecette.nextElement();
				oriImport=(String) tokenRecette.nextElement();
				oriPlusImport=(String) tokenRecette.nextElement();
				ttIngredientImport=(String) tokenRecette.nextElement();
				preparationTextImport=(String) tokenRecette.nextElement();
				imageImport = (String) tokenRecette.nextElement();
				difficulte = (String) tokenRecette.nextElement();
				dejaTeste= (String) tokenRecette.nextElement();
				avecPhoto= (String) tokenRecette.nextElement();
				coutRecette= (String) tokenRecette.nextElement();
				lesIngredientsImportes = (String) tokenRecette.nextElement();
				AuteurImport = (String) tokenRecette.nextElement();

				// Multi-line texts were stored on a single line with "@#" for each break; they are
				// restored here with the current platform's line separator.
				String retourChariot=System.getProperty("line.separator");
				preparationTextImport=preparationTextImport.replaceAll("@#", retourChariot);
				lesIngredientsImportes=lesIngredientsImportes.replaceAll("@#", retourChariot);
				AuteurImport=AuteurImport.replaceAll("@#", retourChariot);
				// These markers are removed after splitting, so a field made only of a marker
				// becomes an empty string; this keeps the token count fixed while still allowing
				// blank values.
				tpsPreparationImport=tpsPreparationImport.replaceAll("@&@&", "");
				tpsCuissonImport=tpsCuissonImport.replaceAll("@&@&", "");
				tpsRefrigerationImport=tpsRefrigerationImport.replaceAll("@&@&", "");
				tpsReposImport=tpsReposImport.replaceAll("@&@&", "");
				imageImport=imageImport.replaceAll("@&@", "");
				AuteurImport=AuteurImport.replaceAll("@&@", "");
				// A fresh one-element list holding the current name; after retainAll it is empty
				// unless the database already has a recipe with exactly that name.
				listNomImport=new ArrayList<String>();
				listNomImport.add(nomRecetImportee);

				// Vérification si la recette n'est pas déjà dans la base de données

				new RecupNomVerifBase();
				listNomImport.retainAll(RecupNomVerifBase.getListNom());


				// Name not yet in the database: insert directly, and only then advance the
				// progress by one step.
				if (listNomImport.size()==0) {
					ajoutBDD();	
					ajoutImage();
					compteurRecetteImportee++;
					progressStart += step;
					setProgress(progressStart);
				}

				else {
					// The list's toString gives "[name]"; stripping the brackets leaves the name,
					// and single quotes are doubled as in an SQL literal.
					recetteEnDouble=listNomImport.toString();
					recetteEnDouble=recetteEnDouble.replace("[", "");
					recetteEnDouble=recetteEnDouble.replace("]", "");
					recetteEnDouble=recetteEnDouble.replace("'", "''");

					new RecupNomCompoVerifBase();
					listNomCompoImport=new ArrayList<String>();
					// The key is "name|all ingredients", so it survives retainAll only if an entry
					// in RecupNomCompoVerifBase's list has both the same name and the same
					// ingredient text.
					listNomCompoImport.add(nomRecetImportee+"|"+ttIngredientImport);
					listNomCompoImport.retainAll(RecupNomCompoVerifBase.getListNomCompo());

					// Same name but different ingredients: the user decides. If name and
					// ingredients both match, nothing is added and the progress does not move.
					if (listNomCompoImport.size()==0) {
						int reponse = JOptionPane.showConfirmDialog(null, "Une recette portant le nom "+ "\""+nomRecetImportee+"\""+" existe déjà dans votre base.\n Voulez-vous quand même l'ajouter?", "Question?", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, imageQuestion);
						if (reponse==JOptionPane.YES_OPTION){
							// The dialog can hide the borderless waiting window, so it is raised
							// again before the insert.
							frameAttenteImport.toFront();
							ajoutBDD();
							ajoutImage();
							compteurRecetteImportee++;
							progressStart += step;
							setProgress(progressStart);
						}
					}
				}
			}


			String recette = new String("recette");
			String recettes = new String("recettes");
			// Forces a full bar whatever the step rounding or the number of skipped recipes left
			// it at.
			setProgress(100);

			// The three tests cover 1, more than 1 and 0 added recipes, each with its own wording.
			if (compteurRecetteImportee==1) {
				JOptionPane.showMessageDialog(null, compteurRecetteImportee+" "+recette+" a été ajoutée à MAKuisine", "(^-^)/",JOptionPane.INFORMATION_MESSAGE);
			}

			if (compteurRecetteImportee>1) {				
				JOptionPane.showMessageDialog(null, compteurRecetteImportee+" "+recettes+" ont été ajoutées à MAKuisine", "(^-^)/",JOptionPane.INFORMATION_MESSAGE);
			}

			if (compteurRecetteImportee==0) {			
				JOptionPane.showMessageDialog(null, "Aucune "+recette+" n'a été ajoutée. \n"
						+"Elles étaient déjà présentes dans votre base de recettes MAKuisine.","Information",JOptionPane.INFORMATION_MESSAGE);
			}	
		}

		/**
		 * Runs right after ajoutBDD, so numeroRecetteImportee already holds the new database
		 * number under which the photo is stored; the file itself is found by the recipe's number
		 * from the export file.
		 */
		public void ajoutImage() {
			if (imageImport.equals("oui")){
				for (String nomFileImage : listeFichierImage) {
					// Example: a recipe exported with initial number 12 takes the file "12.jpg"
					// from the temp directory, if that name appears in the image list.
					if (nomFileImage.equals(numeroRctInit+".jpg")) {
						File file = new File(System.getProperty("java.io.tmpdir"), nomFileImage);
						try {
							photoRecette=ImageIO.read(file);
						} catch (IOException IOe) {
							IOe.printStackTrace();
							new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
									+ "Vous pouvez le signaler à l'auteur du logiciel en "
									+ "précisant le message d'erreur suivant : Erreur 082 : \n"
									+ IOe.getMessage()+"\n"
									+ "Merci pour votre collaboration!");
						}
						// Converts the loaded Image into a BufferedImage before
						// EnregistreImageImport stores it for the new recipe number.
						new EnregistreImageImport(ToBufferedImage.toBufferedImage(photoRecette), numeroRecetteImportee);
					}
				}
			}
		}				

		public void ajoutBDD(){
			// Apostrophes are doubled here because the same fields are later pasted into the
			// SELECT literal that looks up the new recipe number.
			nomRecetImportee=nomRecetImportee.replace("'", "''");
			tpsPreparationImport=tpsPreparationImport.replace("'", "''");
			tpsCuissonImport=tpsCuissonImport.replace("'", "''");
			tpsReposImport=tpsReposImport.replace("'", "''");
			tpsRefrigerationImport = tpsRefrigerationImport.replace("'", "''");
			preparationTextImport = preparationTextImport.replace("'", "''");
			lesIngredientsImportes =lesIngredientsImportes.replace("'", "''");
			ttIngredientImport = ttIngredientImport.replace("'", "''");
			difficulte = difficulte.replace("'", "''");
			AuteurImport = AuteurImport.replace("'", "''");

			String requeteImport="INSERT INTO RECETTE "
					+ "(NOMRECETTE, NBPERSONNE, TOUSINGREDIENTS, "
					+ "TEMPSPREPARATION, TEMPSCUISSON,TEMPSREPOS,"
					+ "TEMPSREFRIGERATION,  NUMEROCATEGORIE, "
					+ "NUMEROCATEGORIEPLUS, NUMEROORIGINE, "
					+ "NUMEROORIGINEPLUS,PREPARATION,"
					+ "FAVORITE, DIFFICULTE, DEJATESTE, AVECPHOTO, COUTRECETTE, "
					+ "INGREDIENTS, AUTEUR) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			// Les valeurs passent en paramètres, sans les apostrophes doublées pour la requête du numéro
			String[] valeursImport = {nomRecetImportee, nbPersonneInport, ttIngredientImport, tpsPreparationImport, tpsCuissonImport,
					tpsReposImport, tpsRefrigerationImport, categImport, categPlusImport, oriImport, oriPlusImport, preparationTextImport,
					favoriteImport, difficulte, dejaTeste, avecPhoto, coutRecette, lesIngredientsImportes, AuteurImport};

			try {
				ConnectBaseRecette connect = new ConnectBaseRecette();
				PreparedStatement stmt = connect.getConnexionBase().prepareStatement(requeteImport);
				// Parameters are 1-based and follow the column order of the INSERT; "''" is turned
				// back into "'" so the stored text keeps single apostrophes, e.g. "l'eau" becomes
				// "l''eau" and then "l'eau" again.
				for (int i = 0; i < valeursImport.length; i++) {
					stmt.setString(i + 1, valeursImport[i].replace("''", "'"));
				}
				stmt.executeUpdate();
				connect.fermeConnexion();
			}
			catch (SQLIntegrityConstraintViolationException SQLicve) {
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
						+ "Vous pouvez le signaler à l'auteur du logiciel en "
						+ "précisant le message d'erreur suivant : Erreur 017 : \n"
						+ SQLicve.getMessage()+"\n"
						+ "Merci pour votre collaboration!");
				SQLicve.printStackTrace();}			
			catch (SQLException e) {
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
						+ "Vous pouvez le signaler à l'auteur du logiciel en "
						+ "précisant le message d'erreur suivant : Erreur 016 : \n"
						+ e.getMessage()+"\n"
						+ "Merci pour votre collaboration!");e.printStackTrace();}

			// Finds the row just inserted by name, ingredients and preparation; sorting by number
			// descending puts the newest matching row first when identical recipes already exist.
			String requetNumeroRecette="SELECT NUMERORECETTE FROM RECETTE where NOMRECETTE='"+nomRecetImportee+"' AND TOUSINGREDIENTS='"+ttIngredientImport
					+"' AND PREPARATION = '"+preparationTextImport+"' order by 1 DESC";
			RecupNumeroRecetteAjoutee leNumeroRecetteImportee= new RecupNumeroRecetteAjoutee();
			numeroRecetteImportee=leNumeroRecetteImportee.recupNumeroRecetteAjoutee(requetNumeroRecette);
			Vector<Object> row= new Vector<Object>();
			// The list row shows the name without the apostrophe doubling needed by the query
			// above.
			nomRecetImportee=nomRecetImportee.replace("''", "'");
			row.add(numeroRecetteImportee);
			row.add(nomRecetImportee);
			// Les listes ne changent que sur le fil de Swing
			final Vector<Object> ligne = row;
			// The favourite flag is read now, on the worker thread, so the queued Runnable uses
			// the value in force at the time of this insert.
			final boolean favorite = ouiFavoriteImport;
			// ajoutBDD runs from doInBackground, so the list models are updated later on the Swing
			// event thread rather than directly from the worker.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if(favorite) {
						((RemplirListeRecette) PanneauJtabbedPane.getListeRecettesFavorites().getModel()).addRow(ligne, PanneauJtabbedPane.getListeRecettesFavorites());
					}
					((RemplirListeRecette) PanneauJtabbedPane.getListeRecettesMAKuisine().getModel()).addRow(ligne, PanneauJtabbedPane.getListeRecettesMAKuisine());
				}
			});
		}

		@Override
		public void done() {
			// Runs on the Swing thread once doInBackground returns, undoing the disable done at
			// the start of remplirListeRecette.
			FenetrePrincipale.getInstance().setEnabled(true);
			frameAttenteImport.dispose();
			// Each image name from the list is deleted, then the two temporary text files, so a
			// later import starts without leftover files.
			for (String chqLigne : listeFichierImage) {
				File fimageDeRecette= new File(chqLigne);
				fimageDeRecette.delete();
			}
			File fRecette= new File(System.getProperty("java.io.tmpdir"), "MAKuisineExportRecette.txt");
			fRecette.delete();

			File fImage= new File(System.getProperty("java.io.tmpdir"), "NomImage.txt");
			fImage.delete();
		}

	}

	/**
	 * Met à jour la barre de progression de la fenêtre d'attente lors
	 * de l'importation des recettes.
	 *
	 * @see ImporterRecettes
	 * @see JWindow
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// SwingWorker.setProgress fires "progress" events on the Swing thread; other property
		// changes, such as the state change, are ignored here.
		if ("progress".equals(evt.getPropertyName())) {
			int progressImport = (Integer) evt.getNewValue();
			// The bar stays indeterminate until the first progress value arrives, which happens
			// only when a recipe is actually added.
			progressBarImport.setIndeterminate(false);
			progressBarImport.setValue(progressImport);
		}
	}

	/**
	 * Building the panel also starts the import: the task is created, registered with this panel
	 * as its listener, and executed at the end of the constructor.
	 */
	public ImporterRecettes() {
		super(new BorderLayout());
		setBackground(PolicesEtCouleurs.couleurGrisClair());

		progressBarImport = new JProgressBar(0,100);

		progressBarImport.setValue(0);
		progressBarImport.setIndeterminate(true);
		progressBarImport.setStringPainted(true);

		JLabel texte = new JLabel("Importation des recettes...");
		texte.setFont(PolicesEtCouleurs.policeTexte12Italic());
		final JLabel img =new JLabel();
		img.setIcon(new ImageIcon(DeterminerOS.cheminImage()+"/LogoMakuisine500.png"));
		JPanel panel= new JPanel();
		panel.setLayout(new BoxLayout(panel,BoxLayout.PAGE_AXIS));
		panel.setBackground(PolicesEtCouleurs.couleurGrisClair());
		panel.setSize(500, 250);
		panel.setBounds(0, 0, 500, 250);
		panel.add(img);
		img.setAlignmentX(Component.CENTER_ALIGNMENT);
		panel.add(texte);
		panel.add(progressBarImport);
		add(panel,BorderLayout.CENTER);
		// Adding texte here moves it out of the inner panel, because a Swing component can have
		// only one parent; it ends up shown below the panel.
		add(texte,BorderLayout.PAGE_END);
		setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		// The task is stored in a static field; each new panel replaces the previous reference
		// with a new task.
		taskImport = new TaskImport();
		taskImport.addPropertyChangeListener(this);
		taskImport.execute();
	}
	/**
	 * Crée la fenêtre d'attente.
	 */
	public static void fabriqueFenetreAttenteImport() {
		// Must exist before the ImporterRecettes constructor starts the task, because the task's
		// confirmation and done steps use this window.
		frameAttenteImport = new JWindow();
		frameAttenteImport.toFront();
		frameAttenteImport.setSize(500, 250);
		//Create and set up the content pane.
		JComponent newContentPane = new ImporterRecettes();
		newContentPane.setOpaque(true);
		frameAttenteImport.setContentPane(newContentPane);


		//Afficher la fenêtre au centre de l'écran
		/*
		 * recup de la dimension de l'écran
		 */
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();

		/*
		 * Positionner la fenêtre au centre de l'écran
		 */
		frameAttenteImport.setLocation(((screen.width - frameAttenteImport.getSize().width)/2), (screen.height - frameAttenteImport.getSize().height)/2);
		// pack resizes the window to the preferred size of its content, after the location has
		// already been computed from the earlier size.
		frameAttenteImport.pack();
		frameAttenteImport.setVisible(true);
	}

}
