/*
 * Supplies the interface's colours and fonts through static factory methods that callers use when
 * styling components. Each method builds a new Color or Font, stores it in the matching static
 * field and returns it. Two calls therefore never return the same object, and nothing has to be
 * set up first. Colours are plain RGB triples. Most fonts share one family and differ only in
 * style and point size, while a few use a second family.
 */
package divers;

import java.awt.Color;
import java.awt.Font;

//! Gestion des couleurs de l'interface graphique.

public class PolicesEtCouleurs
{
	/**
	 * Each getter overwrites its field on every call, and nothing else in this class reads these
	 * fields. To change a colour, edit the constructor arguments inside its getter.
	 */
	private static Color couleurGrisFonce, couleurGrisFonceMoins, couleurEcriture, couleurEcritureClaire, couleurBouton, couleurGrisMoyen, couleurGrisMoyenMoins, couleurGrisClair, couleurGrisClairMoins,couleurEcritureGrisMoyen,couleurEcritureTitreRecette,couleurEcritureIngredient;
	/**
	 * Two fields are filled by methods with other names: policeBouton by policeBoutons and
	 * policeDeTexteARentrer by policeZoneDeTexteARentrer.
	 */
	private static Font policeTitre12, policeTitre17, policeTitre14, policeTexte9, policeTexte9Italic, policeTexte10, policeTexte10Italic, policeTexte11, policeTexte11Italic, policeTexte12, policeTexte12Italic, policeTexte13, policeTexte15, policeTexte16, policeTexteGras13, policeJTable12, policeBouton, policeDeTexteARentrer, policeMenuDeroulant, policeExemple, policeComicSansMS, policeOnglet, policeIngredientPourRct, policeIngredientPourRctTitre;
	
	//!Les couleurs définies ci-dessous sont toutes personnalisées.
	
	public static Color couleurGrisFonce()
	{
		// Components are red, green and blue in 0 to 255, and any value outside that range makes
		// the Color constructor throw IllegalArgumentException.
		couleurGrisFonce = new Color(37,37,37);
		return couleurGrisFonce;
	}
	
	public static Color couleurGrisFonceMoins()
	{
		couleurGrisFonceMoins = new Color(49,49,49);
		return couleurGrisFonceMoins;
	}
	
	public static Color couleurGrisMoyen()
	{
		couleurGrisMoyen = new Color(82,82,82);
		return couleurGrisMoyen;
	}
	
	public static Color couleurGrisMoyenMoins()
	{
		// At 200 this grey is much lighter than couleurGrisMoyen (82) and close to
		// couleurGrisClair (240).
		couleurGrisMoyenMoins = new Color(200,200,200);
		return couleurGrisMoyenMoins;
	}
	
	public static Color couleurGrisClair()
	{
		couleurGrisClair = new Color(240,240,240);
		return couleurGrisClair;
	}
	
	public static Color couleurGrisClairMoins()
	{
		couleurGrisClairMoins = new Color(250,250,250);
		return couleurGrisClairMoins;
	}
	
	public static Color couleurBouton()
	{
		couleurBouton = new Color(184,191,201);
		return couleurBouton;
	}
	
	public static Color couleurEcriture()
	{
		couleurEcriture = new Color(0,0,0);
		return couleurEcriture;
	}
	
	public static Color couleurEcritureGrisMoyen()
	{
		couleurEcritureGrisMoyen = new Color(156,156,156);
		return couleurEcritureGrisMoyen;
	}
	
	public static Color couleurEcritureClaire()
	{
		couleurEcritureClaire = new Color(255,255,255);
		return couleurEcritureClaire;
	}
	
	public static Color couleurEcritureTitreRecette()
	{
		couleurEcritureTitreRecette = new Color(67,92,200);
		return couleurEcritureTitreRecette;
	}
	
	public static Color couleurEcritureIngredient()
	{
		// This has the same RGB as couleurEcritureTitreRecette, so the two render identically.
		// Editing one leaves the other unchanged because each getter builds its own Color.
		couleurEcritureIngredient = new Color(67,92,200);
		return couleurEcritureIngredient;
	}
	
	
	//!Les polices Comic Sans MS sont toutes des polices créées personnalisées.
	
	public static Font policeTexte9()
	{
		// The arguments are family name, style constant and point size. The italic and bold
		// variants below differ from the plain ones only in the style argument.
		policeTexte9 = new Font("Comic Sans Ms", Font.PLAIN, 9);	
		return policeTexte9;
	}

