/*
 * Builds a Swing panel that shows either a welcome screen (logo and a hint) or the detailed layout
 * of one recipe. The recipe layout holds a title, rating widgets, a table of times, servings,
 * ingredients, an image slot, a description, the author, a category strip and an alcohol notice.
 * The constructor only sets the layout and sizes, so one of the two fabrique methods must then be
 * called to add children; fabriqueAffichageRecette itself calls fabriquePaneTemps and
 * fabriquePaneCateg for two of its strips. Nearly every display component sits in a static field,
 * so the static getters give other code the components of the most recently built layout to fill
 * in, and they return null before any build.
 */
package galraTo;

import aTester.PanelCheck;

import valneVik.PanneauCoeur;

import divers.DeterminerOS;
import divers.PolicesEtCouleurs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import norroTro.PanelNotationEuro;
import norroTro.PanelNotationToque;

public class PanneauDescription extends JPanel
{

	@SuppressWarnings("unused")
	private static final long serialVersionUID = 1L;
	
	/**
	 * Static, like most fields here: shared by every instance, so a second call to
	 * fabriqueAffichageRecette replaces what the getters return for the first one.
	 */
	private static JPanel paneTemps;
	/**
	 * An instance field, unlike its neighbours, so fabriquePaneCateg reaches it through this and
	 * needs it assigned before being called.
	 */
	private JPanel paneCateg;
	private static JPanel paneImage;
	private static JPanel paneAuteur;
	private static PanelNotationToque panelDifficulte;
	private static PanelNotationEuro panelEuro;
	private JPanel paneEvalutionUserDifficulteCout;
	private JPanel paneEvalutionUserFavoriteTestee;
	private static JTextPane paneDescription;
	private static PanneauCoeur panCoeur;
	private static PanelCheck panCheck;
	private static JPanel paneFavorite;
	private JLabel logoMakuisine;
	private JLabel instruction;
	
	private static JTextArea nomRecetteDescr;
	private static JLabel lblCategDescr;
	private static JLabel lblSousCategDescr;
	private static JLabel lblOrigineDescr;
	private static JLabel lblOriginePreciseDescr;
	private static JLabel lblTpsPreparationDescr;
	private static JLabel lblTpsCuissonDescr;
	private static JLabel lblTpsReposDescr;
	private static JLabel lblTpsRefrigerationDescr;
	private static JLabel lblTpsPreparationDescrRecup;
	private static JLabel lblTpsCuissonDescrRecup;
	private static JLabel lblTpsReposDescrRecup;
	private static JLabel lblTpsRefrigerationDescrRecup;
	private static JLabel lblNbDePersDescrRecup;

	private static JTextArea textAreaRecupIngred;
	private static JLabel textAlcoolDangereux;
	private static JLabel lblAuteur;
	private static JTextArea nomAuteur;
	

	public PanneauDescription () 
	{
		// Both fabrique methods add children with GridBagConstraints, so this layout must stay a
		// GridBagLayout.
		this.setLayout(new GridBagLayout());
		this.setBackground(PolicesEtCouleurs.couleurGrisClairMoins());
		// The 600x650 preferred size matches the 600 px preferred width of the description scroll
		// pane, and the 470 px minimum width matches its 470 px minimum.
		this.setPreferredSize(new Dimension(600,650));
		this.setMinimumSize(new Dimension(470,600));
		

	}
	
	/**
	 * Adds the welcome content: the logo in row 0 and a grey hint in row 1, both in one column. It
	 * adds to whatever the panel already holds and removes nothing.
	 */
	public void fabriquePanneauAccueil()
	{
		GridBagConstraints c = new GridBagConstraints();
		// The icon file is looked up in the folder returned by DeterminerOS.cheminImage(), with
		// /LogoMakuisine500.png appended.
		logoMakuisine = new JLabel(new ImageIcon(DeterminerOS.cheminImage()+"/LogoMakuisine500.png"));
		c.fill=GridBagConstraints.NONE;
		c.weightx=1.0;
		c.gridx=0;
		c.gridy=0;
		c.gridwidth=1;
		c.gridheight=1;
		c.insets=new Insets(0,0,0,0);
		this.add(logoMakuisine,c);
		
		instruction=new JLabel("Sélectionner une recette pour en voir le détail !");
		c.fill=GridBagConstraints.NONE;
		c.weightx=1.0;
		c.gridx=0;
		c.gridy=1;
		c.gridwidth=1;
		c.gridheight=1;
		c.anchor=GridBagConstraints.CENTER;
		// The 20 px bottom inset and 10 px side insets keep the hint clear of the panel edges. The
		// anchor set just above is CENTER, which is also the default the logo already used.
		c.insets=new Insets(0,10,20,10);
		this.add(instruction,c);
		instruction.setFont(PolicesEtCouleurs.policeTexte15());
		instruction.setForeground(PolicesEtCouleurs.couleurEcritureGrisMoyen());
	
	}
	
