package jalteRia;

import bdd.ConnectBaseRecette;

import divers.DeterminerOS;
import divers.PolicesEtCouleurs;
import divers.Traitement;

import galviVik.PanneauJtabbedPane;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JSplitPane;

import recherche.PanneauRecherche;

/**
 * Fenetre principale contenant la plupart des autres classes du programme, 
 * dont les composants de travail. 
 */
public class FenetrePrincipale extends JFrame implements WindowListener,PropertyChangeListener, ComponentListener{
	
	/**
	 * Fixed serialization identifier, kept constant so serialized forms of this frame stay
	 * compatible.
	 */
	private static final long serialVersionUID = -7877771817058786226L;
	
	private JPanel panneauPrincipal,panneauSecondaire;
	private PanneauRecherche panneauRecherche;
	/**
	 * Static so the help window created on "Information" outlives the call that built it; each new
	 * request replaces the previous reference.
	 */
	private static Aide fenetreAide;
	private static Long dureeLancemmentJTabbed;
	/**
	 * Static so other classes reach the tabbed panel through the static getter without holding the
	 * frame.
	 */
	private static PanneauJtabbedPane panneauJtabbedPane;
	private PanneauBouton panneauBouton;
	/**
	 * Static because the secondary windows register on it as component listener through the static
	 * getter.
	 */
	private static BarreDeMenu barreDeMenu;
	private BarreOutils maBarreOutils;
	private JSplitPane splitPane;
				
	// FenetrePrincipale (Singleton) instanciée au chargement de la classe.
	private static FenetrePrincipale instance = new FenetrePrincipale();
		
	// Constructeur 
	/**
	 * Constructeur de la fenêtre principale. Singleton. 
	 */
	public FenetrePrincipale(){
		// The order matters: components are built before pack() so it sizes from their preferred
		// sizes, and pack() precedes setLocationRelativeTo(null) so the centring uses the final
		// size.
		super("MAKuisine");
		addWindowListener(this);		
		fabriqueFenetrePrincipale();
		pack();
		setLocationRelativeTo(null);
		// Closing does nothing by itself; windowClosing alone shuts down the base and ends the
		// program.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		setVisible(true);
		setBackground(PolicesEtCouleurs.couleurGrisClair());
		setMinimumSize(new Dimension(800,650));
		setPreferredSize(new Dimension(1100,800));
		setIconImage(new ImageIcon(DeterminerOS.cheminImage()+"/GlobeIconeFraiseSplash"+".png").getImage());
		// Le bouton du panneau de recherche est le bouton par défaut de la fenêtre
		// Le clic sur Entrée est donc équivalent au clic sur le bouton rechercher
		JRootPane rootPane = this.getRootPane();
		// PanneauRecherche.getValider() is static, so this must come after
		// fabriqueFenetrePrincipale has created the search panel.
		rootPane.setDefaultButton(PanneauRecherche.getValider());
		}
	
	// Singleton. Une seule instance nécessaire de cette classe.
	/**
	 * Singleton. Une seule instance nécessaire de cette classe.
	 * @return l'instance de Fenêtre principale instanciée au démarrage du 
	 * programme.
	 */
	public static FenetrePrincipale getInstance()
		{
	    // Returns the instance built at class loading; the constructor is public, so further
	    // frames may still exist beside it.
	    return instance;
		}
	

	@Override
	/**
	 * Fermeture de la base Derby, puis sortie du programme. 
	 */
	public void windowClosing(WindowEvent e) {
		// Derby is shut down before exit, since System.exit ends the process and nothing after it
		// runs.
		ConnectBaseRecette.couperDerby();
		System.exit(-1);
		
	}
	
	/**
	 * Méthode qui met en forme tous les composants de la fenêtre et tous les panneaux
	 */
	public void fabriqueFenetrePrincipale(){
		
		// Panneaux principaux auxquels seront ajoutés les composants d'interface
		panneauPrincipal = new JPanel();
		panneauSecondaire = new JPanel();
		
		// Mise en forme des panneaux, les plus importants sont ceux
		// du panneau secondaire
		panneauPrincipal.setLayout(new BorderLayout());
		panneauSecondaire.setLayout(new BorderLayout());
		panneauSecondaire.setMinimumSize(new Dimension(570,600));
		panneauSecondaire.setPreferredSize(new Dimension(850,750));
		
		// Instanciation des composants d'interface
		barreDeMenu = new BarreDeMenu();
		// The menu bar is created first because every other component receives it to share its
		// actions.
		maBarreOutils = new BarreOutils(barreDeMenu);
		panneauRecherche = new PanneauRecherche(barreDeMenu);
		panneauBouton = new PanneauBouton(barreDeMenu);
		panneauJtabbedPane = new PanneauJtabbedPane(barreDeMenu);
							
		// Ajout des composants au panneau, et ensuite ajout du panneau à la 
		// fenêtre. 
		setJMenuBar(barreDeMenu);
		
		panneauSecondaire.add(maBarreOutils,BorderLayout.PAGE_START);
		panneauSecondaire.add(panneauBouton,BorderLayout.PAGE_END);
		panneauSecondaire.add(panneauJtabbedPane,BorderLayout.CENTER);
		
		// Search panel on the left, work area on the right; resize weight 0 gives all extra width
		// to the right side.
		splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, panneauRecherche,
				panneauSecondaire);
		splitPane.setResizeWeight(0);
		splitPane.setOneTouchExpandable(true);
		splitPane.setContinuousLayout(true);
		panneauPrincipal.add(splitPane,BorderLayout.CENTER);
		
