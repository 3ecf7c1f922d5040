package jTableMultiligne;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Affiche le texte d'une cellule sur plusieurs lignes et agrandit la rangée à la hauteur de sa
 * cellule la plus haute. Une seule instance peut servir à toutes les colonnes.
 */
public class TextAreaRenderer extends JTextArea implements TableCellRenderer
{
	private static final long serialVersionUID = 1L;

	// donne les couleurs de sélection et la bordure de focus habituelles
	private final DefaultTableCellRenderer rendererParDefaut = new DefaultTableCellRenderer();

	public TextAreaRenderer()
	{
		setLineWrap(true);
		setWrapStyleWord(true);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		JComponent composant = (JComponent) rendererParDefaut.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		setForeground(composant.getForeground());
		setBackground(composant.getBackground());
		setBorder(composant.getBorder());
		setFont(table.getFont());

		// hauteur de la rangée : celle de sa cellule la plus haute, au moins la hauteur par défaut
		int hauteurRangee = table.getRowHeight();
		// Every column is measured, so the row fits its tallest cell, not just this one.
		for (int colonne = 0; colonne < table.getColumnCount(); colonne++)
		{
			hauteurRangee = Math.max(hauteurRangee, hauteurTexte(table, table.getValueAt(row, colonne), colonne));
		}
		// The loop left the text and width of the last column; this puts back the value and width
		// of the cell being rendered.
		hauteurTexte(table, value, column);
		// setRowHeight relayouts and repaints the table, which renders again; changing only on a
		// real difference stops that loop.
		if (table.getRowHeight(row) != hauteurRangee)
		{
			table.setRowHeight(row, hauteurRangee);
		}
		return this;
	}

	/**
	 * Place le texte à la largeur de la colonne et donne la hauteur qu'il demande.
	 */
	private int hauteurTexte(JTable table, Object valeur, int colonne)
	{
		setText(valeur == null ? "" : valeur.toString());
		// A fixed width with a very large height lets the wrapped text report its full height.
		setSize(table.getColumnModel().getColumn(colonne).getWidth(), Short.MAX_VALUE);
		return getPreferredSize().height;
	}
}
