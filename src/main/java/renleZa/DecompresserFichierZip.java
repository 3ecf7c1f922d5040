package renleZa;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Le pendant de ZipperUnFichier : décompresse chaque entrée de l'archive de recettes exportées
 * dans le dossier temporaire, sous le nom de l'entrée. Un fichier qui n'est pas une archive ne
 * laisse rien dans ce dossier.
 */
public class DecompresserFichierZip
{
	static final int BUFFER = 2048;
	/**
	 * One buffer serves every entry; read fills at most 2048 bytes at a time.
	 */
	byte data[] = new byte[BUFFER];

	/**
	 * @param cheminDuZip chemin de l'archive à décompresser
	 */
	public DecompresserFichierZip(String cheminDuZip)
	{
		// An empty archive, or a file that is not one, gives no entry and writes nothing.
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(cheminDuZip)))
		{
			ZipEntry entree;
			while ((entree = in.getNextEntry()) != null)
			{
				// Folder entries are skipped; only files are written.
				if (entree.isDirectory())
				{
					continue;
				}
				// même chemin que celui lu par ZipperUnFichier à l'export
				try (OutputStream out = new BufferedOutputStream(new FileOutputStream(new File(System.getProperty("java.io.tmpdir"), entree.getName()))))
				{
					int count;
					// read returns -1 at the end of the current entry, not of the archive.
					while ((count = in.read(data, 0, BUFFER)) != -1)
					{
						out.write(data, 0, count);
					}
				}
			}
		}
		catch (IOException e)
		{
			// An error stops the loop; entries already written stay in the temporary folder.
			e.printStackTrace();
		}
	}
}
