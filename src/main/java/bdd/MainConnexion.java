package bdd;

/******************************************************************************************/
/*
  CETTE CLASSE PERMET DE TESTER SI LA CONNEXION A LA BASE S'EST BIEN PASSEE
*/
/***********************************************************************************************/

public class MainConnexion {
    /**
     * Main pour tester la connexion
     * @param args
     */
    public static void main(String[] args) {
        //Création d'un connectBaseRecette
        new ConnectBaseRecette();
    }
}