	/**
	 * Builds the recipe layout in eight GridBag rows over three columns, reusing a single
	 * GridBagConstraints. Any field not reassigned before an add keeps its value from the previous
	 * add.
	 */
	public void fabriqueAffichageRecette()
	{
		GridBagConstraints c = new GridBagConstraints();
		
		//titre de la recette, une JTextArea non éditable pour le retour à la ligne
		nomRecetteDescr=new JTextArea();
		
		nomRecetteDescr.setFont(PolicesEtCouleurs.policeTitre17());
		nomRecetteDescr.setForeground(PolicesEtCouleurs.couleurEcritureTitreRecette());
		nomRecetteDescr.setOpaque(false);
		nomRecetteDescr.setLineWrap(true);
		nomRecetteDescr.setWrapStyleWord(true);
		nomRecetteDescr.setEditable(false);

		// The title fills its cell with weightx 0.5, against 0.25 for each rating panel, so spare
		// width in row 0 splits 2:1:1. For example, 200 spare pixels become 100, 50 and 50.
		c.fill=GridBagConstraints.BOTH;
		c.weightx=0.5;
		c.weighty=0.05;
		c.gridx=0;
		c.gridy=0;
		c.gridwidth=1;
		c.gridheight=1;
		c.insets=new Insets(5,5,5,0);
		c.anchor=GridBagConstraints.WEST;
		this.add(nomRecetteDescr,c);
		
		
		//notation de l'utilisateur : difficulté, cout, favorite et recette testée
		panelDifficulte = new PanelNotationToque();
		panelEuro=new PanelNotationEuro();
		panCoeur=new PanneauCoeur();
		panCheck=new PanelCheck();
		
		//sous panneau difficulté couts
		paneEvalutionUserDifficulteCout = new JPanel();
		paneEvalutionUserDifficulteCout.setBackground(PolicesEtCouleurs.couleurGrisClairMoins());
		// GridLayout(2,1) stacks its two children at equal height, with difficulty on top and cost
		// below.
		paneEvalutionUserDifficulteCout.setLayout(new GridLayout(2,1));

		paneEvalutionUserDifficulteCout.add(panelDifficulte);
		paneEvalutionUserDifficulteCout.add(panelEuro);

		// With fill NONE, each rating sub-panel keeps its preferred size and is centred in its
		// cell instead of stretching.
		c.fill=GridBagConstraints.NONE;
		c.weightx=0.25;
		c.weighty=0.05;
		c.gridx=1;
		c.gridy=0;
		c.gridwidth=1;
		c.gridheight=1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets=new Insets(5,5,5,0);
		this.add(paneEvalutionUserDifficulteCout,c);
		
		//sous panneau notation favorites, testees (checkup)
		paneEvalutionUserFavoriteTestee = new JPanel();
		paneEvalutionUserFavoriteTestee.setLayout(new GridLayout(2,1));
		paneEvalutionUserFavoriteTestee.setBackground(PolicesEtCouleurs.couleurGrisClairMoins());
		paneEvalutionUserFavoriteTestee.add(panCoeur);
		paneEvalutionUserFavoriteTestee.add(panCheck);
		
		c.fill=GridBagConstraints.NONE;
		c.weightx=0.25;
		c.weighty=0.05;
		c.gridx=2;
		c.gridy=0;
		c.gridwidth=1;
		c.gridheight=1;
		c.anchor=GridBagConstraints.CENTER;
		c.insets=new Insets(5,5,5,0);
		this.add(paneEvalutionUserFavoriteTestee,c);
		
		// Must run before the add below, because it is what assigns the static paneTemps. Without
		// it, paneTemps would still be null or hold the panel from an earlier build.
		fabriquePaneTemps();
		
		c.fill=GridBagConstraints.NONE;
		c.weightx=0.5;
		c.weighty=0.1;
		c.gridx=0;
		c.gridy=1;
		c.gridwidth=1;
		c.gridheight=1;
		c.insets=new Insets(0,5,0,0);
		c.anchor=GridBagConstraints.WEST;
		this.add(paneTemps,c);
		
		// Starts with no text, so row 2 stays blank until callers fill it through
		// getLblNbDePersDescrRecup().
		lblNbDePersDescrRecup=new JLabel();
		
		c.fill=GridBagConstraints.NONE;
		c.weightx=0.5;

		c.weighty=0.1;
		c.gridx=0;
		c.gridy=2;
		c.gridwidth=1;
		c.gridheight=1;
		c.anchor=GridBagConstraints.WEST;
		c.insets=new Insets(10,5,0,0);
		this.add(lblNbDePersDescrRecup,c);
		lblNbDePersDescrRecup.setFont(PolicesEtCouleurs.policeIngredientPourRctTitre());
		lblNbDePersDescrRecup.setForeground(PolicesEtCouleurs.couleurEcritureGrisMoyen());
		
		
		//liste des ingrédients
		textAreaRecupIngred = new JTextArea();
		textAreaRecupIngred.setFont(PolicesEtCouleurs.policeTexte12());
		textAreaRecupIngred.setForeground(PolicesEtCouleurs.couleurEcritureIngredient());
		textAreaRecupIngred.setOpaque(false);
		textAreaRecupIngred.setEditable(false);
		textAreaRecupIngred.setLineWrap(true);
		textAreaRecupIngred.setWrapStyleWord(true);
		
		JScrollPane paneScrollIngred = new JScrollPane (textAreaRecupIngred);
		
		// The anchor is not reset here, so it stays WEST from the servings label. A weighty of 0.3
		// gives the ingredient list a large share of any spare height.
		c.fill=GridBagConstraints.BOTH;
		c.weightx=0.5;
		c.weighty=0.3;
		c.gridx=0;
		c.gridy=3;
		c.gridwidth=1;
		c.gridheight=1;
		c.insets=new Insets(0,5,0,0);
		
		this.add(paneScrollIngred,c);			
		// Sizes set after add still count, because GridBagLayout reads them when the container is
		// next laid out.
		paneScrollIngred.setPreferredSize(new Dimension(300,325));
		paneScrollIngred.setMinimumSize(new Dimension(100,200));
		paneScrollIngred.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

		// Removing the border lets the transparent, non-opaque text area blend into the panel
		// background.
		paneScrollIngred.setBorder(null);
		
	
		// The image slot spans columns 1–2 and rows 1–3, beside the times, servings and
		// ingredients. Its weighty is not reassigned, so it keeps the 0.3 set for the ingredients.
		paneImage = new JPanel();
		c.fill=GridBagConstraints.NONE;
		c.weightx=0.5;
		c.gridx=1;
		c.gridy=1;
		c.gridwidth=2;
		c.gridheight=3;
		c.insets=new Insets(0,0,0,10);
		c.anchor=GridBagConstraints.CENTER;
		this.add(paneImage,c);

		// With BorderLayout, one child added without a constraint goes to CENTER and fills the
		// whole slot.
		paneImage.setLayout(new BorderLayout());
		paneImage.setBackground(PolicesEtCouleurs.couleurGrisClairMoins());
		// Preferred, minimum and maximum are all 261x174 and fill is NONE, so the slot keeps that
		// size whatever the window size.
		paneImage.setPreferredSize(new Dimension(261,174));
		paneImage.setMinimumSize(new Dimension(261,174));
		paneImage.setMaximumSize(new Dimension(261,174));

		
		//description de la recette
		paneDescription = new JTextPane();
		// Starts empty. The text is filled in through getPaneDescription().
		paneDescription.setText("");

		JScrollPane paneScrollPaneDescr = new JScrollPane(paneDescription);
		
		// The description spans all three columns. It takes the largest weighty of any row (0.4,
		// against 0.3 for ingredients and 0.05–0.1 elsewhere), so it gets the biggest share of
		// extra height.
		c.fill=GridBagConstraints.BOTH;
		c.weightx=1.0;
		c.weighty=0.4;
		c.gridx=0;
		c.gridy=4;
		c.gridwidth=3;
		c.gridheight=1;
		c.anchor=GridBagConstraints.WEST;
		c.insets=new Insets(10,10,10,10);
		
		this.add(paneScrollPaneDescr,c);			
		paneScrollPaneDescr.setPreferredSize(new Dimension(600,300));
		paneScrollPaneDescr.setMinimumSize(new Dimension(470,150));
		paneScrollPaneDescr.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		paneScrollPaneDescr.setBorder(null);
		
		//auteur de la recette
		paneAuteur = new JPanel();
		paneAuteur.setLayout(new GridBagLayout());
		GridBagConstraints cAuteur = new GridBagConstraints();
		lblAuteur = new JLabel("Auteur : ");
		cAuteur.fill=GridBagConstraints.BOTH;
		// A 0.3 / 0.7 split gives the name most of the spare width. For example, 100 spare pixels
		// become 30 for the caption and 70 for the name.
		cAuteur.weightx=0.3;
		cAuteur.gridx=0;
		cAuteur.gridy=0;
		cAuteur.gridwidth=1;
		cAuteur.gridheight=1;
		cAuteur.anchor=GridBagConstraints.WEST;
		cAuteur.insets=new Insets(0,0,0,2);
		paneAuteur.add(lblAuteur,cAuteur);
		lblAuteur.setFont(PolicesEtCouleurs.policeTexte11Italic());
		lblAuteur.setForeground(PolicesEtCouleurs.couleurEcriture());
		
		// A non-editable text area with word wrap lets a long author name wrap onto more lines
		// instead of being cut off.
		nomAuteur = new JTextArea();
		
		cAuteur.fill=GridBagConstraints.BOTH;
		cAuteur.weightx=0.7;
		cAuteur.gridx=1;
		cAuteur.gridy=0;
		cAuteur.gridwidth=1;
		cAuteur.gridheight=1;
		cAuteur.anchor=GridBagConstraints.WEST;
		cAuteur.insets=new Insets(0,2,0,0);
		paneAuteur.add(nomAuteur,cAuteur);
		nomAuteur.setFont(PolicesEtCouleurs.policeTexte11());
		nomAuteur.setForeground(PolicesEtCouleurs.couleurEcritureGrisMoyen());
		nomAuteur.setLineWrap(true);
		nomAuteur.setWrapStyleWord(true);
		nomAuteur.setEditable(false);
		
		// Fill BOTH with 10 px side insets stretches the author row across the panel's width.
		c.fill=GridBagConstraints.BOTH;
		c.weightx=0.3;
		c.weighty=0.05;
		c.gridx=0;
		c.gridy=5;
		c.gridwidth=4;
		c.gridheight=1;
		c.anchor=GridBagConstraints.WEST;
		c.insets=new Insets(0,10,0,10);
		this.add(paneAuteur,c);			
		paneAuteur.setBackground(PolicesEtCouleurs.couleurGrisClairMoins());

		
		// Must exist before fabriquePaneCateg runs on the next line, since that method calls
		// setLayout and add on this.paneCateg.
		paneCateg = new JPanel();

		this.fabriquePaneCateg();

		// Horizontal fill stretches the category strip, with its darker background from
		// fabriquePaneCateg, across the full width of row 6.
		c.fill=GridBagConstraints.HORIZONTAL;
		c.weightx=1.0;
		c.weighty=0.05;
		c.gridx=0;
		c.gridy=6;
		c.gridwidth=3;
		c.gridheight=1;
		c.insets=new Insets(4,0,0,0);
		this.add(paneCateg,c);
		
		// An empty label in the last row. Other code sets its text through
		// getTextAlcoolDangereux().
		textAlcoolDangereux = new JLabel();
		c.fill=GridBagConstraints.HORIZONTAL;
		c.weightx=1.0;
		c.weighty=0.05;
		c.gridx=0;
		c.gridy=7;
		c.gridwidth=3;
		c.gridheight=1;
		c.anchor=GridBagConstraints.CENTER;
		c.insets=new Insets(1,10,1,0);
		this.add(textAlcoolDangereux,c);
		textAlcoolDangereux.setFont(PolicesEtCouleurs.policeTexte10());
		textAlcoolDangereux.setForeground(PolicesEtCouleurs.couleurEcritureGrisMoyen());
		textAlcoolDangereux.setOpaque(false);

	}
	
