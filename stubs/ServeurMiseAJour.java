/*
 * Stand-in for the MAKuisine update server (www.recettes-appli.example), which cannot be reached
 * here. A plain HTTP server on 127.0.0.1 that answers the paths the program asks for with the
 * files of a folder: /telechargement/MiseAJour_Version_PC.xml and the files that XML lists.
 * The program reaches it through Java's standard HTTP proxy settings, so its URL stays as it is:
 *
 *   java stubs/ServeurMiseAJour.java [port] [folder]      (defaults: 8099, stubs/miseajour)
 *   java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=8099 ... -jar target/makuisine-1.2.0.jar
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ServeurMiseAJour
{
	public static void main(String[] args) throws IOException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
		final Path dossier = Paths.get(args.length > 1 ? args[1] : "stubs/miseajour").toAbsolutePath().normalize();
		HttpServer serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		serveur.createContext("/", (HttpExchange echange) -> {
			// behind a proxy setting the request line carries the whole URL: only its path counts
			Path fichier = dossier.resolve(echange.getRequestURI().getPath().substring(1)).normalize();
			byte[] contenu = fichier.startsWith(dossier) && Files.isRegularFile(fichier) ? Files.readAllBytes(fichier) : null;
			echange.sendResponseHeaders(contenu == null ? 404 : 200, contenu == null ? -1 : contenu.length);
			try (OutputStream sortie = echange.getResponseBody())
			{
				if (contenu != null)
				{
					sortie.write(contenu);
				}
			}
		});
		serveur.start();
		System.out.println("Serveur de mise à jour sur 127.0.0.1:" + port + ", dossier " + dossier);
	}
}
