package bdd;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/******************************************************************************************/
 /*
    SERT SIMPLEMENT A RECUPERER LE NUMERO D'UN INGREDIENT A PARTIR DE LA REQUETE RECUE

  */
/***********************************************************************************************/
public class RecupIngredEtSonNum {
    //************************************************************************
    //Déclaration des variables globales
    private String numIngred = new String();

    /**
     * La classe exécute la requête
     * Elle ne retourne qu'un seul numero : donc pas de for
     * @param requete
     * @return
     */
    public String recupNumeroIngred(String requete){
        // Opens its own connection for each lookup, replacing the shared static one.
        ConnectBaseRecette connect = new ConnectBaseRecette();
        Statement stmt = null;
        ResultSet ResultNumero = null;

        //connexion à la base
        try {
            ConnectBaseRecette.connexionBase.setAutoCommit(false);
            stmt = connect.getConnexionBase().createStatement();
            // The caller supplies the whole query text, so its first column must hold the number.
            ResultNumero = stmt.executeQuery(requete);
            // Keeps only the last row. With no rows, the previous value stays, which is an empty
            // string on the first call.
            while(ResultNumero.next()) //le numéro est à la colonne 1
                numIngred = ResultNumero.getString(1);
            ResultNumero.close();//Données récupérées
            ConnectBaseRecette.connexionBase.commit();
            // Not reached after an SQLException, so the connection stays open. The method then
            // returns the previous value.
            connect.fermeConnexion();//fin de la connexion
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // The field persists between calls on the same object, so a result can carry over from an
        // earlier query.
        return numIngred;
    }
}
