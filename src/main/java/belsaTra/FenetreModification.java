/*
 * Builds a Swing window for editing an existing recipe, checks its fields and writes them back to
 * the RECETTE table with one SQL UPDATE. Every widget and every value sent to the database lives
 * in a static field, so the static save method, the static accessors used by other classes and the
 * listener methods all work on whichever window was built last. The constructor lays out the form,
 * fills the category and origin combos from the database, then hands the image panel to
 * CreerPanelDragNdropModif. Saving runs in two steps: enregistrerLaRecetteModif validates, escapes
 * and updates the recipe and sets recetteModifEnregistree, then the "Sauvegarder" event in
 * propertyChange records whether a photo exists and saves or clears the image only when that flag
 * is true. While the window is opened or active it is registered with Traitement for these events
 * and the main Modifier button is disabled.
 */
package belsaTra;

import bdd.AjoutMAJRecette;
import bdd.EnregistreImageNull;
import bdd.RecupNumeroCombo;
import bdd.RemplirCombo;

import divers.DeterminerOS;
import divers.EffaceTexteChampDeSaisie;
import divers.OptimisationTousIngredients;
import divers.PolicesEtCouleurs;
import divers.Traitement;

import cynoNo.CreerPanelDragNdropModif;
import cynoNo.DragNdropModif;

import jalteRia.BarreDeMenu;
import jalteRia.FenetrePrincipale;
import jalteRia.PanneauBouton;

import galviVik.PanneauJtabbedPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

import pelneDex.Erreur;

import melroRex.NotationNoteEuro;
import melroRex.PanelNotationNoteEuro;

import tortaVex.NotationNoteToque;
import tortaVex.PanelNotationNoteToque;

/**
 * CETTE CLASSE PERMET DE MODIFIER UNE RECETTE DANS LA BASE DE DONNEES
 *  */

public class FenetreModification extends JFrame implements WindowListener, PropertyChangeListener{

	private static final long serialVersionUID = 1L;

	/**
	 * Outer panel added straight to the frame; its compound border puts a 10-pixel empty margin
	 * around a raised bevel, and the form panel fills its center.
	 */
	private JPanel panneauBordure;

	/**
	 * Form panel laid out with GridBagLayout over eight columns, 0 to 7, so full-width rows use
	 * gridwidth 8; rows run from 0 to 19.
	 */
	private JPanel  panneauPrincipalModif;

	/**
	 * Static drag-and-drop image panel: CreerPanelDragNdropModif receives it in the constructor,
	 * propertyChange clears it on "effaceImageModif" and reads its image on "Sauvegarder".
	 */
	private static DragNdropModif  panneauImageModif;

	static final boolean RIGHT_TO_LEFT = false;

	private JLabel lblAsterisqueModif= new JLabel("* Les champs marqués d'un astérisque sont obligatoires.");

	/**
	 * Number of the recipe targeted by the last save, taken from the tab pane's selected recipe
	 * and spliced unquoted into the WHERE clause of the UPDATE.
	 */
	private static String numeroRecetteModif;
	private static boolean recetteModifEnregistree; // vrai si le dernier enregistrement de la recette est passé

	/**
	 * Recipe name, required; its typed length must be from 1 to 75 characters for the save to go
	 * on.
	 */
	private static JTextArea nomRecetteModif;
	private JLabel lblNomRecetteModif = new JLabel("Nom de la recette : *");

	private JLabel lblNbPersonneModif = new JLabel("Nombre de personne : ");
	/**
	 * Number of people; an empty text is saved as 0, and any other text must parse with
	 * Integer.parseInt.
	 */
	private static JFormattedTextField saisieNbPersonneModif;

	private JLabel lblPreparationModif = new JLabel("Préparation : *");
	/**
	 * Preparation text, required; a typed text longer than 32600 characters stops the save.
	 */
	private static  JTextPane textPreparationModif ;

	private JLabel lblChoixOrigineModif = new JLabel("Origine : ");
	private JLabel lblChoixOriginePreciseModif = new JLabel("Origine précise : ");
	private JLabel lblChoixCategModif = new JLabel("Catégorie : *");
	private JLabel lblChoixCategPreciseModif = new JLabel("Sous-catégorie : *");

	/**
	 * Category and origin are filled by remplirLesCombos; the two precise combos get no items
	 * anywhere in this class. Category and sub-category need a selection to save, origin and
	 * precise origin do not.
	 */
	private static JComboBox   choixOrigineModif;
	private static JComboBox   choixOriginePreciseModif;
	private static JComboBox   choixCategModif;
	private static JComboBox choixCategPreciseModif;

	/**
	 * Key numbers found by name for the selected combo items; they are spliced into the UPDATE
	 * without quotes, so the text null there becomes SQL NULL.
	 */
	private static String numeroCategModif = null;
	private static String numeroCategPreciseModif = null; 
	private static String numeroOrigineModif = null; 
	private static String numeroOriginePreciseModif = null; 


	private JLabel lblDifficulteModif= new JLabel("Difficulté :");
	private JLabel lblCoutRecetteModif= new JLabel("Coût :");

	/**
	 * Two pairs of labels: each pair is placed in the same grid cell, and the second label of each
	 * pair starts hidden, so the form opens with only the first label of each pair visible.
	 */
	private static JLabel lblAjoutFavoriteModif = new JLabel(": Pas favorite");
	private static JLabel lblEnleveFavoriteModif = new JLabel(": Favorite");
	private static JLabel lblDejaTesteeModif = new JLabel(": A tester");
	private static JLabel lblPasTesteeModif = new JLabel(": Déja testée");

	/**
	 * Its static flag isCoeurEstRougeModifInit decides whether FAVORITE is saved as 1 or 0.
	 */
	private static PanneauCoeurModif panCoeurModif;

	/**
	 * Its static flag isCheckEstVertModif decides whether DEJATESTE is saved as 1 or 0.
	 */
	private static PanneauCheckModif panCheckModif;

	/**
	 * Rating panels; the save reads the static counts of NotationNoteEuro and NotationNoteToque
	 * rather than these instances.
	 */
	private static PanelNotationNoteEuro panNoterLeCoutModif;
	private static PanelNotationNoteToque panNoterLaDifficulteModif;

	/**
	 * Values of the last save: difficulty and cost as the strings "0" to "5", tested and favorite
	 * as 1 or 0. They stay null until a save reaches the rating step.
	 */
	private static String recupNoteDifficulteModif;
	private static String recupNoteCoutModif;
	private static Integer recupSiTesteeModif;
	private static Integer recupSiFavoriteModif;

	private JLabel lblTpsPreparationModif  = new JLabel("Temps de préparation :");
	private JLabel lblTpsCuissonModif = new JLabel("Temps de cuisson :");
	private JLabel lblTpsReposModif = new JLabel("Temps de repos :");
	private JLabel lblTpsRefrigerationModif = new JLabel("Temps de réfrigération :");

	/**
	 * Free-text times, each limited to 20 typed characters; they start at "Aucun", the same text
	 * an empty time is saved as.
	 */
	private static JTextField tpsPreparationModif;	
	private static JTextField tpsCuissonModif;
	private static JTextField tpsReposModif;		
	private static JTextField tpsRefrigerationModif;

	private JLabel lblIngredientsModif = new JLabel("Ingredients : *");
	/**
	 * Ingredient text, required; more than 32600 typed characters stops the save.
	 */
	private static JTextPane textIngredientModif;
	/**
	 * Ingredient text after OptimisationTousIngredients has processed it; saved to
	 * TOUSINGREDIENTS, while the text as typed goes to INGREDIENTS.
	 */
	private static String tousIngredientsModif;

	private static JLabel lblAuteurModif;
	/**
	 * Author name; an empty one is saved as "Auteur inconnu", and more than 1000 characters stops
	 * the save.
	 */
	private static JTextArea nomAuteurModif;
	/**
	 * Read-only, transparent area under the buttons: validation failures appear in red, success in
	 * the normal text color.
	 */
	private static JTextArea zoneMessageModif;

	/**
	 * One per window; it supplies the Action objects behind the save, quit and delete-image
	 * buttons, which take their text and behavior from them.
	 */
	private BarreDeMenu barreDeMenuModif;

	private JButton enregistrerModif;
	private JButton quitterModif;
	private JButton supprImageModif;

	boolean dejaDansListeModif = false;



	/**
	 *CONSTRUCTEUR
	 */

