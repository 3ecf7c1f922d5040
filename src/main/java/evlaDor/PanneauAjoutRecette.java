/*
 * Builds the add-recipe form and turns what is typed into it into one new row of the RECETTE
 * table. The constructor lays out every widget using a single shared GridBagConstraints. It fills
 * the category and origin lists from the database and ends by calling effacerTout, so the form
 * starts blank. The widgets live in static fields, so enregistrerLaRecette, effacerTout and the
 * getters work only after a panel has been built, and building a second panel would replace the
 * first panel's widgets. enregistrerLaRecette validates the form, looks up the numbers behind the
 * chosen names through executer, inserts the recipe, then adds it to the recipe lists; effacerTout
 * re-enables saving.
 */
package evlaDor;

import bdd.ConnectBaseRecette;
import bdd.RemplirCombo;

import cynoNo.CreerPanelDragNdropModif;
import cynoNo.DragNdropAjout;

import divers.DeterminerOS;
import divers.EffaceTexteChampDeSaisie;
import divers.OptimisationTousIngredients;
import divers.PolicesEtCouleurs;
import divers.Traitement;

import galviVik.JTableListeRecettes;
import galviVik.PanneauJtabbedPane;
import galviVik.RemplirListeRecette;

import jalteRia.BarreDeMenu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import melroRex.NotationNoteEuro;
import melroRex.PanelNotationNoteEuro;

import pelneDex.Erreur;

import tortaVex.NotationNoteToque;
import tortaVex.PanelNotationNoteToque;

/**
 * CE PANNEAU (ONGLET "AJOUTER UNE RECETTE") PERMET D'AJOUTER UNE RECETTE DANS LA BASE DE DONNEES.
 * C'est le jumeau de la fenêtre de modification FenetreModification : le même formulaire, les mêmes
 * vérifications, mais la recette est insérée. L'enregistrement est déclenché par le panneau photo
 * (DragNdropAjout), inscrit auprès de Traitement, qui enregistre ensuite la photo.
 */
public class PanneauAjoutRecette extends JPanel implements PropertyChangeListener
{
	private static final long serialVersionUID = 1L;

	private static JTextArea nomRecette;
	private static JFormattedTextField saisieNbPersonne;
	private static JComboBox choixCateg;
	private static JComboBox choixCategPrecise;
	private static JComboBox choixOrigine;
	private static JComboBox choixOriginePrecise;
	private static DragNdropAjout panneauImageAjout;
	private static PanelNotationNoteToque panNoterLaDifficulte;
	private static PanelNotationNoteEuro panNoterLeCout;
	private static PanneauCheckAjout panCheckAjout;
	private static PanneauCoeurAjout panCoeurAjout;
	/**
	 * The four status labels are created at class load, not in the constructor. The two labels of
	 * each pair are later put in the same grid cell, and only their visibility decides which one
	 * shows.
	 */
	private static JLabel lblDejaTestee = new JLabel(": A tester");
	private static JLabel lblPasTestee = new JLabel(": Déja testée");
	private static JLabel lblAjoutFavorite = new JLabel(": Pas favorite");
	private static JLabel lblEnleveFavorite = new JLabel(": Favorite");
	private static JTextField tpsPreparation;
	private static JTextField tpsCuisson;
	private static JTextField tpsRepos;
	private static JTextField tpsRefrigeration;
	private static JTextPane textIngredient;
	private static JTextPane textPreparation;
	private static JTextArea nomAuteur;
	private static JTextArea zoneMessageAjout;
	private static JButton enregistrer;

	// numéro de la recette insérée par le dernier enregistrement, null s'il n'a rien inséré
	private static String numeroRecetteAjoutee;

	/**
	 * Shared by every placer call. placer never sets weighty, so the weighty last written here
	 * carries over to every later component; that is why the constructor and bouton set it before
	 * the tall pieces and restore it afterwards.
	 */
	private GridBagConstraints c = new GridBagConstraints();

