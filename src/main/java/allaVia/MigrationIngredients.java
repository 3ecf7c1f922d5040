/*
 * Converts recipes from the old ingredient tables into a single text column. If the system
 * catalogue lists any of COMPOSITION, INGREDIENTS or UNITE, each recipe with a null INGREDIENTS
 * column gets its ingredient lines built by MAJIngredientPourUneRecette and written back with an
 * UPDATE through AjoutMAJRecette. Once every recipe is written, the three old tables are dropped,
 * so a later start finds none of them and does nothing. A static progress counter grows with each
 * recipe and is exposed through static accessors. Each SQL step reports its own numbered error
 * window.
 */
package allaVia;

import bdd.AjoutMAJRecette;
import bdd.ConnectBaseRecette;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Statement;
import java.util.ArrayList;

import pelneDex.Erreur;

/**
 * Classe permattent la migration des ingredients en un seul champs
 * 
 */
public class MigrationIngredients {
    // Requete pour verifier si la migration est faite
    private String requeteTestTableExiste = "SELECT SYS.SYSTABLES.tablename FROM SYS.SYSTABLES where SYS.SYSTABLES.tablename like 'COMPOSITION' or SYS.SYSTABLES.tablename like 'INGREDIENTS' or SYS.SYSTABLES.tablename like 'UNITE'";
    // Requete pour supprimer les tables inutiles
    private String requeteSupprComposition = "drop table COMPOSITION";
    private String requeteSupprUnite = "drop table UNITE";
    private String requeteSupprIngredient = "drop table INGREDIENTS";

    /**
     * Names of the old tables that were found; only the size of this list is checked.
     */
    private ArrayList<String> nomTableBase = new ArrayList<String>(); // inserer les tables de la base
    /**
     * Recipe number of the current loop pass, used both in the ingredient query and in the WHERE
     * clause of the UPDATE.
     */
    private int numeroRecette; // pour chaque numero de recette
    /**
     * Progress of the current migration, reset to 0 by each construction. It is static, so it is
     * shared by every instance and can be read without a reference to the migrating object.
     */
    private static double avancementMigrationIngredient ;

