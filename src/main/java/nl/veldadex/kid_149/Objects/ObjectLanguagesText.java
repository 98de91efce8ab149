/*
 * Looks up UI text by view and type from the LanguagesText table in the current language, which is
 * cached in a static field. The language is loaded lazily from the stored settings through
 * ObjectSettingsApp, with a fallback derived from Helper.LANGUAGE. writeSelectedLanguageToDb
 * updates both the cache and the stored setting. The class also lists the language codes
 * configured in Settings_CMS and maps them to display names.
 */
package nl.veldadex.kid_149.Objects;

import java.util.ArrayList;

import nl.veldadex.kid_149.DBResult;
import nl.veldadex.kid_149.DatabaseManager;
import nl.veldadex.kid_149.Helper;
import nl.veldadex.kid_149.Text.TextLanguagesChoice;

public class ObjectLanguagesText extends ObjectSettingsApp {
  /**
   * Returned by getText when no row matches, so callers can tell missing text apart from a stored
   * null.
   */
  public static final String NOT_AVAILABLE = "@--@";

  /**
   * Empty means no language has been loaded yet.
   */
  private static String _currentLanguage = "";
  /**
   * Stored text equal to this marker makes getText return null.
   */
  private static final String _IS_NULL = "@NULL@";



  /**
   *
   * - classe pour regrouper les zones de texte (TextView, ...), en fonction de la langue
   * - les zones de texte sont lues depuis la BdD
   *
   */



  //#region >>>>>> GETTER TEXT <<<<<<

  public static String getText(String view, String type) {
    // If no language can be determined, the cache stays empty and the query matches rows whose
    // language is ''.
    _loadLanguage();

    String query = "";
    query += "SELECT value\n";
    query += "FROM LanguagesText\n";
    query += "WHERE language = '" + _escapeQuotes(_currentLanguage) + "'\n";
    query += "      AND viewName = '" + _escapeQuotes(view) + "'\n";
    query += "      AND typeName = '" + _escapeQuotes(type) + "'";

    DBResult dbRes = DatabaseManager.SELECTSQLiteQuery(query);
    String stringToReturn = NOT_AVAILABLE;
    if(dbRes.getCount() > 0) {
      // Takes the first column of the first matching row; any further matches are ignored.
      stringToReturn = dbRes.getResult(0, 0);
    }

    // marker for a null value
    if(stringToReturn.compareTo(_IS_NULL) == 0) {
      stringToReturn = null;
    }

    return stringToReturn;
  }

