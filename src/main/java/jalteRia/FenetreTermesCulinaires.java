package jalteRia;

import divers.DeterminerOS;
import divers.JPanelFondDegrade;
import divers.PolicesEtCouleurs;
import divers.RemplirListeTermeCulinaire;

import jTableMultiligne.TextAreaEditor;
import jTableMultiligne.TextAreaRenderer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import presentationJtable.MultiLineCellEditor;

/**
 * Fenêtre qui présente une liste des termes culinaires avec l'explication 
 * de ce que c'est vraiment. Cette classe met en forme les composants d'une fenêtre
 * et fait appel à des classes de type Jtable pour présenter un tableau. 
 *
 */
public class FenetreTermesCulinaires extends JFrame implements PropertyChangeListener, WindowListener{
	

	/**
	 * Fixed serialization identifier for this window class.
	 */
	private static final long serialVersionUID = -4600363930404360414L;
	
	// Composants de la fenêtre
	private BarreDeMenu barreDeMenu;
	private JPanel panneauPrincipalLexiq;
	private JPanel panneauJTableTermes;
	private JPanel panneauBouton;
	private JPanelFondDegrade panneauTitreLexique;
	private JScrollPane scrollJtableTerme;
	private JTable listeTerme;
	private TableModel tableModelTerme;
	// Infobulle de la première colonne seulement; la seconde n'en a pas
	private String [] toolTipsJTable = {"Cliquer sur l'en-tête pour trier", null};
	private JLabel lblTermes;
	private JButton btnAjouterTerme, btnSupprimerTerme;
	private String fichierLexique = new String();
	private Dimension tailleBouton = new Dimension(100,33);
	
	public FenetreTermesCulinaires(BarreDeMenu aBarreDeMenu, String nomDuFichier){
		super("Lexique");
		fichierLexique = nomDuFichier;
		addWindowListener(this);
		barreDeMenu = aBarreDeMenu;
		// The menu bar listens to this window's show and hide events.
		this.addComponentListener(FenetrePrincipale.getBarreDeMenu());
		setBackground(PolicesEtCouleurs.couleurGrisClairMoins());
		setMinimumSize(new Dimension(475,450));
		setIconImage(new ImageIcon(DeterminerOS.cheminImage()+"/TermesCulinaires"+".png").getImage());
		fabriqueFenetreTermesCulinaires();
		pack();
		Rectangle bounds = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
	    // The window sits against the left edge and is centred vertically in the usable screen
	    // area; with bounds y 0, height 1040 and a window 450 high, it sits at y 295.
	    setLocation(bounds.x, (bounds.height - getHeight()) / 2 + bounds.y);
		setVisible(true);
		
	}
	
	/**
	 * Met en forme tous les composants spécifiques et les place à l'endroit prévu à l'aide d'une autre classe de type GridBagLayout.
	 */
	public void fabriqueFenetreTermesCulinaires(){
		
		panneauPrincipalLexiq = new JPanel();
		panneauPrincipalLexiq.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
	
		panneauTitreLexique = new JPanelFondDegrade(PolicesEtCouleurs.couleurGrisMoyen(),
				PolicesEtCouleurs.couleurGrisClairMoins());
		lblTermes = new JLabel("MAKuisine de A à Z :");
		lblTermes.setFont(PolicesEtCouleurs.policeTitre14());
		lblTermes.setForeground(PolicesEtCouleurs.couleurEcritureClaire());
		panneauTitreLexique.add(lblTermes);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.25;
		c.weighty = 0.2;
		c.gridx= 0;
		c.gridy =0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets(0, 10, 10, 10);
		panneauPrincipalLexiq.add(panneauTitreLexique,c);
			
		panneauJTableTermes = new JPanel();
		panneauJTableTermes.setLayout(new BorderLayout());
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 0.8;
		c.gridx= 0;
		c.gridy =1;
		c.gridwidth = 2;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets(0, 10, 10, 10);
        panneauPrincipalLexiq.add(panneauJTableTermes,c);
 		
		panneauBouton= new JPanel();
		panneauBouton.setLayout(new FlowLayout());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.75;
		c.weighty = 0.2;
		c.gridx= 0;
		c.gridy =2;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets(0, 10, 10, 10);
		panneauPrincipalLexiq.add(panneauBouton,c);

		// ajout des composants au panneau
		construireJTableTerme();
		panneauJTableTermes.add(scrollJtableTerme,BorderLayout.CENTER);
		panneauPrincipalLexiq.add(panneauBouton,c);
		
		// création du bouton d'ajout d'un terme culinaire
		btnAjouterTerme = new JButton(barreDeMenu.getActionAjouterTermeCulinaire());
		btnAjouterTerme.setFont(PolicesEtCouleurs.policeBoutons());
		btnAjouterTerme.setPreferredSize(new Dimension(100,30));
		btnAjouterTerme.setMinimumSize(tailleBouton);
		btnAjouterTerme.setBorder(BorderFactory.createRaisedBevelBorder());
		btnAjouterTerme.setForeground(PolicesEtCouleurs.couleurEcriture());
		btnAjouterTerme.setBackground(PolicesEtCouleurs.couleurBouton());
		
		// création du bouton de suppression d'un terme culinaire
		btnSupprimerTerme = new JButton(barreDeMenu.getActionSupprimerTermeCulinaire());
		btnSupprimerTerme.setFont(PolicesEtCouleurs.policeBoutons());
		btnSupprimerTerme.setPreferredSize(new Dimension(100,30));
		btnSupprimerTerme.setMinimumSize(tailleBouton);
		btnSupprimerTerme.setBorder(BorderFactory.createRaisedBevelBorder());
		btnSupprimerTerme.setForeground(PolicesEtCouleurs.couleurEcriture());
		btnSupprimerTerme.setBackground(PolicesEtCouleurs.couleurBouton());
				
		panneauBouton.add(btnAjouterTerme);
		panneauBouton.add(btnSupprimerTerme);
		add(panneauPrincipalLexiq);
		
	}
	