	/**
	 *CONSTRUCTEUR
	 */
	public PanneauAjoutRecette(BarreDeMenu barreDeMenu)
	{
		setLayout(new GridBagLayout());
		setBackground(PolicesEtCouleurs.couleurGrisClair());
		setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		// weighty has not been set yet, so this row and every row down to the origin lists keep
		// the default vertical weight of 0.
		placer(libelle("* Les champs marqués d'un astérisque sont obligatoires."), 0, 0, 8, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, new Insets(10, 10, 15, 10));

		// Nom et nombre de personnes
		placer(libelle("Nom de la recette : *"), 0, 1, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.FIRST_LINE_START, 0.9, new Insets(0, 10, 10, 10));
		nomRecette = new JTextArea();
		nomRecette.setFont(PolicesEtCouleurs.policeTitre17());
		nomRecette.setForeground(PolicesEtCouleurs.couleurEcritureTitreRecette());
		nomRecette.setBackground(Color.WHITE);
		nomRecette.setLineWrap(true);
		nomRecette.setWrapStyleWord(true);
		placer(nomRecette, 2, 1, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.9, new Insets(0, 10, 10, 10));
		placer(libelle("Nombre de personne : "), 4, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 0.1, new Insets(0, 10, 0, 10));
		// Uses the locale's number format. effacerTout puts "0" in it, and enregistrerLaRecette
		// parses its text as an int.
		saisieNbPersonne = new JFormattedTextField(NumberFormat.getNumberInstance());
		saisieNbPersonne.setMinimumSize(new Dimension(50, 25));
		saisieNbPersonne.setFont(PolicesEtCouleurs.policeMenuDeroulant());
		placer(saisieNbPersonne, 5, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.1, new Insets(0, 10, 0, 10));

		// Catégories et origines : chaque sous-liste suit le choix de sa liste
		placer(libelle("Catégorie : *"), 0, 3, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.15, new Insets(0, 10, 3, 10));
		placer(libelle("Sous-catégorie : *"), 0, 4, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.15, new Insets(0, 10, 3, 10));
		placer(libelle("Origine : "), 0, 5, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.15, new Insets(0, 10, 3, 10));
		placer(libelle("Origine précise : "), 0, 6, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.15, new Insets(0, 10, 10, 10));
		// liste places each combo in columns 2 to 3 of the given row, so the combo sits beside the
		// label placed on that row just above.
		choixCateg = liste(3);
		choixCategPrecise = liste(4);
		choixOrigine = liste(5);
		choixOriginePrecise = liste(6);
		// Only the main lists are filled here. The sub-lists stay empty until a choice in their
		// main list triggers that list's SousListeListener.
		new RemplirCombo().remplirLaCombo(choixCateg, "SELECT numeroCategorie, nomCategorie FROM Categorie order by 2");
		new RemplirCombo().remplirLaCombo(choixOrigine, "SELECT numeroOrigine, nomOrigine FROM Origine order by 2");
		// The sub-list query has one parameter, which the listener binds to the name chosen in the
		// main list.
		choixCateg.addActionListener(new SousListeListener(choixCateg, choixCategPrecise,
				"SELECT NOMCATEGORIEPLUS FROM SOUS_CATEGORIE INNER JOIN CATEGORIE ON (CATEGORIE.NUMEROCATEGORIE=SOUS_CATEGORIE.NUMEROCATEGORIE) WHERE NOMCATEGORIE = ? ORDER BY 1"));
		choixOrigine.addActionListener(new SousListeListener(choixOrigine, choixOriginePrecise,
				"SELECT NOMORIGINEPLUS FROM ORIGINE_PRECISE INNER JOIN ORIGINE ON (ORIGINE.NUMEROORIGINE=ORIGINE_PRECISE.NUMEROORIGINE) WHERE NOMORIGINE = ? ORDER BY 1"));

		// La photo : un dépôt de fichier image, enregistrée par le panneau lui-même
		panneauImageAjout = new DragNdropAjout();
		panneauImageAjout.setLayout(new BorderLayout());
		panneauImageAjout.setPreferredSize(new Dimension(261, 174));
		panneauImageAjout.setMinimumSize(new Dimension(261, 174));
		panneauImageAjout.setBorder(BorderFactory.createLoweredBevelBorder());
		new CreerPanelDragNdropModif(panneauImageAjout);
		Traitement.getinstance().ajouteEcouteur(panneauImageAjout);
		// The photo spans rows 3 to 6 with the taller weight 0.1875. weighty goes back to 0.0625
		// right after the erase button, and every later ordinary row uses that value.
		c.weighty = 0.1875;
		placer(panneauImageAjout, 4, 3, 3, 4, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.49, new Insets(0, 5, 0, 0));
		placer(new JButton(barreDeMenu.getActionEffaceImageAjout()), 7, 3, 1, 4, GridBagConstraints.NONE, GridBagConstraints.NORTHEAST, 0.49, new Insets(0, 0, 0, 0));
		c.weighty = 0.0625;

		// Difficulté, coût, déjà testée et favorite
		String cheminImage = DeterminerOS.cheminImage();
		placer(libelle("Difficulté :"), 0, 7, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.15, new Insets(0, 10, 10, 10));
		panNoterLaDifficulte = new PanelNotationNoteToque();
		panNoterLaDifficulte.initPanelNotationNoteToque(5, 16, 16, cheminImage + "/ToqueGrise16.png", cheminImage + "/Toque16.png");
		placer(panNoterLaDifficulte, 1, 7, 1, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.15, new Insets(0, 10, 10, 10));
		placer(libelle("Coût :"), 0, 8, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.15, new Insets(0, 10, 10, 10));
		panNoterLeCout = new PanelNotationNoteEuro();
		panNoterLeCout.initPanelNoteEuros(5, 16, 16, cheminImage + "/euro_gris16.png", cheminImage + "/euro_jaune16.png");
		placer(panNoterLeCout, 1, 8, 1, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.15, new Insets(0, 10, 10, 10));
		styler(lblDejaTestee);
		styler(lblPasTestee);
		styler(lblAjoutFavorite);
		styler(lblEnleveFavorite);
		// Both labels of this pair go into cell (3, 7), and the favourite pair goes into (3, 8);
		// effacerTout hides one label of each pair.
		placer(lblDejaTestee, 3, 7, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0.25, new Insets(0, 10, 10, 10));
		placer(lblPasTestee, 3, 7, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0.25, new Insets(0, 10, 10, 10));
		panCheckAjout = new PanneauCheckAjout();
		placer(panCheckAjout, 2, 7, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.25, new Insets(0, 10, 10, 10));
		placer(lblAjoutFavorite, 3, 8, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0.25, new Insets(0, 10, 10, 10));
		placer(lblEnleveFavorite, 3, 8, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0.25, new Insets(0, 10, 10, 10));
		panCoeurAjout = new PanneauCoeurAjout();
		placer(panCoeurAjout, 2, 8, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.25, new Insets(0, 10, 10, 10));

		// Ingrédients et temps
		placer(libelle("Ingredients : *"), 0, 9, 3, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.5, new Insets(0, 10, 5, 10));
		textIngredient = new JTextPane();
		// The ingredient area spans rows 10 to 12 and gets the taller weight, so it takes the
		// spare height alongside the time rows.
		c.weighty = 0.1875;
		placer(zoneDefilante(textIngredient), 0, 10, 4, 3, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 0.5, new Insets(0, 10, 10, 10));
		c.weighty = 0.0625;
		placer(libelle("Temps de préparation :"), 4, 9, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.15, new Insets(0, 10, 5, 10));
		placer(libelle("Temps de cuisson :"), 4, 10, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.15, new Insets(0, 10, 5, 10));
		placer(libelle("Temps de repos :"), 4, 11, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.15, new Insets(0, 10, 5, 10));
		placer(libelle("Temps de réfrigération :"), 4, 12, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.15, new Insets(0, 10, 5, 10));
		// Each time field goes in column 5 of the same row as its label, so the label and the
		// field line up.
		tpsPreparation = champTemps(9);
		tpsCuisson = champTemps(10);
		tpsRepos = champTemps(11);
		tpsRefrigeration = champTemps(12);

		// Préparation et auteur
		placer(libelle("Préparation : *"), 0, 13, 8, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, new Insets(0, 10, 5, 10));
		textPreparation = new JTextPane();
		c.weighty = 0.1875;
		placer(zoneDefilante(textPreparation), 0, 14, 8, 3, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, new Insets(0, 10, 0, 10));
		c.weighty = 0.0625;
		JLabel lblAuteur = libelle("Auteur :");
		lblAuteur.setFont(PolicesEtCouleurs.policeTexte12Italic());
		placer(lblAuteur, 0, 17, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 0.3, new Insets(5, 5, 0, 2));
		nomAuteur = new JTextArea();
		nomAuteur.setFont(PolicesEtCouleurs.policeTexte12());
		nomAuteur.setForeground(PolicesEtCouleurs.couleurEcritureGrisMoyen());
		nomAuteur.setBackground(Color.WHITE);
		nomAuteur.setLineWrap(true);
		nomAuteur.setWrapStyleWord(true);
		placer(nomAuteur, 1, 17, 7, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 0.7, new Insets(5, 0, 5, 5));

		// Boutons et zone de message
		enregistrer = bouton(barreDeMenu.getActionEnregistrer(), 3);
		bouton(barreDeMenu.getActionNouvelAjout(), 4);
		zoneMessageAjout = new JTextArea();
		zoneMessageAjout.setFont(PolicesEtCouleurs.policeTexte13());
		zoneMessageAjout.setOpaque(false);
		zoneMessageAjout.setEditable(false);
		// The message area takes the whole width (8 columns) below the button row, and refuser and
		// the save success both write into it.
		placer(zoneMessageAjout, 0, 19, 8, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, new Insets(0, 10, 0, 10));

		// Called last because it touches every static widget built above. It also puts "Aucun" in
		// the time fields and "0" in the person count, resets the heart and the check, and enables
		// the save button.
		effacerTout();
	}