	/**
	 * Returns null until fabriqueAffichageRecette has run. After that it returns the label from
	 * the latest build.
	 */
	public static JLabel getTextAlcoolDangereux() {
		return textAlcoolDangereux;
	}

	/**
	 * Only replaces the static reference. The new label is not added to any container, and the one
	 * already in the layout stays displayed.
	 */
	public static void setTextAlcoolDangereux(JLabel textAlcoolDangereux) {
		PanneauDescription.textAlcoolDangereux = textAlcoolDangereux;
	}
	
	/**
	 * Fills paneTemps with four caption/value label pairs. Captions are italic in the normal text
	 * colour, and values are plain grey and start empty for callers to fill.
	 */
	public void fabriquePaneTemps()
	{
		paneTemps = new JPanel();
		// Zero rows means as many as needed with two columns, so the eight labels make four rows.
		// Adding in caption-then-value order keeps each value beside its caption.
		GridLayout layout = new GridLayout(0,2);
		paneTemps.setLayout(layout);
		paneTemps.setBackground(PolicesEtCouleurs.couleurGrisClairMoins());

		
		lblTpsPreparationDescr = new JLabel ("Temps de préparation :");
		paneTemps.add(lblTpsPreparationDescr);
		lblTpsPreparationDescr.setFont(PolicesEtCouleurs.policeTexte12Italic());
		lblTpsPreparationDescr.setForeground(PolicesEtCouleurs.couleurEcriture());

		lblTpsPreparationDescrRecup = new JLabel();
		paneTemps.add(lblTpsPreparationDescrRecup);
		lblTpsPreparationDescrRecup.setFont(PolicesEtCouleurs.policeTexte12());
		lblTpsPreparationDescrRecup.setForeground(PolicesEtCouleurs.couleurEcritureGrisMoyen());

		lblTpsCuissonDescr = new JLabel ("Temps de cuisson :");
		paneTemps.add(lblTpsCuissonDescr);
		lblTpsCuissonDescr.setFont(PolicesEtCouleurs.policeTexte12Italic());
		lblTpsCuissonDescr.setForeground(PolicesEtCouleurs.couleurEcriture());


		lblTpsCuissonDescrRecup = new JLabel();
		paneTemps.add(lblTpsCuissonDescrRecup);
		lblTpsCuissonDescrRecup.setFont(PolicesEtCouleurs.policeTexte12());
		lblTpsCuissonDescrRecup.setForeground(PolicesEtCouleurs.couleurEcritureGrisMoyen());

		
		lblTpsReposDescr = new JLabel ("Temps de repos :");
		paneTemps.add(lblTpsReposDescr);
		lblTpsReposDescr.setFont(PolicesEtCouleurs.policeTexte12Italic());
		lblTpsReposDescr.setForeground(PolicesEtCouleurs.couleurEcriture());


		lblTpsReposDescrRecup = new JLabel();
		paneTemps.add(lblTpsReposDescrRecup);
		lblTpsReposDescrRecup.setFont(PolicesEtCouleurs.policeTexte12());
		lblTpsReposDescrRecup.setForeground(PolicesEtCouleurs.couleurEcritureGrisMoyen());

		
		lblTpsRefrigerationDescr = new JLabel ("Temps de réfrigération : ");
		paneTemps.add(lblTpsRefrigerationDescr);
		lblTpsRefrigerationDescr.setFont(PolicesEtCouleurs.policeTexte12Italic());
		lblTpsRefrigerationDescr.setForeground(PolicesEtCouleurs.couleurEcriture());


		lblTpsRefrigerationDescrRecup = new JLabel();
		paneTemps.add(lblTpsRefrigerationDescrRecup);
		lblTpsRefrigerationDescrRecup.setFont(PolicesEtCouleurs.policeTexte12());
		lblTpsRefrigerationDescrRecup.setForeground(PolicesEtCouleurs.couleurEcritureGrisMoyen());

	}
	
