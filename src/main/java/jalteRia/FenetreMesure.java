/*
 * Builds a fixed-size, read-only reference window of kitchen measures: a table of household
 * containers and their volumes, weight equivalences for a teaspoon, tablespoon, cup and bowl, and
 * a list of assorted conversions. The constructor calls construireUniteMesures, which creates the
 * tabbed pane and then runs the six tab builders in a fixed order. Each builder lays out one panel
 * with GridBagLayout, inserts it at a hard-coded tab index from 0 to 5 and then sets the tooltip
 * at that index, so each builder depends on the ones before it. Only after every tab exists does
 * the constructor pack the frame, lock its size and place it at the left edge of the usable screen
 * area, centred vertically. All displayed texts are string constants written in the code.
 */
package jalteRia;

import divers.DeterminerOS;
import divers.JPanelFondDegrade;
import divers.PolicesEtCouleurs;

import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

/**
 * Cette classe gère l'interface permettant la consultation des correspondances entre les unités de mesures.
 */
public class FenetreMesure extends JFrame implements PropertyChangeListener
{
	/**
	 * JFrame is serializable, so a fixed version number is declared for its serialized form.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Created in construireUniteMesures and then filled by all six tab builders, so it must exist
	 * before any builder runs.
	 */
	private JTabbedPane jTabbedPaneMesure;
	private JPanel ongletEquivalence;
	private JPanelFondDegrade EquivalenceTitre;
	private JPanel EquivalenceIntituleColonneCon;
	private JPanel EquivalenceIntituleColonneVol;
	/**
	 * These labels get their text here, but their font and colour are set only in
	 * fabriqueOngletEquivalence. A Swing component can have only one parent, so building that tab
	 * a second time would move these same label objects into the new panel.
	 */
	private JLabel lblContenant = new JLabel ("  Contenant");
	private JLabel lblVolume = new JLabel ("  Volume");
	/**
	 * Each container label is paired with the volume label declared right after it. The pair
	 * shares one grid row, with the container in column 0 and the volume in column 1.
	 */
	private JLabel lblCc = new JLabel ("1 cuillère à café");
	private JLabel lblCcVolume = new JLabel ("5 mL");
	private JLabel lblCdessert = new JLabel ("1 cuillère à dessert");
	private JLabel lbldessertVolume = new JLabel ("10 mL");
	private JLabel lblCs = new JLabel ("1 cuillère à soupe");
	private JLabel lblCsVolume = new JLabel ("15 mL");
	private JLabel lblTasseCafe = new JLabel ("1 Tasse à café");
	private JLabel lblTasseCafeVolume = new JLabel ("100 mL");
	private JLabel lblTasseDej = new JLabel ("1 tasse à déjeuner");
	private JLabel lblTasseDejVolume = new JLabel ("200 mL");
	private JLabel lblTasse = new JLabel ("1 tasse");
	private JLabel lblTasseVolume = new JLabel ("250 mL");
	private JLabel lblVerreVin = new JLabel ("1 verre à vin");
	private JLabel lblVerreVinVolume = new JLabel ("100 mL");
	private JLabel lblVerreMoyen = new JLabel ("1 verre moyen");
	private JLabel lblVerreMoyenVolume = new JLabel ("200 mL");
	private JLabel lblBolMoyen = new JLabel ("1 bol moyen");
	private JLabel lblBolMoyenVolume = new JLabel ("250 mL");
	private JLabel lblBol = new JLabel ("1 bol");
	private JLabel lblBolVolume = new JLabel ("500 mL");
	private JLabel lblPinte = new JLabel ("1 pinte");
	private JLabel lblPinteVolume = new JLabel ("1,25 litre");
	private JLabel lblGallon = new JLabel ("1 gallon");
	private JLabel lblGallonVolume = new JLabel ("5 litres");
	/**
	 * Title of the Equivalences tab. Unlike the labels around it, it is created inside
	 * fabriqueOngletEquivalence rather than with its field.
	 */
	private JLabel mesuresDiverses;
	private JPanel ongletCuillereCafe;
	private JPanelFondDegrade cuillereCafeTitre;
	private JLabel lblTitreCc = new JLabel ("Une cuillère à café correspond à : ");
	/**
	 * Shown under the teaspoon list. The tablespoon tab holds the same text in a separate
	 * component, because one component cannot sit in two tabs at once.
	 */
	private JTextArea infoCuillereCafe = new JTextArea ("Les valeurs sont données pour des cuillères rases.\n" +
			"Les cuillères débordantes contiennent le double des cuillères rases");
	private JTextArea mesuresCC;
	private JPanel ongletCuillereSoupe;
	private JPanelFondDegrade cuillereSoupeTitre;
	private JLabel lblTitreCs = new JLabel ("Une cuillère à soupe correspond à : ");
	private JTextArea infoCuillereSoupe = new JTextArea ("Les valeurs sont données pour des cuillères rases.\n" +
			"Les cuillères débordantes contiennent le double des cuillères rases");
	private JTextArea mesuresCS;
	private JPanel ongletTasse;
	private JPanelFondDegrade tasseTitre;
	private JLabel lblTitreTasse = new JLabel ("Une tasse correspond à : ");
	private JTextArea mesuresTasse;
	private JPanel ongletBol;
	private JPanelFondDegrade bolTitre;
	private JLabel lblTitreBol = new JLabel ("Un bol correspond à : ");
	private JTextArea mesuresGrandBol;
	private JPanel ongletDivers;
	private JTextArea mesuresEnPlus;
	private JPanelFondDegrade diversTitre;
	private JLabel lblTitreDivers = new JLabel ("Mesures diverses : ");
	