	public static Font policeTexte9Italic()
	{
		policeTexte9Italic= new Font("Comic Sans Ms", Font.ITALIC, 9);	
		return policeTexte9Italic;
	}
	public static Font policeTexte10()
	{
		policeTexte10 = new Font("Comic Sans Ms", Font.PLAIN, 10);	
		return policeTexte10;
	}
	
	public static Font policeTexte10Italic()
	{
		policeTexte10Italic= new Font("Comic Sans Ms", Font.ITALIC, 10);	
		return policeTexte10Italic;
	}
	public static Font policeTexte11()
	{
		policeTexte11 = new Font("Comic Sans Ms", Font.PLAIN, 11);	
		return policeTexte11;
	}	
	public static Font policeTexte11Italic()
	{
		policeTexte11Italic = new Font("Comic Sans Ms", Font.ITALIC, 11);	
		return policeTexte11Italic;
	}	
	
	public static Font policeTexte12()
	{
		policeTexte12 = new Font("Comic Sans Ms", Font.PLAIN, 12);
		return policeTexte12;
	}
	public static Font policeTexte12Italic()
	{
		policeTexte12Italic = new Font("Comic Sans Ms", Font.ITALIC, 12);
		return policeTexte12Italic;
	}
	
	public static Font policeTexte13()
	{
		policeTexte13 = new Font("Comic Sans Ms", Font.PLAIN, 13);
		return policeTexte13;
	}
	
	public static Font policeTexteGras13()
	{
		policeTexteGras13 = new Font("Comic Sans Ms", Font.BOLD, 13);
		return policeTexteGras13;
	}
	
	public static Font policeTexte15()
	{
       policeTexte15 = new Font("Comic Sans Ms", Font.PLAIN, 15);		
    	return policeTexte15;
	}
	
	public static Font policeTexte16()
	{
       policeTexte16 = new Font("Comic Sans Ms", Font.PLAIN, 16);		
    	return policeTexte16;
	}
	
	public static Font policeTitre12()
	{
       // This yields the same family, style and size as policeTexte12, but the two are separate
       // methods and can be changed independently.
       policeTitre12 = new Font("Comic Sans Ms", Font.PLAIN, 12);		
		return policeTitre12;
	}
	
	public static Font policeTitre14()
	{
       policeTitre14 = new Font("Comic Sans Ms", Font.PLAIN, 14);		
		return policeTitre14;
	}
	
	public static Font policeTitre17()
	{
       policeTitre17 = new Font("Comic Sans Ms", Font.ITALIC, 17);		
	    return policeTitre17;
	}
	
	public static Font policeJTable12()
	{
       // This method opens the second font family. policeJTable12, policeZoneDeTexteARentrer and
       // policeMenuDeroulant are identical plain 12-point fonts of it.
       policeJTable12 = new Font("Times New Roman", Font.PLAIN, 12);		
	    return policeJTable12;
	}
	
	public static Font policeBoutons()
	{
       policeBouton = new Font("Comic Sans Ms", Font.PLAIN, 11);		
	    return policeBouton;
	}
	//! Cette police est utilisée pour les onglets de l'interface.
	public static Font policeOnglet()
	{
       policeOnglet = new Font("Comic Sans Ms", Font.ITALIC, 11);		
	    return policeOnglet;
	}
	
	public static Font policeZoneDeTexteARentrer()
	{
       policeDeTexteARentrer = new Font("Times New Roman", Font.PLAIN, 12);		
	    return policeDeTexteARentrer;
	}
	
	public static Font policeMenuDeroulant()
	{
       policeMenuDeroulant = new Font("Times New Roman", Font.PLAIN, 12);		
	    return policeMenuDeroulant;
	}
	
	public static Font policeExemple()
	{
       policeExemple = new Font("Times New Roman", Font.ITALIC, 12);		
	    return policeExemple;
	}
	
	public static Font policeComicSansMS()
	{
		// Font.decode given only a family name, with no style or size part, returns a plain
		// 12-point font of that family.
		policeComicSansMS = Font.decode("Comic Sans Ms");
		return policeComicSansMS;
	}
	
	public static Font policeIngredientPourRct()
	{
       policeIngredientPourRct = new Font("Times New Roman", Font.ITALIC, 12);		
	   return policeIngredientPourRct;
	}
	
	public static Font policeIngredientPourRctTitre()
	{
       policeIngredientPourRctTitre = new Font("Times New Roman", Font.ITALIC, 14);		
	   return policeIngredientPourRctTitre;
	}
}
