/*
 * Makes sure the ORIGINE table holds an 'Inconnue' origin. It reads every NOMORIGINE, and only if
 * 'Inconnue' is not among them does it insert that name plus seven ORIGINE_PRECISE rows named
 * 'Inconnue', one for each NUMEROORIGINE from 7 down to 1. The inserts go through AjoutMAJRecette,
 * so running it again once the name is present does nothing. Integrity violations on insert show
 * error 012, and other SQL errors show error 013.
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
 * Classe permattent d'ajouter Inconnue dans la table origine et de creer un lien
 * avec les origine precise afin de permettre la gestion
 * 
 */
public class AjoutOrigine {

    /**
     * Names that must exist; after removeAll it keeps only those absent from the base.
     */
    private  ArrayList<String> nomOrigineInconnu=new ArrayList<String>();     
    /**
     * Every origin name read from ORIGINE.
     */
    private  ArrayList<String> nomOrigineInconnuBase=new ArrayList<String>(); 


    public AjoutOrigine() {

        nomOrigineInconnu.add("Inconnue");
        String OriginePreciseInconnu =new String("Inconnue");//pour les origine precise
        String nomNlleOrigineInconnu=new String("Inconnue");

        String requeteOrigine="Select NOMORIGINE from ORIGINE";

        ConnectBaseRecette connect = new ConnectBaseRecette();
        Statement stmtCateg=null;

        ResultSet resultatCateg=null;       
        
        try {
            connect.getConnexionBase().setAutoCommit(false);

            stmtCateg= connect.getConnexionBase().createStatement();

            resultatCateg=stmtCateg.executeQuery(requeteOrigine);

            //on regarde si toutes les origine sont presentes
            while (resultatCateg.next()){
                // The later removeAll compares with exact, case-sensitive String equality, so a
                // stored 'inconnue' would not count as present.
                String unNomOrigine=resultatCateg.getString(1);
                nomOrigineInconnuBase.add(unNomOrigine);
            }
            connect.getConnexionBase().commit();
            resultatCateg.close();
            // The reading connection is closed before the inserts, which are passed as query
            // strings to AjoutMAJRecette.
            connect.fermeConnexion();

            nomOrigineInconnu.removeAll(nomOrigineInconnuBase);//difference entre ce qui est en base et ce qui sera ajoute ici, si il n'y a rien alors la classe ne fait rien
            if (nomOrigineInconnu.size()!=0){
                String requeteAjoutOrigine= new StringBuilder("INSERT INTO ORIGINE (NOMORIGINE) VALUES ('").append(nomNlleOrigineInconnu).append("')").toString();
                // One multi-row INSERT with seven tuples, ('Inconnue',7) through ('Inconnue',1).
                String requeteAjoutOriginePreciseInconnue= new StringBuilder("INSERT INTO ORIGINE_PRECISE (NOMORIGINEPLUS, NUMEROORIGINE) VALUES ('").append(OriginePreciseInconnu).append("',7),('").append(OriginePreciseInconnu).append("',6),")
                .append("('").append(OriginePreciseInconnu).append("',5),('").append(OriginePreciseInconnu).append("',4),('").append(OriginePreciseInconnu).append("',3),('").append(OriginePreciseInconnu).append("',2),('").append(OriginePreciseInconnu).append("',1)").toString();
                try {
                    // ORIGINE is inserted before ORIGINE_PRECISE, and if the first insert throws,
                    // the second is skipped. Only integrity violations are caught here; other SQL
                    // errors reach the outer handler with error 013.
                    new AjoutMAJRecette(requeteAjoutOrigine);
                    new AjoutMAJRecette(requeteAjoutOriginePreciseInconnue);
                }
                catch (SQLIntegrityConstraintViolationException e){
                    e.printStackTrace();
                new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 012 : \n"+e.getMessage()+"\n\n"+"Merci pour votre collaboration!");
            }	       
                
            }
        } catch (SQLException e) {
            e.printStackTrace();
        new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 013 : \n"+e.getMessage()+"\n\n"+"Merci pour votre collaboration!");
    }
    
}//fin constructeur


}//fin classe