	/**
	 * Fills the category strip with four empty labels, to be set through the static getters. It
	 * needs paneCateg to be already created.
	 */
	public void fabriquePaneCateg()
	{

		// One row and zero columns means one equal-width column per child, so the four labels
		// share the width in quarters.
		this.paneCateg.setLayout(new GridLayout(1,0));

		this.paneCateg.setBackground(PolicesEtCouleurs.couleurGrisMoyenMoins());

		
		lblCategDescr = new JLabel();
		paneCateg.add(lblCategDescr);
		// Category and origin are aligned to the trailing edge while their partners keep JLabel's
		// default leading alignment. Each pair therefore meets at the border between its two
		// cells.
		lblCategDescr.setHorizontalAlignment(SwingConstants.TRAILING);
		lblCategDescr.setFont(PolicesEtCouleurs.policeTexte12());
		lblCategDescr.setForeground(PolicesEtCouleurs.couleurEcritureClaire());

		
		lblSousCategDescr = new JLabel ();
		paneCateg.add(lblSousCategDescr);
		lblSousCategDescr.setFont(PolicesEtCouleurs.policeTexte12());
		lblSousCategDescr.setForeground(PolicesEtCouleurs.couleurEcritureClaire());
		
		lblOrigineDescr = new JLabel ();
		paneCateg.add(lblOrigineDescr);
		lblOrigineDescr.setHorizontalAlignment(SwingConstants.TRAILING);
		lblOrigineDescr.setFont(PolicesEtCouleurs.policeTexte12());
		lblOrigineDescr.setForeground(PolicesEtCouleurs.couleurEcritureClaire());
		
		lblOriginePreciseDescr = new JLabel ();
		paneCateg.add(lblOriginePreciseDescr);
		lblOriginePreciseDescr.setFont(PolicesEtCouleurs.policeTexte12());
		lblOriginePreciseDescr.setForeground(PolicesEtCouleurs.couleurEcritureClaire());

	}

