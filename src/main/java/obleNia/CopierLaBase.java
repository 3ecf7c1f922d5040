package obleNia;

import divers.DeterminerOS;
import divers.UtilitaireFichier;

import jalteRia.BarreDeMenu;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import pelneDex.Erreur;

/**
 * Le pendant d'ImporterBase : copie un fichier ou une arborescence, une entrée par appel du
 * constructeur (un nouvel appel pour chaque enfant d'un dossier).
 * Pour la sauvegarde de la base, la destination est le nom du dossier daté retenu par
 * BarreDeMenu : l'utilisateur choisit alors où ce dossier est créé.
 */
public class CopierLaBase {

	/**
	 * Icon of the confirmation shown before replacing an existing folder.
	 */
	private Icon image = new ImageIcon(DeterminerOS.cheminImage()+"/question.png");

	// 1er paramètre le chemin à copier, 2eme paramètre: chemin de la copie
	public CopierLaBase (String src, String dest){
		File source = new File(src);
		File destination = new File(dest);

		// The dialog opens only when dest equals that name exactly; each child's destination is a
		// full path.
		if(dest.equals(BarreDeMenu.getNomDossierDestination())){
			destination = choisirDestination(dest);
			if(destination == null){
				return;
			}
		}

		if(source.isDirectory()){
			// The folder exists before its children are copied into it.
			destination.mkdirs();
			// Each child goes through the same constructor, so subfolders are copied recursively.
			for(File f : source.listFiles()){
				new CopierLaBase(f.getAbsolutePath(), destination.getAbsolutePath()+"/"+f.getName());
			}
		} else if(source.isFile()){
			try {
				// An existing file at the destination is overwritten.
				Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				// A failed file reports its own message; the other entries are still copied.
				e.printStackTrace();
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n" +
						"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : " +
						"\n"+e.getMessage()+"\n" +
						"Merci pour votre collaboration!");
			}
		}
	}

	/**
	 * Demande où créer le dossier de sauvegarde ; null si l'utilisateur annule ou refuse de
	 * remplacer un dossier existant.
	 */
	private File choisirDestination(String nomDossier){
		JFileChooser chooser = new JFileChooser();
		// The dialog opens with the folder name already filled in, in the current directory.
		chooser.setSelectedFile(new File(chooser.getCurrentDirectory(), nomDossier));
		if(chooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION){
			return null;
		}
		File dossier = chooser.getSelectedFile();
		if(dossier.exists()){
			int reponse = JOptionPane.showConfirmDialog(null, "Le dossier "+dossier.getAbsolutePath()+" existe déjà!\n Voulez-vous le remplacer?", "Attention", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, image);
			if(reponse != JOptionPane.YES_OPTION){
				return null;
			}
			// The old folder is deleted completely, but only after the user agrees.
			UtilitaireFichier.supprimerDossier(dossier);
		}
		return dossier;
	}
}
