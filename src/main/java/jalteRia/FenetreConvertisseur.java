/*
 * Shows a non-resizable window where the user types a quantity into one of eight mass fields or
 * one of eight volume fields. Once that value is committed, every other field of the same group
 * shows the quantity in its own unit. The constructor prepares one number format per field, lays
 * out the form, then places the window in the bottom-right corner of the screen. Each field
 * reports committed values to propertyChange, which calls the conversion method matching that
 * field; that method reads the field and writes computed values into the other fields of its
 * group. A shared flag stops those written values from starting conversions of their own, and
 * masses and volumes never feed each other.
 */
package jalteRia;

import divers.DeterminerOS;
import divers.JPanelFondDegrade;
import divers.PolicesEtCouleurs;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/* Affichage de la fenêtre du convertisseur (<code>JFrame</code>)<br>
 * Le panneau principal est construit par <code>construireFenetreCon()</code><br>
 * Le <code> ScrollPane </code> <br>
 * L'indication des titres, consignes et autres : <code>explique</code><br>
 * La création des différents labels et zones de saisie de textes avec
 * la création du panneau et l'ajout dans ce dernier des objets. <br>
 * La création des panneaux à positionnement <code>GridLayout</code> pour les titres <br>
 * La création des évènements et la description des actions qui
 * en découlent (certain items sont appelé par des méthodes) */