	/**
	 * Ajoute un composant au formulaire à la place donnée (même disposition que FenetreModification).
	 */
	private void placer(JComponent composant, int x, int y, int largeur, int hauteur, int fill, int anchor, double weightx, Insets insets)
	{
		c.gridx = x;
		c.gridy = y;
		c.gridwidth = largeur;
		c.gridheight = hauteur;
		c.fill = fill;
		c.anchor = anchor;
		c.weightx = weightx;
		c.insets = insets;
		add(composant, c);
	}

	/**
	 * Returns the same label so that libelle can style and return a new label in one expression.
	 */
	private static JLabel styler(JLabel label)
	{
		label.setFont(PolicesEtCouleurs.policeTexte11());
		label.setForeground(PolicesEtCouleurs.couleurEcriture());
		return label;
	}

	private static JLabel libelle(String texte)
	{
		return styler(new JLabel(texte));
	}

	private JComboBox liste(int ligne)
	{
		JComboBox combo = new JComboBox();
		combo.setFont(PolicesEtCouleurs.policeMenuDeroulant());
		// Row 6 holds the last list and gets a bottom gap of 10 to separate it from the rating
		// rows; rows 3 to 5 get 3.
		placer(combo, 2, ligne, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.35, new Insets(0, 0, ligne == 6 ? 10 : 3, 10));
		return combo;
	}