		add(panneauPrincipal);
		setContentPane(panneauPrincipal);
			
		// Ajout des «écouteurs» aux objets 
		Traitement.getinstance().ajouteEcouteur(this);
		Traitement.getinstance().ajouteEcouteur(barreDeMenu);
		Traitement.getinstance().ajouteEcouteur(panneauJtabbedPane);
		Traitement.getinstance().ajouteEcouteur(panneauRecherche);
		}
	
	@Override
	public void windowActivated(WindowEvent e) {
	}

	@Override
	public void windowDeactivated(WindowEvent e) {
	}

	@Override
	public void windowDeiconified(WindowEvent e) {
	}

	@Override
	public void windowIconified(WindowEvent e) {
	}

	@Override
	public void windowOpened(WindowEvent e) {
		
	}

	@Override
	public void windowClosed(WindowEvent e) {
		
	}

	
		
	//Listener appelé à chaque fois qu'une action est exécutée sur un composant d'interface. 
	public void propertyChange(PropertyChangeEvent evt) {
	    
	    // Traitement selon le nom de la propriété: «Modifier», «QuitterModif» ou «Information»
		String cause = evt.getPropertyName();
		if(cause.equals("Modifier"))
		{
			// Hiding happens only while a modification is under way; the flag is then cleared
			// so a later "Modifier" event does not hide the window again.
			if(PanneauJtabbedPane.isModificationEnCours()){
			// L'interface est momentanément désactivée pendant la modification
			setEnabled(false);
			setVisible(false); 
			PanneauJtabbedPane.setModificationEnCours(false);
			}
		}
		if(cause.equals("QuitterModif"))
			{
			// Reverses the hiding once the modification window is left; the edit is over, so a
			// later "Modifier" with no selection leaves the window shown.
			setEnabled(true);
			setVisible(true);
			PanneauJtabbedPane.setModificationEnCours(false);
			}
	
		if (cause.equals("Information"))
		{
			// La fenêtre d'aide est créée ici et enregistrée comme écouteur
			fenetreAide = new Aide();
			Traitement.getinstance().ajouteEcouteur(fenetreAide);
		}
	
	}

	/*
	 * L'interface est réactivée et réaffichée lorsque le composant écouté
	 * est masqué.
	 * @see java.awt.event.ComponentListener#componentHidden(java.awt.event.ComponentEvent)
	 */
	@Override
	public void componentHidden(ComponentEvent e) {
		// Called when a watched window is hidden; shows the frame again after componentShown hid
		// it.
		setEnabled(true);
		setVisible(true);
	}

	@Override
	public void componentMoved(ComponentEvent e) {
		
	}

	@Override
	public void componentResized(ComponentEvent e) {
		
	}

	@Override
	/*
	 * L'interface est momentanément désactivée lorsqu'une autre fenêtre
	 * écoutée est affichée.
	 */
	public void componentShown(ComponentEvent e) {
		// Paired with componentHidden: the frame stays hidden and disabled for as long as the
		// watched window is shown.
		setEnabled(false);
		setVisible(false);
	}
	
	/*
	 * Getters et setters
	 */
	public static PanneauJtabbedPane getPanneauJtabbedPane() {
		return panneauJtabbedPane;
	}

	public void setPanneauJtabbedPane(PanneauJtabbedPane panneauJtabbedPane) {
		FenetrePrincipale.panneauJtabbedPane = panneauJtabbedPane;
	}

	public static BarreDeMenu getBarreDeMenu() {
		return barreDeMenu;
	}
	
	public void setBarreDeMenu(BarreDeMenu barreDeMenu) {
		FenetrePrincipale.barreDeMenu = barreDeMenu;
	}

	public static Long getDureeLancemmentJTabbed() {
		return dureeLancemmentJTabbed;
	}

	public static void setDureeLancemmentJTabbed(Long dureeLancemmentJTabbed) {
		FenetrePrincipale.dureeLancemmentJTabbed = dureeLancemmentJTabbed;
	}
	
	
	
}
