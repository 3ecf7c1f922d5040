/*
 * Shows a recipe photo in a panel and, on two named events, saves the recipe being entered and
 * records in the RECETTE table whether it has a photo. The image is kept as a component client
 * property, so getImage, setImage and paintComponent all read and write the same slot.
 * propertyChange reads that image once, asks PanneauAjoutRecette to save the recipe, then runs an
 * UPDATE keyed on the returned recipe number. It writes the image through EnregistreImageAjout
 * only when one is present. The "Nouvel ajout" event may also ask for confirmation and then clear
 * the form through PanneauAjoutRecette.effacerTout.
 */
package cynoNo;

import evlaDor.EnregistreImageAjout;
import evlaDor.PanneauAjoutRecette;

import bdd.AjoutMAJRecette;

import divers.DeterminerOS;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import pelneDex.Erreur;

public class DragNdropAjout extends JPanel implements PropertyChangeListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Key of the client property that holds the image; both accessors go through it instead of a
	 * field.
	 */
	public static final String IMAGE_PROPERTY = "image";
	/**
	 * Recipe number and the two UPDATE statements, rebuilt on every save, so they only ever hold
	 * values from the latest event.
	 */
	private String requeteAvecPhoto, requeteSansPhoto, numeroRctAjoutee;
	
	public DragNdropAjout() {
		this(null); // de base, pas d'image
		setToolTipText("Glisser la photo de votre recette ICI!");
	}

	public DragNdropAjout(BufferedImage image) {
		setFocusable(true);
		// A null image leaves the panel blank until an image is set.
		setImage(image);
	}
		
	public BufferedImage getImage() { return (BufferedImage)getClientProperty(IMAGE_PROPERTY); }

	public void setImage(BufferedImage image){
		putClientProperty(IMAGE_PROPERTY, image);
		// Repainting here makes paintComponent pick up the new image at once.
		repaint();
	}
	
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		
		BufferedImage image = getImage();
		Dimension size = getSize();
		Insets insets = getInsets();
		
		// Inner drawing area. For example, a 300 by 200 panel with 5 pixel insets on every side
		// gives 290 by 190. Nothing is drawn unless both values are positive and an image is set.
		int width = size.width - (insets.left + insets.right);
		int height = size.height - (insets.top + insets.bottom);
		
		if (image != null && width > 0 && height > 0) {
			Graphics2D g2d = (Graphics2D)g.create(insets.left, insets.top, width, height);
			try {
				// The image is scaled to a fixed 261 by 174 pixels at the top-left, whatever the
				// panel's size.
				g.drawImage(image, 0, 0, 261, 174, null);
			} finally {
				g2d.dispose();
			}
		}
	}

	/**
	 * Offers the image under the image flavor and a fixed French message under the string flavor;
	 * any other flavor throws.
	 */
	private static class ImageTransferable implements Transferable {
		BufferedImage image;
		
		public ImageTransferable(BufferedImage image) { this.image = image; }

		public DataFlavor[] getTransferDataFlavors() {
			return new DataFlavor[]{DataFlavor.imageFlavor, DataFlavor.stringFlavor};
		}

		public boolean isDataFlavorSupported(DataFlavor flavor) {
			boolean result = false;
			
			// Stops at the first flavor that matches and stays false when none do.
			for (DataFlavor f : getTransferDataFlavors()) {
				result = f.equals(flavor);
				if (result) { break; }
			}
			return result;
		}

		public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException{
			if (flavor == DataFlavor.imageFlavor) { return image; }
			if (flavor == DataFlavor.stringFlavor) { return "Désolé, l'import ne se fait que sur des formats image."; }
			throw new UnsupportedFlavorException(flavor);
		}
	}

	public void propertyChange(PropertyChangeEvent evt) {
		String cause = evt.getPropertyName();
		// Read once before either branch, so both branches use the image shown when the event
		// arrived.
		BufferedImage image = getImage();
	
		if(cause.equals("Nouvel ajout")){
			
			//Si vous cliquez sur Nouvel Ajout alors qu'il reste des informations à enregistrer...
			if(PanneauAjoutRecette.getEnregistrer().isEnabled() == true) {
				Icon imageIcon = new ImageIcon(DeterminerOS.cheminImage()+"/Question.png");
				int reponse = JOptionPane.showConfirmDialog(null,"Vous allez effacer la recette que vous venez de saisir. \nVoulez-vous l'enregistrer?","CONFIRMATION", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,imageIcon);
				
				//Si vous cliquez sur YES OPTION alors enregistrer.
				if (reponse == JOptionPane.YES_OPTION){
					PanneauAjoutRecette.enregistrerLaRecette();
					numeroRctAjoutee = PanneauAjoutRecette.getNumeroRecetteAjoutee();
					requeteAvecPhoto="UPDATE RECETTE SET AVECPHOTO = 1 WHERE NUMERORECETTE="+numeroRctAjoutee; 
					requeteSansPhoto="UPDATE RECETTE SET AVECPHOTO = 0 WHERE NUMERORECETTE="+numeroRctAjoutee; 
				
					// A null number means no recipe was recorded. In that case no flag is updated
					// and the form is not cleared.
					if(numeroRctAjoutee != null){
						//Enregistrement de la photo que si le drag and Drop a une image.
						if(image != null){
							// In this branch the photo is written before the flag update; the
							// "Enregistrer" branch runs the update first.
							new EnregistreImageAjout(image);
							try {
								new AjoutMAJRecette(requeteAvecPhoto);
							} catch (SQLIntegrityConstraintViolationException e) {
								e.printStackTrace();
								new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 030 : \n"+e.getMessage()+"\n\nMerci pour votre collaboration!");
							} catch (SQLException e) {
								e.printStackTrace();
								new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 031 : \n"+e.getMessage()+"\n\nMerci pour votre collaboration!");
							}
						} else {
							try {
								new AjoutMAJRecette(requeteSansPhoto);
							} catch (SQLIntegrityConstraintViolationException e) {
								e.printStackTrace();
								new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 032 : \n"+e.getMessage()+"\n\nMerci pour votre collaboration!");
							} catch (SQLException e) {
								e.printStackTrace();
								new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 033 : \n"+e.getMessage()+"\n\nMerci pour votre collaboration!");
							}
						}
						PanneauAjoutRecette.effacerTout();
					}
				}
				// Closing the dialog gives neither YES nor NO, so the form is then left as it is.
				if(reponse == JOptionPane.NO_OPTION) {
					PanneauAjoutRecette.effacerTout();
				}
			} else {
				// Nothing is unsaved, so the form is cleared without asking.
				PanneauAjoutRecette.effacerTout();
			}
		}
		
		if(cause.equals("Enregistrer")){
			// Saves without clearing the form, using the same photo-flag rule: 1 when an image is
			// shown, 0 otherwise.
			PanneauAjoutRecette.enregistrerLaRecette();
			numeroRctAjoutee=PanneauAjoutRecette.getNumeroRecetteAjoutee();
			requeteAvecPhoto="UPDATE RECETTE SET AVECPHOTO = 1 WHERE NUMERORECETTE="+numeroRctAjoutee;
			requeteSansPhoto="UPDATE RECETTE SET AVECPHOTO = 0 WHERE NUMERORECETTE="+numeroRctAjoutee; 
			
			if(numeroRctAjoutee != null){
				if(image!=null) {
					try {
						new AjoutMAJRecette(requeteAvecPhoto);
					} catch (SQLIntegrityConstraintViolationException e) {
						e.printStackTrace();
						new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 026 : \n"+e.getMessage()+"\n\nMerci pour votre collaboration!");
					} catch (SQLException e) {
						e.printStackTrace();
						new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 027 : \n"+e.getMessage()+"\n\nMerci pour votre collaboration!");
					}
					new EnregistreImageAjout(image);
				} else {
					try {
						new AjoutMAJRecette(requeteSansPhoto);
					} catch (SQLIntegrityConstraintViolationException e) {
						e.printStackTrace();
						new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 028 : \n"+e.getMessage()+"\n\nMerci pour votre collaboration!");
					} catch (SQLException e) {
						e.printStackTrace();
						new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\nVous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 029 : \n"+e.getMessage()+"\n\nMerci pour votre collaboration!");
					}
				}
			}
		}
	}
}
