package bdd;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

 /* CLASSE QUI RECUPERE EN BASE LES NOMS DE TOUS LES INGREDIENTS
 */
public class RecupListIngred {
    //************************************************************************
    //Déclaration des variables globales
    private Statement stmt = null;
    /**
     * The statement and result set are kept as fields and closed with the connection.
     */
    private ResultSet resultat = null;
    /**
     * Created as a field initializer, so each new object opens a new connection, closed once the
     * names are read.
     */
    private ConnectBaseRecette connect = new ConnectBaseRecette(); //declaration de connect qui me permettra d'aller recupere la methode getConnexionBase()

    //Liste qui va récupérer les données
    private static List<String> listIngredBase = new ArrayList<>();
    //************************************************************************
    /**
     * Ajoute à listIngredBase tous les noms d'ingrédients de la table Ingredients
     */
    public RecupListIngred(){
        String requete;

        //Exécution de la requête avec executeQuery
        try {
            ConnectBaseRecette.connexionBase.setAutoCommit(false);
            //écriture de la requête
            requete = "Select nomIngredient from Ingredients order by 1";

            // A scrollable, updatable cursor is requested although the rows are only read forward.
            stmt = connect.getConnexionBase().createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            //execution de la requête
            resultat = stmt.executeQuery(requete);

            //Récupération des metaData
            ResultSetMetaData metaData = resultat.getMetaData();
            // The query selects one column, so each row adds exactly one name.
            int numberOfColumns = metaData.getColumnCount(); //on récupère le nombre de colonnes utilisée

            //On récupère les valeurs de TOUTES les colonnes lignes après lignes avec for
            while (resultat.next()) {
                for (int i = 1; i <= numberOfColumns; i++) {
                    // The list is static and never cleared here. Each new object appends every
                    // name again, giving duplicates unless the setter resets the list first.
                    listIngredBase.add((String) resultat.getObject(i));
                }
            }
            ConnectBaseRecette.connexionBase.commit();
            connect.fermeConnexion();
        } //for normalement tout les nomIngredients dans la BDD
        catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the shared static list itself, so changes made by callers are seen everywhere.
     */
    public static List<String> getListIngredBase() {
        return listIngredBase;
    }

    /**
     * Replaces the shared list. Used to reset it before a reload, since the constructor only
     * appends.
     */
    public static void setListIngredBase(List<String> listIngredBase) {
        RecupListIngred.listIngredBase = listIngredBase;
    }
}
