/*
 * Backs a Swing table with two-value rows read from a pipe-separated text file and can write them
 * back to it. The file constructor takes the header line as column names and every later line as
 * rows; the Vector constructor takes rows from the caller and has no file. Edits, additions and
 * clearing change only the in-memory rows until saveAs or enregistrerFichier runs, while removeRow
 * rewrites the file at once. When datafile is null, every save returns without writing.
 */
package divers;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Comparator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import pelneDex.Erreur;

public class RemplirListeTermeCulinaire extends AbstractTableModel 
{
	private static final long serialVersionUID = -4416648057067235809L;
	private Vector<Vector> rows;
	protected Vector<String> columnNames;
	protected String datafile;


	public RemplirListeTermeCulinaire(String nomFichier) 
	{
		datafile = nomFichier;
		initVectors();
	}

	public void initVectors() 
	{
		columnNames = new Vector<String>();
		rows = new Vector<Vector>();

		try 
		{
			FileInputStream fin = new FileInputStream (datafile);
			BufferedReader br = new BufferedReader (new InputStreamReader (fin, "UTF-8"));
			String ligne = br.readLine();

			// StringTokenizer skips empty tokens, so "a||b" gives two names, not three. On an
			// empty file readLine returns null, the tokenizer throws, and the general catch only
			// prints the error, leaving no columns.
			StringTokenizer st1 = new StringTokenizer(ligne, "|");
			while(st1.hasMoreTokens()) 
			{
				columnNames.addElement(st1.nextToken());
			}
			while((ligne = br.readLine()) != null) 
			{
				StringTokenizer st2 = new StringTokenizer(ligne, "|");
				while(st2.hasMoreTokens()) 
				{
					Vector <String> newRow = new Vector <String>();
					// Tokens are taken two at a time whatever the header holds, so a line of four
					// tokens yields two rows. An odd token count makes nextToken throw
					// NoSuchElementException, which ends reading at that line.
					for(int i = 1; i<=2 ; i++) 
					{
						newRow.addElement(st2.nextToken());
					}
					rows.addElement(newRow);
				}
			}
			br.close();
		} 
		catch(NoSuchElementException e) 
		{
			e.printStackTrace();
			new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
					+ "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 112 : \n"
					+ datafile + "\n\n" + "Merci pour votre collaboration!");
			// Le fichier lu en partie n'est plus réécrit, pour que les lignes non lues y restent
			datafile = null;
		}
		catch(Exception e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * This constructor has no file: no column names and datafile unset. The rows are sorted by
	 * term.
	 */
	public RemplirListeTermeCulinaire(Vector rowVector) 
	{
		columnNames = new Vector<String>();
		rows = new Vector(rowVector);
		// String.compareTo is case-sensitive, so "Zeste" sorts before "abaisse". The outer Vector
		// is copied, but the row Vectors inside it are shared with the caller.
		Collections.sort(rows, new Comparator<Vector>() {
			public int compare(Vector a, Vector b)
			{
				return a.get(0).toString().compareTo(b.get(0).toString());
			}
		});
	}

	public int getColumnCount() 
	{
		return columnNames.size();
	}


	@Override
	public int getRowCount() 
	{
		return rows.size();
	}


	@Override
	public String getColumnName(int columnIndex) 
	{
		String colName = "";
		if(columnIndex < getColumnCount()) 
		{
			colName = columnNames.elementAt(columnIndex);
		} 
		return colName;
	}


	@Override
	public Class getColumnClass(int columnIndex) 
	{
		return String.class;
	}


	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) 
	{
		return true;

	}


	@Override
	public Object getValueAt(int row, int column) 
	{

			Object value = null;
		
			// A row past the end returns null, but a column beyond the row's size still throws
			// from Vector.get.
			if (row < rows.size()) 
			{
				value = rows.get(row).get(column);
			}
			return value;

	}


	@Override
	public void setValueAt(Object value, int row, int col) 
	{
		// Only columns 0 and 1 are stored, and a null value leaves the cell unchanged. The update
		// event fires in every case.
		if (value != null)
		{
			switch (col) 
			{
			case 0:
				rows.get(row).setElementAt(value, col);
				break;
			case 1:
				rows.get(row).setElementAt(value,col);
				break;
			}
		}
		fireTableCellUpdated(row, col);
	}


	public void removeRow(int row) 
	{
		rows.removeElementAt(row);
	
		// The file is rewritten before listeners are told of the deletion. If datafile is null,
		// nothing is written.
		saveAs(datafile);
		fireTableRowsDeleted(row, row);
		fireTableRowsUpdated(0, getRowCount() - 1);
	}


	public void removeAll()
	{
		rows.removeAllElements();
		fireTableDataChanged();
	}


	public void addRow(Vector row) 
	{
		// New rows go to the top (index 0) and stay unsaved until enregistrerFichier or saveAs
		// runs.
		rows.insertElementAt(row, 0);
		fireTableRowsInserted(0, 0);
	}

	public void saveAs(String nomFichier) 
	{
		String ligne = "";
		if (nomFichier == null)
		{
			return; // lexique lu en partie
		}
		try 
		{
			//ecriture du fichier
			OutputStream fs = new FileOutputStream(nomFichier);
			PrintWriter out = new PrintWriter(new OutputStreamWriter(fs, "UTF-8"));

			//ecriture des nom de colonnes
			ligne = "";
			for (int i = 0; i < columnNames.size() - 1; i++) 
			{
				ligne = ligne + getColumnName(i) + "|";
			}
			ligne = ligne + getColumnName(columnNames.size() - 1);
			out.println(ligne);

			//ecriture de chaque ligne
			for (int i = 0; i < getRowCount(); i++) 
			{
				ligne = "";
				for (int j = 0; j < columnNames.size() - 1; j++) 
				{
					// Cells are joined with "|" by string concatenation, so a row [braiser, cuire]
					// is written as "braiser|cuire" and a null cell as "null". A value containing
					// "|" comes back as extra tokens on the next read.
					ligne += getValueAt(i, j) + "|";
				}

				ligne += getValueAt(i, columnNames.size() - 1);
				out.println(ligne);
			}
			out.close();

		} 
		catch(Exception e) 
		{
			e.printStackTrace();

		}
	}
	
	public void enregistrerFichier()
	{
		saveAs(datafile);
	}

	public void trier(JTable table)
	{
		TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(table.getModel());
		
		table.setRowSorter(sorter);
		
		// Only column 0 stays sortable, and setSortsOnUpdates re-sorts after each change. The
		// sorter wraps the table's current model, which need not be this one.
		sorter.setSortable(1, false);
		
		sorter.setSortsOnUpdates(true);
	}
}
