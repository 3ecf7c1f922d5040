package jalteRia;

import renleZa.DecompresserFichierZip;

import divers.ActionsCourantes;
import divers.DeterminerOS;
import divers.PolicesEtCouleurs;
import divers.Traitement;
import divers.UtilitaireFichier;

import obleNia.CopierLaBase;
import obleNia.ImporterBase;

import welnoVia.ImporterRecettes;

import pelneDex.Erreur;

import galviVik.PanneauJtabbedPane;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class BarreDeMenu extends JMenuBar implements ChangeListener, PropertyChangeListener, ComponentListener {
	private static final long serialVersionUID = -8772156004090986294L;

	// Les menus pour IHM
	private JMenu menuFichier;
	private JMenu menuEdition;
	private JMenu menuOutils;
	private JMenu menuAide;

	// Les actions pour les menus
	private AbstractAction actionValider;
	private AbstractAction actionQuitter;
	private AbstractAction actionEffacer;
	private AbstractAction actionNouvelAjout;
	private AbstractAction actionSupprimer;
	private AbstractAction actionModifier;
	private AbstractAction actionImprimer;
	private AbstractAction actionEnregistrer;
	private AbstractAction actionQuitterModifier;
	private AbstractAction actionEnregistrerModif;
	private AbstractAction actionAjouterIngredients;
	private AbstractAction actionRetirerIngredients;
	private AbstractAction actionUnitesMesures;
	private AbstractAction actionFour;
	private AbstractAction actionConvertisseur;
	private AbstractAction actionEffaceConversion;
	private AbstractAction actionCalculConversion;
	private AbstractAction actionEffaceImageAjout;
	private AbstractAction actionEffaceImageModif;
	private AbstractAction actionInformation;
	private AbstractAction actionOk;
	private AbstractAction actionExporterPdf;

	private AbstractAction actionExporterBase;
	private AbstractAction actionImporterBase;

	private AbstractAction actionExporterRecette;
	private AbstractAction actionImporterRecette;

	private AbstractAction actionDonation;
	private AbstractAction actionContact;
	private AbstractAction actionTuto;
	private AbstractAction actionTermesCulinaires;
	private AbstractAction actionAjouterTermeCulinaire;
	private AbstractAction actionSupprimerTermeCulinaire;
	private static String nomDossierDestination;

	// Raccouci Clavier
	private int raccourcisClavier = 0;

	/**
	 * Builds the menu bar. Every action must exist before the menus are filled, because each menu
	 * item is built from its action.
	 */
	public BarreDeMenu() {
		// Modificateur des raccourcis clavier : touche Commande sur Mac,
		// touche CTRL sur les PC (tout autre système).
		if (DeterminerOS.isMac()) {
			raccourcisClavier = KeyEvent.META_MASK;
		} else {
			raccourcisClavier = KeyEvent.CTRL_MASK;
		}

		// On recupère la couleur de la barre de menu
		Color couleurFond = PolicesEtCouleurs.couleurGrisClair();

		// Les menus
		this.menuFichier = new JMenu("Fichier");
		this.menuEdition = new JMenu("Edition");
		this.menuOutils = new JMenu("Outils");
		this.menuAide = new JMenu("Aide");

		this.setBackground(couleurFond);
		this.menuFichier.setBackground(couleurFond);
		this.menuEdition.setBackground(couleurFond);
		this.menuOutils.setBackground(couleurFond);
		this.menuAide.setBackground(couleurFond);

		this.setForeground(PolicesEtCouleurs.couleurEcriture());

		// Initialisation des actions des menus
		this.initialiseAction();

		// On ajoute les menus à notre barre de menu

		this.add(this.menuFichier);
		this.add(this.menuEdition);
		this.add(this.menuOutils);
		this.add(this.menuAide);

		// On ajoute les items aux menus
		this.menuFichier.add(this.actionExporterRecette);
		this.menuFichier.add(this.actionImporterRecette);
		this.menuFichier.addSeparator();
		this.menuFichier.add(this.actionExporterBase);
		this.menuFichier.add(this.actionImporterBase);
		this.menuFichier.addSeparator();
		this.menuFichier.add(this.actionExporterPdf);
		this.menuFichier.add(this.actionImprimer);
		this.menuFichier.addSeparator();
		this.menuFichier.add(this.actionQuitter);

		this.menuEdition.add(this.actionModifier);
		this.menuEdition.add(this.actionSupprimer);
		this.menuEdition.addSeparator();
		this.menuEdition.add(this.actionNouvelAjout);
		this.menuEdition.add(this.actionEnregistrer);

		this.menuOutils.add(this.actionUnitesMesures);
		this.menuOutils.add(this.actionFour);
		this.menuOutils.add(this.actionConvertisseur);
		this.menuOutils.add(this.actionTermesCulinaires);

		this.menuAide.add(this.actionTuto);
		this.menuAide.add(this.actionInformation);
		this.menuAide.add(this.actionContact);
		this.menuAide.addSeparator();
		this.menuAide.add(this.actionDonation);

	}

	/* ****************************** *
	 * LES ACCESSEURS *
	 * ****************************** */

	/**
	 * Acceseur de l'action Quitter
	 * 
	 * @return actionQuitter
	 */
	public AbstractAction getActionQuitter() {
		return this.actionQuitter;
	}

	/**
	 * Acceseur de l'action Valider
	 * 
	 * @return actionValider
	 */
	public AbstractAction getActionValider() {
		return this.actionValider;
	}

	/**
	 * Acceseur de l'action Effacer
	 * 
	 * @return actionEffacer
	 */
	public AbstractAction getActionEffacer() {
		return this.actionEffacer;
	}

	/**
	 * Acceseur de l'action NouvelAjout
	 * 
	 * @return actionNouvelAjout
	 */
	public AbstractAction getActionNouvelAjout() {
		return this.actionNouvelAjout;
	}

	/**
	 * Acceseur de l'action Modifier
	 * 
	 * @return actionModifier
	 */
	public AbstractAction getActionModifier() {
		return this.actionModifier;
	}

	/**
	 * Acceseur de l'action Supprimer
	 * 
	 * @return actionSupprimer
	 */
	public AbstractAction getActionSupprimer() {
		return this.actionSupprimer;
	}

	/**
	 * Acceseur de l'action Imprimer
	 * 
	 * @return actionImprimer
	 */
	public AbstractAction getActionImprimer() {
		return this.actionImprimer;
	}

	/**
	 * Acceseur de l'action Enregistrer
	 * 
	 * @return actionEnregistrer
	 */
	public AbstractAction getActionEnregistrer() {
		return this.actionEnregistrer;
	}

	/**
	 * Acceseur de l'action QuitterModifier
	 * 
	 * @return actionQuitterModifier
	 */
	public AbstractAction getActionQuitterModifier() {
		return this.actionQuitterModifier;
	}

	/**
	 * Acceseur de l'action EnregistrerModifier
	 * 
	 * @return actionEnregistrerModif
	 */
	public AbstractAction getActionEnregistrerModifier() {
		return this.actionEnregistrerModif;
	}

	/**
	 * Acceseur de l'action AjouterIngredients
	 * 
	 * @return actionAjouterIngredients
	 */
	public AbstractAction getAjouterIngredients() {
		return this.actionAjouterIngredients;
	}

	/**
	 * Acceseur de l'action RetirerIngredients
	 * 
	 * @return actionRetirerIngredients
	 */
	public AbstractAction getRetirerIngredients() {
		return this.actionRetirerIngredients;
	}

	/**
	 * Acceseur de l'action UnitesMesures
	 * 
	 * @return actionUnitesMesures
	 */
	public AbstractAction getActionUnitesMesures() {
		return this.actionUnitesMesures;
	}

	/**
	 * Acceseur de l'action Four
	 * 
	 * @return actionFour
	 */
	public AbstractAction getActionFour() {
		return this.actionFour;
	}

	/**
	 * Acceseur de l'action Convertisseur
	 * 
	 * @return actionConvertisseur
	 */
	public AbstractAction getActionConvertisseur() {
		return this.actionConvertisseur;
	}

	/**
	 * Acceseur de l'action EffaceConversion
	 * 
	 * @return actionEffaceConversion
	 */
	public AbstractAction getActionEffaceConversion() {
		return this.actionEffaceConversion;
	}

	/**
	 * Acceseur de l'action CalculConversion
	 * 
	 * @return actionCalculConversion
	 */
	public AbstractAction getActionCalculConversion() {
		return this.actionCalculConversion;
	}

	/**
	 * Acceseur de l'action actionEffaceImageAjout
	 * 
	 * @return actionEffaceImageAjout
	 */
	public AbstractAction getActionEffaceImageAjout() {
		return this.actionEffaceImageAjout;
	}

	/**
	 * Acceseur de l'action actionEffaceImageModif
	 * 
	 * @return actionEffaceImageModif
	 */
	public AbstractAction getActionEffaceImageModif() {
		return this.actionEffaceImageModif;
	}

	/**
	 * Acceseur de l'action Information
	 * 
	 * @return actionInformation
	 */
	public AbstractAction getActionInformation() {
		return this.actionInformation;
	}

	/**
	 * Acceseur de l'action OK
	 * 
	 * @return actionOk
	 */
	public AbstractAction getActionOk() {
		return this.actionOk;
	}

	/**
	 * Acceseur de l'action actionExporterPdf
	 * 
	 * @return actionExporterPdf
	 */
	public AbstractAction getActionExporterPdf() {
		return this.actionExporterPdf;
	}

	/**
	 * Acceseur de l'action actionDonation
	 * 
	 * @return actionDonation
	 */
	public AbstractAction getActionDonation() {
		return this.actionDonation;
	}

	/**
	 * Acceseur de l'action actionContact
	 * 
	 * @return actionContact
	 */
	public AbstractAction getActionContact() {
		return this.actionContact;
	}

	/**
	 * Acceseur de l'action actionTuto
	 * 
	 * @return actionTuto
	 */
	public AbstractAction getActionTuto() {
		return this.actionTuto;
	}

	/**
	 * Acceseur de l'action Exporter une base
	 * 
	 * @return actionExporterBase
	 */
	public AbstractAction getActionExporterBase() {
		return this.actionExporterBase;
	}

	/**
	 * Acceseur de l'action Importer une base
	 * 
	 * @return actionImporterBase
	 */
	public AbstractAction getActionImporterBase() {
		return this.actionImporterBase;
	}

	/**
	 * Acceseur de l'action Exporter une recette
	 * 
	 * @return actionExporterRecette
	 */
	public AbstractAction getActionExporterRecette() {
		return this.actionExporterRecette;
	}

	/**
	 * Acceseur de l'action Importer une recette
	 * 
	 * @return actionImporterRecette
	 */
	public AbstractAction getActionImporterRecette() {
		return this.actionImporterRecette;
	}

	/**
	 * Acceseur de l'action actionTermesCulinaires
	 * 
	 * @return actionTermesCulinaires
	 */
	public AbstractAction getActionTermesCulinaires() {
		return this.actionTermesCulinaires;
	}

	/**
	 * Acceseur de l'action actionAjouterTermeCulinaire
	 * 
	 * @return actionAjouterTermeCulinaire
	 */
	public AbstractAction getActionAjouterTermeCulinaire() {
		return this.actionAjouterTermeCulinaire;
	}

	/**
	 * Acceseur de l'action actionSupprimerTermeCulinaire
	 * 
	 * @return actionSupprimerTermeCulinaire
	 */
	public AbstractAction getActionSupprimerTermeCulinaire() {
		return this.actionSupprimerTermeCulinaire;
	}

	/**
	 * Initialisation des Actions
	 */
	private void initialiseAction() {
		// ACTION POUR LE MENU FICHIER
		this.actionQuitter = new ActionsCourantes("Quitter", "Terminer cette application", "Quitter",
				"Permet de quitter cette application", KeyStroke.getKeyStroke('Q', this.raccourcisClavier), 'Q',
				DeterminerOS.cheminImage() + "/quitter.png");

		// ACTIONS POUR LE MENU EDITION
		this.actionValider = new ActionsCourantes("Valider", "Permet de valider et d'enregistrer", "Valider",
				"Valide une recherche");

		this.actionEffacer = new ActionsCourantes("Effacer", "Permet d'effacer les champs de la recherche", "Effacer",
				"Efface les champs Recherche");

		this.actionNouvelAjout = new ActionsCourantes("Nouvel ajout", "Permet d'ajouter une nouvelle recette",
				"Nouvel ajout", "Nouvel ajout de recette", KeyStroke.getKeyStroke('N', this.raccourcisClavier), 'N',
				DeterminerOS.cheminImage() + "/New.png");

		this.actionEnregistrer = new ActionsCourantes("Enregistrer",
				"Permet d'enregistrer une recette dans l'onglet ajouté", "Enregistrer", "Enregistre une recette",
				KeyStroke.getKeyStroke('S', this.raccourcisClavier), 'S',
				DeterminerOS.cheminImage() + "/Enregistrer.png");

		this.actionEffaceImageAjout = new ActionsCourantes("", "Efface l'image", "effaceImageAjout", "Efface l'image",
				DeterminerOS.cheminImage() + "/Supprimer.png");

		this.actionModifier = new ActionsCourantes("Modifier", "Permet de modifier une recette", "Modifier",
				"Modifier une recette", DeterminerOS.cheminImage() + "/Modifier.png");

		this.actionEnregistrerModif = new ActionsCourantes("Enregistrer",
				"Permet de Sauvegarder une recette modifiée", "Sauvegarder", "Sauvegarde une recette modifiée",
				DeterminerOS.cheminImage() + "/Enregistrer.png");

		this.actionEffaceImageModif = new ActionsCourantes("", "Efface l'image", "effaceImageModif", "Efface l'image",
				DeterminerOS.cheminImage() + "/Supprimer.png");

		// Delete is bound with no modifier on every system, unlike the letter shortcuts, which
		// follow raccourcisClavier.
		this.actionSupprimer = new ActionsCourantes("Supprimer", "Permet de supprimer une recette", "Supprimer",
				"Supprimer une recette", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), KeyEvent.VK_DELETE,
				DeterminerOS.cheminImage() + "/Corbeille.png");

		this.actionImprimer = new ActionsCourantes("Imprimer", "Permet d'imprimer une recette", "Imprimer",
				"Imprimer une recette", KeyStroke.getKeyStroke('P', this.raccourcisClavier), 'P',
				DeterminerOS.cheminImage() + "/gnome.png");

		this.actionQuitterModifier = new ActionsCourantes("Quitter", "Permet de quitter la fenêtre modifier",
				"QuitterModif", "Quitter la fenêtre modifier", DeterminerOS.cheminImage() + "/quitter.png");

		// ACTIONS POUR LE MENU OUTILS
		this.actionUnitesMesures = new ActionsCourantes("Unités et mesures", "Les unités et mesures en cuisine",
				"UnitesEtMesures", "Unités et mesures", KeyStroke.getKeyStroke('U', this.raccourcisClavier), 'U',
				DeterminerOS.cheminImage() + "/package_graphics.png");

		this.actionFour = new ActionsCourantes("Températures du four", "Températures du four", "Four",
				"Températures du four", KeyStroke.getKeyStroke('T', this.raccourcisClavier), 'T',
				DeterminerOS.cheminImage() + "/AuChaud.png");

		this.actionConvertisseur = new ActionsCourantes("Convertisseur d'unités", "Convertisseur d'unités", "Convertisseur",
				"Convertisseur d'unités", KeyStroke.getKeyStroke('K', this.raccourcisClavier), 'K',
				DeterminerOS.cheminImage() + "/Beer.png");

		/* ACTION POUR LE MENU AIDE */
		this.actionInformation = new ActionsCourantes("Information", "Information", "Information", "Information",
				DeterminerOS.cheminImage() + "/info.png");

		// The empty image path gives this action no icon.
		this.actionOk = new ActionsCourantes("OK", "Ferme la fenêtre d'aide", "OK", "Ferme la fenêtre d'aide", "");

		/* ACTION POUR L'EXPORT DE RECETTE EN PDF */
		this.actionExporterPdf = new ActionsCourantes("Exporter au format pdf",
				"Permet d'exporter votre recette au format pdf", "pdf", "Permet d'exporter votre recette au format pdf",
				DeterminerOS.cheminImage() + "/pdf.png");

		/* FAIRE UN DON POUR MAKUISINE */
		this.actionDonation = new ActionsCourantes("Faire une donation", "Pour soutenir MAKuisine!", "donation",
				"Pour soutenir MAKuisine!", DeterminerOS.cheminImage() + "/donation.png");

		/* CONTACTER LES CONCEPTEURS */
		this.actionContact = new ActionsCourantes("Contact", "Contacter les auteurs", "contact", "Contacter les auteurs",
				DeterminerOS.cheminImage() + "/contact.png");

		/* ACCEDER AU TUTORIELS EN LIGNE */
		this.actionTuto = new ActionsCourantes("Tutoriels", "Accéder aux tutoriels en ligne", "tuto",
				"Accéder aux tutoriels en ligne", DeterminerOS.cheminImage() + "/aide.png");

		/* EXPORTER LA BASE DE RECETTE */
		this.actionExporterBase = new ActionsCourantes("Sauvergarder votre base de recettes",
				"Permet de sauvegarder votre base de recette", "exporterBase", "Sauvegarder la base de recette",
				KeyStroke.getKeyStroke('E', this.raccourcisClavier), 'E',
				DeterminerOS.cheminImage() + "/arrow_up.png");

		/* IMPORTER UNE BASE DE RECETTE */
		this.actionImporterBase = new ActionsCourantes("Importer une base",
				"Permet d'importer une nouvelle base de recette", "importerBase", "Importer une base de recette",
				KeyStroke.getKeyStroke('I', this.raccourcisClavier), 'I',
				DeterminerOS.cheminImage() + "/arrow_down.png");

		/* ACCEDER AU LEXIQUE CULINAIRE */
		this.actionTermesCulinaires = new ActionsCourantes("Lexique", "Consulter un lexique des termes culinaires",
				"termesCulinaires", "Consulter un lexique des termes culinaires",
				KeyStroke.getKeyStroke('L', this.raccourcisClavier), 'L',
				DeterminerOS.cheminImage() + "/TermesCulinaires.png");

		/* AJOUTER UN NOUVEAU TERME */
		this.actionAjouterTermeCulinaire = new ActionsCourantes("Ajouter", "Permet d'ajouter un nouveau terme culinaire",
				"ajouterTermeCulinaire", "Ajouter un nouveau terme culinaire",
				DeterminerOS.cheminImage() + "/Add.png");

		/* SUPPRIMER UN TERME CULINAIRE */
		this.actionSupprimerTermeCulinaire = new ActionsCourantes("Supprimer", "Permet de supprimer un terme culinaire",
				"supprimerTermeCulinaire", "Supprimer un terme culinaire",
				DeterminerOS.cheminImage() + "/Corbeille.png");

		// EXPORTER UNE RECETTE
		this.actionExporterRecette = new ActionsCourantes("Exporter une ou des recettes",
				"Permet d'exporter des recettes pour les partager", "exporterRecette", "Exporter une ou des recettes",
				DeterminerOS.cheminImage() + "/Box_upload.png");

		// IMPORTER UNE RECETTE
		this.actionImporterRecette = new ActionsCourantes("Importer une ou des recettes",
				"Permet d'importer une ou des recettes", "importerRecette", "Importer une ou des recette",
				DeterminerOS.cheminImage() + "/Box_download.png");

		this.actionQuitter.setEnabled(true);

		// non actives lors de l'execution de l'application
		this.actionEnregistrer.setEnabled(false);

	}

	/**
	 * Changement de propriétés
	 */
	@Override
	public void propertyChange(PropertyChangeEvent aPCE) {

		// The property name is the action name given in initialiseAction. Each branch below
		// matches one of those names exactly and is case sensitive.
		String cause = aPCE.getPropertyName();

		// Ouverture de la fenetre pour les unités et mesures
		if (cause.equals("UnitesEtMesures")) {

			FenetreMesure fenUniteMesure = new FenetreMesure();

			// * *********************** **
			// * Ajoute proprietyListener *
			// * (FenetreMesure) *
			// * *********************** **
			Traitement.getinstance().ajouteEcouteur(fenUniteMesure);

		}

		// Ouverteure de la fenètre four
		if (cause.equals("Four")) {

			FenetreFour fenFour = new FenetreFour();

			// * **************************** **
			// * Ajoute proprietyListener *
			// * (FenetreFour) *
			// * **************************** **
			Traitement.getinstance().ajouteEcouteur(fenFour);

		}

		// Ouverture de la fenètre du convertisseur d'unités
		if (cause.equals("Convertisseur")) {

			FenetreConvertisseur fenCon = new FenetreConvertisseur(this);

			// * **************************** **
			// * Ajoute proprietyListener *
			// * (FenetreConvertisseur) *
			// * **************************** **
			Traitement.getinstance().ajouteEcouteur(fenCon);
		}

		/* LIEN VERS LA PAGE FAIRE UN DON */
		if (cause.equals("donation")) {
			// Browsing is tried only when the platform supports it. Otherwise, or if the call
			// fails, the click does nothing and shows no message.
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				try {
					Desktop.getDesktop().browse(new URI("http://www.app-recettes.example/index.php/makuisine"));
				} catch (IOException | URISyntaxException e) {
					;
				}
			}
		}

		/* CONTACT DES AUTEURS */
		if (cause.equals("contact")) {
			// Opens the default mail client. A failure to launch it is ignored in the same way as
			// the browser links.
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.MAIL)) {
				try {
					Desktop.getDesktop().mail(new URI("mailto:contact@app-recettes.example"));
				} catch (URISyntaxException e) {
					e.printStackTrace();
				} catch (IOException e) {
					;
				}
			}
		}

		/* ACCEDER AUX TUTORIELS ET FAQ EN LIGNE */
		if (cause.equals("tuto")) {
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				try {
					Desktop.getDesktop().browse(new URI("http://www.app-recettes.example/index.php/makuisine/faq-makuisine"));
				} catch (IOException | URISyntaxException e) {
					;
				}
			}
		}

		/* exporter une base de recettes */
		if (cause.equals("exporterBase")) {
			// The export folder is named from today's date in yyyy-MM-dd form followed by
			// "_MAKuisineRecettes". Two exports on the same day therefore get the same name.
			Date actuelle = new Date();
			DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			String dat = dateFormat.format(actuelle);
			// The name is stored in the static field so other classes can read it through
			// getNomDossierDestination while the copy runs.
			nomDossierDestination = dat + "_" + "MAKuisineRecettes";
			new CopierLaBase(DeterminerOS.getCheminBase(), nomDossierDestination);
		}

		/* importer une base de recettes */
		if (cause.equals("importerBase")) {
			// src stays null when the chooser is cancelled.
			String src = null;
			JFileChooser chooserImport = null;

			if (chooserImport == null) {
				chooserImport = new JFileChooser();
			}

			// Only a folder can be chosen, because a base is imported as a whole directory.
			chooserImport.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

			if (chooserImport.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
				src = chooserImport.getSelectedFile().getAbsoluteFile().getAbsolutePath();
			}

			// On Mac the import goes into a sibling folder named with a "New" suffix. The live
			// base is swapped only when ImporterBase reports that it should be replaced.
			if (DeterminerOS.isMac()) {
				new ImporterBase(src, DeterminerOS.getCheminBase() + "New");
				if (ImporterBase.isRemplacementDeLaBase()) {
					File dossierEnPlace = new File(DeterminerOS.getCheminBase());
					File dossierCopier = new File(DeterminerOS.getCheminBase() + "New");
					File dossierMyDBOld = new File(DeterminerOS.getCheminBase() + "old");

					// The swap happens in this order. The live base becomes the "old" folder, the
					// "New" folder takes the live name, and only then is the old folder deleted and
					// the application restarted so the new base is opened. If "New" cannot take the
					// live name, the old folder goes back in place and the user is told.
					if (dossierCopier.exists()) {
						if (!dossierEnPlace.renameTo(dossierMyDBOld)) {
							System.out.println("erreur de renameTo");
						}
						dossierEnPlace.renameTo(dossierMyDBOld);
						if (dossierCopier.renameTo(dossierEnPlace)) {
							UtilitaireFichier.supprimerDossier(dossierMyDBOld);
							ImporterBase.redemarrerApresMAJ();
						} else {
							dossierMyDBOld.renameTo(dossierEnPlace);
							new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
									+ "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 110 : \n"
									+ dossierCopier.getAbsolutePath() + "\n" + "Merci de me faire part de votre découverte!");
						}
					}
				}
			}
			// On PCs (every system but Mac) the live folder is kept in place. Its contents are
			// emptied and refilled from the "New" folder, then "New" is removed and the
			// application restarts.
			if (!DeterminerOS.isMac()) {
				new ImporterBase(src, DeterminerOS.getCheminBase() + "New");
				if (ImporterBase.isRemplacementDeLaBase()) {
					File dossierCopier = new File(DeterminerOS.getCheminBase());
					File dossierInitial = new File(DeterminerOS.getCheminBase() + "New");
					// Nothing is emptied unless the live base folder exists.
					if (dossierCopier.exists()) {
						UtilitaireFichier.supprimerContenuDossier(dossierCopier);
						UtilitaireFichier.copierDossierADossier(DeterminerOS.getCheminBase() + "New", "",
								DeterminerOS.getCheminBase() + "New", DeterminerOS.getCheminBase());
						UtilitaireFichier.supprimerDossier(dossierInitial);
						ImporterBase.redemarrerApresMAJ();
					}
				}
			}
		}
		/* ACCEDER AU LEXIQUE DES TERMES CULINAIRES */
		if (cause.equals("termesCulinaires")) {

			FenetreTermesCulinaires fenLexique = new FenetreTermesCulinaires(this, DeterminerOS.getCheminLexique());

			// * **************************** **
			// * Ajoute proprietyListener *
			// * (FenetreTermesCulinaires) *
			// * **************************** **
			Traitement.getinstance().ajouteEcouteur(fenLexique);

		}

		/* IMPORTER UNE OU DES RECETTES */
		if (cause.equals("importerRecette")) {
			String src = null;
			JFileChooser chooserImport = null;
			if (chooserImport == null) {
				chooserImport = new JFileChooser();
			}

			// A recipe import takes a single file, which is unzipped before the check below.
			chooserImport.setFileSelectionMode(JFileChooser.FILES_ONLY);

			if (chooserImport.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
				src = chooserImport.getSelectedFile().getAbsoluteFile().getAbsolutePath();
				new DecompresserFichierZip(src);

				// The archive counts as a MAKuisine export only if unzipping left both marker
				// files in the temp directory. Otherwise nothing is imported and the user is told
				// so.
				File fichierRecette = new File(System.getProperty("java.io.tmpdir"), "MAKuisineExportRecette.txt");
				File fichierImage = new File(System.getProperty("java.io.tmpdir"), "NomImage.txt");
				if ((fichierRecette.exists()) && (fichierImage.exists())) {
					Icon imageQuestion = new ImageIcon(DeterminerOS.cheminImage() + "/question.png");
					int reponseFavorite = JOptionPane.showConfirmDialog(null,
							"Voulez-vous mettre les recettes importées dans vos favorites? ", "Question?",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, imageQuestion);
					// The answer is stored in ImporterRecettes both as a boolean and as "1"/"0",
					// and the import reads it from there. It must therefore be set before the
					// waiting window starts the import.
					if (reponseFavorite == JOptionPane.YES_OPTION) {
						ImporterRecettes.setOuiFavoriteImport(true);
						ImporterRecettes.setFavoriteImport("1");
					} else {
						ImporterRecettes.setOuiFavoriteImport(false);
						ImporterRecettes.setFavoriteImport("0");
					}
					// Opening the waiting window is queued on the Swing event thread instead of
					// being built inside this listener call.
					SwingUtilities.invokeLater(new Runnable() {

						@Override
						public void run() {
							ImporterRecettes.fabriqueFenetreAttenteImport();
						}

					});
				} else {
					JOptionPane.showMessageDialog(null,
							"Le fichier de recettes que vous essayez d'importer n'est pas un fichier MAKuisine \n"
									+ "ou est un fichier corrompu. \n"
									+ "L'opération va se terminer sans aucun changement pour vos recettes!! \n"
									+ "Ouffffff!!!! (°^_^*)  ",
									"INFORMATION", JOptionPane.INFORMATION_MESSAGE,
									new ImageIcon(DeterminerOS.cheminImage() + "/thunderbird.png"));
				}

			}
		}

	}

	/**
	 * Lorsqu'une fenêtre est cacher le menu redevient actif
	 */
	@Override
	public void componentHidden(ComponentEvent e) {
		// Windows are matched by their fully qualified class name as a string. Renaming or moving
		// one of these classes silently stops its menu item from being re-enabled.
		if (e.getComponent().getClass().getName().equalsIgnoreCase("jalteRia.FenetreMesure")) {
			this.actionUnitesMesures.setEnabled(true);
		}
		if (e.getComponent().getClass().getName().equalsIgnoreCase("jalteRia.FenetreConvertisseur")) {
			this.actionConvertisseur.setEnabled(true);
		}
		if (e.getComponent().getClass().getName().equalsIgnoreCase("jalteRia.FenetreFour")) {
			this.actionFour.setEnabled(true);
		}
		if (e.getComponent().getClass().getName().equalsIgnoreCase("jalteRia.FenetreTermesCulinaires")) {
			this.actionTermesCulinaires.setEnabled(true);
		}
	}

	@Override
	public void componentMoved(ComponentEvent e) {
	}

	@Override
	public void componentResized(ComponentEvent e) {
	}

	/**
	 * Lorsqu'une fenêtre est visible le menu est inactif
	 */
	@Override
	public void componentShown(ComponentEvent e) {
		// While one of these tool windows is visible, its menu action is disabled, so the same
		// window cannot be opened a second time. componentHidden turns the action back on.
		if (e.getComponent().getClass().getName().equalsIgnoreCase("jalteRia.FenetreMesure")) {
			this.actionUnitesMesures.setEnabled(false);
		}
		if (e.getComponent().getClass().getName().equalsIgnoreCase("jalteRia.FenetreConvertisseur")) {
			this.actionConvertisseur.setEnabled(false);
		}
		if (e.getComponent().getClass().getName().equalsIgnoreCase("jalteRia.FenetreFour")) {
			this.actionFour.setEnabled(false);
		}
		if (e.getComponent().getClass().getName().equalsIgnoreCase("jalteRia.FenetreTermesCulinaires")) {
			this.actionTermesCulinaires.setEnabled(false);
		}
	}

	/**
	 * Gestion du menu lorsqu'on change d'onglet dans l'IHM principale
	 */
	@Override
	public void stateChanged(ChangeEvent e) {
		// The event source is assumed to be the main PanneauJtabbedPane. Any other source
		// registered with this listener causes a ClassCastException.
		PanneauJtabbedPane pane = (PanneauJtabbedPane) e.getSource();
		// Tabs 0, 1 and 2 are browsing tabs. In them an existing recipe can be edited, deleted,
		// printed or exported, while adding and saving are off.
		if (pane.getSelectedIndex() == 0) {
			this.actionModifier.setEnabled(true);
			this.actionSupprimer.setEnabled(true);
			this.actionImprimer.setEnabled(true);
			this.actionNouvelAjout.setEnabled(false);
			this.actionEnregistrer.setEnabled(false);
			this.actionExporterPdf.setEnabled(true);
			this.actionExporterRecette.setEnabled(true);
			this.actionImporterRecette.setEnabled(true);
		}

		if (pane.getSelectedIndex() == 1) {
			this.actionModifier.setEnabled(true);
			this.actionSupprimer.setEnabled(true);
			this.actionImprimer.setEnabled(true);
			this.actionNouvelAjout.setEnabled(false);
			this.actionEnregistrer.setEnabled(false);
			this.actionExporterPdf.setEnabled(true);
			this.actionExporterRecette.setEnabled(true);
			this.actionImporterRecette.setEnabled(true);
		}

		if (pane.getSelectedIndex() == 2) {
			this.actionModifier.setEnabled(true);
			this.actionSupprimer.setEnabled(true);
			this.actionImprimer.setEnabled(true);
			this.actionNouvelAjout.setEnabled(false);
			this.actionEnregistrer.setEnabled(false);
			this.actionExporterPdf.setEnabled(true);
			this.actionExporterRecette.setEnabled(true);
			this.actionImporterRecette.setEnabled(true);
		}

		// Tab 3 is the add tab. Only adding, saving and importing are enabled, because there is no
		// selected recipe to edit or export. The indices depend on the tab order of the pane, and
		// any other index leaves the actions as they were.
		if (pane.getSelectedIndex() == 3) {
			this.actionModifier.setEnabled(false);
			this.actionSupprimer.setEnabled(false);
			this.actionImprimer.setEnabled(false);
			this.actionNouvelAjout.setEnabled(true);
			this.actionEnregistrer.setEnabled(true);
			this.actionExporterPdf.setEnabled(false);
			this.actionExporterRecette.setEnabled(false);
			this.actionImporterRecette.setEnabled(true);
		}
	}

	/**
	 * @return the nomDossierDestination
	 */
	public static String getNomDossierDestination() {
		// Holds the name from the last base export, or null if none has been done. It is static,
		// so all instances share it.
		return nomDossierDestination;
	}

	/**
	 * @param nomDossierDestination the nomDossierDestination to set
	 */
	public void setNomDossierDestination(String nomDossierDestination) {
		// Writes the shared static field, even though it is called through an instance.
		BarreDeMenu.nomDossierDestination = nomDossierDestination;
	}

}
