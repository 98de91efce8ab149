/*
 * Reads every row of the vestigingPostcodes table into a list of ObjectZipCode as soon as an
 * instance is constructed. Each row gives a postcode range start and end, two minimum-amount and
 * delivery-price pairs, an average delivery time and a vID. The query result is not checked for
 * success, so only getCount decides how many entries are built.
 */
package nl.veldadex.kid_149.Objects;

import java.util.ArrayList;
import java.util.List;

import nl.veldadex.kid_149.DBResult;
import nl.veldadex.kid_149.DatabaseManager;

public class ObjectAllZipCodes {
  /**
   * Package-private, so other classes in this package read the list directly.
   */
  List<ObjectZipCode> _zipCodesList;



  public ObjectAllZipCodes() {
    // Each new instance runs the query again, with no caching between instances.
    _dbLoadAllZipCodes();
  }



  private void _dbLoadAllZipCodes() {
    String query = "";
    query += "SELECT *" + "\n";
    query += "FROM vestigingPostcodes";

    DBResult allZipCodes = DatabaseManager.SELECTSQLiteQuery(query);

    _zipCodesList = new ArrayList<>();
    ObjectZipCode object;
    for (int i = 0; i < allZipCodes.getCount(); i++) {

      object = new ObjectZipCode
        (
            allZipCodes.getResult(i, "postcodeBegin")
          , allZipCodes.getResult(i, "postcodeEind")
          , allZipCodes.getResultDouble(i, "bezorgMinBedrag1")
          , allZipCodes.getResultDouble(i, "bezorgPrijs1")
          , allZipCodes.getResultDouble(i, "bezorgMinBedrag2")
          , allZipCodes.getResultDouble(i, "bezorgPrijs2")
          , allZipCodes.getResultInt(i, "averageDeliveryTime")
          , allZipCodes.getResultInt(i, "vID")
        );

      _zipCodesList.add(object);
    }
  }



  public String toString(String repString, int repCount) {
    String elStr = "";
    for (int i = 0; i < repCount; i++) {
      elStr += repString;
    }
    String str = "";
    // Only the header is printed, not the loaded entries.
    str += elStr + "Zip codes:" + "\n";
    str += elStr + "----------" + "\n";

    return str;
  }

  @Override
  public String toString() {
    return toString("", 0);
  }

}
