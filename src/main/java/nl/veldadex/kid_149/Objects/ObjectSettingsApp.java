package nl.veldadex.kid_149.Objects;

import java.util.ArrayList;

import nl.veldadex.kid_149.DatabaseManager;
import nl.veldadex.kid_149.SQLiteStructure.SQLite_Settings_APP;

/**
 * Values that the app keeps in its Settings_APP table, addressed by type_1 and type_2.
 */
public class ObjectSettingsApp {

  private static void _createTable() {
    // The create statement uses IF NOT EXISTS, so running it before every access keeps the table
    // and its rows.
    DatabaseManager.INSERTSQLiteQuery(SQLite_Settings_APP.GET_QUERY_CREATE_TABLE());
  }

  /**
   * Returns [value_1, value_2]; both are the literal "" when there is no such row.
   */
  protected static ArrayList<String> _getValue(String type1) {
    // One-key settings use the empty string as their type_2.
    return _getValue(type1, "");
  }

  protected static ArrayList<String> _getValue(String type1, String type2) {
    _createTable();
    ArrayList<String> values = new ArrayList<String>();
    // Index 0 holds value_1 and index 1 holds value_2.
    values.add(DatabaseManager.getSettingsAppValue1(type1, type2));
    values.add(DatabaseManager.getSettingsAppValue2(type1, type2));
    return values;
  }

  protected static void _save1ValueToDb(String type1, String value) {
    _save1ValueToDb(type1, "", value);
  }

  protected static void _save1ValueToDb(String type1, String type2, String value) {
    _createTable();
    DatabaseManager.setSettingsAppValue1(value, type1, type2);
  }

  protected static boolean _existRecord(String type1, String type2) {
    _createTable();
    return DatabaseManager.existsSettingsApp(type1, type2);
  }

  /**
   * True as long as no catalogue (branches) has been loaded from the CMS.
   */
  public static boolean isDatabaseEmpty() {
    // Any single branch row counts as a loaded catalogue. Only vestigingen is checked.
    return DatabaseManager.SELECTSQLiteQuery("SELECT vID FROM vestigingen LIMIT 1").getCount() == 0;
  }
}