public class FenetreConvertisseur
	extends JFrame
	implements PropertyChangeListener {
	
	/** Variable de sérialisation */
	private static final long serialVersionUID = 1L;
    
    /** Creation des objets graphique de la fenêtre convertisseur -
     * <code>JScrollPane scrollConvertisseur</code> : variable
     * représentant le scrollpane de la fenetre du convertisseur */
    private JPanel panneauPrincipalConvert;
    /**
     * Title strip on grid row 0, spanning all four columns, drawn with a gradient from a medium
     * grey to a lighter grey.
     */
    private JPanelFondDegrade panneauTitre;
    /**
     * Header strips on grid row 2: the mass header covers columns 0 and 1, and the volume header
     * covers columns 2 and 3.
     */
    private JPanel panneauTitreMasse;
    private JPanel panneauTitreVolume;
    /**
     * Wraps the main panel and is added to the frame during construireFenetreCon.
     */
    private JScrollPane scrollConvertisseur;
    private JLabel titre;
    /**
     * Read-only, transparent text area on row 1 telling the user to type a value and press Enter.
     */
    private JTextArea explique;
    private JLabel titreMasse;
    private JLabel titreVolume;
    
    /**
     * Set by propertyChange just before a conversion runs and cleared just after, so it is true
     * only while conversion methods are writing into fields.
     */
    private boolean conversionEnCours; // vrai pendant qu'un champ validé réécrit les autres
    /**
     * One input/output field per unit: masses sit in column 0 and volumes in column 2, each group
     * on rows 3 to 10. A field holds a Float when the code writes it, but whatever Number the
     * format parses when the user types, which is why every conversion method reads it through
     * Number.floatValue().
     */
    private JFormattedTextField txtKg;
    private JFormattedTextField txtG;
    private JFormattedTextField txtDg;
    private JFormattedTextField txtCg;
    private JFormattedTextField txtMg;
    private JFormattedTextField txtOz;
    private JFormattedTextField txtLivre;
    private JFormattedTextField txtLbs;
    private JFormattedTextField txtLitre;
    private JFormattedTextField txtDl;
    private JFormattedTextField txtCl;
    private JFormattedTextField txtMl;
    private JFormattedTextField txtCs;
    private JFormattedTextField txtCC;
    private JFormattedTextField txtTasse;
    private JFormattedTextField txtOnce;

    /**
     * One format per field, all created in definirFormat before any field exists; each controls
     * how many decimals its field displays and how typed text is parsed.
     */
    private NumberFormat valeurDefautKgFormat;
    private NumberFormat valeurDefautGFormat;
    private NumberFormat valeurDefautDgFormat;
    private NumberFormat valeurDefautCgFormat;
    private NumberFormat valeurDefautMgFormat;
    private NumberFormat valeurDefautOzFormat;
    private NumberFormat valeurDefautLivreFormat;
    private NumberFormat valeurDefautLbsFormat;
    private NumberFormat valeurDefautLitreFormat;
    private NumberFormat valeurDefautDlFormat;
    private NumberFormat valeurDefautClFormat;
    private NumberFormat valeurDefautMlFormat;
    private NumberFormat valeurDefautCsFormat;
    private NumberFormat valeurDefautCCFormat;
    private NumberFormat valeurDefautTasseFormat;
    private NumberFormat valeurDefautOnceFormat;

    /**
     * Unit captions shown beside their fields, in column 1 for masses and column 3 for volumes.
     */
    private JLabel lblKg;
    private JLabel lblG;
    private JLabel lblDg;
    private JLabel lblCg;
    private JLabel lblMg;
    private JLabel lblOz;
    private JLabel lblL;
    private JLabel lblLbs;
    private JLabel lblLitre;
    private JLabel lblDl;
    private JLabel lblCl;
    private JLabel lblMl;
    private JLabel lblCs;
    private JLabel lblCc;
    private JLabel lblTasse;
    /**
     * Uses a read-only text area instead of a label so the embedded newline splits the fluid-ounce
     * caption over two lines.
     */
    private JTextArea lblOnce;
    
    /**
     * Initial values put into the fields when they are created; since all are 0, every field shows
     * 0 when the window opens.
     */
    private float valeurDefautKg = 0;
    private float valeurDefautG = 0;
    private float valeurDefautDg = 0;
    private float valeurDefautCg = 0;
    private float valeurDefautMg = 0;
    private float valeurDefautOz = 0;
    private float valeurDefautLivre = 0;
    private float valeurDefautLbs = 0;
    private float valeurDefautLitre = 0;
    private float valeurDefautDl = 0;
    private float valeurDefautCl = 0;
    private float valeurDefautMl = 0;
    private float valeurDefautCs = 0;
    private float valeurDefautCC = 0;
    private float valeurDefautTasse = 0;
    private float valeurDefautOnce = 0;
    
	/** Construction de la fenetre du convertisseur <code>JFrame</code> -
	 * <code>super("MAKonversion");</code> : le nom de l'application
	 * affichée dans la barre supérieure de la fenetre <br>
	 * <code>addComponentListener(FenetrePrincipale.getBarreDeMenu());</code> :
	 * la barre de menu écoute les évènements de la fenetre <br>
	 * <code>setBackground(PolicesEtCouleurs.couleurGrisClairMoins());</code> :
	 * définition de la couleur de fond de la fenetre. <br>
	 * <code>setIconImage(new ImageIcon(DeterminerOS.cheminImage()+"/package_graphics.png").getImage());</code> :
	 * définition de l'icône qui apparaitra sur la fenetre et dans
	 * la barre des tâches si elle est déréfencée. <br>
	 * <code>Dimension tailleEcran = Toolkit.getDefaultToolkit().getScreenSize();</code> : 
	 * Définition de la taille utile de l'écran quelle que soit sa résolution. <br>
	 * <code>setLocation((int) (tailleEcran.getWidth() - this.getWidth()), (int) (tailleEcran.getHeight() - this.getHeight()));<br>
	 * setResizable(false);<br>
	 * setVisible(true);</code>
     * @param aBarreDeMenu */
	public FenetreConvertisseur(BarreDeMenu aBarreDeMenu) {
	
		// The string passed to super becomes the window title.
		super("MAKonversion");
			
		// Must run before construireFenetreCon, which hands these formats to the
		// JFormattedTextField constructors.
		definirFormat();
	    
	    // Registers the menu bar returned by FenetrePrincipale as a component listener, so it
	    // receives this window's move, resize, show and hide events.
	    addComponentListener(FenetrePrincipale.getBarreDeMenu());
	    setBackground(PolicesEtCouleurs.couleurGrisClairMoins());
	    // The icon path is the directory returned by DeterminerOS.cheminImage() followed by the
	    // image file name.
	    setIconImage(new ImageIcon(DeterminerOS.cheminImage()+"/package_graphics.png").getImage());
	    
	    // Creates every panel, label and field and registers this window as the "value" listener
	    // of each of the sixteen fields.
	    construireFenetreCon();
	    
	    // The grid panel built just above becomes the content pane of the frame.
	    setContentPane(this.panneauPrincipalConvert);
	    // pack sizes the window to the preferred size of the grid; it has to come before the
	    // location is computed, because getWidth and getHeight only reflect the real size
	    // afterwards.
	    this.pack();
	    Dimension tailleEcran = Toolkit.getDefaultToolkit().getScreenSize();
	    // Screen size minus window size aligns the window's bottom-right corner with the screen's;
	    // for example, a 1920×1080 screen and a 600×450 window give the location (1320, 630).
	    setLocation((int) (tailleEcran.getWidth() - this.getWidth()), (int) (tailleEcran.getHeight() - this.getHeight()));
	    // The fixed size keeps the grid exactly as pack laid it out.
	    setResizable(false);
	    setVisible(true);
	}
	
	/** Structure du convertisseur
	 * Construction des différents panels et apparition des objets :
	 * titre, explications, saisie et sélection. */
	public void construireFenetreCon() {
	
		// Builds a four-column GridBagLayout. Column 0 holds the mass fields, column 1 the mass
		// captions, column 2 the volume fields and column 3 the volume captions. Row 0 is the
		// title, row 1 the instructions, row 2 the group headers, and rows 3 to 10 hold one unit
		// each.
		panneauPrincipalConvert = new JPanel();
        panneauPrincipalConvert.setLayout(new GridBagLayout());
        panneauPrincipalConvert.setBorder(BorderFactory.createRaisedBevelBorder());
        
        scrollConvertisseur = new JScrollPane(panneauPrincipalConvert);
        
        add(scrollConvertisseur);

	    // Création du GridBagConstraints
	    GridBagConstraints c = new GridBagConstraints();
	    
	    // Titre en haut de page
	    titre = new JLabel("Convertisseur");
	    // The single constraints object c is reused for every component. GridBagLayout copies the
	    // constraints when a component is added, so later changes to c leave placed components
	    // alone, but every property must be set again before each add.
	    titre.setFont(PolicesEtCouleurs.policeTexte16());
		titre.setForeground(PolicesEtCouleurs.couleurEcritureClaire());
		panneauTitre = new JPanelFondDegrade(PolicesEtCouleurs.couleurGrisMoyen(), PolicesEtCouleurs.couleurGrisClairMoins());
	    panneauTitre.add(titre);
	    // BOTH fill with weightx 1 and gridwidth 4 stretches the title strip across the full width
	    // of the form.
	    c.fill = GridBagConstraints.BOTH;
	    c.weightx = 1;
	    c.gridx = 0;
	    c.gridy = 0;
	    c.gridwidth = 4;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.WEST;
	    c.insets = new Insets(0, 0 ,0 ,0);
	    panneauPrincipalConvert.add(panneauTitre, c);
	    
	    // Présentation en haut de page
	    explique = new JTextArea("Saisissez votre valeur de départ et faites \"Entrer\".\nA vous de jouer!");
	    // Not editable, so the instructions stay fixed text; setOpaque(false) lets the panel
	    // background show through.
	    explique.setEditable(false);
		explique.setForeground(PolicesEtCouleurs.couleurEcriture());
		explique.setFont(PolicesEtCouleurs.policeTexte12());
		explique.setOpaque(false);
	    // HORIZONTAL fill with insets of 10 on the left, right and bottom keeps the instructions
	    // apart from the borders and from the header row below.
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 0;
	    c.gridy = 1;
	    c.gridwidth = 4;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 ,10 ,10);
	    panneauPrincipalConvert.add(explique, c);
	    
	    // Création du tableau Masse
	    panneauTitreMasse = new JPanel();
	    // Zero rows and two columns: with only the title label inside, the label takes the left
	    // half of the header strip.
	    panneauTitreMasse.setLayout(new GridLayout(0, 2));
	    panneauTitreMasse.setBackground(PolicesEtCouleurs.couleurGrisMoyenMoins());
	    titreMasse = new JLabel("  Les masses :");
		titreMasse.setFont(PolicesEtCouleurs.policeTexte16());
		titreMasse.setForeground(PolicesEtCouleurs.couleurEcritureClaire());
	    panneauTitreMasse.add(titreMasse);
	    c.fill = GridBagConstraints.BOTH;
	    c.weightx = 1;
	    c.gridx = 0;
	    c.gridy = 2;
	    // gridwidth 2 spans the mass header over the mass field column and the mass caption
	    // column.
	    c.gridwidth = 2;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 0 ,10 , 0);
	    panneauPrincipalConvert.add(panneauTitreMasse, c);
	    
	    // Each field goes through the same steps: it is created with its own format, given its
	    // initial Float, sized to 10 columns, and registered for "value" events.
	    txtKg = new JFormattedTextField(valeurDefautKgFormat);
	    txtKg.setValue(new Float(valeurDefautKg));
	    txtKg.setColumns(10);
	    // Listening to the "value" property alone means keystrokes do not convert anything. Only a
	    // committed value does: Enter, or losing focus with valid text under JFormattedTextField's
	    // default commit-or-revert behaviour.
	    txtKg.addPropertyChangeListener("value", this);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 0;
	    // Row 3 is the first unit row, directly below the group headers on row 2.
	    c.gridy = 3;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    // Insets of 10 on each side and 5 below space the rows; the same insets are repeated for
	    // every unit field and caption.
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(txtKg, c);
	    
	    lblKg = new JLabel("kg (kilogramme)");
	    lblKg.setFont(PolicesEtCouleurs.policeTexte12());
		lblKg.setForeground(PolicesEtCouleurs.couleurEcriture());
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    // The caption goes in column 1 on the same row as its field, so each unit reads as one
	    // line of the mass table.
	    c.gridx = 1;
	    c.gridy = 3;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(lblKg, c);
	    
	    txtG = new JFormattedTextField(valeurDefautGFormat);
	    txtG.setValue(new Float(valeurDefautG));
	    txtG.setColumns(10);
	    txtG.addPropertyChangeListener("value", this);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 0;
	    c.gridy = 4;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(txtG, c);
	    
	    lblG = new JLabel("g (gramme)");
		lblG.setFont(PolicesEtCouleurs.policeTexte12());
		lblG.setForeground(PolicesEtCouleurs.couleurEcriture());
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 1;
	    c.gridy = 4;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(lblG, c);
	    
	    txtDg = new JFormattedTextField(valeurDefautDgFormat);
	    txtDg.setValue(new Float(valeurDefautDg));
	    txtDg.setColumns(10);
	    txtDg.addPropertyChangeListener("value", this);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 0;
	    c.gridy = 5;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(txtDg, c);
	    
	    lblDg = new JLabel("dg (décigramme)");
	    lblDg.setFont(PolicesEtCouleurs.policeTexte12());
		lblDg.setForeground(PolicesEtCouleurs.couleurEcriture());
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 1;
	    c.gridy = 5;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(lblDg, c);
	    
	    txtCg = new JFormattedTextField(valeurDefautCgFormat);
	    txtCg.setValue(new Float(valeurDefautCg));
	    txtCg.setColumns(10);
	    txtCg.addPropertyChangeListener("value", this);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 0;
	    c.gridy = 6;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(txtCg, c);
	    
	    lblCg = new JLabel("cg (centigramme)");
	    lblCg.setFont(PolicesEtCouleurs.policeTexte12());
		lblCg.setForeground(PolicesEtCouleurs.couleurEcriture());
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 1;
	    c.gridy = 6;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(lblCg, c);
	    
	    txtMg = new JFormattedTextField(valeurDefautMgFormat);
	    txtMg.setValue(new Float(valeurDefautMg));
	    txtMg.setColumns(10);
	    txtMg.addPropertyChangeListener("value", this);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 0;
	    c.gridy = 7;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(txtMg, c);
	    
	    lblMg = new JLabel("mg (milligramme)");
	    lblMg.setFont(PolicesEtCouleurs.policeTexte12());
		lblMg.setForeground(PolicesEtCouleurs.couleurEcriture());
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 1;
	    c.gridy = 7;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(lblMg, c);
	    
	    txtOz = new JFormattedTextField(valeurDefautOzFormat);
	    txtOz.setValue(new Float(valeurDefautOz));
	    txtOz.setColumns(10);
	    txtOz.addPropertyChangeListener("value", this);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 0;
	    c.gridy = 8;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(txtOz, c);
	    
	    // Rows 8, 9 and 10 of the mass table hold the ounce, the pound and the 500 g livre, in
	    // that order.
	    lblOz = new JLabel("OZ, ounce (once anglaise)");
	    lblOz.setFont(PolicesEtCouleurs.policeTexte12());
		lblOz.setForeground(PolicesEtCouleurs.couleurEcriture());
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 1;
	    c.gridy = 8;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(lblOz, c);
	    
	    // The pound field is placed on row 9, above the livre field on row 10.
	    txtLbs = new JFormattedTextField(valeurDefautLbsFormat);
	    txtLbs.setValue(new Float(valeurDefautLbs));
	    txtLbs.setColumns(10);
	    txtLbs.addPropertyChangeListener("value", this);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 0;
	    c.gridy = 9;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(txtLbs, c);
	    
	    lblLbs = new JLabel("lb, pounds (livre anglaise)");
	    lblLbs.setFont(PolicesEtCouleurs.policeTexte12());
		lblLbs.setForeground(PolicesEtCouleurs.couleurEcriture());
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 1;
	    c.gridy = 9;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(lblLbs, c);
	    
	    txtLivre = new JFormattedTextField(valeurDefautLivreFormat);
	    txtLivre.setValue(new Float(valeurDefautLivre));
	    txtLivre.setColumns(10);
	    txtLivre.addPropertyChangeListener("value", this);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 0;
	    c.gridy = 10;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(txtLivre, c);
	    
	    lblL = new JLabel("Livres (=500g)");
	    lblL.setFont(PolicesEtCouleurs.policeTexte12());
		lblL.setForeground(PolicesEtCouleurs.couleurEcriture());
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 1;
	    c.gridy = 10;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(lblL, c);
	    
	    // Création du tableau Volume
	    panneauTitreVolume = new JPanel();
	    panneauTitreVolume.setLayout(new GridLayout(0, 2));
	    panneauTitreVolume.setBackground(PolicesEtCouleurs.couleurGrisMoyenMoins());
	    titreVolume = new JLabel("  Les volumes :");
		titreVolume.setFont(PolicesEtCouleurs.policeTexte16());
		titreVolume.setForeground(PolicesEtCouleurs.couleurEcritureClaire());
	    panneauTitreVolume.add(titreVolume);
	    c.fill = GridBagConstraints.BOTH;
	    c.weightx = 1;
	    // The volume header starts in column 2 and spans the volume field and caption columns,
	    // mirroring the mass header on the same row.
	    c.gridx = 2;
	    c.gridy = 2;
	    c.gridwidth = 2;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.WEST;
	    c.insets = new Insets(0, 0 ,10 , 0);
	    panneauPrincipalConvert.add(panneauTitreVolume, c);
	    
	    // Volume fields fill column 2 from row 3 to row 10: litre, decilitre, centilitre,
	    // millilitre, cuillère à café, cuillère à soupe, tasse and fluid ounce.
	    txtLitre = new JFormattedTextField(valeurDefautLitreFormat);
	    txtLitre.setValue(new Float(valeurDefautLitre));
	    txtLitre.setColumns(10);
	    txtLitre.addPropertyChangeListener("value", this);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 2;
	    c.gridy = 3;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(txtLitre, c);
	    
	    lblLitre = new JLabel("L (Litre)");
		lblLitre.setFont(PolicesEtCouleurs.policeTexte12());
		lblLitre.setForeground(PolicesEtCouleurs.couleurEcriture());
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 3;
	    c.gridy = 3;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(lblLitre, c);
	    
	    txtDl = new JFormattedTextField(valeurDefautDlFormat);
	    txtDl.setValue(new Float(valeurDefautDl));
	    txtDl.setColumns(10);
	    txtDl.addPropertyChangeListener("value", this);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 2;
	    c.gridy = 4;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(txtDl, c);
	    
	    lblDl = new JLabel("dl (Décilitre)");
	    lblDl.setFont(PolicesEtCouleurs.policeTexte12());
		lblDl.setForeground(PolicesEtCouleurs.couleurEcriture());
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 3;
	    c.gridy = 4;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(lblDl, c);
	    
	    txtCl = new JFormattedTextField(valeurDefautClFormat);
	    txtCl.setValue(new Float(valeurDefautCl));
	    txtCl.setColumns(10);
	    txtCl.addPropertyChangeListener("value", this);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 2;
	    c.gridy = 5;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(txtCl, c);
	    
	    lblCl = new JLabel("cl (Centilitre)");
	    lblCl.setFont(PolicesEtCouleurs.policeTexte12());
		lblCl.setForeground(PolicesEtCouleurs.couleurEcriture());
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 3;
	    c.gridy = 5;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(lblCl, c);
	    
	    txtMl = new JFormattedTextField(valeurDefautMlFormat);
	    txtMl.setValue(new Float(valeurDefautMl));
	    txtMl.setColumns(10);
	    txtMl.addPropertyChangeListener("value", this);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 2;
	    c.gridy = 6;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(txtMl, c);
	    
	    lblMl = new JLabel("ml (Millilitre)");
	    lblMl.setFont(PolicesEtCouleurs.policeTexte12());
		lblMl.setForeground(PolicesEtCouleurs.couleurEcriture());
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 3;
	    c.gridy = 6;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(lblMl, c);
	    
	    // The cuillère à café sits on row 7 and the cuillère à soupe on row 8, so the captions
	    // line up with these rows.
	    txtCC = new JFormattedTextField(valeurDefautCCFormat);
	    txtCC.setValue(new Float(valeurDefautCC));
	    txtCC.setColumns(10);
	    txtCC.addPropertyChangeListener("value", this);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 2;
	    c.gridy = 7;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(txtCC, c);
	    
	    lblCc = new JLabel("Cuillère à café");
	    lblCc.setFont(PolicesEtCouleurs.policeTexte12());
		lblCc.setForeground(PolicesEtCouleurs.couleurEcriture());
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 3;
	    c.gridy = 7;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(lblCc, c);
	    
	    txtCs = new JFormattedTextField(valeurDefautCsFormat);
	    txtCs.setValue(new Float(valeurDefautCs));
	    txtCs.setColumns(10);
	    txtCs.addPropertyChangeListener("value", this);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 2;
	    c.gridy = 8;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(txtCs, c);
	    
	    lblCs = new JLabel("Cuillère à soupe");
	    lblCs.setFont(PolicesEtCouleurs.policeTexte12());
		lblCs.setForeground(PolicesEtCouleurs.couleurEcriture());
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 3;
	    c.gridy = 8;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(lblCs, c);
	    
	    txtTasse = new JFormattedTextField(valeurDefautTasseFormat);
	    txtTasse.setValue(new Float(valeurDefautTasse));
	    txtTasse.setColumns(10);
	    txtTasse.addPropertyChangeListener("value", this);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 2;
	    c.gridy = 9;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(txtTasse, c);
	    
	    lblTasse = new JLabel("Tasse (250 mL)");
	    lblTasse.setFont(PolicesEtCouleurs.policeTexte12());
		lblTasse.setForeground(PolicesEtCouleurs.couleurEcriture());
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 3;
	    c.gridy = 9;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(lblTasse, c);
	    
	    txtOnce = new JFormattedTextField(valeurDefautOnceFormat);
	    txtOnce.setValue(new Float(valeurDefautOnce));
	    txtOnce.setColumns(10);
	    txtOnce.addPropertyChangeListener("value", this);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 2;
	    c.gridy = 10;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(txtOnce, c);
	    
	    // The newline inside the text is what makes this caption two lines high, unlike the other
	    // single-line labels.
	    lblOnce = new JTextArea("fl oz, fluid ounce\n(once liquide anglaise)");
	    lblOnce.setFont(PolicesEtCouleurs.policeTexte12());
		lblOnce.setForeground(PolicesEtCouleurs.couleurEcriture());
		lblOnce.setOpaque(false);
		lblOnce.setEditable(false);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.weightx = 1;
	    c.gridx = 3;
	    c.gridy = 10;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets = new Insets(0, 10 , 5 , 10);
	    panneauPrincipalConvert.add(lblOnce, c);
	}
	
	/** Faire la conversion entre les kilogrammes et les autres masses
	 * et l'affichage dans les cellules correspondantes */
	public void conversionKg() {
	    // Conversion en Kg
	    float valeurCalculKg = ((Number)txtKg.getValue()).floatValue();
	    
    	// Reads the committed kilogram value and overwrites the seven other mass fields; no volume
    	// field is touched. For example, 1 kg gives 1000 g, 10000 dg, 100000 cg, 1000000 mg, about
    	// 35.27 oz, about 2.21 lb and 2 livres.
    	float valeurCalculG_Kg = valeurCalculKg * 1000f;
	    // setValue autoboxes the float into a Float and fires a value event on the target field;
	    // propertyChange drops that event because its guard flag is still set.
	    txtG.setValue(valeurCalculG_Kg);
	    
    	float valeurCalculDg_Kg = valeurCalculKg * 10000f;
	    txtDg.setValue(valeurCalculDg_Kg);
	    
    	float valeurCalculCg_Kg = valeurCalculKg * 100000f;
	    txtCg.setValue(valeurCalculCg_Kg);
	    
    	// A float keeps about seven significant digits, so large products such as milligrams of
    	// many kilograms can show rounding in their last digits.
    	float valeurCalculMg_Kg = valeurCalculKg * 1000000f;
	    txtMg.setValue(valeurCalculMg_Kg);
	    
    	// Divides by 0.02835 kg per ounce: 1 / 0.02835 ≈ 35.2734, which the two-decimal format
    	// shows as 35.27.
    	float valeurCalculOz_Kg = valeurCalculKg / 0.028350001f;
	    txtOz.setValue(valeurCalculOz_Kg);
	    
    	// 0.453 kg per pound: 1 / 0.453 ≈ 2.2075, shown as 2.21.
    	float valeurCalculLbs_Kg = valeurCalculKg / 0.453f;
	    txtLbs.setValue(valeurCalculLbs_Kg);
	    
    	// A livre here is 500 g, so each kilogram equals two livres.
    	float valeurCalculLivre_Kg = valeurCalculKg * 2f;
	    txtLivre.setValue(valeurCalculLivre_Kg);
	}

	/** Faire la conversion entre les grammes et les autres masses
	 * et l'affichage dans les cellules correspondantes */
	public void conversionG() {
	    // conversion en g
	    float valeurCalculG = ((Number)txtG.getValue()).floatValue();
	    
	    // Example: 250 g gives 0.25 kg, 2500 dg, 25000 cg, 250000 mg, 250 / 28.35 ≈ 8.82 oz, 250 /
	    // 453 ≈ 0.55 lb and 0.5 livre.
	    float valeurCalculKg_G = valeurCalculG * 0.001f;
	    txtKg.setValue(valeurCalculKg_G);
	    
	    float valeurCalculDg_G = valeurCalculG * 10f;
	    txtDg.setValue(valeurCalculDg_G);
	    
	    float valeurCalculCg_G = valeurCalculG * 100f;
	    txtCg.setValue(valeurCalculCg_G);
	    
	    float valeurCalculMg_G = valeurCalculG * 1000f;
	    txtMg.setValue(valeurCalculMg_G);
	    
	    // 1 OZ = 28.35 g
	    float valeurCalculOz_G = valeurCalculG / 28.35f;
	    txtOz.setValue(valeurCalculOz_G);
	    
	    // 1 Lbs = 453 g
	    float valeurCalculLbs_G = valeurCalculG / 453f;
	    txtLbs.setValue(valeurCalculLbs_G);
	    
	    // 0.002 is 1/500, one livre per 500 g.
	    float valeurCalculLivre_G = valeurCalculG * 0.002f;
	    txtLivre.setValue(valeurCalculLivre_G);
	}

	/** Faire la conversion entre les décigrammes et les autres masses
     * et l'affichage dans les cellules correspondantes */
	public void conversionDg() {
	    // conversion en dg
	    float valeurCalculDg = ((Number)txtDg.getValue()).floatValue();
	    
	    // Example: 5000 dg (500 g) gives 0.5 kg, 500 g, 50000 cg, 500000 mg, 5000 / 283.5 ≈ 17.64
	    // oz, 5000 / 4530 ≈ 1.10 lb and 1 livre.
	    float valeurCalculKg_Dg = valeurCalculDg * 0.0001f;
	    txtKg.setValue(valeurCalculKg_Dg);
	    
	    float valeurCalculG_Dg = valeurCalculDg * 0.1f;
	    txtG.setValue(valeurCalculG_Dg);
	    
	    float valeurCalculCg_Dg = valeurCalculDg * 10f;
	    txtCg.setValue(valeurCalculCg_Dg);
	    
	    float valeurCalculMg_Dg = valeurCalculDg * 100f;
	    txtMg.setValue(valeurCalculMg_Dg);
	    
	    // 1 OZ = 283.5 dg
	    float valeurCalculOz_Dg = valeurCalculDg / 283.5f;
	    txtOz.setValue(valeurCalculOz_Dg);
	    
	    // 1 Lbs = 4530 dg
	    float valeurCalculLbs_Dg = valeurCalculDg / 4530f;
	    txtLbs.setValue(valeurCalculLbs_Dg);
	    
	    // 0.0002 is 1/5000, since a 500 g livre holds 5000 dg.
	    float valeurCalculLivre_Dg = valeurCalculDg * 0.0002f;
	    txtLivre.setValue(valeurCalculLivre_Dg);
	}
	
	/** Faire la conversion entre les centigrammes et les autres masses
     * et l'affichage dans les cellules correspondantes */	
	public void conversionCg() {
	    // conversion en cg
	    float valeurCalculCg = ((Number)txtCg.getValue()).floatValue();
	    
	    // Example: 2835 cg, one ounce, gives 0.02835 kg (shown 0.03), 28.35 g, 283.5 dg, 28350 mg,
	    // 1 oz, 2835 / 45300 ≈ 0.06 lb and 0.0567 livre (shown 0.06).
	    float valeurCalculKg_Cg = valeurCalculCg * 0.00001f;
	    txtKg.setValue(valeurCalculKg_Cg);
	    
	    float valeurCalculG_Cg = valeurCalculCg * 0.01f;
	    txtG.setValue(valeurCalculG_Cg);
	    
	    float valeurCalculDg_Cg = valeurCalculCg * 0.1f;
	    txtDg.setValue(valeurCalculDg_Cg);
	    
	    float valeurCalculMg_Cg = valeurCalculCg * 10f;
	    txtMg.setValue(valeurCalculMg_Cg);
	    
	    // 1 OZ = 2835 cg
	    float valeurCalculOz_Cg = valeurCalculCg / 2835f;
	    txtOz.setValue(valeurCalculOz_Cg);
	    
	    // 1 Lbs = 45300 cg
	    float valeurCalculLbs_Cg = valeurCalculCg / 45300f;
	    txtLbs.setValue(valeurCalculLbs_Cg);
	    
	    // 0.00002 is 1/50000, since a 500 g livre holds 50000 cg.
	    float valeurCalculLivre_Cg = valeurCalculCg * 0.00002f;
	    txtLivre.setValue(valeurCalculLivre_Cg);
	}
	
	/** Faire la conversion entre les milligrammes et les autres masses
     * et l'affichage dans les cellules correspondantes */
	public void conversionMg() {
	    // conversion en mg
	    float valeurCalculMg = ((Number)txtMg.getValue()).floatValue();
	    
	    // Example: 453000 mg gives 0.453 kg (shown 0.45), 453 g, 4530 dg, 45300 cg, 453000 / 28350
	    // ≈ 15.98 oz, 1 lb and 0.906 livre (shown 0.91).
	    float valeurCalculKg_Mg = valeurCalculMg * 0.000001f;
	    txtKg.setValue(valeurCalculKg_Mg);
	    
	    float valeurCalculG_Mg = valeurCalculMg * 0.001f;
	    txtG.setValue(valeurCalculG_Mg);
	    
	    float valeurCalculDg_Mg = valeurCalculMg * 0.01f;
	    txtDg.setValue(valeurCalculDg_Mg);
	    
	    float valeurCalculCg_Mg = valeurCalculMg * 0.1f;
	    txtCg.setValue(valeurCalculCg_Mg);
	    
	    // 1 OZ = 28350 mg
	    float valeurCalculOz_Mg = valeurCalculMg / 28350f;
	    txtOz.setValue(valeurCalculOz_Mg);
	    
	    // 1 Lbs = 453000 mg
	    float valeurCalculLbs_Mg = valeurCalculMg / 453000f;
	    txtLbs.setValue(valeurCalculLbs_Mg);
	    
	    // 0.000002 is 1/500000, since a 500 g livre holds 500000 mg.
	    float valeurCalculLivre_Mg = valeurCalculMg * 0.000002f;
	    txtLivre.setValue(valeurCalculLivre_Mg);
	}
	
	/** Faire la conversion entre les onces anglaises et les autres masses
     * et l'affichage dans les cellules correspondantes */
	public void conversionOz() {
	    // conversion en oz
	    float valeurCalculOz = ((Number)txtOz.getValue()).floatValue();
	    
	    // Example: 1 oz gives 0.02835 kg, 28.35 g, 283.5 dg, 2835 cg, 28350 mg, 1/16 = 0.0625 lb
	    // and 0.0567 livre; the two-decimal format shows the first and the last two as 0.03, 0.06
	    // and 0.06.
	    float valeurCalculKg_Oz = valeurCalculOz * 0.02835f;
	    txtKg.setValue(valeurCalculKg_Oz);
	    
	    float valeurCalculG_Oz = valeurCalculOz * 28.35f;
	    txtG.setValue(valeurCalculG_Oz);
	    
	    float valeurCalculDg_Oz = valeurCalculOz * 283.5f;
	    txtDg.setValue(valeurCalculDg_Oz);
	    
	    float valeurCalculCg_Oz = valeurCalculOz * 2835f;
	    txtCg.setValue(valeurCalculCg_Oz);

	    float valeurCalculMg_Oz = valeurCalculOz * 28350f;
	    txtMg.setValue(valeurCalculMg_Oz);
	    
	    // Sixteen ounces per pound, so this factor is the reciprocal of the one used in
	    // conversionLbs.
	    float valeurCalculLbs_Oz = valeurCalculOz / 16f;
	    txtLbs.setValue(valeurCalculLbs_Oz);
	    
	    // 0.0567 is 28.35 / 500, the fraction of a 500 g livre held by one ounce.
	    float valeurCalculLivre_Oz = valeurCalculOz * 0.056700002f;
	    txtLivre.setValue(valeurCalculLivre_Oz);
	}
	
	/** Faire la conversion entre les livres anglaises et les autres masses
     * et l'affichage dans les cellules correspondantes */
	public void conversionLbs() {
	    // conversion en lbs
	    float valeurCalculLbs = ((Number)txtLbs.getValue()).floatValue();
	    
	    // Example: 2 lb gives 0.906 kg (shown 0.91), 906 g, 9060 dg, 90600 cg, 906000 mg, 32 oz
	    // and 1.812 livres (shown 1.81).
	    float valeurCalculKg_Lbs = valeurCalculLbs * 0.453f;
	    txtKg.setValue(valeurCalculKg_Lbs);
	    
	    float valeurCalculG_Lbs = valeurCalculLbs * 453f;
	    txtG.setValue(valeurCalculG_Lbs);
	    
	    float valeurCalculDg_Lbs = valeurCalculLbs * 4530f;
	    txtDg.setValue(valeurCalculDg_Lbs);
	    
	    float valeurCalculCg_Lbs = valeurCalculLbs * 45300f;
	    txtCg.setValue(valeurCalculCg_Lbs);

	    float valeurCalculMg_Lbs = valeurCalculLbs * 453000f;
	    txtMg.setValue(valeurCalculMg_Lbs);
	    
	    float valeurCalculOz_Lbs = valeurCalculLbs * 16f;
	    txtOz.setValue(valeurCalculOz_Lbs);
	    
	    // 0.906 is 453 / 500: one 453 g pound expressed in 500 g livres.
	    float valeurCalculLivre_Lbs = valeurCalculLbs * 0.906f;
	    txtLivre.setValue(valeurCalculLivre_Lbs);
	}
	
	/** Faire la conversion entre les livres (=500 g) et les autres masses
     * et l'affichage dans les cellules correspondantes */
	public void conversionLivre() {
	    // conversion en livre
	    float valeurcalculLivre = ((Number)txtLivre.getValue()).floatValue();
	    
	    // Example: 2 livres give 1 kg, 1000 g, 10000 dg, 100000 cg, 1000000 mg, about 35.27 oz and
	    // about 2.21 lb.
	    float valeurCalculKg_Livre = valeurcalculLivre * 0.5f;
	    txtKg.setValue(valeurCalculKg_Livre);
	    
	    float valeurCalculG_Livre = valeurcalculLivre * 500f;
	    txtG.setValue(valeurCalculG_Livre);
	    
	    float valeurCalculDg_Livre = valeurcalculLivre * 5000f;
	    txtDg.setValue(valeurCalculDg_Livre);
	    
	    float valeurCalculCg_Livre = valeurcalculLivre * 50000f;
	    txtCg.setValue(valeurCalculCg_Livre);

	    float valeurCalculMg_Livre = valeurcalculLivre * 500000f;
	    txtMg.setValue(valeurCalculMg_Livre);
	    
	    // 17.636684 is about 500 / 28.35, the number of 28.35 g ounces in a livre.
	    float valeurCalculOz_Livre = valeurcalculLivre * 17.636684f;
	    txtOz.setValue(valeurCalculOz_Livre);
	    
	    // 1.103752768 is about 500 / 453; as a float literal it keeps only about seven significant
	    // digits of that quotient.
	    float valeurCalculLbs_Livre = valeurcalculLivre * 1.103752768f;
	    txtLbs.setValue(valeurCalculLbs_Livre);
	}
	
	/** Faire la conversion entre les Litres et les autres volumes
     * et l'affichage dans les cellules correspondantes */
	public void conversionLitre() {
	    // conversion en litre
	    float valeurcalculLitre = ((Number)txtLitre.getValue()).floatValue();
	    
	    // Reads the committed litre value and overwrites the seven other volume fields; no mass
	    // field is touched. For example, 1 L gives 10 dl, 100 cl, 1000 ml, 200 cuillères à café,
	    // about 66.67 cuillères à soupe, 4 tasses and about 35.27 fl oz.
	    float valeurCalculDl_Litre = valeurcalculLitre * 10f;
	    txtDl.setValue(valeurCalculDl_Litre);
	    
	    float valeurCalculCl_Litre = valeurcalculLitre * 100f;
	    txtCl.setValue(valeurCalculCl_Litre);
	    
	    float valeurCalculMl_Litre = valeurcalculLitre * 1000f;
	    txtMl.setValue(valeurCalculMl_Litre);
	    
	    // 200 is 1000 ml divided by 5 ml per cuillère à café.
	    float valeurCalculCC_Litre = valeurcalculLitre * 200f;
	    txtCC.setValue(valeurCalculCC_Litre);

	    // 1000 ml divided by 15 ml per cuillère à soupe; the float literal is rounded to about
	    // seven significant digits.
	    float valeurCalculCs_Litre = valeurcalculLitre * 66.6666666667f;
	    txtCs.setValue(valeurCalculCs_Litre);
	    
	    // 1000 ml divided by 250 ml per tasse.
	    float valeurCalculTasse_Litre = valeurcalculLitre * 4f;
	    txtTasse.setValue(valeurCalculTasse_Litre);
	    
	    // 1000 / 28.35, so a fluid ounce is counted as 28.35 ml everywhere in the volume group.
	    float valeurCalculOnce_Litre = valeurcalculLitre * 35.2733672f;
	    txtOnce.setValue(valeurCalculOnce_Litre);
	}
	
	/** Faire la conversion entre les décilitres et les autres volumes
     * et l'affichage dans les cellules correspondantes */	
	public void conversionDl() {
	    // conversion en dl
	    float valeurcalculDl = ((Number)txtDl.getValue()).floatValue();
	    
	    // Example: 5 dl gives 0.5 L, 50 cl, 500 ml, 100 cuillères à café, about 33.33 cuillères à
	    // soupe, 2 tasses and about 17.64 fl oz.
	    float valeurCalculL_Dl = valeurcalculDl * 0.1f;
	    txtLitre.setValue(valeurCalculL_Dl);
	    
	    float valeurCalculCl_Dl = valeurcalculDl * 10f;
	    txtCl.setValue(valeurCalculCl_Dl);
	    
	    float valeurCalculMl_Dl = valeurcalculDl * 100f;
	    txtMl.setValue(valeurCalculMl_Dl);
	    
	    float valeurCalculCC_Dl = valeurcalculDl * 20f;
	    txtCC.setValue(valeurCalculCC_Dl);

	    // 100 ml divided by 15 ml per cuillère à soupe.
	    float valeurCalculCs_Dl = valeurcalculDl * 6.6666667f;
	    txtCs.setValue(valeurCalculCs_Dl);
	    
	    float valeurCalculTasse_Dl = valeurcalculDl * 0.4f;
	    txtTasse.setValue(valeurCalculTasse_Dl);
	    
	    float valeurCalculOnce_Dl = valeurcalculDl * 3.5273368f;
	    // 3.5273368 is 100 / 28.35, the number of fluid ounces in 100 ml.
	    txtOnce.setValue(valeurCalculOnce_Dl);
	}
	
	/** Faire la conversion entre les centilitres et les autres volumes
     * et l'affichage dans les cellules correspondantes */
	public void conversionCl() {
	    // conversion en cl
	    float valeurcalculCl = ((Number)txtCl.getValue()).floatValue();
	    
	    // Example: 25 cl gives 0.25 L, 2.5 dl, 250 ml, 50 cuillères à café, about 16.67 cuillères
	    // à soupe, 1 tasse and about 8.82 fl oz.
	    float valeurCalculL_Cl = valeurcalculCl * 0.01f;
	    txtLitre.setValue(valeurCalculL_Cl);
	    
	    float valeurCalculDl_Cl = valeurcalculCl * 0.1f;
	    txtDl.setValue(valeurCalculDl_Cl);
	    
	    float valeurCalculMl_Cl = valeurcalculCl * 10f;
	    txtMl.setValue(valeurCalculMl_Cl);
	    
	    // 10 ml divided by 5 ml per cuillère à café gives 2.
	    float valeurCalculCC_Cl = valeurcalculCl * 2f;
	    txtCC.setValue(valeurCalculCC_Cl);

	    float valeurCalculCs_Cl = valeurcalculCl * 0.6666667f;
	    txtCs.setValue(valeurCalculCs_Cl);
	    
	    // 10 ml divided by 250 ml per tasse gives 0.04.
	    float valeurCalculTasse_Cl = valeurcalculCl * 0.04f;
	    txtTasse.setValue(valeurCalculTasse_Cl);
	    
	    float valeurCalculOnce_Cl = valeurcalculCl * 0.35273367f;
	    txtOnce.setValue(valeurCalculOnce_Cl);
	}
	
	/** Faire la conversion entre les millilitres et les autres volumes
     * et l'affichage dans les cellules correspondantes */
	public void conversionMl() {
	    // conversion en ml
	    float valeurcalculMl = ((Number)txtMl.getValue()).floatValue();
	    
	    // Example: 250 ml gives 0.25 L, 2.5 dl, 25 cl, 50 cuillères à café, about 16.67 cuillères
	    // à soupe, 1 tasse and about 8.82 fl oz.
	    float valeurCalculL_Ml = valeurcalculMl * 0.001f;
	    txtLitre.setValue(valeurCalculL_Ml);
	    
	    float valeurCalculDl_Ml = valeurcalculMl * 0.01f;
	    txtDl.setValue(valeurCalculDl_Ml);
	    
	    float valeurCalculCl_Ml = valeurcalculMl * 0.1f;
	    txtCl.setValue(valeurCalculCl_Ml);
	    
	    float valeurCalculCC_Ml = valeurcalculMl * 0.2f;
	    txtCC.setValue(valeurCalculCC_Ml);

	    float valeurCalculCs_Ml = valeurcalculMl * 0.06666667f;
	    txtCs.setValue(valeurCalculCs_Ml);
	    
	    // The tasse field shows one decimal, so 10 ml yields 0.04 tasse, which is stored but
	    // displayed as 0.
	    float valeurCalculTasse_Ml = valeurcalculMl * 0.004f;
	    txtTasse.setValue(valeurCalculTasse_Ml);
	    
	    float valeurCalculOnce_Ml = valeurcalculMl * 0.03527337f;
	    txtOnce.setValue(valeurCalculOnce_Ml);
	}
	
	/** Faire la conversion entre les cuillères à café et les autres volumes
     * et l'affichage dans les cellules correspondantes */
	public void conversionCC() {
	    // conversion en cc
	    float valeurcalculCC = ((Number)txtCC.getValue()).floatValue();
	    
	    // Example: 10 cuillères à café give 0.05 L, 0.5 dl, 5 cl, 50 ml, about 3.33 cuillères à
	    // soupe, 0.2 tasse and about 1.76 fl oz.
	    float valeurCalculL_CC = valeurcalculCC * 0.005f;
	    txtLitre.setValue(valeurCalculL_CC);
	    
	    float valeurCalculDl_CC = valeurcalculCC * 0.05f;
	    txtDl.setValue(valeurCalculDl_CC);
	    
	    float valeurCalculCl_CC = valeurcalculCC * 0.5f;
	    txtCl.setValue(valeurCalculCl_CC);
	    
	    float valeurCalculMl_CC = valeurcalculCC * 5f;
	    txtMl.setValue(valeurCalculMl_CC);

	    // Three 5 ml cuillères à café make one 15 ml cuillère à soupe.
	    float valeurCalculCs_CC = valeurcalculCC / 3f;
	    txtCs.setValue(valeurCalculCs_CC);
	    
	    // Fifty 5 ml cuillères à café make one 250 ml tasse.
	    float valeurCalculTasse_CC = valeurcalculCC / 50f;
	    txtTasse.setValue(valeurCalculTasse_CC);
	    
	    // 0.17636684 is 5 / 28.35, the number of fluid ounces in 5 ml.
	    float valeurCalculOnce_CC = valeurcalculCC * 0.17636684f;
	    txtOnce.setValue(valeurCalculOnce_CC);
	}
	
	/** Faire la conversion entre les cuillères à soupe et les autres volumes
     * et l'affichage dans les cellules correspondantes */
	public void conversionCs() {
	    // conversion en cs
	    float valeurcalculCs = ((Number)txtCs.getValue()).floatValue();
	    
	    // Example: 2 cuillères à soupe give 0.03 L, 0.3 dl, 3 cl, 30 ml, 6 cuillères à café, 2 /
	    // 16.67 ≈ 0.12 tasse (shown 0.1 with one decimal) and about 1.06 fl oz.
	    float valeurCalculL_Cs = valeurcalculCs * 0.015f;
	    txtLitre.setValue(valeurCalculL_Cs);
	    
	    float valeurCalculDl_Cs = valeurcalculCs * 0.15f;
	    txtDl.setValue(valeurCalculDl_Cs);
	    
	    float valeurCalculCl_Cs = valeurcalculCs * 1.5f;
	    txtCl.setValue(valeurCalculCl_Cs);
	    
	    float valeurCalculMl_Cs = valeurcalculCs * 15f;
	    txtMl.setValue(valeurCalculMl_Cs);

	    float valeurCalculCC_Cs = valeurcalculCs * 3f;
	    txtCC.setValue(valeurCalculCC_Cs);
	    
	    // 16.67 approximates 250 / 15, the number of cuillères à soupe in a tasse.
	    float valeurCalculTasse_Cs = valeurcalculCs / 16.67f;
	    txtTasse.setValue(valeurCalculTasse_Cs);
	    
	    // 0.52910054 is 15 / 28.35, the number of fluid ounces in 15 ml.
	    float valeurCalculOnce_Cs = valeurcalculCs * 0.52910054f;
	    txtOnce.setValue(valeurCalculOnce_Cs);
	}
	
	/** Faire la conversion entre les tasses/verres
     *  et les autres volumes et l'affichage dans
     *  les cellules correspondantes */
	public void conversionTasse() {
	    // conversion en tasse
	    float valeurcalculTasse = ((Number)txtTasse.getValue()).floatValue();
	    
	    // Example: 1 tasse gives 0.25 L, 2.5 dl, 25 cl, 250 ml, 50 cuillères à café, about 16.67
	    // cuillères à soupe and about 8.82 fl oz.
	    float valeurCalculL_Tasse = valeurcalculTasse * 0.25f;
	    txtLitre.setValue(valeurCalculL_Tasse);
	    
	    float valeurCalculDl_Tasse = valeurcalculTasse * 2.5f;
	    txtDl.setValue(valeurCalculDl_Tasse);
	    
	    float valeurCalculCl_Tasse = valeurcalculTasse * 25f;
	    txtCl.setValue(valeurCalculCl_Tasse);
	    
	    float valeurCalculMl_Tasse = valeurcalculTasse * 250f;
	    txtMl.setValue(valeurCalculMl_Tasse);

	    float valeurCalculCC_Tasse = valeurcalculTasse * 50f;
	    txtCC.setValue(valeurCalculCC_Tasse);
	    
	    float valeurCalculCs_Tasse = valeurcalculTasse * 16.666666f;
	    txtCs.setValue(valeurCalculCs_Tasse);
	    
	    // 8.818342 is 250 / 28.35, the number of fluid ounces in one tasse.
	    float valeurCalculOnce_Tasse = valeurcalculTasse * 8.818342f;
	    txtOnce.setValue(valeurCalculOnce_Tasse);
	}
	
	/** Faire la conversion entre les onces anglaises et les autres volumes
     * et l'affichage dans les cellules correspondantes */
	public void conversionOnce() {
	    // conversion en once
	    float valeurcalculOnce = ((Number)txtOnce.getValue()).floatValue();
	    
	    // Example: 1 fl oz gives 0.02835 L, 0.2835 dl, 2.835 cl, 28.35 ml, 5.67 cuillères à café,
	    // 1.89 cuillères à soupe and 0.1134 tasse before display rounding; each factor is 28.35 ml
	    // divided by the size of the target unit.
	    float valeurCalculL_Once = valeurcalculOnce * 0.028350001f;
	    txtLitre.setValue(valeurCalculL_Once);
	    
	    float valeurCalculDl_Once = valeurcalculOnce * 0.2835f;
	    txtDl.setValue(valeurCalculDl_Once);
	    
	    float valeurCalculCl_Once = valeurcalculOnce * 2.835f;
	    txtCl.setValue(valeurCalculCl_Once);
	    
	    float valeurCalculMl_Once = valeurcalculOnce * 28.35f;
	    txtMl.setValue(valeurCalculMl_Once);

	    float valeurCalculCC_Once = valeurcalculOnce * 5.67f;
	    txtCC.setValue(valeurCalculCC_Once);
	    
	    float valeurCalculCs_Once = valeurcalculOnce * 1.89f;
	    txtCs.setValue(valeurCalculCs_Once);
	    
	    float valeurCalculTasse_Once = valeurcalculOnce * 0.113400005f;
	    txtTasse.setValue(valeurCalculTasse_Once);
	}
	
	/** Contrôle de la saisie, validation par la touche "entrée"
	 * et envoi à la bonne méthode. */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Only the field whose value changed is converted; the other fields are overwritten from
		// it, so the last field the user validated is the single source of truth for its group
		// (masses or volumes). The values written by a conversion start none of their own.
		if (conversionEnCours) {
			return;
		}
		// Raised before any setValue because the value events fired by a conversion arrive
		// synchronously, re-entering this method while the flag is still set.
		conversionEnCours = true;
		// Compared by identity with each field; one event has one source, so at most one of the
		// sixteen branches below runs, and an event from any other object runs none.
		Object source = evt.getSource();
	    
	    if (source == txtKg) {
	        // This listener is detached from the source field while its conversion runs, so that
	        // rewriting the other fields cannot fire a conversion back into this one.
	        txtKg.removePropertyChangeListener("value", this);
	        conversionKg();
	        txtKg.addPropertyChangeListener("value", this);
	    }
	    
	    // Every field uses the same detach, convert, reattach steps. The listener is re-added
	    // under the same "value" property name, so later commits on that field still reach this
	    // method.
	    if (source == txtG) {
	        txtG.removePropertyChangeListener("value", this);
	        conversionG();
	        txtG.addPropertyChangeListener("value", this);
	    }
	    
	    if (source == txtDg) {
	        txtDg.removePropertyChangeListener("value", this);
	        conversionDg();
	        txtDg.addPropertyChangeListener("value", this);
	    }
	    
	    if (source == txtCg) {
	        txtCg.removePropertyChangeListener("value", this);
	        conversionCg();
	        txtCg.addPropertyChangeListener("value", this);
	    }
	    
	    if (source == txtMg) {
	        txtMg.removePropertyChangeListener("value", this);
	        conversionMg();
	        txtMg.addPropertyChangeListener("value", this);
	    }
	    
	    if (source == txtOz) {
	        txtOz.removePropertyChangeListener("value", this);
	        conversionOz();
	        txtOz.addPropertyChangeListener("value", this);
	    }
	    
	    if (source == txtLbs) {
	        txtLbs.removePropertyChangeListener("value", this);
	        conversionLbs();
	        txtLbs.addPropertyChangeListener("value", this);
	    }
	    
	    if (source == txtLivre) {
	        txtLivre.removePropertyChangeListener("value", this);
	        conversionLivre();
	        txtLivre.addPropertyChangeListener("value", this);
	    }
	    
	    if (source == txtLitre) {
	        txtLitre.removePropertyChangeListener("value", this);
	        conversionLitre();
	        txtLitre.addPropertyChangeListener("value", this);
	    }
	    
	    if (source == txtDl) {
	        txtDl.removePropertyChangeListener("value", this);
	        conversionDl();
	        txtDl.addPropertyChangeListener("value", this);
	    }
	    
	    if (source == txtCl) {
	        txtCl.removePropertyChangeListener("value", this);
	        conversionCl();
	        txtCl.addPropertyChangeListener("value", this);
	    }
	    
	    if (source == txtMl) {
	        txtMl.removePropertyChangeListener("value", this);
	        conversionMl();
	        txtMl.addPropertyChangeListener("value", this);
	    }
	    
	    if (source == txtCC) {
	        txtCC.removePropertyChangeListener("value", this);
	        conversionCC();
	        txtCC.addPropertyChangeListener("value", this);
	    }
	    
	    if (source == txtCs) {
	        txtCs.removePropertyChangeListener("value", this);
	        conversionCs();
	        txtCs.addPropertyChangeListener("value", this);
	    }
	    
	    if (source == txtTasse) {
	        txtTasse.removePropertyChangeListener("value", this);
	        conversionTasse();
	        txtTasse.addPropertyChangeListener("value", this);
	    }
	    
	    if (source == txtOnce) {
	        txtOnce.removePropertyChangeListener("value", this);
	        conversionOnce();
	        txtOnce.addPropertyChangeListener("value", this);
	    }
	    // Cleared only after the selected conversion has written all its target fields, so the
	    // user's next commit is handled normally.
	    conversionEnCours = false;
	}
	
	/**
	 * getNumberInstance follows the default locale, so the decimal and grouping separators shown
	 * and accepted depend on it; for example, under a French locale 1234.5 is displayed roughly as
	 * 1 234,5.
	 */
	private void definirFormat() {
		valeurDefautKgFormat = NumberFormat.getNumberInstance();
		// The maximum fraction digits limit only what is displayed: a stored Float such as
		// 35.273367 appears as 35.27.
		valeurDefautKgFormat.setMaximumFractionDigits(2);
		
		valeurDefautGFormat = NumberFormat.getNumberInstance();
		valeurDefautGFormat.setMaximumFractionDigits(2);
		
		valeurDefautDgFormat = NumberFormat.getNumberInstance();
		valeurDefautDgFormat.setMaximumFractionDigits(2);
		
		valeurDefautCgFormat = NumberFormat.getNumberInstance();
		valeurDefautCgFormat.setMaximumFractionDigits(2);
		
		valeurDefautMgFormat = NumberFormat.getNumberInstance();
		valeurDefautMgFormat.setMaximumFractionDigits(2);
		
		valeurDefautOzFormat = NumberFormat.getNumberInstance();
		valeurDefautOzFormat.setMaximumFractionDigits(2);
		
		valeurDefautLbsFormat = NumberFormat.getNumberInstance();
		valeurDefautLbsFormat.setMaximumFractionDigits(2);
		
		valeurDefautLivreFormat = NumberFormat.getNumberInstance();
		valeurDefautLivreFormat.setMaximumFractionDigits(2);
		
		valeurDefautLitreFormat = NumberFormat.getNumberInstance();
		valeurDefautLitreFormat.setMaximumFractionDigits(2);
		
		valeurDefautDlFormat = NumberFormat.getNumberInstance();
		valeurDefautDlFormat.setMaximumFractionDigits(2);
		
		valeurDefautClFormat = NumberFormat.getNumberInstance();
		valeurDefautClFormat.setMaximumFractionDigits(2);
		
		valeurDefautMlFormat = NumberFormat.getNumberInstance();
		valeurDefautMlFormat.setMaximumFractionDigits(2);
		
		valeurDefautCsFormat = NumberFormat.getNumberInstance();
		valeurDefautCsFormat.setMaximumFractionDigits(2);
		
		valeurDefautCCFormat = NumberFormat.getNumberInstance();
		valeurDefautCCFormat.setMaximumFractionDigits(2);
		
		valeurDefautTasseFormat = NumberFormat.getNumberInstance();
		// The tasse field alone is limited to one decimal, so 0.04 tasse appears as 0 and 0.12
		// appears as 0.1.
		valeurDefautTasseFormat.setMaximumFractionDigits(1);
		
		valeurDefautOnceFormat = NumberFormat.getNumberInstance();
		valeurDefautOnceFormat.setMaximumFractionDigits(2);
	}
}
