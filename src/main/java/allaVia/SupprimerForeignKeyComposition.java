/*
 * Drops the foreign key fk_recette_composition from table COMPOSITION, but only when a catalog
 * query finds a table of that name. The constructor does all the work: it reads matching names
 * from SYS.SYSTABLES, commits and closes that connection, then hands the ALTER TABLE to
 * AjoutMAJRecette. SQL failures are printed and passed to Erreur with a numbered message.
 */
package allaVia;

import bdd.AjoutMAJRecette;
import bdd.ConnectBaseRecette;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.SQLSyntaxErrorException;
import java.sql.Statement;
import java.util.ArrayList;

import pelneDex.Erreur;

public class SupprimerForeignKeyComposition {
	
	/**
	 * With no wildcard, this LIKE matches only the exact name COMPOSITION.
	 */
	private String requeteTestCompo="SELECT SYS.SYSTABLES.tablename FROM SYS.SYSTABLES where SYS.SYSTABLES.tablename like 'COMPOSITION'";
	private String requeteSupprForeignKey="ALTER TABLE COMPOSITION DROP CONSTRAINT fk_recette_composition" ;
	/**
	 * Empty when no table named COMPOSITION was found, which skips the drop.
	 */
	private ArrayList<String> nomTableBase= new ArrayList<String>();
	
	
	public SupprimerForeignKeyComposition() {
		ConnectBaseRecette connect= new ConnectBaseRecette();
		Statement stmtCateg = null;
		ResultSet resultatCateg = null;
		
		try {
			connect.getConnexionBase().setAutoCommit(false);
			stmtCateg = connect.getConnexionBase().createStatement();
            resultatCateg=stmtCateg.executeQuery(requeteTestCompo);
            while (resultatCateg.next()){
            	String unNomDeTable=resultatCateg.getString(1);
            	nomTableBase.add(unNomDeTable);
            }

			connect.getConnexionBase().commit();
			
			resultatCateg.close();

			// The connection is closed before the drop, which runs through AjoutMAJRecette rather
			// than this statement.
			connect.fermeConnexion();
			
			if(nomTableBase.size()!=0){
				// La table COMPOSITION existe, donc on peut supprimer la clé étrangère
				try {
					
						new AjoutMAJRecette(requeteSupprForeignKey);
						System.out.println("on a supprimer la clé etrangere");
						
				} catch (SQLIntegrityConstraintViolationException e) {
					e.printStackTrace();
					new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
							"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 034 : \n"
							+e.getMessage()+"\n\n"+
							"Merci pour votre collaboration!");
					
				} catch (SQLSyntaxErrorException sqlSEE) {
					
					// A syntax error from the drop is only printed, with no Erreur message.
					sqlSEE.printStackTrace();
				}
			}
			
		}catch (SQLException e) {
			
			e.printStackTrace();
			new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
					"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 035 : \n"
					+e.getMessage()+"\n\n"+
					"Merci pour votre collaboration!");
		}
		
		
	}

}