	/**
	 * Construction de la Jtable servant à lister les termes culinaires. Cet élément d'interface est en deux colonnes;
	 * le terme et sa définition.
	 */
	public void construireJTableTerme(){
		// instanciation de la Jtable à partir du modèle de la liste des termes culinaires
		tableModelTerme = new RemplirListeTermeCulinaire(fichierLexique);
		
		TextAreaRenderer textAreaRenderer = new TextAreaRenderer();
		listeTerme = new JTable(tableModelTerme)
		{
			private static final long serialVersionUID = 1L;
			// Infobulles sur l'en-tête des colonnes
	    	@Override
			protected JTableHeader createDefaultTableHeader() {
	    		return new JTableHeader(columnModel){
					private static final long serialVersionUID = 1L;
					@Override
	    			public String getToolTipText(MouseEvent e) {
	    				Point p = e.getPoint();
	    				int index = columnModel.getColumnIndexAtX(p.x);
	    				// The view index is converted to the model index so a column keeps its
	    				// tooltip after the user drags columns into another order.
	    				int realIndex = columnModel.getColumn(index).getModelIndex();
	    				return toolTipsJTable[realIndex];
	    				}
	   			};
	   		}
		};
		
		// Ajout d'un multiédita à la JTable pour les multilignes dans une cellule
		MultiLineCellEditor editor = new MultiLineCellEditor(listeTerme);
		// Editor for String cells in general; the per-column editors set below override it for
		// columns 0 and 1.
		listeTerme.setDefaultEditor(String.class, editor);
		
		// Ajout du TextAreaRenderer pour présenter les textes en multilignes sur la JTable
		listeTerme.getColumnModel().getColumn(0).setCellRenderer(textAreaRenderer);
		listeTerme.getColumnModel().getColumn(1).setCellRenderer(textAreaRenderer);
		
		// Ajout de l'éditeur de texte multiligne aux deux colonnes de la JTable
		TextAreaEditor textEditor = new TextAreaEditor();
		listeTerme.getColumnModel().getColumn(0).setCellEditor(textEditor);
		listeTerme.getColumnModel().getColumn(1).setCellEditor(textEditor);
			
		listeTerme.setMinimumSize(new Dimension(300,100));
		listeTerme.getColumnModel().getColumn(0).setMinWidth(50);
		listeTerme.getColumnModel().getColumn(1).setMinWidth(250);
		listeTerme.setPreferredScrollableViewportSize(new Dimension(300, 300));
		listeTerme.setFillsViewportHeight(true);
		scrollJtableTerme = new JScrollPane(listeTerme);
		
		// Mise en forme de la Jtable grâce à la classe PolicesEtcouleurs
		listeTerme.setFont(PolicesEtCouleurs.policeJTable12());
		listeTerme.setForeground(PolicesEtCouleurs.couleurEcriture());
		listeTerme.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Selects the first row at start so a deletion has a target without a click.
		listeTerme.getSelectionModel().addSelectionInterval(0, 0);
		
		// mise en forme des en-têtes de colonne
		JTableHeader header = listeTerme.getTableHeader();
		final TableCellRenderer headerRenderer = header.getDefaultRenderer();
		header.setDefaultRenderer(new TableCellRenderer(){
			@Override
			public Component getTableCellRendererComponent(JTable table,
                    Object value, boolean isSelected, boolean hasFocus, int row,
                    int column) {
						// Delegates to the original header renderer so sorting indicators and
						// borders are kept, then changes only font and colours.
						Component comp = headerRenderer.getTableCellRendererComponent(listeTerme, 
								value,isSelected, hasFocus, row, column);
						comp.setFont(PolicesEtCouleurs.policeComicSansMS());
						comp.setForeground(PolicesEtCouleurs.couleurEcritureClaire());
						comp.setBackground(PolicesEtCouleurs.couleurGrisMoyenMoins());
						return comp;	
					}
		});
		
	
		// Tri de la Jtable par ordre alphabétique
		((RemplirListeTermeCulinaire) tableModelTerme).trier(listeTerme);
	}
	
