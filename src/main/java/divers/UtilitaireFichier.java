package divers;

import java.io.File;

import obleNia.CopierLaBase;

/**
 * Outils sur les dossiers, utilisés pour remplacer la base de recettes par une base importée.
 */
public class UtilitaireFichier
{
	/**
	 * Supprime un dossier et tout ce qu'il contient.
	 */
	public static void supprimerDossier(File dossier)
	{
		// The contents go first, because File.delete does not remove a directory that still has
		// entries.
		supprimerContenuDossier(dossier);
		dossier.delete();
	}

	/**
	 * Vide un dossier de tout ce qu'il contient, le dossier reste.
	 */
	public static void supprimerContenuDossier(File dossier)
	{
		File[] contenu = dossier.listFiles();
		// listFiles gives null when the path is not a readable directory; nothing is deleted then.
		if (contenu == null)
		{
			return;
		}
		for (File f : contenu)
		{
			if (f.isDirectory())
			{
				// Subfolders go through supprimerDossier, so each one is emptied before it is
				// removed.
				supprimerDossier(f);
			}
			else
			{
				// A failed delete is ignored and the loop goes on with the other entries.
				f.delete();
			}
		}
	}

	/**
	 * Copie tout ce qui se trouve sous la racine source dans la racine de destination, aux mêmes
	 * chemins relatifs. courant est le dossier parcouru, relatif son chemin depuis la racine
	 * source ("" pour la racine elle-même). Chaque entrée est copiée, avec tout ce qu'elle
	 * contient, par CopierLaBase.
	 */
	public static void copierDossierADossier(String courant, String relatif, String racineSource, String racineDestination)
	{
		File[] contenu = new File(courant).listFiles();
		if (contenu == null)
		{
			return;
		}
		for (File f : contenu)
		{
			// The target is racineDestination + relatif + "/" + name. For example, with "/dest",
			// "" and photo.jpg it is "/dest/photo.jpg".
			new CopierLaBase(f.getPath(), racineDestination + relatif + "/" + f.getName());
		}
	}
}