	/**
	 * Creating an instance is enough to show the window: the constructor builds every tab, sizes
	 * and places the frame, and makes it visible, with nothing left for the caller to do.
	 */
	public FenetreMesure ()
	{
		// Cette méthode construit une fenêtre de consultation des mesures.
		
		super ("Mesures");
		// Icône de la fenêtre.
		this.setIconImage ((new ImageIcon (DeterminerOS.cheminImage () + "/Beer.png")).getImage ());
		// La barre de menu écoute les événements de la fenêtre.
		this.addComponentListener (FenetrePrincipale.getBarreDeMenu ());
		// Maintenir la même couleur de fond que le fond de la fenêtre.
		this.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		// The tabs have to be built before pack, because pack sizes the frame from the preferred
		// sizes of its contents. JTabbedPane takes its preferred size from the largest tab, so the
		// longest list sets the window size.
		construireUniteMesures ();
		// Demande à s'adapter à la hauteur et la largeur des éléments contenus dans la fenêtre principale.
        this.pack();
        // Interdire le redimensionnement de la fenêtre.
        this.setResizable (false);
        // Récupération de la zone utilisable de l'écran.
		final Rectangle bounds = GraphicsEnvironment.getLocalGraphicsEnvironment ().getMaximumWindowBounds ();
		// Placement à gauche de l'écran, centré verticalement dans la zone utilisable.
		this.setLocation (bounds.x, ((bounds.height - this.getHeight ()) / 2) + bounds.y);
		// Called last, so the window appears already filled, sized and positioned.
		this.setVisible (true);
		
	} // Constructeur FenetreMesure
	
	/**
	 * The tabbed pane is created first because every builder adds to it. The builders run in
	 * tab-index order because each one inserts its panel and sets a tooltip at a fixed index,
	 * which assumes the earlier tabs already exist.
	 */
	public void construireUniteMesures ()
	{
		// Cette méthode crée les différents pannels contenant toutes les informations relatives aux mesures
		// et les assemble dans une fenêtre de type JTabbedPane.
		jTabbedPaneMesure = new JTabbedPane ();
		// Uses the same shade as the frame and all six tab panels.
		jTabbedPaneMesure.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		// Placer les onglets en haut de la fenêtre.
		jTabbedPaneMesure.setTabPlacement (JTabbedPane.TOP);
		// Les onglets restent sur une seule ligne, avec des boutons de défilement si nécessaire.
		jTabbedPaneMesure.setTabLayoutPolicy (JTabbedPane.SCROLL_TAB_LAYOUT);
		// Paramètres de l'écriture des onglets.
		jTabbedPaneMesure.setFont (PolicesEtCouleurs.policeOnglet ());
		// Must run first, since it inserts at index 0 and sets the tooltip at 0. To see why the
		// order matters: if fabriqueOngletCuillereACafe ran first, its panel would end up as the
		// only tab, and setToolTipTextAt(1) would throw IndexOutOfBoundsException with a tab count
		// of 1.
		fabriqueOngletEquivalence ();
		fabriqueOngletCuillereACafe ();
		fabriqueOngletCuillereASoupe ();
		fabriqueOngletTasse ();
		fabriqueOngletBol ();
		fabriqueOngletDivers ();
		// On a JFrame, add places the component in the content pane, whose default BorderLayout
		// puts the tabbed pane in the centre so that it fills the window.
		add (jTabbedPaneMesure);
		
	} // construireUniteMesures ()
	
