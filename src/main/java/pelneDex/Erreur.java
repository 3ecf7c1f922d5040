/*
 * Constructing it shows a modal warning dialog titled OUPS! with the given message and an image
 * taken from DeterminerOS's image path.
 */
package pelneDex;

import divers.DeterminerOS;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class Erreur
{
	public Erreur(String messageErreur)
	{
		Icon image = new ImageIcon(DeterminerOS.cheminImage()+"/Thunderbird.png");
		JOptionPane.showMessageDialog(null, messageErreur, "OUPS!", JOptionPane.WARNING_MESSAGE, image);

	}
}