	/**
	 * Permettre d'ajouter un terme à la fin du tableau de définitions. Permet
	 * aussi de supprimer un terme culinaire précédemment ajouté. Cette méthode fait aussi appel à la classe
	 * RemplirListeTermeCulinaire, qui gère le contenu de la liste de termes culinaires.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		String cause = evt.getPropertyName();
		// Icon used by the deletion confirmation dialog.
		Icon image = new ImageIcon(DeterminerOS.cheminImage()+"/Supprimer128"+".png");
		// Si ajouter terme culinaire est sélectionné dans le menu:
		if(cause.equals("ajouterTermeCulinaire")){
			// One empty string per column, so the new row matches the two-column model.
			Vector<String>vals = new Vector<String>();
			vals.add(0, "");
			vals.add(1, "");
			((RemplirListeTermeCulinaire) tableModelTerme).addRow(vals);
		}
				
		// Si l'action supprimer terme culinaire est choisie ainsi qu'une rangée au minimun.
		if(cause.equals("supprimerTermeCulinaire")){
			// Nothing is asked or deleted when no row is selected, where getSelectedRow returns
			// -1.
			if(listeTerme.getSelectedRow() != -1){
				int reponse = JOptionPane.showConfirmDialog(null, 
						"Voulez-vous vraiment supprimer la définition sélectionnée?\n Cette opération est irréversible.", 
						"SUPPRESSION", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, image);

				// si Oui est choisi
				if (reponse == JOptionPane.YES_OPTION) {
					try{
						// tableau des index de rangées sélectionnées
						int[] s = listeTerme.getSelectedRows();
						int[] modeleIndex = new int[s.length];
					
						/* Pour que les rangées sélectionnées soit bien
						 * supprimées, il faut convertir l'index de la vue
						 * en index du modèle.
						 * Il est ensuite ajouté au tableau des index des
						 *rangées à supprimer */ 
						for(int i = 0; i < s.length; i++){
							// View indexes differ from model indexes once the table is sorted;
							// deleting by view index would remove the wrong definitions.
							modeleIndex[i] = listeTerme.getRowSorter().convertRowIndexToModel(s[i]);
							System.out.println("selection i"+s[i]);
						}
						// trier les index des rangées à supprimer (triées en ordre arbitraire) 
						//dans l'ordre croissant.
						Arrays.sort(modeleIndex);
					
						// supprimer les rangées dans l'ordre inverse donné par le tableau modeleIndex
						for (int i = modeleIndex.length; i > 0; i--){ 
							((RemplirListeTermeCulinaire) tableModelTerme).removeRow(modeleIndex[i-1]);  
						} 
					}
					catch (NullPointerException e){
						e.printStackTrace();
					}
				}
			}
		}

			
	}

	@Override
	public void windowActivated(WindowEvent e) {
		
	}

	@Override
	public void windowClosed(WindowEvent e) {
		
	}

	/**
	 * La méthode suivante supprime les définitions vides ou ne contenant
	 * que des espaces, puis enregistre le fichier de définitions.
	 */
	@Override
	public void windowClosing(WindowEvent e) {
		int ligne;
		// Blank definitions are removed before saving; blank here means empty or made of one to
		// five spaces in either column. Every row of the model is read, from the last to the
		// first, so that a removal moves no row still to be read.
		for (ligne = listeTerme.getModel().getRowCount()-1; ligne >= 0; ligne--){
			String aTexte1 = listeTerme.getModel().getValueAt(ligne, 0).toString();
			String aTexte2 = listeTerme.getModel().getValueAt(ligne, 1).toString();
			if (aTexte1.length() == 0 || aTexte2.length() == 0 || aTexte1.equals(" ") || 
					aTexte2.equals(" ") || aTexte1.equals("  ") || aTexte2.equals("  ") || 
					aTexte1.equals("   ") || aTexte2.equals("   ")|| aTexte1.equals("    ") || 
					aTexte2.equals("    ") || aTexte1.equals("     ") || aTexte2.equals("     "))
			{
				((RemplirListeTermeCulinaire)listeTerme.getModel()).removeRow(ligne);	
			}
			
		}
		((RemplirListeTermeCulinaire) tableModelTerme).enregistrerFichier();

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

	
	
}
