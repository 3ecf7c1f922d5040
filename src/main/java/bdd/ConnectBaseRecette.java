package bdd;

import divers.DeterminerOS;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import pelneDex.Erreur;

/******************************************************************************************/
/*
  CETTE CLASSE PERMET DE SE CONNECTER A LA BASE DE DONNEES LOCALE DE NOTRE LOGICIEL MAKUISINE
  LE CHEMIN DE LA BDD SE TROUVE DANS LA CLASSE DETERMINER_OS
*/
/***********************************************************************************************/
public class ConnectBaseRecette{

    /**
     * Set only by getInstance, but every constructor call still replaces the static connection, so
     * the instance does not stop new connections being opened.
     */
    private static ConnectBaseRecette instance = null;


    /**
     * Ces attributs servent pour notre connexion
     */
    public static Connection connexionBase = null;
    private String chemin = new String();
    private String url;


    /**
     * Il s'occupe de la connection de la base de données
     */
    public ConnectBaseRecette(){
        try{
            // Loads the embedded Derby driver so DriverManager can resolve the jdbc:derby URL
            // below.
            Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
            chemin = DeterminerOS.getCheminBase();
            // With create=false a missing database makes the connection fail instead of creating
            // an empty one.
            url = "jdbc:derby:"+ chemin +";create=false";
            // Overwrites the static field shared by every class in this package, so opening one
            // connection drops the reference to any earlier one that is still open.
            connexionBase = DriverManager.getConnection(url);
        } catch(Exception e){
            e.printStackTrace();
            // Any failure leaves connexionBase null, so callers then fail with a
            // NullPointerException on their first use of it.
            new Erreur("Oups, désolée, c'est ce qu'on appelle un bug,\n"
                    + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant :\n"
                    + "Erreur 065 : \n"
                    + ""+e.getMessage()+"\n"
                    + "Merci pour votre collaboration!");

        }
    }

    public static ConnectBaseRecette getInstance(){
        if(instance==null)
            instance = new ConnectBaseRecette();
        return instance;
    }

    /**
     * La méthode permet de récupérer la connexion à la base de données
     */
    public Connection getConnexionBase(){
        return connexionBase;
    }

    /**
     * La méthode permet de fermer la connexion à la base de données
     */
    public void fermeConnexion(){
        try{
            // Throws NullPointerException, not SQLException, if the connection is already null,
            // for example after a second close.
            connexionBase.close();
        } catch(SQLException e){
            e.printStackTrace();
        } finally{
            // Cleared even when close fails, so later users must open a new connection first.
            connexionBase = null;
        }
    }
    
    /**
     * Stops the whole embedded Derby engine. Derby reports a successful shutdown by throwing
     * SQLException, so the catch branch is the normal path.
     */
    public static void couperDerby() {
        try {
            connexionBase = DriverManager.getConnection("jdbc:derby:;shutdown=true");
        }
        catch(SQLException e) {
            System.out.println("Derby shutdown");
        }
    }
}// END
