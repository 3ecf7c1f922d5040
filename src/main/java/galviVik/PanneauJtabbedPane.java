/*
 * Builds the main tabbed area of a recipe application with four tabs: favorite recipes, all
 * recipes, search results, and a form to add a recipe. Each of the first three tabs pairs a recipe
 * list with a scrolling description pane. The list is filled from an SQL query or a search model.
 * The description pane is thrown away and rebuilt whenever the user clicks a row or presses Up,
 * Down or Enter. The chosen recipe number, the export list and the edit flag live in static fields
 * that other classes read through static getters. propertyChange routes named events (export,
 * search, import, print, PDF, edit, save, delete) to the list of the tab on show, picked by index
 * 0, 1 or 2, and keeps the three lists in step when a recipe is renamed, unmarked as favorite or
 * deleted.
 */
package galviVik;

import evlaDor.PanneauAjoutRecette;

import bdd.SupprimeRecette;

import renleZa.ZipperUnFichier;

import galraTo.PanneauDescription;
import galraTo.RecupInfoBaseDescription;

import divers.DeterminerOS;
import divers.PolicesEtCouleurs;
import divers.Traitement;

import welnoVia.ExporterRecettes;
import welnoVia.RecupRecettesPourExport;

import exportPdf.ExporterPdf;
import exportPdf.ImprimerPdf;

import jalteRia.BarreDeMenu;
import jalteRia.PanneauBouton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableModel;

import belsaTra.FenetreModification;
import belsaTra.PanneauCoeurModif;
import belsaTra.RecupInfoBaseModif;

import recherche.RechercheLucene;

/**
 * Forme le panneau principal de la classe PanneauDefilement qui permet de naviguer entre les différents onglets et
 * de dire ce qu'il doit y avoir sur ceci
 * Réalise une interraction avec la base de données
 *      récupère informations
 *      enregistre des modifications faites sur la base
 *          suppression des recettes
 */
public class PanneauJtabbedPane extends JTabbedPane implements PropertyChangeListener,ComponentListener
{
    private static final long serialVersionUID = -6793326923308823447L;

    /**
     * Title shown at the top of the results tab; the "Valider" event puts it back after that tab
     * is cleared and rebuilt.
     */
    private static String titreOngletResultat="Résultats de votre recherche";

    // Création des différentes onglets et de la barre de menu
    private static PanelOnglet ongletFavorites = new PanelOnglet("Favorites","Vos recettes favorites");
    /**
     * Like the favorites panel above it, these tab panels are static, so every instance shares
     * them. Rebuilding a tab clears and refills the same panel object instead of making a new one.
     */
    private static PanelOnglet ongletMAKuisine = new PanelOnglet("Les recettes MAKuisine","Les recettes MAKuisine");
    private static PanelOnglet ongletResultats = new PanelOnglet("Résultats de la recherche",titreOngletResultat);
    /**
     * The add-recipe tab gets an empty top title, unlike the three list tabs.
     */
    private static PanelOnglet ongletAjoutRecet = new PanelOnglet("Ajouter une recette","");
    /**
     * Menu bar made in fabriqueOngletAjoutRecet and handed to the add form. It is a separate
     * object from the menu bar passed to the constructor, which only listens for tab changes.
     */
    private BarreDeMenu barreDeMenu;
    /**
     * The add-recipe form, also registered with Traitement as a listener when its tab is built.
     */
    private PanneauAjoutRecette panneauAjoutRecette;

    // variables pour l'affichage des informations d'une recette dans le panneau descriptif
    private static String numeroRecetteSelectionnee;

    /**
     * Numbers of the recipes to export, built by exporterLesRecettes in the form "(7,12)". Because
     * that method appends to it, propertyChange resets it to an empty string before each export.
     */
    private static String numeroRecetteAExporter;

    /**
     * Number of rows that were selected for the last export, taken from getSelectedRowCount.
     */
    private static int nombreDeRecetteAexporter;

    /**
     * Edit flag. The "Modifier" event sets it to true once a row is chosen, and every branch that
     * refuses an action for lack of a selected row sets it back to false.
     */
    private static boolean modificationEnCours=false;

    /**
     * Label for the result count. Each "Valider" event adds it at the bottom of the results tab
     * and restyles it. setNbResultat can swap the object it holds.
     */
    private static JLabel nbResultat = new JLabel();

    /**
     * Models behind the three lists. The first two are RemplirListeRecette objects built from SQL;
     * the search one is a RechercheLucene. They are cast back to those types whenever rows are
     * sorted, added or removed.
     */
    private static TableModel tableModelFavorites;
    private static TableModel tableModelMAKuisine;
    private static TableModel tableModelRecherche;

    /**
     * The three recipe lists. Every lookup, rename and delete in this class assumes column 0 holds
     * the recipe number and column 1 the recipe name.
     */
    private static JTableListeRecettes listeRecettesFavorites;
    private static JTableListeRecettes listeRecettesMAKuisine;
    private static JTableListeRecettes listeRecettesRecherche;

    // Déclaration objets du panneau descriptif
    private static JScrollPane scrollDescRecetteFavorite;
    /**
     * Scroll panes wrapping the description panels. Each one is replaced whenever its tab shows
     * another recipe, so the field always names the pane now in the tab, which is the one the next
     * remove call takes out.
     */
    private static JScrollPane scrollDescRecetteMAKuisine;
    private static JScrollPane scrollDescRecetteRecherche;

    /**
     * The favorites description panel is static and exposed through getters; the other two are
     * plain instance fields.
     */
    private static PanneauDescription panDescFavorite;
    private PanneauDescription panDescMAKuisine;
    private PanneauDescription panDescResultat;

    //chaine qui va contenir le numero de la recette sélectionnée

    String numeroRecetteFavorite = new String();

    //noms des fichiers créés pour l'exportation
    private static String nomDuFichierExportRecette=new String();

    /**
     * Name of the text file listing image names. It is set, written and deleted within each
     * export.
     */
    private static String nomDesImagesRecettes=new String();

    /**
     * Warning icon loaded from a path relative to the working directory and used by the export
     * warning. The delete handler loads its icons through DeterminerOS.cheminImage() instead.
     */
    Icon imageWarning = new ImageIcon(".Image/Thunderbird.png");

