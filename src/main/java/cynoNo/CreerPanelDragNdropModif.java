package cynoNo;

import divers.DeterminerOS;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.TransferHandler;

/**
 * Ajoute le glisser-déposer d'une photo au panneau image donné (ajout ou modification) :
 * un fichier image (liste de fichiers ou image) est lu avec ImageIO puis placé
 * dans le panneau ; tout autre fichier est refusé avec un message.
 */
public class CreerPanelDragNdropModif {

	public CreerPanelDragNdropModif(final DragNdropAjout panneau) {
		panneau.setTransferHandler(new TransferHandler() {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean canImport(TransferSupport support) {
				// Accepts a file list or an image. Whether a dropped file really is an image is
				// only known in importData, once it is read.
				return support.isDataFlavorSupported(DataFlavor.javaFileListFlavor)
						|| support.isDataFlavorSupported(DataFlavor.imageFlavor);
			}

			@Override
			public boolean importData(TransferSupport support) {
				// The flavor check is repeated because importData can also be reached without
				// canImport having been asked.
				if (!canImport(support)) {
					return false;
				}
				BufferedImage image = null;
				try {
					image = lireImage(support.getTransferable());
				} catch (UnsupportedFlavorException | IOException e) {
					e.printStackTrace();
				}
				// null covers a read error and also a file ImageIO cannot decode. Either way the
				// message is shown and the panel keeps its current image.
				if (image == null) {
					JOptionPane.showMessageDialog(panneau, "Désolé, l'import ne se fait que sur des formats image.",
							"INFORMATION", JOptionPane.INFORMATION_MESSAGE,
							new ImageIcon(DeterminerOS.cheminImage() + "/Thunderbird.png"));
					return false;
				}
				panneau.setImage(image);
				return true;
			}
		});
	}

	/**
	 * Lit l'image déposée ; null quand ce qui est déposé n'est pas une image.
	 */
	private static BufferedImage lireImage(Transferable transferable)
			throws UnsupportedFlavorException, IOException {
		// With no file list, the image flavor must be present, since canImport accepted one of the
		// two.
		if (!transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
			return ToBufferedImage.toBufferedImage((Image) transferable.getTransferData(DataFlavor.imageFlavor));
		}
		List<?> fichiers = (List<?>) transferable.getTransferData(DataFlavor.javaFileListFlavor);
		// Only the first dropped file is used. ImageIO.read gives null when no reader knows the
		// file, and toBufferedImage passes that null on.
		return ToBufferedImage.toBufferedImage(ImageIO.read((File) fichiers.get(0)));
	}
}
