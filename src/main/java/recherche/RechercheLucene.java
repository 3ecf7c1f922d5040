/*
 * Builds an in-memory Lucene index of every recipe read from the database, then searches it with a
 * query assembled from the search panel's widgets and exposes the matches as a two-column Swing
 * table model. All the work happens in the constructor: it indexes the joined recipe rows, calls
 * InterrogeIndex to fill queryGenerale, runs the search, reports the hit count through
 * PanneauJtabbedPane, and copies each hit's number and name into rowData. InterrogeIndex turns
 * every empty or unchecked criterion into a broad range or a "0 or 1" range, so that each of its
 * eleven clauses can be required. The table-model methods then read and edit rowData.
 */
package recherche;

import bdd.ConnectBaseRecette;

import divers.DeterminerOS;

import galviVik.PanneauJtabbedPane;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.apache.lucene.analysis.fr.FrenchAnalyzer;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.TopScoreDocCollector;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.LockObtainFailedException;
import org.apache.lucene.store.RAMDirectory;
import org.apache.lucene.util.Version;

/**
 * Cette classe sert à la recherche des recettes via le moteur de recherche
 * Lucene
 * 
 */
public class RechercheLucene extends AbstractTableModel {

	/**
	 * These three fields are static, so their values are shared by every instance and each new
	 * search overwrites them.
	 */
	private static final long serialVersionUID = 1L;
	private static ScoreDoc[] hits;
	private static Document d;
	private static Document doc;
	/**
	 * Row being built for the current hit; each one holds the recipe number followed by its name.
	 */
	private Vector<String> vectHits;
	/**
	 * Backing store of the table: one entry per hit, in score order, each holding two strings.
	 */
	private Vector<Vector<String>> rowData = new Vector<Vector<String>>();
	private Query queryGenerale;
	/**
	 * These eleven queries are chained in InterrogeIndex, each one requiring one criterion plus
	 * the next query, so a recipe must satisfy every criterion. They are created once per instance
	 * and only gain clauses.
	 */
	private BooleanQuery query1 = new BooleanQuery();
	private BooleanQuery query2 = new BooleanQuery();
	private BooleanQuery query3 = new BooleanQuery();
	private BooleanQuery query4 = new BooleanQuery();
	private BooleanQuery query5 = new BooleanQuery();
	private BooleanQuery query6 = new BooleanQuery();
	private BooleanQuery query7 = new BooleanQuery();
	private BooleanQuery query8 = new BooleanQuery();
	private BooleanQuery query9 = new BooleanQuery();
	private BooleanQuery query10 = new BooleanQuery();
	private BooleanQuery query11 = new BooleanQuery();
	/**
	 * Kept as a field because the same French analyzer must tokenize both the indexed text and the
	 * parsed query strings, or their terms would not match.
	 */
	private FrenchAnalyzer analyzer;

