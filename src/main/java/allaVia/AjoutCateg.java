/*
 * Adds the 'Bébé' category and six sub-categories when that category is missing from CATEGORIE. It
 * loads every NOMCATEGORIE into a list, closes the connection, and removes those names from a
 * one-item list. A leftover item means the category is absent, so one INSERT into CATEGORIE and
 * six into SOUS_CATEGORIE follow, each passed to AjoutMAJRecette. A read failure shows Erreur 012,
 * and an integrity violation during the inserts shows Erreur 014.
 */
package allaVia;

import bdd.AjoutMAJRecette;
import bdd.ConnectBaseRecette;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Statement;
import java.util.ArrayList;

import pelneDex.Erreur;

public class AjoutCateg
{
	private ArrayList<String> nomCategBb = new ArrayList<String>();
	private ArrayList<String> nomCategBase = new ArrayList<String>();

	public AjoutCateg()
	{
		nomCategBb.add("Bébé");

		String sousCategPurees = new String ("Purées");
		String sousCategDesserts = new String ("Desserts");
		String sousCategViandes = new String ("Viandes");
		String sousCategPoissons = new String ("Poissons");
		String sousCategDivers = new String ("Divers");
		String sousCategSoupes = new String ("Soupes");
		String nomNlleCategBb = new String ("Bébé");

		String requeteCateg = "Select NOMCATEGORIE from CATEGORIE";

		ConnectBaseRecette connect = new ConnectBaseRecette();

		Statement stmtCateg = null;
		ResultSet resultatCateg = null;

		try {

			connect.getConnexionBase().setAutoCommit(false);
			stmtCateg = connect.getConnexionBase().createStatement();

			resultatCateg = stmtCateg.executeQuery(requeteCateg);

			while (resultatCateg.next()) {
				String unNomDecateg = resultatCateg.getString(1);
				nomCategBase.add(unNomDecateg);
			}
			connect.getConnexionBase().commit();
			resultatCateg.close();

			connect.fermeConnexion();

			// The match is exact, including case and accents, so a stored 'bébé' or 'Bebe' would
			// not count and the category would be inserted.
			nomCategBb.removeAll(nomCategBase);

			if (nomCategBb.size() != 0)
			{
				String requeteAjoutCateg = "INSERT INTO CATEGORIE (NOMCATEGORIE) VALUES ('"+nomNlleCategBb+"')";
				// Each sub-category row is tied to the fixed NUMEROCATEGORIE 11, not to a key read
				// back from the CATEGORIE row inserted just before.
				String requeteAjoutCategPlusPurees = "INSERT INTO SOUS_CATEGORIE (NOMCATEGORIEPLUS, NUMEROCATEGORIE) VALUES ('"+sousCategPurees+"',11)";
				String requeteAjoutCategPlusDesserts = "INSERT INTO SOUS_CATEGORIE (NOMCATEGORIEPLUS, NUMEROCATEGORIE) VALUES ('"+sousCategDesserts+"',11)";
				String requeteAjoutCategPlusViandes = "INSERT INTO SOUS_CATEGORIE (NOMCATEGORIEPLUS, NUMEROCATEGORIE) VALUES ('"+sousCategViandes+"',11)";
				String requeteAjoutCategPlusPoissons = "INSERT INTO SOUS_CATEGORIE (NOMCATEGORIEPLUS, NUMEROCATEGORIE) VALUES ('"+sousCategPoissons+"',11)";
				String requeteAjoutCategPlusDivers = "INSERT INTO SOUS_CATEGORIE (NOMCATEGORIEPLUS, NUMEROCATEGORIE) VALUES ('"+sousCategDivers+"',11)";
				String requeteAjoutCategPlusSoupes = "INSERT INTO SOUS_CATEGORIE (NOMCATEGORIEPLUS, NUMEROCATEGORIE) VALUES ('"+sousCategSoupes+"',11)";

				try
				{
					// The parent category goes in before its sub-categories. If any statement
					// throws, the ones after it in this block are not run.
					new AjoutMAJRecette(requeteAjoutCateg);
					new AjoutMAJRecette(requeteAjoutCategPlusPurees);
					new AjoutMAJRecette(requeteAjoutCategPlusDesserts);
					new AjoutMAJRecette(requeteAjoutCategPlusViandes);
					new AjoutMAJRecette(requeteAjoutCategPlusPoissons);
					new AjoutMAJRecette(requeteAjoutCategPlusDivers);
					new AjoutMAJRecette(requeteAjoutCategPlusSoupes);

				}
				catch (SQLIntegrityConstraintViolationException e)
				{
					e.printStackTrace();
					new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
							"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 014 : \n"
							+e.getMessage()+"\n\n"+
							"Merci pour votre collaboration!");
				}
			}

		} catch (SQLException e)
		{
			// Also reached by SQL errors from the inserts other than integrity violations, because
			// the inner try catches only SQLIntegrityConstraintViolationException.
			e.printStackTrace();
			new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
					"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 012 : \n"
					+e.getMessage()+"\n\n"+
					"Merci pour votre collaboration!");
		}
	}
}
