package presentationJtable;

import javax.swing.JTable;

import jTableMultiligne.TextAreaEditor;

/**
 * Editeur multiligne par défaut des cellules de texte de la table donnée ; il reprend l'édition
 * de TextAreaEditor.
 */
public class MultiLineCellEditor extends TextAreaEditor
{
	/**
	 * Behaves exactly as TextAreaEditor.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Same text rules: no line break or '|' in the value.
	 */
	public MultiLineCellEditor(JTable table)
	{
	}
}