	/**
	 * La recherche s'effectue dans ce constructeur
	 */
	public RechercheLucene() {
		super();

		ConnectBaseRecette connect = new ConnectBaseRecette();

		Statement stmt = null;
		ResultSet resultatRequeteIndex = null;
		// The inner joins swap each numeric category and origin key for its name, which is what
		// gets indexed; order by 2 sorts the rows on the recipe name.
		String requete = "select Recette.numeroRecette, Recette.nomRecette, nomOrigine, nomOriginePlus,  nomCategorie, nomCategoriePlus, tousIngredients, favorite, dejateste, avecphoto, difficulte, coutrecette, auteur from RECETTE "
				+ "INNER Join Categorie on (Recette.numeroCategorie=Categorie.numeroCategorie)"
				+ " INNER join Sous_Categorie on (Recette.numeroCategoriePlus=Sous_Categorie.numeroCategoriePlus)"
				+ " INNER join Origine on (Recette.numeroOrigine=Origine.numeroOrigine)"
				+ " INNER join Origine_Precise ON (Recette.numeroOriginePlus=Origine_Precise.numeroOriginePlus) order by 2";

		analyzer = new FrenchAnalyzer(Version.LUCENE_34);
		// The index exists only in memory for this instance and is rebuilt from the database for
		// each search.
		Directory directory = new RAMDirectory();

		try {

			// Auto-commit is switched off here and the commit is issued only after the search has
			// finished.
			ConnectBaseRecette.connexionBase.setAutoCommit(false);
			stmt = connect.getConnexionBase().createStatement();
			resultatRequeteIndex = stmt.executeQuery(requete);

			// Creation de l'index
			IndexWriter writer = new IndexWriter(directory, analyzer, true,
					IndexWriter.MaxFieldLength.UNLIMITED);

			// Creation des champs
			while (resultatRequeteIndex.next()) {
				// Each database row becomes one Lucene document, and every field is stored so it
				// can be read back from a hit.
				doc = new Document();
				// The recipe number is indexed without analysis, so it is kept as one exact term.
				doc.add(new Field("numeroRecette",
						resultatRequeteIndex.getString("numeroRecette"),
						Field.Store.YES, Field.Index.NOT_ANALYZED));
				// The text fields are analyzed, so their words are lower-cased and stemmed by the
				// French analyzer just as the query terms are.
				doc.add(new Field("nomRecette",
						resultatRequeteIndex.getString("nomRecette"),
						Field.Store.YES, Field.Index.ANALYZED));
				doc.add(new Field("nomOrigine",
						resultatRequeteIndex.getString("nomOrigine"),
						Field.Store.YES, Field.Index.ANALYZED));
				doc.add(new Field("nomOriginePlus",
						resultatRequeteIndex.getString("nomOriginePlus"),
						Field.Store.YES, Field.Index.ANALYZED));
				doc.add(new Field("nomCategorie",
						resultatRequeteIndex.getString("nomCategorie"),
						Field.Store.YES, Field.Index.ANALYZED));
				doc.add(new Field("nomCategoriePlus",
						resultatRequeteIndex.getString("nomCategoriePlus"),
						Field.Store.YES, Field.Index.ANALYZED));
				doc.add(new Field("tousIngredients",
						resultatRequeteIndex.getString("tousIngredients"),
						Field.Store.YES, Field.Index.ANALYZED));
				// The flag fields favorite, dejateste and avecphoto are matched in InterrogeIndex
				// against the values 0 and 1.
				doc.add(new Field("favorite",
						resultatRequeteIndex.getString("favorite"),
						Field.Store.YES, Field.Index.ANALYZED));
				doc.add(new Field("dejateste",
						resultatRequeteIndex.getString("dejateste"),
						Field.Store.YES, Field.Index.ANALYZED));
				doc.add(new Field("avecphoto",
						resultatRequeteIndex.getString("avecphoto"),
						Field.Store.YES, Field.Index.ANALYZED));
				// Difficulty and cost are matched against the values 1 to 5, or against the range
				// 0 to 5 when no level is chosen.
				doc.add(new Field("difficulte",
						resultatRequeteIndex.getString("difficulte"),
						Field.Store.YES, Field.Index.ANALYZED));
				doc.add(new Field("coutrecette",
						resultatRequeteIndex.getString("coutrecette"),
						Field.Store.YES, Field.Index.ANALYZED));
				writer.addDocument(doc);
			}
			resultatRequeteIndex.close();
			// The writer must be closed before the searcher opens the directory, or the documents
			// just added would not be visible to it.
			writer.close();

			// The query is built from the search panel only after the index is written, and it
			// must exist before the search below. If parsing failed, the user has been warned and
			// an empty query finds no recipe.
			InterrogeIndex();
			if (queryGenerale == null) {
				queryGenerale = new BooleanQuery();
			}

			// Upper bound on the number of hits collected; matches beyond it would not be shown.
			int hitsPerPage = 200000;
			IndexSearcher searcher = new IndexSearcher(directory, true);
			// The collector keeps the best-scoring hits, and topDocs returns them in descending
			// score order.
			TopScoreDocCollector collector = TopScoreDocCollector.create(
					hitsPerPage, true);
			searcher.search(queryGenerale, collector);
			hits = collector.topDocs().scoreDocs;

			// Only one of the three labels is set: none, exactly one, or the count, for example "3
			// recettes correspondent à votre recherche".
			if (hits.length == 0) {
				PanneauJtabbedPane
						.setNbResultat(new JLabel(
								"Aucune recette ne correspond à votre recherche"));
			}
			if (hits.length == 1) {
				PanneauJtabbedPane
						.setNbResultat(new JLabel(
								"Une recette correspond à votre recherche"));
			}
			if (hits.length > 1) {
				PanneauJtabbedPane
						.setNbResultat(new JLabel(
								String.valueOf(hits.length)
										+ " recettes correspondent à votre recherche"));
			}

			// Each hit is loaded from the searcher, and only its stored number and name are copied
			// into a new table row.
			for (int i = 0; i < hits.length; i++) {
				int docId = hits[i].doc;
				d = searcher.doc(docId);

				String numeroRecette = d.get("numeroRecette");

				String nomRecette = d.get("nomRecette");

				vectHits = new Vector<String>();
				vectHits.addElement(numeroRecette);
				vectHits.addElement(nomRecette);
				rowData.addElement(vectHits);

			}
			// The searcher is closed only after every hit has been read from it, since
			// searcher.doc needs it open.
			searcher.close();
			resultatRequeteIndex.close();
			ConnectBaseRecette.connexionBase.commit();
			connect.fermeConnexion();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (CorruptIndexException e) {
			e.printStackTrace();
		} catch (LockObtainFailedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private String recupNomRecette;
	private String recupIngredients;
	private String recupCheckPhoto;
	private String recupCheckATeste;
	private String recupDifficulte;
	private String recupCout;
	/**
	 * Selected indexes of the four combo boxes; -1 means nothing is selected.
	 */
	private int recupCateg, recupCategPrecise, recupOrigine, recupOriginePrecise;
	String auteurRechercheRecette = new String();
	private String recupCheckFavorite = new String();

	/**
	 * Cette méthode sert à interroger l'index
	 */
	public void InterrogeIndex() {

		// The category is parsed without quotes, while the other three selections are quoted.
		recupCateg = PanneauRecherche.getCateg().getSelectedIndex();
		String recupCategItem = (String) PanneauRecherche.getCateg()
				.getSelectedItem();

		recupCategPrecise = PanneauRecherche.getCategPrecise()
				.getSelectedIndex();
		// Like the origin below, the sub-category and the precise origin are wrapped in double
		// quotes, so "Entrées froides" does not match "Entrées chaudes" too.
		String recupCategItemPrecis = "\"" + PanneauRecherche
				.getCategPrecise().getSelectedItem() + "\"";

		recupOrigine = PanneauRecherche.getOrigine().getSelectedIndex();
		String recupOriItem = new StringBuilder("\"")
				.append(PanneauRecherche.getOrigine().getSelectedItem())
				.append("\"").toString();

		recupOriginePrecise = PanneauRecherche.getOriginePrecise()
				.getSelectedIndex();
		String recupOriItemPrecis = "\"" + PanneauRecherche
				.getOriginePrecise().getSelectedItem() + "\"";

		// An empty name gives the range "[0* TO zzz]", so the required name clause ranges over
		// indexed terms rather than asking for a word.
		if (PanneauRecherche.getNomRecette().getText().length() == 0) {
			recupNomRecette = "[0* TO zzz]";

		} else if (PanneauRecherche.getNomRecette().getText().matches(" ")
				| PanneauRecherche.getNomRecette().getText().matches("  ")
				| PanneauRecherche.getNomRecette().getText().matches("   ")
				| PanneauRecherche.getNomRecette().getText().matches("    ")
				| PanneauRecherche.getNomRecette().getText().matches("     ")
				| PanneauRecherche.getNomRecette().getText().matches("      ")) {

			// A name made of one to six spaces only is treated as empty.
			recupNomRecette = "[0* TO zzz]";

		} else {
			// Each word is made required. For example, "tarte pommes" becomes "+tarte +pommes" and
			// "tarte -pommes" becomes "+tarte +-pommes", which the next line turns into "+tarte
			// -pommes" so the word is excluded.
			recupNomRecette = new StringBuilder("+")
					.append(PanneauRecherche.getNomRecette().getText()
							.replace(" ", " +")).toString();
			recupNomRecette = recupNomRecette.replace("+-", "-");
			// Two spaces yield "+tarte + +pommes", and this reduces it to "+tarte +pommes"; a "+"
			// typed by the user yields "++", which the next line reduces.
			recupNomRecette = recupNomRecette.replace("+ +", "+");
			recupNomRecette = recupNomRecette.replace("++", "+");
			recupNomRecette = recupNomRecette.replace("+ +", "+");

		}

		// With no selection, the clause becomes a range over terms from "a*" to "z*" instead of
		// one value.
		if (recupCateg == -1) {
			recupCategItem = "[a* TO z*]";
		}

		if (recupCategPrecise == -1) {
			recupCategItemPrecis = "[a* TO z*]";
		}

		if (recupOrigine == -1) {
			recupOriItem = "[a* TO z*]";
		}

		// The origin "Inconnue" is treated like no selection, so it does not filter the recipes.
		if (recupOriItem.equals("\"Inconnue\"")) {
			recupOriItem = "[a* TO z*]";
		}

		if (recupOriginePrecise == -1) {
			recupOriItemPrecis = "[a* TO z*]";
		}
		if (recupOriItemPrecis.equals("\"Inconnue\"")) {
			recupOriItemPrecis = "[a* TO z*]";
		}

		// The ingredients text follows the same rules as the name, except that a text made only of
		// spaces is not turned into the range.
		if (PanneauRecherche.getIngredient1().getText().length() == 0) {
			recupIngredients = "[0* TO zzz]";

		}

		else {
			recupIngredients = PanneauRecherche.getIngredient1().getText();
			recupIngredients = new StringBuilder("+")
					.append(PanneauRecherche.getIngredient1().getText()
							.replace(" ", " +")).toString();
			recupIngredients = recupIngredients.replace("+-", "-");
			// as for the name, the doubled "+" left by consecutive spaces is collapsed
			recupIngredients = recupIngredients.replace("+ +", "+");
			recupIngredients = recupIngredients.replace("++", "+");
			recupIngredients = recupIngredients.replace("+ +", "+");

		}

		// If the box is checked, only favorites (value 1) match; otherwise both 0 and 1 are
		// accepted.
		if (PanneauRecherche.isBolCheckFavorite()) {
			recupCheckFavorite = "+1";
		} else {
			recupCheckFavorite = "[0 TO 1]";
		}

		// Exactly one box checked selects recipes still to test (0) or already tested (1); both or
		// neither accept either value.
		if ((PanneauRecherche.isBolCheckATester())
				&& !(PanneauRecherche.isBolCheckDejaTestee())) {

			recupCheckATeste = "+0";

		} else if (!(PanneauRecherche.isBolCheckATester())
				&& (PanneauRecherche.isBolCheckDejaTestee())) {
			recupCheckATeste = "+1";
		} else {

			recupCheckATeste = "[0 TO 1]";
		}

		if (PanneauRecherche.isBolCheckAvecPhoto()) {
			recupCheckPhoto = "+1";
		} else {
			recupCheckPhoto = "[0 TO 1]";
		}

		// Zero toques means any difficulty from 0 to 5, and 1 to 5 means that exact level.
		switch (NotationToqueRecherche.getNombreToqueValideRecherche()) {
		case 0:
			recupDifficulte = "[0 TO 5]";
			break;
		case 1:
			recupDifficulte = "1";
			break;
		case 2:
			recupDifficulte = "2";
			break;
		case 3:
			recupDifficulte = "3";
			break;
		case 4:
			recupDifficulte = "4";
			break;
		case 5:
			recupDifficulte = "5";
			break;

		}

		// The euro count follows the same rule as the toques: 0 means any cost, and 1 to 5 means
		// that exact cost.
		switch (NotationEuroRecherche.getNombreEuroValideRecherche()) {
		case 0:
			recupCout = "[0 TO 5]";
			break;
		case 1:
			recupCout = "1";
			break;
		case 2:
			recupCout = "2";
			break;
		case 3:
			recupCout = "3";
			break;
		case 4:
			recupCout = "4";
			break;
		case 5:
			recupCout = "5";
			break;

		}

		try {
			// Each criterion is parsed against its own field with the same analyzer as the index,
			// and a syntax error in any of them skips the whole chain.
			Query queryNomRecette = new QueryParser(Version.LUCENE_34,
					"nomRecette", analyzer).parse(recupNomRecette);
			Query queryCategorie = new QueryParser(Version.LUCENE_34,
					"nomCategorie", analyzer).parse(recupCategItem);
			Query queryCategoriePlus = new QueryParser(Version.LUCENE_34,
					"nomCategoriePlus", analyzer).parse(recupCategItemPrecis);
			Query queryOrigine = new QueryParser(Version.LUCENE_34,
					"nomOrigine", analyzer).parse(recupOriItem);
			Query queryOriginePlus = new QueryParser(Version.LUCENE_34,
					"nomOriginePlus", analyzer).parse(recupOriItemPrecis);

			Query queryIngredients = new QueryParser(Version.LUCENE_34,
					"tousIngredients", analyzer).parse(recupIngredients);
			Query queryFavorite = new QueryParser(Version.LUCENE_34,
					"favorite", analyzer).parse(recupCheckFavorite);
			Query queryATeste = new QueryParser(Version.LUCENE_34, "dejateste",
					analyzer).parse(recupCheckATeste);
			Query queryAvecPhoto = new QueryParser(Version.LUCENE_34,
					"avecphoto", analyzer).parse(recupCheckPhoto);
			Query queryDifficulte = new QueryParser(Version.LUCENE_34,
					"difficulte", analyzer).parse(recupDifficulte);
			Query queryCout = new QueryParser(Version.LUCENE_34,
					"coutrecette", analyzer).parse(recupCout);

			// The chain is built from the innermost query outwards: query11 holds the cost, and
			// each outer query adds one criterion and requires the previous query, until query1
			// requires all eleven.
			query11.add(queryCout, BooleanClause.Occur.MUST);
			query10.add(queryDifficulte, BooleanClause.Occur.MUST);
			query10.add(query11, BooleanClause.Occur.MUST);
			query9.add(queryAvecPhoto, BooleanClause.Occur.MUST);
			query9.add(query10, BooleanClause.Occur.MUST);
			query8.add(queryATeste, BooleanClause.Occur.MUST);
			query8.add(query9, BooleanClause.Occur.MUST);
			query7.add(queryFavorite, BooleanClause.Occur.MUST);
			query7.add(query8, BooleanClause.Occur.MUST);
			query6.add(queryIngredients, BooleanClause.Occur.MUST);
			query6.add(query7, BooleanClause.Occur.MUST);
			query5.add(queryOriginePlus, BooleanClause.Occur.MUST);
			query5.add(query6, BooleanClause.Occur.MUST);
			query4.add(queryOrigine, BooleanClause.Occur.MUST);
			query4.add(query5, BooleanClause.Occur.MUST);
			query3.add(queryCategoriePlus, BooleanClause.Occur.MUST);
			query3.add(query4, BooleanClause.Occur.MUST);
			query2.add(queryCategorie, BooleanClause.Occur.MUST);
			query2.add(query3, BooleanClause.Occur.MUST);
			query1.add(queryNomRecette, BooleanClause.Occur.MUST);
			query1.add(query2, BooleanClause.Occur.MUST);

			// queryGenerale is set only here, so it stays null when parsing fails.
			queryGenerale = query1;

		}

		catch (ParseException e) {
			e.printStackTrace();

			// The warning icon is loaded from the image directory that DeterminerOS gives for the
			// platform.
			Icon image = new ImageIcon(new StringBuilder(
					String.valueOf(DeterminerOS.cheminImage())).append(
					"/Thunderbird.png").toString());
			// The dialog lists the inputs that make the parser fail; the search then goes on with
			// the empty query the constructor supplies.
			JOptionPane
					.showMessageDialog(
							null,// parent
							"Il y a une erreur dans la saisie de votre recherche!!! \n"
									+ "Les champs du nom de la recette et des ingrédients "
									+ "ne peuvent pas comporter :\n"
									+ "- Un ou des espaces en fin ou en début de requête.\n"
									+ "- Un * en début de requête.\n"
									+ "- Des parenthèses (), des crochets[] ou des accolades {} vides.",
							"AVERTISSEMENT!", JOptionPane.WARNING_MESSAGE,
							image);

		}

	}

	/*
	 * Les methodes déclarées ci-dessous servent à définir le nombre de colonnes
	 * de notre JTable, le nombre de lignes ainsi que les autres methodes afin
	 * d'alimenter notre Jtable et de porter la valeur dans les differentes
	 * colonnes ainsi que de pouvoir ajouter d'autres lignes
	 */
	@Override
	public int getColumnCount() {
		// The two columns are the recipe number and the recipe name, in the order each row vector
		// holds them.
		int i = 2;
		return i;
	}

	@Override
	public int getRowCount() {
		int i = 0;
		// The row count follows rowData, so it changes with addRow and removeRow.
		i = rowData.size();
		return i;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		Object value = null;
		// A row index past the end returns null instead of throwing; a column index above 1 is not
		// checked.
		if (rowIndex < rowData.size()) {
			value = rowData.get(rowIndex).get(columnIndex);
		}
		return value;
	}

	@Override
	public void setValueAt(Object value, int row, int col) {
		((Vector) rowData.elementAt(row)).setElementAt(value, col);
		// Writes into the stored row vector and then notifies listeners so that the displayed cell
		// is redrawn.
		fireTableCellUpdated(row, col);
	}

	/**
	 * Tells a JTable showing this model that the row was removed.
	 */
	public void removeRow(int row) {
		// The rows after the removed one move up by one index.
		rowData.removeElementAt(row);
		fireTableRowsDeleted(row, row);
	}

	/**
	 * @param table
	 *            Cette méthode sert à trier le contenu de la jTable en fonction
	 *            de son entête de colonnes
	 */
	public void trier(JTable table) {
		// The sorter is built on the table's own model; clicking a column header then sorts the
		// view, while rowData keeps its order.
		TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(
				table.getModel());
		table.setRowSorter(sorter);

	}

	/*
	 * Cette méthode sert à ajouter une nouvelle ligne à notre AbstractTableModel
	 */
	public void addRow(Vector row, JTable table) {
		// The row is appended and the whole table is refreshed; the table argument is not used.
		rowData.add(row);
		fireTableDataChanged();
	}

}
