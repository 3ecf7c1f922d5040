package bdd;

import welnoVia.ImporterRecettes;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/******************************************************************************************/
 /*
    SI L'UTILISATEUR IMPORTE UNE RECETTE, ET QUE CELLE CI EXISTE DEJA DANS LA BDD,
    C'EST ICI Qu'ON RECUPERE LE NOM ET LES INGREDIENTS DE CETTE RECETTE DEJA EN BASE
  */
/***********************************************************************************************/
public class RecupNomCompoVerifBase {

    //************************************************************************
    //Déclaration des variables globales
    private Statement stmt = null;
    /**
     * Closed with the connection once read.
     */
    private ResultSet resultat = null;
    /**
     * A new connection is opened per object and closed after the query.
     */
    private ConnectBaseRecette connect = new ConnectBaseRecette(); //declaration de connect qui me permettra d'aller recupere la methode getConnexionBase()
    //Liste qui va récupérer les données
    private static List<String> listNomCompo = new ArrayList<>();
    //************************************************************************
    /**
     * RECUPERE LE NOM DE LA RECETTE EN DOUBLE ET AINSI QUE TOUT LES INGREDIENTS DE CELLE CI
     */
    public RecupNomCompoVerifBase(){
        listNomCompo = new ArrayList<>();
        String requeteDeVerif;
        //Exécution de la requête avec executeQuery
        try {
            ConnectBaseRecette.connexionBase.setAutoCommit(false);
            // Depends on ImporterRecettes having already recorded the duplicate name. A null name
            // matches no rows.
            String verifRecettes = ImporterRecettes.getRecetteEnDouble(); //recuperation du nom de la recette en double
            // The name is bound as a parameter, so quotes in a recipe name cannot break the query.
            requeteDeVerif = "Select NOMRECETTE, TOUSINGREDIENTS from RECETTE where NOMRECETTE = ? order by 1";
            PreparedStatement preStmt = connect.getConnexionBase().prepareStatement(requeteDeVerif, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            preStmt.setString(1, verifRecettes);
            stmt = preStmt;
            //execution de la requête
            resultat = preStmt.executeQuery();
            while (resultat.next()) {
                // One "name|ingredients" entry per matching row, the two columns joined with a
                // bar. A name or ingredient text containing one would split wrongly.
                listNomCompo.add(resultat.getString(1)+"|"+resultat.getString(2));
            }
            ConnectBaseRecette.connexionBase.commit();
            connect.fermeConnexion();
            System.out.println(listNomCompo);
        } //for normalement le nom de la recette en double et tout ses ingrédients
        catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the shared static list rather than a copy.
     */
    public static List<String> getListNomCompo() {
        return listNomCompo;
    }

    /**
     * Replaces the whole static list.
     */
    public static void setListNomCompo(List<String> listNom) {
        RecupNomCompoVerifBase.listNomCompo = listNom;
    }
}