	private static JScrollPane zoneDefilante(JTextPane texte)
	{
		texte.setFont(PolicesEtCouleurs.policeZoneDeTexteARentrer());
		JScrollPane zone = new JScrollPane(texte);
		zone.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		zone.setPreferredSize(new Dimension(250, 155));
		zone.setMinimumSize(new Dimension(100, 105));
		return zone;
	}

	private JTextField champTemps(int ligne)
	{
		JTextField champ = new JTextField();
		champ.setPreferredSize(new Dimension(80, 28));
		champ.setMinimumSize(new Dimension(80, 28));
		champ.setFont(PolicesEtCouleurs.policeZoneDeTexteARentrer());
		placer(champ, 5, ligne, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.35, new Insets(0, 0, 5, 10));
		return champ;
	}

	private JButton bouton(javax.swing.Action action, int colonne)
	{
		JButton bouton = new JButton(action);
		bouton.setPreferredSize(new Dimension(120, 33));
		bouton.setMinimumSize(new Dimension(120, 33));
		bouton.setForeground(PolicesEtCouleurs.couleurEcriture());
		bouton.setFont(PolicesEtCouleurs.policeTexte11());
		// The button row 18 gets weighty 0, so spare height goes to the text areas and not to the
		// buttons; the usual 0.0625 is restored right after.
		c.weighty = 0;
		placer(bouton, colonne, 18, 1, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.5, new Insets(0, 10, 0, 10));
		c.weighty = 0.0625;
		return bouton;
	}

