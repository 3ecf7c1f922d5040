package exportPdf;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import galraTo.PanneauDescription;
import galraTo.RecupInfoBaseDescription;

import java.awt.Graphics2D;

import pelneDex.Erreur;

/**
 * Lays out the recipe currently shown by PanneauDescription on one page, reading every
 * value from its static components, so it must run after that panel has been filled. The document
 * is opened here and closed at the end; on any exception it stays open and only an Erreur message
 * is shown.
 */
public class CreerPdf {
	
	/**Constructeur de la classe*/
	public CreerPdf(PdfWriter writer, Document document) {
		
		
		
		// If writer is null because the caller's PdfWriter.getInstance failed, the first
		// getDirectContent call throws and lands in the catch below.
		try {
				
			//On ouvre le doc.
			document.open();
			
			//On gère les marges pour cette feuille
			document.setMargins(36, 36, 54, 72);
			
			//////////////////////TITRE RECETTE////////////////////
			//On dit au content que l'on va travailler directement dessus
			PdfContentByte cb1 = writer.getDirectContent();			
			//On crée un modèle qui va permettre de créer des feuilles graphiques virtuelles pour la commande getNomRecetteDescr.print(g1).
			PdfTemplate tp1= cb1.createTemplate(500, 500);
			//On dit au template que l'on va travailler dessus zone de 500px X 500px
			Graphics2D g1= tp1.createGraphicsShapes(500, 500);
			//On imprime le texte à la place de la feuille classique dans le pdf (dans notre feuille virtuelle)
			PanneauDescription.getNomRecetteDescr().print(g1);
			//On récupère la largeur du texte pour trouver le centre de la largeur de ce texte et permettre le centrage.
			float tailleTitre = PanneauDescription.getNomRecetteDescr().getWidth();
			//On libère la mémoire
			g1.dispose();
			//On ajoute la feuille virtuelle au document pdf pour pouvoir l'imprimer, centrée horizontalement
			cb1.addTemplate(tp1,(document.right()-document.left()) /2+document.leftMargin()-(tailleTitre/2),320);
			
			//On ajoute une ligne vide pour permettre de redescendre   le texte
			Paragraph para = new Paragraph(" ");
			// The title is drawn on the direct content at a fixed height and takes no room in the
			// text flow, so this blank paragraph gives the flow a first line before the category
			// lines start.
			document.add(para);
			
			
			///////////////////////////////////CATEGORIES/////////
			//////Categorie////
			
			// CREATION D'UN PARAGRAPHE
			Paragraph paraCateg = new Paragraph(PanneauDescription.getLblCategDescr().getText(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLDITALIC));
			// Label lines use an indentation of -5 and their value lines use 145, giving two
			// columns.
			paraCateg.setAlignment(Paragraph.ALIGN_LEFT);
			// Spacing of 8 before the label and -18 before the value pulls the value back up onto
			// the label's baseline. Changing one of the pair without the other splits the row over
			// two lines.
			paraCateg.setSpacingBefore(8);
			paraCateg.setIndentationLeft(-5);
			document.add(paraCateg);
			///////Sous categorie//////
			Paragraph paraSousCateg = new Paragraph(PanneauDescription.getLblSousCategDescr().getText(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLDITALIC));
			paraSousCateg.setAlignment(Paragraph.ALIGN_LEFT);
			// A negative spacing of -18 roughly cancels the 12 pt line of the label above, so this
			// value shares its row at an indent of 145.
			paraSousCateg.setSpacingBefore(-18);
			paraSousCateg.setIndentationLeft(145);
			document.add(paraSousCateg);
			//////Origine////
			
			// CREATION D'UN PARAGRAPHE
			Paragraph paraOri = new Paragraph(PanneauDescription.getLblOrigineDescr().getText(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLDITALIC));
			paraOri.setAlignment(Paragraph.ALIGN_LEFT);
			paraOri.setSpacingBefore(8);
			paraOri.setIndentationLeft(-5);
			document.add(paraOri);
			///////Sous Origine//////
			Paragraph paraOriPlus = new Paragraph(PanneauDescription.getLblOriginePreciseDescr().getText(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLDITALIC));
			paraOriPlus.setAlignment(Paragraph.ALIGN_LEFT);
			paraOriPlus.setSpacingBefore(-18);
			paraOriPlus.setIndentationLeft(145);
			document.add(paraOriPlus);			
			//////////////////TEMPS////////
			/////TPS preparation//////
			// CREATION D'UN PARAGRAPHE
			Paragraph paralblTpsPrepa = new Paragraph(PanneauDescription.getLblTpsPreparationDescr().getText(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLDITALIC));
			paralblTpsPrepa.setAlignment(Paragraph.ALIGN_LEFT);
			// A wider gap of 10 separates the time block from the origin row. The later time rows
			// use only 2.
			paralblTpsPrepa.setSpacingBefore(10);
			paralblTpsPrepa.setIndentationLeft(-5);
			document.add(paralblTpsPrepa);			
			//////Tps PREPA RECUP////////
			// CREATION D'UN PARAGRAPHE
			Paragraph paraTpsPrepa = new Paragraph(PanneauDescription.getLblTpsPreparationDescrRecup().getText(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLDITALIC));
			paraTpsPrepa.setAlignment(Paragraph.ALIGN_LEFT);
			paraTpsPrepa.setSpacingBefore(-18);
			paraTpsPrepa.setIndentationLeft(145);
			document.add(paraTpsPrepa);
			/////TPS Cuisson//////
			// CREATION D'UN PARAGRAPHE
			Paragraph paralblTpsCuisson = new Paragraph(PanneauDescription.getLblTpsCuissonDescr().getText(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLDITALIC));
			paralblTpsCuisson.setAlignment(Paragraph.ALIGN_LEFT);
			paralblTpsCuisson.setSpacingBefore(2);
			paralblTpsCuisson.setIndentationLeft(-5);
			document.add(paralblTpsCuisson);			
			//////Tps CUISSON RECUP////////
			// CREATION D'UN PARAGRAPHE
			Paragraph paraTpsCuisson = new Paragraph(PanneauDescription.getLblTpsCuissonDescrRecup().getText(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLDITALIC));
			paraTpsCuisson.setAlignment(Paragraph.ALIGN_LEFT);
			paraTpsCuisson.setSpacingBefore(-18);
			paraTpsCuisson.setIndentationLeft(145);
			document.add(paraTpsCuisson);
			/////TPS Repos//////
			// CREATION D'UN PARAGRAPHE
			Paragraph paralblTpsRepos = new Paragraph(PanneauDescription.getLblTpsReposDescr().getText(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLDITALIC));
			paralblTpsRepos.setAlignment(Paragraph.ALIGN_LEFT);
			paralblTpsRepos.setSpacingBefore(2);
			paralblTpsRepos.setIndentationLeft(-5);
			document.add(paralblTpsRepos);			
			//////Tps Repos RECUP////////
			// CREATION D'UN PARAGRAPHE
			Paragraph paraTpsRepos = new Paragraph(PanneauDescription.getLblTpsReposDescrRecup().getText(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLDITALIC));
			paraTpsRepos.setAlignment(Paragraph.ALIGN_LEFT);
			paraTpsRepos.setSpacingBefore(-18);
			paraTpsRepos.setIndentationLeft(145);
			document.add(paraTpsRepos);
			/////TPS Refri//////
			// CREATION D'UN PARAGRAPHE
			Paragraph paralblTpsRefri = new Paragraph(PanneauDescription.getLblTpsRefrigerationDescr().getText(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLDITALIC));
			paralblTpsRefri.setAlignment(Paragraph.ALIGN_LEFT);
			paralblTpsRefri.setSpacingBefore(2);
			paralblTpsRefri.setIndentationLeft(-5);
			document.add(paralblTpsRefri);			
			//////Tps refri RECUP////////
			// CREATION D'UN PARAGRAPHE
			Paragraph paraTpsRefri = new Paragraph(PanneauDescription.getLblTpsRefrigerationDescrRecup().getText(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLDITALIC));
			paraTpsRefri.setAlignment(Paragraph.ALIGN_LEFT);
			paraTpsRefri.setSpacingBefore(-18);
			paraTpsRefri.setIndentationLeft(145);
			document.add(paraTpsRefri);
			////////////INFOS COMPLEMENTAIRES////////////////
			//////Nombre personnes RECUP////////
			// CREATION D'UN PARAGRAPHE
			Paragraph paraNbPers = new Paragraph(PanneauDescription.getLblNbDePersDescrRecup().getText(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 13, Font.BOLDITALIC));
			paraNbPers.setAlignment(Paragraph.ALIGN_LEFT);
			paraNbPers.setSpacingBefore(15);
			paraNbPers.setIndentationLeft(-5);
			document.add(paraNbPers);
			
			
			///////////////////////////////////BLOB////////////////
			//////Blob////
			
			//On dit au content que l'on va travailler directement dessus
			PdfContentByte cb14 = writer.getDirectContent();			
			//On crée un modèle qui va permettre de créer des feuilles graphiques virtuelles pour y dessiner l'image de la recette.
			PdfTemplate tp14= cb14.createTemplate(500, 500);
			//On dit au template que l'on va travailler dessus zone de 500px X 500px
			Graphics2D g14= tp14.createGraphicsShapes(500, 500);
			//On verifie que nous avons bien une image, si oui, on l'imprime sur notre feuille virtuelle
			if(RecupInfoBaseDescription.getNotreBlob()!=null) {
				//On imprime l'image à la place de la feuille classique dans le pdf (dans notre feuille virtuelle au position (width, height)
				//On donne une taille predefinie
				g14.drawImage (RecupInfoBaseDescription.getImage(), 0, 0, 170, 113, null);
			}
			//On libère la mémoire
			g14.dispose();
			//On ajoute la feuille virtuelle au document pdf pour pouvoir l'imprimer
			cb14.addTemplate(tp14, 310, 250);
			
			
			///////////////////////LISTE INGREDIENT////
			// CREATION D'UN PARAGRAPHE
			Paragraph paraIngred = new Paragraph(PanneauDescription.getTextAreaRecupIngred().getText(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 11, Font.NORMAL));
			paraIngred.setAlignment(Paragraph.ALIGN_LEFT);
			paraIngred.setSpacingBefore(7);
			paraIngred.setIndentationLeft(0);
			document.add(paraIngred);
			
			///////////////////////////////////Préparation////////////////
			//////Titre preparation////
			// CREATION D'UN PARAGRAPHE
			Paragraph paralblPrepa = new Paragraph("Préparation :",FontFactory.getFont(FontFactory.TIMES_ROMAN, 13, Font.BOLDITALIC));
			paralblPrepa.setAlignment(Paragraph.ALIGN_LEFT);
			paralblPrepa.setSpacingBefore(20);
			paralblPrepa.setIndentationLeft(-5);
			document.add(paralblPrepa);
			//////Préparation////
			Paragraph para2 = new Paragraph(PanneauDescription.getPaneDescription().getText(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 11, Font.NORMAL));
			// Only the preparation text is justified. The other blocks stay left aligned.
			para2.setAlignment(Paragraph.ALIGN_JUSTIFIED);
			para2.setSpacingBefore(10);
			document.add(para2);
			
			///////////////////////////////////AUTEUR////////////////
			//////Auteur de la recette////
			// CREATION D'UN PARAGRAPHE
			Paragraph paraAuteur = new Paragraph(PanneauDescription.getLblAuteur().getText(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 11, Font.BOLDITALIC));
			paraAuteur.setAlignment(Paragraph.ALIGN_LEFT);
			paraAuteur.setSpacingBefore(8);
			paraAuteur.setIndentationLeft(-5);
			document.add(paraAuteur);
			//////nom de l'Auteur////
			// CREATION D'UN PARAGRAPHE
			Paragraph paranomAuteur = new Paragraph(PanneauDescription.getNomAuteur().getText(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 10, Font.ITALIC));
			paranomAuteur.setAlignment(Paragraph.ALIGN_LEFT);
			// -15 before at a 10 pt size lifts the author's name onto the line of the 11 pt author
			// label, indented 50 to sit after it.
			paranomAuteur.setSpacingBefore(-15);
			paranomAuteur.setIndentationLeft(50);
			document.add(paranomAuteur);
			
			
			////////////////////FOOTER DOC////////
			Chunk c1= new Chunk("MAKuisine",FontFactory.getFont(FontFactory.TIMES_ROMAN, 10, Font.ITALIC));
			Phrase p = new Phrase(c1);
			// Centred on the midpoint of the text area at the height of the bottom margin. Only
			// the page current at this point gets it, so earlier pages of a multi-page recipe have
			// no footer.
			ColumnText.showTextAligned(cb1, Element.ALIGN_CENTER, p, (document.right()-document.left()) /2+document.leftMargin(), document.bottomMargin(), 0);
			
			//On ferme le doc.
			document.close();
			
			//gestion des erreurs avec affichage du message d'erreur
			} catch (Exception e) {
			//affichage message erreur pour le dev
			e.printStackTrace();
			//message d'erreur pour l'utilisateur
			new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 083 : \n" + e.getMessage() + "\n\n" + "Merci pour votre collaboration!");
			}
	}
}
