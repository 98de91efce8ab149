/*
 * Supplies the texts of the language choice view. Each static method builds a fresh map of texts
 * and returns what the inherited _getText gives for that map, together with the view name
 * "LanguagesChoiceText" and the method's own key constant. The eight language-name methods store a
 * single entry under "_", each name written in its own language. messageLanguageChosen and
 * bottomBarText instead store one entry for each of the codes nl, en, fr, de, it, sr, es and tr.
 * Apart from constants the class has no fields, and each call builds its own map.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

public class TextLanguagesChoice extends TextGeneral
{
    /**
     * Passed as the first argument of every _getText call in this class, so all its texts share
     * this view name. Each of the ten key fields below is the second argument of exactly one
     * method.
     */
    private static final String _VIEW_NAME = "LanguagesChoiceText";

    private static final String _languageNameDutch = "LanguageNameDutch";
    private static final String _languageNameEnglish = "LanguageNameEnglish";
    private static final String _languageNameFrench = "LanguageNameFrench";
    private static final String _languageNameGerman = "LanguageNameGerman";
    private static final String _languageNameItalian = "LanguageNameItalian";
    private static final String _languageNameSerbian = "LanguageNameSerbian";
    private static final String _languageNameSpanish = "LanguageNameSpanish";
    private static final String _languageNameTurkish = "LanguageNameTurkish";
    private static final String _messageLanguageChosen = "MessageLanguageChosen";
    private static final String _bottomBarText = "BottomBarText";


    public static String languageNameDutch()
    {
        // The map gets a single entry under "_" instead of one per language code, holding the name
        // as written in Dutch itself. The other seven name methods follow the same pattern for
        // their own language.
        HashMap<String, String> allText = new HashMap<>();
        allText.put("_", "Nederlands");

        return _getText(_VIEW_NAME, _languageNameDutch, allText);
    }

    public static String languageNameEnglish()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("_", "English");

        return _getText(_VIEW_NAME, _languageNameEnglish, allText);
    }

    public static String languageNameFrench()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("_", "Le français");

        return _getText(_VIEW_NAME, _languageNameFrench, allText);
    }

    public static String languageNameGerman()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("_", "Deutsch");

        return _getText(_VIEW_NAME, _languageNameGerman, allText);
    }

    public static String languageNameItalian()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("_", "Italiano");

        return _getText(_VIEW_NAME, _languageNameItalian, allText);
    }

    public static String languageNameSerbian()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("_", "Srpski");

        return _getText(_VIEW_NAME, _languageNameSerbian, allText);
    }

    public static String languageNameSpanish()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("_", "Español");

        return _getText(_VIEW_NAME, _languageNameSpanish, allText);
    }

    public static String languageNameTurkish()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("_", "Türkçe");

        return _getText(_VIEW_NAME, _languageNameTurkish, allText);
    }

    public static String messageLanguageChosen()
    {
        // One sentence per supported code, each confirming the choice in that language. The eight
        // codes match those used by bottomBarText and by the other Text classes.
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "U hebt Nederlandse taal gekozen.");
        allText.put("en", "You have chosen English language.");
        allText.put("fr", "Vous avez choisi la langue française.");
        allText.put("de", "Sie haben Deutsch Sprache ausgewählt.");
        allText.put("it", "Hai selezionato la lingua italiana.");
        allText.put("sr", "Izabrali ste srpski jezik.");
        allText.put("es", "Usted ha elegido el idioma español.");
        allText.put("tr", "Sen türk dili seçtiniz.");

        return _getText(_VIEW_NAME, _messageLanguageChosen, allText);
    }

    public static String bottomBarText()
    {
        // Uses the same eight codes as messageLanguageChosen. Its key is "BottomBarText", unlike
        // the "BottomBarName" key used for the bar texts of the menu and news views.
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Taalkeuze");
        allText.put("en", "Language choice");
        allText.put("fr", "Choix de la langue");
        allText.put("de", "Sprachenwahl");
        allText.put("it", "Scelta della lingua");
        allText.put("sr", "Izbor jezika");
        allText.put("es", "Elección de la lengua");
        allText.put("tr", "Dil seçimi");

        return _getText(_VIEW_NAME, _bottomBarText, allText);
    }
}
