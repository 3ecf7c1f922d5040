package belsaTra;

import bdd.RemplirCombo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * classe utilisée pour mettre à jour la combobox des categorie précise de la
 * recette en fonction de la catégorie selectionnée
 */
public class ChoixCategorieListenerModif implements ActionListener {

    private static String requete = new String();

    @Override
    public void actionPerformed(ActionEvent e) {
        // Empty the detailed list first so subcategories from the previous category never linger,
        // even when no category is selected.
        FenetreModification.getChoixCategPreciseModif().removeAllItems();
        // Index -1 means nothing is selected, and getSelectedItem would then return null.
        if (FenetreModification.getChoixCategModif().getSelectedIndex() != (-1)) {
            String recupNomCateg = FenetreModification.getChoixCategModif().getSelectedItem().toString();
            // les apostrophes sont doublées pour rester dans la chaîne SQL
            requete = ("select Sous_categorie.numeroCategoriePlus, Sous_categorie.nomCategoriePlus, "
                    + "Sous_categorie.numeroCategorie from Sous_Categorie "
                    + "INNER Join Categorie on (Categorie.numeroCategorie=Sous_Categorie.numeroCategorie)"
                    + "WHERE nomCategorie = '" + recupNomCateg.replace("'", "''") + "' order by 2");
            RemplirCombo rempSousCateg = new RemplirCombo();
            rempSousCateg.remplirLaCombo(FenetreModification.getChoixCategPreciseModif(), requete);
            // Leave no subcategory preselected, so the user has to make a choice for the new
            // category.
            FenetreModification.getChoixCategPreciseModif().setSelectedIndex((-1));
        }
    }
}
