/*
 * A 22-pixel heart label switches a recipe in or out of the favourites when clicked.
 * choisirCouleurCoeur must run before any click: it stores the recipe number, the recipe name and
 * the current state, sets the icon and tooltip, and puts the label in the panel. A click flips the
 * icon and the flag, then updates the favourites table according to the selected tab (0, 1 or 2).
 * It then writes FAVORITE 0 or 1 for the recipe through AjoutMAJRecette and asks the main window
 * to refresh the recipe description.
 */
package valneVik;

import bdd.AjoutMAJRecette;

import divers.DeterminerOS;

import jalteRia.FenetrePrincipale;

import galviVik.PanneauJtabbedPane;
import galviVik.RemplirListeRecette;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import pelneDex.Erreur;

/**
 *
 * <b>Classe qui permet d'afficher un coeur coloré s'il s'agit d'une recette dans les favorites
 *  ou d'afficher un coeur gris si il s'agit d'une recette n'étant pas dans les favorites.<br>
 * De plus: elle permet de >>> passer d'un coeur gris à un coeur rouge<br>--------------------------même chose dans l'autre sens.
 * </b>
 *
 */

public class PanneauCoeur extends JPanel implements MouseListener
{
	private final ImageIcon iconeCoeurGris = new ImageIcon(DeterminerOS.cheminImage()+"/ValneVikGris22.png");
	private final ImageIcon iconeCoeurRouge = new ImageIcon(DeterminerOS.cheminImage()+"/ValneVik22.png");
	private JLabel lblCoeur;

	/**
	 * Filled in by choisirCouleurCoeur. recetteNumero is pasted as-is into the SQL text, so it has
	 * to be a value the query accepts without quotes.
	 */
	String recetteNumero, nomRecette;
	boolean coeurEstRouge;

	private static final long serialVersionUID = -4025599357080769929L;

