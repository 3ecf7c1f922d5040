/*
 * Writes export text to a file in the JVM temp directory; enregistrerFichierExport only delegates
 * to creationFichierExport with the same arguments.
 */
package welnoVia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class ExporterRecettes {
	
	String lesDonnees = new String();
	
	ExporterRecettes(){
	}
	

	/**
	 * Writes one string, followed by a line separator, as UTF-8 to a file in the JVM temp
	 * directory.
	 */
	public static void creationFichierExport(final String nomDuFichier, String ligneAimporter) {
		PrintWriter sortie = null;
		try {
			// FileOutputStream opens without append, so an existing file of that name is replaced
			// rather than extended.
			OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(new File(System.getProperty("java.io.tmpdir"), nomDuFichier)), "UTF-8");
			sortie = new PrintWriter(out);
			sortie.println(ligneAimporter);
			sortie.flush();
				
			} catch (IOException e1) {
				// An I/O error is only printed here, and the caller is not told.
				e1.printStackTrace();
			}finally {
				if(sortie != null) { 
					  System.out.println("Closing PrintWriter");
					  // Closing the PrintWriter also closes the wrapped OutputStreamWriter and its
					  // file stream.
					  sortie.close();
					} else { 
					  System.out.println("PrintWriter not open");
					}
			}
			
		}
	
	public static void enregistrerFichierExport(final String nomDuFichier, String ligneImport) {
		creationFichierExport(nomDuFichier, ligneImport);
	}	
}
