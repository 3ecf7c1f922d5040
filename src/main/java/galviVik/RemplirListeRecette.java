/*
 * Table model for recipe lists, filled either by running an SQL query or from ready-made row
 * vectors. The query constructor copies every result row into a vector of vectors. That vector
 * backs getRowCount, getValueAt and the editing methods. The ResultSet is kept in a field because
 * column count and names are read from its metadata on each call. Edits change only the in-memory
 * vectors and notify listeners through the fire methods.
 */
package galviVik;

import bdd.ConnectBaseRecette;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class RemplirListeRecette extends AbstractTableModel
{
	private static final long serialVersionUID = 1L;
	private Statement stmt = null;
	private ResultSet resultat = null;
	private ConnectBaseRecette connect = new ConnectBaseRecette();
	private Vector<Vector> rows = new Vector<Vector>(); // vide si la requête échoue

	public RemplirListeRecette(String requete)
	{
		try
		{
			ConnectBaseRecette.connexionBase.setAutoCommit(false);

			stmt = connect.getConnexionBase().createStatement(
					ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
			resultat = stmt.executeQuery(requete);

			//remplir le vecteur
			ResultSetMetaData metaData = resultat.getMetaData();
			int numberOfColumns = metaData.getColumnCount();
			rows = new Vector<Vector>();
			while (resultat.next())
			{
				Vector newRow = new Vector();
				for (int i = 1; i <= numberOfColumns; i++)
				{
					newRow.addElement(resultat.getObject(i));
				}
				rows.addElement(newRow);
			}

			ConnectBaseRecette.connexionBase.commit();

		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Built from a row vector, resultat stays null, so the model has no column.
	 */
	public RemplirListeRecette(Vector rowVector) {
		rows = new Vector<Vector>(rowVector);
	}

	public int getColumnCount()
	{
		int i = 0;
		try {
			// Sans résultat (requête en échec, ou modèle fait d'un vecteur de rangées), pas de colonne
			if (resultat != null) i = resultat.getMetaData().getColumnCount();
		} catch (SQLException aSQL) {
			System.out.println(aSQL);
		}
		return i;
	}

	public int getRowCount() {
		return rows.size();
	}

	public String getColumnName(int c)
	{
		String s="";
		try {
			// JTable columns start at 0 and JDBC columns start at 1, hence c+1.
			if (resultat != null) s = resultat.getMetaData().getColumnName(c+1);
		} catch (SQLException e) {
			System.out.println(e);
		}
		return s;
	}

	public Object getValueAt(int row, int column)
	{
		Object value = null;
		// A row past the end yields null instead of throwing, but an out-of-range column still
		// throws from Vector.get.
		if(row < rows.size()) {
			value = rows.get(row).get(column);
		}
		return value;
	}

	public void setValueAt(Object value, int row, int col)
	{
		rows.get(row).setElementAt(value, col);
		fireTableCellUpdated(row, col);
	}

	/**
	 * Tells the view that the row is gone, so its row count follows the model.
	 */
	public void removeRow(int row)
	{
		rows.removeElementAt(row);
		fireTableRowsDeleted(row, row);
	}

	public void removeAll()
	{
		rows.removeAllElements();
		fireTableDataChanged();
	}

	public void addRow(Vector row, JTable table)
	{
		rows.add(row);
		// Signals a full data change rather than a single inserted row, so the view redraws
		// everything.
		fireTableDataChanged();
	}

	public void trier(JTable table)
	{
		// Once a sorter is installed, view row indexes can differ from the model indexes that
		// removeRow and getValueAt expect. JTable.convertRowIndexToModel maps between the two.
		TableRowSorter<TableModel> sorter
		= new TableRowSorter<TableModel>(table.getModel());
		table.setRowSorter(sorter);
	}

}
