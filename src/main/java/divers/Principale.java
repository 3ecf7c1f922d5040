package divers;

import jalteRia.FenetrePrincipale;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import allaVia.AjoutAuteur;
import allaVia.AjoutCateg;
import allaVia.AjoutColonneIngredientsRecette;
import allaVia.AjoutCoutRecette;
import allaVia.AjoutDejaTestee;
import allaVia.AjoutOrigine;
import allaVia.AvecPhoto;
import allaVia.MigrationIngredients;
import allaVia.RemplirDifficulte;
import allaVia.RemplirTempsRepos;
import allaVia.SupprimerForeignKeyComposition;

import fenraRia.Updater;

import pelneDex.Erreur;

/**
 * Splash window that runs the database update steps in the background, shows their progress, then
 * hands over to the main window and the updater.
 */
public class Principale extends JPanel implements PropertyChangeListener
{
	private static final long serialVersionUID = 4289838398833913900L;

	private static JProgressBar progressBar;
	private JTextArea avancementDuChargement;
	private static JWindow frame;

	/**
	 * Runs the update steps off the event thread. Each step is built with new, so its work is
	 * assumed to happen in its constructor.
	 */
	static class Task extends SwingWorker<Void, Void>  
	{
		@Override
		
		public Void doInBackground() 
		{	
			Random random = new Random();
			int progress = 0;

			//Initialisée la barre de progression
			setProgress(0);
			try 
			{	
				Thread.sleep(1000 + random.nextInt(2000));
			} 
			catch (InterruptedException e) 
			{

			}

			while (progress < 100) 
			{
				//Attente aléatoire entre 0 et 1000 ms.
				try 
				{
					
					Thread.sleep(random.nextInt(1000));	
				} 
				catch (InterruptedException e) 
				{

				}
				//ETAPE 1 => Détermination du système d'exploitation.
				new DeterminerOS();
				message = "Chargement de vos paramètres...";	
				setMessage(message);
				progress += 7;
				// Math.min keeps the value within the bar's 0 to 100 range.
				setProgress(Math.min(progress, 100));	

				//ETAPE 2 => Suppression du fichier Lexique sous Windows.
				if(DeterminerOS.isWindows()==true)
				{
					// Lexique.txt is resolved against the working directory and is only deleted
					// when running on Windows.
					File fichierLexique = new File("Lexique.txt");
					if(fichierLexique.exists()==true)
					{			
						fichierLexique.delete();
					}
				}	

				//ETAPE 3 => Mise à jour des catégories.
				new AjoutCateg();
				message = "Mise à jour des catégories...";
				setMessage(message);
				progress += 4;
				setProgress(Math.min(progress, 100));

				//ETAPE 4 => Ajout du champ DejaTestee.
				new AjoutDejaTestee();
				progress += 7;
				message = "Vérification de l'intégrité des champs de notation votre base de recette...";
				setProgress(Math.min(progress, 100));
				setMessage(message);

				//ETAPE 5 => Remplissage du champ TempsRepos.
				new RemplirTempsRepos();
				progress += 7;
				message = "Vérification de l'intégrité des champs de temps de votre base de recette...";
				setProgress(Math.min(progress, 100));
				setMessage(message);

				//ETAPE 6 => Vérifie l'intégrité des photos.
				new AvecPhoto();
				progress += 8;
				message = "Vérification de l'intégrité des photos de votre base de recettes...";
				setProgress(Math.min(progress, 100));
				setMessage(message);

				//ETAPE 7 => Ajout du champ Cout.
				new AjoutCoutRecette();
				progress += 9;
				message = "Vérification de l'intégrité du champ de notation \"Coût\"...";
				setProgress(Math.min(progress, 100));
				setMessage(message);

				//ETAPE 8 => Remplissage du champ Difficulté.
				new RemplirDifficulte();
				progress += 10;
				message = "Vérification de l'intégrité du champ de notation \"Difficulté\"...";
				setProgress(Math.min(progress, 100));
				setMessage(message);

				//ETAPE 9 => Met à jour les champs Origine.
				new AjoutOrigine();
				progress += 7;
				message = "Mise à jour des origines...";
				setProgress(Math.min(progress, 100));
				setMessage(message);

				//ETAPE 10 => Ajoute la colonne Ingredients à la table Recette.
				new AjoutColonneIngredientsRecette();
				progress += 9;
				message = "Test de l'intégrité des ingrédients de votre base de recette...";
				setProgress(Math.min(progress, 100));
				setMessage(message);

				//ETAPE 11 => Ajoute la colonne Auteur à la table Recette.
				new AjoutAuteur();
				progress += 3;
				message = "Vérification du champ Auteur de la recette";
				setProgress(Math.min(progress, 100));
				setMessage(message);

				//ETAPE 12 => Suppression de la clé étrangère de Composition.
				new SupprimerForeignKeyComposition();
				// No message update here, so the previous step's text stays visible while the
				// migration starts.
				progress += 7;

				//ETAPE 13 => Migration des ingrédients.
				message = "Test de migration des ingrédients. ATTENTION cette opération peut prendre un certain temps (jusqu'à 1 minutes)...";
				// The message is set before MigrationIngredients runs, so the long-running warning
				// is visible during it.
				setProgress(Math.min(progress, 100));
				setMessage(message);
				new MigrationIngredients();
				progress += 18;

				message = "Chargement de l'interface graphique...";
				setProgress(Math.min(progress, 100));
				setMessage(message);

				// Creates the main window from the worker thread, before done() closes the splash.
				FenetrePrincipale.getInstance();

			}
			return null;
		}