	/**
	 * Builds a two-column table. Row 0 is the title spanning both columns, row 1 holds the two
	 * column headings, and rows 2 to 13 each hold one container label in column 0 and its volume
	 * in column 1.
	 */
	public void fabriqueOngletEquivalence ()
	{
		// Cette méthode s'occupe d'afficher les correspondnaces entre les contenants de cuisine
		// et leur contenance de façon résumée.
		// Création de l'onglet.
		ongletEquivalence = new JPanel ();
		ongletEquivalence.setLayout (new GridBagLayout ());
		ongletEquivalence.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		// Nom de l'onglet.
		ongletEquivalence.setName ("Equivalences");
		// One constraints object is reused for every component. GridBagLayout stores its own copy
		// at each add, so changing the fields for the next component does not move components
		// already placed. This is also why every field is set again before each add.
		final GridBagConstraints c = new GridBagConstraints ();
		// Titre de l'onglet.
		EquivalenceTitre = new JPanelFondDegrade (PolicesEtCouleurs.couleurGrisMoyen (), 
				PolicesEtCouleurs.couleurGrisClairMoins ());
		mesuresDiverses = new JLabel ("Quelques équivalences utiles :");
		mesuresDiverses.setFont (PolicesEtCouleurs.policeTexte16 ());
		mesuresDiverses.setForeground (PolicesEtCouleurs.couleurEcritureClaire ());
		EquivalenceTitre.add (mesuresDiverses);
		// BOTH fill with weightx 1.0 stretches the gradient title across the panel width, and
		// gridwidth 2 makes it span the container and volume columns.
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		// The 10-pixel bottom inset separates the title from the column headings.
		c.insets = new Insets (0, 0, 10, 0);
		ongletEquivalence.add (EquivalenceTitre, c);
		// Titre des colonnes pour lister les mesures.
		EquivalenceIntituleColonneCon = new JPanel ();
		// GridLayout(0, 2) with a single label gives that label the left half of the heading
		// panel, while the panel background still fills the whole cell.
		EquivalenceIntituleColonneCon.setLayout (new GridLayout (0, 2));
		EquivalenceIntituleColonneCon.setBackground (PolicesEtCouleurs.couleurGrisMoyenMoins ());
		lblContenant.setFont (PolicesEtCouleurs.policeTexte16 ());
		lblContenant.setForeground (PolicesEtCouleurs.couleurEcritureClaire ());
		EquivalenceIntituleColonneCon.add (lblContenant);
		// Both heading cells, like every later row, use HORIZONTAL fill with weightx 1.0. Columns
		// 0 and 1 therefore get equal weight and share any spare width evenly.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 0, 10, 0);
		ongletEquivalence.add (EquivalenceIntituleColonneCon, c);
		EquivalenceIntituleColonneVol = new JPanel ();
		EquivalenceIntituleColonneVol.setLayout (new GridLayout (0, 2));
		EquivalenceIntituleColonneVol.setBackground (PolicesEtCouleurs.couleurGrisMoyenMoins ());
		lblVolume.setFont (PolicesEtCouleurs.policeTexte16 ());
		lblVolume.setForeground (PolicesEtCouleurs.couleurEcritureClaire ());
		EquivalenceIntituleColonneVol.add (lblVolume);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 0, 10, 0);
		ongletEquivalence.add (EquivalenceIntituleColonneVol, c);
		// Les mesures.
		// Contenants.
		lblCc.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblCc.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblCc, c);
		lblCcVolume.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblCcVolume.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 2;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblCcVolume, c);
		lblCdessert.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblCdessert.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblCdessert, c);
		lbldessertVolume.setFont (PolicesEtCouleurs.policeTexte11 ());
		lbldessertVolume.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 3;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lbldessertVolume, c);
		lblCs.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblCs.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 4;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblCs, c);
		lblCsVolume.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblCsVolume.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 4;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblCsVolume, c);
		lblTasseCafe.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblTasseCafe.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 5;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblTasseCafe, c);
		lblTasseCafeVolume.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblTasseCafeVolume.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 5;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblTasseCafeVolume, c);
		lblTasseDej.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblTasseDej.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 6;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblTasseDej, c);
		lblTasseDejVolume.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblTasseDejVolume.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 6;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblTasseDejVolume, c);
		lblTasse.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblTasse.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 7;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblTasse, c);
		lblTasseVolume.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblTasseVolume.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 7;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblTasseVolume, c);
		lblVerreVin.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblVerreVin.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 8;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblVerreVin, c);
		lblVerreVinVolume.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblVerreVinVolume.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 8;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblVerreVinVolume, c);
		lblVerreMoyen.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblVerreMoyen.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 9;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblVerreMoyen, c);
		lblVerreMoyenVolume.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblVerreMoyenVolume.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 9;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblVerreMoyenVolume, c);
		lblBolMoyen.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblBolMoyen.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 10;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblBolMoyen, c);
		lblBolMoyenVolume.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblBolMoyenVolume.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 10;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblBolMoyenVolume, c);
		lblBol.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblBol.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 11;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblBol, c);
		lblBolVolume.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblBolVolume.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 11;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblBolVolume, c);
		lblPinte.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblPinte.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 12;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblPinte, c);
		lblPinteVolume.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblPinteVolume.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 12;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 0, 0);
		ongletEquivalence.add (lblPinteVolume, c);
		lblGallon.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblGallon.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 13;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		// Only the last row adds a 7-pixel bottom inset, which leaves a margin under the table
		// before the panel edge.
		c.insets = new Insets (0, 10, 7, 0);
		ongletEquivalence.add (lblGallon, c);
		lblGallonVolume.setFont (PolicesEtCouleurs.policeTexte11 ());
		lblGallonVolume.setForeground (PolicesEtCouleurs.couleurEcriture ());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 13;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 7, 0);
		ongletEquivalence.add (lblGallonVolume, c);
		// Assemblage des différents composants de l'onglet.
		jTabbedPaneMesure.addTab ("Equivalences", ongletEquivalence);
		jTabbedPaneMesure.add (ongletEquivalence, 0);
		// Must come after the re-insertion: a tooltip set earlier would be lost when the tab is
		// removed and inserted again as a new page. Index 0 is correct only while this builder
		// runs before the others.
		jTabbedPaneMesure.setToolTipTextAt (0, "Quel volume contient ce récipient?");
		
	} // fabriqueOngletEquivalence
	
	/**
	 * Builds a single-column layout: the gradient title at row 0, the read-only list of teaspoon
	 * equivalences at row 1, and the level-spoon note at row 2.
	 */
	public void fabriqueOngletCuillereACafe()
	{
		// Cette méthode s'occupe d'afficher les correspondances entre le poids de plusieurs
		// aliments les plus communs avec une cuillère à café.
		// Création de l'onglet.
		ongletCuillereCafe = new JPanel ();
		ongletCuillereCafe.setLayout (new GridBagLayout ());
		ongletCuillereCafe.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		// Nom de l'onglet.
		ongletCuillereCafe.setName ("Cuillère à café");
		final GridBagConstraints c = new GridBagConstraints ();
		// Titre de l'onglet.
		cuillereCafeTitre = new JPanelFondDegrade (PolicesEtCouleurs.couleurGrisMoyen (), 
				PolicesEtCouleurs.couleurGrisClairMoins ());
		cuillereCafeTitre.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		lblTitreCc.setFont (PolicesEtCouleurs.policeTexte16 ());
		lblTitreCc.setForeground (PolicesEtCouleurs.couleurEcritureClaire ());
		cuillereCafeTitre.add (lblTitreCc);
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 0;
		// gridwidth is 1 here, unlike the Equivalences title, because this tab has only one
		// column.
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 0, 0, 0);
		ongletCuillereCafe.add (cuillereCafeTitre, c);
		// Indications pour l'utilisation d'une cuillère à café.
		mesuresCC = new JTextArea ("\n"
				+ "- 0,5 cl de liquide.\n"
				+ "- 0,5 g d'édulcorant.\n"
				+ "- 2,5 g de café moulu.\n"
				+ "- 3 g de cacao, de fécule, de maïzena, de poivre moulu ou de sucre glace.\n"
				+ "- 4 g de farine, d'huile ou de semoule.\n"
				+ "- 5 g de sel, de sucre, de riz, de crème ou de beurre.");
		// The leading newline in the text leaves an empty line between the title and the first
		// entry. The panel colour is reused so the text area blends into the tab.
		mesuresCC.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		mesuresCC.setFont (PolicesEtCouleurs.policeTexte11 ());
		mesuresCC.setForeground (PolicesEtCouleurs.couleurEcriture ());
		// Read-only, so the reference values cannot be typed over; the text can still be selected.
		mesuresCC.setEditable (false);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		// The 10-pixel left and bottom insets indent the list and space it from the note below.
		c.insets = new Insets (0, 10, 10, 0);
		ongletCuillereCafe.add (mesuresCC, c);
		// Réserves sur les informations contenues dans l'onglet cuillère à café.
		infoCuillereCafe.setFont (PolicesEtCouleurs.policeTexte9 ());
		infoCuillereCafe.setForeground (PolicesEtCouleurs.couleurEcriture ());
		infoCuillereCafe.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		infoCuillereCafe.setEditable (false);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 10, 0);
		ongletCuillereCafe.add (infoCuillereCafe, c);
		// Assemblage des différents composants de l'onglet.
		jTabbedPaneMesure.addTab ("Cuillère à café", ongletCuillereCafe);
		jTabbedPaneMesure.add (ongletCuillereCafe, 1);
		jTabbedPaneMesure.setToolTipTextAt (1, "Mesurer avec une cuillère à café");	
		
	} // fabriqueOngletCuillereACafe
	
	/**
	 * Same layout as the teaspoon tab, with its own title, list and separate copy of the
	 * level-spoon note, placed at tab index 2.
	 */
	public void fabriqueOngletCuillereASoupe ()
	{
		// Cette méthode s'occupe d'afficher les correspondances entre le poids de plusieurs
		// aliments les plus communs avec une cuillère à soupe.
		// Création de l'onglet.
		ongletCuillereSoupe = new JPanel ();
		ongletCuillereSoupe.setLayout (new GridBagLayout ());
		ongletCuillereSoupe.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		// Nom de l'onglet.
		ongletCuillereSoupe.setName ("Cuillère à soupe");
		final GridBagConstraints c = new GridBagConstraints ();
		// Titre de l'onglet.
		cuillereSoupeTitre = new JPanelFondDegrade (PolicesEtCouleurs.couleurGrisMoyen (), 
				PolicesEtCouleurs.couleurGrisClairMoins ());
		cuillereSoupeTitre.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		lblTitreCs.setFont (PolicesEtCouleurs.policeTexte16 ());
		lblTitreCs.setForeground (PolicesEtCouleurs.couleurEcritureClaire ());
		cuillereSoupeTitre.add (lblTitreCs);
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 0, 0, 0);
		ongletCuillereSoupe.add (cuillereSoupeTitre, c);
		// Indications pour l'utilisation d'une cuillère à soupe.
		mesuresCS = new JTextArea ("\n"
				+ "- 1,5 cl de liquide.\n"
				+ "- 5 g de flocon d'avoine, feuilles de thé ou de fromage râpé.\n"
				+ "- 7,5 g de café moulu.\n"
				+ "- 9 g de cacao, de café en grains, de fécule, de maïzena, de poivre moulu"
				+ " ou de sucre glace.\n"
				+ "- 12 g de farine, d'huile ou de semoule.\n"
				+ "- 13 g de chicorée.\n"
				+ "- 15 g de crème fraîche, de sel, de sucre semoule ou de beurre.\n"
				+ "- 18 g de lait ou de riz.\n"
				+ "- 20 g de sucre cristal ou de gros sel.\n"
				+ "- 25 g de sirop.");
		// This list is the longest of the spoon lists. Because the frame is packed and not
		// resizable, its lines add to the window height that the constructor uses when centring
		// the window.
		mesuresCS.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		mesuresCS.setFont (PolicesEtCouleurs.policeTexte11 ());
		mesuresCS.setForeground (PolicesEtCouleurs.couleurEcriture ());
		mesuresCS.setEditable (false);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 10, 0);
		ongletCuillereSoupe.add (mesuresCS, c);
		// Réserves sur les informations contenues dans l'onglet cuillère à soupe.
		infoCuillereSoupe.setFont (PolicesEtCouleurs.policeTexte9 ());
		infoCuillereSoupe.setForeground (PolicesEtCouleurs.couleurEcriture ());
		infoCuillereSoupe.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		infoCuillereSoupe.setEditable (false);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 10, 0);
		ongletCuillereSoupe.add (infoCuillereSoupe, c);
		// Assemblage des différents composants de l'onglet.
		jTabbedPaneMesure.addTab ("Cuillère à soupe", ongletCuillereSoupe);
		// Index 2 needs the two previous tabs to be in place. A tooltip index at or beyond the tab
		// count throws IndexOutOfBoundsException.
		jTabbedPaneMesure.add (ongletCuillereSoupe, 2);
		jTabbedPaneMesure.setToolTipTextAt (2, "Mesurer avec une uillère à soupe");
		
	} // fabriqueOngletCuillereASoupe
	
	/**
	 * Builds a title and one read-only list. Unlike the spoon tabs there is no note row, so the
	 * list at row 1 is the last component.
	 */
	public void fabriqueOngletTasse ()
	{
		// Cette méthode s'occupe d'afficher les correspondances entre le poids de plusieurs
		// aliments les plus communs avec une tasse.
		// Création de l'onglet.
		ongletTasse = new JPanel ();
		ongletTasse.setLayout (new GridBagLayout ());
		ongletTasse.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		// This name becomes the visible tab title through the add at index 3 below.
		ongletTasse.setName ("Tasse");
		final GridBagConstraints c = new GridBagConstraints ();
		// Titre de l'onglet.
		tasseTitre = new JPanelFondDegrade (PolicesEtCouleurs.couleurGrisMoyen (), 
				PolicesEtCouleurs.couleurGrisClairMoins ());
		tasseTitre.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		lblTitreTasse.setFont (PolicesEtCouleurs.policeTexte16 ());
		lblTitreTasse.setForeground (PolicesEtCouleurs.couleurEcritureClaire ());
		tasseTitre.add (lblTitreTasse);
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 0, 0, 0);
		ongletTasse.add (tasseTitre, c);
		// Indications pour l'utilisation d'une tasse.
		mesuresTasse = new JTextArea ("\n"
				+ "- 250 ml de liquide.\n"
				+ "- 100 g de farine.\n"
				+ "- 130 g de fécule ou de sucre glace.\n"
				+ "- 175 g de crème fraîche.\n"
				+ "- 200 g de beurre, de sucre semoule.\n"
				+ "- 210 g de riz.");
		mesuresTasse.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		mesuresTasse.setFont (PolicesEtCouleurs.policeTexte11 ());
		mesuresTasse.setForeground (PolicesEtCouleurs.couleurEcriture ());
		mesuresTasse.setEditable (false);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		// The 10-pixel bottom inset is the only space between the list and the bottom of the tab.
		c.insets = new Insets (0, 10, 10, 0);
		ongletTasse.add (mesuresTasse, c);
		// Assemblage des différents composants de l'onglet.
		jTabbedPaneMesure.addTab ("Tasse", ongletTasse);
		jTabbedPaneMesure.add (ongletTasse, 3);
		jTabbedPaneMesure.setToolTipTextAt (3, "Mesurer avec une tasse");
		
	} // fabriqueOngletTasse
	
	/**
	 * Same two-row layout as the cup tab, filled with bowl equivalences and placed at tab index 4.
	 */
	public void fabriqueOngletBol ()
	{
		// Cette méthode s'occupe d'afficher les correspondances entre le poids de plusieurs
		// aliments les plus communs avec un bol.
		// Création de l'onglet.
		ongletBol = new JPanel ();
		ongletBol.setLayout (new GridBagLayout ());
		ongletBol.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		ongletBol.setName ("Bol");
		final GridBagConstraints c = new GridBagConstraints ();
		// Titre de l'onglet.
		bolTitre = new JPanelFondDegrade (PolicesEtCouleurs.couleurGrisMoyen (), 
				PolicesEtCouleurs.couleurGrisClairMoins ());
		bolTitre.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		lblTitreBol.setFont (PolicesEtCouleurs.policeTexte16 ());
		lblTitreBol.setForeground (PolicesEtCouleurs.couleurEcritureClaire ());
		bolTitre.add (lblTitreBol);
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 0, 0, 0);
		ongletBol.add (bolTitre, c);
		// Indications pour l'utilisation d'un bol.
		mesuresGrandBol = new JTextArea ("\n"
				+ "- 500ml de liquide.\n"
				+ "- 300g de farine.\n"
				+ "- 400g de semoule.\n"
				+ "- 470g de riz.\n"
				+ "- 450g de lentille ou de haricot secs.");
		mesuresGrandBol.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		mesuresGrandBol.setFont (PolicesEtCouleurs.policeTexte11 ());
		mesuresGrandBol.setForeground (PolicesEtCouleurs.couleurEcriture ());
		// Read-only, like every list in this window.
		mesuresGrandBol.setEditable (false);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 10, 0);
		ongletBol.add (mesuresGrandBol, c);
		// Assemblage des différents composants de l'onglet.
		jTabbedPaneMesure.addTab ("Bol", ongletBol);
		jTabbedPaneMesure.add (ongletBol, 4);
		jTabbedPaneMesure.setToolTipTextAt (4, "Mesurer avec un bol");
		
	} // fabriqueOngletBol
	
	/**
	 * Last builder: it places the list of assorted conversions at tab index 5, so it expects the
	 * five earlier tabs to be present.
	 */
	public void fabriqueOngletDivers ()
	{
		// Cette méthode s'occupe d'afficher un ensemble de correspondances volumiques dans
		// une grande diversité d'aliments et récipients courants en cuisine.
		// Création de l'onglet.
		ongletDivers = new JPanel ();
		ongletDivers.setLayout (new GridBagLayout ());
		ongletDivers.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		ongletDivers.setName ("Divers");
		final GridBagConstraints c = new GridBagConstraints ();
		// Titre de l'onglet.
		diversTitre = new JPanelFondDegrade (PolicesEtCouleurs.couleurGrisMoyen (), 
				PolicesEtCouleurs.couleurGrisClairMoins ());
		diversTitre.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		lblTitreDivers.setFont (PolicesEtCouleurs.policeTexte16 ());
		lblTitreDivers.setForeground (PolicesEtCouleurs.couleurEcritureClaire ());
		diversTitre.add (lblTitreDivers);
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 0, 0, 0);
		ongletDivers.add (diversTitre, c);
		// The text starts with an empty string and every entry begins with a newline. This gives
		// the same blank first line as the other lists.
		mesuresEnPlus = new JTextArea (""
				+ "\n- 1 morceau de sucre c'est 5g."
				+ "\n- 100 g de sucre = 10 g d'édulcorant."
				+ "\n- 1 citron donne environ 2 cl de jus."
				+ "\n- 1 orange donne environ 15 cl de jus."
				+ "\n- 1 noisette de beurre c'est 4 g."
				+ "\n- 1 noix de beurre c'est 15 g."
				+ "\n- 1 pincée de sel c'est environ 0,4 g."
				+ "\n- 1 oeuf pèse en moyenne 55 g dont 20 g de blanc, 30 g"
				+ " de jaune, sans oublier 5 g de coquille."
				+ "\n- 1 bouteille de vin (75 cl) c'est 6 à 8 verres."
				+ "\n- 1 bouteille de champagne c'est 9 flûtes."
				+ "\n- 1 sachet de levure sèche correspond à 24 g de levure fraîche.");
		mesuresEnPlus.setBackground (PolicesEtCouleurs.couleurGrisClairMoins ());
		mesuresEnPlus.setFont (PolicesEtCouleurs.policeTexte11 ());
		mesuresEnPlus.setForeground (PolicesEtCouleurs.couleurEcriture ());
		mesuresEnPlus.setEditable (false);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets (0, 10, 10, 0);
		ongletDivers.add (mesuresEnPlus, c);
		// Assemblage des différents composants de l'onglet.
		jTabbedPaneMesure.addTab ("Divers", ongletDivers);
		// With the five earlier builders already run, index 5 matches the position addTab just
		// gave the panel. The re-insertion therefore leaves this tab last.
		jTabbedPaneMesure.add (ongletDivers, 5);
		jTabbedPaneMesure.setToolTipTextAt (5, "Correspondances volumiques diverses");
		
	} // fabriqueOngletDivers

	/**
	 * Required by the PropertyChangeListener interface. With an empty body, any event delivered
	 * here leaves the window unchanged.
	 */
	@Override
	public void propertyChange (PropertyChangeEvent event)
	{
		
	} // propertyChange
	
} // FenetreMesure
