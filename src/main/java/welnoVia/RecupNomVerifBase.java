/*
 * Loads every NOMRECETTE from RECETTE, sorted ascending, into a static list. Constructing an
 * instance runs the query, and the static getter then exposes the names without needing an
 * instance.
 */
package welnoVia;

import bdd.ConnectBaseRecette;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class RecupNomVerifBase {


	private Statement stmt = null;
	private ResultSet resultat = null;
	private ConnectBaseRecette connect = new ConnectBaseRecette();
	/**
	 * Static, read through getListNom; each construction refills it with the names now in the
	 * base.
	 */
	private static List<String> listNom = new ArrayList<String>();

	
	public RecupNomVerifBase(){
		// A new list is assigned rather than the old one cleared, so lists obtained earlier from
		// getListNom keep the older names.
		listNom = new ArrayList<String>();
		try {
			ConnectBaseRecette.connexionBase.setAutoCommit(false);
			String requeteDeVerif = "Select NOMRECETTE from RECETTE order by 1";
			stmt = connect.getConnexionBase().createStatement (ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE); 
			resultat = stmt.executeQuery(requeteDeVerif);
			ResultSetMetaData metaData = resultat.getMetaData();
			int numberOfColumns = metaData.getColumnCount();
           
			while (resultat.next()) {
              	// The query selects one column, so each row adds exactly one name; a NULL name is
              	// added as null.
              	for (int i=1;i<=numberOfColumns;i++){
            		listNom.add((String) resultat.getObject(i));
            	}
			}
			
			ConnectBaseRecette.connexionBase.commit();

		} catch (SQLException e) {
			// On failure the list holds whatever names were read before the error.
			e.printStackTrace();
		}
		
	}
	
	
	public static List<String> getListNom() {
		return listNom;
	}


	public static void setListNom(List<String> listNom) {
		RecupNomVerifBase.listNom = listNom;
	}
		
}
