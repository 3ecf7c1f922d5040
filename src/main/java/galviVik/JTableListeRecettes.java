package galviVik;

import divers.PolicesEtCouleurs;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Liste des recettes d'un onglet (favorites, toutes, résultats de recherche).
 * La colonne 0 (numéro de la recette) reste dans le modèle et à l'index 0 de la vue,
 * les appelants y lisent le numéro ; elle est seulement cachée.
 */
public class JTableListeRecettes extends JTable
{
	/**
	 * The list relies on column 0 staying at view index 0 and on column 1 existing; a model with
	 * fewer than two columns makes getColumn(1) fail.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Met en forme la liste pour une colonne de 185 pixels, une fois le modèle posé.
	 */
	public void construireLaJTable()
	{
		setFont(PolicesEtCouleurs.policeJTable12());
		setForeground(PolicesEtCouleurs.couleurEcriture());
		getTableHeader().setFont(PolicesEtCouleurs.policeComicSansMS());
		getTableHeader().setForeground(PolicesEtCouleurs.couleurEcritureClaire());
		getTableHeader().setBackground(PolicesEtCouleurs.couleurGrisMoyenMoins());
		// Columns cannot be dragged, so column 0 keeps view index 0 where callers read the recipe
		// number.
		getTableHeader().setReorderingAllowed(false);

		// colonne du numéro de recette : largeur nulle, repérée par son index
		TableColumn colonneNumero = getColumnModel().getColumn(0);
		// The minimum must drop to 0 before the maximum is set, because TableColumn never lets the
		// maximum fall below the minimum.
		colonneNumero.setMinWidth(0);
		colonneNumero.setMaxWidth(0);
		colonneNumero.setPreferredWidth(0);
		getColumnModel().getColumn(1).setPreferredWidth(185);
	}
}
