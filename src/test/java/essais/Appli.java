package essais;

import divers.DeterminerOS;
import divers.OptimisationTousIngredients;
import divers.Principale;
import divers.UtilitaireFichier;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

import jalteRia.FenetrePrincipale;

import org.apache.derby.tools.ij;

/**
 * Démarre le programme une fois par JVM sur une base de test neuve (créée depuis le fichier SQL
 * livré), et répond à ses boîtes de dialogue à la place de l'utilisateur.
 */
public final class Appli
{
	/** messages des boîtes de dialogue vues, "titre : message" */
	public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
	/** réponse donnée aux confirmations */
	public static volatile int reponse = JOptionPane.NO_OPTION;
	/** fichier donné aux sélecteurs de fichiers ; null les annule */
	public static volatile File fichierChoisi;
	/**
	 * Copy of messages taken once startup has settled. Tests read this one because other tests
	 * clear messages.
	 */
	public static List<String> messagesDemarrage;
	/**
	 * Read and set only inside the synchronized demarrer, so the program starts once per JVM even
	 * when several test classes call it.
	 */
	private static boolean demarree;

	public static synchronized void demarrer() throws Exception
	{
		if (demarree)
		{
			return;
		}
		demarree = true;
		// The temporary directory is emptied so files from an earlier run do not leak in. mkdirs
		// recreates it in case the deletion removed it.
		File temporaire = new File(System.getProperty("java.io.tmpdir"));
		UtilitaireFichier.supprimerContenuDossier(temporaire);
		temporaire.mkdirs();
		File base = new File(DeterminerOS.getCheminBase());
		// The whole base folder is deleted, so create=true below builds a new base instead of
		// opening the previous one.
		UtilitaireFichier.supprimerDossier(base.getParentFile());
		base.getParentFile().mkdirs();
		// Files.copy without options throws if the target exists, so this relies on no earlier
		// lexique being left at that path.
		Files.copy(Paths.get("src/main/resources/base/Lexique.txt"), Paths.get(DeterminerOS.getCheminLexique()));
		Connection connexion = DriverManager.getConnection("jdbc:derby:" + base + ";create=true");
		// The script's console output goes to a buffer that is never read.
		ij.runScript(connexion, new FileInputStream("src/main/resources/base/MAKuisine.sql"), "UTF-8", new ByteArrayOutputStream(), "UTF-8");
		connexion.close();
		// Category, subcategory and favourite values are read back by other tests. Gratin
		// dauphinois (4, 9, favourite) is expected as "Plats :" and "Végétarien" in the favourites
		// list. Sangria is the other favourite.
		recette("Gratin dauphinois", 4, 9, "1 kg de pommes de terre, 50 cl de crème, 1 gousse d'ail", 1, null);
		recette("Mousse au chocolat", 7, 14, "200 g de chocolat noir, 6 oeufs", 0, null);
		recette("Soupe à l'oignon", 3, 5, "4 oignons, 1 litre de bouillon", 0, null);
		recette("Taboulé", 2, 3, "250 g de semoule, 1 citron, menthe", 0, null);
		// Only Crêpes gets a photo, a black 40×30 JPEG, so it is the only recipe inserted with
		// AVECPHOTO 1.
		ByteArrayOutputStream photo = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpeg", photo);
		recette("Crêpes", 7, 16, "250 g de farine, 4 oeufs, 50 cl de lait", 0, photo.toByteArray());
		recette("Sangria", 9, 18, "1 bouteille de vin rouge, 2 oranges", 1, null);
		recette("Quiche lorraine", 4, 7, "200 g de lardons, 3 oeufs, 20 cl de crème", 0, null);
		recette("Ratatouille", 4, 9, "2 courgettes, 1 aubergine, 3 tomates", 0, null);
		recette("Salade niçoise", 2, 3, "thon, olives, 2 tomates", 0, null);
		recette("Pot-au-feu", 4, 7, "1 kg de boeuf, 4 carottes, 2 poireaux", 0, null);

		// Started before main, because dialogs opened during loading would otherwise wait for a
		// user.
		surveillerDialogues();
		Principale.main(new String[0]);
		// la fenêtre principale ouverte, l'écran de chargement fermé et la mise à jour passée
		long limite = System.currentTimeMillis() + 120000;
		// Waits for the main window to be showing and every JWindow to be gone. Gives up after 120
		// s.
		while (ouverte(FenetrePrincipale.class) == null || ouverte(JWindow.class) != null)
		{
			if (System.currentTimeMillis() > limite)
			{
				throw new IllegalStateException("le programme ne démarre pas");
			}
			Thread.sleep(200);
		}
		// The pause and the empty EDT task let dialogs from the end of loading be answered and
		// recorded before the copy.
		Thread.sleep(500);
		surEdt(new Callable<Void>() { public Void call() { return null; } });
		messagesDemarrage = new ArrayList<String>(messages);
	}

