package fenraRia;

import divers.DeterminerOS;
import divers.PolicesEtCouleurs;

import obleNia.CopierLaBase;

import jalteRia.FenetrePrincipale;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import pelneDex.Erreur;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class Updater extends JPanel 
	implements PropertyChangeListener{

	private static final long serialVersionUID = -5077000322474559322L;
	private static String lanceurPath="Redemarrer.jar"; 
	private static String xmlPath; // Ce sont les fichiers xml contenant les informations à propos de la version disponible et des fichiers à télécharger
	private static String versionActuelle="1.2.0"; // Version actuelle du logiciel, comparée à celle indiquée dans la fiche xml en ligne
	private static Document xmlDocument=null; // Le fichier xml en lui même
	private static String currentFolder = System.getProperty("user.dir"); // Définit le dossier où a été lancée l'application
    private static int length; // Longueur du fichier en cours de téléchargement
    private static int nombreDeFichier; // Nombre de fichiers que l'utilisateur doit télécharger pour mettre à jour son MAKuisine
    /**
     * This counter is static and never reset, so it carries over if a download is started again in
     * the same run.
     */
    private static int nombreDefichiersTelecharges = 0; // Nombre de fichiers téléchargés, pratique pour l'affichage de l'état du téléchargement
    private static String messageTelechargement; // Message affiché pour indiquer l'état d'avancement du téléchargement
    private static String fichierDeDestination; // Fichier en cours de téléchargement correspondant au fichier de destination
    private JTextArea avancementDuTelechargement; // Zone dans laquelle est affiché le message de téléchargement
    private static File tempFile; // Fichier téléchargé pour la version Windows, il permet à l'utilisateur d'installer la nouvelle version
    private static JWindow frameAttenteTelechargement; // Fenêtre indiquant que la nouvelle version est en cour de téléchargement
    private static JProgressBar progressBarTelechargement; // Barre définissant l'état d'avancement de la tâche
    private static TaskTelechargement taskTelechargementFichier; // Tâche réalisant le téléchargement en arrière-plan

    public static void update(){ // Détermine si l'utilisateur utilise un Mac ou un PC et compare la version en ligne à la version actuelle du logiciel
    	if	(DeterminerOS.isMac()){
			xmlPath="http://www.recettes-appli.example/telechargement/MiseAJour_Version_Mac.xml";
		}else{
			xmlPath="http://www.recettes-appli.example/telechargement/MiseAJour_Version_PC.xml";
		}

    	String version=getVersion(); // Permet d'obtenir les informations sur la version que l'on propose à l'utilisateur de télécharger

    	// An empty version comes either from a failed connection or from an unreadable sheet in
    	// getVersion.
    	if (version.equals("")) { // Si la version est vide (ce qui est le cas lorsqu'il n'y a pas de connexion à internet), on ne fait rien
    		System.out.println("Pas de connexion internet");
		}else if (version!=""){ // Si la version n'est pas vide, on lui indique qu'une nouvelle version existe, il peut choisir de la télécharger ou non
			// This is plain string equality, so any difference from the online name, older or
			// newer, triggers the offer.
			if(!version.equals(versionActuelle)){
				int versionChoisie=JOptionPane.showConfirmDialog(null, "Une nouvelle version de MAKuisine est disponible! \n" +
						"Voulez-vous la télécharger?",  "Nouvelle Version De MAKuisine", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, new ImageIcon(DeterminerOS.cheminImage()+"/question.png"));
				if(versionChoisie==JOptionPane.YES_OPTION){
					SwingUtilities.invokeLater(
						new Runnable() {

							@Override
							public void run() {
								Updater.fabriqueFenetreAttenteTelechargement(); // Téléchargement de la nouvelle version de MAKuisine 

							}   //Fin de run()

					});     //Fin de invokeLater()
				}
			}else{ // La version en ligne est la même que la version actuelle, il n'y a rien à faire
				System.out.println("Pas de nouvelle version en cours");
			}
		}
	}

	/**
	 * The parsed sheet is also stored in xmlDocument, which telechargementFichier reads later.
	 * This method must therefore succeed before the download window is built.
	 */
	private static String getVersion(){ // Permet d'obtenir les informations sur la version que l'on propose à l'utilisateur de télécharger


        String version=new String(); // Variable contenant la version la plus récente de MAKuisine
        URL xmlUrl=null; 
		try {
			xmlUrl = new URL(xmlPath); 
			// Le fichier dépend du système d'exploitation utilisé (Windows ou Mac)
		} catch (MalformedURLException e) {
			e.printStackTrace();
			new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
					"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 091 : \n"
					+e.getMessage()+"\n"+
					"Merci de me faire part de votre découverte!");
		}
		try {
            URLConnection urlConnection = xmlUrl.openConnection(); 
            urlConnection.setUseCaches(false);
            urlConnection.connect();
            InputStream stream = urlConnection.getInputStream();
            SAXBuilder sxb=new SAXBuilder();       
            // Les entités externes ne sont pas résolues dans le xml téléchargé
            sxb.setFeature("http://xml.org/sax/features/external-general-entities", false);
            sxb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            try {
				xmlDocument=sxb.build(stream);
			} catch (JDOMException e) {

				e.printStackTrace();
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
						"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 092 : \n"
						+e.getMessage()+"\n"+
						"Merci de me faire part de votre découverte!");
				return version; // Sans fiche lisible, rien n'est proposé
			} catch (IOException e) {
				e.printStackTrace();
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
						"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 100 : \n"
						+e.getMessage()+"\n"+
						"Merci de me faire part de votre découverte!"); 
				return version; // Sans fiche lisible, rien n'est proposé
			} // Création du fichier xml, métamorphose de l'objet stream, exploitable tout au long de l'application avec les méthodes de JDOM

            // The sheet must hold a version element with a nom child under the root. Only the
            // first version element is read.
            Element racine = xmlDocument.getRootElement(); // Définis la racine 
            Element versionATel=racine.getChild("version");
            Element elementNom=versionATel.getChild("nom");
            version=elementNom.getText();
            
            // On va récupérer le nom de la version permettant à l'utilisateur de choisir de la télécharger
            
        } catch (IOException e) {
        	System.out.println("Pas de connexion internet");
        }
		return version;

	}

	/**
	 * Building an Updater starts the download straight away. All state is static, so only one
	 * download can be tracked at a time.
	 */
	public Updater(){
		super(new BorderLayout()); // Génère la fenêtre dans laquelle seront ajouter les éléments au fur et à mesure
		this.setBackground(PolicesEtCouleurs.couleurGrisClair());

		
		progressBarTelechargement =new JProgressBar(0,100); // On paramètre la barre de progression
		progressBarTelechargement.setValue(0);
        // The bar stays indeterminate until the first progress event switches it to percentages.
        progressBarTelechargement.setIndeterminate(true);
        progressBarTelechargement.setStringPainted(true);
        
        
        JLabel texte=new JLabel ("Téléchargement de la nouvelle version..."); // On crée le libellé
        // informant l'utilisateur du téléchargement d'une nouvelle version de MAKuisine
        texte.setFont(PolicesEtCouleurs.policeTexte12Italic());
        
        JLabel img=new JLabel (); // Ajout du logo de MAKuisine
        img.setIcon(new ImageIcon(DeterminerOS.cheminImage()+"/LogoMakuisine500.png"));
        
        // messageTelechargement is still null on the first build, and the area stays empty until
        // the first progress event.
        avancementDuTelechargement= new JTextArea(messageTelechargement);
        avancementDuTelechargement.setMargin(new Insets(5,5,5,5));
        avancementDuTelechargement.setEditable(false);
        avancementDuTelechargement.setBackground(PolicesEtCouleurs.couleurGrisClair());
        avancementDuTelechargement.setFont(PolicesEtCouleurs.policeTexte10Italic()); // définit l'emplacement du texte où s'affichera le message de téléchargement (nombre de fichier
        // téléchargé ainsi que le nombre de fichier total à télécharger)
        
        
        JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel,BoxLayout.PAGE_AXIS));
		panel.setBackground(PolicesEtCouleurs.couleurGrisClair());
		panel.setSize(500, 250);
		panel.setBounds(0,0, 500, 250); // On assemble et ajuste les différents éléments ci-dessus
		
		panel.add(img);
		    img.setAlignmentX(Component.CENTER_ALIGNMENT); // On centre le logo
		panel.add(texte);
		panel.add(progressBarTelechargement); 
		panel.add(avancementDuTelechargement);
		add(panel, BorderLayout.CENTER); // On finalise en ajoutant le panel dans la fenêtre avec le layout sélectionné
        // A Swing component has only one parent. Adding texte here moves it out of panel to the
        // bottom edge.
        add(texte, BorderLayout.PAGE_END);
 
        setBorder(BorderFactory.createEmptyBorder(20,20,20,20)); 
        
        taskTelechargementFichier = new TaskTelechargement(); // On active le téléchargement en arrière plan : dans un SwingWorker
        taskTelechargementFichier.addPropertyChangeListener(this); 
		taskTelechargementFichier.execute();
	}

	static class TaskTelechargement extends SwingWorker<Void, Void> {
		@Override
		public Void doInBackground() { // On exécute le téléchargement dans le thread de fond
			telechargementFichier();
			return null;
		}


        /**
         * Only the first version element is processed, because both branches break after it. On
         * Mac each file is written under the start folder. On Windows each file goes to a new
         * temporary .exe, and tempFile keeps the last one, which is the file opened below.
         */
        private void telechargementFichier(){

        	Element racine = xmlDocument.getRootElement(); // On (re)définit la racine de façon à parcourir les différents téléchargements à réaliser
            List listVersions=racine.getChildren("version");
        	Iterator iteratorVersions=listVersions.iterator();
    		while (iteratorVersions.hasNext()){
    			if (DeterminerOS.isMac()){
    				Element versionATelecharger=(Element) iteratorVersions.next();
                    Element elementFiles=versionATelecharger.getChild("files");
                    List listFiles=elementFiles.getChildren("file");
                    Iterator iteratorFiles=listFiles.iterator();
                    nombreDeFichier=listFiles.size();
                    while (iteratorFiles.hasNext()){
                    	Element file=(Element) iteratorFiles.next();
                    	// On télécharge chacun des fichiers listés dans le xml vers le dossier de l'application
                    	downloadFile(file.getChildText("url"), currentFolder + File.separator + file.getChildText("destination"));
                    	System.out.println("Lieu de téléchargement du fichier : "+currentFolder + File.separator + file.getChildText("destination"));

                        nombreDefichiersTelecharges++;
                    }
                    break;
    			}else{
    				Element versionATelecharger=(Element) iteratorVersions.next();
                    Element elementFiles=versionATelecharger.getChild("files");
                    List listFiles=elementFiles.getChildren("file");
                    Iterator iteratorFiles=listFiles.iterator();
                    nombreDeFichier=listFiles.size();
                    while (iteratorFiles.hasNext()){
                    	Element file=(Element) iteratorFiles.next();

						try {
							// Each file gets a new temporary name with this prefix and suffix,
							// registered below for deletion when the JVM exits.
							tempFile = File.createTempFile("MAKuisine_setup", ".exe"); // Créé un fichier temporaire permettant de démarrer l'installation de la nouvelle vesion de MAKuisine
							downloadFile(file.getChildText("url"), tempFile.toString()); // On télécharge l'installeur
						} catch (IOException e1) {
							e1.printStackTrace();
						}finally {
				            tempFile.deleteOnExit(); // On supprimera le fichiers à sa fermetture
				        }
                        nombreDefichiersTelecharges++;
                    }
                    break;
    			}
    		}
    		// cancel(true) in downloadFile does not stop the loop above. The remaining files are
    		// still attempted, and the cancellation is only checked here.
    		if(isCancelled()){ // Un téléchargement en échec, déjà signalé, arrête la mise à jour
    			return;
    		}
    		if(!DeterminerOS.isMac()){ // On précise à l'utilisateur l'achèvement du téléchargement ainsi que l'installeur qu'il doit lancer (si nouvelle version d'un logiciel Windows)
    			JOptionPane.showMessageDialog(null, 
    			"La nouvelle version a été téléchargée, Vous pouvez maintenant l'installer. \n"+
    				    			"N'hésitez pas à aller sur www.recettes-appli.example pour ajouter de nouvelles recettes à votre version!!! Le tout gratuitement évidemment ''(^_-)/");
    			
    			try {
    				// Si l'OS est Windows, l'installeur se lance, comme si l'utilisateur avait cliqué dessus.
    				Desktop.getDesktop().open(tempFile);
    				
    			} catch (IOException e) {
    				e.printStackTrace();
    			}
    			// System.exit ends the JVM here, so done() and the Mac branch below are never
    			// reached on this path.
    			System.exit(0); // On ferme MAKUisine pour laisser l'installation est de se terminer
   			}
    		
    		if(DeterminerOS.isMac()){ // Si l'OS de l'utilisateur est Mac
    			JOptionPane.showMessageDialog(null, "La nouvelle version a été téléchargée, le programme va être relancé. \n"+
    			"N'hésitez pas à aller sur www.recettes-appli.example pour ajouter de nouvelles recettes\n" +
    			"à votre version!!! Le tout gratuitement évidemment ''(^_-)/");

			// The presence of service.properties is what shows that the database was already
			// copied to the user's Documents folder.
			File laBaseExiste= new File(System.getenv("HOME")+"/Documents/MAKuisine/MyDB/service.properties");
			if(!laBaseExiste.exists()){ // Si la base n'a pas été copié dans le dossier MAKuisine/MyDB, on la copie grâce à la classe CopierLaBase
				new File(System.getenv("HOME")+"/Documents/MAKuisine").mkdir(); //  On créé le dossier MAKuisine dans Documents si il n'existe pas encore
				//copie de la base dans le dossier
				new CopierLaBase("MyDB", System.getenv("HOME")+"/Documents/MAKuisine/MyDB"); // On copie le dossier MyDB dans le dossier MAKuisine
				new CopierLaBase("derby.log", System.getenv("HOME")+"/Documents/MAKuisine/derby.log"); // On copie le fichier log dans le dossier MAKuisine
			}else{
				// si la base existe déjà, alors on supprime les fichiers MyDB et derby.log du dossier de l'application
				File dossierMyDB=new File("MyDB");
				// File.delete removes a directory only when it is empty, and its boolean result is
				// ignored here.
				dossierMyDB.delete();
				File fichierLog=new File("derby.log");
				fichierLog.delete();
				// Il convient de prendre la base du dossier MAKuisine
			}

			// The launcher jar must sit in the start folder. It is opened with the desktop's
			// default handler.
			File lanceur=new File(currentFolder+File.separator+lanceurPath);  


			if (Desktop.isDesktopSupported()) {
				if (Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
					try {
						// Lancement du lanceur qui relancera MAKuisine

						Desktop.getDesktop().open(lanceur);
					} catch (IOException e) {
						e.printStackTrace();
						new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
								"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 096 : \n"
								+e.getMessage()+"\n"+
								"Merci de me faire part de votre découverte!");
					}
				}
			} 
			// The program exits even when the launcher could not be opened.
			System.exit(0); // Fermeture de l'ancienne version du programme
    		}
		}

		private void downloadFile(String filePath,String destination){

        	URLConnection connection = null;
        	InputStream is = null;
        	FileOutputStream destinationFile = null;
        	fichierDeDestination=destination;
    		try{
                URL url = new URL(filePath);
                connection = url.openConnection();

                // getContentLength returns -1 when the server sends no length, and that case is
                // treated as a failure. The whole file is held in one byte array of this size, so
                // it must fit in an int and in memory.
                length = (connection.getContentLength()); // Information nécessaire au paramétrage de la barre de chargement

                if(length == -1)
                    throw new IOException("Fichier vide");

                is = new BufferedInputStream(connection.getInputStream()); // Utilise la classe BufferedInputStream pour une meilleure lecture
                byte[] data = new byte[length]; 
                int deplacement = 0;
                int currentBit=0;
                // read returns -1 at end of stream. The loop stops at the announced length or at
                // end of stream, whichever comes first.
                while(deplacement < length && currentBit != -1){
                    currentBit = is.read(data, deplacement, data.length-deplacement); // Lit le flux d'entrée
                    // et copie son contenu par morceaux, de manière à ce qu'il soit possible de contrôler
                    // l'état de la barre de téléchargement tout au long du processus. 
                    if(currentBit != -1){
                        deplacement += currentBit;

						// Le traitement sera différent si l'on a téléchargé un fichier ou plusieurs fichiers de manière à ce qu'il soit plus facile à lire pour l'utilisateur
						if(nombreDefichiersTelecharges <=1){
							messageTelechargement="Téléchargement de "+nombreDefichiersTelecharges+" fichier sur un total de "+nombreDeFichier;
						}else{
							messageTelechargement="Téléchargement de "+nombreDefichiersTelecharges+" fichiers sur un total de "+nombreDeFichier;
						}

						// The 100L makes the product a long, so it cannot overflow int on files
						// over about 21 MB. For example, 30,000,000 bytes times 100 is above
						// Integer.MAX_VALUE. With length 2,000,000 and deplacement 500,000, the
						// value is 25.
						int value = (int) Math.floor(deplacement*100L/length);
		                // setProgress takes 0 to 100. SwingWorker coalesces updates and fires
		                // "progress" on the event thread only when the value changes.
		                setProgress(value); // Modifie la barre de progression au fur et à mesure du téléchargement
		                setMessageTelechargement(messageTelechargement);
		                System.out.println(deplacement+"deplacement dans le fichier");
		                System.out.println(getProgress()+" progression du téléchargement");
                    }
                }

                // Nothing is written to the destination unless every announced byte arrived, so a
                // short read leaves no partial file.
                if (deplacement == length){
                    destinationFile = new FileOutputStream(destination);
                    destinationFile.write(data);
                    destinationFile.flush();
	            }else{
	                throw new IOException("Le fichier n'a pas été lu en entier (seulement "+deplacement+" sur "+length+")");
            	}
            }catch(MalformedURLException e){
				e.printStackTrace();
				new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
						"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 090 : \n"
						+e.getMessage()+"\n"+
						"Merci de me faire part de votre découverte!");
				// cancel(true) marks the worker as cancelled, which telechargementFichier checks
				// after its loop.
				cancel(true);
			}catch (IOException e) {
            	e.printStackTrace();
            	new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
						"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 097 : \n"
						+e.getMessage()+"\n"+
						"Merci de me faire part de votre découverte!"); 
				cancel(true);
			}finally{
            	 try { // Les flux ne sont fermés que s'ils ont été ouverts
 					if (is != null) is.close();
 				} catch (IOException e) {
 					e.printStackTrace();
 					new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
 							"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 098 : \n"
 							+e.getMessage()+"\n"+
 							"Merci de me faire part de votre découverte!"); 
 				}
                try {
 					if (destinationFile != null) destinationFile.close();
 				} catch (IOException e) {
 					e.printStackTrace();
 					new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"+
 							"Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : Erreur 099 : \n"
 							+e.getMessage()+"\n"+
 							"Merci de me faire part de votre découverte!"); 
 				}
            }

        }

		@Override
		public void done() { // On rend active la fenêtre principale et on ferme la fenêtre d'attente
			// Both successful paths end in System.exit. This therefore runs, on the event thread,
			// only when the download stopped early.
			FenetrePrincipale.getInstance().setEnabled(true);

			frameAttenteTelechargement.dispose();

    	}
	}
	
	@Override
	public void propertyChange(PropertyChangeEvent evt) { //En fonction de l'état de la tâche task en cour, réaliser une action spécifique
		// This runs on the event thread. messageTelechargement is written by the worker thread and
		// read here.
		if ("progress".equals(evt.getPropertyName())) {
			int progressTelechargement = (Integer) evt.getNewValue(); 

			progressBarTelechargement.setIndeterminate(false); 
			progressBarTelechargement.setValue(progressTelechargement);
			avancementDuTelechargement.setText(messageTelechargement); // On actualise le message de téléchargement 
		}
	}

	/**
	 * This must run on the event thread, which update ensures through invokeLater. The window is
	 * stored statically so done() can dispose of it.
	 */
	public static void fabriqueFenetreAttenteTelechargement() { 

		 //Création et initialisation de la fenêtre.
		frameAttenteTelechargement = new JWindow();
		frameAttenteTelechargement.toFront(); // On met la fenêtre en premier plan
		frameAttenteTelechargement.setSize(500, 250);
        JComponent newContentPane = new Updater();
        newContentPane.setOpaque(true);
        frameAttenteTelechargement.setContentPane(newContentPane); // On ajoute le contenu de la fenêtre

        // Placement au centre de l'écran.
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Centering uses the 500x250 size set above. pack() then resizes the window to its
		// preferred size without moving it again.
		frameAttenteTelechargement.setLocation((screen.width - frameAttenteTelechargement.getSize().width) / 2,
				(screen.height - frameAttenteTelechargement.getSize().height) / 2);
		frameAttenteTelechargement.pack();
		frameAttenteTelechargement.setVisible(true);   
    }
	
	public static String getFichierDeDestination() {
		return fichierDeDestination;
	}

	public static void setFichierDeDestination(String fichierDeDestination) {
		Updater.fichierDeDestination = fichierDeDestination;
	}

	public static String getMessageTelechargement() {
		return messageTelechargement;
	}

	public static void setMessageTelechargement(String messageTelechargement) {
		Updater.messageTelechargement = messageTelechargement;
	}
}
