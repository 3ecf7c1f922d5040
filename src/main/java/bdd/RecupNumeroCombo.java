package bdd;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/******************************************************************************************/
/*
   CETTE CLASSE PERMET DE RECUPERER LE "NUMEROCATEG" OU "NUMEROPREPARATION"
   OU"NUMEROPROVENANCE" EN FONCTION DE LA CATEGORIE CHOISIE PAR L'UTILISATEUR
*/
/***********************************************************************************************/
public class RecupNumeroCombo {
   //***************************
   //Déclaration variables globales
   String res = new String();


    /**
     * Elle ne retourne qu'un seul numero : donc pas de for
     * @param requete
     * @return String
     */
    public String recupNumeroCombo(String requete){
        // Each call opens a new connection through the shared static field.
        ConnectBaseRecette connect = new ConnectBaseRecette();
        Statement stmt = null;
        ResultSet ResultNumero = null;

        try {

            ConnectBaseRecette.connexionBase.setAutoCommit(false);
            stmt = connect.getConnexionBase().createStatement();
            // The query text is run as given, so the caller must build it with the number in
            // column 1.
            ResultNumero = stmt.executeQuery(requete);
            // Keeps only the last row's value. With no match, the previous result is returned,
            // which is an empty string on first use.
            while(ResultNumero.next()){
                res = ResultNumero.getString(1); //la numéro à la colonne 1
            }
            ResultNumero.close();//Données récupérées
            ConnectBaseRecette.connexionBase.commit();
            // Skipped on SQLException, which leaves the connection open. The stale value is still
            // returned.
            connect.fermeConnexion();
        }  catch(SQLException e) {
            e.printStackTrace();
        }
        //on retourne le numero de combo
        return res;
    }
}