	/**
	 * Like the other static getters, this returns null before fabriqueAffichageRecette runs and
	 * returns the latest build's component afterwards.
	 */
	public static JTextArea getNomRecetteDescr() {
		return nomRecetteDescr;
	}

	/**
	 * Reassigns the static reference only, without touching the component already placed in the
	 * layout.
	 */
	public static void setNomRecetteDescr(JTextArea nomRecetteDescr) {
		PanneauDescription.nomRecetteDescr = nomRecetteDescr;
	}

	public static JLabel getLblCategDescr() {
		return lblCategDescr;
	}


	public static void setLblCategDescr(JLabel lblCategDescr) {
		PanneauDescription.lblCategDescr = lblCategDescr;
	}


	public static JLabel getLblSousCategDescr() {
		return lblSousCategDescr;
	}


	public static void setLblSousCategDescr(JLabel lblSousCategDescr) {
		PanneauDescription.lblSousCategDescr = lblSousCategDescr;
	}


	public static JLabel getLblOrigineDescr() {
		return lblOrigineDescr;
	}


	public static void setLblOrigineDescr(JLabel lblOrigineDescr) {
		PanneauDescription.lblOrigineDescr = lblOrigineDescr;
	}


	public static JLabel getLblOriginePreciseDescr() {
		return lblOriginePreciseDescr;
	}

