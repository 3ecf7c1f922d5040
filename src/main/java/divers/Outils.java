package divers;

import java.awt.Color;
import java.awt.Font;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.TitledBorder;

/**
 * Boite a outils pour Swing/AWT
 */
public class Outils {

    // ------------------------------------------------------------------------

    /**
     * Constructeur (private: inutile d'instancier cette classe).
     */
    private Outils(){
    }
    
    /**
     * Ajout d'une bordure de texte a un composant Swing
     * 
     * @param   aControle      composant a encadrer
     * @param   aTitre         texte en titre de bordure
     * @param   aCouleur       couleur de bordure
     * @param   aCouleurTitre  couleur du texte du titre de bordure
     * @param   aPoliceTitre   police d'ecriture du titre de bordure
     */
    public static void ajouteBordureTexte(JComponent aControle, String aTitre, Color aCouleur, Color aCouleurTitre, Font aPoliceTitre){

        // An empty 3-pixel margin sits outside a centred titled line border; the outer
        // createTitledBorder wraps the inner border with no title of its own.
        aControle.setBorder(
            BorderFactory.createCompoundBorder(
                    BorderFactory.createEmptyBorder(3, 3, 3, 3),
                    BorderFactory.createTitledBorder(
                            BorderFactory.createTitledBorder(
                                    BorderFactory.createLineBorder(aCouleur),
                                    aTitre,
                                    TitledBorder.CENTER,
                                    TitledBorder.TOP, 
                                    aPoliceTitre, aCouleurTitre))));
    }

    /**
     * Ajout d'une bordure de texte a un composant Swing
     * 
     * @param   aControle      composant a encadrer
     * @param   aTitre         texte en titre de bordure
     * @param   aCouleur       couleur de bordure
     * @param   aCouleurTitre  couleur du texte du titre de bordure
     * @param   aPoliceTitre   police d'ecriture du titre de bordure
     * @param   aDispositionTitre    un des alignements horizontal TitledBorder
     */
    public static void ajouteBordureTexte(JComponent aControle, String aTitre, Color aCouleur, Color aCouleurTitre, 
            Font aPoliceTitre, int aDispositionTitre){

        // Same border, but the horizontal title position is given by the caller and should be one
        // of the TitledBorder constants.
        aControle.setBorder(
            BorderFactory.createCompoundBorder(
                    BorderFactory.createEmptyBorder(3, 3, 3, 3),
                    BorderFactory.createTitledBorder(
                            BorderFactory.createTitledBorder(
                                    BorderFactory.createLineBorder(aCouleur),
                                    aTitre,
                                    aDispositionTitre,
                                    TitledBorder.TOP, 
                                    aPoliceTitre, aCouleurTitre))));
    }

    /**
     * Definit la fonte (Comic Sans MS, italique et taille 12) d'un composant graphique AWT ou Swing, en couleur DARK_GRAY.
     * 
     * @param   aZone  composant graphique auquel a appliquer la fonte
     */
    public static void definitFonte(JComponent aZone){

        // Comic Sans MS falls back to a default font through AWT when it is not installed.
        definitFonte(aZone, "Comic Sans MS", 12);
    }

    /**
     * Definit la fonte (Comic Sans MS, italique) d'un composant graphique AWT ou Swing, en couleur DARK_GRAY.
     * 
     * @param   aZone  composant graphique auquel a appliquer la fonte
     * @param   aTaille taille de la fonte a appliquer
     */
    public static void definitFonte(JComponent aZone, int aTaille){

        definitFonte(aZone, "Comic Sans MS", aTaille);
    }

    /**
     * Definit la fonte (italique) d'un composant graphique AWT ou Swing, en couleur DARK_GRAY.
     * 
     * @param   aZone  composant graphique auquel a appliquer la fonte
     * @param   aPolice nom de la fonte a appliquer
     * @param   aTaille taille de la fonte a appliquer
     */

    public static void definitFonte(JComponent aZone, String aPolice, int aTaille){

        // The font is always italic and the text always dark grey, whatever the font name or size.
        aZone.setFont(new Font(aPolice, Font.ITALIC, aTaille));
        aZone.setForeground(Color.DARK_GRAY);
    }

    // ------------------------------------------------------------------------

    private static BufferedReader lecteurClavier = new BufferedReader(new InputStreamReader(System.in));

    /**
     *  lecture simple d'une chaine de caracteres saisie au clavier.
     * 
     * @return    chaine saisie
     * @param aMessage message d'invite a la saisie
     * @param aTailleMaximum nbre maximal des caracteres du texte a  saisir
     */ 
    public static String saisieTexte(String aMessage, int aTailleMaximum)
    throws IOException, IllegalArgumentException
    {
         String texteSaisie = null;

         // Sizes above 75 are refused before any input is read; zero or negative sizes are
         // accepted.
         if(aTailleMaximum >75 )
            throw new IllegalArgumentException("taille du texte incorrecte");

            // readLine blocks until a line is entered on standard input and returns null at end of
            // input, which makes the length check throw NullPointerException.
            texteSaisie=lecteurClavier.readLine();

           // Input longer than the limit is only reported on the console and is still returned
           // whole.
           if(texteSaisie.length()>aTailleMaximum)
                System.out.println("longueur de texte saisie incorrecte");

           return texteSaisie;
      }
  
}
