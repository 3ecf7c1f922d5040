/*
 * Makes sure the RECETTE table has an AUTEUR column. It reads the table's column names and removes
 * them from a wish list that holds only AUTEUR. Only if AUTEUR is left over does it add the column
 * and fill it with 'Auteur inconnu'. Once the column exists, later constructions change nothing.
 * If the read fails, Erreur 106 is shown, colonneBase stays empty, and the ALTER is still tried.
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

public class AjoutAuteur
{
	private ArrayList<String> ColonneAAJouter = new ArrayList<String>();
	private ArrayList<String> colonneBase = new ArrayList<String>();
	
	public AjoutAuteur()
	{
		ColonneAAJouter.add("AUTEUR");
		
		String query = "Select * from RECETTE where NUMEROCATEGORIE = 8";
		PreparedStatement pstmt = null;
		ResultSetMetaData rsmd = null;

		ConnectBaseRecette connect = new ConnectBaseRecette();

		try
		{
			connect.getConnexionBase().setAutoCommit(false);
			pstmt = connect.getConnexionBase().prepareStatement(query);
			// Only the prepared query's metadata is read. The statement is never executed, so the
			// row filter has no effect on which columns are listed.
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
			new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
					"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 106 : \n"+
					e1.getMessage()+"\n\n"+
					"Merci pour votre collaboration!");
		}
		connect.fermeConnexion();
		
		// Matching uses String.equals, so the column counts as present only if it is reported
		// exactly as AUTEUR.
		ColonneAAJouter.removeAll(colonneBase);

		if (ColonneAAJouter.size() != 0)
		{
			String requeteAjoutColonne = "ALTER TABLE RECETTE ADD COLUMN AUTEUR VARCHAR(1000)";
			String requeteAuteurInconnu =  "UPDATE RECETTE SET AUTEUR = 'Auteur inconnu' WHERE Auteur IS NULL";
			try
			{
				new AjoutMAJRecette(requeteAjoutColonne);
				// Right after the ALTER, every existing row holds null here, so this UPDATE gives
				// all of them the default. It is skipped if the ALTER throws, because both are in
				// one try.
				new AjoutMAJRecette(requeteAuteurInconnu);
			}
			catch (SQLIntegrityConstraintViolationException e)
			{
				e.printStackTrace();
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
						"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 101 : \n"+
						e.getMessage()+"\n\n"+
						"Merci pour votre collaboration!");
			}
			catch (SQLException e)
			{
				e.printStackTrace();
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
						"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 102 : \n"+
						e.getMessage()+"\n\n"+
						"Merci pour votre collaboration!");
			}
		}	
	}
}