	public static void setLblOriginePreciseDescr(JLabel lblOriginePreciseDescr) {
		PanneauDescription.lblOriginePreciseDescr = lblOriginePreciseDescr;
	}
	
	public static JLabel getLblTpsPreparationDescrRecup() {
		return lblTpsPreparationDescrRecup;
	}

	public static void setLblTpsPreparationDescrRecup(JLabel lblTpsPreparationDescrRecup) {
		PanneauDescription.lblTpsPreparationDescrRecup = lblTpsPreparationDescrRecup;
	}

	public static JLabel getLblTpsCuissonDescrRecup() {
		return lblTpsCuissonDescrRecup;
	}

	public static void setLblTpsCuissonDescrRecup(JLabel lblTpsCuissonDescrRecup) {
		PanneauDescription.lblTpsCuissonDescrRecup = lblTpsCuissonDescrRecup;
	}

	public static JLabel getLblTpsReposDescrRecup() {
		return lblTpsReposDescrRecup;
	}

	public static void setLblTpsReposDescrRecup(JLabel lblTpsReposDescrRecup) {
		PanneauDescription.lblTpsReposDescrRecup = lblTpsReposDescrRecup;
	}

	public static JLabel getLblTpsRefrigerationDescrRecup() {
		return lblTpsRefrigerationDescrRecup;
	}

	public static void setLblTpsRefrigerationDescrRecup(JLabel lblTpsRefrigerationDescrRecup) {
		PanneauDescription.lblTpsRefrigerationDescrRecup = lblTpsRefrigerationDescrRecup;
	}

	public static JTextArea getTextAreaRecupIngred() {
		return textAreaRecupIngred;
	}

	public static void setTextAreaRecupIngred(JTextArea textAreaRecupIngred) {
		PanneauDescription.textAreaRecupIngred = textAreaRecupIngred;
	}
	
