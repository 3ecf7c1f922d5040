package evlaDor;

import bdd.ConnectBaseRecette;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.imageio.ImageIO;

/**
 * Shrinks the selected image if needed, encodes it as JPEG and stores it in ILLUSTRATION for the
 * recipe most recently added in PanneauAjoutRecette.
 */
public class EnregistreImageAjout {
	
	private String numeroRecetteAjoutee = new String(); // numéro de la recette à laquelle l'image est liée
	/** tableau d'octets contenant l'image provenant de la sélection */
	private byte[] imageByte;
	
	/** Constructeur de la classe */
	public EnregistreImageAjout(BufferedImage image ) {
		ConnectBaseRecette connect = new ConnectBaseRecette(); // permet de se connecter à la base de données
		numeroRecetteAjoutee= PanneauAjoutRecette.getNumeroRecetteAjoutee();
		// requète SQL d'update de la recette pour y inclure l'image
		String sql = "UPDATE RECETTE SET ILLUSTRATION = ? WHERE NUMERORECETTE="+numeroRecetteAjoutee;

		 //on transforme l'image en un nouveau format d'image compressée
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		 try
		 {
			 // coefficients de réduction, au moins 1 pour éviter une division par zéro
			 float coeffLargeur = Math.max(1, image.getWidth()/500);
			 // The integer division floors before max, so the factor is a whole number. For
			 // example, 1200x800 gives 2 and 1, so the result is 600x800 and the height is not
			 // reduced.
			 float coeffHauteur = Math.max(1, image.getHeight()/500);

			 // Custom-type images and images at most 500 pixels on both sides are written as they
			 // are. A BufferedImage cannot be created with TYPE_CUSTOM, so such images cannot take
			 // the scaling branch.
			 if(image.getType()==BufferedImage.TYPE_CUSTOM || (image.getWidth()<=500 && image.getHeight()<=500)){

				 ImageIO.write(image, "jpeg", baos); //compression JPEG	
			 }else{
				 try
				 {
					 AffineTransform tx = new AffineTransform(); // on utilise les transformations affines
					 tx.scale(1/coeffLargeur, 1/coeffHauteur);

					 AffineTransformOp op = new AffineTransformOp(tx, AffineTransformOp.TYPE_BICUBIC); // on utilise une transformation bicubique

					 BufferedImage newImage= new BufferedImage((int) (image.getWidth()/coeffLargeur), (int) (image.getHeight()/coeffHauteur) ,image.getType());
					 newImage = op.filter(image, newImage);	

					 ImageIO.write(newImage, "jpeg", baos); //compression JPEG

				 }catch (IllegalArgumentException Iae){
					 // If scaling fails, the user sees a message and no blob is written.
					 System.out.println("erreur dans 1er illegalargument exception");
					 Iae.printStackTrace();

					 
					 PanneauAjoutRecette.getZoneMessageAjout().setText("Les développeurs n'étant pas si bons que ça"
					 		+ ", veuillez insérer une image au format JPEG (JPG)");
					 
					 PanneauAjoutRecette.getZoneMessageAjout().setForeground(Color.RED);
					 // rien n'est écrit en base sans image réduite
					 connect.fermeConnexion();
					 return;
				 }


			 }

		 }
		 
		 catch(IOException IOe)
		 {
			 // An encoding failure becomes an unchecked exception, so nothing is written to the
			 // database.
			 throw new IllegalStateException(IOe.toString());
		 }
		 imageByte = baos.toByteArray();

		// on crée ensuite un flux d'entrée pour renseigner cette image dans la base de données
		ByteArrayInputStream imageBlobStream = new ByteArrayInputStream(imageByte);
		
		try {
			// désactivation de l'auto-commit
			ConnectBaseRecette.connexionBase.setAutoCommit(false);	
			// Auto-commit is turned off on the static connexionBase, while the statement comes
			// from connect.getConnexionBase(). The commit only covers this update if both are the
			// same connection.
			PreparedStatement stmt = connect.getConnexionBase().prepareStatement(sql);
			
			//ajout dans la recette de la photo provenant de la sélection
			stmt.setBinaryStream(1, imageBlobStream, imageBlobStream.available());
			stmt.executeUpdate();
			// la BDD est commitée puis la connexion fermée
			ConnectBaseRecette.connexionBase.commit();
			// The connection is closed only on success. After a SQLException it stays open with
			// auto-commit off.
			connect.fermeConnexion();
		} catch (SQLException e) { e.printStackTrace();} // Incident neutralisé
		 

		 
	 }

}
