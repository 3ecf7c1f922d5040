package bdd;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.imageio.ImageIO;

/******************************************************************************************/
  /*

   LORSQUE L'UTILISATEUR IMPORTE UNE RECETTE, IL POURRAIT PEUT ETRE VOULOIR AJOUTER SA PROPRE IMAGE,
   C'EST POUQUOI, C'EST ICI QU'ON ENREGISTRE CETTE IMAGE, LORSQU'IL EN DECIDE AINSI

 */
/***********************************************************************************************/
public class EnregistreImageImport {

   private byte[] imageByte;

    /**
    * Convertit l'image "image" au format jpeg et l'enregistre dans la colonne ILLUSTRATION
    * de la table RECETTE pour la recette numeroRecetteAjoutee
    * @param image
    * @param numeroRecetteAjoutee
     */
    public EnregistreImageImport(BufferedImage image, String numeroRecetteAjoutee){
        // Opens the connection before encoding the image, so an encoding failure leaves it open.
        ConnectBaseRecette connect = new ConnectBaseRecette();
        String sql = "UPDATE RECETTE SET ILLUSTRATION = ? WHERE NUMERORECETTE=?";

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // JPEG has no alpha channel. ImageIO may write nothing for images with transparency,
            // which would store an empty blob.
            ImageIO.write(image, "jpeg", baos);
        } catch (IOException IOe) {
            // Wraps the checked exception as unchecked, so the caller gets no checked error for a
            // failed encoding.
            throw new IllegalStateException(IOe.toString());
        }

        imageByte = baos.toByteArray();
        ByteArrayInputStream imageBlobStream = new ByteArrayInputStream(imageByte);

       try {
           ConnectBaseRecette.connexionBase.setAutoCommit(false);
           System.out.println(sql);
           PreparedStatement stmt = connect.getConnexionBase().prepareStatement(sql);
           // For a ByteArrayInputStream, available() is the full byte count, giving the exact blob
           // length that Derby needs.
           stmt.setBinaryStream(1, imageBlobStream, imageBlobStream.available());
           stmt.setString(2, numeroRecetteAjoutee);
           stmt.executeUpdate();
           // Committed explicitly because auto-commit was turned off above. A failure before this
           // point leaves the connection open and only prints the stack trace.
           ConnectBaseRecette.connexionBase.commit();
           stmt.close();
           connect.fermeConnexion();
       } catch (SQLException e){
           e.printStackTrace();
       }
    }
}
