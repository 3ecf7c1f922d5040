/*
 * Adds an INGREDIENTS text column to RECETTE when it is not already there. The existing column
 * names come from the metadata of a prepared query that is never executed. The single wanted name
 * is removed if it is present, and only a leftover triggers the ALTER TABLE through
 * AjoutMAJRecette. No UPDATE follows, so existing rows keep a null INGREDIENTS.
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

public class AjoutColonneIngredientsRecette
{
	private ArrayList<String> ColonneAAJouter = new ArrayList<String>();
	private ArrayList<String> colonneBase = new ArrayList<String>();
	
	public AjoutColonneIngredientsRecette()
	{
		ColonneAAJouter.add("INGREDIENTS");
		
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
			// No dialog is shown here. A failed read leaves colonneBase empty, so the ALTER below
			// is attempted anyway.
			e1.printStackTrace();
		}
		connect.fermeConnexion();
		ColonneAAJouter.removeAll(colonneBase);

		if (ColonneAAJouter.size() != 0)
		{

			String requeteAjoutColonne = "ALTER TABLE RECETTE ADD COLUMN INGREDIENTS VARCHAR(32600)";

			// An integrity violation is reported as Erreur 022, and any other SQL error as Erreur
			// 023.
			try
			{
				new AjoutMAJRecette(requeteAjoutColonne);

			}
			catch (SQLIntegrityConstraintViolationException e)
			{
				e.printStackTrace();
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
						"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 022 : \n"+
						e.getMessage()+"\n\n"+
						"Merci pour votre collaboration!");
			}
			catch (SQLException e)
			{
				e.printStackTrace();
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
						"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 023 : \n"+
						e.getMessage()+"\n\n"+
						"Merci pour votre collaboration!");
			}	
		}	
	}

}
