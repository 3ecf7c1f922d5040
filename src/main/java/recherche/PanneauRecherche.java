package recherche;

import bdd.RemplirCombo;

import divers.DeterminerOS;
import divers.PolicesEtCouleurs;

import jalteRia.BarreDeMenu;

import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import selsaVia.LimitedStyledDocument;
import selsaVia.MyDocListener;

/**
 * Panneau de recherche "appuyable" lors du clic sur le bouton de recherche.
 *
 */
public class PanneauRecherche extends JPanel implements ItemListener, PropertyChangeListener {
	private static final long serialVersionUID = -3449347928357670190L;

	static final boolean shouldFill = true;

	static final boolean shouldWeightX = true;

	static final boolean LEFT_TO_RIGHT = false;

	/**
	 * Variable pour la requête afin de remplir la combo des origines suivant l'origine selectionnée.
	 */
	public static String requeteOrigine=null;

	/**
	 * Variable pour la requête afin de remplir la combo des sous-catégories suivant la catégorie selectionnée.
	 */
	public static String requeteCateg=null;

	private JLabel etiquetteOrigine=new JLabel("Sélectionner une origine :");

	private JLabel etiquetteOriginePrecise=new JLabel("Sélectionner une origine précise :");

	private JLabel etiquetteCateg = new JLabel("Sélectionner une catégorie :");

	private JLabel etiquetteCategPrecise = new JLabel("Sélectionner une sous-catégorie :");

	private JLabel etiquetteIngredient=new JLabel("Spécifier un ou des ingrédients :");

	private JLabel titreRecherche=new JLabel("RECHERCHE");

	private JLabel etiquetteNomRecette = new JLabel("Nom de la recette :");

	private JLabel etiquetteCout=new JLabel("Coût :");

	private JLabel etiquetteDifficulte=new JLabel("Difficulté :");

	private PanelNotationEuroRecherche evaluationCout;

	private PanelNotationToqueRecherche evaluationDifficulte;


	/**
	 * Liste déroulante des origines.
	 */
	private static JComboBox origine = new JComboBox();

	/**
	 * Liste déroulante des origines précises suivant l'origine sélectionnée.
	 */
	private static JComboBox originePrecise = new JComboBox();

	/**
	 * Liste déroulante des catégories.
	 */
	private static JComboBox categ = new JComboBox();

	/**
	 * Liste déroulante des sous-catégories suivant la catégorie sélectionnée.
	 */
	private static JComboBox categPrecise = new JComboBox();

	/**
	 * Zone de texte pour rentrer le nom d'une recette.
	 */
	private static JTextField nomRecette = new JTextField();

	/**
	 * Zone de texte pour indiquer un ingrédient.
	 */
	private static JTextField ingredient1 = new JTextField();

	/**
	 * Zone de texte explicative sur la manière de rechercher deux ingrédients différents.
	 */
	private static JTextArea expliqueRecherche = new JTextArea("Exemple : Avec chocolat et sans farine s'écrit : chocolat -farine");

	/**
	 * Bouton pour valider notre recherche.
	 */
	private static JButton valider;

	/**
	 * Bouton pour effacer tous les champs.
	 */
	private JButton effacer;

	/**
	 * Barre de menu.
	 */
	private BarreDeMenu barreDeMenu;

	/**
	 * Case à cocher pour ne rechercher que les recettes favorites.
	 */
	private static JCheckBox checkFavorites;

	/**
	 * Case à cocher pour ne rechercher que les recettes à tester.
	 */
	private static JCheckBox checkATester;

	/**
	 * Case à cocher pour ne rechercher que les recettes déjà testées.
	 */
	private static JCheckBox checkDejaTestee;

	/**
	 * Case à cocher pour ne rechercher que les recettes avec photo.
	 */
	private static JCheckBox checkAvecPhoto;

	/**
	 * Booléen pour mesurer si les recettes favorites sont actives ou non.
	 */
	private static boolean bolCheckFavorite=false;

	/**
	 * Booléen pour mesurer si les recettes à tester sont actives ou non.
	 */
	private static boolean bolCheckATester=false;

	/**
	 * Booléen pour mesurer si les recettes déjà testées sont actives ou non.
	 */
	private static boolean bolCheckDejaTestee=false;

	/**
	 * Booléen pour mesurer si les recettes avec photo sont actives ou non.
	 */
	private static boolean bolCheckAvecPhoto=false;

	private JLabel lblSelectionCheckBox=new JLabel("Cocher les cases de votre choix :");

	private JLabel etiquetteFavorite = new JLabel("Mes favorites");

	private JLabel etiquetteATester = new JLabel("A tester");

	private JLabel etiquetteDejaTestee = new JLabel("Déjà testée");

	private JLabel etiquetteAvecPhoto = new JLabel("Recettes avec photo");

	private JLabel lblIconePhoto;

	private JLabel lblIconeFavorite;

	private JLabel lblIconeTeste;

	private JLabel lblIconeATester;

	private ImageIcon imgPhoto=new ImageIcon(DeterminerOS.cheminImage()+"/camera.png");

	private ImageIcon imgFavorite=new ImageIcon(DeterminerOS.cheminImage()+"/coeur16.png");

	private ImageIcon imgTeste=new ImageIcon(DeterminerOS.cheminImage()+"/checkGreen16.png");

