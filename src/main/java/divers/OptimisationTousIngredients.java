/*
 * Reduces a free-text French ingredient list to the words that name ingredients. It replaces
 * punctuation, digits, line breaks, measuring units, container names, size and preparation words
 * and common grammar words with spaces, then shrinks runs of spaces. enleveMotsInutiles writes its
 * result into the public static field tousLesIngredients; getTousLesIngredients returns that field
 * and setTousLesIngrédients overwrites it directly, so a caller runs the cleaning first and reads
 * the field afterwards, and each new call replaces the previous result. Words are removed only
 * when a space stands on both sides, so the punctuation and digit passes must run first to turn
 * separators into spaces.
 */
package divers;

/**
 * Holds no instance state: the one field and all three methods are static, so every caller shares
 * the same stored result.
 */
public class OptimisationTousIngredients {

	//Attribut
	public static String tousLesIngredients;
	
	//Fonction qui supprime les mots inutiles ds les ingredients
	public static void enleveMotsInutiles(String lesIngredients) {
		// Works as a fixed chain of String.replace and replaceAll calls, each returning a new
		// string that is stored back into the shared field, so the argument itself is never
		// changed. A null argument sets the field to null and then fails with a
		// NullPointerException on the next line. An empty string matches no pattern and stays
		// empty. Matching is case-sensitive and the ends of the string are never trimmed, so a
		// stop word at the very start or end, with no space on one side, survives.
		tousLesIngredients = lesIngredients;
		//Debut du nettoyage
		tousLesIngredients = tousLesIngredients.replace("'", " ");
		tousLesIngredients = tousLesIngredients.replace("\"", " ");
		// Runs of three dots are handled before single dots, so "etc..." leaves one space instead
		// of three.
		tousLesIngredients = tousLesIngredients.replace("...", " ");
		// Decimal points also become spaces here, so "1.5" turns into "1 5" and then into blanks
		// once the digit passes run.
		tousLesIngredients = tousLesIngredients.replace(".", " ");
		// The ampersand is removed only when it stands between spaces; "sel & poivre" becomes "sel
		// poivre", while "sel&poivre" is left untouched.
		tousLesIngredients = tousLesIngredients.replace(" & ", " ");
		tousLesIngredients = tousLesIngredients.replace("?", " ");
		tousLesIngredients = tousLesIngredients.replace("!", " ");
		tousLesIngredients = tousLesIngredients.replace("§", " ");
		tousLesIngredients = tousLesIngredients.replace("@", " ");
		tousLesIngredients = tousLesIngredients.replace("#", " ");
		tousLesIngredients = tousLesIngredients.replace("<", " ");
		tousLesIngredients = tousLesIngredients.replace(">", " ");
		tousLesIngredients = tousLesIngredients.replace(":", " ");
		tousLesIngredients = tousLesIngredients.replace(";", " ");
		tousLesIngredients = tousLesIngredients.replace(",", " ");
		tousLesIngredients = tousLesIngredients.replace("(", " ");
		tousLesIngredients = tousLesIngredients.replace(")", " ");
		tousLesIngredients = tousLesIngredients.replace("-", " ");
		tousLesIngredients = tousLesIngredients.replace("_", " ");
		tousLesIngredients = tousLesIngredients.replace("/", " ");
		tousLesIngredients = tousLesIngredients.replace("+", " ");
		tousLesIngredients = tousLesIngredients.replace("=", " ");
		tousLesIngredients = tousLesIngredients.replace("*", " ");
		tousLesIngredients = tousLesIngredients.replace("%", " ");
		tousLesIngredients = tousLesIngredients.replace("$", " ");
		tousLesIngredients = tousLesIngredients.replace("€", " ");
		tousLesIngredients = tousLesIngredients.replace("£", " ");
		// This is a regular expression, so any run of carriage returns and line feeds, such as a
		// Windows line ending or a blank line, becomes a single space. The break between two
		// ingredient lines therefore works as a word boundary for the later space-delimited
		// matches.
		tousLesIngredients = tousLesIngredients.replaceAll("[\n\r]+", " ");
		// Each single-digit pattern has no regex metacharacters, so replaceAll behaves like a
		// literal replace here. Quantities become blanks: "250 g de farine" turns into four spaces
		// followed by "g de farine", which the unit and stop-word passes below then strip.
		tousLesIngredients = tousLesIngredients.replaceAll("0", " ");
		tousLesIngredients = tousLesIngredients.replaceAll("1", " ");
		tousLesIngredients = tousLesIngredients.replaceAll("2", " ");
		tousLesIngredients = tousLesIngredients.replaceAll("3", " ");
		tousLesIngredients = tousLesIngredients.replaceAll("4", " ");
		tousLesIngredients = tousLesIngredients.replaceAll("5", " ");
		tousLesIngredients = tousLesIngredients.replaceAll("6", " ");
		tousLesIngredients = tousLesIngredients.replaceAll("7", " ");
		tousLesIngredients = tousLesIngredients.replaceAll("8", " ");
		tousLesIngredients = tousLesIngredients.replaceAll("9", " ");
		// The fraction sign is also blanked, so a quantity such as "¼ litre" leaves only spaces in
		// front of "litre", which is removed later.
		tousLesIngredients = tousLesIngredients.replaceAll("¼", " ");

		// This is a single pass over non-overlapping pairs, so it halves runs of spaces rather
		// than collapsing them. Four spaces become two, and three become two. In the "250 g de
		// farine" example, the four spaces before "g" shrink to two, which still leaves the space
		// that " g " needs to match.
		tousLesIngredients = tousLesIngredients.replace("  ", " "); //Au cas ou on a enlevé des nombres qui ont crée un ++ espace
		tousLesIngredients = tousLesIngredients.replaceAll(" d'", " ");
		//Fin du nettoyage de base
		//Suppression des mots inutiles de l'ensemble de tous les ingredients
		tousLesIngredients = tousLesIngredients.replaceAll(" verres à liqueur ", " ");
		tousLesIngredients = tousLesIngredients.replace(" verre à liqueur ", " ");
		tousLesIngredients = tousLesIngredients.replace(" verre à moutarde ", " ");
		tousLesIngredients = tousLesIngredients.replace(" verres à moutarde ", " ");
		tousLesIngredients = tousLesIngredients.replace(" verres à vin ", " ");
		tousLesIngredients = tousLesIngredients.replace(" verre à vin ", " ");
		tousLesIngredients = tousLesIngredients.replace(" cuillères à café ", " ");
		tousLesIngredients = tousLesIngredients.replace(" cuillère à café ", " ");
		tousLesIngredients = tousLesIngredients.replace(" cuillères à dessert ", " ");
		tousLesIngredients = tousLesIngredients.replace(" cuillère à dessert ", " ");

		tousLesIngredients = tousLesIngredients.replace(" cuillères à soupe ", " ");
		tousLesIngredients = tousLesIngredients.replace(" cuillère à soupe ", " ");
		// The bare spoon words come after every "cuillère à ..." phrase, so the longer phrases
		// have already been removed whole by this point.
		tousLesIngredients = tousLesIngredients.replace(" cuillère ", " ");
		tousLesIngredients = tousLesIngredients.replace(" cuillères ", " ");

		// Abbreviations are matched as whole words between spaces, so "cc" and "cs" inside longer
		// words are kept.
		tousLesIngredients = tousLesIngredients.replaceAll(" cc ", " ");
		tousLesIngredients = tousLesIngredients.replaceAll(" cs ", " ");
		tousLesIngredients = tousLesIngredients.replace(" pointe de couteau ", " ");
		tousLesIngredients = tousLesIngredients.replace(" pointes de couteau ", " ");
		tousLesIngredients = tousLesIngredients.replace(" tasses à café ", " ");
		tousLesIngredients = tousLesIngredients.replace(" tasse à café ", " ");
		tousLesIngredients = tousLesIngredients.replace(" tasse à déjeuner ", " ");
		tousLesIngredients = tousLesIngredients.replace(" tasses à déjeuner ", " ");
		tousLesIngredients = tousLesIngredients.replace(" preparation ", " ");
		tousLesIngredients = tousLesIngredients.replace(" soupe ", " "); //Attention a ne pas supprimer touts les ingredients ayant le mot soupe dedans

		// With the digits already blanked, "20 ml de lait" has reached "ml de lait" behind some
		// spaces, and this pass drops "ml". The later " de " pass then leaves "lait".
		tousLesIngredients = tousLesIngredients.replaceAll(" ml ", " ");


		// Grammar words are removed one word at a time. Because replace consumes the trailing
		// space of each match, a word repeated back to back loses only its first copy in one pass:
		// " de de " becomes " de ". Only lowercase forms match, so a capitalised "De" stays.
		tousLesIngredients = tousLesIngredients.replace(" de ", " ");
		tousLesIngredients = tousLesIngredients.replace(" du ", " ");
		tousLesIngredients = tousLesIngredients.replace(" à ", " ");
		// Uppercase "L" for litres is handled here, and lowercase " l " is handled much further
		// down, because matching is case-sensitive.
		tousLesIngredients = tousLesIngredients.replace(" L ", " ");
		tousLesIngredients = tousLesIngredients.replace(" litre ", " ");
		tousLesIngredients = tousLesIngredients.replace(" litres ", " ");
		tousLesIngredients = tousLesIngredients.replace(" mieux ", " ");
		tousLesIngredients = tousLesIngredients.replace(" elle ", " ");
		tousLesIngredients = tousLesIngredients.replace(" il ", " ");
		tousLesIngredients = tousLesIngredients.replace(" on ", " ");
		tousLesIngredients = tousLesIngredients.replace(" je ", " ");
		tousLesIngredients = tousLesIngredients.replace(" tu ", " ");
		tousLesIngredients = tousLesIngredients.replace(" nous ", " ");
		tousLesIngredients = tousLesIngredients.replace(" vous ", " ");
		tousLesIngredients = tousLesIngredients.replace(" ils ", " ");
		tousLesIngredients = tousLesIngredients.replace(" elles ", " ");
		tousLesIngredients = tousLesIngredients.replace(" ça ", " ");
		tousLesIngredients = tousLesIngredients.replace(" c'", " ");
		tousLesIngredients = tousLesIngredients.replace(" c ", " ");
		tousLesIngredients = tousLesIngredients.replace(" c'est ", " ");
		tousLesIngredients = tousLesIngredients.replace(" ma ", " ");
		tousLesIngredients = tousLesIngredients.replace(" mon ", " ");
		tousLesIngredients = tousLesIngredients.replace(" mes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" ton ", " ");
		tousLesIngredients = tousLesIngredients.replace(" ta ", " ");
		tousLesIngredients = tousLesIngredients.replace(" tes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" ce ", " ");
		tousLesIngredients = tousLesIngredients.replace(" cette ", " ");
		tousLesIngredients = tousLesIngredients.replace(" ces ", " ");
		tousLesIngredients = tousLesIngredients.replace(" ses ", " ");
		tousLesIngredients = tousLesIngredients.replace(" son ", " ");
		tousLesIngredients = tousLesIngredients.replace(" sa ", " ");
		tousLesIngredients = tousLesIngredients.replace(" se ", " ");
		tousLesIngredients = tousLesIngredients.replace(" votre ", " ");
		tousLesIngredients = tousLesIngredients.replace(" vos ", " ");
		tousLesIngredients = tousLesIngredients.replace(" mais ", " ");
		tousLesIngredients = tousLesIngredients.replace(" ainsi ", " ");
		tousLesIngredients = tousLesIngredients.replace(" pourquoi ", " ");
		tousLesIngredients = tousLesIngredients.replace(" avoir ", " ");
		tousLesIngredients = tousLesIngredients.replace(" être ", " ");
		tousLesIngredients = tousLesIngredients.replace(" car ", " ");
		tousLesIngredients = tousLesIngredients.replace(" où ", " ");
		// " ou " is replaced again further down. That second pass removes a copy the first one
		// leaves behind, so "sel ou ou poivre" becomes "sel ou poivre" here and "sel poivre"
		// there.
		tousLesIngredients = tousLesIngredients.replace(" ou ", " ");
		tousLesIngredients = tousLesIngredients.replace(" donc ", " ");
		tousLesIngredients = tousLesIngredients.replace(" or ", " ");
		tousLesIngredients = tousLesIngredients.replace(" ni ", " ");
		tousLesIngredients = tousLesIngredients.replace(" au ", " ");
		tousLesIngredients = tousLesIngredients.replace(" pas ", " ");
		tousLesIngredients = tousLesIngredients.replace(" n'", " ");
		// This lone "d" comes from the apostrophe pass at the top: " d'huile" has become " d
		// huile" and ends up here as " huile".
		tousLesIngredients = tousLesIngredients.replace(" d ", " ");


		// Articles are removed after the longer unit phrases that contain them have already gone,
		// so no article removal here can split a phrase that is still waiting to be matched.
		tousLesIngredients = tousLesIngredients.replace(" le ", " ");
		tousLesIngredients = tousLesIngredients.replace(" la ", " ");
		tousLesIngredients = tousLesIngredients.replace(" les ", " ");
		tousLesIngredients = tousLesIngredients.replace(" des ", " ");
		tousLesIngredients = tousLesIngredients.replace(" un ", " ");
		tousLesIngredients = tousLesIngredients.replace(" une ", " ");
		tousLesIngredients = tousLesIngredients.replace(" ça ", " ");
		// Container and portion names are listed in both singular and plural, because each pass
		// matches one exact spelling between spaces and "barquette" does not match inside
		// "barquettes".
		tousLesIngredients = tousLesIngredients.replace(" barquettes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" barquette ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bols ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bol ", " ");
		tousLesIngredients = tousLesIngredients.replace(" moyens ", " ");
		tousLesIngredients = tousLesIngredients.replace(" moyen ", " ");
		tousLesIngredients = tousLesIngredients.replace(" moyenne ", " ");
		tousLesIngredients = tousLesIngredients.replace(" moyennes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" grandes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" grands ", " ");
		tousLesIngredients = tousLesIngredients.replace(" grande ", " ");
		tousLesIngredients = tousLesIngredients.replace(" grand ", " ");
		tousLesIngredients = tousLesIngredients.replace(" petit ", " ");
		tousLesIngredients = tousLesIngredients.replace(" petits ", " ");
		tousLesIngredients = tousLesIngredients.replace(" petites ", " ");
		tousLesIngredients = tousLesIngredients.replace(" petite ", " ");
		tousLesIngredients = tousLesIngredients.replace(" gros ", " ");
		tousLesIngredients = tousLesIngredients.replace(" grosse ", " ");
		tousLesIngredients = tousLesIngredients.replace(" grosses ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bottes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" botte ", " ");
		tousLesIngredients = tousLesIngredients.replace(" boules ", " ");
		tousLesIngredients = tousLesIngredients.replace(" boule ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bouquet ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bouquets ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bouteilles ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bouteille ", " ");
		tousLesIngredients = tousLesIngredients.replace(" boîte ", " ");
		tousLesIngredients = tousLesIngredients.replace(" boîtes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" branches ", " ");
		tousLesIngredients = tousLesIngredients.replace(" branche ", " ");
		tousLesIngredients = tousLesIngredients.replace(" brins ", " ");
		tousLesIngredients = tousLesIngredients.replace(" brin ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bulbes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bulbe ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bâtons ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bâton ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bûches ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bûche ", " ");
		tousLesIngredients = tousLesIngredients.replace(" carrés ", " ");
		tousLesIngredients = tousLesIngredients.replace(" carré ", " ");
		// Metric abbreviations are matched in lowercase only. Once digits are blanked, "50 cl"
		// leaves "cl" between spaces, so it matches here.
		tousLesIngredients = tousLesIngredients.replace(" cg ", " ");
		tousLesIngredients = tousLesIngredients.replaceAll(" cl ", " ");
		tousLesIngredients = tousLesIngredients.replace(" cube ", " ");
		tousLesIngredients = tousLesIngredients.replace(" cubes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" dag ", " ");
		tousLesIngredients = tousLesIngredients.replace(" dal ", " ");
		tousLesIngredients = tousLesIngredients.replace(" dé ", " ");
		tousLesIngredients = tousLesIngredients.replace(" dés ", " ");
		tousLesIngredients = tousLesIngredients.replace(" dg ", " ");
		tousLesIngredients = tousLesIngredients.replace(" dl ", " ");
		tousLesIngredients = tousLesIngredients.replace(" doses ", " ");
		tousLesIngredients = tousLesIngredients.replace(" dose ", " ");
		tousLesIngredients = tousLesIngredients.replace(" dosettes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" dosette ", " ");
		// The single-letter gram unit is removed here. Continuing the example, "  g farine",
		// reached after " de " was dropped, becomes "  farine", and the final space-shrinking
		// passes leave " farine".
		tousLesIngredients = tousLesIngredients.replace(" g ", " ");
		tousLesIngredients = tousLesIngredients.replace(" gr ", " ");
		tousLesIngredients = tousLesIngredients.replace(" gramme ", " ");
		tousLesIngredients = tousLesIngredients.replace(" grammes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" gallon ", " ");
		tousLesIngredients = tousLesIngredients.replace(" gallons ", " ");
		tousLesIngredients = tousLesIngredients.replace(" feuilles ", " ");
		tousLesIngredients = tousLesIngredients.replace(" feuille ", " ");
		tousLesIngredients = tousLesIngredients.replace(" gouttes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" goutte ", " ");
		// Plain " verres " and " verre " come after the "verre à ..." phrases at the top, so those
		// phrases are already gone when these words are stripped.
		tousLesIngredients = tousLesIngredients.replace(" verres ", " ");
		tousLesIngredients = tousLesIngredients.replace(" verre ", " ");
		tousLesIngredients = tousLesIngredients.replace(" hg ", " ");
		tousLesIngredients = tousLesIngredients.replace(" kg ", " ");
		tousLesIngredients = tousLesIngredients.replace(" mesures ", " ");
		tousLesIngredients = tousLesIngredients.replace(" mesure ", " ");
		tousLesIngredients = tousLesIngredients.replace(" mg ", " ");
		tousLesIngredients = tousLesIngredients.replace(" ml ", " ");
		tousLesIngredients = tousLesIngredients.replace(" morceaux ", " ");
		tousLesIngredients = tousLesIngredients.replace(" morceau ", " ");
		tousLesIngredients = tousLesIngredients.replace(" pincées ", " ");
		tousLesIngredients = tousLesIngredients.replace(" pincée ", " ");
		tousLesIngredients = tousLesIngredients.replace(" pintes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" pinte ", " ");
		tousLesIngredients = tousLesIngredients.replace(" poignées ", " ");
		tousLesIngredients = tousLesIngredients.replace(" poignée ", " ");
		tousLesIngredients = tousLesIngredients.replace(" portions ", " ");
		tousLesIngredients = tousLesIngredients.replace(" portion ", " ");
		tousLesIngredients = tousLesIngredients.replace(" pot ", " ");
		tousLesIngredients = tousLesIngredients.replace(" pots ", " ");
		tousLesIngredients = tousLesIngredients.replace(" quartiers ", " ");
		tousLesIngredients = tousLesIngredients.replace(" quartier ", " ");
		tousLesIngredients = tousLesIngredients.replace(" rondelles ", " ");
		tousLesIngredients = tousLesIngredients.replace(" rondelle ", " ");
		tousLesIngredients = tousLesIngredients.replace(" rouleaux ", " ");
		tousLesIngredients = tousLesIngredients.replace(" rouleau ", " ");
		tousLesIngredients = tousLesIngredients.replace(" sachets ", " ");
		tousLesIngredients = tousLesIngredients.replace(" sachet ", " ");
		tousLesIngredients = tousLesIngredients.replace(" tablettes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" tablette ", " ");
		tousLesIngredients = tousLesIngredients.replace(" tasses ", " ");
		tousLesIngredients = tousLesIngredients.replace(" tasse ", " ");
		tousLesIngredients = tousLesIngredients.replace(" tige ", " ");
		tousLesIngredients = tousLesIngredients.replace(" tiges ", " ");
		tousLesIngredients = tousLesIngredients.replace(" traits ", " ");
		tousLesIngredients = tousLesIngredients.replace(" trait ", " ");
		tousLesIngredients = tousLesIngredients.replace(" tranches ", " ");
		tousLesIngredients = tousLesIngredients.replace(" tranche ", " ");
		// Thickness adjectives are removed in every gender and number form, each as its own exact
		// word between spaces.
		tousLesIngredients = tousLesIngredients.replace(" fines ", " ");
		tousLesIngredients = tousLesIngredients.replace(" fins ", " ");
		tousLesIngredients = tousLesIngredients.replace(" fine ", " ");
		tousLesIngredients = tousLesIngredients.replace(" fin ", " ");
		tousLesIngredients = tousLesIngredients.replace(" épaisses ", " ");
		tousLesIngredients = tousLesIngredients.replace(" épaisse ", " ");
		tousLesIngredients = tousLesIngredients.replace(" épais ", " ");
		tousLesIngredients = tousLesIngredients.replace(" tête ", " ");
		tousLesIngredients = tousLesIngredients.replace(" têtes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" zestes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" zeste ", " ");
		// The degree sign is not in the punctuation list, so a temperature such as "180°C "
		// becomes spaces followed by "°C ", and this pass removes it because the blanked digits
		// supply the leading space.
		tousLesIngredients = tousLesIngredients.replace(" °C ", " ");
		tousLesIngredients = tousLesIngredients.replace(" °F ", " ");

		tousLesIngredients = tousLesIngredients.replace(" sinon ", " ");

		// Single capital and lowercase letters left over from abbreviations are removed only when
		// standing alone between spaces.
		tousLesIngredients = tousLesIngredients.replace(" l ", " ");
		tousLesIngredients = tousLesIngredients.replace(" A ", " ");

		tousLesIngredients = tousLesIngredients.replace(" voir ", " ");


		tousLesIngredients = tousLesIngredients.replace(" variante ", " ");
		tousLesIngredients = tousLesIngredients.replace(" cuire ", " ");


		tousLesIngredients = tousLesIngredients.replace(" bon ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bons ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bonne ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bonnes ", " ");
		// This repeats the earlier " ou " pass. Removing words in between can also bring two
		// matches next to each other, and this pass catches them.
		tousLesIngredients = tousLesIngredients.replace(" ou ", " ");
		tousLesIngredients = tousLesIngredients.replace(" et ", " ");
		tousLesIngredients = tousLesIngredients.replace(" servira ", " ");
		tousLesIngredients = tousLesIngredients.replace(" ingrédients ", " ");
		tousLesIngredients = tousLesIngredients.replace(" ingrédient ", " ");
		tousLesIngredients = tousLesIngredients.replace(" allonger ", " ");
		tousLesIngredients = tousLesIngredients.replace(" compact ", " ");
		tousLesIngredients = tousLesIngredients.replace(" pour ", " ");
		// Unlike the other patterns, this one has no leading space, so it catches "Pour" at the
		// very start of the string. It also removes "Pour " wherever it follows another character.
		tousLesIngredients = tousLesIngredients.replace("Pour ", " ");
		tousLesIngredients = tousLesIngredients.replace(" personnes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" personne ", " ");
		tousLesIngredients = tousLesIngredients.replace(" en ", " ");
		tousLesIngredients = tousLesIngredients.replace(" fonction ", " ");
		tousLesIngredients = tousLesIngredients.replace(" pas ", " ");
		tousLesIngredients = tousLesIngredients.replace(" appétit ", " ");
		// The spoon words are removed a second time here, along with the "cuillerée" forms, so
		// copies left adjacent by earlier removals are caught.
		tousLesIngredients = tousLesIngredients.replace(" cuillère ", " ");
		tousLesIngredients = tousLesIngredients.replace(" cuillères ", " ");
		tousLesIngredients = tousLesIngredients.replace(" cuillerée ", " ");
		tousLesIngredients = tousLesIngredients.replace(" cuillerées ", " ");
		tousLesIngredients = tousLesIngredients.replace(" avec ", " ");

		tousLesIngredients = tousLesIngredients.replace(" biscuits ", " ");
		tousLesIngredients = tousLesIngredients.replace(" biscuit ", " ");
		tousLesIngredients = tousLesIngredients.replace(" cristaux ", " ");


		// Capital "T" is removed as a standalone word. With digits already blanked, "T" followed
		// by a number is left alone between spaces.
		tousLesIngredients = tousLesIngredients.replace(" T ", " ");
		tousLesIngredients = tousLesIngredients.replace(" type ", " ");
		tousLesIngredients = tousLesIngredients.replace(" dilue ", " ");
		tousLesIngredients = tousLesIngredients.replace(" plus ", " ");
		tousLesIngredients = tousLesIngredients.replace(" moins ", " ");
		tousLesIngredients = tousLesIngredients.replace(" plat ", " ");
		tousLesIngredients = tousLesIngredients.replace(" épicé ", " ");
		tousLesIngredients = tousLesIngredients.replace(" demi ", " ");

		// Cutting, slicing, peeling and shelling words are stripped in their infinitive and
		// participle forms, listed separately because each call matches one exact spelling.
		tousLesIngredients = tousLesIngredients.replace(" couper ", " ");
		tousLesIngredients = tousLesIngredients.replace(" coupé ", " ");
		tousLesIngredients = tousLesIngredients.replace(" coupés ", " ");
		tousLesIngredients = tousLesIngredients.replace(" coupées ", " ");
		tousLesIngredients = tousLesIngredients.replace(" coupée ", " ");
		tousLesIngredients = tousLesIngredients.replace(" quartier ", " ");
		tousLesIngredients = tousLesIngredients.replace(" quartiers ", " ");
		tousLesIngredients = tousLesIngredients.replace(" émincées ", " ");
		tousLesIngredients = tousLesIngredients.replace(" émincés ", " ");
		tousLesIngredients = tousLesIngredients.replace(" émincé ", " ");
		tousLesIngredients = tousLesIngredients.replace(" émincée ", " ");
		tousLesIngredients = tousLesIngredients.replace(" émincer ", " ");
		tousLesIngredients = tousLesIngredients.replace(" décortiquées ", " ");
		tousLesIngredients = tousLesIngredients.replace(" décortiqués ", " ");
		tousLesIngredients = tousLesIngredients.replace(" décortiquée ", " ");
		tousLesIngredients = tousLesIngredients.replace(" décortiqué ", " ");
		tousLesIngredients = tousLesIngredients.replace(" décortiquer ", " ");
		tousLesIngredients = tousLesIngredients.replace(" éplucher ", " ");
		tousLesIngredients = tousLesIngredients.replace(" épluchée ", " ");
		tousLesIngredients = tousLesIngredients.replace(" épluchées ", " ");
		tousLesIngredients = tousLesIngredients.replace(" épluchés ", " ");
		tousLesIngredients = tousLesIngredients.replace(" épluché ", " ");
		tousLesIngredients = tousLesIngredients.replace(" tout ", " ");
		tousLesIngredients = tousLesIngredients.replace(" toute ", " ");
		tousLesIngredients = tousLesIngredients.replace(" toutes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" tous ", " ");
		
		// replaceAll with plain words behaves like replace. The same two words are removed again
		// further down, which also removes a second copy left behind when two were adjacent.
		tousLesIngredients = tousLesIngredients.replaceAll(" quelque ", " ");
		tousLesIngredients = tousLesIngredients.replaceAll(" quelques ", " ");
		tousLesIngredients = tousLesIngredients.replace(" quels ", " ");
		tousLesIngredients = tousLesIngredients.replace(" quel ", " ");
		tousLesIngredients = tousLesIngredients.replace(" quelle ", " ");
		tousLesIngredients = tousLesIngredients.replace(" quelles ", " ");

		// "fine" and "fines" were already removed above. This pass catches copies that have since
		// become space-delimited, and "finement" is new here.
		tousLesIngredients = tousLesIngredients.replace(" fine ", " ");
		tousLesIngredients = tousLesIngredients.replace(" fines ", " ");
		tousLesIngredients = tousLesIngredients.replace(" finement ", " ");


		tousLesIngredients = tousLesIngredients.replace(" belle ", " ");
		tousLesIngredients = tousLesIngredients.replace(" belles ", " ");
		tousLesIngredients = tousLesIngredients.replace(" beau ", " ");
		tousLesIngredients = tousLesIngredients.replace(" beaux ", " ");
		tousLesIngredients = tousLesIngredients.replace(" environ ", " ");

		// Words describing a level or heaped measure, and counting words such as "dizaine", are
		// dropped because they describe amounts, not ingredients.
		tousLesIngredients = tousLesIngredients.replace(" arasée ", " ");
		tousLesIngredients = tousLesIngredients.replace(" arasées ", " ");
		tousLesIngredients = tousLesIngredients.replace(" arasés ", " ");
		tousLesIngredients = tousLesIngredients.replace(" arasé ", " ");
		tousLesIngredients = tousLesIngredients.replace(" dizaine ", " ");
		tousLesIngredients = tousLesIngredients.replace(" douzaine ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bébé ", " ");
		tousLesIngredients = tousLesIngredients.replace(" lamelle ", " ");
		tousLesIngredients = tousLesIngredients.replace(" lamelles ", " ");
		tousLesIngredients = tousLesIngredients.replace(" suite ", " ");

		tousLesIngredients = tousLesIngredients.replace(" cuil ", " ");
		// Cooking-state participles are removed in all four gender and number forms.
		tousLesIngredients = tousLesIngredients.replace(" bouilli ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bouillie ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bouillis ", " ");
		tousLesIngredients = tousLesIngredients.replace(" bouillies ", " ");
		
		tousLesIngredients = tousLesIngredients.replace(" pressé ", " ");
		tousLesIngredients = tousLesIngredients.replace(" pressés ", " ");
		tousLesIngredients = tousLesIngredients.replace(" pressée ", " ");
		tousLesIngredients = tousLesIngredients.replace(" pressées ", " ");
		
		// Grain, seed and clove words go here, so "gousse d'ail", after the apostrophe and " d "
		// passes, ends up as "ail".
		tousLesIngredients = tousLesIngredients.replace(" grain ", " ");
		tousLesIngredients = tousLesIngredients.replace(" graines ", " ");
		tousLesIngredients = tousLesIngredients.replace(" graine ", " ");
		tousLesIngredients = tousLesIngredients.replace(" grains ", " ");
		tousLesIngredients = tousLesIngredients.replace(" gousse ", " ");
		tousLesIngredients = tousLesIngredients.replace(" gousses ", " ");
		
		tousLesIngredients = tousLesIngredients.replace(" quelque ", " ");
		tousLesIngredients = tousLesIngredients.replace(" quelques ", " ");
		
		tousLesIngredients = tousLesIngredients.replace(" décoration ", " ");
		
		// Freshness adjectives are removed in the forms listed here. Other spellings pass through
		// unchanged because each pattern is an exact word.
		tousLesIngredients = tousLesIngredients.replace(" frais ", " ");
		tousLesIngredients = tousLesIngredients.replace(" fraîche ", " ");
		tousLesIngredients = tousLesIngredients.replace(" fraîches ", " ");
		
		tousLesIngredients = tousLesIngredients.replace(" spécial ", " ");
		tousLesIngredients = tousLesIngredients.replace(" spéciales ", " ");
		tousLesIngredients = tousLesIngredients.replace(" spéciale ", " ");
		tousLesIngredients = tousLesIngredients.replace(" spéciaux ", " ");
		
		tousLesIngredients = tousLesIngredients.replace(" alimentaire ", " ");
		tousLesIngredients = tousLesIngredients.replace(" alimentaires ", " ");
		
		tousLesIngredients = tousLesIngredients.replace(" équivalents ", " ");
		tousLesIngredients = tousLesIngredients.replace(" équivalent ", " ");
		tousLesIngredients = tousLesIngredients.replace(" équivalente ", " ");
		tousLesIngredients = tousLesIngredients.replace(" équivalentes ", " ");
		tousLesIngredients = tousLesIngredients.replace(" moitié ", " ");
		
		
		tousLesIngredients = tousLesIngredients.replace(" poids ", " ");
		// A standalone multiplication "x" is dropped, so "2 x 100 g" reduces to blanks once the
		// digit, "x" and "g" passes have run.
		tousLesIngredients = tousLesIngredients.replace(" x ", " ");
		tousLesIngredients = tousLesIngredients.replace(" paquet ", " ");
		tousLesIngredients = tousLesIngredients.replace(" paquets ", " ");
		tousLesIngredients = tousLesIngredients.replace(" silicone ", " ");
		tousLesIngredients = tousLesIngredients.replace(" rase ", " ");
		tousLesIngredients = tousLesIngredients.replace(" rases ", " ");
		tousLesIngredients = tousLesIngredients.replace(" extra ", " ");
		
		tousLesIngredients = tousLesIngredients.replace(" haché ", " ");
		tousLesIngredients = tousLesIngredients.replace(" hachés ", " ");
		tousLesIngredients = tousLesIngredients.replace(" hachées ", " ");
		tousLesIngredients = tousLesIngredients.replace(" hachée ", " ");
		
		// The forms of "nouveau" are removed, so an entry such as "pommes de terre nouvelles"
		// keeps "pommes" and "terre".
		tousLesIngredients = tousLesIngredients.replace(" nouveau ", " ");
		tousLesIngredients = tousLesIngredients.replace(" nouveaux ", " ");
		tousLesIngredients = tousLesIngredients.replace(" nouvel ", " ");
		tousLesIngredients = tousLesIngredients.replace(" nouvels ", " ");
		tousLesIngredients = tousLesIngredients.replace(" nouvelles ", " ");
		tousLesIngredients = tousLesIngredients.replace(" nouvelle ", " ");
		
		tousLesIngredients = tousLesIngredients.replace(" cuit ", " ");
		tousLesIngredients = tousLesIngredients.replace(" cuites ", " ");
		tousLesIngredients = tousLesIngredients.replace(" cuite ", " ");
		tousLesIngredients = tousLesIngredients.replace(" cuits ", " ");
		
		// Words marking an ingredient as optional are removed so they do not show up as
		// ingredients in the result.
		tousLesIngredients = tousLesIngredients.replace(" optionnel ", " ");
		tousLesIngredients = tousLesIngredients.replace(" optionnels ", " ");
		tousLesIngredients = tousLesIngredients.replace(" optionnelle ", " ");
		tousLesIngredients = tousLesIngredients.replace(" optionnelles ", " ");

		
		// Runs of spaces shrink from the longest pattern down to two, each pass swapping
		// non-overlapping runs of that length for one space. For example, a run of thirteen spaces
		// becomes two after the twelve-space pass, the middle passes leave those two alone, and
		// the two-space pass reduces them to one. A leading or trailing space is never removed.
		tousLesIngredients = tousLesIngredients.replace("            ", " ");
		tousLesIngredients = tousLesIngredients.replace("           ", " ");
		tousLesIngredients = tousLesIngredients.replace("          ", " ");
		tousLesIngredients = tousLesIngredients.replace("         ", " ");
		tousLesIngredients = tousLesIngredients.replace("        ", " ");
		tousLesIngredients = tousLesIngredients.replace("       ", " ");
		tousLesIngredients = tousLesIngredients.replace("      ", " ");
		tousLesIngredients = tousLesIngredients.replace("     ", " ");
		tousLesIngredients = tousLesIngredients.replace("    ", " ");
		tousLesIngredients = tousLesIngredients.replace("   ", " ");
		tousLesIngredients = tousLesIngredients.replace("  ", " ");
	}

	/**
	 * Returns whatever the most recent cleaning or setter call stored, or null if neither has run
	 * yet.
	 */
	public static String getTousLesIngredients() {
		return tousLesIngredients;
	}

	/**
	 * Stores the given text as it is, without cleaning it. The next enleveMotsInutiles call
	 * discards this value and replaces it with its own result.
	 */
	public static void setTousLesIngrédients(String tousLesIngredients) {
		OptimisationTousIngredients.tousLesIngredients = tousLesIngredients;
	}
	
}
