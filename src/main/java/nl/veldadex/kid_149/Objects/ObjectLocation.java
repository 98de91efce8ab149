/*
 * Holds one location's name, address, contact and website details and average take-away time.
 * These come either straight from the arguments or from the vestigingen row with the matching vID.
 * Static helpers read and store the selected location through the inherited SELECTED_LOCATION_ID
 * value, fall back to the lowest vID when none is stored, and count the locations. Changing the
 * selection empties the shopping cart content and the menu and shopping cart tabs, unless the
 * customer exception checked first applies.
 */
package nl.veldadex.kid_149.Objects;

import java.util.ArrayList;

import nl.veldadex.kid_149.DBResult;
import nl.veldadex.kid_149.DatabaseManager;
import nl.veldadex.kid_149.FragmentStack;

public class ObjectLocation extends ObjectSettingsApp {

  /**
   * Stays 0 until an id is set, and isInitialized treats only positive ids as a real location.
   */
  private int _locationId = 0;
  private String _name = "";
  private String _address = "";
  private String _zipCode = "";
  private String _place = "";
  private String _telephone = "";
  private String _websiteName = "";
  private String _websiteURL = "";
  /**
   * -1 marks a time that was never loaded, and it is kept when no matching row is found.
   */
  private int _averageTakeAwayTimeInMinutes = -1;

  public ObjectLocation() {
    /* SELECTED */

    _locationId = getSelectedLocationId();
    // Uses the stored selection, or the lowest vID when none is stored.
    _loadFromDb();
  }

  public ObjectLocation(int locationId) {
    _locationId = locationId;
    _loadFromDb();
  }

  /**
   * Fills every field from the arguments only, so nothing is read from the database.
   */
  public ObjectLocation(int locationId, String name, String address, String zipCode, String place, String telephone, String websiteName, String websiteURL, int averageTakeAwayTimeInMinutes)
  {
    _locationId = locationId;
    _name = name;
    _address = address;
    _zipCode = zipCode;
    _place = place;
    _telephone = telephone;
    _websiteName = websiteName;
    _websiteURL = websiteURL;
    _averageTakeAwayTimeInMinutes = averageTakeAwayTimeInMinutes;
  }

  public boolean isInitialized()                            { return _locationId > 0; }
  public int getLocationId()                                { return _locationId; }
  public String getName()                                   { return _name; }
  public String getAddress()                                { return _address; }
  public String getZipCode()                                { return _zipCode; }
  public String getPlace()                                  { return _place; }
  public String getTelephone()                              { return _telephone; }
  public boolean isWebsiteAvailable()                       { return !"".equals(_websiteURL); }
  /**
   * Falls back to the URL when the title is empty, so a title of "" and a URL of "u" give "u".
   * With no URL, both website getters return "" whatever the title holds.
   */
  public String getWebsiteName()                            { return (isWebsiteAvailable() ? (!"".equals(_websiteName) ? _websiteName : _websiteURL) : ""); }
  public String getWebsiteURL()                             { return (isWebsiteAvailable() ? _websiteURL : ""); }
  public int getAverageTakeAwayTimeInMinutes()              { return _averageTakeAwayTimeInMinutes; }

  private void _loadFromDb()
  {
    String query = "";
    query += "SELECT *\n";
    query += "FROM vestigingen\n";

    // The id is an int, so it is appended directly into the WHERE clause.
    DBResult location = DatabaseManager.SELECTSQLiteQuery(query + "WHERE vID = " + _locationId + "\n");

    // With no matching row, every field keeps its default: empty strings and a time of -1.
    if(location.getCount() != 0)
    {
      _name = location.getResult(0, "naam");
      _address = location.getResult(0, "adres");
      _zipCode = location.getResult(0, "postcode");
      _place = location.getResult(0, "stad");
      _telephone = location.getResult(0, "telefoon");
      _websiteName = location.getResult(0, "wwwTitle");
      _websiteURL = location.getResult(0, "www");
      _averageTakeAwayTimeInMinutes = location.getResultInt(0, "averageTakeAwayTime");
    }
  }

  public static boolean isSelectedLocationId() {
    return (_getValue("SELECTED_LOCATION_ID").get(0)).length() > 0;
  }

  public static int getSelectedLocationId() {
    ArrayList<String> result = _getValue("SELECTED_LOCATION_ID");
    int intValue;
    // An empty stored value means no selection has been saved yet.
    if (!"".equals(result.get(0))) {
      intValue = Integer.valueOf(result.get(0));
    } else {
      String query = "SELECT vID\nFROM vestigingen\nORDER BY vID ASC\nLIMIT 1";
      DBResult dbResult = DatabaseManager.SELECTSQLiteQuery(query);
      intValue = dbResult.getResultInt(0, 0);
    }
    return intValue;
  }

  public static int getLocationsCount() {
    String query = "SELECT vID\nFROM vestigingen";
    DBResult result = DatabaseManager.SELECTSQLiteQuery(query);
    return result.getCount();
  }

  public static void writeSelectedLocationIdToDb(int locationId)
  {
    // The comparison reads the stored selection, so it has to run before the save below. Selecting
    // the same id again leaves the cart and tabs alone, and the save happens either way.
    if (locationId != getSelectedLocationId() && !ObjectExceptionCustomers.is_Nl69_SushiKings()) {
      // delete the shopping cart content and refresh everything, but not when the location is not changed!
      DatabaseManager.deleteWinkelwagenContent();

      // Also make sure that the tabs are cleaned automatically!
      FragmentStack.emptyMenuTab();
      FragmentStack.emptyShoppingCartTab();
    }
    _save1ValueToDb("SELECTED_LOCATION_ID", "" + locationId);
  }

  public String toString(String addBeforeEveryLine, int addBeforeEveryLineCount)
  {
    // Prepare for new line
    String prepend = "";
    // Repeats the prefix count times, so a prefix of two spaces with a count of 2 indents each
    // line by four spaces.
    for (int i = 0; i < addBeforeEveryLineCount; i++) prepend += addBeforeEveryLine;

    // Create the string
    String ret = "";
    ret += prepend + "Location:\n";
    ret += prepend + "---------\n";
    ret += prepend + " * id: " + _locationId + "\n";
    ret += prepend + " * name: " + _name + "\n";
    ret += prepend + " * address: " + _address + "\n";
    ret += prepend + " * zip code: " + _zipCode + "\n";
    ret += prepend + " * place: " + _place + "\n";
    ret += prepend + " * telephone: " + _telephone + "\n";
    // An empty title or URL prints as N\A.
    ret += prepend + " * website name: " + ("".equals(_websiteName) ? "N\\A" : _websiteName) + "\n";
    ret += prepend + " * website URL: " + ("".equals(_websiteURL) ? "N\\A" : _websiteURL) + "\n";
    ret += prepend + " * take aray time: " + _averageTakeAwayTimeInMinutes + "min\n";

    return ret;
  }

  @Override
  public String toString()
  {
    return toString("", 0);
  }
}
