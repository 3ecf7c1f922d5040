package bdd;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/******************************************************************************************/
 /*
    CETTE CLASSE RECUPERE LE NUMERO DE LA RECETTE AJOUTEE EN BASE
 */
/***********************************************************************************************/
public class RecupNumeroRecetteAjoutee{

    //************************************************************************
    //Déclaration des variables globales
    String numeroArecuperer = new String();//pour récupérer le numéro de la recette
    //************************************************************************
    /**
     * Elle ne retourne qu'un seul numero : donc pas de for
     * @param requete
     * @return String
     */
    public String recupNumeroRecetteAjoutee(String requete){
        // A new connection is opened for each call.
        ConnectBaseRecette connect = new ConnectBaseRecette();
        Statement stmt = null;
        ResultSet ResultNumero = null;

        //connexion à la base
        try {
            // Auto-commit is turned off, so the read ends with an explicit commit.
            ConnectBaseRecette.connexionBase.setAutoCommit(false);
            stmt = connect.getConnexionBase().createStatement();
            // The caller's query must put the number in column 1. Ordering decides which row wins,
            // since only the last row read is kept.
            ResultNumero = stmt.executeQuery(requete);
            // If there are several rows, later ones overwrite earlier ones. With none, the field
            // keeps its previous value.
            while(ResultNumero.next()){
                numeroArecuperer = ResultNumero.getString(1); //la numéro à la colonne 1
            }
            ResultNumero.close();//Données récupérées
            ConnectBaseRecette.connexionBase.commit();
            // Not reached after an SQLException, so the connection stays open and the earlier
            // value is returned.
            connect.fermeConnexion();
            //fin de la connexion
        }  catch(SQLException e) {
            e.printStackTrace();
        }

        //on retourne la réference
        return numeroArecuperer;
    }
}
