/*
 * Puts an ingredient's unit into the singular when its quantity calls for it. unSpourLesUnites
 * reads the quantity and unit through the MAJIngredientPourUneRecette getters into the public
 * static fields. It checks the quantity against a fixed list of singular forms: 0, 1, fractions
 * below one, and phrases such as 1 petit or 1 grosse. On a match it writes the singular unit back
 * through setUniteIngred. The fields are shared static state, so the ingredient values must be set
 * before the call, and anything reading quantite or unite afterwards sees the last values read.
 */
package divers;

import allaVia.MAJIngredientPourUneRecette;

public class OrthographeUnites {

  /**
   * Overwritten on each call with the value read from the ingredient; it is public, so other
   * classes can read what was last processed.
   */
  public static String quantite = new String();
  public static String unite = new String();
  /**
   * Holds the corrected unit between the lookup and the write-back; each matching call first sets
   * it to unite, so no value carries over from an earlier call.
   */
  private static String uniteCorrigee = new String();
  
  public static void unSpourLesUnites(){
    
    quantite = MAJIngredientPourUneRecette.getQuantiteIngred();
    unite = MAJIngredientPourUneRecette.getUniteIngred();
    
    // The test is exact and case-sensitive, so 2, 1.5, or 1 with a stray space matches nothing and
    // leaves the unit untouched. The single | runs every equals call, which only costs time, since
    // equals has no side effect.
    if (quantite.equals("0") | quantite.equals("1") | quantite.equals("1/2") |
        quantite.equals("3/4") | quantite.equals("1/3") |
        quantite.equals("1/4") | quantite.equals("2/3") |
        quantite.equals("1/2 de") | quantite.equals("3/4 de") | 
        quantite.equals("1/3 de") | quantite.equals("1/4 de") | 
        quantite.equals("2/3 de") | quantite.equals("1 petit") | 
        quantite.equals("1 petite") | quantite.equals("1 grand") | 
        quantite.equals("1 grande") | quantite.equals("1 moyen") | 
        quantite.equals("1 moyenne") | quantite.equals("1 gros") | 
        quantite.equals("1 grosse")  | quantite.equals("1 bon") | 
        quantite.equals("1 bonne")) {
      
        // An unlisted unit is kept as it is; a listed one is replaced by its singular.
        uniteCorrigee = unite;
        // Units whose singular and plural are the same, such as the empty unit, L, g, kg, jus,
        // noix or dés, map to themselves; the default above would keep them anyway.
        if (unite.equals("")) {uniteCorrigee = "";}
        if (unite.equals("L")) {uniteCorrigee = "L";}
        // Example: quantity 1/2 with barquettes gives barquette, while quantity 3 with barquettes
        // writes nothing back.
        if (unite.equals("barquettes")) {uniteCorrigee = "barquette";}
        if (unite.equals("bols")) {uniteCorrigee = "bol";}
        if (unite.equals("bols moyens")) {uniteCorrigee = "bol moyen";}
        if (unite.equals("bottes")) {uniteCorrigee = "botte";}
        if (unite.equals("boules")) {uniteCorrigee = "boule";}
        if (unite.equals("bouquets")) {uniteCorrigee = "bouquet";}
        if (unite.equals("bouteilles")) {uniteCorrigee = "bouteille";}
        // Accented units are spelled with Unicode escapes, so a unit typed with a decomposed
        // accent instead of the single character does not match and is kept as entered.
        if (unite.equals("bo\u00eetes")) {uniteCorrigee = "bo\u00eete";}
        if (unite.equals("bo\u00eetes moyennes")) {uniteCorrigee = "bo\u00eete moyenne";}
        if (unite.equals("branches")) {uniteCorrigee = "branche";}
        if (unite.equals("brins")) {uniteCorrigee = "brin";}
        if (unite.equals("bulbes")) {uniteCorrigee = "bulbe";}
        if (unite.equals("b\u00e2tons")) {uniteCorrigee = "b\u00e2ton";}
        if (unite.equals("b\u00fbches")) {uniteCorrigee = "b\u00fbche";}
        if (unite.equals("carr\u00e9s")) {uniteCorrigee = "carr\u00e9";}
        if (unite.equals("cg")) {uniteCorrigee = "cg";}
        if (unite.equals("cl")) {uniteCorrigee = "cl";}
        if (unite.equals("cm")) {uniteCorrigee = "cm";}
        if (unite.equals("cubes")) {uniteCorrigee = "cube";}
        // Multi-word units match only as whole strings: cuillères à soupe becomes cuillère à
        // soupe, but the same unit with a trailing space or different case is kept as entered.
        if (unite.equals("cuill\u00e8res \u00e0 caf\u00e9")) {uniteCorrigee = "cuill\u00e8re \u00e0 caf\u00e9";}
        if (unite.equals("cuill\u00e8res \u00e0 dessert")) {uniteCorrigee = "cuill\u00e8re \u00e0 dessert";}
        if (unite.equals("cuill\u00e8res \u00e0 soupe")) {uniteCorrigee = "cuill\u00e8re \u00e0 soupe";}
        if (unite.equals("dag")) {uniteCorrigee = "dag";}
        if (unite.equals("dal")) {uniteCorrigee = "dal";}
        if (unite.equals("d\u00e9s")) {uniteCorrigee = "d\u00e9s";}
        if (unite.equals("dg")) {uniteCorrigee = "dg";}
        if (unite.equals("dl")) {uniteCorrigee = "dl";}
        if (unite.equals("doses")) {uniteCorrigee = "dose";}
        if (unite.equals("dosettes")) {uniteCorrigee = "dosette";}
        if (unite.equals("feuilles")) {uniteCorrigee = "feuille";}
        if (unite.equals("filets")) {uniteCorrigee = "filet";}
        if (unite.equals("g")) {uniteCorrigee = "g";}
        if (unite.equals("gallons")) {uniteCorrigee = "gallon";}
        if (unite.equals("gousses")) {uniteCorrigee = "gousse";}
        if (unite.equals("gouttes")) {uniteCorrigee = "goutte";}
        if (unite.equals("graines")) {uniteCorrigee = "graine";}
        if (unite.equals("grains")) {uniteCorrigee = "grain";}
        if (unite.equals("grandes bo\u00eetes")) {uniteCorrigee = "grande bo\u00eete";}
        if (unite.equals("grands verres")) {uniteCorrigee = "grand verre";}
        if (unite.equals("grappes")) {uniteCorrigee = "grappe";}
        if (unite.equals("hg")) {uniteCorrigee = "hg";}
        if (unite.equals("jus")) {uniteCorrigee = "jus";}
        if (unite.equals("kg")) {uniteCorrigee = "kg";}
        if (unite.equals("mesures")) {uniteCorrigee = "mesure";}
        if (unite.equals("mg")) {uniteCorrigee = "mg";}
        if (unite.equals("ml")) {uniteCorrigee = "ml";}
        // Plurals ending in x, like morceaux and rouleaux, get their own singular here because no
        // suffix is stripped; only listed units change.
        if (unite.equals("morceaux")) {uniteCorrigee = "morceau";}
        if (unite.equals("noisettes")) {uniteCorrigee = "noisette";}
        if (unite.equals("noix")) {uniteCorrigee = "noix";}
        if (unite.equals("pav\u00e9s")) {uniteCorrigee = "pav\u00e9";}
        if (unite.equals("petites bo\u00eetes")) {uniteCorrigee = "petite bo\u00eete";}
        if (unite.equals("pinc\u00e9es")) {uniteCorrigee = "pinc\u00e9e";}
        if (unite.equals("pintes")) {uniteCorrigee = "pinte";}
        if (unite.equals("poign\u00e9es")) {uniteCorrigee = "poign\u00e9e";}
        if (unite.equals("pointes de couteau")) {uniteCorrigee = "pointe de couteau";}
        if (unite.equals("portions")) {uniteCorrigee = "portion";}
        if (unite.equals("pots")) {uniteCorrigee = "pot";}
        if (unite.equals("quartiers")) {uniteCorrigee = "quartier";}
        if (unite.equals("rondelles")) {uniteCorrigee = "rondelle";}
        if (unite.equals("rouleaux")) {uniteCorrigee = "rouleau";}
        if (unite.equals("sachets")) {uniteCorrigee = "sachet";}
        if (unite.equals("tablettes")) {uniteCorrigee = "tablette";}
        if (unite.equals("tasses")) {uniteCorrigee = "tasse";}   
        if (unite.equals("tasses \u00e0 caf\u00e9")) {uniteCorrigee = "tasse \u00e0 caf\u00e9";}
        if (unite.equals("tasses \u00e0 d\u00e9jeuner")) {uniteCorrigee = "tasse \u00e0 d\u00e9jeuner";}
        if (unite.equals("tiges")) {uniteCorrigee = "tige";}
        if (unite.equals("traits")) {uniteCorrigee = "trait";}
        if (unite.equals("tranches")) {uniteCorrigee = "tranche";}
        if (unite.equals("tranches fines")) {uniteCorrigee = "tranche fine";}
        if (unite.equals("tranches \u00e9paisses")) {uniteCorrigee = "tranche \u00e9paisse";}
        if (unite.equals("t\u00eates")) {uniteCorrigee = "t\u00eate";}
        if (unite.equals("verres \u00e0 liqueur")) {uniteCorrigee = "verre \u00e0 liqueur";}
        if (unite.equals("verres \u00e0 moutarde")) {uniteCorrigee = "verre \u00e0 moutarde";}
        if (unite.equals("verres \u00e0 vin")) {uniteCorrigee = "verre \u00e0 vin";}
        if (unite.equals("zestes")) {uniteCorrigee = "zeste";}
        if (unite.equals("\u00B0C")) {uniteCorrigee = "\u00B0C";}
        if (unite.equals("\u00B0F")) {uniteCorrigee = "\u00B0F";}
        
          
      // Runs only inside the quantity test, so other quantities leave the stored unit alone; for a
      // listed quantity the unit is written back even when it is unchanged.
      MAJIngredientPourUneRecette.setUniteIngred(uniteCorrigee);
        }
    
      }

}
