package renleZa;

import divers.DeterminerOS;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import pelneDex.Erreur;

/**
 * Cette classe, à noter : nécessite l'inclusion de la librairie java.util.zip
 * , permet d'archiver en fichier .zip tous les fichiers contenus dans le tableau
 * passé en paramètre.<br>Ainsi, la méthode parcourt le tableau record par record et copie les informations
 * dans le fichier final en cours de création.
 */

public class ZipperUnFichier
{
	  static final int BUFFER = 2048;
	  byte data[] = new byte[BUFFER];
	  private JFileChooser chooser = null;
	  private Icon image = new ImageIcon(DeterminerOS.cheminImage()+"/question.png");
	  String nomArchive = new String();
	  
	  /**
	   * Le constructeur de la classe.
	   * @param files Tableau de chaines de caractères.
	   */
	  public ZipperUnFichier(String[] files)
	  {
		  FileOutputStream dest = null;
		  if(chooser == null)chooser = new JFileChooser();

		  // If the save dialog is cancelled, dest stays null and the constructor returns without
		  // writing anything.
		  if(chooser.showSaveDialog(null)==JFileChooser.APPROVE_OPTION)
		  {
			File fichierEnregistre = chooser.getSelectedFile();
			String cheminExport =fichierEnregistre.getAbsolutePath();
			// An existing file is overwritten at its exact path, while a new name gets ".zip"
			// appended; an archive already there under that name is asked about as well.
			if(!fichierEnregistre.exists() && new File(cheminExport+".zip").exists())
			{
				cheminExport = cheminExport+".zip";
				fichierEnregistre = new File(cheminExport);
			}
			if(fichierEnregistre.exists())
			{
				int reponse = JOptionPane.showConfirmDialog( null, "Le dossier "+cheminExport+" existe déjà!\n Voulez-vous le remplacer?", "Attention", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, image);
				// Answering no leaves dest null, so nothing is written.
				if(reponse == JOptionPane.YES_OPTION)
				{
					try
					{
						dest = new FileOutputStream(cheminExport);
					}catch(FileNotFoundException e)
					{	
						e.printStackTrace();
					}
				}
			}else
			{
				try
				{
					dest = new FileOutputStream(new File(cheminExport+".zip"));
				}catch (FileNotFoundException e)
				{
					e.printStackTrace();
				}
			}
			
		  }

		// Aucun fichier de destination : enregistrement annulé ou impossible
		if(dest == null) return;
		
		BufferedOutputStream buff = new BufferedOutputStream(dest);
	    ZipOutputStream out = new ZipOutputStream(buff);
	    out.setMethod(ZipOutputStream.DEFLATED);
	    // The strongest Deflate compression: the smallest archive at the highest CPU cost.
	    out.setLevel(Deflater.BEST_COMPRESSION);
	    
	    for(int i=0; i<files.length; i++)
	    {
	      FileInputStream fi = null;
	      
	      try
	      {
	    	  // Each name is looked up in the temporary directory, so it must be a bare file name
	    	  // found there. It also becomes the entry name in the archive.
	    	  fi = new FileInputStream(new File(System.getProperty("java.io.tmpdir"), files[i]));
	      }catch(FileNotFoundException e1){e1.printStackTrace();
	    	  // A file that is not there is reported and gets no entry in the archive.
	    	  new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
	    			  +"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 111 : \n"
	    			  +e1.getMessage()+"\n\n"+"Merci pour votre collaboration!");
	    	  continue;}
	      
	      BufferedInputStream buffi = new BufferedInputStream(fi,BUFFER);
	      ZipEntry entry = new ZipEntry(files[i]);
	      int count;
	      try
	      {
	    	  out.putNextEntry(entry);
	    	  while((count = buffi.read(data, 0, BUFFER)) != -1)out.write(data, 0, count);
	    	  out.closeEntry();
	          buffi.close();
	      }catch (IOException e){e.printStackTrace();}
	    }
	    try
	    {
	    	// Closing the ZipOutputStream writes the central directory and closes the buffered and
	    	// file streams beneath it.
	    	out.close();
	    } catch (IOException e){e.printStackTrace();}
	  }
}
