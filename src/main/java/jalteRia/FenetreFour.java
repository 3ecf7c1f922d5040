/*
 * Frame that shows a read-only table of oven thermostat settings with their Celsius and Fahrenheit
 * values and a description of each. The constructor registers the main menu bar as a component
 * listener and builds the content in construireLeFour. It then packs, centres, locks the size and
 * shows the frame. The content is one GridBagLayout column holding a gradient title, the scrolling
 * table and a note explaining °C and °F.
 */
package jalteRia;

import divers.DeterminerOS;
import divers.JPanelFondDegrade;
import divers.PolicesEtCouleurs;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class FenetreFour extends JFrame implements PropertyChangeListener {
	private static final long serialVersionUID = 1L;
	private JPanel panneauPrincipalFour;
	private JPanelFondDegrade panneauTitreFour;
	private JScrollPane jScrollPaneFour;
	private JTable tableFour;
	private JScrollPane scrollTableFour;
	private JLabel titreFour;
	private JTextArea infoTemperature;
	static final boolean shouldFill = true;
	static final boolean shouldWeightX = true;
	static final boolean RIGHT_TO_LEFT = false;

	public FenetreFour(){
		super("Températures du four");
		
		// The menu bar receives this frame's component events, such as moves, resizes, showing and
		// hiding.
		addComponentListener(FenetrePrincipale.getBarreDeMenu());
		setBackground(PolicesEtCouleurs.couleurGrisClairMoins());
		setMinimumSize(new Dimension(300, 200));
		
		setIconImage(new ImageIcon(DeterminerOS.cheminImage()+"/AuChaud.png").getImage());
		
		panneauPrincipalFour = new JPanel();
		jScrollPaneFour = new JScrollPane(panneauPrincipalFour);
		panneauPrincipalFour.setLayout(new GridBagLayout());
		add(jScrollPaneFour);
		
		// The content must be built before pack, so that pack sizes the frame to it;
		// setLocationRelativeTo(null) then centres the packed frame on screen.
		construireLeFour();
		
		pack();
		setLocationRelativeTo(null);
		setResizable(false);
		setVisible(true);
	}

	/**
	 * Each thermostat step adds 30°C, and °F = °C × 9/5 + 32. For example, step 6 gives 180°C,
	 * which is 180 × 1.8 + 32 = 356°F.
	 */
	public void construireLeFour(){
		final String[] nomsColonnes = {"Thermostat", "°C", "°F", "Approximation"};
		
		//Utilisation d'une matrice pour construire le corps de la table.
		final Object[][] donnees = {
				{"1", "30°C", "86°F", "Four à peine tiède"},
				{"2", "60°C", "140°F", "Four à peine tiède"},
				{"3", "90°C", "194°F", "Four tiède"},
				{"4", "120°C", "248°F", "Four doux"},
				{"5", "150°C", "302°F", "Four moyen"},
				{"6", "180°C", "356°F", "Four moyen à chaud"},
				{"7", "210°C", "410°F", "Four chaud"},
				{"8", "240°C", "464°F", "Four très chaud"},
				{"9", "270°C", "518°F", "Four très chaud"},
				{"10", "300°C", "572°F", "Four très très chaud"}};

			
		//Affichage de la table
		tableFour = new JTable(donnees, nomsColonnes);
		// A disabled table can be neither selected nor edited.
		tableFour.setEnabled(false);
		// The width of 300 equals the sum of the column widths set below: 80 + 50 + 50 + 120.
		tableFour.setPreferredScrollableViewportSize(new Dimension(300, 170));
		tableFour.setFont(PolicesEtCouleurs.policeTexte11());
		tableFour.setForeground(PolicesEtCouleurs.couleurEcriture());
		tableFour.setBackground(PolicesEtCouleurs.couleurGrisClairMoins());
		
		//Mise en forme de la largeur des colonnes
		TableColumn column = null;
		// Only indices 0 to 3 are visited, matching the four column names.
		for (int i = 0; i < 4; i++) {
			column = tableFour.getColumnModel().getColumn(i);
				switch(i){
					case 0:
						column.setPreferredWidth(80); 
						break;
					case 1:
						column.setPreferredWidth(50); 
						break;
					case 2:
						column.setPreferredWidth(50);
						break;
					case 3:
						column.setPreferredWidth(120);
						break;
				}
		}
		
		//Mise en forme du header de la table
		tableFour.setFillsViewportHeight(true);
		JTableHeader header = tableFour.getTableHeader();
        header.getFont();
        // The original header renderer is kept so that the replacement can delegate to it and only
        // change the font and colours.
        final TableCellRenderer headerRenderer = header.getDefaultRenderer();
        header.setDefaultRenderer(new TableCellRenderer(){
        	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
                // Every call restyles the component returned by the default renderer before
                // handing it back.
                Component comp = headerRenderer.getTableCellRendererComponent(tableFour, value, isSelected, hasFocus, row, column);
                comp.setFont(PolicesEtCouleurs.policeComicSansMS());
                comp.setForeground(PolicesEtCouleurs.couleurEcritureClaire());
                comp.setBackground(PolicesEtCouleurs.couleurGrisMoyenMoins());
                return comp;
        	}
        });
        
        scrollTableFour= new JScrollPane(tableFour);

        //Utilisation des GridBag Layout;
		GridBagConstraints c= new GridBagConstraints();

		//Label titre Four
		c.fill=GridBagConstraints.HORIZONTAL;
		c.weightx=0.5;
		titreFour= new JLabel("Températures du Four :");
		titreFour.setFont(PolicesEtCouleurs.policeTexte16());
		titreFour.setForeground(PolicesEtCouleurs.couleurEcritureClaire());
		panneauTitreFour= new JPanelFondDegrade(PolicesEtCouleurs.couleurGrisMoyen(), PolicesEtCouleurs.couleurGrisClairMoins());
		panneauTitreFour.add(titreFour);

	    //Affichage de titrePanneau
		c.fill = GridBagConstraints.BOTH; 
		// One constraints object is reused for all three rows, so each block resets every field it
		// relies on. Row 0 holds the title, which fills both directions.
		c.weightx = 1;
		c.gridx = 0;  
		c.gridy = 0;
		c.gridwidth = 1; 
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER; 
		c.insets=new Insets(0, 0 , 10 ,0);
		panneauPrincipalFour.add(panneauTitreFour, c);
		
		//Affichage de la scrollTableFour
	    c.fill = GridBagConstraints.NONE; 
		// Row 1 holds the table, which keeps its preferred size and is centred.
		c.weightx = 1;
		c.gridx = 0;  
		c.gridy = 1;
		c.gridwidth = 1; 
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER; 
		c.insets=new Insets(0, 10 , 10 ,10);
		panneauPrincipalFour.add(scrollTableFour, c);
		
		//Label Information °C /°F
		infoTemperature= new JTextArea("°C = Température en degrés Celsius.\n°F = Température en degrés Fahrenheit.");
		// Not opaque, so the panel background shows through the note.
		infoTemperature.setOpaque(false);
		infoTemperature.setFont(PolicesEtCouleurs.policeTexte9());
		infoTemperature.setForeground(PolicesEtCouleurs.couleurEcriture());
		infoTemperature.setEditable(false);
		
		//Affichage de infoTemperature
		c.fill=GridBagConstraints.HORIZONTAL; 
		// Row 2 holds the note, which stretches horizontally.
		c.weightx = 1;
		c.gridx = 0;  
		c.gridy = 2;
		c.gridwidth = 1; 
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER; 
		c.insets=new Insets(0, 10 , 10 ,10);
		panneauPrincipalFour.add(infoTemperature, c);
	}
	
	/**
	 * Every property change event is ignored.
	 */
	public void propertyChange(PropertyChangeEvent evt) {}
}
