package jTableMultiligne;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellEditor;

/**
 * Edite une cellule dans une zone de texte qui revient à la ligne. Le lexique est enregistré à
 * raison d'une ligne "terme|définition" par rangée : la valeur rendue ne contient donc ni saut
 * de ligne ni '|'.
 */
public class TextAreaEditor extends AbstractCellEditor implements TableCellEditor
{
	private static final long serialVersionUID = 1L;

	/**
	 * One text area and its scroll pane serve every cell edited; each edit refills them.
	 */
	private final JTextArea zoneTexte = new JTextArea();
	private final JScrollPane scrollZoneTexte = new JScrollPane(zoneTexte);

	public TextAreaEditor()
	{
		zoneTexte.setLineWrap(true);
		zoneTexte.setWrapStyleWord(true);
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		zoneTexte.setFont(table.getFont());
		// A null cell opens as an empty text.
		zoneTexte.setText(value == null ? "" : value.toString());
		return scrollZoneTexte;
	}

	@Override
	public Object getCellEditorValue()
	{
		// Each run of CR, LF or '|' becomes one space, so "a\r\nb|c" is stored as "a b c" and
		// cannot split the "terme|définition" line.
		return zoneTexte.getText().replaceAll("[\r\n|]+", " ");
	}

	/**
	 * Un double clic lance l'édition, un simple clic sélectionne la rangée.
	 */
	@Override
	public boolean isCellEditable(EventObject evenement)
	{
		// Events that are not mouse events, null included for programmatic edits, start editing at
		// once.
		return !(evenement instanceof MouseEvent) || ((MouseEvent) evenement).getClickCount() >= 2;
	}
}