	private ImageIcon imgATester=new ImageIcon(DeterminerOS.cheminImage()+"/checkRed16.png");

	private JPanel panneauCheckBox;

	private JPanel panneauNotation;

	/**
	 * Constructeur de notre classe PanneauRecherche.
	 * @param aBarreDeMenu Barre de menu pour le panneau de recherche.
	 */
	public PanneauRecherche(BarreDeMenu aBarreDeMenu){

		this.setLayout(new GridBagLayout());

		this.setBackground(PolicesEtCouleurs.couleurGrisFonce());

		// The width stays between 230 and 250. Only the height can grow, up to 2000.
		this.setPreferredSize(new Dimension(250, 800));

		this.setMaximumSize(new Dimension(250, 2000));

		this.setMinimumSize(new Dimension(230, 650));

		this.barreDeMenu=aBarreDeMenu;

		// valider is static, so each new PanneauRecherche replaces the button returned by
		// getValider. Both buttons take their behaviour from the actions supplied by the menu bar.
		valider=new JButton(barreDeMenu.getActionValider());
		effacer=new JButton(barreDeMenu.getActionEffacer());

		// The order matters here. fabriquePanneauRecherche adds panneauCheckBox, panneauNotation,
		// valider and effacer, so all of them must be built before it runs. remplirLesCombo comes
		// last and attaches the combo listeners after the layout is done.
		fabriquePanneauCheckBox();

		fabriquePanneauNotation();

		fabriquePanneauRecherche();

		remplirLesCombo();
	}

