/*
 * Adds a one-digit numeric DEJATESTE column to RECETTE when the metadata of an unexecuted query
 * does not list it, then writes 0 into it. Every SQL error is only printed as a stack trace, with
 * no dialog. This covers the metadata read, the ALTER and the UPDATE.
 */
package allaVia;

import bdd.AjoutMAJRecette;
import bdd.ConnectBaseRecette;

import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.ArrayList;

public class AjoutDejaTestee {

	private ArrayList<String> ColonneAAJouter = new ArrayList<String>();
	private ArrayList<String> colonneBase = new ArrayList<String>();
	
	public AjoutDejaTestee()
	{
		ColonneAAJouter.add("DEJATESTE");
		
		String query = "Select * from RECETTE where NUMEROCATEGORIE = 8";
		PreparedStatement pstmt = null;
		ResultSetMetaData rsmd = null;

		ConnectBaseRecette connect = new ConnectBaseRecette();

		try
		{
			connect.getConnexionBase().setAutoCommit(false);
			pstmt = connect.getConnexionBase().prepareStatement(query);
			rsmd = pstmt.getMetaData();
			int numColumns = rsmd.getColumnCount() ;

			for (int i = 1 ; i <= numColumns ; i++)
			{
				String str = rsmd.getColumnName(i) ;
				colonneBase.add(str);
			}
			connect.getConnexionBase().commit();
		}
		catch (SQLException e1)
		{
			e1.printStackTrace();
		}
		connect.fermeConnexion();
		
		// Leaves the wish list empty when the table already reports DEJATESTE under that exact
		// name.
		ColonneAAJouter.removeAll(colonneBase);

		if (ColonneAAJouter.size() != 0)
		{
			String requeteAjoutColonne = "ALTER TABLE RECETTE ADD COLUMN DEJATESTE numeric(1)";
			// There is no WHERE clause, so every row is set to 0. This line is reached only right
			// after the column has been created.
			String requeteInitialise =  "UPDATE RECETTE SET DEJATESTE = 0";
			try
			{
				new AjoutMAJRecette(requeteAjoutColonne);

				new AjoutMAJRecette(requeteInitialise);
			}
			catch (SQLIntegrityConstraintViolationException e)
			{
				e.printStackTrace();
			}
			catch (SQLException e)
			{
				e.printStackTrace();
			}	
		}	
	}
}
