package bdd;

import java.sql.SQLException;
import java.sql.Statement;

/******************************************************************************************/
 /*
    CETTE CLASSE PERMET DE SUPPRIMER UNE RECETTE EN BASE.
  */
/***********************************************************************************************/
public class SupprimeRecette {
    //************************************************************************
    //Déclaration des variables globales
    String res = new String();

    //************************************************************************
    /**
     * Exécute la requête de suppression reçue
     * @param requete
     */
    public SupprimeRecette(String requete) {
        // Opens a new connection for this single deletion.
        ConnectBaseRecette connect = new ConnectBaseRecette();
        Statement stmt = null;

        //connexion à la base
        try {
            // The deletion is not saved until the commit below.
            ConnectBaseRecette.connexionBase.setAutoCommit(false);
            stmt = connect.getConnexionBase().createStatement();
            // Runs the caller's statement as given, so its WHERE clause alone decides what is
            // deleted.
            stmt.executeUpdate(requete);
            ConnectBaseRecette.connexionBase.commit();
            // Not reached on SQLException. The error is only printed, so the caller cannot tell
            // whether anything was deleted.
            connect.fermeConnexion();//fin de la connexion
        } catch(SQLException e) {
            e.printStackTrace();
        }
    }
}
