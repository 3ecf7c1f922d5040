package bdd;

import galviVik.PanneauJtabbedPane;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import pelneDex.Erreur;

/******************************************************************************************/
/*
  PERMET A L'UTILISATEUR DE SUPPRIMER L'IMAGE D'ILLUSTRATION ASSOCIEE A LA RECETTE
*/
/***********************************************************************************************/
public class EnregistreImageNull {

    //**************************************************************************
    //Déclaration des variables globales

    private String numeroRecetteModifier = new String();

    //**************************************************************************
    /**
     * Récupère la réference de la recette sélectionnée dans le numeroRecetteSelectionnee de PanneauJtabbedPanel,
     * Execute la requete UPDATE, pour enregistrée "null" dans la table RECETTE
     */
    public EnregistreImageNull(){
        //Récupère la connexion à la base
        ConnectBaseRecette connect = new ConnectBaseRecette();

        // Declared before the try so it is in scope there. It is never closed.
        PreparedStatement stmt = null; //création de "chandelier"=objet pour créer et exécuter nos requêtes

        // Reads the static selection at construction time, so the caller must set the selected
        // recipe before creating this object.
        numeroRecetteModifier = PanneauJtabbedPane.getNumeroRecetteSelectionnee();
        //ecriture de la requête
        String requete = "UPDATE RECETTE SET ILLUSTRATION = null WHERE NUMERORECETTE=?";
        //exécution
        try {
            // Auto-commit is disabled, so the update takes effect only through the commit below.
            ConnectBaseRecette.connexionBase.setAutoCommit(false);
            stmt = connect.getConnexionBase().prepareStatement(requete); //Statement
            stmt.setString(1, numeroRecetteModifier);
            stmt.executeUpdate(); //On utilise executeUpdate car il y a modification de la table
            ConnectBaseRecette.connexionBase.commit();
            // Skipped when an SQLException occurs, which leaves the connection open after the
            // error message is shown.
            connect.fermeConnexion();
        } catch (SQLException e) {
            e.printStackTrace();
            new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
                    + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : "
                    + "Erreur 061 : \n"
                    + ""+e.getMessage()+"\n\n"
                    + "Merci pour votre collaboration!");
        }
    }
}