	/** La fenêtre affichée de ce type, null sans elle. */
	public static <T extends Window> T ouverte(Class<T> type)
	{
		for (Window w : Window.getWindows())
		{
			if (type.isInstance(w) && w.isShowing())
			{
				return type.cast(w);
			}
		}
		return null;
	}

	/**
	 * Le programme dans une JVM à part, pour ce qui l'arrête : clique sur l'entrée du menu
	 * Fichier nommée args[0] et répond oui, avec le dossier args[1] s'il est là.
	 */
	public static void main(final String[] args) throws Exception
	{
		demarrer();
		// This JVM only exists to be stopped, so every confirmation gets yes.
		reponse = JOptionPane.YES_OPTION;
		fichierChoisi = args.length > 1 ? new File(args[1]) : null;
		// Every item whose text equals args[0] is clicked. With no match nothing is clicked.
		surEdt(() -> {
			JMenu fichier = FenetrePrincipale.getBarreDeMenu().getMenu(0);
			for (int i = 0; i < fichier.getItemCount(); i++)
			{
				// getItem returns null for separators.
				if (fichier.getItem(i) != null && args[0].equals(fichier.getItem(i).getText()))
				{
					fichier.getItem(i).doClick();
				}
			}
			return null;
		});
	}

	/**
	 * Lance main dans une JVM à part, avec sa base et son dossier temporaire sous dossier ; vrai
	 * si elle s'arrête d'elle-même dans les deux minutes.
	 */
	public static boolean aPart(File dossier, String... args) throws Exception
	{
		// Same java executable and class path as this JVM. tmpdir points under dossier, so
		// demarrer's cleanup in the child leaves this JVM's files alone.
		List<String> commande = new ArrayList<String>(Arrays.asList(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-Djava.io.tmpdir=" + dossier.getAbsolutePath() + "/tmp/", "-cp", System.getProperty("java.class.path"), Appli.class.getName()));
		commande.addAll(Arrays.asList(args));
		ProcessBuilder processus = new ProcessBuilder(commande).inheritIO();
		processus.environment().put("APPDATA", dossier.getAbsolutePath());
		Process programme = processus.start();
		boolean arrete = programme.waitFor(120, TimeUnit.SECONDS);
		// Has no effect after a normal exit. On a timeout it stops the child so it does not
		// outlive the test.
		programme.destroyForcibly();
		return arrete;
	}

	/**
	 * Toutes les 200 ms, répond aux boîtes de dialogue ouvertes et note leur message.
	 */
	private static void surveillerDialogues()
	{
		final java.util.Set<Window> vus = new java.util.HashSet<Window>();
		final Runnable repondre = new Runnable() {
			public void run()
			{
				for (Window w : Window.getWindows())
				{
					// une boîte ouverte hors du fil de Swing n'est fermée qu'au passage suivant,
					// quand elle attend sûrement l'utilisateur
					if (!(w instanceof JDialog) || !w.isShowing() || vus.add(w))
					{
						continue;
					}
					vus.remove(w);
					JOptionPane pane = trouver(w, JOptionPane.class, 0);
					JFileChooser chooser = trouver(w, JFileChooser.class, 0);
					if (pane != null)
					{
						messages.add(((JDialog) w).getTitle() + " : " + pane.getMessage());
						// Only YES_NO dialogs get reponse. Every other option type gets OK_OPTION.
						pane.setValue(pane.getOptionType() == JOptionPane.YES_NO_OPTION ? reponse : JOptionPane.OK_OPTION);
					}
					else if (chooser != null)
					{
						if (fichierChoisi == null)
						{
							chooser.cancelSelection();
						}
						else
						{
							chooser.setSelectedFile(fichierChoisi);
							chooser.approveSelection();
						}
					}
				}
			}
		};
		Thread surveillant = new Thread() {
			public void run()
			{
				while (true)
				{
					try
					{
						Thread.sleep(200);
						// The scan runs on the EDT, and the next wait starts only after it ends.
						// Errors are printed and the loop goes on.
						SwingUtilities.invokeAndWait(repondre);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		};
		// Daemon, so the endless loop does not keep the JVM alive.
		surveillant.setDaemon(true);
		surveillant.start();
	}

	/** Le n-ième composant de ce type sous le conteneur, en profondeur. */
	public static <T> T trouver(Component racine, Class<T> type, int rang)
	{
		List<T> trouves = new ArrayList<T>();
		collecter(racine, type, trouves);
		// rang counts from 0 in depth-first order, parent before children and the root included.
		// An out-of-range rank gives null.
		return rang < trouves.size() ? trouves.get(rang) : null;
	}

	private static <T> void collecter(Component composant, Class<T> type, List<T> trouves)
	{
		if (type.isInstance(composant))
		{
			trouves.add(type.cast(composant));
		}
		if (composant instanceof Container)
		{
			for (Component enfant : ((Container) composant).getComponents())
			{
				collecter(enfant, type, trouves);
			}
		}
	}

	/**
	 * Runs the action on the EDT and waits for it. An exception it throws is rethrown on the
	 * calling thread, and a null result is returned as null.
	 */
	public static <T> T surEdt(final Callable<T> action) throws Exception
	{
		final List<T> resultat = new ArrayList<T>();
		final Exception[] erreur = new Exception[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				try
				{
					resultat.add(action.call());
				}
				catch (Exception e)
				{
					erreur[0] = e;
				}
			}
		});
		if (erreur[0] != null)
		{
			throw erreur[0];
		}
		return resultat.get(0);
	}

	/** Un clic de souris au milieu du composant, comme l'utilisateur. */
	public static void cliquer(Component composant)
	{
		Rectangle r = composant.getBounds();
		// Only MOUSE_CLICKED is sent, with no press or release, at the centre in the component's
		// own coordinates.
		composant.dispatchEvent(new MouseEvent(composant, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, r.width / 2, r.height / 2, 1, false));
	}

	/** Les noms (colonne 1) que la liste montre, rangée par rangée comme à l'écran. */
	public static List<Object> noms(JTable liste)
	{
		List<Object> noms = new ArrayList<Object>();
		for (int rangee = 0; rangee < liste.getRowCount(); rangee++)
		{
			// Column 1 in view order. Column 0 holds the recipe number.
			noms.add(liste.getValueAt(rangee, 1));
		}
		return noms;
	}

	/** Sélectionne la rangée de la recette dans la liste et clique dessus ; rend la rangée. */
	public static int choisir(JTable liste, String nom)
	{
		int rangee = noms(liste).indexOf(nom);
		if (rangee == -1)
		{
			throw new IllegalArgumentException(nom + " absente de la liste");
		}
		// The row is selected before the click, so listeners that read the selection see it. The
		// click lands 5 px inside the cell's corner.
		liste.setRowSelectionInterval(rangee, rangee);
		Rectangle r = liste.getCellRect(rangee, 1, true);
		liste.dispatchEvent(new MouseEvent(liste, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, r.x + 5, r.y + 5, 1, false));
		return rangee;
	}

	/** Attend qu'une condition soit vraie (au plus 20 s). */
	public static void attendre(Callable<Boolean> condition) throws Exception
	{
		long limite = System.currentTimeMillis() + 20000;
		// The condition runs on the calling thread, not on the EDT.
		while (!condition.call())
		{
			if (System.currentTimeMillis() > limite)
			{
				throw new AssertionError("délai dépassé, boîtes vues : " + messages);
			}
			Thread.sleep(200);
		}
	}

	public static Connection connexion() throws Exception
	{
		// No create=true, so this fails unless demarrer has built the base.
		return DriverManager.getConnection("jdbc:derby:" + DeterminerOS.getCheminBase());
	}

	/** Première colonne de la première ligne de la requête, null sans ligne. */
	public static String valeur(String requete, Object... valeurs) throws Exception
	{
		Connection connexion = connexion();
		try
		{
			PreparedStatement stmt = connexion.prepareStatement(requete);
			for (int i = 0; i < valeurs.length; i++)
			{
				stmt.setObject(i + 1, valeurs[i]);
			}
			ResultSet resultat = stmt.executeQuery();
			return resultat.next() ? resultat.getString(1) : null;
		}
		finally
		{
			connexion.close();
		}
	}

	public static String numero(String nom) throws Exception
	{
		return valeur("SELECT NUMERORECETTE FROM RECETTE WHERE NOMRECETTE = ?", nom);
	}

	private static void recette(String nom, int categorie, int sousCategorie, String ingredients, int favorite, byte[] photo) throws Exception
	{
		// Called for its effect: getTousLesIngredients below reads the result of this call, so the
		// two must stay in this order.
		OptimisationTousIngredients.enleveMotsInutiles(ingredients);
		Connection connexion = connexion();
		PreparedStatement stmt = connexion.prepareStatement("INSERT INTO RECETTE (NOMRECETTE, NBPERSONNE, NUMEROCATEGORIE, NUMEROCATEGORIEPLUS, "
				+ "INGREDIENTS, TOUSINGREDIENTS, PREPARATION, FAVORITE, TEMPSPREPARATION, ILLUSTRATION, AVECPHOTO) VALUES (?, 4, ?, ?, ?, ?, ?, ?, '20 min', ?, ?)");
		stmt.setString(1, nom);
		stmt.setInt(2, categorie);
		stmt.setInt(3, sousCategorie);
		stmt.setString(4, ingredients);
		stmt.setString(5, OptimisationTousIngredients.getTousLesIngredients());
		stmt.setString(6, "Préparer " + nom + ".");
		stmt.setInt(7, favorite);
		stmt.setBytes(8, photo);
		// AVECPHOTO is 1 exactly when photo bytes are given.
		stmt.setInt(9, photo == null ? 0 : 1);
		stmt.executeUpdate();
		connexion.close();
	}
}
