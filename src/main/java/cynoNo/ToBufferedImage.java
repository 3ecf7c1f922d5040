package cynoNo;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * Transforme une Image en BufferedImage RVB opaque, pour que l'écriture JPEG
 * (qui n'écrit rien pour une image avec transparence) garde la photo.
 */
public class ToBufferedImage {

	public static BufferedImage toBufferedImage(Image image) {
		// A null image gives null, which the drop handler reads as "not an image".
		if (image == null) {
			return null;
		}
		// ImageIcon attend le chargement complet de l'image pour en connaître la taille
		image = new ImageIcon(image).getImage();
		// TYPE_INT_RGB has no alpha channel, so the result is always opaque.
		BufferedImage imageRVB = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = imageRVB.createGraphics();
		// les zones transparentes deviennent blanches
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, imageRVB.getWidth(), imageRVB.getHeight());
		g.drawImage(image, 0, 0, null);
		// The graphics context is released once drawing is finished; the image stays usable.
		g.dispose();
		return imageRVB;
	}
}
