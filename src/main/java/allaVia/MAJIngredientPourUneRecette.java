/*
 * Builds a text list of one recipe's ingredients from a query whose rows carry the name in column
 * 2, the quantity in column 3 and the unit in column 4. The results live in static fields, so each
 * construction appends to whatever tousLesIngredientsDeLaRecette already holds. A caller reads the
 * text through the getter and must clear it with the setter before the next recipe. SQL errors are
 * not caught here but thrown to the caller.
 */
package allaVia;

import bdd.ConnectBaseRecette;

import divers.OrthographeUnites;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Statement;

/**
 * Classe migration des ingredients uniquenment pour une recette
 * 
 */
public class MAJIngredientPourUneRecette {

    private static String quantiteIngred=new String(); 
    private static String  uniteIngred=new String();
    private static String  tousLesIngredientsDeLaRecette=new String();


    public MAJIngredientPourUneRecette(String requete) throws SQLIntegrityConstraintViolationException, SQLException{
        ConnectBaseRecette connect = new ConnectBaseRecette();
        Statement stmt=null;
        ResultSet resultatIngredientsDeChaqueRecette=null;
        connect.getConnexionBase().setAutoCommit(false);
        stmt=connect.getConnexionBase().createStatement();
        resultatIngredientsDeChaqueRecette=stmt.executeQuery(requete);
        while (resultatIngredientsDeChaqueRecette.next()){
            quantiteIngred =resultatIngredientsDeChaqueRecette.getString(3);
            uniteIngred =resultatIngredientsDeChaqueRecette.getString(4);
            // Called after this row's quantity and unit are stored in the static fields and before
            // they are appended, so any change it makes to them shows in this row's line.
            OrthographeUnites.unSpourLesUnites();
            tousLesIngredientsDeLaRecette+="- "+resultatIngredientsDeChaqueRecette.getString(2)+" : "+quantiteIngred+" "+ uniteIngred +"\n"; 
        }
        //mise en forme du texte
        tousLesIngredientsDeLaRecette=tousLesIngredientsDeLaRecette.replace(" :  \n", " ");
        // Example: "- Sel :  \n- Eau : 1 l\n" becomes "- Sel - Eau : 1 l\n" after the previous
        // replace, and this line turns it into "- Sel\n- Eau : 1 l\n".
        tousLesIngredientsDeLaRecette=tousLesIngredientsDeLaRecette.replace(" - ", "\n- ");
        System.out.println("TEST"+tousLesIngredientsDeLaRecette);
        ConnectBaseRecette.connexionBase.commit();
        resultatIngredientsDeChaqueRecette.close();
        connect.fermeConnexion();
    }//fin constructeur



    public static String getQuantiteIngred() {
        return quantiteIngred;
    }



    public static void setQuantiteIngred(String quantiteIngred) {
        MAJIngredientPourUneRecette.quantiteIngred = quantiteIngred;
    }



    public static String getUniteIngred() {
        return uniteIngred;
    }



    public static void setUniteIngred(String uniteIngred) {
        MAJIngredientPourUneRecette.uniteIngred = uniteIngred;
    }



    public static String getTousLesIngredientsDeLaRecette() {
        return tousLesIngredientsDeLaRecette;
    }



    public static void setTousLesIngredientsDeLaRecette(String tousLesIngredientsDeLaRecette) {
        MAJIngredientPourUneRecette.tousLesIngredientsDeLaRecette = tousLesIngredientsDeLaRecette;
    }





}