	/**
	 * Remplit la sous-liste (sous-catégories, origines précises) selon le nom choisi dans la liste.
	 */
	private static class SousListeListener implements ActionListener
	{
		private JComboBox liste, sousListe;
		private String requete;

		SousListeListener(JComboBox liste, JComboBox sousListe, String requete)
		{
			this.liste = liste;
			this.sousListe = sousListe;
			this.requete = requete;
		}

		@Override
		public void actionPerformed(ActionEvent e)
		{
			// The sub-list is emptied first, so an unselected main list (index -1, as effacerTout
			// sets it) leaves an empty sub-list.
			sousListe.removeAllItems();
			if (liste.getSelectedIndex() != -1)
			{
				// The chosen name fills the query's single ?, and each result row becomes one
				// entry of the sub-list.
				for (String nom : executer(requete, false, liste.getSelectedItem()))
				{
					sousListe.addItem(nom);
				}
				// Nothing is preselected, so enregistrerLaRecette refuses a missing sub-category
				// until the user picks one.
				sousListe.setSelectedIndex(-1);
			}
		}
	}

	/**
	 * Exécute une requête paramétrée et rend la première colonne de chaque ligne (pour une
	 * insertion, le numéro qu'elle a donné).
	 */
	private static List<String> executer(String requete, boolean insertion, Object... valeurs)
	{
		// Stays empty when the query fails, so premier then gives null.
		List<String> resultats = new ArrayList<String>();
		// Each call opens its own connection, so every lookup in enregistrerLaRecette is a
		// separate round trip.
		ConnectBaseRecette connect = new ConnectBaseRecette();
		try
		{
			// Generated keys are requested only for an insertion; for the INSERT in
			// enregistrerLaRecette, the first key column is the new recipe's number.
			PreparedStatement stmt = connect.getConnexionBase().prepareStatement(requete,
					insertion ? Statement.RETURN_GENERATED_KEYS : Statement.NO_GENERATED_KEYS);
			for (int i = 0; i < valeurs.length; i++)
			{
				// JDBC parameters start at 1, so valeurs[0] fills the first ?.
				stmt.setObject(i + 1, valeurs[i]);
			}
			ResultSet resultat;
			if (insertion)
			{
				stmt.executeUpdate();
				resultat = stmt.getGeneratedKeys();
			}
			else
			{
				resultat = stmt.executeQuery();
			}
			// Only column 1 of each row is kept: a name for the sub-lists, a number for the
			// lookups and the insert.
			while (resultat.next())
			{
				resultats.add(resultat.getString(1));
			}
			resultat.close();
			connect.fermeConnexion();
		}
		catch (SQLException e)
		{
			// A failure shows the Erreur dialog and returns the rows collected before it, usually
			// none.
			e.printStackTrace();
			new Erreur("OUPS, désolée, c'est ce qu'on appelle un bug,\n"
					+ "Vous pouvez le signaler à l'auteur du logiciel en précisant le message d'erreur suivant : \n"
					+ e.getMessage() + "\n\nMerci pour votre collaboration!");
		}
		return resultats;
	}

	private static String premier(List<String> resultats)
	{
		// Only the first result is used. An empty list, as after a failed query or an unknown
		// name, gives null.
		return resultats.isEmpty() ? null : resultats.get(0);
	}

	private static void refuser(String message)
	{
		// Each refusal replaces the previous message in red. Every caller returns right after, so
		// the message names the first rule that failed.
		zoneMessageAjout.setForeground(Color.RED);
		zoneMessageAjout.setText(message);
	}

