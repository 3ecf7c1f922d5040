/*
 * Runs one caller-supplied SQL update as a single manual transaction on a fresh connection,
 * committed and closed before returning.
 */
package bdd;

import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Statement;

/******************************************************************************************/
/*
 LORSQU'ON LUI ENVOIE UNE REQUETE UPDATE OU INSERT DANS LA BDD, CETTE REQUETE EST ENSUITE EXECUTEE
 */
/***********************************************************************************************/
public class AjoutMAJRecette {
    public AjoutMAJRecette(String requete) throws SQLIntegrityConstraintViolationException, SQLException{
        ConnectBaseRecette connect = new ConnectBaseRecette();
        Statement stmt = null;
        // Uses the static connection set by the constructor just above, so that instance must
        // exist first.
        ConnectBaseRecette.connexionBase.setAutoCommit(false);
        stmt = connect.getConnexionBase().createStatement();
        // An SQL failure propagates to the caller before commit and close run.
        stmt.executeUpdate(requete);
        ConnectBaseRecette.connexionBase.commit();
        connect.fermeConnexion();
    }
}