	/**
	 * Constructeur par défaut de la classe qui est utilisée pour les coeurs.
	 */
	public PanneauCoeur()
	{
		setLayout(new GridLayout(1,0));
		setPreferredSize(new Dimension(22,22));
		// The label is only added to the panel by choisirCouleurCoeur, so until then the panel
		// shows nothing.
		lblCoeur = new JLabel();
		
		lblCoeur.addMouseListener(this);
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		String requeteFavorite;
		int favoriteOuiOuNon;

		if(coeurEstRouge)
		{
			lblCoeur.setIcon(iconeCoeurGris);
			coeurEstRouge = false;
	    	
	    	favoriteOuiOuNon = 0;
	    	lblCoeur.setToolTipText("Cliquer sur le coeur pour ajouter votre recette aux favorites");

	    	// The selected view rows are captured once, before any removal shifts the row indices.
	    	int[] lignesFavorites = PanneauJtabbedPane.getListeRecettesFavorites().getSelectedRows();
	    	
	    	if(FenetrePrincipale.getPanneauJtabbedPane().getSelectedIndex() == 0){	    		
				// Rows are removed from the last selected one to the first. With selection {1,3},
				// removing 3 first leaves 1 valid, while removing 1 first would move the old row 3
				// to 2. convertRowIndexToModel maps each view row to the model when the table is
				// sorted.
				for(int i =  PanneauJtabbedPane.getListeRecettesFavorites().getSelectedRows().length; i > 0; i--){
					((RemplirListeRecette) PanneauJtabbedPane.getListeRecettesFavorites().getModel()).removeRow(PanneauJtabbedPane.getListeRecettesFavorites().convertRowIndexToModel(lignesFavorites[i-1]));
				}
				// Selecting row 0 again keeps a current recipe in the favourites list while it
				// still has rows.
				if(PanneauJtabbedPane.getListeRecettesFavorites().getRowCount() != 0) PanneauJtabbedPane.getListeRecettesFavorites().addRowSelectionInterval(0, 0);
	    	}

	    	//Quand la recette est retirée des favorites, la liste mes recettes est MAJ
	    	if(FenetrePrincipale.getPanneauJtabbedPane().getSelectedIndex() == 1){
				// The recipe number is read from column 0 of the selected row of the tab's own
				// table, so a row must be selected there.
				String numeroRecetteMiseAJourMAKuisine = PanneauJtabbedPane.getListeRecettesMAKuisine().getValueAt(PanneauJtabbedPane.getListeRecettesMAKuisine().getSelectedRow(), 0).toString();
	    	
				// Favourites rows are matched on column 0 without regard to case, and each
				// matching row is removed.
				for(int ii = 0;  ii<PanneauJtabbedPane.getListeRecettesFavorites().getRowCount(); ii++)
				{
					if(PanneauJtabbedPane.getListeRecettesFavorites().getValueAt(ii,0).toString().equalsIgnoreCase(numeroRecetteMiseAJourMAKuisine))
					{
						PanneauJtabbedPane.getListeRecettesFavorites().setValueAt(nomRecette, ii, 1);
						((RemplirListeRecette) PanneauJtabbedPane.getListeRecettesFavorites().getModel()).removeRow(PanneauJtabbedPane.getListeRecettesFavorites().convertRowIndexToModel(ii));
						if(PanneauJtabbedPane.getListeRecettesFavorites().getRowCount() != 0) PanneauJtabbedPane.getListeRecettesFavorites().addRowSelectionInterval(0, 0);
					}
				}
	    	}

	    	//Quand la recette est retirée des favorites, la liste recettes recherchées est MAJ
	    	if(FenetrePrincipale.getPanneauJtabbedPane().getSelectedIndex() == 2){
				// Same update as for tab 1, but driven by the selected row of the search results
				// table.
				String numeroRecetteMiseAJourRecherche = PanneauJtabbedPane.getListeRecettesRecherche().getValueAt(PanneauJtabbedPane.getListeRecettesRecherche().getSelectedRow(), 0).toString();
	    	
				for(int ii = 0;  ii<PanneauJtabbedPane.getListeRecettesFavorites().getRowCount(); ii++)
				{
					if(PanneauJtabbedPane.getListeRecettesFavorites().getValueAt(ii,0).toString().equalsIgnoreCase(numeroRecetteMiseAJourRecherche))
					{
						PanneauJtabbedPane.getListeRecettesFavorites().setValueAt(nomRecette, ii, 1);
						((RemplirListeRecette) PanneauJtabbedPane.getListeRecettesFavorites().getModel()).removeRow(PanneauJtabbedPane.getListeRecettesFavorites().convertRowIndexToModel(ii));
						if(PanneauJtabbedPane.getListeRecettesFavorites().getRowCount() != 0) PanneauJtabbedPane.getListeRecettesFavorites().addRowSelectionInterval(0, 0);
					}
				}
				PanneauJtabbedPane.getListeRecettesFavorites().repaint();
	    	}
		}else
		{
			lblCoeur.setIcon(iconeCoeurRouge);
			coeurEstRouge = true;
			
			// Tab 0 only lists favourites, so turning a heart red there adds no row to any list.
			favoriteOuiOuNon = 1;
			lblCoeur.setToolTipText("Cliquer sur le coeur pour enlever votre recette des favorites");
			
			//Quand la recette est ajoutée aux favorites, la liste Mes recettes est MAJ
			if(FenetrePrincipale.getPanneauJtabbedPane().getSelectedIndex() == 1){
				String numeroRecetteMiseAJourMAKuisine = PanneauJtabbedPane.getListeRecettesMAKuisine().getValueAt(PanneauJtabbedPane.getListeRecettesMAKuisine().getSelectedRow(), 0).toString();
	    		
	    		// The new row holds the recipe number and name, in the favourites table's column
	    		// order 0 and 1.
	    		Vector<Object> row = new Vector<Object>();
	    		Object aValueNumero = numeroRecetteMiseAJourMAKuisine;
	    		row.add(aValueNumero);
	    		row.add(nomRecette);
	    		((RemplirListeRecette) PanneauJtabbedPane.getListeRecettesFavorites().getModel()).addRow(row, PanneauJtabbedPane.getListeRecettesFavorites());
	    		PanneauJtabbedPane.getListeRecettesFavorites().repaint();
	    	}

	    	if(FenetrePrincipale.getPanneauJtabbedPane().getSelectedIndex() == 2){
				String numeroRecetteMiseAJourRecherche = PanneauJtabbedPane.getListeRecettesRecherche().getValueAt(PanneauJtabbedPane.getListeRecettesRecherche().getSelectedRow(), 0).toString();
	    		
	    		Vector<Object> row = new Vector<Object>();
	    		Object aValueNumero = numeroRecetteMiseAJourRecherche;
	    		row.add(aValueNumero);
	    		row.add(nomRecette);
	    		((RemplirListeRecette) PanneauJtabbedPane.getListeRecettesFavorites().getModel()).addRow(row, PanneauJtabbedPane.getListeRecettesFavorites());
	    		PanneauJtabbedPane.getListeRecettesFavorites().repaint();
	    	}
		}

		// The flag is saved whatever the tab. If the update throws, an Erreur dialog reports it,
		// and the icon and list changes made above stay as they are.
		requeteFavorite = "UPDATE RECETTE SET FAVORITE="+favoriteOuiOuNon+" WHERE NUMERORECETTE="+recetteNumero;
		try
    	{
			new AjoutMAJRecette(requeteFavorite);
    	}catch (SQLException sqlE)
        {
	    	new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 001 : \n"+sqlE.getMessage()+"\nMerci pour votre collaboration!");
        }

		// Both the heart and the favourites table are repainted before the description panel is
		// refreshed with the new state.
		repaint();
	    FenetrePrincipale.getPanneauJtabbedPane();
		PanneauJtabbedPane.getListeRecettesFavorites().repaint();
		FenetrePrincipale.getPanneauJtabbedPane().majDescRecette();
	}

	
	/**
	 * Only a full click toggles the heart; the other mouse events are ignored.
	 */
	@Override
	public void mouseEntered(MouseEvent e) {}