	/*****
	 * Vérifie le formulaire comme la fenêtre de modification, puis insère la recette en base
	 */
	public static void enregistrerLaRecette()
	{
		// Cleared before the guard, so any call that inserts nothing, whether refused or failed,
		// leaves null for getNumeroRecetteAjoutee.
		numeroRecetteAjoutee = null;
		// rien de nouveau à enregistrer depuis le dernier enregistrement
		if (!enregistrer.isEnabled())
		{
			// The button is disabled after a successful insert and re-enabled by effacerTout, so a
			// repeated call does not insert the same recipe twice.
			return;
		}

		String leNomRecette = nomRecette.getText();
		String laPreparation = textPreparation.getText();
		String lesIngredients = textIngredient.getText();
		String leNomAuteur = nomAuteur.getText();
		// The times are kept in the order of the four time columns of the INSERT, and nomsTemps
		// matches them index by index for the messages.
		String[] lesTemps = {tpsPreparation.getText(), tpsCuisson.getText(), tpsRepos.getText(), tpsRefrigeration.getText()};
		String[] nomsTemps = {"Temps de préparation", "Temps de cuisson", "Temps de repos", "Temps de refrigération"};

		// The checks run in a fixed order and stop at the first failure; for example, an empty
		// name passes this length test and is refused by the next one.
		if (leNomRecette.length() > 75)
		{
			refuser("Le nom de la recette ne peut pas comporter plus de 75 caractères");
			return;
		}
		if (leNomRecette.equals(""))
		{
			refuser("Le nom de la recette est obligatoire");
			return;
		}
		if (choixCateg.getSelectedIndex() == -1)
		{
			refuser("Il faut associer une catégorie à la recette");
			return;
		}
		if (choixCategPrecise.getSelectedIndex() == -1)
		{
			refuser("Il faut associer une sous-catégorie à la recette");
			return;
		}
		if (choixOrigine.getSelectedIndex() == -1)
		{
			// Selecting an origin fires its SousListeListener, which refills the precise-origin
			// list and clears its selection; the precise origin is therefore defaulted afterwards,
			// by the next test.
			choixOrigine.setSelectedItem("Inconnue");
		}
		if (choixOriginePrecise.getSelectedIndex() == -1)
		{
			choixOriginePrecise.setSelectedItem("Inconnue");
		}
		// Example: an empty cooking time becomes "Aucun" and is stored as that; 21 characters in
		// the rest time is refused with a message naming "Temps de repos".
		for (int i = 0; i < lesTemps.length; i++)
		{
			if (lesTemps[i].length() > 20)
			{
				refuser("Le champ \"" + nomsTemps[i] + "\" ne peut pas comporter plus de 20 caractères");
				return;
			}
			// Il n'y a pas de temps saisi
			if (lesTemps[i].length() == 0)
			{
				lesTemps[i] = "Aucun";
			}
		}
		// The default is applied before the 1000-character check, so only a typed author name can
		// fail that check.
		if (leNomAuteur.length() == 0)
		{
			leNomAuteur = "Auteur inconnu";
		}
		if (lesIngredients.length() == 0)
		{
			refuser("Rentrer votre texte dans la zone d'ingrédients : PAS D'INGREDIENTS,  PAS DE RECETTE...");
			return;
		}
		if (leNomAuteur.length() > 1000)
		{
			refuser("Vous avez dépassé le nombre de caractères autorisés pour le nom de l'auteur");
			return;
		}
		if (lesIngredients.length() > 32600)
		{
			refuser("Vous avez dépassé le nombre de caractères autorisés pour la saisie des ingrédients");
			return;
		}
		if (laPreparation.length() == 0)
		{
			refuser("Rentrer votre texte dans la zone de préparation : PAS DE PREPARATION,  PAS DE RECETTE...");
			return;
		}
		if (laPreparation.length() > 32600)
		{
			refuser("Ce n'est pas un roman, c'est une préparation de recette, soyez plus concis!!!");
			return;
		}

		// Un champ vide vaut 0 personne
		int leNombrePersonne = 0;
		// Example: "4" gives 4 persons, and an empty field gives 0.
		if (!saisieNbPersonne.getText().equals(""))
		{
			leNombrePersonne = Integer.parseInt(saisieNbPersonne.getText());
		}

		// The text stored in TOUSINGREDIENTS is read from OptimisationTousIngredients after
		// enleveMotsInutiles has been given the ingredients, so these two calls must stay in this
		// order.
		OptimisationTousIngredients.enleveMotsInutiles(lesIngredients);
		String tousIngredients = OptimisationTousIngredients.getTousLesIngredients();

		// Numéros de la catégorie, de la sous-catégorie et des origines choisies
		String numeroCateg = premier(executer("SELECT NUMEROCATEGORIE FROM CATEGORIE WHERE NOMCATEGORIE = ?", false, choixCateg.getSelectedItem()));
		// The sub-category is looked up by its name and by the category's number, so equal
		// sub-category names under different categories each resolve to their own row.
		String numeroCategPrecise = premier(executer("SELECT NUMEROCATEGORIEPLUS FROM SOUS_CATEGORIE WHERE NOMCATEGORIEPLUS = ? AND NUMEROCATEGORIE = ?", false,
				choixCategPrecise.getSelectedItem(), numeroCateg));
		// These values are kept when the origin list still has no selection after the defaulting
		// above, for example when no item equals "Inconnue".
		String numeroOrigine = "7";
		String numeroOriginePrecise = "89";
		if (choixOrigine.getSelectedIndex() != -1)
		{
			numeroOrigine = premier(executer("SELECT NUMEROORIGINE FROM ORIGINE WHERE NOMORIGINE = ?", false, choixOrigine.getSelectedItem()));
			numeroOriginePrecise = premier(executer("SELECT NUMEROORIGINEPLUS FROM ORIGINE_PRECISE WHERE NOMORIGINEPLUS = ? AND NUMEROORIGINE = ?", false,
					choixOriginePrecise.getSelectedItem(), numeroOrigine));
		}

		// AVECPHOTO is written as 0 here; the other 18 columns take the 18 entries of valeurs, in
		// the same order.
		String requeteAjout = "INSERT INTO RECETTE (NOMRECETTE, NBPERSONNE, TOUSINGREDIENTS, TEMPSPREPARATION, TEMPSCUISSON, TEMPSREPOS, "
				+ "TEMPSREFRIGERATION, NUMEROCATEGORIE, NUMEROCATEGORIEPLUS, NUMEROORIGINE, NUMEROORIGINEPLUS, PREPARATION, "
				+ "FAVORITE, DIFFICULTE, DEJATESTE, AVECPHOTO, COUTRECETTE, INGREDIENTS, AUTEUR) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, ?, ?, ?)";
		// Read once, so the stored FAVORITE value and the choice of adding the recipe to the
		// favourites list below always agree.
		boolean favorite = PanneauCoeurAjout.isCoeurEstRougeAjout();
		// The difficulty is bound as a string, while the heart and the check are bound as 1 or 0.
		Object[] valeurs = {leNomRecette, leNombrePersonne, tousIngredients, lesTemps[0], lesTemps[1], lesTemps[2], lesTemps[3],
				numeroCateg, numeroCategPrecise, numeroOrigine, numeroOriginePrecise, laPreparation,
				favorite ? 1 : 0, String.valueOf(NotationNoteToque.getNbToqueValidee()), PanneauCheckAjout.isCheckEstVert() ? 1 : 0,
				NotationNoteEuro.getNombreEuroValide(), lesIngredients, leNomAuteur};

		// A null number means the insert gave no key, and any SQL error has already been shown;
		// the message area and the button then keep their state.
		numeroRecetteAjoutee = premier(executer(requeteAjout, true, valeurs));
		if (numeroRecetteAjoutee == null)
		{
			return;
		}

		// Reached on success only: the recipe is confirmed, then saving is disabled so a second
		// call returns at the guard.
		zoneMessageAjout.setForeground(PolicesEtCouleurs.couleurEcriture());
		zoneMessageAjout.setText("Recette enregistrée");
		enregistrer.setEnabled(false);

		// La nouvelle recette apparaît dans les listes, comme pour l'import
		Vector<Object> ligne = new Vector<Object>();
		// Column 0 holds the recipe number, which the recipe lists hide, and column 1 holds the
		// name.
		ligne.add(numeroRecetteAjoutee);
		ligne.add(leNomRecette);
		// The model is cast to RemplirListeRecette to add the row, and the table is passed along
		// with it.
		JTableListeRecettes listeMAKuisine = PanneauJtabbedPane.getListeRecettesMAKuisine();
		((RemplirListeRecette) listeMAKuisine.getModel()).addRow(ligne, listeMAKuisine);
		if (favorite)
		{
			// The favourites model gets a copy of the row vector, so the two models do not share
			// one Vector.
			JTableListeRecettes listeFavorites = PanneauJtabbedPane.getListeRecettesFavorites();
			((RemplirListeRecette) listeFavorites.getModel()).addRow(new Vector<Object>(ligne), listeFavorites);
		}
	}