  // doubles the single quotes so a value stays inside its quoted SQL literal
  private static String _escapeQuotes(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  //#endregion



  //#region >>>>>> SELECTED LANGUAGE <<<<<<

  public static void clearLanguage() {
    // The next lookup reads the stored setting again.
    _currentLanguage = "";
  }


  private static boolean _isLanguageSelected() {
    // An empty language, as clearLanguage sets it, is no selection.
    return !"".equals(_currentLanguage);
  }

  private static void _loadLanguage() {
    if(!_isLanguageSelected()) {
      // Uses the first stored setting value; the Helper-based fallback below runs when it is empty.
      _currentLanguage = ObjectSettingsApp._getValue("LanguagesText", "language").get(0);
    }

    // Example: if the stored value is empty and Helper.LANGUAGE is the German constant, the cache
    // becomes "de". Other Helper languages leave it empty, so the setting is read again on every
    // call.
    if("".equals(_currentLanguage)) {
      if(Helper.LANGUAGE == Helper.LANGUAGE_DUTCH){
        _currentLanguage = "nl";
      }
      else if(Helper.LANGUAGE == Helper.LANGUAGE_GERMAN) {
        _currentLanguage = "de";
      }
      else if(Helper.LANGUAGE == Helper.LANGUAGE_ENGLISH) {
        _currentLanguage = "en";
      }
    }
  }

  public static String getSelectedLanguage() {
    _loadLanguage();
    return _currentLanguage;
  }

  //#endregion




  //#region >>>>>> STORAGE METHODS <<<<<<

  public static void writeSelectedLanguageToDb(String value) {
    // The cache is set directly, so later lookups use this value without reading the setting.
    _currentLanguage = value;
    ObjectSettingsApp._save1ValueToDb("LanguagesText", "language", value);
  }

  public static boolean isLanguageSelectionInDb() {
    return ObjectSettingsApp._existRecord("LanguagesText", "language");
  }

  //#endregion




  //#region >>>>>> CHECK AVAILABLE LANGUAGES <<<<<<

  public static boolean isLanguageChoiceAvailable() {
    ArrayList<String> list = getAvailableLanguagesShort();
    // A choice is offered only when at least two languages are configured.
    return (list.size() > 1);
  }


  public static ArrayList<String> getAvailableLanguagesShort() {
    ArrayList<String> availableLanguageList = new ArrayList<>();

    String query = "";
    query += "SELECT value_1" + "\n";
    query += "FROM Settings_CMS" + "\n";
    // Returns value_1 of each LanguagesText row in Settings_CMS, in type_2 order, exactly as
    // stored.
    query += "WHERE type_1 = 'LanguagesText'";
    query += "ORDER BY type_2 ASC";
    DBResult dbRes = DatabaseManager.SELECTSQLiteQuery(query);
    for (int i = 0; i < dbRes.getCount(); i++) {
      availableLanguageList.add(dbRes.getResult(i, 0));
    }

    return availableLanguageList;
  }


  public static ArrayList<String> getAvailableLanguages() {
    ArrayList<String> availableLanguageList = getAvailableLanguagesShort();
    ArrayList<String> fullLanguageList = new ArrayList<>();


    String tmpCode;
    for (int i = 0; i < availableLanguageList.size(); i++) {
      tmpCode = availableLanguageList.get(i);

      // Matching ignores case. Codes other than these eight are skipped, so the result can be
      // shorter than the code list and positions may no longer line up. For example, {"NL", "pl",
      // "en"} gives two names.
      if(tmpCode.compareToIgnoreCase("nl") == 0) {
        fullLanguageList.add(TextLanguagesChoice.languageNameDutch());
      }
      else if (tmpCode.compareToIgnoreCase("en") == 0) {
        fullLanguageList.add(TextLanguagesChoice.languageNameEnglish());
      }
      else if (tmpCode.compareToIgnoreCase("fr") == 0) {
        fullLanguageList.add(TextLanguagesChoice.languageNameFrench());
      }
      else if (tmpCode.compareToIgnoreCase("de") == 0) {
        fullLanguageList.add(TextLanguagesChoice.languageNameGerman());
      }
      else if (tmpCode.compareToIgnoreCase("it") == 0) {
        fullLanguageList.add(TextLanguagesChoice.languageNameItalian());
      }
      else if (tmpCode.compareToIgnoreCase("sr") == 0) {
        fullLanguageList.add(TextLanguagesChoice.languageNameSerbian());
      }
      else if (tmpCode.compareToIgnoreCase("es") == 0) {
        fullLanguageList.add(TextLanguagesChoice.languageNameSpanish());
      }
      else if (tmpCode.compareToIgnoreCase("tr") == 0) {
        fullLanguageList.add(TextLanguagesChoice.languageNameTurkish());
      }

    }

    return fullLanguageList;
  }

  //#endregion



  public String toString(String repString, int repCount) {
    String elStr = "";
    for (int i = 0; i < repCount; i++) {
      elStr += repString;
    }
    String str = "";
    str += elStr + "Languages text:" + "\n";
    str += elStr + "---------------" + "\n";
    // Prints the cached value without loading it, so it is empty until a lookup has run.
    str += elStr + " * language: " + _currentLanguage + "\n";

    return str;
  }

  @Override
  public String toString() {
    return toString("", 0);
  }

}
