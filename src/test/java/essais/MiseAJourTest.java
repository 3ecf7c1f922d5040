/*
 * Tests the update check by running stubs/ServeurMiseAJour.java in a separate JVM on a free port
 * and sending HTTP through it as a proxy. verifierAvecLeServeur starts the server on a folder and
 * waits until it accepts connections. It then sets the proxy properties, clears the recorded
 * messages and calls Updater.update. The After method clears the proxy settings and destroys the
 * process, and each test checks what Appli.messages recorded.
 */
package essais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fenraRia.Updater;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * La recherche de mise à jour, à travers le serveur de remplacement de stubs/.
 */
public class MiseAJourTest
{
	/**
	 * The server process started by verifierAvecLeServeur for the current test.
	 */
	private Process serveur;

	@BeforeClass
	public static void demarrer() throws Exception
	{
		Appli.demarrer();
	}

	private void verifierAvecLeServeur(String dossier) throws Exception
	{
		int port;
		// Binding port 0 lets the system pick a free port, which is released at once so the server
		// can bind it.
		try (ServerSocket libre = new ServerSocket(0))
		{
			port = libre.getLocalPort();
		}
		serveur = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"stubs/ServeurMiseAJour.java", String.valueOf(port), dossier).inheritIO().start();
		// The server gets 30 seconds to start; each refused connection before then retries after
		// 200 ms, and after the deadline the assertion fails.
		long limite = System.currentTimeMillis() + 30000;
		while (true)
		{
			try (Socket essai = new Socket("127.0.0.1", port))
			{
				break;
			}
			catch (Exception e)
			{
				assertTrue(System.currentTimeMillis() < limite);
				Thread.sleep(200);
			}
		}
		// With the local server as HTTP proxy, plain HTTP requests from the updater reach it
		// whatever host they name.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		Appli.messages.clear();
		// comme à la fin du démarrage, sur le fil de Swing
		Appli.surEdt(() -> {
			Updater.update();
			return null;
		});
	}

	@After
	public void arreter()
	{
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		serveur.destroy();
	}

	@Test
	public void uneVersionPlusRecenteEstProposee() throws Exception
	{
		verifierAvecLeServeur("stubs/miseajour");
		assertEquals(1, Appli.messages.size());
		assertTrue(Appli.messages.get(0).startsWith("Nouvelle Version De MAKuisine : Une nouvelle version de MAKuisine est disponible!"));
	}

	@Test
	public void laMemeVersionNeProposeRien() throws Exception
	{
		File dossier = new File(System.getProperty("java.io.tmpdir"), "miseajour/telechargement");
		dossier.mkdirs();
		String xml = new String(Files.readAllBytes(Paths.get("stubs/miseajour/telechargement/MiseAJour_Version_PC.xml")), "UTF-8");
		// The stub descriptor is copied with 1.3.0 turned into 1.2.0 and is served from the parent
		// folder, so the telechargement path matches stubs/miseajour; no message must follow.
		Files.write(new File(dossier, "MiseAJour_Version_PC.xml").toPath(), xml.replace("1.3.0", "1.2.0").getBytes("UTF-8"));
		verifierAvecLeServeur(dossier.getParent());
		assertEquals(0, Appli.messages.size());
	}

	@Test
	public void uneFicheIllisibleEstSignaleeSansArreterLaRecherche() throws Exception
	{
		File dossier = new File(System.getProperty("java.io.tmpdir"), "miseajour-illisible/telechargement");
		dossier.mkdirs();
		// An HTML page in place of the XML must give exactly one message carrying error 092
		// instead of stopping the check.
		Files.write(new File(dossier, "MiseAJour_Version_PC.xml").toPath(), "<html>Page introuvable".getBytes("UTF-8"));
		verifierAvecLeServeur(dossier.getParent());
		assertEquals(1, Appli.messages.size());
		assertTrue(Appli.messages.get(0), Appli.messages.get(0).contains("Erreur 092"));
	}
}
