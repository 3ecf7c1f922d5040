package belsaTra;

import bdd.RemplirCombo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * classe utilisée pour mettre à jour la combobox des origine géographiques
 * précise de la recette en fonction de l'origine selectionnée
 */
public class ChoixOrigineListenerModif implements ActionListener {

    private static String requete = new String();

    @Override
    public void actionPerformed(ActionEvent e) {
        // Empty the detailed list first so entries from the previous origin never linger, even
        // when no origin is selected.
        FenetreModification.getChoixOriginePreciseModif().removeAllItems();

        // Index -1 means nothing is selected, and getSelectedItem would then return null.
        if (FenetreModification.getChoixOrigineModif().getSelectedIndex() != (-1)) {
            String recupNomOrigine = FenetreModification.getChoixOrigineModif().getSelectedItem().toString();
            // les apostrophes sont doublées pour rester dans la chaîne SQL
            requete = ("select origine_precise.numeroOriginePlus, origine_precise.nomOriginePlus, "
                    + "origine_precise.numeroOrigine from origine_precise "
                    + "INNER Join origine on (origine_precise.numeroOrigine=origine.numeroOrigine)"
                    + "WHERE nomOrigine = '" + recupNomOrigine.replace("'", "''") + "' order by 2");
            RemplirCombo rempOriPlus = new RemplirCombo();
            rempOriPlus.remplirLaCombo(FenetreModification.getChoixOriginePreciseModif(), requete);
            // Leave no detailed origin preselected, so the user has to make a choice for the new
            // origin.
            FenetreModification.getChoixOriginePreciseModif().setSelectedIndex((-1));
        }
    }
}
