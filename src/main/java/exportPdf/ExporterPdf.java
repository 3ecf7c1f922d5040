package exportPdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfWriter;

import galraTo.PanneauDescription;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import pelneDex.Erreur;

/**
 * Writes the current recipe as a PDF in the temporary directory and then asks the system to open
 * it.
 */
public class ExporterPdf {

	/**Variable*/
	//Variable contenant le nom du pdf à exporter
	String titreCreationPdf="MAKuisine_" + PanneauDescription.getNomRecetteDescr().getText()+".pdf";
	
	/**Constructeur de la classe*/
	public ExporterPdf() {

		//création de la page pdf en 595*842 px
		Document document = new Document();		//le fichier pdf
		// Stays null when the file cannot be created; CreerPdf then fails on its own and reports
		// its own error as well.
		PdfWriter writer = null;
		try {
			
			//Ecriture, chemin donné par la propriété globale java.io.tmpdir(Répertoire local pour fichiers temporaires (par défaut))
			writer = PdfWriter.getInstance(document, new FileOutputStream(new File(System.getProperty("java.io.tmpdir"), titreCreationPdf)));
		} catch (FileNotFoundException e) {
			//affichage message erreur pour le dev
			e.printStackTrace();
			//message d'erreur pour l'utilisateur		
			new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 086 : \n" + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
		} catch (DocumentException e) {
			//affichage message erreur pour le dev
			e.printStackTrace();
			//message d'erreur pour l'utilisateur
			new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 084 : \n" + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
		}
			
		//on appelle la classe CreerPdf
		new CreerPdf(writer,document);
		
		//gestion de l'ouverture du fichier dans le lecteur de pdf par défaut
		//si  Desktop non supporté, fonction non supportée sur ce système donc on ne continue pas.
		if(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
			// Opening is tried even after a failed write. The file may then be missing or left
			// over from an earlier export.
			try {
				//Fichier contenant l'adresse et le nom du document pdf exporté en tmp à ouvrir
				File recetteExportee=new File(System.getProperty("java.io.tmpdir"), titreCreationPdf);
				//Ouverture du pdf créé par défaut dans le navigateur de pdf par défaut du système
				Desktop.getDesktop().open(recetteExportee);
			} catch (IOException e) {
				//affichage message erreur pour le dev
				e.printStackTrace();
				//message d'erreur pour l'utilisateur								
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 085 : \n" + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
			}	
		}
	}
}