	/**
	 * Redéfinition de la méthode paintcomponent pour avoir un fond dégradé.
	 * @param g Paramètre graphique.
	 */
	@Override
	public void paintComponent(Graphics g){
		// The parent paints first. The gradient then covers the whole panel, from dark grey at the
		// top to the lighter grey at the bottom edge, and is worked out again from the height on
		// every paint.
		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D) g;
		// The gradient is vertical only: both x values are 0, and it ends at getHeight().
		GradientPaint gp = new GradientPaint(0, 0, PolicesEtCouleurs.couleurGrisFonce(), 0, getHeight(), PolicesEtCouleurs.couleurGrisClairMoins(), false);
		g2d.setPaint(gp);
		g2d.fillRect(0, 0, getWidth(), getHeight());
	}

	/**
	 * Construction de notre panneau de recherche.
	 */
	public void fabriquePanneauRecherche(){

		//Construction de l'objet servant à positionner les différents composants :
		GridBagConstraints c = new GridBagConstraints();
		
		/////////////////////// AJOUT D'UN TITRE /////////////////////////
		if(shouldFill) {
            //natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
        }

        if(shouldWeightX){
            c.weightx = 0.5;
        }
        
        if (shouldFill) {
            //natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
        }
        
        //titre
        c.weightx = 1.0;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 2;
        c.gridheight = 1;
        // FIRST_LINE_START stays in force for every later component until the Valider button sets
        // it again.
        c.anchor = GridBagConstraints.FIRST_LINE_START;
        // The left inset of 60 pushes the title to the right of the 10 used by the fields below.
        c.insets = new Insets(0, 30+30, 0, 0); // Padding
		
		add(titreRecherche,c);
		titreRecherche.setFont(PolicesEtCouleurs.policeTitre14());
		titreRecherche.setForeground(PolicesEtCouleurs.couleurEcritureClaire());
		

		/////////////////////// 1er CHAMP DE TJTE /////////////////////////
		if (shouldFill) {
            //natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
        }

        //shamp de texte
        c.weightx = 1.0;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.insets = new Insets(10, 10, 3, 0); // Padding
        add(etiquetteNomRecette, c);
        etiquetteNomRecette.setFont(PolicesEtCouleurs.policeTexte11());             //Police Label
        etiquetteNomRecette.setForeground(PolicesEtCouleurs.couleurEcritureClaire()); //Couleur Label

        //shamp de texte
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.insets = new Insets(0, 10, 0, 10); // Padding
	    add(nomRecette, c);
	    nomRecette.setToolTipText("Saisir un ou plusieurs mots clés");
	    nomRecette.setFont(PolicesEtCouleurs.policeZoneDeTexteARentrer());             //Police JTextField
	    // The only hook for text that is too long is left empty. No message is shown to the user.
	    MyDocListener md = new MyDocListener() {

            @Override
            public void textTooLong(Object thrower, int maxcars) {
            }
        };
        // Replacing the document caps the name at 35 characters. The listener given here does
        // nothing when text is too long, so extra input is handled only by LimitedStyledDocument.
        nomRecette.setDocument(new LimitedStyledDocument(nomRecette, 35, md)); //Limite à 35 caractères
		
		/////////////////////// FIN 1er CHAMP DE TJTE /////////////////////////

		/////////////////////////// CHAMP D'INGREDIENTS /////////////////
        if (shouldFill) {
            //natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
        }

        //shamp de texte
        c.weightx = 1.0;
        c.gridx = 0;
        c.gridy = 3;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.insets = new Insets(10, 10, 3, 0); // Padding
        add(etiquetteIngredient, c);
        etiquetteIngredient.setFont(PolicesEtCouleurs.policeTexte11());  //Police Label
        etiquetteIngredient.setForeground(PolicesEtCouleurs.couleurEcritureClaire()); //Couleur Label

        //shamp de texte
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.gridx = 0;
        c.gridy = 4;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.insets = new Insets(0, 10, 0, 10); // Padding
        add(ingredient1, c);
        ingredient1.setFont(PolicesEtCouleurs.policeZoneDeTexteARentrer()); //Police JTextField
 
        /////////////////////////// FIN CHAMP D'INGREDIENTS /////////////////
        
        /////////////////////////// EXPLICATION RECHERCHE MULTI-INGREDIENTS /////////////////
        if(shouldFill) {
            //natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
        }
        c.weightx = 1.0;
        c.gridx = 0;
        c.gridy = 5;
        c.gridwidth = 2;
        // The explanation takes rows 5 and 6, so the check-box panel starts at row 7.
        c.gridheight = 2;
        c.insets = new Insets(0, 10, 0, 10); // Padding
		add(expliqueRecherche,c);
		expliqueRecherche.setFont(PolicesEtCouleurs.policeExemple()); //Police JTextPane
		expliqueRecherche.setForeground(PolicesEtCouleurs.couleurEcritureClaire()); //Couleur JTextPane
		expliqueRecherche.setOpaque(false); //Opacité
		expliqueRecherche.setLineWrap(true); // WordWrap
        expliqueRecherche.setWrapStyleWord(true);  // WordWrap
        expliqueRecherche.setEditable(false); //Non éditable
		/////////////////////////// FIN EXPLICATION RECHERCHE MULTI-INGREDIENTS /////////////////

        ///////////////////PANNEAU CHECKBOX ///////////////////////////
        if (shouldFill) {
            //natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
        }
        c.weightx = 1.0;
        c.gridx = 0;
        c.gridy = 7;
        c.gridwidth = 2;
        // The check-box panel spans rows 7 to 11, which is why the rating panel goes on row 12.
        c.gridheight = 5;
        c.insets = new Insets(10, 10, 0, 10); // Padding
        add(panneauCheckBox, c);
        
		/////////////////////////////// FIN PANNEAU CHECKBOX /////////////////////////
        
        //////////// PANNEAU NOTATION ///////////////////
        if (shouldFill) {
            //natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
        }
        c.weightx = 1.0;
        c.gridx = 0;
        c.gridy = 12;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.insets = new Insets(10, 10, 10, 10); // Padding
        add(panneauNotation, c);
        ////////////// FIN PANNEAU NOTATION /////////////////


        ////// CATEGORIE /////////////////////////////////////////////////////
        //etiquette fin de ligne
        etiquetteCateg.setFont(PolicesEtCouleurs.policeTexte11());
        etiquetteCateg.setForeground(PolicesEtCouleurs.couleurEcriture());

        if (shouldFill) {
            //natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
        }

        c.weightx = 1.0;
        c.gridx = 0;
        c.gridy = 13;
        // The combos span 3 columns, while the fields above span 2. The buttons on row 23 each
        // take a single column.
        c.gridwidth = 3;
        c.gridheight = 1;
        c.insets = new Insets(5, 10, 3, 10); // Padding
        add(etiquetteCateg, c);

        //shamp de texte
        if (shouldFill) {
            //natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
        }

        c.weightx = 1.0;
        c.gridx = 0;
        c.gridy = 14;
        c.gridwidth = 3;
        c.gridheight = 1;
        c.insets = new Insets(0, 10, 0, 10); // Padding
        add(categ, c);
        categ.setFont(PolicesEtCouleurs.policeMenuDeroulant());
        ////// FIN CATEGORIE /////////////////////////////////////////////////////

        ///// SOUS CATEGORIE /////////////////////////////////////////////////
        //etiquette fin de ligne
        etiquetteCategPrecise.setFont(PolicesEtCouleurs.policeTexte11());
        etiquetteCategPrecise.setForeground(PolicesEtCouleurs.couleurEcriture());

        if (shouldFill) {
            //natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
        }
        c.weightx = 1.0;
        c.gridx = 0;
        c.gridy = 15;
        c.gridwidth = 3;
        c.gridheight = 1;
        c.insets = new Insets(7, 10, 3, 10); // Padding
        add(etiquetteCategPrecise, c);

        //shamp de texte
        if (shouldFill) {
            //natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
        }
        c.weightx = 1.0;
        c.gridx = 0;
        c.gridy = 16;
        c.gridwidth = 3;
        c.gridheight = 1;
        c.insets = new Insets(0, 10, 0, 10); // Padding
        add(categPrecise, c);
        categPrecise.setFont(PolicesEtCouleurs.policeMenuDeroulant());

        ///////// FIN SOUS-CATEGORIE /////////////////////////////

        ///// ORIGINE /////////////////////////////////

        //etiquette fin de ligne
        etiquetteOrigine.setFont(PolicesEtCouleurs.policeTexte11());
        etiquetteOrigine.setForeground(PolicesEtCouleurs.couleurEcriture());


        if (shouldFill) {
            //natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
        }

        c.weightx = 0.5;
        c.gridx = 0;
        c.gridy = 17;
        c.gridwidth = 3;
        c.gridheight = 1;
        c.insets = new Insets(5, 10, 3, 10); // Padding
        add(etiquetteOrigine, c);

        //shamp de texte
        if (shouldFill) {
            //natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
        }

        c.weightx = 0.5;
        c.gridx = 0;
        c.gridy = 18;
        c.gridwidth = 3;
        c.gridheight = 1;
        c.insets = new Insets(0, 10, 0, 10); // Padding
        add(origine, c);
        origine.setFont(PolicesEtCouleurs.policeMenuDeroulant());

        // Every click on the origin combo first clears its selection. Because OrigineListener
        // reacts to that change, originePrecise is emptied as well, and the user must pick an
        // origin again.
        origine.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e){
				origine.setSelectedIndex(-1);
			}
		});
        
        //etiquette fin de ligne
        etiquetteOriginePrecise.setFont(PolicesEtCouleurs.policeTexte11());
        etiquetteOriginePrecise.setForeground(PolicesEtCouleurs.couleurEcriture());

        if (shouldFill) {
            //natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
        }
        c.weightx = 1.0;
        c.gridx = 0;
        c.gridy = 19;
        c.gridwidth = 3;
        c.insets = new Insets(7, 10, 3, 10); // Padding
        add(etiquetteOriginePrecise, c);

        //shamp de texte
        if (shouldFill) {
            //natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
        }
        c.weightx = 1.0;
        c.gridx = 0;
        c.gridy = 20;
        c.gridwidth = 3;
        c.gridheight = 1;
        c.insets = new Insets(0, 10, 0, 10); // Padding
        add(originePrecise, c);
        originePrecise.setFont(PolicesEtCouleurs.policeMenuDeroulant());


        /////////////// FIN ORIGINE/////////////////////////////

        

        //////////BOUTON VALIDER ////////////////////////////////////
        	if (shouldFill) {
            //natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
        }
        	// This overrides the HORIZONTAL set just above. The buttons keep their own preferred
        	// width and do not stretch across the cell.
        	c.fill = GridBagConstraints.NONE;
        c.weightx = 0.5;

        c.gridx = 0;
        // Rows 21 and 22 hold nothing. In a GridBagLayout, empty rows take no height, so the
        // buttons sit right under the precise-origin combo.
        c.gridy = 23;
        c.gridwidth = 1;
        c.gridheight = 1;

        // The ipady of 7 adds 7 pixels to the button height. Because c is reused, it also applies
        // to Effacer.
        c.ipady = 7;
        c.anchor = GridBagConstraints.FIRST_LINE_START;
        c.insets = new Insets(15, 10, 5, 5); // Padding top, left, bottom, right
        // The preferred width is 190, and the minimum of 132 lets the two buttons shrink side by
        // side in the narrow panel, which is 230 to 250 wide.
        valider.setPreferredSize(new Dimension(190,28));
        valider.setMinimumSize(new Dimension(132,28));
        valider.setForeground(PolicesEtCouleurs.couleurEcriture());
        valider.setFont(PolicesEtCouleurs.policeBoutons());
        add(valider, c);
        // The raised bevel border is set only on Windows. Other systems keep the default
        // look-and-feel border.
        if(DeterminerOS.isWindows()){
        valider.setBorder(BorderFactory.createRaisedBevelBorder());
        
        }

        ////////////BOUTON EFFACER /////////////////////
        if (shouldFill) {
            //natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
        }
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.5;
        c.gridx = 1;
        c.gridy = 23;
        c.gridwidth = 1;
        c.gridheight = 1;
        // FIRST_LINE_END pushes Effacer to the right edge of column 1, while Valider stays at the
        // left of column 0.
        c.anchor = GridBagConstraints.FIRST_LINE_END;
        effacer.setPreferredSize(new Dimension(190,28));
        effacer.setMinimumSize(new Dimension(132,28));
        c.insets = new Insets(15, 5, 5, 10); // Padding top, left, bottom, right
        effacer.setFont(PolicesEtCouleurs.policeBoutons());
        effacer.setForeground(PolicesEtCouleurs.couleurEcriture());
        add(effacer, c);
        if(DeterminerOS.isWindows()){
        effacer.setBorder(BorderFactory.createRaisedBevelBorder());
        }
        
        /////////////FIN BOUTON EFFACER ///////////////////////////////
        
	}

	/**
	 * Construction du panneau des cases à cocher.
	 */
	public void fabriquePanneauCheckBox(){

		panneauCheckBox = new JPanel();
		panneauCheckBox.setLayout(new GridBagLayout());
		panneauCheckBox.setOpaque(false);

		GridBagConstraints gc = new GridBagConstraints();

		///////////// ETIQUETTE DE SELECTION ///////////////////
		gc.weightx = 0.5;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.weightx = 1.0;
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 3;
		gc.gridheight = 1;
		gc.insets = new Insets(0, 0, 3, 0); // Padding
		panneauCheckBox.add(lblSelectionCheckBox, gc);
		lblSelectionCheckBox.setForeground(PolicesEtCouleurs.couleurEcritureClaire());
		lblSelectionCheckBox.setFont(PolicesEtCouleurs.policeTexte11());

		///////////// AVEC PHOTO ///////////////////
		checkAvecPhoto = new JCheckBox();
		gc.fill = GridBagConstraints.NONE;
		// Small weights for the box and icon columns (0.05 each) and 0.9 for the text send almost
		// all extra width to the labels. The box and icon then stay packed on the left.
		gc.weightx = 0.05;
		gc.gridx = 0;
		gc.gridy = 1;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(0, 0, 0, 0); // Padding
		panneauCheckBox.add(checkAvecPhoto, gc);
		checkAvecPhoto.setOpaque(false);

		lblIconePhoto = new JLabel(imgPhoto);
		gc.fill = GridBagConstraints.NONE;
		gc.weightx = 0.05;
		gc.gridx = 1;
		gc.gridy = 1;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(0, 0, 0, 0); // Padding
		panneauCheckBox.add(lblIconePhoto, gc);

		gc.fill = GridBagConstraints.NONE;
		gc.weightx = 0.9;
		gc.gridx = 2;
		gc.gridy = 1;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.anchor = GridBagConstraints.WEST;
		// The left inset of 5 separates each icon from its text. The box and icon themselves sit
		// right next to each other with no gap.
		gc.insets = new Insets(0, 5, 0, 0); // Padding
		panneauCheckBox.add(etiquetteAvecPhoto, gc);
		etiquetteAvecPhoto.setForeground(PolicesEtCouleurs.couleurEcritureClaire());
		etiquetteAvecPhoto.setFont(PolicesEtCouleurs.policeTexte10());

		///////////// FAVORITES ///////////////////
		checkFavorites = new JCheckBox();
		gc.fill = GridBagConstraints.NONE;
		gc.weightx = 0.05;
		gc.gridx = 0;
		gc.gridy = 2;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(0, 0, 0, 0); // Padding
		panneauCheckBox.add(checkFavorites, gc);
		checkFavorites.setOpaque(false);

		lblIconeFavorite = new JLabel(imgFavorite);
		gc.fill = GridBagConstraints.NONE;
		gc.weightx = 0.05;
		gc.gridx = 1;
		gc.gridy = 2;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(0, 0, 0, 0); // Padding
		panneauCheckBox.add(lblIconeFavorite, gc);

		gc.fill = GridBagConstraints.NONE;
		gc.weightx = 0.9;
		gc.gridx = 2;
		gc.gridy = 2;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.insets = new Insets(0, 5, 0, 0); // Padding
		panneauCheckBox.add(etiquetteFavorite, gc);
		etiquetteFavorite.setForeground(PolicesEtCouleurs.couleurEcritureClaire());
		etiquetteFavorite.setFont(PolicesEtCouleurs.policeTexte10());

		///////////// A TESTER ///////////////////
		checkATester = new JCheckBox();
		gc.fill = GridBagConstraints.NONE;
		gc.weightx = 0.05;
		gc.gridx = 0;
		gc.gridy = 3;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(0, 0, 0, 0); // Padding
		panneauCheckBox.add(checkATester, gc);
		checkATester.setOpaque(false);

		lblIconeATester = new JLabel(imgATester);
		gc.fill = GridBagConstraints.NONE;
		gc.weightx = 0.05;
		gc.gridx = 1;
		gc.gridy = 3;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(0, 0, 0, 0); // Padding
		panneauCheckBox.add(lblIconeATester, gc);

		gc.fill = GridBagConstraints.NONE;
		gc.weightx = 0.9;
		gc.gridx = 2;
		gc.gridy = 3;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.insets = new Insets(0, 5, 0, 0); // Padding
		panneauCheckBox.add(etiquetteATester, gc);
		etiquetteATester.setForeground(PolicesEtCouleurs.couleurEcritureClaire());
		etiquetteATester.setFont(PolicesEtCouleurs.policeTexte10());

		///////////// DEJA TESTEE ///////////////////
		checkDejaTestee = new JCheckBox();
		gc.fill = GridBagConstraints.NONE;
		gc.weightx = 0.05;
		gc.gridx = 0;
		gc.gridy = 4;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(0, 0, 0, 0); // Padding
		panneauCheckBox.add(checkDejaTestee, gc);
		checkDejaTestee.setOpaque(false);

		lblIconeTeste = new JLabel(imgTeste);
		gc.fill = GridBagConstraints.NONE;
		gc.weightx = 0.05;
		gc.gridx = 1;
		gc.gridy = 4;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(0, 0, 0, 0); // Padding
		panneauCheckBox.add(lblIconeTeste, gc);

		gc.fill = GridBagConstraints.NONE;
		gc.weightx = 0.9;
		gc.gridx = 2;
		gc.gridy = 4;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.insets = new Insets(0, 5, 0, 0); // Padding
		panneauCheckBox.add(etiquetteDejaTestee, gc);
		etiquetteDejaTestee.setForeground(PolicesEtCouleurs.couleurEcritureClaire());
		etiquetteDejaTestee.setFont(PolicesEtCouleurs.policeTexte10());

		// The listeners are added only after all four boxes exist. A box set later through a
		// static setter does not get this listener, so its flag would not follow it.
		checkATester.addItemListener(this);
		checkDejaTestee.addItemListener(this);
		checkAvecPhoto.addItemListener(this);
		checkFavorites.addItemListener(this);
	}
	
	/**
	 * Construction du panneau pour les notations.
	 */
	public  void fabriquePanneauNotation(){
		
		panneauNotation = new JPanel();
        panneauNotation.setOpaque(false);
        panneauNotation.setLayout(new GridBagLayout());
        
        String euroImage=DeterminerOS.cheminImage()+"/euro_jaune16.png";
		String euroImageGrise=DeterminerOS.cheminImage()+"/euro_gris16.png";
		String toqueImage=DeterminerOS.cheminImage()+"/Toque16.png";
		String toqueImageGrise=DeterminerOS.cheminImage()+"/ToqueGrise16.png";
		
		evaluationCout=new PanelNotationEuroRecherche();
		// Each rating shows 5 icons of 16 by 16 pixels. A grey image is passed before a coloured
		// one, in that order.
		evaluationCout.initPanelNotationEurosRecherche(5, 16, 16, euroImageGrise, euroImage);
		
		evaluationDifficulte=new PanelNotationToqueRecherche();
		evaluationDifficulte.initPanelNotationToqueRecherche(5, 16, 16, toqueImageGrise, toqueImage);

		// ETIQUETTES COUT ET DIFFICULTE :
		etiquetteCout.setFont(PolicesEtCouleurs.policeTexte11());
        etiquetteCout.setForeground(PolicesEtCouleurs.couleurEcritureClaire());
        
        etiquetteDifficulte.setFont(PolicesEtCouleurs.policeTexte11());
        etiquetteDifficulte.setForeground(PolicesEtCouleurs.couleurEcritureClaire());
   
		
		GridBagConstraints gcNotation = new GridBagConstraints();

		///////////// ETIQUETTE DIFFICULTE ///////////////////
		gcNotation.fill=gcNotation.NONE;
		// The labels take 0.3 of the extra width and the rating icons 0.7. Difficulty goes on row
		// 0 and cost on row 1.
		gcNotation.weightx=0.3;
		gcNotation.gridx=0;
		gcNotation.gridy=0;
		gcNotation.gridwidth=1;
		gcNotation.gridheight=1;
		gcNotation.anchor=gcNotation.WEST;
		gcNotation.insets=new Insets(0, 0, 3, 0);
		panneauNotation.add(etiquetteDifficulte,gcNotation);
		
		gcNotation.fill=gcNotation.NONE;
		gcNotation.weightx=0.7;
		gcNotation.gridx=1;
		gcNotation.gridy=0;
		gcNotation.gridwidth=1;
		gcNotation.gridheight=1;
		gcNotation.anchor=gcNotation.WEST;
		gcNotation.insets=new Insets(0, 0, 3, 0);
		panneauNotation.add(evaluationDifficulte,gcNotation);		
		
///////////// ETIQUETTE COUT ///////////////////
		gcNotation.fill=gcNotation.NONE;
		gcNotation.weightx=0.3;
		gcNotation.gridx=0;
		gcNotation.gridy=1;
		gcNotation.gridwidth=1;
		gcNotation.gridheight=1;
		gcNotation.anchor=gcNotation.WEST;
		gcNotation.insets=new Insets(0, 0, 3, 0);
		panneauNotation.add(etiquetteCout,gcNotation);
		
		gcNotation.fill=gcNotation.NONE;
		gcNotation.weightx=0.7;
		gcNotation.gridx=1;
		gcNotation.gridy=1;
		gcNotation.gridwidth=1;
		gcNotation.gridheight=1;
		gcNotation.anchor=gcNotation.WEST;
		gcNotation.insets=new Insets(0, 0, 3, 0);
		panneauNotation.add(evaluationCout,gcNotation);
	}
	
	/**
	 * Remplit les combos des origines et des catégories.
	 */
	public void remplirLesCombo(){

		
		RemplirCombo rempOrigine=new RemplirCombo();
		rempOrigine.remplirLaCombo(origine,"SELECT numeroOrigine, nomOrigine FROM Origine order by 2");
		// Nothing is chosen at start. This also means the listeners added afterwards begin from
		// the "no selection" state.
		origine.setSelectedIndex(-1);
		
		RemplirCombo rempCateg=new RemplirCombo();
		rempCateg.remplirLaCombo(categ,"SELECT numeroCategorie, nomCategorie FROM Categorie order by 2");
		categ.setSelectedIndex(-1);
		
		// The listeners are attached only after both combos are filled and reset to -1. Filling
		// them or clearing the selection therefore never starts a sub-list query. If these two
		// lines are moved above the fills, every item added could run a query for originePrecise
		// or categPrecise.
		origine.addActionListener(new OrigineListener());
        categ.addActionListener(new CategorieListener());
		
	}
	
	/**
	 * Classe interne qui gère le remplissage de la combo qui gère les origines précises.
	 *
	 */
	public class OrigineListener implements ActionListener{
		@Override
		public void actionPerformed(ActionEvent e){
			// The dependent list is always emptied first, even when nothing is selected. This way,
			// choosing index -1 (from Effacer, from the mouse handler, or from the initial reset)
			// leaves originePrecise empty and not holding entries from the old origin.
			originePrecise.removeAllItems();
			// With no selection, getSelectedItem would have nothing to give, so the query is
			// skipped and the list stays empty.
			if (origine.getSelectedIndex()!=-1){
			String recupNomOrigine=origine.getSelectedItem().toString().replace("'", "''");
			// The selected name is pasted into the SQL text between single quotes, so each quote
			// is doubled first. For example, "Côte d'Ivoire" is sent as 'Côte d''Ivoire'. Without
			// this step, any origin name that contains an apostrophe would end the literal early.
			// The finished query is also kept in the public static requeteOrigine, so it stays
			// readable after this call.
			requeteOrigine = "select origine_precise.numeroOriginePlus, origine_precise.nomOriginePlus, origine_precise.numeroOrigine from origine_precise INNER Join origine on (origine_precise.numeroOrigine=origine.numeroOrigine)WHERE nomOrigine = '"+recupNomOrigine+"' order by 2";
			RemplirCombo rempOriPlus = new RemplirCombo();
			rempOriPlus.remplirLaCombo(originePrecise, requeteOrigine);
			// The new list starts with nothing chosen. Code that reads it can then tell "no
			// precise origin" apart from its first entry.
			originePrecise.setSelectedIndex(-1);
			}
		}
	}
	
	/**
	 * Classe interne qui gère le remplissage de la combo qui gère les sous-catégories.
	 *
	 */
	public class CategorieListener implements ActionListener{
		@Override
		public void actionPerformed(ActionEvent e){
			// categPrecise is emptied on every change, including a reset to -1. The sub-categories
			// therefore never outlive the category they came from.
			categPrecise.removeAllItems();
			if (categ.getSelectedIndex()!=-1){
			String recupNomCateg=categ.getSelectedItem().toString().replace("'", "''");
			// This is the same rule as for origins: quotes in the category name are doubled before
			// it goes into the SQL literal. The last query built is left in the public static
			// requeteCateg.
			requeteCateg = "select Sous_categorie.numeroCategoriePlus, Sous_categorie.nomCategoriePlus, Sous_categorie.numeroCategorie from Sous_Categorie INNER Join Categorie on (Categorie.numeroCategorie=Sous_Categorie.numeroCategorie)WHERE nomCategorie = '"+recupNomCateg+"' order by 2";
			RemplirCombo rempSousCateg = new RemplirCombo();
			rempSousCateg.remplirLaCombo(categPrecise, requeteCateg);
			categPrecise.setSelectedIndex(-1);
			}
		}
	}

	/**
	 * Surcharge lors de la modification des checkbox.
	 * @param evenement Evénement quand on coche ou décoche la checkbox.
	 */
	@Override
	public void itemStateChanged(ItemEvent evenement) {
        // Each box's SELECTED or DESELECTED state is copied into its static flag. Other classes
        // read the flags through the static getters instead of asking the boxes themselves.
        Object source = evenement.getItemSelectable();

        if (source == checkATester) {
            if (evenement.getStateChange() == ItemEvent.DESELECTED) {
                bolCheckATester = false;
            }

            if (evenement.getStateChange() == ItemEvent.SELECTED) {
                bolCheckATester = true;

            }
        }

        if (source == checkDejaTestee){
            if (evenement.getStateChange() == ItemEvent.DESELECTED) {
                bolCheckDejaTestee = false;
            }

            if (evenement.getStateChange() == ItemEvent.SELECTED) {
                bolCheckDejaTestee = true;

            }
        }

        if (source == checkAvecPhoto){
            if (evenement.getStateChange() == ItemEvent.DESELECTED) {
                bolCheckAvecPhoto = false;
            }

            if (evenement.getStateChange() == ItemEvent.SELECTED) {
                bolCheckAvecPhoto = true;

            }
        }

        if (source == checkFavorites){
            if (evenement.getStateChange() == ItemEvent.DESELECTED) {
                bolCheckFavorite = false;
            }

            if (evenement.getStateChange() == ItemEvent.SELECTED) {
                bolCheckFavorite = true;

            }
        }
    }

	/**
	 * Propriété pour la réinitialisation du PanneauRecherche.
	 * @param evt Propriété du PropertyChange.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		String cause = evt.getPropertyName();

        // Only the "Effacer" property is handled here. Any other property name is ignored.
        if (cause.equals("Effacer")) {
            if (nomRecette.getText() != null) {
                nomRecette.setText("");
            }
            
            if (ingredient1.getText() != null) {
                ingredient1.setText("");
            }
            
            if (categ.getSelectedIndex() != -1) {
                // Setting -1 already fires CategorieListener, which empties categPrecise. The
                // removeAllItems call that follows keeps the sub-list empty even if that listener
                // is missing.
                categ.setSelectedIndex(-1);
                categPrecise.removeAllItems();
            }
            
            if (origine.getSelectedIndex() != -1) {
                // This does the same for origins: the reset fires OrigineListener, and then
                // originePrecise is emptied explicitly.
                origine.setSelectedIndex(-1);
                originePrecise.removeAllItems();
            }

            if (checkATester.isSelected()) {
                // Unchecking a box fires itemStateChanged with DESELECTED, and that already sets
                // the matching boolean to false.
                checkATester.setSelected(false);
            }
            
            if (checkDejaTestee.isSelected()) {
                checkDejaTestee.setSelected(false);
            }
            
            if (checkAvecPhoto.isSelected()) {
                checkAvecPhoto.setSelected(false);
            }
            
            if (checkFavorites.isSelected()) {
                checkFavorites.setSelected(false);
            }
            
            // Both rating panels go back to their reset state, so no cost or difficulty filter is
            // left over from the previous search.
            evaluationDifficulte.remiseAzeroToque();
            
            evaluationCout.remiseAzeroEuro();

            // The flags are forced to false here as well. The static setters can change them
            // without touching the boxes, so after this block the flags and the unchecked boxes
            // are sure to agree.
            bolCheckATester = false;
            bolCheckDejaTestee = false;
            bolCheckAvecPhoto = false;
            bolCheckFavorite = false;
        }
		
	}

		
	/**
	 * Accesseur du bouton valider.
	 * @return Bouton valider.
	 */
	public static JButton getValider(){
		return valider;
	}
	
	/**
	 *  Accesseur de la liste d"origine.
	 * @return List combo d'origine générale.
	 */
	public static JComboBox getOrigine(){
		return origine;
	}
	
	/**
	 *  Accesseur de la liste des catégories.
	 * @return List combo des catégories.
	 */
	public static JComboBox getCateg(){
		return categ;
	}
	
	/**
	 * Accesseur de la liste d'origine plus.
	 * @return List combo d'origine spécifique.
	 */
	public static JComboBox getOriginePrecise(){
		return originePrecise;
	}
	
	/**
	 * Accesseur de la liste de sous-catégories
	 * @return List combo de sous-catégories.
	 */
	public static JComboBox getCategPrecise(){
		return categPrecise;
	}
	
	/**
	 * Accesseur de la zonne de saisie du nom de la recette.
	 * @return Champ de texte pour rentrer le nom de la recette.
	 */
	public static JTextField getNomRecette(){
		return nomRecette;
	}
	
	/**
	 * Accesseur de la zonne de saisie du nom de l'ingrédient.
	 * @return Champ de texte pour rentrer le nom de l'ingrédient.
	 */
	public static JTextField getIngredient1(){
		return ingredient1;
	}

    /**
     * Accesseur du booléen pour la recherche ne ne voir que les recettes favorites.
     * @return Booléen true ou false.
     */
    public static boolean isBolCheckFavorite() {
        return bolCheckFavorite;
    }

    /**
     * Modificateur du booléen pour la recherche ne ne voir que les recettes favorites.
     *
     * @param isChoice Booléen true ou false.
     */
    public static void setBolCheckFavorite(boolean isChoice) {
        // The flag can be changed here without checking or unchecking the box, so the two can
        // differ until the next item event or Effacer.
        bolCheckFavorite = isChoice;
    }

    /**
     * Accesseur du booléen pour la recherche ne ne voir que les recettes à tester.
     * @return Booléen true ou false.
     */
    public static boolean isBolCheckATester() {
        return bolCheckATester;
    }

    /**
     * Modificateur du booléen pour la recherche ne ne voir que les recettes à tester.
     * @param isChoice Booléen true ou false.
     */
    public static void setBolCheckATester(boolean isChoice){
        bolCheckATester = isChoice;
    }

    /**
     * Accesseur du booléen pour la recherche ne ne voir que les recettes déjà testées.
     * @return Booléen true ou false.
     */
    public static boolean isBolCheckDejaTestee() {
        return bolCheckDejaTestee;
    }

    /**
     * Modificateur du booléen pour la recherche ne ne voir que les recettes déjà testées.
     * @param isChoice Booléen true ou false.
     */
    public static void setBolCheckDejaTestee(boolean isChoice){
        bolCheckDejaTestee = isChoice;
    }

    /**
     * Accesseur du booléen pour la recherche ne ne voir que les recettes avec photos.
     * @return Booléen true ou false.
     */
    public static boolean isBolCheckAvecPhoto() {
        return bolCheckAvecPhoto;
    }

    /**
     * Modificateur du booléen pour la recherche ne ne voir que les recettes avec photos.
     * @param isChoice Booléen true ou false.
     */
    public static void setBolCheckAvecPhoto(boolean isChoice){
        bolCheckAvecPhoto = isChoice;
    }

    /**
     * Accesseur de la checkbox FAVORITE.
     * @return Checkbox de favoris.
     */
    public static JCheckBox getCheckFavorites() {
        return checkFavorites;
    }

    /**
     * Modificateur de la checkbox FAVORITE.
     * @param checkBoxFavorite Checkbox de favoris.
     */
    public static void setCheckFavorites(JCheckBox checkBoxFavorite){
        // Only the static reference is replaced. The new box is not placed in panneauCheckBox and
        // gets no item listener. The box on screen stays the one built in fabriquePanneauCheckBox.
        PanneauRecherche.checkFavorites = checkBoxFavorite;
    }

    /**
     * Accesseur de la checkbox A TESTER.
     * @return Checkbox de A tester.
     */
    public static JCheckBox getCheckATester() {
        return checkATester;
    }

    /**
     * Modificateur de la checkbox A TESTER.
     * @param checkATester Checkbox A tester.
     */
    public static void setCheckATester(JCheckBox checkATester) {
        PanneauRecherche.checkATester = checkATester;
    }

    /**
     * Accesseur de la checkbox DEJA TESTEE.
     * @return Checkbox déjà testée.
     */
    public static JCheckBox getCheckDejaTestee() {
        return checkDejaTestee;
    }

    /**
     * Modificateur de la checkbox DEJA TESTEE.
     * @param checkDejaTestee Checkbox déjàe testée.
     */
    public static void setCheckDejaTestee(JCheckBox checkDejaTestee) {
        PanneauRecherche.checkDejaTestee = checkDejaTestee;
    }

    /**
     * Accesseur de la checkbox AVEC PHOTO.
     * @return Checkbox Avec photo.
     */
    public static JCheckBox getCheckAvecPhoto() {
        return checkAvecPhoto;
    }

    /**
     * Modificateur de la checkbox AVEC PHOTO.
     * @param checkAvecPhoto Checkbox avec photo.
     */
    public static void setCheckAvecPhoto(JCheckBox checkAvecPhoto) {
        PanneauRecherche.checkAvecPhoto = checkAvecPhoto;
    }
    
    
}