	public FenetreModification()
	{
		super("Modifier votre recette");
		// Registering as its own WindowListener lets the window callbacks below toggle the
		// Modifier button and the Traitement registration; the two component listeners receive
		// this frame's move, resize, show and hide events.
		addWindowListener(this);
		addComponentListener(FenetrePrincipale.getInstance());
		addComponentListener(FenetrePrincipale.getPanneauJtabbedPane());

		barreDeMenuModif = new BarreDeMenu();
		// Order matters: the form must exist before remplirLesCombos fills the static combos and
		// before CreerPanelDragNdropModif receives panneauImageModif, which is still null until
		// fabriqueFenetreModification creates it.
		fabriqueFenetreModification();
		remplirLesCombos();
		new CreerPanelDragNdropModif(panneauImageModif);

		/**
		 * On définie la toute petite icône de l'onglet par défaut
		 */

		setBackground(PolicesEtCouleurs.couleurGrisMoyen());
		// pack uses the preferred 800x720; the minimum of 800x600 keeps the user from shrinking
		// the frame below the size the grid needs.
		setPreferredSize(new Dimension(800,720));
		setMinimumSize(new Dimension(800,600));
		setIconImage(new ImageIcon( DeterminerOS.cheminImage() + "/Modifier.png").getImage());
		// pack must come first so the frame has its final size when setLocationRelativeTo(null)
		// centers it on the screen; setVisible comes last and fires windowOpened.
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}
	/**
	 * 
	 *CETTE METHODE PERMET DE CREER LA FENETRE
	 * 
	 * **/

