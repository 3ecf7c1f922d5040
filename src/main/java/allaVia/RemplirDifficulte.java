/*
 * Replaces missing DIFFICULTE values in RECETTE with '0', first for empty strings and then for
 * nulls, each through its own AjoutMAJRecette call. An integrity violation shows an error window,
 * while any other SQL failure is only printed.
 */
package allaVia;

import bdd.AjoutMAJRecette;

import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;

import pelneDex.Erreur;

/**
 * Classe pour remplir la colonne DIFFICULTE
 * 
 */
public class RemplirDifficulte {

	public RemplirDifficulte(){
		String requeteAjoutAucunNull="UPDATE RECETTE SET DIFFICULTE ='0' where DIFFICULTE is null";
		String requeteAjoutAucunVide="UPDATE RECETTE SET DIFFICULTE ='0' where DIFFICULTE like ''";

		try {

			new AjoutMAJRecette(requeteAjoutAucunVide);
			// If the first update throws, this one is skipped, because both share one try.
			new AjoutMAJRecette(requeteAjoutAucunNull);

		} catch (SQLIntegrityConstraintViolationException e1) {
			new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
					+ "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 004 : \n"
					+ e1.getMessage() + "\n" + "Merci pour votre collaboration!");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
