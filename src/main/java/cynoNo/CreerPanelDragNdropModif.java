package cynoNo;

import divers.DeterminerOS;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.TransferHandler;

/**
 * Ajoute le glisser-déposer d'une photo au panneau image donné (ajout ou modification) :
 * un fichier image (liste de fichiers, image ou text/uri-list) est lu avec ImageIO puis placé
 * dans le panneau ; tout autre fichier est refusé avec un message.
 */
public class CreerPanelDragNdropModif {

	private static final DataFlavor uriListFlavor = new DataFlavor("text/uri-list;class=java.lang.String", null);

	public CreerPanelDragNdropModif(final DragNdropAjout panneau) {
		panneau.setTransferHandler(new TransferHandler() {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean canImport(TransferSupport support) {
				return support.isDataFlavorSupported(DataFlavor.javaFileListFlavor)
						|| support.isDataFlavorSupported(DataFlavor.imageFlavor)
						|| support.isDataFlavorSupported(uriListFlavor);
			}

			@Override
			public boolean importData(TransferSupport support) {
				if (!canImport(support)) {
					return false;
				}
				BufferedImage image = null;
				try {
					image = lireImage(support.getTransferable());
				} catch (UnsupportedFlavorException | IOException | URISyntaxException e) {
					e.printStackTrace();
				}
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
			throws UnsupportedFlavorException, IOException, URISyntaxException {
		File fichier = null;
		if (transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
			List<?> fichiers = (List<?>) transferable.getTransferData(DataFlavor.javaFileListFlavor);
			fichier = (File) fichiers.get(0);
		} else if (transferable.isDataFlavorSupported(DataFlavor.imageFlavor)) {
			return ToBufferedImage.toBufferedImage((Image) transferable.getTransferData(DataFlavor.imageFlavor));
		} else {
			// une adresse par ligne, les lignes en # sont des commentaires
			for (String ligne : ((String) transferable.getTransferData(uriListFlavor)).split("\r?\n")) {
				if (fichier == null && ligne.startsWith("file:")) {
					fichier = new File(new URI(ligne.trim()));
				}
			}
		}
		if (fichier == null) {
			return null;
		}
		return ToBufferedImage.toBufferedImage(ImageIO.read(fichier));
	}
}
