package bdd;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JComboBox;

/******************************************************************************************/
/*
   CETTE CLASSE PERMET DE REMPLIR LES JCOMBOBOX DU PANNEAU RECHERCHE. ELLE PERMET DE
   RECUPERER TOUTES LES CATEGORIES, PREPARATIONS ET PROVENANCE STOCKEE EN BASE
*/
/***********************************************************************************************/
public class RemplirCombo {
    /**
     * La classe envoie la requête à la base de données et envoie le résultat dans le comboBox correspondant
     * @param combo
     * @param requete
     */
    public void remplirLaCombo(JComboBox combo, String requete){
        // Opens a new connection for each combo fill.
        ConnectBaseRecette connect = new ConnectBaseRecette(); //création d'une connexion à la base.
        Statement stmt = null;
        ResultSet resultatCateg = null;

        try {
            // Auto-commit is off, so the explicit commit below ends the read transaction.
            ConnectBaseRecette.connexionBase.setAutoCommit(false);
            stmt = connect.getConnexionBase().createStatement(); //création de "chandelier"=objet pour créer et executer requête SQL a partir de querry et renvoie resultSet
            // The query must return at least two columns, with the display text in the second.
            resultatCateg = stmt.executeQuery(requete); //Récupération des résultats
            //Tous ce qu'on veut dans la combo, le text en colonne 2
            while(resultatCateg.next()){
                //On ajoute tout les noms de la BDD à la combo
                //FAIRE ATTENTION ICI CAR BDD COMMENCE A LA COLONNE 1 2 ....
                combo.addItem(resultatCateg.getString(2)); //permet de récupérer les noms en BDD (colonne 2) et les mettre dans la combo
            }
            // Items are appended and the combo is never cleared, so calling this twice on one
            // combo duplicates every entry.
            resultatCateg.close();
            ConnectBaseRecette.connexionBase.commit();
            // Skipped on SQLException. The combo keeps whatever rows were added before the error.
            connect.fermeConnexion();//fin de la connexion
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