    public MigrationIngredients() {
        avancementMigrationIngredient = 0;
        ConnectBaseRecette connect = new ConnectBaseRecette();
        Statement stmtTableExiste = null;
        Statement stmtRecupChaqueRecette = null;
        ResultSet resultatTableExiste = null;
        ResultSet resultatNumeroDeChaqueRecette = null;

        try {
            // Autocommit is turned off for this connection; the reads below use it, while every
            // write is handed to AjoutMAJRecette as a query string.
            connect.getConnexionBase().setAutoCommit(false);
        } catch (SQLException e) {
            e.printStackTrace();
            new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
                    + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 036 : \n"
                    + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
        }

        try {
            stmtTableExiste = connect.getConnexionBase().createStatement();
        } catch (SQLException e) {
            e.printStackTrace();
            new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
                    + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 037 : \n"
                    + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
        }
        try {
            resultatTableExiste = stmtTableExiste.executeQuery(requeteTestTableExiste);
        } catch (SQLException e) {
            e.printStackTrace();
            new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
                    + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 038 : \n"
                    + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
        }

        // Si l'une des tables est en base, on met les ingredients en un seul champs

        try {
            // The LIKE patterns have no wildcard, so each matches only that exact table name, and
            // zero rows means none of the three tables exists.
            while (resultatTableExiste.next()) {
                String unNomDeTable = resultatTableExiste.getString(1);
                nomTableBase.add(unNomDeTable);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
                    + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 039 : \n"
                    + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
        }
        // Any one of the three old tables is enough to start the conversion.
        if (nomTableBase.size() != 0) {
            // Only recipes still without ingredient text are picked, so after an interrupted run a
            // restart skips the recipes already written.
            String requeteNumeroRecetteNull = "SELECT NUMERORECETTE FROM RECETTE WHERE INGREDIENTS IS NULL";
            try {
                stmtRecupChaqueRecette = connect.getConnexionBase().createStatement();
            } catch (SQLException e) {
                e.printStackTrace();
                new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
                        + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 040 : \n"
                        + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
            }
            try {
                resultatNumeroDeChaqueRecette = stmtRecupChaqueRecette.executeQuery(requeteNumeroRecetteNull);
            } catch (SQLException e) {
                e.printStackTrace();
                new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
                        + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 041 : \n"
                        + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
            }
            try {
                // One pass per recipe number; the ingredient query, the read of the text, the
                // update and the reset must happen in this order.
                while (resultatNumeroDeChaqueRecette.next()) {
                    numeroRecette = resultatNumeroDeChaqueRecette.getInt(1);
                    // quantite, unité et ingredient
                    // On utilise une autre classe
                    String requeteIngredient = new StringBuilder("Select INGREDIENTS.NUMEROINGREDIENT, NOMINGREDIENT, QUANTITE,UNITEPRINCIPALE from RECETTE ")
                            .append("INNER JOIN COMPOSITION ON (COMPOSITION.NUMERORECETTE=RECETTE.NUMERORECETTE)")
                            .append("INNER JOIN INGREDIENTS ON (INGREDIENTS.NUMEROINGREDIENT=COMPOSITION.NUMEROINGREDIENT) WHERE RECETTE.NUMERORECETTE=").append(numeroRecette)
                            .toString();
                    // The query's columns line up with what MAJIngredientPourUneRecette reads:
                    // NOMINGREDIENT is column 2, QUANTITE column 3 and UNITEPRINCIPALE column 4,
                    // while column 1 is not used there.
                    new MAJIngredientPourUneRecette (requeteIngredient);

                    // Reads the text that the call above accumulated in the static field; it must
                    // be read before the reset at the end of this pass.
                    String tousLesIngrédientsRct = MAJIngredientPourUneRecette.getTousLesIngredientsDeLaRecette();
                    //..les apostrophes empechent l'ajout en base
                    tousLesIngrédientsRct=tousLesIngrédientsRct.replace("'","''");
                    // Example: "- Pâte d'amande" is sent as "- Pâte d''amande" inside the quoted
                    // literal, so the quote no longer ends the string early.
                    String requeteMiseAJourTable = new StringBuilder("UPDATE RECETTE SET INGREDIENTS='")
                            .append(tousLesIngrédientsRct).append("' WHERE NUMERORECETTE=").append(numeroRecette).toString();
                    // If this update fails, the recipe's INGREDIENTS stays null, so it is selected
                    // again on the next run.
                    new AjoutMAJRecette(requeteMiseAJourTable);

                    // Clears the static accumulator; without this, the next recipe's text would
                    // start with this recipe's lines, because MAJIngredientPourUneRecette appends
                    // to it.
                    MAJIngredientPourUneRecette.setTousLesIngredientsDeLaRecette("");
                    // Adds a fixed step per recipe, whatever the total count: 100 recipes give
                    // 0.33, and 400 give 1.32.
                    avancementMigrationIngredient+=0.0033;
                }
            } catch (SQLIntegrityConstraintViolationException e) {
                e.printStackTrace();
                new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
                        + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 042 : \n"
                        + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
                return; // les anciennes tables restent, la migration reprendra au prochain démarrage
            } catch (SQLException e) {
                e.printStackTrace();
                new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
                        + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 043 : \n"
                        + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
                return;
            }
            
            // Détruit les tables
            try {
                // The drops run only once the loop went through. Each drop has its own handler, so
                // one failure does not stop the others.
                new AjoutMAJRecette(requeteSupprComposition);
            } catch (SQLIntegrityConstraintViolationException e1) {
                e1.printStackTrace();
                new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
                        + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 044 : \n"
                        + e1.getMessage() + "\n\n" + "Merci pour votre collaboration!");
            } catch (SQLException e) {
                e.printStackTrace();
                new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
                        + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 045 : \n"
                        + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
            }
            try {
                new AjoutMAJRecette(requeteSupprUnite);
            } catch (SQLIntegrityConstraintViolationException e) {
                e.printStackTrace();
                new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
                        + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 046 : \n"
                        + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
            } catch (SQLException e) {
                e.printStackTrace();
                new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
                        + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 047 : \n"
                        + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
            }
            try {
                // INGREDIENTS is dropped last, after COMPOSITION, which the ingredient query above
                // joined to it by NUMEROINGREDIENT.
                new AjoutMAJRecette(requeteSupprIngredient);
            } catch (SQLIntegrityConstraintViolationException e) {
                e.printStackTrace();
                new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
                        + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 048 : \n"
                        + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
            } catch (SQLException e) {
                e.printStackTrace();
                new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
                        + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 049 : \n"
                        + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
            }

        }

    }

    public static double getAvancementMigrationIngredient() {
        // Returns the shared progress value, which keeps the last total after the constructor ends
        // until the next construction or setter call.
        return avancementMigrationIngredient;
    }

    /**
     * Lets other code reset or set the counter; the constructor also sets it to 0 when it starts.
     */
    public static void setAvancementMigrationIngredient(double avancementMigrationIngredient) {
        MigrationIngredients.avancementMigrationIngredient = avancementMigrationIngredient;
    }

}
