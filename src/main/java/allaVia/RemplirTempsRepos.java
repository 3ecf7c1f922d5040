/*
 * Sets TEMPSREPOS to 'Aucun' in every RECETTE row where it is empty or null, running the
 * empty-string update first and the null update second through AjoutMAJRecette. Integrity
 * violations and other SQL failures each show their own numbered error window.
 */
package allaVia;

import bdd.AjoutMAJRecette;

import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;

import pelneDex.Erreur;

/**
 * Classe pour remplir la colonne TEMPSREPOS
 * 
 * 
 */

public class RemplirTempsRepos {

    /**
     * Value written for missing rest times; only the null update reads this field, and the
     * empty-string update repeats the same literal.
     */
    String auRepos = "Aucun";

    /**
     * Si le temps de repos n'est pas renseigné, on prend aucun
     */
    public RemplirTempsRepos() {

        String requeteAjoutAucunNull = new StringBuilder("UPDATE RECETTE SET TEMPSREPOS ='").append(auRepos)
                .append("' where tempsrepos is null").toString();
        String requeteAjoutAucunVide = "UPDATE RECETTE SET TEMPSREPOS ='Aucun' where tempsrepos like ''";

        try {
            // A failure here skips the null update below, because both share one try.
            new AjoutMAJRecette(requeteAjoutAucunVide);
            new AjoutMAJRecette(requeteAjoutAucunNull);

        } catch (SQLIntegrityConstraintViolationException e1) {
            new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
                    + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 003 : \n"
                    + e1.getMessage() + "\n" + "Merci pour votre collaboration!");
        } catch (SQLException e) {
            e.printStackTrace();
            new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
                    + "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 050 : \n"
                    + e.getMessage() + "\n" + "Merci pour votre collaboration!");
        }

    }// fin constructeur

}