		/**
		 * Runs on the event thread after doInBackground returns. The splash is disposed before the
		 * updater starts; a step that failed is shown and the updater does not start.
		 */
		@Override
		public void done() 
		{
			frame.dispose();
			try
			{
				get();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
						+ "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 108 : \n"
						+ e.getCause() + "\n\n" + "Merci pour votre collaboration!");
				return;
			}
			Updater.update();
		}
	}
	/**
	 * Shared between the worker, which writes it, and propertyChange on the event thread, which
	 * reads it.
	 */
	private static volatile String message = new String("Récupération de vos paramètres...");
	private static Task task;

	public Principale()	 
	{
		super(new BorderLayout());

		setBackground(PolicesEtCouleurs.couleurGrisClair());
		//Mise en forme de la barre de progression et du texte alternatif.
		progressBar = new JProgressBar(0, 100);
		progressBar.setValue(0);
		progressBar.setIndeterminate(true);
		progressBar.setStringPainted(true);
		avancementDuChargement = new JTextArea(message);
		avancementDuChargement.setMargin(new Insets(5,5,5,5));
		avancementDuChargement.setEditable(false);
		avancementDuChargement.setBackground(PolicesEtCouleurs.couleurGrisClair());
		avancementDuChargement.setFont(PolicesEtCouleurs.policeTexte9Italic());

		JLabel img = new JLabel();
		img.setIcon(new ImageIcon(DeterminerOS.cheminImage()+"/LogoMakuisine500.png" ));

		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.PAGE_AXIS));
		panel.setBackground(PolicesEtCouleurs.couleurGrisClair());
		panel.setSize(520, 250);
		panel.setBounds(0,0, 500, 250);
		panel.add(img);
		img.setAlignmentX(Component.CENTER_ALIGNMENT);
		panel.add(progressBar);
		add(panel, BorderLayout.CENTER);
		add(avancementDuChargement, BorderLayout.PAGE_END);
		setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));

		task = new Task();
		task.addPropertyChangeListener(this);
		task.execute();
	}

	/**
	 * Runs on the event thread. The text is refreshed only when the progress value changes, so a
	 * message set without a new progress value appears with the next change.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		if ("progress" == evt.getPropertyName()) {
			int progress = (Integer) evt.getNewValue();
			// Leaves indeterminate mode on the first real progress value.
			progressBar.setIndeterminate(false);
			progressBar.setValue(progress);
			avancementDuChargement.setText(message);
		}
	}

	private static void fabriqueFenetreAttente() 
	{
		//Création de la fenêtre.
		frame = new JWindow();
		frame.setSize(520, 250);

		//Add content to the window.
		JComponent newContentPane = new Principale();
		newContentPane.setOpaque(true); //content panes must be opaque

		frame.setContentPane(newContentPane);
		//Centrer la fenêtre d'attente.
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the window using the 520x250 size set above. pack() may then resize it around
		// that position.
		frame.setLocation((screen.width-frame.getSize().width)/2, (screen.height- frame.getSize().height)/2);
		frame.pack();
		frame.setVisible(true);
	}

	public static void main(String[] args) 
	{
		//Schedule a job for the event dispatch thread:
		//creating and showing this application's GUI.
		SwingUtilities.invokeLater(new Runnable() 
		{
			public void run() {
				fabriqueFenetreAttente();
			}
		});
	}

	//Setter sur message.
	public static void setMessage(String message) 
	{
		Principale.message = message;
	}

	//Getter sur message.
	public static String getMessage()
	{
		return Principale.message;
	}
}
