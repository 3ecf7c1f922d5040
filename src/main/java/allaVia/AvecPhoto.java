package allaVia;

import bdd.AjoutMAJRecette;
import bdd.ConnectBaseRecette;

import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.ArrayList;

import pelneDex.Erreur;

/**
 * Classe permettant de rajouter une colonne avecPhoto et la remplir en fonction de si la recette a 
 * une illustration.
 * 
 *
 */
public class AvecPhoto {
    private  ArrayList<String> ColonneAAJouter=new ArrayList<String>();//les colonnes a ajouter
    private  ArrayList<String> colonneBase=new ArrayList<String>();//toutes les colonnes de la table recette
    
    /**
     * Adds the AVECPHOTO column to RECETTE when it is missing, then fills it from ILLUSTRATION.
     */
    public AvecPhoto() {
        ColonneAAJouter.add("AVECPHOTO");        //valeur à ne pas trouver dans la table
        // Only this query's metadata is used, never its rows, so the WHERE clause does not change
        // which column names are found.
        String query = "Select * from RECETTE where NUMEROCATEGORIE = 8";
        ConnectBaseRecette connect = new ConnectBaseRecette();
        PreparedStatement pstmt;

        try {
            connect.getConnexionBase().setAutoCommit(false);
            pstmt = connect.getConnexionBase().prepareStatement(query);
            // Reading metadata from the prepared statement gives the column list without running
            // the query.
            ResultSetMetaData rsmd = pstmt.getMetaData();

            int numColumns = rsmd.getColumnCount();

            // get the column names; column indexes start from 1
            for (int i = 1; i <=numColumns ; i++) {

                // Get the name of the column
                String nomColonne = rsmd.getColumnName(i);

                colonneBase.add(nomColonne);
            }
                connect.getConnexionBase().commit();


        } catch (SQLException e1) {
            e1.printStackTrace();
            new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 105 : \n"+e1.getMessage()+"\n\n"+"Merci pour votre collaboration!");
        }
        // This runs even when reading the columns failed. In that case colonneBase stays empty and
        // the column is treated as missing.
        connect.fermeConnexion();
        //on regarde si toutes les colonnes sont la sinon on ajoute
        ColonneAAJouter.removeAll(colonneBase);//on retire des colonnes a ajouter celles deja presentes dans la base
        
        //on ajoute la colonne et on la remplit si l'une des colonnes n'est pas présente dans la base
        if (ColonneAAJouter.size()!=0){
            String requeteAjoutColonne="ALTER TABLE RECETTE ADD COLUMN AVECPHOTO numeric(1)";
            String requeteInitialisePasDePhoto="UPDATE RECETTE SET AVECPHOTO = 0 WHERE ILLUSTRATION IS NULL";
            String requeteInitialiseAvecPhoto="UPDATE RECETTE SET AVECPHOTO = 1 WHERE ILLUSTRATION IS NOT NULL";

            try {
                // The column must exist before the two updates. Between them they set every row to
                // 0 or 1, since ILLUSTRATION is either null or not.
                new AjoutMAJRecette(requeteAjoutColonne);
                new AjoutMAJRecette(requeteInitialisePasDePhoto);
                new AjoutMAJRecette(requeteInitialiseAvecPhoto);   

            }
            catch (SQLIntegrityConstraintViolationException e){
                e.printStackTrace();
                new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 103 : \n"+e.getMessage()+"\n\n"+"Merci pour votre découverte!");
            }	
            catch (SQLException e){
                e.printStackTrace();
                new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 104 : \n"+e.getMessage()+"\n\n"+"Merci pour votre découverte!");
            }
            
        }
    }

}