	/**
	 * This class never assigns paneFavorite itself, so the getter returns null unless
	 * setPaneFavorite has been called.
	 */
	public static JPanel getPaneFavorite() {
		return paneFavorite;
	}


	/**
	 * An instance method that writes a static field, so the value it sets is seen through every
	 * instance and the static getter.
	 */
	public void setPaneFavorite(JPanel paneFavorite) {
		PanneauDescription.paneFavorite = paneFavorite;
	}


	public static JLabel getLblNbDePersDescrRecup() {
		return lblNbDePersDescrRecup;
	}


	public static void setLblNbDePersDescrRecup(JLabel lblNbDePersDescrRecup) {
		PanneauDescription.lblNbDePersDescrRecup = lblNbDePersDescrRecup;
	}
	
	public static JPanel getPaneImage() {
		return paneImage;
	}


	/**
	 * An instance method that writes the static paneImage. The new panel is not added to the
	 * layout, where the slot built in fabriqueAffichageRecette stays.
	 */
	public void setPaneImage(JPanel paneImage) {
		PanneauDescription.paneImage = paneImage;
	}

	public static JLabel getLblTpsPreparationDescr() {
		return lblTpsPreparationDescr;
	}

	public static void setLblTpsPreparationDescr(JLabel lblTpsPreparationDescr) {
		PanneauDescription.lblTpsPreparationDescr = lblTpsPreparationDescr;
	}

	public static JLabel getLblTpsCuissonDescr() {
		return lblTpsCuissonDescr;
	}

	public static void setLblTpsCuissonDescr(JLabel lblTpsCuissonDescr) {
		PanneauDescription.lblTpsCuissonDescr = lblTpsCuissonDescr;
	}

	public static JLabel getLblTpsReposDescr() {
		return lblTpsReposDescr;
	}

	public static void setLblTpsReposDescr(JLabel lblTpsReposDescr) {
		PanneauDescription.lblTpsReposDescr = lblTpsReposDescr;
	}

	public static JLabel getLblTpsRefrigerationDescr() {
		return lblTpsRefrigerationDescr;
	}

	public static void setLblTpsRefrigerationDescr(JLabel lblTpsRefrigerationDescr) {
		PanneauDescription.lblTpsRefrigerationDescr = lblTpsRefrigerationDescr;
	}

	/**
	 * Returns the panel from the latest call to fabriquePaneTemps, which fabriqueAffichageRecette
	 * makes during every build.
	 */
	public static JPanel getPaneTemps() {
		return paneTemps;
	}

	public static void setPaneTemps(JPanel paneTemps) {
		PanneauDescription.paneTemps = paneTemps;
	}

	
	public static PanelNotationToque getPanelDifficulte() {
		return panelDifficulte;
	}

	public static void setPanelDifficulte(PanelNotationToque panelDifficulte) {
		PanneauDescription.panelDifficulte = panelDifficulte;
	}
	public static PanelNotationEuro getPanelEuro() {
		return panelEuro;
	}

	public static void setPanelEuro(PanelNotationEuro panelEuro) {
		PanneauDescription.panelEuro = panelEuro;
	}


	public static void setPanCheck(PanelCheck panCheck) {
		PanneauDescription.panCheck = panCheck;
	}

	public static PanelCheck getPanCheck() {
		return panCheck;
	}
	
	public static void setPanCoeur(PanneauCoeur panCoeur) {
		PanneauDescription.panCoeur = panCoeur;
	}

	public static PanneauCoeur getPanCoeur() {
		return panCoeur;
	}

	public static void setPaneDescription(JTextPane paneDescription) {
		PanneauDescription.paneDescription = paneDescription;
	}

	/**
	 * Callers set the recipe text on the returned pane. It is null before the recipe layout is
	 * built.
	 */
	public static JTextPane getPaneDescription() {
		return paneDescription;
	}

	public static void setLblAuteur(JLabel lblAuteur) {
		PanneauDescription.lblAuteur = lblAuteur;
	}

	public static JLabel getLblAuteur() {
		return lblAuteur;
	}

	public static void setNomAuteur(JTextArea nomAuteur) {
		PanneauDescription.nomAuteur = nomAuteur;
	}

	/**
	 * Callers write the author name into the returned area, which sits beside the "Auteur : "
	 * caption.
	 */
	public static JTextArea getNomAuteur() {
		return nomAuteur;
	}
	
}
