/*
 * Converts a picture to JPEG bytes and stores them as the illustration of the recipe currently
 * selected in PanneauJtabbedPane, shrinking or stretching it to 500 by 370 pixels first when it
 * reaches either limit. All the work runs in the constructor: the recipe number is read, the image
 * is encoded into an in-memory buffer, then that buffer is streamed into an UPDATE inside an
 * explicit commit. If scaling fails, an error window is shown and the table is left unchanged.
 */
package belsaTra;

import bdd.ConnectBaseRecette;

import galviVik.PanneauJtabbedPane;

import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.imageio.ImageIO;

import pelneDex.Erreur;

/**
 * Classe utilisée pour enregistrer modifier une image dans la base de donnée
 */
public class EnregistrerImageModif {

    private String numeroRecetteModifier = new String();
    private byte[] imageByte;

    public EnregistrerImageModif(BufferedImage image) {

        ConnectBaseRecette connect = new ConnectBaseRecette();
        this.numeroRecetteModifier = PanneauJtabbedPane.getNumeroRecetteSelectionnee();

        String sql = "UPDATE RECETTE SET ILLUSTRATION = ? " + "WHERE NUMERORECETTE=" + numeroRecetteModifier;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // calculer les coefficients du scale-reduction
            float coeffLargeur = image.getWidth() / 500f;
            // Each axis gets its own ratio, so the aspect ratio is not kept: a 1000x555 image
            // gives 2.0 and 1.5.
            float coeffHauteur = image.getHeight() / 370f;

            // Type 0 is BufferedImage.TYPE_CUSTOM, which the BufferedImage constructor below
            // rejects, so such images are written unscaled, like images under both 500 wide and
            // 370 high.
            if ((image.getType() != 0) && ((image.getWidth() >= 500) || (image.getHeight() >= 370))) {
                try {
                    // Redimensionner l'image
                    AffineTransform tx = new AffineTransform();
                    tx.scale(1.0f / coeffLargeur, 1.0f / coeffHauteur);

                    AffineTransformOp op = new AffineTransformOp(tx, AffineTransformOp.TYPE_BICUBIC);
                    // Dividing each side by its own coefficient yields 500 by 370, give or take
                    // float rounding, so a 400x740 image is widened to 500 while its height is
                    // halved.
                    BufferedImage newImage = new BufferedImage((int) (image.getWidth() / coeffLargeur),
                            (int) (image.getHeight() / coeffHauteur), image.getType());
                    newImage = op.filter(image, newImage);
                    ImageIO.write(newImage, "jpeg", baos);

                } catch (IllegalArgumentException Iae) {
                    Iae.printStackTrace();
                    new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 060 : \n"
                            + Iae.getMessage() + "\n\n" + "Merci pour votre collaboration!");
                    // Sans image réduite, l'illustration en base reste celle d'avant
                    connect.fermeConnexion();
                    return;
                }
            } else {
                ImageIO.write(image, "jpeg", baos);
            }
        } catch (IOException IOe) {
            // An encoding failure on the memory buffer is rethrown unchecked, so no update is
            // attempted.
            throw new IllegalStateException(IOe.toString());
        }

        imageByte = baos.toByteArray();
        ByteArrayInputStream imageBlobStream = new ByteArrayInputStream(imageByte);
        try {

            // With auto-commit off on the static connection, the update only takes effect at the
            // commit below.
            ConnectBaseRecette.connexionBase.setAutoCommit(false);
            PreparedStatement stmt = connect.getConnexionBase().prepareStatement(sql);
            // For a ByteArrayInputStream, available() is the count of unread bytes, here all of
            // imageByte, which gives the exact BLOB length.
            stmt.setBinaryStream(1, imageBlobStream, imageBlobStream.available());

            stmt.executeUpdate();
            ConnectBaseRecette.connexionBase.commit();
            connect.fermeConnexion();

        } catch (SQLException e) {
            // A database error is only printed, so the caller is not told that the illustration
            // was not saved.
            e.printStackTrace();
        }
    }
}
