/*
 * Adds a one-digit numeric COUTRECETTE column to RECETTE when it is absent, then sets it to 0 on
 * rows where it is null. The column list comes from the metadata of a prepared query that is never
 * run, and the name is looked up with String.equals. Errors are shown as Erreur 020 for integrity
 * violations and Erreur 021 for other SQL failures.
 */
package allaVia;

import bdd.AjoutMAJRecette;
import bdd.ConnectBaseRecette;

import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.ArrayList;

import pelneDex.Erreur;

public class AjoutCoutRecette
{
	private ArrayList<String> ColonneAAJouter = new ArrayList<String>();
	private ArrayList<String> colonneBase = new ArrayList<String>();

	public AjoutCoutRecette()
	{
		ColonneAAJouter.add("COUTRECETTE");

		String query = "Select * from RECETTE where NUMEROCATEGORIE = 8";
		PreparedStatement pstmt = null;
		ResultSetMetaData rsmd = null;

		ConnectBaseRecette connect = new ConnectBaseRecette();
		
		try {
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
			// Only printed, with no dialog. On failure colonneBase is empty, so adding the column
			// is tried anyway.
			e1.printStackTrace();
		}
		connect.fermeConnexion();

		ColonneAAJouter.removeAll(colonneBase);

		if (ColonneAAJouter.size() != 0)
		{

			String requeteAjoutColonne = "ALTER TABLE RECETTE ADD COLUMN COUTRECETTE numeric(1)";
			// Right after the ALTER every existing row holds null, so this sets each one to 0. It
			// runs only if the ALTER did not throw, since both share one try.
			String requeteInitialisecout =  "UPDATE RECETTE SET COUTRECETTE = 0 WHERE COUTRECETTE IS NULL";

			try
			{
				new AjoutMAJRecette(requeteAjoutColonne);
				new AjoutMAJRecette(requeteInitialisecout);

			}
			catch (SQLIntegrityConstraintViolationException e)
			{
				e.printStackTrace();
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
						"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 020 : \n"+
						e.getMessage()+"\n\n"+
						"Merci pour votre collaboration!");
			}
			catch (SQLException e)
			{
				e.printStackTrace();
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
						"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 021 : \n"+
						e.getMessage()+"\n\n"+
						"Merci pour votre collaboration!");
			}	
		}
	}
}