	/**
	 * Remet le formulaire à zéro pour une nouvelle recette.
	 */
	public static void effacerTout()
	{
		nomRecette.setText("");
		saisieNbPersonne.setText("0");
		EffaceTexteChampDeSaisie.effaceTexteChampdeSaisie(saisieNbPersonne, "0");
		// Selecting index -1 fires each list's SousListeListener, which empties the sub-category
		// and precise-origin lists; those lists are not cleared directly.
		choixCateg.setSelectedIndex(-1);
		choixOrigine.setSelectedIndex(-1);
		for (JTextField champ : new JTextField[] {tpsPreparation, tpsCuisson, tpsRepos, tpsRefrigeration})
		{
			// Shows "Aucun", the same word that enregistrerLaRecette stores for an empty time.
			champ.setText("Aucun");
			EffaceTexteChampDeSaisie.effaceTexteChampdeSaisie(champ, "Aucun");
		}
		textIngredient.setText("");
		textPreparation.setText("");
		nomAuteur.setText("");
		zoneMessageAjout.setText("");
		// Removes the photo shown in the photo panel, so the next recipe starts without one.
		panneauImageAjout.setImage(null);
		panNoterLaDifficulte.remiseAzeroToque();
		panNoterLeCout.remiseAzeroEuro();
		// un clic remet le coeur en gris et le check en rouge, avec leurs libellés
		if (PanneauCoeurAjout.isCoeurEstRougeAjout())
		{
			panCoeurAjout.mouseClicked(null);
		}
		if (PanneauCheckAjout.isCheckEstVert())
		{
			panCheckAjout.mouseClicked(null);
		}
		// Set explicitly after the clicks, so the not-favourite and to-test labels are the ones
		// visible whatever the clicks changed.
		lblAjoutFavorite.setVisible(true);
		lblEnleveFavorite.setVisible(false);
		lblDejaTestee.setVisible(true);
		lblPasTestee.setVisible(false);
		// Re-enabling the button is what lets the next enregistrerLaRecette call pass its guard.
		enregistrer.setEnabled(true);
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt)
	{
		// "Enregistrer" et "Nouvel ajout" sont traités par le panneau photo (DragNdropAjout)
		if (evt.getPropertyName().equals("effaceImageAjout"))
		{
			// Only this property name is acted on; events with any other name change nothing.
			panneauImageAjout.setImage(null);
		}
	}

	/*
	 * Getters
	 */
	public static JButton getEnregistrer() {
		return enregistrer;
	}

	public static String getNumeroRecetteAjoutee() {
		return numeroRecetteAjoutee;
	}

	public static JLabel getLblDejaTestee() {
		return lblDejaTestee;
	}

	public static JLabel getLblPasTestee() {
		return lblPasTestee;
	}

	public static JLabel getLblAjoutFavorite() {
		return lblAjoutFavorite;
	}

	public static JLabel getLblEnleveFavorite() {
		return lblEnleveFavorite;
	}

	public static JTextArea getZoneMessageAjout() {
		return zoneMessageAjout;
	}
}