    /* *****************************************************
     *            Constructeurs de la classe
    ******************************************************** */
    public PanneauJtabbedPane(BarreDeMenu aBarreDeMenu)
    {
        // The menu bar given to the constructor is notified of every change of selected tab; it is
        // not kept in a field.
        addChangeListener(aBarreDeMenu);

        setTabPlacement( JTabbedPane.TOP );
        setTabLayoutPolicy( JTabbedPane.WRAP_TAB_LAYOUT );
        setPreferredSize(new Dimension(850, 750));
        setMinimumSize(new Dimension(570, 600));
        // Outer 3-pixel empty margin around a raised bevel border.
        setBorder( BorderFactory.createCompoundBorder( BorderFactory.createEmptyBorder( 3, 3, 3, 3 ),
                                                       BorderFactory.createRaisedBevelBorder()) );
        setFont(PolicesEtCouleurs.policeOnglet());

        // The tabs are built in this order so that favorites, all recipes, search results and the
        // add form sit at indices 0 to 3. Every setToolTipTextAt, setSelectedIndex and
        // getSelectedIndex test in this class relies on those indices.
        fabriqueOngletFavorite();
        fabriqueOngletMakuisine();
        fabriqueOngletResultatRecherche();
        fabriqueOngletAjoutRecet();
    }
    /* *****************************************************
     *    Méthodes pour la crétaion des onglets
    ******************************************************** */
    /*********************************************************************
     *                    Méthode ongletFavorites
     * fabrique l'onglet des recettes favorites avec sa liste et son
     * panneau descriptif
    *********************************************************************/
    public void fabriqueOngletFavorite()
    {
        // Ajout onglet favorites
        addTab("Favorites",ongletFavorites);
        // addTab appends the panel, and add with index 0 inserts it again at index 0. JTabbedPane
        // removes a component that is already present before inserting it, so the panel ends up in
        // a single tab at index 0.
        add(ongletFavorites, 0);
        setToolTipTextAt(0, "Favorites");
        // Création de la table
        tableModelFavorites = new RemplirListeRecette("SELECT distinct numeroRecette, nomRecette FROM Recette WHERE favorite=1 ORDER BY 2");
        // Création de la tablle
        listeRecettesFavorites = new JTableListeRecettes();

        // The model is queried for rows with favorite=1 and ordered by its second column, the
        // name. It is set on the table before trier is given the table, and the table then goes
        // into the tab's scroll pane.
        listeRecettesFavorites.setModel(tableModelFavorites);
        ((RemplirListeRecette)tableModelFavorites).trier(listeRecettesFavorites);
        ongletFavorites.ajoutScrollPane(listeRecettesFavorites);  // ajoute le modele à la classe
        listeRecettesFavorites.construireLaJTable();
        // construireLaJTable runs first, then the header of the name column, returned by the query
        // as NOMRECETTE, is relabelled for display.
        listeRecettesFavorites.getColumn("NOMRECETTE").setHeaderValue("Nom de la recette");

        // Ajout du panneau d'affichage pour la description d'une recette
        panDescFavorite = new PanneauDescription();
        // At start the description pane shows the welcome panel rather than a recipe, because no
        // row is selected yet.
        scrollDescRecetteFavorite = new JScrollPane(panDescFavorite,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        panDescFavorite.fabriquePanneauAccueil();
        // Scrolling moves 6 pixels per unit; every rebuild of this pane sets the same value again.
        scrollDescRecetteFavorite.getVerticalScrollBar().setUnitIncrement(6);

        ongletFavorites.add(scrollDescRecetteFavorite);

        // Ajout de l'écouteur
        listeRecettesFavorites.addMouseListener(new MouseAdapter()
        {
            // Each click discards the current description pane and builds a fresh one: remove the
            // old scroll pane, repaint, create a new panel and scroll pane set up for a recipe,
            // and add it back. Reusing the old panel would keep the previous recipe's content.
            public void mouseClicked(MouseEvent e)
            {
                	ongletFavorites.remove(scrollDescRecetteFavorite);

                    repaint();
                    panDescFavorite = new PanneauDescription();
                    scrollDescRecetteFavorite = new JScrollPane(panDescFavorite,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                    panDescFavorite.fabriqueAffichageRecette();
                    scrollDescRecetteFavorite.getVerticalScrollBar().setUnitIncrement(6);

                    ongletFavorites.add(scrollDescRecetteFavorite);

            		numeroRecetteSelectionnee = new String();
            		// JTable changes the selection on mouse press, so by the time mouseClicked
            		// fires the clicked row is the selected row. Its column 0 gives the number,
            		// which is stored before recuperInfoRecetteDesc is called.
            		numeroRecetteSelectionnee=listeRecettesFavorites.getValueAt(listeRecettesFavorites.getSelectedRow(), 0).toString(); // Colonne NUMERO de la table

            		recuperInfoRecetteDesc();


            }
        });
        listeRecettesFavorites.addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {}
            public void keyReleased(KeyEvent e) {}
            // Up, Down and Enter each rebuild the description pane and show the recipe of the row
            // the selection is about to move to. Other keys do nothing here.
            public void keyPressed(KeyEvent e) {
            	// Without a selected row (or in an empty list) there is no row to show.
            	if (listeRecettesFavorites.getSelectedRow() == -1) {
            		return;
            	}

            	// A key listener runs before the table's own key binding moves the selection, so
            	// getSelectedRow still returns the old row. Up therefore shows the row above it.
            	// On row 0, where the selection cannot move up, it shows row 0 again. Example:
            	// with row 3 selected, Up shows row 2's recipe.
            	if(e.getKeyCode()==java.awt.event.KeyEvent.VK_UP){
                    ongletFavorites.remove(scrollDescRecetteFavorite);
                    repaint();
                    panDescFavorite = new PanneauDescription();
                    scrollDescRecetteFavorite = new JScrollPane(panDescFavorite,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                    panDescFavorite.fabriqueAffichageRecette();
                    scrollDescRecetteFavorite.getVerticalScrollBar().setUnitIncrement(6);
                    ongletFavorites.add(scrollDescRecetteFavorite);

            		numeroRecetteSelectionnee = new String();
            		// The two tests on the selected row are exclusive, so exactly one of the two
            		// assignments runs.
            		if (listeRecettesFavorites.getSelectedRow() != 0)
            		{
            			numeroRecetteSelectionnee=listeRecettesFavorites.getValueAt(listeRecettesFavorites.getSelectedRow()-1, 0).toString(); // Colonne NUMERO de la table
            		}
            		if (listeRecettesFavorites.getSelectedRow() == 0)
            		{
            			numeroRecetteSelectionnee=listeRecettesFavorites.getValueAt(0, 0).toString(); // Colonne NUMERO de la table
            		}

            		recuperInfoRecetteDesc();
            	}
            	// Down shows the row below the current one. On the last row, where the selection
            	// stays put, it shows that last row again. Example: with 5 rows and row 4
            	// selected, it shows row 4.
            	if(e.getKeyCode()==java.awt.event.KeyEvent.VK_DOWN){
                    ongletFavorites.remove(scrollDescRecetteFavorite);
                    repaint();
                    panDescFavorite = new PanneauDescription();
                    scrollDescRecetteFavorite = new JScrollPane(panDescFavorite,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                    panDescFavorite.fabriqueAffichageRecette();
                    scrollDescRecetteFavorite.getVerticalScrollBar().setUnitIncrement(6);
                    ongletFavorites.add(scrollDescRecetteFavorite);

            		numeroRecetteSelectionnee = new String();
            		if (listeRecettesFavorites.getSelectedRow() != listeRecettesFavorites.getRowCount()-1)
            		{
            			numeroRecetteSelectionnee=listeRecettesFavorites.getValueAt(listeRecettesFavorites.getSelectedRow()+1, 0).toString(); // Colonne NUMERO de la table
            		}
            		if (listeRecettesFavorites.getSelectedRow() == listeRecettesFavorites.getRowCount()-1)
            		{
            			numeroRecetteSelectionnee=listeRecettesFavorites.getValueAt(listeRecettesFavorites.getRowCount()-1, 0).toString(); // Colonne NUMERO de la table
            		}

            		recuperInfoRecetteDesc();
            	}
            	// In a JTable, Enter moves the selection to the next row and wraps to the top
            	// after the last row. This branch mirrors that: it shows the next row, or row 0
            	// when the last row is selected. Example: with 5 rows and row 4 selected, it shows
            	// row 0.
            	if(e.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER){
                    ongletFavorites.remove(scrollDescRecetteFavorite);
                    repaint();
                    panDescFavorite = new PanneauDescription();
                    scrollDescRecetteFavorite = new JScrollPane(panDescFavorite,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                    panDescFavorite.fabriqueAffichageRecette();
                    scrollDescRecetteFavorite.getVerticalScrollBar().setUnitIncrement(6);
                    ongletFavorites.add(scrollDescRecetteFavorite);

            		numeroRecetteSelectionnee = new String();
            		if (listeRecettesFavorites.getSelectedRow() != listeRecettesFavorites.getRowCount()-1)
            		{
            			numeroRecetteSelectionnee=listeRecettesFavorites.getValueAt(listeRecettesFavorites.getSelectedRow()+1, 0).toString(); // Colonne NUMERO de la table
            		}
            		if (listeRecettesFavorites.getSelectedRow() == listeRecettesFavorites.getRowCount()-1)
            		{
            			numeroRecetteSelectionnee=listeRecettesFavorites.getValueAt(0, 0).toString(); // Colonne NUMERO de la table
            		}

            		recuperInfoRecetteDesc();
            	}
            }
        });

        // Building a list tab enables the delete and modify buttons of PanneauBouton; each of the
        // three list tabs does the same.
        PanneauBouton.getSupprimer().setEnabled(true);
        PanneauBouton.getModifier().setEnabled(true);
    }

	/**
	 * Builds the all-recipes tab with the same layout, listeners and key rules as the favorites
	 * tab. The query has no favorite filter, so every recipe appears once, ordered by name.
	 */
	public void fabriqueOngletMakuisine()
    {
        // Ajout onglet Les recettes MAKuisine
        addTab("Les recettes MAKuisine", ongletMAKuisine);
        // Re-inserted at index 1, the index that every test for this tab uses.
        add(ongletMAKuisine, 1);

        setToolTipTextAt(1, "Les recettes MAKuisine");
        // Création de la table
        tableModelMAKuisine = new RemplirListeRecette("SELECT distinct numeroRecette, nomRecette FROM Recette ORDER BY 2");
        // Création de la tablle
        listeRecettesMAKuisine = new JTableListeRecettes();

        listeRecettesMAKuisine.setModel(tableModelMAKuisine);
        ((RemplirListeRecette)tableModelMAKuisine).trier(listeRecettesMAKuisine);
        ongletMAKuisine.ajoutScrollPane(listeRecettesMAKuisine);  // ajoute le modele à la classe
        listeRecettesMAKuisine.construireLaJTable();
        // The name column is again returned as NOMRECETTE and relabelled for display.
        listeRecettesMAKuisine.getColumn("NOMRECETTE").setHeaderValue("Nom de la recette");

        // Ajout du panneau d'affichage pour la description d'une recette
        panDescMAKuisine = new PanneauDescription();
        scrollDescRecetteMAKuisine = new JScrollPane(panDescMAKuisine,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        panDescMAKuisine.fabriquePanneauAccueil();
        scrollDescRecetteMAKuisine.getVerticalScrollBar().setUnitIncrement(6);


        // The description pane goes in the centre of the tab panel, and every later rebuild puts
        // it back at the same place.
        ongletMAKuisine.add(scrollDescRecetteMAKuisine,BorderLayout.CENTER);



        // Ajout de l'écouteur
        listeRecettesMAKuisine.addMouseListener(new MouseAdapter()
        {
            // Same remove, rebuild and add sequence as the favorites click handler, applied to
            // this tab's pane. The clicked row's number is then stored and the description is
            // requested.
            public void mouseClicked(MouseEvent e)
            {
                ongletMAKuisine.remove(scrollDescRecetteMAKuisine);
                repaint();
                panDescMAKuisine = new PanneauDescription();
                scrollDescRecetteMAKuisine = new JScrollPane(panDescMAKuisine,
                        ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                panDescMAKuisine.fabriqueAffichageRecette();
                scrollDescRecetteMAKuisine.getVerticalScrollBar().setUnitIncrement(6);
                ongletMAKuisine.add(scrollDescRecetteMAKuisine, BorderLayout.CENTER);

            	numeroRecetteSelectionnee = new String();
            	numeroRecetteSelectionnee=listeRecettesMAKuisine.getValueAt(listeRecettesMAKuisine.getSelectedRow(), 0).toString(); // Colonne NUMERO de la table

            	recuperInfoRecetteDesc();
            }
        });

        listeRecettesMAKuisine.addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {}
            public void keyReleased(KeyEvent e) {}
            // Same key rules as the favorites list: Up picks the row above or stays on row 0, Down
            // picks the row below or stays on the last row, and Enter picks the next row or wraps
            // to row 0.
            public void keyPressed(KeyEvent e) {
            	// Without a selected row (or in an empty list) there is no row to show.
            	if (listeRecettesMAKuisine.getSelectedRow() == -1) {
            		return;
            	}

            	if(e.getKeyCode()==java.awt.event.KeyEvent.VK_UP){
                    ongletMAKuisine.remove(scrollDescRecetteMAKuisine);
                    repaint();
                    panDescMAKuisine = new PanneauDescription();
                    scrollDescRecetteMAKuisine = new JScrollPane(panDescMAKuisine,
                            ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                    panDescMAKuisine.fabriqueAffichageRecette();
                    scrollDescRecetteMAKuisine.getVerticalScrollBar().setUnitIncrement(6);
                    ongletMAKuisine.add(scrollDescRecetteMAKuisine, BorderLayout.CENTER);

            		numeroRecetteSelectionnee = new String();
            		// The selection has not moved yet, so the row above the current one is the row
            		// about to be shown.
            		if (listeRecettesMAKuisine.getSelectedRow() != 0)
            		{
            			numeroRecetteSelectionnee=listeRecettesMAKuisine.getValueAt(listeRecettesMAKuisine.getSelectedRow()-1, 0).toString(); // Colonne NUMERO de la table
            		}
            		if (listeRecettesMAKuisine.getSelectedRow() == 0)
            		{
            			numeroRecetteSelectionnee=listeRecettesMAKuisine.getValueAt(0, 0).toString(); // Colonne NUMERO de la table
            		}

            		recuperInfoRecetteDesc();
            	}
            	if(e.getKeyCode()==java.awt.event.KeyEvent.VK_DOWN){
                    ongletMAKuisine.remove(scrollDescRecetteMAKuisine);
                    repaint();
                    panDescMAKuisine = new PanneauDescription();
                    scrollDescRecetteMAKuisine = new JScrollPane(panDescMAKuisine,
                            ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                    panDescMAKuisine.fabriqueAffichageRecette();
                    scrollDescRecetteMAKuisine.getVerticalScrollBar().setUnitIncrement(6);
                    ongletMAKuisine.add(scrollDescRecetteMAKuisine, BorderLayout.CENTER);

            		numeroRecetteSelectionnee = new String();
            		// At the last row, Down keeps showing that row, since the selection cannot
            		// move further down.
            		if (listeRecettesMAKuisine.getSelectedRow() != listeRecettesMAKuisine.getRowCount()-1)
            		{
            			numeroRecetteSelectionnee=listeRecettesMAKuisine.getValueAt(listeRecettesMAKuisine.getSelectedRow()+1, 0).toString(); // Colonne NUMERO de la table
            		}
            		if (listeRecettesMAKuisine.getSelectedRow() == listeRecettesMAKuisine.getRowCount()-1)
            		{
            			numeroRecetteSelectionnee=listeRecettesMAKuisine.getValueAt(listeRecettesMAKuisine.getRowCount()-1, 0).toString(); // Colonne NUMERO de la table
            		}

            		recuperInfoRecetteDesc();
            	}
            	if(e.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER){
                    ongletMAKuisine.remove(scrollDescRecetteMAKuisine);
                    repaint();
                    panDescMAKuisine = new PanneauDescription();
                    scrollDescRecetteMAKuisine = new JScrollPane(panDescMAKuisine,
                            ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                    panDescMAKuisine.fabriqueAffichageRecette();
                    scrollDescRecetteMAKuisine.getVerticalScrollBar().setUnitIncrement(6);
                    ongletMAKuisine.add(scrollDescRecetteMAKuisine, BorderLayout.CENTER);

            		numeroRecetteSelectionnee = new String();
            		// At the last row Enter wraps, so row 0 is shown, matching the table's own
            		// move.
            		if (listeRecettesMAKuisine.getSelectedRow() != listeRecettesMAKuisine.getRowCount()-1)
            		{
            			numeroRecetteSelectionnee=listeRecettesMAKuisine.getValueAt(listeRecettesMAKuisine.getSelectedRow()+1, 0).toString(); // Colonne NUMERO de la table
            		}
            		if (listeRecettesMAKuisine.getSelectedRow() == listeRecettesMAKuisine.getRowCount()-1)
            		{
            			numeroRecetteSelectionnee=listeRecettesMAKuisine.getValueAt(0, 0).toString(); // Colonne NUMERO de la table
            		}

            		recuperInfoRecetteDesc();
            	}
            }
        });


        // This tab also enables the delete and modify buttons.
        PanneauBouton.getSupprimer().setEnabled(true);
        PanneauBouton.getModifier().setEnabled(true);
    }

	 /*******************************************************************************
	 *    					Méthode fabriqueOngletResultatRecherche
	 * fabrique l'onglet des résultats de la recherche avec sa liste et son
	 * panneau descriptif
	 *******************************************************************************/
    public void fabriqueOngletResultatRecherche()
    {
        // Ajout onglet résultats de la recherche
        addTab("Résultats de la recherche", ongletResultats);
        // Re-inserted at index 2, the index the search, print, PDF, edit, save and delete branches
        // test for this tab.
        add(ongletResultats, 2);

        setToolTipTextAt(2, "Résultats de la recherche");

        // Each call creates a fresh RechercheLucene model and a fresh table. Since the "Valider"
        // event calls this method again, each search replaces the previous results list and its
        // model.
        tableModelRecherche = new RechercheLucene();
        listeRecettesRecherche = new JTableListeRecettes();

        listeRecettesRecherche.setModel(tableModelRecherche);
        ((RechercheLucene)tableModelRecherche).trier(listeRecettesRecherche);
        ongletResultats.ajoutScrollPane(listeRecettesRecherche);

        listeRecettesRecherche.construireLaJTable();
        // This model names its name column "B", and it is relabelled for display.
        listeRecettesRecherche.getColumn("B").setHeaderValue("Nom de la recette");

        // Ajout du panneau d'affichage pour la description d'une recette
        panDescResultat = new PanneauDescription();
        scrollDescRecetteRecherche = new JScrollPane(panDescResultat,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        panDescResultat.fabriquePanneauAccueil();
        scrollDescRecetteRecherche.getVerticalScrollBar().setUnitIncrement(6);
        // The results tab starts on the welcome panel, like the other two list tabs.
        ongletResultats.add(scrollDescRecetteRecherche, BorderLayout.CENTER);

        // Ajout de l'écouteur
        listeRecettesRecherche.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                ongletResultats.remove(scrollDescRecetteRecherche);
                repaint();
                panDescResultat = new PanneauDescription();
                // Here the recipe display is built before the panel is wrapped in its scroll pane,
                // the reverse of the order in the other two tabs.
                panDescResultat.fabriqueAffichageRecette();
                scrollDescRecetteRecherche = new JScrollPane(panDescResultat,
                        ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

                scrollDescRecetteRecherche.getVerticalScrollBar().setUnitIncrement(6);
                ongletResultats.add(scrollDescRecetteRecherche, BorderLayout.CENTER);

            	numeroRecetteSelectionnee = new String();
            	// Column 0 of the selected row gives the number stored for recuperInfoRecetteDesc.
            	numeroRecetteSelectionnee=listeRecettesRecherche.getValueAt(listeRecettesRecherche.getSelectedRow(), 0).toString(); // Colonne NUMERO de la table

            	recuperInfoRecetteDesc();
            }
        });

        listeRecettesRecherche.addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {}
            public void keyReleased(KeyEvent e) {}
            // Same Up, Down and Enter rules as the other two lists, applied to the results list
            // and its description pane.
            public void keyPressed(KeyEvent e) {
            	// Without a selected row (or in an empty list) there is no row to show.
            	if (listeRecettesRecherche.getSelectedRow() == -1) {
            		return;
            	}

            	if(e.getKeyCode()==java.awt.event.KeyEvent.VK_UP){
                    ongletResultats.remove(scrollDescRecetteRecherche);
                    repaint();
                    panDescResultat = new PanneauDescription();
                    panDescResultat.fabriqueAffichageRecette();
                    scrollDescRecetteRecherche = new JScrollPane(panDescResultat,
                            ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

                    scrollDescRecetteRecherche.getVerticalScrollBar().setUnitIncrement(6);
                    ongletResultats.add(scrollDescRecetteRecherche, BorderLayout.CENTER);

            		numeroRecetteSelectionnee = new String();
            		// Row above the current selection, or row 0 again at the top.
            		if (listeRecettesRecherche.getSelectedRow() != 0)
            		{
            			numeroRecetteSelectionnee=listeRecettesRecherche.getValueAt(listeRecettesRecherche.getSelectedRow()-1, 0).toString(); // Colonne NUMERO de la table
            		}
            		if (listeRecettesRecherche.getSelectedRow() == 0)
            		{
            			numeroRecetteSelectionnee=listeRecettesRecherche.getValueAt(0, 0).toString(); // Colonne NUMERO de la table
            		}

            		recuperInfoRecetteDesc();
            	}
            	if(e.getKeyCode()==java.awt.event.KeyEvent.VK_DOWN){
                    ongletResultats.remove(scrollDescRecetteRecherche);
                    repaint();
                    panDescResultat = new PanneauDescription();
                    panDescResultat.fabriqueAffichageRecette();
                    scrollDescRecetteRecherche = new JScrollPane(panDescResultat,
                            ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

                    scrollDescRecetteRecherche.getVerticalScrollBar().setUnitIncrement(6);
                    ongletResultats.add(scrollDescRecetteRecherche, BorderLayout.CENTER);

            		numeroRecetteSelectionnee = new String();
            		// Row below the current selection, or the last row again at the bottom.
            		if (listeRecettesRecherche.getSelectedRow() != listeRecettesRecherche.getRowCount()-1)
            		{
            			numeroRecetteSelectionnee=listeRecettesRecherche.getValueAt(listeRecettesRecherche.getSelectedRow()+1, 0).toString(); // Colonne NUMERO de la table
            		}
            		if (listeRecettesRecherche.getSelectedRow() == listeRecettesRecherche.getRowCount()-1)
            		{
            			numeroRecetteSelectionnee=listeRecettesRecherche.getValueAt(listeRecettesRecherche.getRowCount()-1, 0).toString(); // Colonne NUMERO de la table
            		}

            		recuperInfoRecetteDesc();
            	}
            	if(e.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER){
            		ongletResultats.remove(scrollDescRecetteRecherche);
                    repaint();
                    panDescResultat = new PanneauDescription();
                    panDescResultat.fabriqueAffichageRecette();
                    scrollDescRecetteRecherche = new JScrollPane(panDescResultat,
                            ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

                    scrollDescRecetteRecherche.getVerticalScrollBar().setUnitIncrement(6);
                    ongletResultats.add(scrollDescRecetteRecherche,BorderLayout.CENTER);

            		numeroRecetteSelectionnee = new String();
            		// Next row, or row 0 when the last row is selected, as the table's Enter
            		// action wraps.
            		if (listeRecettesRecherche.getSelectedRow() != listeRecettesRecherche.getRowCount()-1)
            		{
            			numeroRecetteSelectionnee=listeRecettesRecherche.getValueAt(listeRecettesRecherche.getSelectedRow()+1, 0).toString(); // Colonne NUMERO de la table
            		}
            		if (listeRecettesRecherche.getSelectedRow() == listeRecettesRecherche.getRowCount()-1)
            		{
            			numeroRecetteSelectionnee=listeRecettesRecherche.getValueAt(0, 0).toString(); // Colonne NUMERO de la table
            		}

            		recuperInfoRecetteDesc();
            	}
            }
        });


        // The results tab also enables the delete and modify buttons, so running a search enables
        // them again.
        PanneauBouton.getSupprimer().setEnabled(true);
        PanneauBouton.getModifier().setEnabled(true);
    }

    /**
     * fabrique et ajoute l'onglet pour ajouter une recette
     */
    public void fabriqueOngletAjoutRecet()
    {
        // Ajout onglet Ajout nouvelle recette
        addTab("Ajouter une recette", ongletAjoutRecet);
        // Re-inserted at index 3, after the three list tabs.
        add(ongletAjoutRecet, 3);

        setToolTipTextAt(3, "Ajouter une recette");

        // A new menu bar is created for the add form and passed to it. Its save action is enabled
        // only after the panel has been placed in the tab.
        barreDeMenu = new BarreDeMenu();
        panneauAjoutRecette = new PanneauAjoutRecette(barreDeMenu);
        panneauAjoutRecette.setOpaque(true);
        //inscrit le panneau d'ajout comme écouteur du traitement
        Traitement.getinstance().ajouteEcouteur(this.panneauAjoutRecette);

        // The add form fills the centre of its tab.
        ongletAjoutRecet.add(panneauAjoutRecette,BorderLayout.CENTER);

        barreDeMenu.getActionEnregistrer().setEnabled(true);
    }
    /* *****************************************************
     *     Méthodes appellées selon les onglets affichés
    ******************************************************** */

    /*********************************************************************
    *                            recupInfoRecetteDesc
    *
    * envoi une requete à la base pour la recette dont le numéro a été
    * sélectionné. Récupère les informations de cette recette:
    *
  *********************************************************************/

    public void recuperInfoRecetteDesc()
    {
         // Creating the RecupInfoBaseDescription object is the whole method; the object is not
         // kept. Every caller stores the recipe number in numeroRecetteSelectionnee just before
         // calling it.
         RecupInfoBaseDescription infoRecette = new RecupInfoBaseDescription();
    }

    /********************************************************************
    *						affichePannelLogo()
    * désélectionne la liste et réaffiche le panneau accueil
    *********************************************************************/

    public void affichePannelLogo(JTableListeRecettes listeAMettreAJour , PanneauDescription panneauAMettreAjour)
    {
    	// Clears the list's selection, then empties and refills the given description panel with
    	// the welcome view. The panel and its scroll pane are kept, not replaced.
    	listeAMettreAJour.clearSelection();
    	panneauAMettreAjour.removeAll();
    	panneauAMettreAjour.fabriquePanneauAccueil();
    }

    /*********************************************************************
    *                              majDescRecette
    * met à jour le panneau descriptif de l'onglet affiché
   *********************************************************************/
    public void majDescRecette()
    {
    	// Shows again the selected recipe of the tab on show and resets the other two list tabs to
    	// the welcome view. When the tab's own list is empty, only that tab is reset. It runs when
    	// an edit is left and when this component is hidden.
    	if(getSelectedIndex()==0)
    	{
    		if (listeRecettesFavorites.getRowCount()!=0)
    		{
    			ongletFavorites.remove(scrollDescRecetteFavorite);
                repaint();
                panDescFavorite = new PanneauDescription();
                // This scroll pane is built with JScrollPane's default policies, which are also
                // "as needed" for both scroll bars.
                scrollDescRecetteFavorite = new JScrollPane(panDescFavorite  );

                panDescFavorite.fabriqueAffichageRecette();
                scrollDescRecetteFavorite.getVerticalScrollBar().setUnitIncrement(6);
                ongletFavorites.add(scrollDescRecetteFavorite,BorderLayout.CENTER);

        		numeroRecetteSelectionnee = new String();
        		// The number is taken from the row selected now, then the description is requested
        		// with it.
        		numeroRecetteSelectionnee=listeRecettesFavorites.getValueAt(listeRecettesFavorites.getSelectedRow(), 0).toString(); // Colonne NUMERO de la table

        		recuperInfoRecetteDesc();

        		// The other two list tabs lose their selection and go back to the welcome panel.
        		affichePannelLogo(listeRecettesMAKuisine,panDescMAKuisine);
        		affichePannelLogo(listeRecettesRecherche,panDescResultat);

    		}
    		else
    		{
    			affichePannelLogo(listeRecettesFavorites,panDescFavorite);
    		}
    	}

    	if(getSelectedIndex()==1)
    	{
    		if (listeRecettesMAKuisine.getRowCount() != 0)
    		{
    			ongletMAKuisine.remove(scrollDescRecetteMAKuisine);
                repaint();
                panDescMAKuisine = new PanneauDescription();
                scrollDescRecetteMAKuisine = new JScrollPane(panDescMAKuisine  );
                panDescMAKuisine.fabriqueAffichageRecette();
                scrollDescRecetteMAKuisine.getVerticalScrollBar().setUnitIncrement(6);
                ongletMAKuisine.add(scrollDescRecetteMAKuisine,BorderLayout.CENTER);

        		numeroRecetteSelectionnee = new String();
        		numeroRecetteSelectionnee=listeRecettesMAKuisine.getValueAt(listeRecettesMAKuisine.getSelectedRow(), 0).toString(); // Colonne NUMERO de la table

        		recuperInfoRecetteDesc();
        		// Prints a trace line to standard output each time this branch runs.
        		System.out.println("passe dans la makuisine");
        		// From the all-recipes tab, the results and favorites tabs are the ones reset.
        		affichePannelLogo(listeRecettesRecherche,panDescResultat);
        		affichePannelLogo(listeRecettesFavorites,panDescFavorite);
    		}
    		else
    		{
    			affichePannelLogo(listeRecettesMAKuisine,panDescMAKuisine);
    		}
    	}

    	if(getSelectedIndex()==2)
    	{
    		if (listeRecettesRecherche.getRowCount() != 0 )
    		{
    			ongletResultats.remove(scrollDescRecetteRecherche);
                repaint();
                panDescResultat = new PanneauDescription();
                scrollDescRecetteRecherche = new JScrollPane(panDescResultat);
                panDescResultat.fabriqueAffichageRecette();
                scrollDescRecetteRecherche.getVerticalScrollBar().setUnitIncrement(6);
                ongletResultats.add(scrollDescRecetteRecherche,BorderLayout.CENTER);

        		numeroRecetteSelectionnee = new String();
        		numeroRecetteSelectionnee=listeRecettesRecherche.getValueAt(listeRecettesRecherche.getSelectedRow(), 0).toString(); // Colonne NUMERO de la table

        		recuperInfoRecetteDesc();

        		// From the results tab, the all-recipes and favorites tabs are the ones reset.
        		affichePannelLogo(listeRecettesMAKuisine,panDescMAKuisine);
        		affichePannelLogo(listeRecettesFavorites,panDescFavorite);
    		}
    		else
    		{
    			// An empty results list only resets its own tab.
    			affichePannelLogo(listeRecettesRecherche,panDescResultat);
    		}
    	}

    }

    /*********************************************************************
    *                            exporterLesRecettes()
	* exporte les recettes sélectionnées de la table dans un fichier zip
   *********************************************************************/

    public void exporterLesRecettes(JTable table)
    {
        // With no row selected the user gets a warning and nothing is written. The second test is
        // the exact opposite, so only one of the two blocks runs.
        if(table.getSelectedRow()==-1)
        {
            modificationEnCours=false;
           JOptionPane.showMessageDialog(null, "Vous devez sélectionner une ou des recettes pour pouvoir faire une exportation!!!!","AVERTISSEMENT!", JOptionPane.WARNING_MESSAGE,imageWarning);

        }

        if(table.getSelectedRow()!=-1)
    	{

    	    //crée un tableau de tous les numeros de recette sélectionnés
            int[] lignesSelectionnees=table.getSelectedRows();

            // The count of selected rows is stored for other classes to read.
            setNombreDeRecetteAexporter(table.getSelectedRowCount());

            // Walks the selected rows from last to first and appends each number in parentheses.
            // Example: if rows 1 and 4 hold numbers 12 and 7, i=2 adds "(7)" and i=1 adds "(12)",
            // giving "(7)(12)" after the empty start set by propertyChange.
            for (int i = table.getSelectedRows().length ; i >0 ;i--)
            {
                numeroRecetteAExporter+="("+table.getValueAt(lignesSelectionnees[i-1],0).toString()+")";
            }

          // Replacing each ")(" with "," turns "(7)(12)" into "(7,12)", a parenthesised comma
          // list. A single recipe stays "(7)".
          numeroRecetteAExporter=numeroRecetteAExporter.replace(")(", ",");

          //récupère les recettes à exporter
          RecupRecettesPourExport recuperationRecettes = new RecupRecettesPourExport();

          // The recipe data file has a fixed name and gets the lines returned by
          // RecupRecettesPourExport.getLigne(), written through ExporterRecettes.
          nomDuFichierExportRecette="MAKuisineExportRecette"+".txt";

          ExporterRecettes.enregistrerFichierExport(nomDuFichierExportRecette,RecupRecettesPourExport.getLigne());

          //traitement pour qu'il n'y ai que le nom de l'image
          nomDesImagesRecettes="NomImage"+".txt";
          // The image list's toString gives text such as "[a.jpg, b.jpg]". Dropping the brackets
          // and turning each ", " into the platform line separator leaves one name per line:
          // "a.jpg", then "b.jpg". With no images the text is empty.
          String formatNomRecette = RecupRecettesPourExport.getListImage().toString();
      	  formatNomRecette=formatNomRecette.replace("[", "");
      	  formatNomRecette=formatNomRecette.replace("]", "");
          String retourChariot = System.getProperty("line.separator");

          	  formatNomRecette=formatNomRecette.replace(", ", retourChariot);

          // The image name list is written to its own text file, the second file placed in the
          // zip.
          ExporterRecettes.enregistrerFichierExport(nomDesImagesRecettes , formatNomRecette);

          //création d'un tableau de string qui contient le lien du fichier txt des recettes exportées , le nom des images et
          //tous les liens des images des recettes

          int nbFichierImage=RecupRecettesPourExport.getListImage().size()+2;

          // The array holds the two text files at indices 0 and 1, followed by one entry per
          // image, so 3 images give a length of 5.
          String [] fichierAexporter=new String[nbFichierImage];
          fichierAexporter[0]=new String(nomDuFichierExportRecette);
          fichierAexporter[1]=new String(nomDesImagesRecettes);

          // n starts at 1 and is increased before each store, so the first image lands at index 2
          // and the last at the end of the array.
          int n=1;
          //chemin des images des recettes;
          for(String ligneImage : RecupRecettesPourExport.getListImage())
          {
        	  n++;
        	  fichierAexporter[n]= new String(ligneImage);
          }
          // The zip is built from the whole array when ZipperUnFichier is constructed, before any
          // of these files is deleted below.
          ZipperUnFichier creationZip = new ZipperUnFichier(fichierAexporter);

          //on supprime tous les fichiers ajoutes dans le zip

          //les images
              for (int i=0;i<fichierAexporter.length;i++)
              {
                  // After zipping, each listed name is deleted from the system temporary
                  // directory. The two text files are then also deleted by their plain relative
                  // names. File.delete returns false rather than throwing when a file is absent,
                  // and that result is not checked.
                  File myFileImage= new File(System.getProperty("java.io.tmpdir"), fichierAexporter[i]);
                  myFileImage.delete();
              }
              //le fichier txt des recettes exportées
              File myFileExportRecette= new File(nomDuFichierExportRecette);
              myFileExportRecette.delete();
              //le fichier txt du nom des images
              File myFileExportNomImage= new File(nomDesImagesRecettes);
              myFileExportNomImage.delete();
    	}
    }
    /*********************************************************************
    *			       propertyChangeListener
    * traite les événements reçus selon leur nom
   *********************************************************************/

    public void propertyChange(PropertyChangeEvent aPCE)
    {
    	// Each event name is tested in its own if, so an event runs only the branch whose name
    	// matches. Within a branch, the tab on show decides which list is used.
    	String cause=aPCE.getPropertyName();

        if (cause.equals("exporterRecette"))
    	{
    		// The export list is emptied here because exporterLesRecettes only appends to it. Tab
    		// 3, the add form, matches none of the tests and exports nothing.
    		numeroRecetteAExporter = new String();

    		if(getSelectedIndex()==0)
    		{
                exporterLesRecettes(listeRecettesFavorites);
    		}
    		if(getSelectedIndex()==1)
    		{
                exporterLesRecettes(listeRecettesMAKuisine);
    		}
    		if(getSelectedIndex()==2)
    		{
                exporterLesRecettes(listeRecettesRecherche);
    		}
    	}
    	if (cause.equals("Valider"))
    	{
    		// A search result replaces the whole results tab: clear the panel, rebuild it with a
    		// new search model, restore its title, bring it to the front, add the count label at
    		// the bottom, style the label and enable the tab.
    		ongletResultats.removeAll();
    		fabriqueOngletResultatRecherche();
        	ongletResultats.setTitreHaut(titreOngletResultat);

    		setSelectedIndex(2);
    		 ongletResultats.add(nbResultat,BorderLayout.SOUTH);
    	     nbResultat.setForeground(PolicesEtCouleurs.couleurGrisFonceMoins());
    	     nbResultat.setFont(PolicesEtCouleurs.policeTexte13());
    		setEnabledAt(2, true);
    	}
    	if(cause.equals("importerBase")){

    		// After an import, the three list tabs are emptied and rebuilt from fresh queries and
    		// a fresh search model, and the favorites tab is shown. The add-recipe tab is left as
    		// it was.
    		ongletFavorites.removeAll();
    		fabriqueOngletFavorite();

    		ongletMAKuisine.removeAll();
    		fabriqueOngletMakuisine();

    		ongletResultats.removeAll();
    		fabriqueOngletResultatRecherche();
    		setSelectedIndex(0);
    	}
    	// Printing needs a selected row on the tab on show. Creating ImprimerPdf does the work.
    	// With no row selected, the edit flag is cleared and a warning is shown instead.
    	if (cause.equals("Imprimer"))
		  {
			if(getSelectedIndex()==0)
			{
				if (listeRecettesFavorites.getSelectedRow()!=-1)
					{
						ImprimerPdf imprPdf = new ImprimerPdf();
					}
				else
					{
						modificationEnCours=false;
						Icon image = new ImageIcon(".Image/Thunderbird.png");
						JOptionPane.showMessageDialog(null, "Vous devez sélectionner une recette pour pouvoir l'imprimer!!!!","AVERTISSEMENT!", JOptionPane.WARNING_MESSAGE,image);
					}
			}

			if(getSelectedIndex()==1)
					{
						if (listeRecettesMAKuisine.getSelectedRow()!=-1)
							{
								ImprimerPdf imprPdf = new ImprimerPdf();
							}
						else
							{
								modificationEnCours=false;
								Icon image = new ImageIcon(".Image/Thunderbird.png");
								JOptionPane.showMessageDialog(null, "Vous devez sélectionner une recette pour pouvoir l'imprimer!!!!","AVERTISSEMENT!", JOptionPane.WARNING_MESSAGE,image);
							}
					}

			if(getSelectedIndex()==2)
			{
				if (listeRecettesRecherche.getSelectedRow()!=-1)
					{
						ImprimerPdf imprPdf = new ImprimerPdf();
					}
				else
					{
						modificationEnCours=false;
						Icon image = new ImageIcon(".Image/Thunderbird.png");
						JOptionPane.showMessageDialog(null, "Vous devez sélectionner une recette pour pouvoir l'imprimer!!!!","AVERTISSEMENT!", JOptionPane.WARNING_MESSAGE,image);
					}
			}
	  	}
    	// PDF export follows the same pattern as printing: ExporterPdf is created only when the
    	// tab on show has a selected row, otherwise a warning is shown.
    	if (cause.equals("pdf"))
    	{
			if(getSelectedIndex()==0)
			{
				if (listeRecettesFavorites.getSelectedRow()!=-1)
					{
						ExporterPdf exprPdf = new ExporterPdf();
					}
				else
					{
						modificationEnCours=false;
						Icon image = new ImageIcon(".Image/Thunderbird.png");
						JOptionPane.showMessageDialog(null, "Vous devez sélectionner une recette pour pouvoir l'exporter au format pdf!!!!","AVERTISSEMENT!", JOptionPane.WARNING_MESSAGE,image);
					}
			}

			if(getSelectedIndex()==1)
			{
				if (listeRecettesMAKuisine.getSelectedRow()!=-1)
					{
						ExporterPdf exprPdf = new ExporterPdf();
					}
				else
					{
						modificationEnCours=false;
						Icon image = new ImageIcon(".Image/Thunderbird.png");
						JOptionPane.showMessageDialog(null, "Vous devez sélectionner une recette pour pouvoir l'exporter au format pdf!!!!","AVERTISSEMENT!", JOptionPane.WARNING_MESSAGE,image);
					}
			}

			if(getSelectedIndex()==2)
					{
						if (listeRecettesRecherche.getSelectedRow()!=-1)
							{
								ExporterPdf exprPdf = new ExporterPdf();
							}
						else
							{
								modificationEnCours=false;
								Icon image = new ImageIcon(".Image/Thunderbird.png");
								JOptionPane.showMessageDialog(null, "Vous devez sélectionner une recette pour pouvoir l'exporter au format pdf!!!!","AVERTISSEMENT!", JOptionPane.WARNING_MESSAGE,image);
							}
					}
		}
		if (cause.equals("Modifier"))
		{
			// The stored number is cleared first, then set from column 0 of the selected row of
			// the tab on show. The edit window and RecupInfoBaseModif are created only after it is
			// set.
			numeroRecetteSelectionnee = new String();
			if(getSelectedIndex()==0)
			{
				if (listeRecettesFavorites.getSelectedRow()!=-1)
					{
						// Set before the edit window opens here, but after it on tabs 1 and 2.
						// Both orders leave the flag true from the start of the edit until it is left.
						modificationEnCours=true;
						numeroRecetteSelectionnee=listeRecettesFavorites.getValueAt(listeRecettesFavorites.getSelectedRow(), 0).toString(); // Colonne NUMERO de la table

						FenetreModification fenetreModifRecet=new FenetreModification();
						RecupInfoBaseModif recupInfoRecetteModif = new RecupInfoBaseModif();
					}
				else
					{
						modificationEnCours=false;
						Icon image = new ImageIcon(".Image/Thunderbird.png");
						JOptionPane.showMessageDialog(null, "Vous devez sélectionner une recette pour pouvoir la modifier!!!!","AVERTISSEMENT!", JOptionPane.WARNING_MESSAGE,image);
					}
			}

			if(getSelectedIndex()==1)
			{
				// Same as the favorites branch, taking the number from the all-recipes list.
				if (listeRecettesMAKuisine.getSelectedRow()!=-1)
					{
						numeroRecetteSelectionnee=listeRecettesMAKuisine.getValueAt(listeRecettesMAKuisine.getSelectedRow(), 0).toString(); // Colonne NUMERO de la table

						FenetreModification fenetreModifRecet=new FenetreModification();
						RecupInfoBaseModif recupInfoRecetteModif = new RecupInfoBaseModif();

						 modificationEnCours=true;
					}
				else
					{
						modificationEnCours=false;
						Icon image = new ImageIcon(".Image/Thunderbird.png");
						JOptionPane.showMessageDialog(null, "Vous devez sélectionner une recette pour pouvoir la modifier!!!!","AVERTISSEMENT!", JOptionPane.WARNING_MESSAGE,image);
					}
			}

			if(getSelectedIndex()==2)
			{
					// Same again, taking the number from the results list.
					if (listeRecettesRecherche.getSelectedRow()!=-1)
					{
						numeroRecetteSelectionnee=listeRecettesRecherche.getValueAt(listeRecettesRecherche.getSelectedRow(), 0).toString(); // Colonne NUMERO de la table

						FenetreModification fenetreModifRecet = new FenetreModification();
						RecupInfoBaseModif recupInfoRecetteModif = new RecupInfoBaseModif();

						 modificationEnCours=true;
					}
				else
					{
						modificationEnCours=false;
						Icon image = new ImageIcon(".Image/Thunderbird.png");
						JOptionPane.showMessageDialog(null, "Vous devez sélectionner une recette pour pouvoir la modifier!!!!","AVERTISSEMENT!", JOptionPane.WARNING_MESSAGE,image);
					}
			}
		}

		// Copies the edited name into column 1 of every row whose number matches, in all three
		// lists. It also adds or removes the favorites row to follow the heart state. This listener
		// runs before the edit window's, so the recipe is saved here and the lists follow only a
		// save that went through.
		if(cause.equals("Sauvegarder") && FenetreModification.enregistrerLaRecetteModif())
		{
			// Because && stops at a false left side, enregistrerLaRecetteModif is called only for
			// the "Sauvegarder" event. On the favorites tab, the edited recipe is the selected
			// favorites row.
			if(getSelectedIndex()==0)
			{
 				String aValueNom = FenetreModification.getNomRecetteModif().getText();

 				// The number is read from the selected row before any row is removed. Every row in
 				// the three lists whose number matches it, ignoring case, then takes the new name
 				// in column 1.
 				String numeroRecetteMiseAJourFavorite = getListeRecettesFavorites().getValueAt(getListeRecettesFavorites().getSelectedRow(), 0).toString();
 				//met à jour la table favorite
 				for(int ii=0;ii<getListeRecettesFavorites().getRowCount();ii++) {
 		            if (getListeRecettesFavorites().getValueAt(ii, 0).toString().equalsIgnoreCase(numeroRecetteMiseAJourFavorite))
 		            {
 		                String valeurOK=aValueNom;
 		                getListeRecettesFavorites().setValueAt(valeurOK, ii, 1);
 		            }
 		        }
 				// With the heart unset, the selected favorites row is removed from the model. Its
 				// view index is converted first, since the table can be sorted and view and model
 				// order can differ.
 				if(PanneauCoeurModif.isCoeurEstRougeModifInit()==false)
 				{
					//Récupère l'index de la ligne sélectionnée
					int lignesFavorites = PanneauJtabbedPane.getListeRecettesFavorites().getSelectedRow();
					RemplirListeRecette rempFavorite = (RemplirListeRecette) PanneauJtabbedPane.getListeRecettesFavorites().getModel();
					rempFavorite.removeRow(getListeRecettesFavorites().convertRowIndexToModel(lignesFavorites));

					// Row 0 is selected again so the list keeps a selection. This is skipped when
					// the list is now empty and has no row 0.
					if (getListeRecettesFavorites().getRowCount()!= 0) {
					getListeRecettesFavorites().addRowSelectionInterval(0,0);
					}

 				}


 				//met à jour la table MAKuisine
 				for(int ii=0;ii<getListeRecettesMAKuisine().getRowCount();ii++) {
 		            // The all-recipes list takes the new name on its matching row.
 		            if (getListeRecettesMAKuisine().getValueAt(ii, 0).toString().equalsIgnoreCase(numeroRecetteMiseAJourFavorite))
 		            {
 		                String valeurOK=aValueNom;
 		                getListeRecettesMAKuisine().setValueAt(valeurOK, ii, 1);
 		            }
 		        }
 				//met à jour la table recherche
 				for(int ii=0;ii<getListeRecettesRecherche().getRowCount();ii++) {
 		            // The results list takes the new name on its matching row, if the recipe is
 		            // among the results.
 		            if (getListeRecettesRecherche().getValueAt(ii, 0).toString().equalsIgnoreCase(numeroRecetteMiseAJourFavorite))
 		            {
 		                String valeurOK=aValueNom;
 		                getListeRecettesRecherche().setValueAt(valeurOK, ii, 1);
 		            }
 		        }
			}

			if(getSelectedIndex()==1)
			{
				String aValueNom = FenetreModification.getNomRecetteModif().getText();

 				// On the all-recipes tab, the edited recipe is the selected row of that list.
 				String numeroRecetteMiseAJourMAKuisine = getListeRecettesMAKuisine().getValueAt(getListeRecettesMAKuisine().getSelectedRow(), 0).toString();

 				// The branch depends on two things: the favorite state held by RecupInfoBaseModif
 				// as "0" or "1", and the heart state read from PanneauCoeurModif.
 				if(RecupInfoBaseModif.getFavorite().equals("0"))
 				{
 					if(PanneauCoeurModif.isCoeurEstRougeModifInit()==true)
 					{

 						// The new favorites row holds the number and the edited name in the list's
 						// column order, 0 then 1. addRow is also given the favorites table.
 						Vector <Object> row= new Vector<Object>();
					    Object aValueNumero = numeroRecetteMiseAJourMAKuisine;
					    Object aNom = FenetreModification.getNomRecetteModif().getText();
					    row.add(aValueNumero);
					    row.add(aNom);

					    ((RemplirListeRecette) getListeRecettesFavorites().getModel()).addRow(row,getListeRecettesFavorites());


 						// Because the state is now "1", the test at the "1" branch below is also
 						// reached in this same call. It renames the row just added, and removes it
 						// only if the heart is unset, which cannot be the case on this path.
 						RecupInfoBaseModif.setFavorite("1");
 					}
 					// With the heart unset the state stays "0". Any favorites row carrying this
 					// number is renamed, then removed from the model through its converted index.
 					if(PanneauCoeurModif.isCoeurEstRougeModifInit()==false)
 					{
 						RecupInfoBaseModif.setFavorite("0");

 						//met à jour la table favorite
 		 				for(int ii=0;ii<getListeRecettesFavorites().getRowCount();ii++) {
 		 		            if (getListeRecettesFavorites().getValueAt(ii, 0).toString().equalsIgnoreCase(numeroRecetteMiseAJourMAKuisine))
 		 		            {
 		 		                String valeurOK=aValueNom;
 		 		                getListeRecettesFavorites().setValueAt(valeurOK, ii, 1);

 		 						if(PanneauCoeurModif.isCoeurEstRougeModifInit()==false)
 		 		 				{
 									RemplirListeRecette rempFavorite = (RemplirListeRecette) PanneauJtabbedPane.getListeRecettesFavorites().getModel();
 									// The loop index ii is a view index and is converted to a
 									// model index before removal.
 									rempFavorite.removeRow(getListeRecettesFavorites().convertRowIndexToModel(ii));

 									if (getListeRecettesFavorites().getRowCount()!= 0) {
 									getListeRecettesFavorites().addRowSelectionInterval(0,0);
 									}

 		 		 				}
 		 		            }
 		 		        }

 					}
 				}
 				// Already a favorite: the matching favorites row takes the new name. With the heart
 				// unset, the state goes back to "0" and that row is removed.
 				if(RecupInfoBaseModif.getFavorite().equals("1"))
 				{
 					if(PanneauCoeurModif.isCoeurEstRougeModifInit()==false)
	 				{
 						// The state moves back to "0" before the loop below renames the favorites
 						// row and, with the heart unset, removes it.
 						RecupInfoBaseModif.setFavorite("0");
 	 				}

 						//met à jour la table favorite
 		 				for(int ii=0;ii<getListeRecettesFavorites().getRowCount();ii++) {
 		 		            if (getListeRecettesFavorites().getValueAt(ii, 0).toString().equalsIgnoreCase(numeroRecetteMiseAJourMAKuisine))
 		 		            {
 		 		                String valeurOK=aValueNom;
 		 		                getListeRecettesFavorites().setValueAt(valeurOK, ii, 1);

 		 						if(PanneauCoeurModif.isCoeurEstRougeModifInit()==false)
 		 		 				{
 									RemplirListeRecette rempFavorite = (RemplirListeRecette) PanneauJtabbedPane.getListeRecettesFavorites().getModel();
 									rempFavorite.removeRow(getListeRecettesFavorites().convertRowIndexToModel(ii));

 									if (getListeRecettesFavorites().getRowCount()!= 0) {
 									getListeRecettesFavorites().addRowSelectionInterval(0,0);
 									}

 		 		 				}
 		 		            }
 		 		        }
 				}


 				//met à jour la table MAKuisine
 				for(int ii=0;ii<getListeRecettesMAKuisine().getRowCount();ii++) {
 		            // Once the favorites list is handled, the all-recipes and results lists take
 		            // the new name on every matching row.
 		            if (getListeRecettesMAKuisine().getValueAt(ii, 0).toString().equalsIgnoreCase(numeroRecetteMiseAJourMAKuisine))
 		            {
 		                String valeurOK=aValueNom;
 		                getListeRecettesMAKuisine().setValueAt(valeurOK, ii, 1);
 		            }
 		        }
 				//met à jour la table recherche
 				for(int ii=0;ii<getListeRecettesRecherche().getRowCount();ii++) {
 		            if (getListeRecettesRecherche().getValueAt(ii, 0).toString().equalsIgnoreCase(numeroRecetteMiseAJourMAKuisine))
 		            {
 		                String valeurOK=aValueNom;
 		                getListeRecettesRecherche().setValueAt(valeurOK, ii, 1);
 		            }
 		        }
			}

			// The results tab repeats the all-recipes logic, taking the number from the selected
			// row of the results list.
			if(getSelectedIndex()==2)
			{
				String aValueNom = FenetreModification.getNomRecetteModif().getText();

 				String numeroRecetteMiseAJourRecherche = getListeRecettesRecherche().getValueAt(getListeRecettesRecherche().getSelectedRow(), 0).toString();

 				if(RecupInfoBaseModif.getFavorite().equals("0"))
 				{
 					if(PanneauCoeurModif.isCoeurEstRougeModifInit()==true)
 					{
                        Vector <Object> row= new Vector<Object>();
					    Object aValueNumero = numeroRecetteMiseAJourRecherche;
					    Object aNom = FenetreModification.getNomRecetteModif().getText();
					    row.add(aValueNumero);
					    row.add(aNom);

					    ((RemplirListeRecette) getListeRecettesFavorites().getModel()).addRow(row,getListeRecettesFavorites());

 						// As in the all-recipes branch, setting "1" here means the "1" test below
 						// also runs in this call and renames the row just added.
 						RecupInfoBaseModif.setFavorite("1");
 					}
 					if(PanneauCoeurModif.isCoeurEstRougeModifInit()==false)
 					{
 						RecupInfoBaseModif.setFavorite("0");

 						//met à jour la table favorite
 		 				for(int ii=0;ii<getListeRecettesFavorites().getRowCount();ii++) {
 		 		            if (getListeRecettesFavorites().getValueAt(ii, 0).toString().equalsIgnoreCase(numeroRecetteMiseAJourRecherche))
 		 		            {
 		 		                String valeurOK=aValueNom;
 		 		                getListeRecettesFavorites().setValueAt(valeurOK, ii, 1);

 		 						if(PanneauCoeurModif.isCoeurEstRougeModifInit()==false)
 		 		 				{
 									RemplirListeRecette rempFavorite = (RemplirListeRecette) PanneauJtabbedPane.getListeRecettesFavorites().getModel();
 									rempFavorite.removeRow(getListeRecettesFavorites().convertRowIndexToModel(ii));

 									if (getListeRecettesFavorites().getRowCount()!= 0) {
 									getListeRecettesFavorites().addRowSelectionInterval(0,0);
 									}

 		 		 				}
 		 		            }
 		 		        }
 					}
 				}
 				// A favorite's row takes the new name, and is removed if its heart was unset.
 				if(RecupInfoBaseModif.getFavorite().equals("1"))
 				{
 					// With the heart unset the state goes back to "0", and the loop below removes
 					// the matching favorites row after renaming it.
 					if(PanneauCoeurModif.isCoeurEstRougeModifInit()==false)
	 				{
 						RecupInfoBaseModif.setFavorite("0");
 	 				}

 						//met à jour la table favorite
 		 				for(int ii=0;ii<getListeRecettesFavorites().getRowCount();ii++) {
 		 		            if (getListeRecettesFavorites().getValueAt(ii, 0).toString().equalsIgnoreCase(numeroRecetteMiseAJourRecherche))
 		 		            {
 		 		                String valeurOK=aValueNom;
 		 		                getListeRecettesFavorites().setValueAt(valeurOK, ii, 1);

 		 						if(PanneauCoeurModif.isCoeurEstRougeModifInit()==false)
 		 		 				{
 									RemplirListeRecette rempFavorite = (RemplirListeRecette) PanneauJtabbedPane.getListeRecettesFavorites().getModel();
 									rempFavorite.removeRow(getListeRecettesFavorites().convertRowIndexToModel(ii));

 									if (getListeRecettesFavorites().getRowCount()!= 0) {
 									getListeRecettesFavorites().addRowSelectionInterval(0,0);
 									}

 		 		 				}
 		 		            }
 		 		        }
 				}


 				//met à jour la table MAKuisine
 				for(int ii=0;ii<getListeRecettesMAKuisine().getRowCount();ii++) {
 		            // The all-recipes and results lists take the new name on every matching row.
 		            if (getListeRecettesMAKuisine().getValueAt(ii, 0).toString().equalsIgnoreCase(numeroRecetteMiseAJourRecherche))
 		            {
 		                String valeurOK=aValueNom;
 		                getListeRecettesMAKuisine().setValueAt(valeurOK, ii, 1);
 		            }
 		        }
 				//met à jour la table recherche
 				for(int ii=0;ii<getListeRecettesRecherche().getRowCount();ii++) {
 		            if (getListeRecettesRecherche().getValueAt(ii, 0).toString().equalsIgnoreCase(numeroRecetteMiseAJourRecherche))
 		            {
 		                String valeurOK=aValueNom;
 		                getListeRecettesRecherche().setValueAt(valeurOK, ii, 1);
 		            }
 		        }

			}
		}
    	if (cause.equals("QuitterModif"))
    	{
			// Leaving an edit shows the current recipe again on the tab on show and resets the
			// other two list tabs.
			this.majDescRecette();
    	}

    	if (cause.equals("Supprimer"))
		{
            // The confirmation dialog uses the first icon and the warnings use the second, both
            // loaded from DeterminerOS.cheminImage().
            Icon image = new ImageIcon(DeterminerOS.cheminImage()+"/Supprimer128.png");
            Icon image0 = new ImageIcon(DeterminerOS.cheminImage()+"/Thunderbird.png");
			if(getSelectedIndex()==0)
			{
				 if (listeRecettesFavorites.getSelectedRow()==-1)
				    {
				    	modificationEnCours=false;
				    	JOptionPane.showMessageDialog(null, "Vous devez sélectionner une recette pour pouvoir la supprimer!!!!","AVERTISSEMENT!", JOptionPane.WARNING_MESSAGE,image0);
				    }
				 else
				    {
				    	// Only YES goes on. NO, or closing the dialog, leaves every list and the
				    	// database unchanged.
				    	int reponse = JOptionPane.showConfirmDialog(null, "Voulez-vous vraiment supprimer la ou les recettes sélectionnées?","SUPPRESSION",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE ,image );
				    	// These locals build the IN list and hold the number being matched in the
				    	// other lists.
				    	String numeroRecetteFavorite = new String();
				    	String numeroRecetteASuppr = new String();

						if (reponse == JOptionPane.YES_OPTION )
						   {
						     try{
						    //Récupère l'index de la ligne sélectionnée
						    if (listeRecettesFavorites.getSelectedRow()!=-1)//numero de la ligne sélectionnée
						    	{
						    		int[] lignesFavorites = listeRecettesFavorites.getSelectedRows();

						    		// Walks the selected rows from last to first, so removing a
						    		// row never shifts the view index of a selected row still
						    		// waiting to be removed. Example: with rows 2 and 5 selected,
						    		// row 5 goes first and row 2 is still at index 2.
						    		for (int i=(listeRecettesFavorites.getSelectedRows().length); i >0;i--)
						    		{
						    			// Appends "(n)" for each recipe, as the export does, and
						    			// keeps the plain number to match rows in the other two
						    			// lists.
						    			numeroRecetteFavorite+="("+listeRecettesFavorites.getValueAt(lignesFavorites[i-1],0).toString()+")";//le +='nombre' ajoute le nombre en plus en continuité
						    			numeroRecetteASuppr=listeRecettesFavorites.getValueAt(lignesFavorites[i-1],0).toString();

						    			//supprime de la table listeRecettesFavorites
						    			RemplirListeRecette rempFavorite = (RemplirListeRecette) listeRecettesFavorites.getModel();
							    		// The view index is converted to a model index because the
							    		// list can be sorted.
							    		rempFavorite.removeRow(getListeRecettesFavorites().convertRowIndexToModel(lignesFavorites[i-1]));

										//supprime de la table listeRecettesMAKuisine
										for(int ii=0;ii<getListeRecettesMAKuisine().getRowCount();ii++) {
								            // Any all-recipes row with the same number, compared
								            // as text ignoring case, is removed from that list as
								            // well.
								            if (getListeRecettesMAKuisine().getValueAt(ii, 0).toString().equalsIgnoreCase(numeroRecetteASuppr))
								            {
								            	RemplirListeRecette rempMAKuisine = (RemplirListeRecette) listeRecettesMAKuisine.getModel();
									    		rempMAKuisine.removeRow(getListeRecettesMAKuisine().convertRowIndexToModel(ii));
								            }
								        }

										//supprime de la table listeRecettesRecherche
										for(int ii=0;ii<getListeRecettesRecherche().getRowCount();ii++) {
								            // The results list loses the same recipe, through its
								            // RechercheLucene model.
								            if (getListeRecettesRecherche().getValueAt(ii, 0).toString().equalsIgnoreCase(numeroRecetteASuppr))
								            {
								            	RechercheLucene rempRecherche = (RechercheLucene) listeRecettesRecherche.getModel();
									    		rempRecherche.removeRow(getListeRecettesRecherche().convertRowIndexToModel(ii));
								            }
								        }
						    		}
						    	}

						    // After the removals, the favorites model reports that its data
						    // changed, so the table redraws.
						    RemplirListeRecette rempFavorite = (RemplirListeRecette) listeRecettesFavorites.getModel();
					    	rempFavorite.fireTableDataChanged();
					    	// "(7)(12)" becomes "(7,12)", which forms the statement's IN list.
					    	// With one recipe it is "(7)".
					    	numeroRecetteFavorite=numeroRecetteFavorite.replace(")(", ",");

					    	String requeteRecette = "Delete From RECETTE Where NUMERORECETTE IN "+numeroRecetteFavorite;

					        // Creating SupprimeRecette with the statement is the only call to the
					        // database layer in this branch.
					        SupprimeRecette recetteASuppr = new SupprimeRecette(requeteRecette);

					        // The recipe on show was deleted, so the selection is cleared and the
					        // description pane is rebuilt on the welcome panel.
					        listeRecettesFavorites.clearSelection();
	                        ongletFavorites.remove(scrollDescRecetteFavorite);
	                        repaint();
	                        panDescFavorite = new PanneauDescription();

	                        scrollDescRecetteFavorite = new JScrollPane(panDescFavorite  );

	                        panDescFavorite.fabriquePanneauAccueil();
	                        scrollDescRecetteFavorite.getVerticalScrollBar().setUnitIncrement(6);
	                        ongletFavorites.add(scrollDescRecetteFavorite,BorderLayout.CENTER);

						   }  catch (NullPointerException e)
				                {
				                    // A NullPointerException anywhere in this block is printed and
				                    // the rest of the block is skipped. Rows already removed from
				                    // the lists stay removed.
				                    e.printStackTrace();
				                }
						   }
				    }
			}

			// On the all-recipes tab the same steps run: the selected rows are removed from this
			// list, and matching rows from the favorites and results lists.
			if(getSelectedIndex()==1)
			{
				 if (listeRecettesMAKuisine.getSelectedRow()==-1)
				    {
				    	modificationEnCours=false;
				    	JOptionPane.showMessageDialog(null, "Vous devez sélectionner une recette pour pouvoir la supprimer!!!!","AVERTISSEMENT!", JOptionPane.WARNING_MESSAGE,image0);
				    }
				 else
				    {
				    	int reponse = JOptionPane.showConfirmDialog(null, "Voulez-vous vraiment supprimer la ou les recettes sélectionnées?","SUPPRESSION",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE ,image );
				    	String numeroRecette = new String();
				    	String numeroRecetteASuppr = new String();

						if (reponse == JOptionPane.YES_OPTION )
						   {
						     try{
						    //Récupère l'index de la ligne sélectionnée
						    if (listeRecettesMAKuisine.getSelectedRow()!=-1)//numero de la ligne sélectionnée
						    	{
						    		int[] lignesFavorites = listeRecettesMAKuisine.getSelectedRows();

						    		// From last to first again, so the indices of the selected
						    		// rows still to remove stay valid.
						    		for (int i=(listeRecettesMAKuisine.getSelectedRows().length); i >0;i--)
						    		{
						    			numeroRecette+="("+listeRecettesMAKuisine.getValueAt(lignesFavorites[i-1],0).toString()+")";//le +='nombre' ajoute le nombre en plus en continuité
						    			numeroRecetteASuppr=listeRecettesMAKuisine.getValueAt(lignesFavorites[i-1],0).toString();

						    			//supprime de la table listeRecettesMAKuisine
						    			RemplirListeRecette rempMAKuisine = (RemplirListeRecette) listeRecettesMAKuisine.getModel();
						    			rempMAKuisine.removeRow(getListeRecettesMAKuisine().convertRowIndexToModel(lignesFavorites[i-1]));
						    			//supprime de la table listeRecettesFavorites

						    			for(int ii=0;ii<getListeRecettesFavorites().getRowCount();ii++) {
								            if (getListeRecettesFavorites().getValueAt(ii, 0).toString().equalsIgnoreCase(numeroRecetteASuppr))
								            {
								            	RemplirListeRecette rempFavorite = (RemplirListeRecette) listeRecettesFavorites.getModel();
									    		rempFavorite.removeRow(getListeRecettesFavorites().convertRowIndexToModel(ii));
								            }
								        }


										//supprime de la table listeRecettesRecherche
										for(int ii=0;ii<getListeRecettesRecherche().getRowCount();ii++) {
								            if (getListeRecettesRecherche().getValueAt(ii, 0).toString().equalsIgnoreCase(numeroRecetteASuppr))
								            {
								            	RechercheLucene rempRecherche = (RechercheLucene) listeRecettesRecherche.getModel();
									    		rempRecherche.removeRow(getListeRecettesRecherche().convertRowIndexToModel(ii));
								            }
								        }
						    		}
						    	}

						    RemplirListeRecette rempMAKuisine = (RemplirListeRecette) listeRecettesMAKuisine.getModel();
					    	rempMAKuisine.fireTableDataChanged();
					    	// Same join as the favorites branch, turning "(7)(12)" into "(7,12)"
					    	// for the IN list.
					    	numeroRecette=numeroRecette.replace(")(", ",");

					    	String requeteRecette = "Delete From RECETTE Where NUMERORECETTE IN "+numeroRecette;

					        SupprimeRecette recetteASuppr = new SupprimeRecette(requeteRecette);
					        // The selection is cleared and the pane is reset to the welcome view,
					        // since the recipe shown is gone.
					        listeRecettesMAKuisine.clearSelection();

					        ongletMAKuisine.remove(scrollDescRecetteMAKuisine);
	                        repaint();
	                        panDescMAKuisine = new PanneauDescription();

	                        scrollDescRecetteMAKuisine = new JScrollPane(panDescMAKuisine  );

	                        panDescMAKuisine.fabriquePanneauAccueil();
	                        scrollDescRecetteMAKuisine.getVerticalScrollBar().setUnitIncrement(6);
	                        ongletMAKuisine.add(scrollDescRecetteMAKuisine,BorderLayout.CENTER);

						   }  catch (NullPointerException e)
				                {
				                    e.printStackTrace();
				                }
						   }
				    }
			}
			// On the results tab the same steps run, with the RechercheLucene model for this list
			// and RemplirListeRecette for the other two.
			if(getSelectedIndex()==2)
			{
				 if (listeRecettesRecherche.getSelectedRow()==-1)
				    {
				    	modificationEnCours=false;
				    	JOptionPane.showMessageDialog(null, "Vous devez sélectionner une recette pour pouvoir la supprimer!!!!","AVERTISSEMENT!", JOptionPane.WARNING_MESSAGE,image0);
				    }
				 else
				    {
				    	int reponse = JOptionPane.showConfirmDialog(null, "Voulez-vous vraiment supprimer la ou les recettes sélectionnées?","SUPPRESSION",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE ,image );
				    	String numeroRecette = new String();
				    	String numeroRecetteASuppr = new String();

						if (reponse == JOptionPane.YES_OPTION )
						   {
						     try{
						    //Récupère l'index de la ligne sélectionnée
						    if (listeRecettesRecherche.getSelectedRow()!=-1)//numero de la ligne sélectionnée
						    	{
						    		int[] lignesFavorites = listeRecettesRecherche.getSelectedRows();

						    		// From last to first so that each removal leaves the remaining
						    		// selected indices unchanged.
						    		for (int i=(listeRecettesRecherche.getSelectedRows().length); i >0;i--)
						    		{
						    			numeroRecette+="("+listeRecettesRecherche.getValueAt(lignesFavorites[i-1],0).toString()+")";//le +='nombre' ajoute le nombre en plus en continuité
						    			numeroRecetteASuppr=listeRecettesRecherche.getValueAt(lignesFavorites[i-1],0).toString();

						    			//supprime de la table listeRecettesRecherche
						    			RechercheLucene rempRecherche = (RechercheLucene) listeRecettesRecherche.getModel();
						    			rempRecherche.removeRow(getListeRecettesRecherche().convertRowIndexToModel(lignesFavorites[i-1]));
						    			//supprime de la table listeRecettesFavorites

						    			for(int ii=0;ii<getListeRecettesFavorites().getRowCount();ii++) {
								            if (getListeRecettesFavorites().getValueAt(ii, 0).toString().equalsIgnoreCase(numeroRecetteASuppr))
								            {
								            	RemplirListeRecette rempFavorite = (RemplirListeRecette) listeRecettesFavorites.getModel();
									    		rempFavorite.removeRow(getListeRecettesFavorites().convertRowIndexToModel(ii));
								            }
								        }


										//supprime de la table listeRecettesMAKuisine
										for(int ii=0;ii<getListeRecettesMAKuisine().getRowCount();ii++) {
								            if (getListeRecettesMAKuisine().getValueAt(ii, 0).toString().equalsIgnoreCase(numeroRecetteASuppr))
								            {
								            	RemplirListeRecette rempMAKuisine = (RemplirListeRecette) listeRecettesMAKuisine.getModel();
									    		rempMAKuisine.removeRow(getListeRecettesMAKuisine().convertRowIndexToModel(ii));
								            }
								        }
						    		}
						    	}

						    RechercheLucene rempRecherche = (RechercheLucene) listeRecettesRecherche.getModel();
					    	rempRecherche.fireTableDataChanged();
					    	// Same join into a parenthesised comma list for the IN clause.
					    	numeroRecette=numeroRecette.replace(")(", ",");

					    	String requeteRecette = "Delete From RECETTE Where NUMERORECETTE IN "+numeroRecette;

					        SupprimeRecette recetteASuppr = new SupprimeRecette(requeteRecette);

					        // The selection is cleared and the results description pane is rebuilt
					        // on the welcome view.
					        listeRecettesRecherche.clearSelection();

					        ongletResultats.remove(scrollDescRecetteRecherche);
	                        repaint();
	                        panDescResultat = new PanneauDescription();

	                        scrollDescRecetteRecherche = new JScrollPane(panDescResultat  );

	                        panDescResultat.fabriquePanneauAccueil();
	                        scrollDescRecetteRecherche.getVerticalScrollBar().setUnitIncrement(6);
	                        ongletResultats.add(scrollDescRecetteRecherche,BorderLayout.CENTER);

						   }  catch (NullPointerException e)
				                {
				                    e.printStackTrace();
				                }
						   }
				    }
			}
		}
    }
    /* *****************************************************
     *  Getters / Setters
    ******************************************************** */
    public static String getNumeroRecetteSelectionnee() {
        // Returns the number last stored by a click, a key press, an edit request or
        // majDescRecette. It is static, so other classes read it without an instance.
        return numeroRecetteSelectionnee;
    }

    /**
     * Instance method that writes the static field, so the value changes for every instance.
     */
    public void setNumeroRecetteSelectionnee(String numeroRecetteSelectionnee) {
        PanneauJtabbedPane.numeroRecetteSelectionnee = numeroRecetteSelectionnee;
    }



	/**
	 * Reports the edit flag, which is set by the "Modifier" branch and cleared whenever an action
	 * is refused.
	 */
	public static boolean isModificationEnCours() {
        return modificationEnCours;
    }

    public static void setModificationEnCours(boolean modificationEnCours) {
        PanneauJtabbedPane.modificationEnCours = modificationEnCours;
    }

    public static JLabel getNbResultat() {
        return nbResultat;
    }

    /**
     * Replacing the label does not remove one already placed in the results tab; the next
     * "Valider" event adds the new one.
     */
    public static void setNbResultat(JLabel nbResultat) {
        PanneauJtabbedPane.nbResultat = nbResultat;
    }

    /**
     * Returns the current favorites list. That object is replaced each time its tab is rebuilt, so
     * a reference kept across an import points to a list no longer shown.
     */
    public static JTableListeRecettes getListeRecettesFavorites() {
        return listeRecettesFavorites;
    }

    public static void setListeRecettesFavorites(JTableListeRecettes listeRecettesFavorites) {
        PanneauJtabbedPane.listeRecettesFavorites = listeRecettesFavorites;
    }

    /**
     * The all-recipes list is also replaced when its tab is rebuilt after an import.
     */
    public static JTableListeRecettes getListeRecettesMAKuisine() {
        return listeRecettesMAKuisine;
    }

    public static void setListeRecettesMAKuisine(JTableListeRecettes listeRecettesMAKuisine) {
        PanneauJtabbedPane.listeRecettesMAKuisine = listeRecettesMAKuisine;
    }

    /**
     * The results list is replaced on every search and every import.
     */
    public static JTableListeRecettes getListeRecettesRecherche() {
        return listeRecettesRecherche;
    }

    public static void setListeRecettesRecherche(JTableListeRecettes listeRecettesRecherche) {
        PanneauJtabbedPane.listeRecettesRecherche = listeRecettesRecherche;
    }

	@Override
	public void componentHidden(ComponentEvent e)
	{
		// When this component is hidden, the recipe of the tab on show is displayed again and the
		// other two list tabs are reset.
		this.majDescRecette();
	}

	/**
	 * Moves, resizes and showing are ignored; only hiding triggers work.
	 */
	@Override
	public void componentMoved(ComponentEvent e)
	{

	}

	@Override
	public void componentResized(ComponentEvent e)
	{

	}

	@Override
	public void componentShown(ComponentEvent e)
	{

	}

    /**
     * The favorites model, replaced by a new query-backed model each time the favorites tab is
     * built.
     */
    public static TableModel getTableModelFavorites() {
		return tableModelFavorites;
	}

	public static void setTableModelFavorites(TableModel tableModelFavorites) {
		PanneauJtabbedPane.tableModelFavorites = tableModelFavorites;
	}

	/**
	 * The favorites description panel changes on every click, key press, refresh or delete, so the
	 * getter returns the panel shown at the time of the call.
	 */
	public static PanneauDescription getPanDescFavorite() {
		return panDescFavorite;
	}

	public static void setPanDescFavorite(PanneauDescription panDescFavorite) {
		PanneauJtabbedPane.panDescFavorite = panDescFavorite;
	}

	public static JScrollPane getScrollDescRecetteFavorite() {
		return scrollDescRecetteFavorite;
	}

	public static void setScrollDescRecetteFavorite(JScrollPane scrollDescRecetteFavorite) {
		PanneauJtabbedPane.scrollDescRecetteFavorite = scrollDescRecetteFavorite;
	}

	/**
	 * Returns the export list, such as "(7,12)" after an export, or an empty string between the
	 * reset and the build.
	 */
	public static String getNumeroRecetteAExporter() {
		return numeroRecetteAExporter;
	}

	public static void setNumeroRecetteAExporter(String numeroRecetteAExporter) {
		PanneauJtabbedPane.numeroRecetteAExporter = numeroRecetteAExporter;
	}

	//nombre de recettes sélectionnées pour l'exportation
	public static void setNombreDeRecetteAexporter(int nombreDeRecetteAexporter)
	{
		PanneauJtabbedPane.nombreDeRecetteAexporter = nombreDeRecetteAexporter;
	}

	/**
	 * Count of rows selected for the last export.
	 */
	public static int getNombreDeRecetteAexporter() {
		return nombreDeRecetteAexporter;
	}

	public static String getNomDuFichierExportRecette() {
		return nomDuFichierExportRecette;
	}

	/**
	 * Instance setter for a static field. exporterLesRecettes assigns its fixed name again on
	 * every export, so a value set here lasts only until then.
	 */
	public void setnomDuFichierExportRecette(String nomDuFichierExportRecette) {
		PanneauJtabbedPane.nomDuFichierExportRecette = nomDuFichierExportRecette;
	}

	public static PanelOnglet getOngletFavorites() {
		return ongletFavorites;
	}

	/**
	 * Swaps the static tab panel, but the component already placed in the tab stays there.
	 */
	public void setOngletFavorites(PanelOnglet ongletFavorites) {
		PanneauJtabbedPane.ongletFavorites = ongletFavorites;
	}

	public PanelOnglet getOngletMAKuisine() {
		return ongletMAKuisine;
	}

	public void setOngletMAKuisine(PanelOnglet ongletMAKuisine) {
		PanneauJtabbedPane.ongletMAKuisine = ongletMAKuisine;
	}

	public PanelOnglet getOngletResultats() {
		return ongletResultats;
	}

	public void setOngletResultats(PanelOnglet ongletResultats) {
		PanneauJtabbedPane.ongletResultats = ongletResultats;
	}

	/**
	 * Returns the scroll pane now in the all-recipes tab; it is replaced whenever that tab shows
	 * another recipe.
	 */
	public static JScrollPane getScrollDescRecetteMAKuisine() {
		return scrollDescRecetteMAKuisine;
	}

	public static void setScrollDescRecetteMAKuisine(JScrollPane scrollDescRecetteMAKuisine) {
		PanneauJtabbedPane.scrollDescRecetteMAKuisine = scrollDescRecetteMAKuisine;
	}

	public static JScrollPane getScrollDescRecetteRecherche() {
		return scrollDescRecetteRecherche;
	}

	public static void setScrollDescRecetteRecherche(JScrollPane scrollDescRecetteRecherche) {
		PanneauJtabbedPane.scrollDescRecetteRecherche = scrollDescRecetteRecherche;
	}
}