	public void fabriqueFenetreModification () 
	{

		/**********
		 * Le panneauBordure = GLOBAL 
		 */

		panneauBordure = new JPanel();
		// Creates every widget, stores it in its static field and places it on the grid; it must
		// run before any static method here reads a widget, since those fields are null until
		// then.
		panneauBordure.setLayout(new BorderLayout());
		panneauBordure.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createEmptyBorder(10, 10, 10, 10), 
				BorderFactory.createRaisedBevelBorder()));

		add(panneauBordure);

		/**************
		 * Le panneauPrincipalModif!
		 */

		panneauPrincipalModif = new JPanel();
		panneauPrincipalModif.setLayout(new GridBagLayout());
		panneauPrincipalModif.setBackground(PolicesEtCouleurs.couleurGrisClair());
		panneauPrincipalModif.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		panneauBordure.add(panneauPrincipalModif,BorderLayout.CENTER);

		// One constraints object serves every add, so any property not set again carries over from
		// the previous component: the FIRST_LINE_START anchor set for the name label still applies
		// to the name area and the people label after it.
		GridBagConstraints c = new GridBagConstraints();

		/* 
		 * PREMIERE LIGNE
		 */

		/***************
		 * Le label  : "* Les champs marqués d'un astérisque sont obligatoires."
		 */

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		// A weighty of 0.0625 is 1/16 for one-row items; the taller image panel, ingredient area
		// and preparation area use 0.1875, three times that, so they take most of the extra
		// height.
		c.weighty=0.0625;
		c.gridx = 0;
		c.gridy = 0;
		// Width 8 spans every column, so the notice sits alone on row 0.
		c.gridwidth = 8;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets(10, 10, 15, 10);
		panneauPrincipalModif.add(lblAsterisqueModif,c);

		lblAsterisqueModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblAsterisqueModif.setForeground(PolicesEtCouleurs.couleurEcriture());

		/*
		 * DEUXIEME LIGNE
		 */

		/***************
		 * Le label : nom recette : 
		 */

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.9;
		c.weighty=0.0625;
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 2;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.FIRST_LINE_START;
		c.insets = new Insets(0,10, 10, 10);
		panneauPrincipalModif.add(lblNomRecetteModif,c);

		lblNomRecetteModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblNomRecetteModif.setForeground(PolicesEtCouleurs.couleurEcriture());

		/*********
		 * Le textArea du nom de la recette
		 */


		nomRecetteModif = new JTextArea();


		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.9;
		c.weighty=0.0625;
		// The name area takes columns 2 and 3 next to its label; the people label and field follow
		// in columns 4 and 5 on the same row.
		c.gridx = 2;
		c.gridy = 1;
		c.gridwidth = 2;
		c.gridheight = 1;
		c.insets = new Insets(0,10, 10, 10);
		panneauPrincipalModif.add(nomRecetteModif,c);

		nomRecetteModif.setFont(PolicesEtCouleurs.policeTitre17());
		nomRecetteModif.setForeground(PolicesEtCouleurs.couleurEcritureTitreRecette());
		nomRecetteModif.setBackground(Color.WHITE);
		nomRecetteModif.setLineWrap(true);
		nomRecetteModif.setWrapStyleWord(true);

		/***************
		 * Le label : nombre personne : 
		 */

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0.1;
		c.weighty=0.0625;
		c.gridx = 4;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0,10, 0, 10);
		panneauPrincipalModif.add(lblNbPersonneModif,c);

		lblNbPersonneModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblNbPersonneModif.setForeground(PolicesEtCouleurs.couleurEcriture());

		/********
		 * Le formatted text champ pour le nombre de personne
		 */

		saisieNbPersonneModif = new JFormattedTextField(NumberFormat.getNumberInstance());
		saisieNbPersonneModif.setMinimumSize(new Dimension(50,25));

		// With fill NONE the field keeps its own size; the 50x25 minimum keeps it from collapsing
		// when the frame is narrow.
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.1;
		c.weighty=0.0625;
		c.gridx = 5;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;

		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0,10, 0, 10);
		panneauPrincipalModif.add(saisieNbPersonneModif,c);
		saisieNbPersonneModif.setFont(PolicesEtCouleurs.policeMenuDeroulant());

		saisieNbPersonneModif.setFont(PolicesEtCouleurs.policeMenuDeroulant());
		EffaceTexteChampDeSaisie.effaceTexteChampdeSaisie(saisieNbPersonneModif, "0");


		/*
		 * QUATRIEME LIGNE
		 */

		/********
		 * Le label catégorie : 
		 */

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.15;
		c.weighty=0.0625;
		c.gridx = 0;
		// No component uses gridy 2, and GridBagLayout gives an empty row no height, so the
		// category row sits right under the name row.
		c.gridy = 3;
		c.gridwidth = 2;
		c.gridheight = 1;
		c.insets = new Insets(0,10, 3, 10);
		panneauPrincipalModif.add(lblChoixCategModif,c);

		lblChoixCategModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblChoixCategModif.setForeground(PolicesEtCouleurs.couleurEcriture());

		/********
		 * Le label catégorie précise : 
		 */

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.15;
		c.weighty=0.0625;
		c.gridx = 0;
		c.gridy = 4;
		c.gridwidth = 2;
		c.gridheight = 1;
		c.insets = new Insets(0,10, 3, 10);
		panneauPrincipalModif.add(lblChoixCategPreciseModif,c);

		lblChoixCategPreciseModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblChoixCategPreciseModif.setForeground(PolicesEtCouleurs.couleurEcriture());

		/******
		 * Le label origine : 
		 */

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.15;
		c.weighty=0.0625;
		c.gridx = 0;
		c.gridy = 5;
		c.gridwidth = 2;
		c.gridheight = 1;
		c.insets = new Insets(0,10, 3, 10);
		panneauPrincipalModif.add(lblChoixOrigineModif,c);

		lblChoixOrigineModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblChoixOrigineModif.setForeground(PolicesEtCouleurs.couleurEcriture());

		/********
		 * Le label origine  précise : 
		 */

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.15;
		c.weighty=0.0625;
		c.gridx = 0;
		c.gridy = 6;
		c.gridwidth = 2;
		c.gridheight = 1;
		c.insets = new Insets(0,10, 10, 10);
		panneauPrincipalModif.add(lblChoixOriginePreciseModif,c);

		lblChoixOriginePreciseModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblChoixOriginePreciseModif.setForeground(PolicesEtCouleurs.couleurEcriture());

		/****
		 * Le combo de catégorie
		 */

		choixCategModif = new JComboBox();

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.35;
		c.weighty=0.0625;
		c.gridx = 2;
		c.gridy = 3;
		c.gridwidth = 2;
		c.gridheight = 1;
		c.insets = new Insets(0, 0, 3, 10);
		panneauPrincipalModif.add(choixCategModif,c);
		choixCategModif.setFont(PolicesEtCouleurs.policeTexte11());
		// The second setFont replaces the first, so each combo ends up with the drop-down font;
		// the same pattern repeats for the other combos.
		choixCategModif.setFont(PolicesEtCouleurs.policeMenuDeroulant());

		/****
		 * Le combo de catégorie précise 
		 */

		choixCategPreciseModif = new JComboBox();

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.35;
		c.weighty=0.0625;
		c.gridx = 2;
		c.gridy = 4;
		c.gridwidth = 2;
		c.gridheight = 1;
		c.insets = new Insets(0, 0, 3, 10);
		panneauPrincipalModif.add(choixCategPreciseModif,c);

		choixCategPreciseModif.setFont(PolicesEtCouleurs.policeTexte11());
		choixCategPreciseModif.setFont(PolicesEtCouleurs.policeMenuDeroulant());

		/****
		 * Le combo origine
		 */
		choixOrigineModif = new JComboBox();

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.35;
		c.weighty=0.0625;
		c.gridx = 2;
		c.gridy = 5;
		c.gridwidth = 2;
		c.gridheight = 1;
		c.insets = new Insets(0, 0, 3, 10);
		panneauPrincipalModif.add(choixOrigineModif,c);

		choixOrigineModif.setFont(PolicesEtCouleurs.policeTexte11());
		choixOrigineModif.setFont(PolicesEtCouleurs.policeMenuDeroulant());

		/****
		 * Le combo origine précise
		 */
		choixOriginePreciseModif = new JComboBox();

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.35;
		c.weighty=0.0625;
		c.gridx = 2;
		c.gridy = 6;
		c.gridwidth = 2;
		c.gridheight = 1;
		c.insets = new Insets(0, 0, 10, 10);
		panneauPrincipalModif.add(choixOriginePreciseModif,c);

		choixOriginePreciseModif.setFont(PolicesEtCouleurs.policeTexte11());
		choixOriginePreciseModif.setFont(PolicesEtCouleurs.policeMenuDeroulant());

		/********
		 * Image! Photo!!!
		 */

		// Le panneau Image

		panneauImageModif = new DragNdropModif();
		panneauImageModif.setLayout(new BorderLayout());
		panneauImageModif.setPreferredSize(new Dimension(261,174));
		panneauImageModif.setMinimumSize(new Dimension(261,174));
		Border bordurePhotoModif = BorderFactory.createLoweredBevelBorder(); 
		panneauImageModif.setBorder(bordurePhotoModif);


		// The image panel spans columns 4 to 6 over rows 3 to 6, beside the four combos; its
		// 261x174 minimum and fill NONE keep it at a fixed size while weightx 0.49 lets its column
		// absorb extra width.
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.49;
		c.weighty=0.1875;
		c.gridx = 4;
		c.gridy = 3;
		c.gridwidth = 3;
		c.gridheight = 4;
		c.anchor = GridBagConstraints.EAST;
		c.insets = new Insets(0, 5, 0, 0);
		panneauPrincipalModif.add(panneauImageModif,c);


		/********
		 * Le bouton supprimer
		 */

		supprImageModif =  new JButton(barreDeMenuModif.getActionEffaceImageModif());

		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.49;
		c.weighty=0.1875;
		// The delete-image button goes in column 7 over the same four rows, anchored to the top
		// right so it sits at the image's top corner.
		c.gridx = 7;
		c.gridy = 3;
		c.gridwidth = 1;
		c.gridheight = 4;
		c.anchor = GridBagConstraints.NORTHEAST;
		c.insets = new Insets(0, 0, 0, 0);
		panneauPrincipalModif.add(supprImageModif,c);

		if (DeterminerOS.isWindows())
		{
			// The raised bevel border is applied only on Windows; other systems keep the
			// look-and-feel border. The save and quit buttons below follow the same rule.
			supprImageModif.setBorder(BorderFactory.createRaisedBevelBorder());
		}


		/********
		 * Le label pour difficile : 
		 */

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.15;
		c.weighty=0.0625;
		c.gridx = 0;
		c.gridy = 7;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0,10, 10, 10);
		panneauPrincipalModif.add(lblDifficulteModif,c);

		lblDifficulteModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblDifficulteModif.setForeground(PolicesEtCouleurs.couleurEcriture());

		/********
		 * Le panneau pour difficile : 
		 */

		panNoterLaDifficulteModif = new PanelNotationNoteToque();

		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.15;
		c.weighty=0.0625;
		c.gridx = 1;
		c.gridy = 7;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0,10, 10, 10);
		panneauPrincipalModif.add(panNoterLaDifficulteModif,c);

		/********
		 * Le label pour coût : 
		 */

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.15;
		c.weighty=0.0625;
		c.gridx = 0;
		c.gridy = 8;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0,10, 10, 10);
		panneauPrincipalModif.add(lblCoutRecetteModif,c);

		lblCoutRecetteModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblCoutRecetteModif.setForeground(PolicesEtCouleurs.couleurEcriture());

		/********
		 * Le panneau pour coût : 
		 */

		panNoterLeCoutModif = new PanelNotationNoteEuro();

		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.15;
		c.weighty=0.0625;
		c.gridx = 1;
		c.gridy = 8;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0,10, 10, 10);
		panneauPrincipalModif.add(panNoterLeCoutModif,c);

		/******
		 * Les labels favorites et dejatestée
		 */

		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 0.25;
		c.weighty=0.0625;
		c.gridx = 3;
		c.gridy = 7;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 10, 10, 10);
		panneauPrincipalModif.add(lblDejaTesteeModif,c);

		lblDejaTesteeModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblDejaTesteeModif.setForeground(PolicesEtCouleurs.couleurEcriture());


		// Added to the same cell (3,7) as the label above; GridBagLayout would draw both on top of
		// each other, so this one is hidden right after.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 0.25;
		c.weighty=0.0625;
		c.gridx = 3;
		c.gridy = 7;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 10, 10, 10);
		panneauPrincipalModif.add(lblPasTesteeModif,c);
		lblPasTesteeModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblPasTesteeModif.setForeground(PolicesEtCouleurs.couleurEcriture());
		lblPasTesteeModif.setVisible(false);


		panCheckModif = new PanneauCheckModif();

		// The check panel goes in column 2, anchored EAST, so it sits right against the tested
		// label in column 3.
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.EAST;
		c.weightx = 0.25;
		c.weighty=0.0625;
		c.gridx = 2;
		c.gridy = 7;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 10, 10, 10);
		panneauPrincipalModif.add(panCheckModif,c);


		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 0.25;
		c.weighty=0.0625;
		c.gridx = 3;
		c.gridy = 8;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 10, 10, 10);
		panneauPrincipalModif.add(lblAjoutFavoriteModif,c);

		lblAjoutFavoriteModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblAjoutFavoriteModif.setForeground(PolicesEtCouleurs.couleurEcriture());

		// Same shared-cell arrangement as the tested labels, in cell (3,8); this label starts
		// hidden.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 0.25;
		c.weighty=0.0625;
		c.gridx = 3;
		c.gridy = 8;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 10, 10, 10);
		panneauPrincipalModif.add(lblEnleveFavoriteModif,c);

		lblEnleveFavoriteModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblEnleveFavoriteModif.setForeground(PolicesEtCouleurs.couleurEcriture());
		lblEnleveFavoriteModif.setVisible(false);


		panCoeurModif = new PanneauCoeurModif();

		// The heart panel sits in column 2, anchored EAST, against the favorite labels in column
		// 3.
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.EAST;
		c.weightx = 0.25;
		c.weighty=0.0625;
		c.gridx = 2;
		c.gridy = 8;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 10, 10, 10);
		panneauPrincipalModif.add(panCoeurModif,c);



		/*******************
		 * Le Label pour la zone saisie des ingrédients
		 */

		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.5;
		c.weighty=0.0625;
		c.gridx = 0;
		c.gridy = 9;
		c.gridwidth = 3;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 10, 5, 10);
		panneauPrincipalModif.add(lblIngredientsModif,c);

		lblIngredientsModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblIngredientsModif.setForeground(PolicesEtCouleurs.couleurEcriture());


		/********
		 * la zone de saisie des ingrédients
		 */

		textIngredientModif = createTextPaneModif();
		// The scroll pane, not the text pane, receives the grid cell; its preferred 250x155 and
		// minimum 100x105 set the area's size, and the vertical bar appears only when the text
		// overflows.
		JScrollPane scrollPaneZoneIngredients = new JScrollPane(textIngredientModif);
		scrollPaneZoneIngredients.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPaneZoneIngredients.setPreferredSize(new Dimension(250, 155));
		scrollPaneZoneIngredients.setMinimumSize(new Dimension(100, 105));

		// Ingredients take columns 0 to 3 over rows 10 to 12, next to the four time labels and
		// fields in columns 4 and 5 on rows 9 to 12.
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0.5;
		c.weighty=0.1875;
		c.gridx = 0;
		c.gridy = 10;
		c.gridwidth = 4;
		c.gridheight = 3;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets(0, 10, 10, 10);
		panneauPrincipalModif.add(scrollPaneZoneIngredients,c);

		textIngredientModif.setFont(PolicesEtCouleurs.policeZoneDeTexteARentrer());

		/********
		 * Les temps 
		 */

		/******
		 * Temps de préparation
		 */

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.15;
		c.weighty=0.0625;
		c.gridx = 4;
		c.gridy = 9;
		c.gridwidth = 1;
		c.gridheight = 1;

		c.insets = new Insets(0, 10, 5, 10);
		panneauPrincipalModif.add(lblTpsPreparationModif,c);

		lblTpsPreparationModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblTpsPreparationModif.setForeground(PolicesEtCouleurs.couleurEcriture());

		/******
		 * Temps de cuisson
		 */

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.15;
		c.weighty=0.0625;
		c.gridx = 4;
		c.gridy = 10;
		c.gridwidth = 1;
		c.gridheight = 1;

		c.insets = new Insets(0, 10, 5, 10);
		panneauPrincipalModif.add(lblTpsCuissonModif,c);

		lblTpsCuissonModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblTpsCuissonModif.setForeground(PolicesEtCouleurs.couleurEcriture());

		/******
		 * Temps de repos
		 */

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.15;
		c.weighty=0.0625;
		c.gridx = 4;
		c.gridy = 11;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 10, 5, 10);
		panneauPrincipalModif.add(lblTpsReposModif,c);

		lblTpsReposModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblTpsReposModif.setForeground(PolicesEtCouleurs.couleurEcriture());

		/******
		 * Temps de réfrigeration
		 */

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.15;
		c.weighty=0.0625;
		c.gridx = 4;
		c.gridy = 12;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 10, 5, 10);
		panneauPrincipalModif.add(lblTpsRefrigerationModif,c);

		lblTpsRefrigerationModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblTpsRefrigerationModif.setForeground(PolicesEtCouleurs.couleurEcriture());

		/******
		 * Le champ pour rentrer le temps de préparation
		 */		

		tpsPreparationModif = new JTextField();
		tpsPreparationModif.setPreferredSize(new Dimension(80,28));
		tpsPreparationModif.setMinimumSize(new Dimension(80,28));
		tpsPreparationModif.setFont(PolicesEtCouleurs.policeZoneDeTexteARentrer());
		// Starts at "Aucun", matching what the save writes for an empty time, so an untouched
		// field and a cleared one store the same text.
		tpsPreparationModif.setText("Aucun");
		EffaceTexteChampDeSaisie.effaceTexteChampdeSaisie(tpsPreparationModif, "Aucun");

		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 0.35;
		c.weighty=0.0625;
		c.gridx = 5;
		c.gridy = 9;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 0, 5, 10);
		panneauPrincipalModif.add(tpsPreparationModif,c);

		/****
		 * le champ pour rentrer Le temps de cuisson
		 */

		tpsCuissonModif = new JTextField();
		tpsCuissonModif.setPreferredSize(new Dimension(80,28));
		tpsCuissonModif.setMinimumSize(new Dimension(80,28));

		tpsCuissonModif.setFont(PolicesEtCouleurs.policeZoneDeTexteARentrer());
		tpsCuissonModif.setText("Aucun");
		EffaceTexteChampDeSaisie.effaceTexteChampdeSaisie(tpsCuissonModif, "Aucun");


		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 0.35;
		c.weighty=0.0625;
		c.gridx = 5;
		c.gridy = 10;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 0, 5, 10);
		panneauPrincipalModif.add(tpsCuissonModif,c);

		/****
		 * le champ pour rentrer Le temps de repos
		 */

		tpsReposModif = new JTextField();
		tpsReposModif.setPreferredSize(new Dimension(80,28));
		tpsReposModif.setMinimumSize(new Dimension(80,28));
		tpsReposModif.setFont(PolicesEtCouleurs.policeZoneDeTexteARentrer());
		tpsReposModif.setText("Aucun");
		EffaceTexteChampDeSaisie.effaceTexteChampdeSaisie(tpsReposModif, "Aucun");


		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 0.35;
		c.weighty=0.0625;
		c.gridx = 5;
		c.gridy = 11;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 0, 5, 10);
		panneauPrincipalModif.add(tpsReposModif,c);

		/*****
		 * le champ pour rentrer Le temps de réfrigeration
		 */

		tpsRefrigerationModif = new JTextField();
		tpsRefrigerationModif.setPreferredSize(new Dimension(80,28));
		tpsRefrigerationModif.setMinimumSize(new Dimension(80,28));
		tpsRefrigerationModif.setFont(PolicesEtCouleurs.policeZoneDeTexteARentrer());
		tpsRefrigerationModif.setText("Aucun");
		EffaceTexteChampDeSaisie.effaceTexteChampdeSaisie(tpsRefrigerationModif, "Aucun");

		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 0.35;
		c.weighty=0.0625;
		c.gridx = 5;
		c.gridy = 12;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 0, 5, 10);
		panneauPrincipalModif.add(tpsRefrigerationModif,c);

		/***************
		 * Le label pour la préparation
		 */

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty=0.0625;
		c.gridx = 0;
		c.gridy = 13;
		// Preparation gets a full-width label on row 13 and a full-width, three-row area on rows
		// 14 to 16.
		c.gridwidth = 8;
		c.gridheight = 1;

		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets(0, 10, 5, 10);
		panneauPrincipalModif.add(lblPreparationModif,c);

		lblPreparationModif.setFont(PolicesEtCouleurs.policeTexte11());
		lblPreparationModif.setForeground(PolicesEtCouleurs.couleurEcriture());

		/***************
		 * Le champ pour rentrer la préparation
		 */

		textPreparationModif = createTextPaneModif();
		JScrollPane paneScrollPane = new JScrollPane(textPreparationModif);
		paneScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		paneScrollPane.setPreferredSize(new Dimension(250, 155));
		paneScrollPane.setMinimumSize(new Dimension(100, 105));

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty=0.1875;
		c.gridx = 0;
		c.gridy = 14;
		c.gridwidth = 8;
		c.gridheight = 3;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets(0, 10, 0, 10);
		panneauPrincipalModif.add(paneScrollPane,c);

		textPreparationModif.setFont(PolicesEtCouleurs.policeZoneDeTexteARentrer());

		/**************
		 * Auteur
		 */

		lblAuteurModif = new JLabel("Auteur :");

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0.3;
		c.weighty=0.0625;
		c.gridx = 0;
		// Author label in column 0 and author area spanning columns 1 to 7 on row 17.
		c.gridy = 17;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(5, 5, 0, 2);
		panneauPrincipalModif.add(lblAuteurModif,c);

		lblAuteurModif.setFont(PolicesEtCouleurs.policeTexte12Italic());
		lblAuteurModif.setForeground(PolicesEtCouleurs.couleurEcriture());


		/**************
		 * le champ pour rentrer le nom de l'auteur
		 */

		nomAuteurModif = new JTextArea();

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0.7;
		c.weighty=0.0625;
		c.gridx = 1;
		c.gridy = 17;
		c.gridwidth = 7;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(5, 0, 5, 5);
		panneauPrincipalModif.add(nomAuteurModif,c);

		nomAuteurModif.setFont(PolicesEtCouleurs.policeTexte12());
		nomAuteurModif.setForeground(PolicesEtCouleurs.couleurEcritureGrisMoyen());
		nomAuteurModif.setBackground(Color.WHITE);
		nomAuteurModif.setLineWrap(true);
		nomAuteurModif.setWrapStyleWord(true);

		/*
		 * AVANT DERNIERE LIGNE
		 */

		enregistrerModif =  new JButton(barreDeMenuModif.getActionEnregistrerModifier());

		c.fill = GridBagConstraints.NONE;
		// weighty is not set for the two buttons, so they keep 0.0625 from the author row; save
		// sits in column 3 and quit in column 4 on row 18.
		c.weightx = 0.5;
		c.gridx = 3;
		c.gridy = 18;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 10, 0, 10);
		panneauPrincipalModif.add(enregistrerModif,c);
		enregistrerModif.setPreferredSize(new Dimension(120,33));
		enregistrerModif.setMinimumSize(new Dimension(120,33));

		enregistrerModif.setForeground(PolicesEtCouleurs.couleurEcriture());
		enregistrerModif.setFont(PolicesEtCouleurs.policeTexte11());

		if (DeterminerOS.isWindows())
		{
			enregistrerModif.setBorder(BorderFactory.createRaisedBevelBorder());
		}

		quitterModif =  new JButton(barreDeMenuModif.getActionQuitterModifier());

		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.5;
		c.gridx = 4;
		c.gridy = 18;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 10, 0, 10);
		panneauPrincipalModif.add(quitterModif,c);
		quitterModif.setPreferredSize(new Dimension(120,33));
		quitterModif.setMinimumSize(new Dimension(120,33));

		quitterModif.setForeground(PolicesEtCouleurs.couleurEcriture());
		quitterModif.setFont(PolicesEtCouleurs.policeTexte11());

		if (DeterminerOS.isWindows())
		{
			quitterModif.setBorder(BorderFactory.createRaisedBevelBorder());
		}


		/**
		 * DERNIERE LIGNE
		 */

		/***************
		 * Le champs pour dire si la recette a été enregistré ou pas
		 */

		zoneMessageModif = new JTextArea();

		c.fill = GridBagConstraints.CENTER;
		c.weightx = 1.0;
		c.weighty=0.0625;
		c.gridx = 0;
		c.gridy = 19;
		c.gridwidth = 8;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets(0, 10, 0, 10);
		panneauPrincipalModif.add(zoneMessageModif,c);

		zoneMessageModif.setFont(PolicesEtCouleurs.policeTexte13());
		// Not opaque, so the panel's light grey shows through, and not editable, so only the save
		// step writes to it.
		zoneMessageModif.setOpaque(false);
		zoneMessageModif.setEditable(false);
		zoneMessageModif.setText("");

	}



	/**
	 * INITIALISATION DES JCOMBOBOX
	 */

	public static void remplirLesCombos ()
	{

		/*******
		 * REMPLISSAGE DE LA JCOMBOBOX POUR LES CATEGORIES
		 */

		RemplirCombo rempCateg = new RemplirCombo();
		// Static and reads the static combo fields, so fabriqueFenetreModification must have run
		// first. Each query selects the number and name columns sorted by the name (column 2), and
		// RemplirCombo.remplirLaCombo receives the combo with its query.
		rempCateg.remplirLaCombo(choixCategModif, "SELECT numeroCategorie, nomCategorie FROM Categorie order by 2");

		/*********
		 * REMPLISSAGE DE LA JCOMBOBOX POUR LES ORIGINES
		 */

		RemplirCombo rempOrigine = new RemplirCombo();
		rempOrigine.remplirLaCombo(choixOrigineModif, "SELECT numeroOrigine, nomOrigine FROM Origine order by 2");

	}

	/**
	 * VERIFICATION DES CHAMPS a REMPLIR
	 */

	public static boolean verifNomRecetteModif (String aTexte, int aTailleMaxi)
	{

		// True only for a length from 1 to aTailleMaxi inclusive; with 75, an empty name and a
		// 76-character name both fail while a 75-character name passes. aTexte must not be null.
		if( aTexte.length()>aTailleMaxi || aTexte.length()<1)
		{
			return false;
		}

		return true;	

	}

	public static boolean verifTailleTexteModif(String aTexte, int aTailleMaxi)
	{	
		// Unlike the name check, an empty text passes; with a limit of 20, "" and "Aucun" pass
		// while a 21-character text fails.
		if( aTexte.length()>aTailleMaxi)
		{
			return false;	
		}

		return true;
	}
	/*****
	 * Permet de vérifier si les combos sont bien remplis
	 */

	public static boolean verifComboModif(JComboBox combo)
	{
		// False when the combo has no selection, index -1, which is also the case when it has no
		// items at all.
		if (combo.getSelectedIndex()==-1)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	/*****
	 * Permet de récupérer tous les éléments de la recette modifiée et de les rajouter en base
	 */   
	public static boolean enregistrerLaRecetteModif ()
	{
		// Reads every widget, checks them in a fixed order and stops at the first failure with a
		// red message and false; on success it looks up the combo numbers, builds one UPDATE for
		// the selected recipe and runs it. Clearing the flag first means any early return leaves
		// it false, so the later "Sauvegarder" event skips the photo step.
		recetteModifEnregistree = false;
		//Les éléments modifiables :

		String modifNomRecette =nomRecetteModif.getText();
		String modifTpsCuisson = tpsCuissonModif.getText();
		String modifTpsRepos = tpsReposModif.getText();
		String modifTpsPreparation = tpsPreparationModif.getText();
		String modifTpsRefrigeration = tpsRefrigerationModif.getText();
		String modifPreparation = textPreparationModif.getText();

		// Un champ vide vaut 0 personne
		String texteNbPersonne = saisieNbPersonneModif.getText();
		// An empty field gives 0 and "4" gives 4; any text parseInt rejects throws
		// NumberFormatException out of this method, since nothing here catches it.
		Integer modifNombrePersonne = 0;
		if (!texteNbPersonne.equals(""))
		{
			modifNombrePersonne = Integer.parseInt(texteNbPersonne);
		}

		// The ingredient text is read twice: tousIngredientsModif goes through
		// OptimisationTousIngredients and ends in TOUSINGREDIENTS, while saisieIngredientsModif
		// stays as typed and ends in INGREDIENTS.
		tousIngredientsModif = textIngredientModif.getText();
		String saisieIngredientsModif = textIngredientModif.getText();

		String modifNomAuteur = nomAuteurModif.getText();

		// Any return value of this call is ignored; the processed text is read back through the
		// static getter on the next line, so the two calls must stay in this order.
		OptimisationTousIngredients.enleveMotsInutiles(tousIngredientsModif);

		tousIngredientsModif = OptimisationTousIngredients.getTousLesIngredients();

		System.out.println("après optimisation dans la modification" + tousIngredientsModif);

		/*
		 * Doubler les apostrophes pour la requête SQL
		 */

		modifNomRecette = modifNomRecette.replace("'", "''");
		modifTpsCuisson = modifTpsCuisson.replace("'", "''");
		modifTpsRepos = modifTpsRepos.replace("'", "''");
		modifTpsPreparation = modifTpsPreparation.replace("'", "''");
		modifTpsRefrigeration = modifTpsRefrigeration.replace("'", "''");
		saisieIngredientsModif = saisieIngredientsModif.replace("'", "''");
		modifPreparation = modifPreparation.replace("'", "''");
		modifNomAuteur = modifNomAuteur.replace("'", "''");
		// The helper is used here rather than replace because it passes a null through instead of
		// throwing.
		tousIngredientsModif = doublerApostrophes(tousIngredientsModif);


		/* Vérification :
		 * 		Catégorie 
		 * 		Sous catégorie
		 * 		Nom recette
		 * 		Longueur des temps
		 * 		Préparation
		 */

		// Les longueurs sont celles du texte saisi, avant le doublement des apostrophes
		if ( ! verifNomRecetteModif(nomRecetteModif.getText(),75))
		{
			zoneMessageModif.setForeground(Color.RED);
			// A name over 75 characters gets the length message; an empty name then overrides it
			// with the required message, since the second test runs after the first.
			if (nomRecetteModif.getText().length()>75)
			{
				zoneMessageModif.setText("Le nom de la recette ne peut pas comporter plus de 75 caractères");
			}
			if (modifNomRecette.equals(""))
			{
				zoneMessageModif.setText("Le nom de la recette est obligatoire");
			}
			return false;
		}

		// Category and sub-category are both required: a combo with no selection ends the save
		// with its own message.
		if (  ! verifComboModif(choixCategModif))
		{
			zoneMessageModif.setForeground(Color.RED);
			zoneMessageModif.setText("Il faut associer une catégorie à la recette");
			return false;
		}

		if (  ! verifComboModif(choixCategPreciseModif))
		{
			zoneMessageModif.setForeground(Color.RED);
			zoneMessageModif.setText("Il faut associer une sous-catégorie à la recette");
			return false;
		}

		if (choixOrigineModif.getSelectedIndex()==-1)
		{
			// Origin is optional: with no selection the code tries to select "Inconnue". On a
			// non-editable combo that only changes the selection when that item is in the list;
			// otherwise the index stays -1 and the default numbers further down apply.
			choixOrigineModif.setSelectedItem("Inconnue");
		}

		if (choixOriginePreciseModif.getSelectedIndex()==-1)
		{
			choixOriginePreciseModif.setSelectedItem("Inconnue");
		}

		/******
		 * Vérification du nombre de caractères des différents temps
		 */

		if ( ! verifTailleTexteModif(tpsPreparationModif.getText(),20))
		{
			// Each time field is measured on its widget text against 20 characters, and the first
			// one that is too long ends the save with a message naming that field.
			zoneMessageModif.setForeground(Color.RED);
			zoneMessageModif.setText("Le champ \"Temps de préparation\" ne peut pas comporter plus de 20 caractères");
			return false;
		}

		if ( ! verifTailleTexteModif(tpsCuissonModif.getText(),20))
		{
			zoneMessageModif.setForeground(Color.RED);
			zoneMessageModif.setText("Le champ \"Temps de cuisson\" ne peut pas comporter plus de 20 caractères");
			return false;
		}

		if ( ! verifTailleTexteModif(tpsReposModif.getText(),20))
		{
			zoneMessageModif.setForeground(Color.RED);
			zoneMessageModif.setText("Le champ \"Temps de repos\" ne peut pas comporter plus de 20 caractères");
			return false;
		}

		if ( ! verifTailleTexteModif(tpsRefrigerationModif.getText(),20))
		{
			zoneMessageModif.setForeground(Color.RED);
			zoneMessageModif.setText("Le champ \"Temps de refrigération\" ne peut pas comporter plus de 20 caractères");
			return false;
		}

		if (modifNomAuteur.length()==0)
		{
			// An empty author becomes "Auteur inconnu"; the 1000-character limit below reads the
			// widget text, so this default never counts against it.
			modifNomAuteur = "Auteur inconnu";
		}

		/*****
		 * Il n'y a pas de temps saisis
		 */


		if (modifTpsCuisson.length()==0)
		{
			// Each empty time is saved as "Aucun", the same text the field starts with.
			modifTpsCuisson ="Aucun";
		}

		if (modifTpsRepos.length()==0)
		{
			modifTpsRepos ="Aucun";
		}

		if (modifTpsRefrigeration.length()==0)
		{
			modifTpsRefrigeration ="Aucun";
		}

		if (modifTpsPreparation.length()==0)
		{
			modifTpsPreparation ="Aucun";
		}

		// Ingredients are required: an empty pane ends the save, and so does a typed text over
		// 32600 characters two checks below.
		if(textIngredientModif.getText().length()==0) 
		{ 
			zoneMessageModif.setForeground(Color.RED);
			zoneMessageModif.setText("Rentrer votre texte dans la zone d'ingrédients : PAS D'INGREDIENTS,  PAS DE RECETTE..."); 
			return false; 
		}

		if (nomAuteurModif.getText().length() > 1000)
		{
			zoneMessageModif.setForeground(Color.RED);
			zoneMessageModif.setText("Vous avez dépassé le nombre de caractères autorisés pour le nom de l'auteur");
			return false;
		}

		if (textIngredientModif.getText().length() > 32600)
		{
			zoneMessageModif.setForeground(Color.RED);
			zoneMessageModif.setText("Vous avez dépassé le nombre de caractères autorisés pour la saisie des ingrédients");
			return false;
		}


		// The escaped copy is empty exactly when the typed text is, so this tests the same thing
		// as the widget text would.
		if (modifPreparation.length()==0)
		{
			zoneMessageModif.setForeground(Color.RED);
			zoneMessageModif.setText("Rentrer votre texte dans la zone de préparation : PAS DE PREPARATION,  PAS DE RECETTE...");
			return false;
		}

		if(textPreparationModif.getText().length()>32600) 
		{ 
			zoneMessageModif.setForeground(Color.RED);
			zoneMessageModif.setText("Ce n'est pas un roman, c'est une préparation de recette, soyez plus concis!!!"); 
			return false; 
		}

		// Reached only when every check has passed; the success text is set before any database
		// call below, and a later SQL failure is reported through an Erreur dialog rather than
		// through this area.
		zoneMessageModif.setForeground(PolicesEtCouleurs.couleurEcriture());
		zoneMessageModif.setText("Recette enregistrée");


		/*******************************************************************
		 * Mise à jour de la numéroCategorie et de la numéroCategoriePlus
		 ******************************************************************/

		/*********************************
		 * repérer le numéro de catégorie
		 */

		String modifCateg = doublerApostrophes((String)choixCategModif.getSelectedItem());

		/*
		 * Requete : 
		 */

		String requetNumeroCateg ="Select NUMEROCATEGORIE from CATEGORIE where NOMCATEGORIE='"+modifCateg+"'";

		// The selected category name, escaped, is matched against CATEGORIE.NOMCATEGORIE; the
		// number comes back as a String and goes into the UPDATE without quotes.
		RecupNumeroCombo recupNumeroCategModif = new RecupNumeroCombo();

		numeroCategModif = recupNumeroCategModif.recupNumeroCombo(requetNumeroCateg);

		/**************
		 * repérer le numéro de catégorieplus : 
		 */

		String modifCategPrecise = doublerApostrophes((String)choixCategPreciseModif.getSelectedItem());

		String requetNumeroCategPrecise ="Select NUMEROCATEGORIEPLUS from SOUS_CATEGORIE where NOMCATEGORIEPLUS='"+modifCategPrecise+"'";

		RecupNumeroCombo recupNumeroCategPreciseModif = new RecupNumeroCombo();

		// With no sub-category selected the text "null" is stored, which the UPDATE writes as SQL
		// NULL; otherwise the name is looked up in SOUS_CATEGORIE.
		if (choixCategPreciseModif.getSelectedIndex()==-1)
		{
			numeroCategPreciseModif = "null";	
		}

		if (choixCategPreciseModif.getSelectedIndex()!=-1)
		{
			numeroCategPreciseModif = recupNumeroCategPreciseModif.recupNumeroCombo(requetNumeroCategPrecise);
		}

		/**************************************************************************
		 * UPDATE de  numeroOrigine et numeroOriginePlus, si le combo n'est pas vide
		 *************************************************************/

		/***********
		 *Mise à jour de la numéroOrigine de la requête sélectionnée
		 */

		String modifOrigine = doublerApostrophes((String)choixOrigineModif.getSelectedItem());

		String requetNumeroOrigine =  "Select NUMEROORIGINE from ORIGINE where NOMORIGINE='"+modifOrigine+"'";

		// Only the origin's selection picks the branch: with none, fixed numbers are used for both
		// origin and precise origin and no query runs; otherwise origin is looked up in ORIGINE
		// and precise origin in ORIGINE_PRECISE, with "null" when no precise origin is selected.
		if (choixOrigineModif.getSelectedIndex()==-1)
		{
			// Origine et origine précise par défaut
			numeroOrigineModif = "7";
			numeroOriginePreciseModif = "89";	

		}

		else
		{
			RecupNumeroCombo recupNumeroOrigineModif = new RecupNumeroCombo();		

			numeroOrigineModif = recupNumeroOrigineModif.recupNumeroCombo(requetNumeroOrigine);

			/******
			 * Mise à jour de la numéroOriginePlus de la requête sélectionnée
			 */

			String modifOriginePrecise = doublerApostrophes((String)choixOriginePreciseModif.getSelectedItem());

			String requetNumeroOriginePrecise ="Select NUMEROORIGINEPLUS from ORIGINE_PRECISE where NOMORIGINEPLUS='"+modifOriginePrecise+"'";

			RecupNumeroCombo recupNumeroOriginePreciseModif = new RecupNumeroCombo();

			if (choixOriginePreciseModif.getSelectedIndex()==-1)
			{
				numeroOriginePreciseModif = "null";
			}

			if (choixOriginePreciseModif.getSelectedIndex()!=-1)
			{
				numeroOriginePreciseModif = recupNumeroOriginePreciseModif.recupNumeroCombo(requetNumeroOriginePrecise);
			}
		}

		/*********************************************************************************************
		 * si la difficulté n'est pas modifiée, ni utilisée, on récupère la difficulté de la recette
		 ********************************************************************************************/

		int laDifficulte;

		// A count of 0 toques is read as "not touched": if RecupInfoBaseModif holds a difficulty
		// above 0 for the recipe, that value is kept. For a stored 3, no click gives 3 and two
		// toques clicked give 2; for a stored 0, no click gives 0.
		if (NotationNoteToque.getNbToqueValidee()==0 && RecupInfoBaseModif.getIntDifficulteModif()>0)
		{
			laDifficulte = RecupInfoBaseModif.getIntDifficulteModif();
		}
		else
		{
			laDifficulte = NotationNoteToque.getNbToqueValidee();
		}

		// Turns 0 to 5 into "0" to "5"; any other value matches no case and leaves the string from
		// an earlier save, or null on the first one.
		switch (laDifficulte)
		{
		case 0:
			recupNoteDifficulteModif = "0";
			break;

		case 1:
			recupNoteDifficulteModif = "1";
			break;

		case 2:
			recupNoteDifficulteModif =  "2";
			break;

		case 3:
			recupNoteDifficulteModif = "3";
			break;

		case 4:
			recupNoteDifficulteModif = "4";
			break;

		case 5:
			recupNoteDifficulteModif = "5";
			break;
		}

		/*********************************************************************************************
		 * si le coût n'est pas modifié, ni utilisé, on récupère le coût de la recette
		 ********************************************************************************************/

		int leCout;

		// Same rule as the difficulty: a stored cost of 4 with no euro clicked gives 4, one euro
		// clicked gives 1, and a stored 0 with no click gives 0.
		if (NotationNoteEuro.getNombreEuroValide()==0 && RecupInfoBaseModif.getIntCoutRecetteModif()>0 )
		{
			leCout = RecupInfoBaseModif.getIntCoutRecetteModif();
		}
		else
		{
			leCout = NotationNoteEuro.getNombreEuroValide();
		}

		// Same mapping as the difficulty; in the UPDATE the cost goes in without quotes while
		// DIFFICULTE is quoted.
		switch (leCout)
		{
		case 0:
			recupNoteCoutModif = "0";
			break;

		case 1:
			recupNoteCoutModif = "1";
			break;

		case 2:
			recupNoteCoutModif = "2";
			break;

		case 3:
			recupNoteCoutModif = "3";
			break;

		case 4:
			recupNoteCoutModif = "4";
			break;

		case 5:
			recupNoteCoutModif = "5";
			break;
		}

		// The check panel's static flag becomes 1 for true and 0 otherwise, for DEJATESTE.
		if (PanneauCheckModif.isCheckEstVertModif()==true)
		{
			recupSiTesteeModif = 1;
		}
		else
		{
			recupSiTesteeModif = 0;
		}

		// The heart panel's static flag becomes 1 for true and 0 otherwise, for FAVORITE.
		if (PanneauCoeurModif.isCoeurEstRougeModifInit()==true)
		{
			recupSiFavoriteModif = 1;
		}
		else
		{
			recupSiFavoriteModif = 0;
		}


		// Modification en base
		numeroRecetteModif = PanneauJtabbedPane.getNumeroRecetteSelectionnee();


		/******
		 * Requete SQL pour la modification
		 */

		String requeteAjoutModif="UPDATE RECETTE " +

				"SET NOMRECETTE="+"'"+modifNomRecette+"'"+ ", "+
				"NBPERSONNE="+modifNombrePersonne+", "+	
				"TEMPSPREPARATION="+"'"+modifTpsPreparation+"'"+ ", "+
				"TEMPSCUISSON="+"'"+modifTpsCuisson+"'"+","+
				"TEMPSREPOS="+"'"+modifTpsRepos+"'"+","+
				"TEMPSREFRIGERATION="+"'"+modifTpsRefrigeration+"'"+", "+
				"PREPARATION="+"'"+modifPreparation+"'"+ ", "+
				"NUMEROCATEGORIE="+numeroCategModif+","+
				"NUMEROCATEGORIEPLUS="+numeroCategPreciseModif+", "+
				"NUMEROORIGINE="+numeroOrigineModif+", "+
				"NUMEROORIGINEPLUS= "+numeroOriginePreciseModif+", "+
				"FAVORITE="+recupSiFavoriteModif+","+
				"DIFFICULTE="+"'"+recupNoteDifficulteModif+"'"+", "+
				"DEJATESTE="+recupSiTesteeModif+", "+
				"COUTRECETTE="+recupNoteCoutModif+", "+
				"TOUSINGREDIENTS="+"'"+tousIngredientsModif+"'"+", "+
				"INGREDIENTS="+"'"+saisieIngredientsModif+"'"+", "+
				"AUTEUR="+"'"+modifNomAuteur+"'"+


				" WHERE NUMERORECETTE="+numeroRecetteModif;

		// The UPDATE sets every editable column in one statement: texts are quoted and already
		// escaped, while the people count, the looked-up keys and the flags are spliced bare. Its
		// WHERE uses the selected recipe number from PanneauJtabbedPane, read just before.
		try 
		{
			// Constructing AjoutMAJRecette runs the statement and may throw.
			// SQLIntegrityConstraintViolationException is a subclass of SQLException, so Java
			// requires it to be caught first; the two handlers differ only in the error code
			// shown.
			new AjoutMAJRecette(requeteAjoutModif);
			System.out.println("passe 2 fois ou pas");

		}
		catch (SQLIntegrityConstraintViolationException e1)
		{
			e1.printStackTrace();

			new Erreur ("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
					"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : " + "Erreur 051 : \n" +
					e1.getMessage() + "\n\n" +
					"Merci pour votre collaboration!");
			return false; // ni les listes ni la photo ne suivent un enregistrement en échec
		}
		catch (SQLException e) 
		{
			e.printStackTrace();

			new Erreur ("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
					"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : " + "Erreur 052 : \n" +
					e.getMessage() + "\n\n" +
					"Merci pour votre collaboration!");
			return false; // ni les listes ni la photo ne suivent un enregistrement en échec
		}
		// Set only after the UPDATE returned normally; propertyChange reads it on "Sauvegarder" to
		// decide whether the photo step runs.
		recetteModifEnregistree = true;
		return true;
	}

	/**
	 * Escapes single quotes like the replace calls above but returns null for null, which
	 * getSelectedItem gives when a combo has no selection; "d'été" becomes "d''été".
	 */
	private static String doublerApostrophes(String texte)
	{
		return texte == null ? null : texte.replace("'", "''");
	}

	/**
	 * Receives events through Traitement while this window is registered there, that is, between
	 * opening or activation and deactivation or closing. An event whose name matches none of the
	 * three shown is ignored.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent aPCEModif) 
	{
		String cause = aPCEModif.getPropertyName();

		if (cause.equals("QuitterModif"))
		{
			// dispose fires windowClosed, which re-enables the Modifier button and unregisters
			// this window from Traitement.
			this.dispose();
		}

		if (cause.equals("effaceImageModif"))
		{
			// Clears only the panel; AVECPHOTO and the stored image change on the next successful
			// save.
			panneauImageModif.setImage(null);
		}

		// La recette elle-même est enregistrée par PanneauJtabbedPane, écouteur appelé avant celui-ci ;
		// la photo ne suit qu'un enregistrement accepté
		if (cause.equals("Sauvegarder") && recetteModifEnregistree)
		{
			// With a non-null image AVECPHOTO is set to 1 and the image goes to
			// EnregistrerImageModif; with none it is set to 0 and EnregistreImageNull runs. The
			// image step runs even when the AVECPHOTO update throws, since those handlers only
			// report.
			BufferedImage image =panneauImageModif.getImage();

			// Read from the same source the recipe UPDATE used, so both statements target the same
			// recipe as long as the selection has not changed between them.
			String numeroRecetteModifiee= PanneauJtabbedPane.getNumeroRecetteSelectionnee();	


			String requeteAvecPhoto="UPDATE RECETTE SET AVECPHOTO = 1 WHERE NUMERORECETTE="+numeroRecetteModifiee;
			String requeteSansPhoto="UPDATE RECETTE SET AVECPHOTO = 0 WHERE NUMERORECETTE="+numeroRecetteModifiee;

			if (image != null)
			{

				try
				{

					new AjoutMAJRecette(requeteAvecPhoto);

				}
				catch (SQLIntegrityConstraintViolationException e1)
				{
					e1.printStackTrace();

					new Erreur ("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
							"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : " + "Erreur 056 : \n" +
							e1.getMessage() + "\n\n" +
							"Merci pour votre collaboration!");
				}
				catch (SQLException e1) 
				{
					e1.printStackTrace();

					new Erreur ("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
							"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : " + "Erreur 057 : \n" +
							e1.getMessage() + "\n\n" +
							"Merci pour votre collaboration!");
				}
				new EnregistrerImageModif(image);
			}

			if (image == null)
			{
				try 
				{
					new AjoutMAJRecette(requeteSansPhoto);	
				} 
				catch (SQLIntegrityConstraintViolationException e1)
				{
					e1.printStackTrace();

					new Erreur ("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
							"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : " + "Erreur 058 : \n" +
							e1.getMessage() + "\n\n" +
							"Merci pour votre collaboration!");
				}
				catch (SQLException e1) 
				{
					e1.printStackTrace();

					new Erreur ("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
							"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : " + "Erreur 059 : \n" +
							e1.getMessage() + "\n\n" +
							"Merci pour votre collaboration!");
				}

				new EnregistreImageNull();
			}
		}
	}


	/**
	 *METHODE PERMETTANT LA CREATION DU JTEXT PANE POUR POUVOIR PARAITRE EN CARACTERE GRAS, PAR EXEMPLE ORDINAIREMENT
	 */

	private JTextPane createTextPaneModif() 
	{
		// Builds a text pane whose document carries the styles of addStylesToDocument. Both arrays
		// are empty, so the loop inserts nothing and the pane starts blank; entry i of initString
		// is paired with entry i of initStyles, so initStyles must be at least as long.
		String[] initString = {};

		String[] initStyles = {};

		JTextPane textPane = new JTextPane();
		StyledDocument doc = textPane.getStyledDocument();
		addStylesToDocument(doc);

		try 
		{
			for (int i = 0; i < initString.length; i++) 
			{
				doc.insertString(doc.getLength(), initString[i],
						doc.getStyle(initStyles[i]));
			}
		} 
		catch (BadLocationException ble) 
		{
			// A BadLocationException is reported through an Erreur dialog, and the pane is
			// returned anyway.
			ble.printStackTrace();
			new Erreur ("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
					"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : " + "Erreur 053 : \n" +
					ble.getMessage() + "\n\n" +
					"Merci pour votre collaboration!");
		}

		return textPane;
	}

	/**
	 * AJOUT DES STYLES
	 */


	protected void addStylesToDocument(StyledDocument doc) 
	{
		//Initialize some styles.
		Style def = StyleContext.getDefaultStyleContext().
				getStyle(StyleContext.DEFAULT_STYLE);

		// Style ordinaire : 
		Style regular = doc.addStyle("regular", def);
		// def is the default style of the shared default StyleContext, and the font family is set
		// on it rather than on regular; regular, and through it every style below, inherit that
		// family through their parent chain.
		StyleConstants.setFontFamily(def, "Comic Sans Ms");

		//Autres styles :

		// Style italic :
		Style s = doc.addStyle("italic", regular);
		// italic, bold, small and large each derive from regular and change a single attribute, so
		// the family set on def reaches all four.
		StyleConstants.setItalic(s, true);

		// Style gras :
		s = doc.addStyle("bold", regular);
		StyleConstants.setBold(s, true);

		// Style petit : 
		s = doc.addStyle("small", regular);
		// small is 10 points and large 16 points; the remaining attributes come from regular.
		StyleConstants.setFontSize(s, 10);

		// Style large :
		s = doc.addStyle("large", regular);
		StyleConstants.setFontSize(s, 16);
	}


	/**
	 * Les Getters et Setters
	 */
	public static JTextArea getNomRecetteModif() {
		// These static accessors expose the widgets of the most recently built window; a setter
		// only replaces the static reference that the save step reads and does not place the new
		// widget on screen.
		return nomRecetteModif;
	}


	public static void setNomRecetteModif(JTextArea nomRecetteModif) {
		FenetreModification.nomRecetteModif = nomRecetteModif;
	}

	public static JComboBox getChoixOrigineModif() {
		return choixOrigineModif;
	}


	public static void setChoixOrigineModif(JComboBox choixOrigineModif) {
		FenetreModification.choixOrigineModif = choixOrigineModif;
	}


	public static JComboBox getChoixOriginePreciseModif() {
		return choixOriginePreciseModif;
	}


	public static void setChoixOriginePreciseModif(
			JComboBox choixOriginePreciseModif) {
		FenetreModification.choixOriginePreciseModif = choixOriginePreciseModif;
	}


	public static JComboBox getChoixCategModif() {
		// The combos returned here are the ones the save step checks for a selection and whose
		// selected names it looks up in the database.
		return choixCategModif;
	}


	public static void setChoixCategModif(JComboBox choixCategModif) {
		FenetreModification.choixCategModif = choixCategModif;
	}


	public static JComboBox getChoixCategPreciseModif() {
		return choixCategPreciseModif;
	}


	public static void setChoixCategPreciseModif(JComboBox choixCategPreciseModif) {
		FenetreModification.choixCategPreciseModif = choixCategPreciseModif;
	}






	public static JTextField getTpsPreparationModif() {
		// The time fields returned here are measured and defaulted to "Aucun" by the save step.
		return tpsPreparationModif;
	}


	public static void setTpsPreparationModif(JTextField tpsPreparationModif) {
		FenetreModification.tpsPreparationModif = tpsPreparationModif;
	}


	public static JTextField getTpsCuissonModif() {
		return tpsCuissonModif;
	}


	public static void setTpsCuissonModif(JTextField tpsCuissonModif) {
		FenetreModification.tpsCuissonModif = tpsCuissonModif;
	}


	public static JTextField getTpsReposModif() {
		return tpsReposModif;
	}


	public static void setTpsReposModif(JTextField tpsReposModif) {
		FenetreModification.tpsReposModif = tpsReposModif;
	}


	public static JTextField getTpsRefrigerationModif() {
		return tpsRefrigerationModif;
	}


	public static void setTpsRefrigerationModif(JTextField tpsRefrigerationModif) {
		FenetreModification.tpsRefrigerationModif = tpsRefrigerationModif;
	}


	public static JTextPane getTextPreparationModif() {
		return textPreparationModif;
	}


	public static void setTextPreparationModif(JTextPane textPreparationModif) {
		FenetreModification.textPreparationModif = textPreparationModif;
	}


	/****
	 * Permet de ne pas avoir deux fenetre qui s'ouvrent en même temps
	 */

	@Override
	public void windowActivated(WindowEvent e)
	{
		// Activation and opening disable the main window's Modifier button and register this
		// window with Traitement for the quit, delete-image and save events; closing, closure and
		// deactivation undo both.
		PanneauBouton.getModifier().setEnabled(false);
		Traitement.getinstance().ajouteEcouteur(this);	
	}
	@Override
	public void windowClosed(WindowEvent e)
	{
		// windowClosed follows dispose, for example on "QuitterModif", while windowClosing follows
		// the close box; both perform the same undo.
		PanneauBouton.getModifier().setEnabled(true);
		Traitement.getinstance().enleveEcouteur(this);	
	}
	@Override
	public void windowClosing(WindowEvent e)
	{
		PanneauBouton.getModifier().setEnabled(true);
		Traitement.getinstance().enleveEcouteur(this);	
		
	}
	@Override
	public void windowDeactivated(WindowEvent e) 
	{
		// Losing the active state also re-enables the button and unregisters, so events from
		// Traitement reach propertyChange only while this window is active; activating it again
		// restores both.
		PanneauBouton.getModifier().setEnabled(true);
		Traitement.getinstance().enleveEcouteur(this);	
		
	}
	@Override
	public void windowDeiconified(WindowEvent e)
	{
	}
	@Override
	public void windowIconified(WindowEvent e) 
	{
	}
	@Override
	public void windowOpened(WindowEvent e) 
	{
		// Fires once after the constructor's setVisible and does the same as activation.
		PanneauBouton.getModifier().setEnabled(false);
		Traitement.getinstance().ajouteEcouteur(this);	
	}


	/**
	 * The area enregistrerLaRecetteModif writes its red or success messages to.
	 */
	public static JTextArea getZoneMessageModif() {
		return zoneMessageModif;
	}


	public static void setZoneMessageModif(JTextArea zoneMessageModif) {
		FenetreModification.zoneMessageModif = zoneMessageModif;
	}

	/**
	 * The panel whose getImage decides, on each successful save, whether AVECPHOTO becomes 1 or 0.
	 */
	public static DragNdropModif getPanneauImageModif() {
		return panneauImageModif;
	}

	public static void setPanneauImageModif(DragNdropModif panneauImageModif) {
		FenetreModification.panneauImageModif = panneauImageModif;
	}


	/**
	 * The favorite and tested labels come in pairs sharing a cell; these accessors are the way to
	 * switch which label of a pair is visible.
	 */
	public static JLabel getLblAjoutFavoriteModif() {
		return lblAjoutFavoriteModif;
	}


	public static void setLblAjoutFavoriteModif(JLabel lblAjoutFavoriteModif) {
		FenetreModification.lblAjoutFavoriteModif = lblAjoutFavoriteModif;
	}


	public static JLabel getLblEnleveFavoriteModif() {
		return lblEnleveFavoriteModif;
	}


	public static void setLblEnleveFavoriteModif(JLabel lblEnleveFavoriteModif) {
		FenetreModification.lblEnleveFavoriteModif = lblEnleveFavoriteModif;
	}


	public static JLabel getLblDejaTesteeModif() {
		return lblDejaTesteeModif;
	}


	public static void setLblDejaTesteeModif(JLabel lblDejaTesteeModif) {
		FenetreModification.lblDejaTesteeModif = lblDejaTesteeModif;
	}


	public static JLabel getLblPasTesteeModif() {
		return lblPasTesteeModif;
	}


	public static void setLblPasTesteeModif(JLabel lblPasTesteeModif) {
		FenetreModification.lblPasTesteeModif = lblPasTesteeModif;
	}


	/**
	 * The field whose text the save converts to NBPERSONNE, with an empty text giving 0.
	 */
	public static JFormattedTextField getSaisieNbPersonneModif() {
		return saisieNbPersonneModif;
	}


	public static void setSaisieNbPersonneModif(
			JFormattedTextField saisieNbPersonneModif) {
		FenetreModification.saisieNbPersonneModif = saisieNbPersonneModif;
	}


	/**
	 * Values built by the last save that reached the rating step, null before that or whatever a
	 * setter stored.
	 */
	public static String getRecupNoteDifficulteModif() {
		return recupNoteDifficulteModif;
	}


	public static void setRecupNoteDifficulteModif(String recupNoteDifficulteModif) {
		FenetreModification.recupNoteDifficulteModif = recupNoteDifficulteModif;
	}


	public static String getRecupNoteCoutModif() {
		return recupNoteCoutModif;
	}


	public static void setRecupNoteCoutModif(String recupNoteCoutModif) {
		FenetreModification.recupNoteCoutModif = recupNoteCoutModif;
	}


	public static Integer getRecupSiTesteeModif() {
		return recupSiTesteeModif;
	}


	public static void setRecupSiTesteeModif(Integer recupSiTesteeModif) {
		FenetreModification.recupSiTesteeModif = recupSiTesteeModif;
	}


	public static Integer getRecupSiFavoriteModif() {
		return recupSiFavoriteModif;
	}


	public static void setRecupSiFavoriteModif(Integer recupSiFavoriteModif) {
		FenetreModification.recupSiFavoriteModif = recupSiFavoriteModif;
	}


	/**
	 * The panels whose static flags the save reads for FAVORITE and DEJATESTE.
	 */
	public static PanneauCoeurModif getPanCoeurModif() {
		return panCoeurModif;
	}


	public static void setPanCoeurModif(PanneauCoeurModif panCoeurModif) {
		FenetreModification.panCoeurModif = panCoeurModif;
	}


	public static PanneauCheckModif getPanCheckModif() {
		return panCheckModif;
	}


	public static void setPanCheckModif(PanneauCheckModif panCheckModif) {
		FenetreModification.panCheckModif = panCheckModif;
	}





	/**
	 * The rating panels; the save uses the static counts of NotationNoteEuro and
	 * NotationNoteToque, not a value read from these instances.
	 */
	public static PanelNotationNoteEuro getPanNoterLeCoutModif() {
		return panNoterLeCoutModif;
	}


	public static void setPanNoterLeCoutModif(PanelNotationNoteEuro panNoterLeCoutModif) {
		FenetreModification.panNoterLeCoutModif = panNoterLeCoutModif;
	}


	public static PanelNotationNoteToque getPanNoterLaDifficulteModif() {
		return panNoterLaDifficulteModif;
	}


	public static void setPanNoterLaDifficulteModif(
			PanelNotationNoteToque panNoterLaDifficulteModif) {
		FenetreModification.panNoterLaDifficulteModif = panNoterLaDifficulteModif;
	}


	public static JTextPane getTextIngredientModif() {
		return textIngredientModif;
	}


	public static void setTextIngredientModif(JTextPane textIngredientModif) {
		FenetreModification.textIngredientModif = textIngredientModif;
	}


	/**
	 * Overwritten by every save that passes validation with the tab pane's selected number; before
	 * that it holds null or what setNumeroRecetteModif stored.
	 */
	public static String getNumeroRecetteModif() {
		return numeroRecetteModif;
	}


	public static void setNumeroRecetteModif(String numeroRecetteModif) {
		FenetreModification.numeroRecetteModif = numeroRecetteModif;
	}


	/**
	 * The author area; its text is measured against 1000 characters and replaced by "Auteur
	 * inconnu" when empty.
	 */
	public static JTextArea getNomAuteurModif() {
		return nomAuteurModif;
	}


	public static void setNomAuteurModif(JTextArea nomAuteurModif) {
		FenetreModification.nomAuteurModif = nomAuteurModif;
	}
}
