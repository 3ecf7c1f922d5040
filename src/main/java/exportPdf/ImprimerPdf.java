package exportPdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfWriter;

import divers.DeterminerOS;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import pelneDex.Erreur;

/**
 * Builds the current recipe as a PDF under a fixed name in the temporary directory and hands it to
 * the system's default print action. Each print replaces the previous file.
 */
public class ImprimerPdf {

	/**Variable*/
	//Variable contenant le nom du pdf à imprimer
	String titreImpression="MAKuisineImpression.pdf";

	/**Constructeur de la classe*/
	public ImprimerPdf() {

		//création de la page pdf en 595*842 px
		Document document = new Document();		//le fichier pdf
		// Stays null if opening the output fails, so CreerPdf then shows its own error after this
		// one.
		PdfWriter writer = null;
		try {
			
			//Ecriture, chemin donné par la propriété globale java.io.tmpdir(Répertoire local pour fichiers temporaires (par défaut))
			writer = PdfWriter.getInstance(document, new FileOutputStream(new File(System.getProperty("java.io.tmpdir"), titreImpression)));
		} catch (FileNotFoundException e) {
			//affichage message erreur pour le dev
			e.printStackTrace();
			//message d'erreur pour l'utilisateur			
			new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 087 : \n" + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
		} catch (DocumentException e) {
			//affichage message erreur pour le dev
			e.printStackTrace();
			//message d'erreur pour l'utilisateur		
			new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 088 : \n" + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
		}
			
		//on appelle la classe CreerPdf
		new CreerPdf(writer,document);
		
		//gestion de l'impression du fichier par le programme par défaut
		//si  Desktop non supporté, fonction non supportée sur ce système donc on ne continue pas.
		if(Desktop.isDesktopSupported()) {
			//si l'action PRINT supportee sur le systeme alors tente d'imprimer
			if(Desktop.getDesktop().isSupported(Desktop.Action.PRINT)){
			// Any IOException from print is reported to the user as a missing default print
			// program, whatever its real cause.
			try {
				//Fichier contenant l'adresse et le nom du document pdf exporté en tmp à imprimer
				File recetteImpression=new File(System.getProperty("java.io.tmpdir"), titreImpression);
				//Impression du pdf créé par le programme d'impression par défaut du système
				Desktop.getDesktop().print(recetteImpression);
			} catch (IOException ex) {
				//On va chercher l'image enregistree lors de l'installation pour notre icone de message d'erreur
				Icon image = new ImageIcon(DeterminerOS.cheminImage() + "/Thunderbird.png");		
				//Affiche un message à l'utilisateur que son programme d'impression n'est pas adapte
				JOptionPane.showMessageDialog(null,"Vous n'avez pas de programme par défaut pour imprimer.","AVERTISSEMENT!", JOptionPane.WARNING_MESSAGE, image);
				//affichage message erreur pour le dev
				ex.printStackTrace();		
			}
			} else {
				//On va chercher l'image enregistree lors de l'installation pour notre icone de message d'erreur
				Icon image = new ImageIcon(DeterminerOS.cheminImage() + "/Thunderbird.png");		
				//Affiche un message à l'utilisateur que son programme d'impression n'est pas adapte
				JOptionPane.showMessageDialog(null,"Vous n'avez pas de programme par défaut pour imprimer.","AVERTISSEMENT!", JOptionPane.WARNING_MESSAGE, image);				
			} 
		}
	}
}