	@Override
	public void mouseExited(MouseEvent e) {}

	@Override
	public void mousePressed(MouseEvent e) {}

	@Override
	public void mouseReleased(MouseEvent e) {}
	
	/**
	 * Méthode permettant de choisir la couleur du coeur en fonction de la recette, à savoir si
	 * elle est: <br>dans les favorites<br> n'est pas dans les favorites.
	 * @param couleurDeFond
	 * @param numeroDeLaRecette
	 * @param coeurRouge Conditionne le coeur
	 * @param nomDeLaRecette 
	 */
	public void choisirCouleurCoeur(Color couleurDeFond, String numeroDeLaRecette, boolean coeurRouge, String nomDeLaRecette)
	{
		// The stored values are the ones a later click uses for the SQL update and for the
		// favourites rows.
		coeurEstRouge = coeurRouge;
		recetteNumero = numeroDeLaRecette;
		nomRecette = nomDeLaRecette;
		
		setBackground(couleurDeFond);
		if(coeurEstRouge){
			lblCoeur.setIcon(iconeCoeurRouge);
			lblCoeur.setToolTipText("Cliquez sur le coeur pour enlever votre recette des favorites");
		}
		if(!coeurEstRouge){
			lblCoeur.setIcon(iconeCoeurGris);
			lblCoeur.setToolTipText("Cliquez sur le coeur pour ajouter votre recette aux favorites");
		}
		
		// On a later call, adding the same label moves it rather than duplicating it, because
		// Swing first removes a component from its current parent.
		add(lblCoeur);
	}
}
