/*
 * Loads product rows from the local artikelen table into an in-memory list of ObjectProduct, then
 * serves them by position, as name or code arrays, and as indented text. There are two ways to
 * load: a list of product codes, or a category code, where an empty category code means the
 * favorites table. Both load methods build a SQL string and pass it to _loadFromDb, which replaces
 * the whole list on each call. A load method must run before any getter, because _allproducts is
 * null until then.
 */
package nl.veldadex.kid_149.Objects;

import android.graphics.drawable.BitmapDrawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.veldadex.kid_149.DBResult;
import nl.veldadex.kid_149.DatabaseManager;

public class ObjectAllProductsInCategory {
  protected List<ObjectProduct> _allproducts;
  protected HashMap<String, BitmapDrawable> _images;


  public ObjectAllProductsInCategory() {
  }

  public void loadFromCodes(String[] codes) {
    String sql = "";
    String codesStr = "";
    for (int i = 0; i < codes.length; i++) {
      if (i > 0) {
        codesStr += ", ";
      }
      // Each code is wrapped in double quotes with its inner quotes doubled, so codes {"A1",
      // "B\"2"} give the list "A1", "B""2".
      codesStr += "\"" + _escapeQuotes(codes[i]) + "\"";
    }

    sql += "SELECT *" + "\n";
    sql += "FROM artikelen" + "\n";
    sql += "WHERE code IN ( " + codesStr + " )" + "\n";
    // Rows come back in volgorde order, not in the order the codes were passed.
    sql += "ORDER BY volgorde ASC";


    _loadFromDb(sql);

  }


  public void loadFromCategoryCode(String categoryCode) {
    String sql = "";
    sql += "SELECT *" + "\n";
    sql += "FROM artikelen" + "\n";
    sql += "WHERE artikelgroep IN (" + "\n";
    sql += "                SELECT code" + "\n";
    sql += "                FROM artikelgroepen" + "\n";
    sql += "                WHERE code = \"" + _escapeQuotes(categoryCode) + "\"" + "\n";
    sql += "              )" + "\n";
    sql += "ORDER BY volgorde ASC";

    // An empty category code discards the category query and selects the products listed in
    // favorites instead. That query has no ORDER BY, so its row order is whatever the database
    // returns.
    if ("".equals(categoryCode)) {//favorites
      sql = "";
      sql += "SELECT *" + "\n";
      sql += "FROM artikelen" + "\n";
      sql += "WHERE code IN (" + "\n";
      sql += "                SELECT code" + "\n";
      sql += "                FROM favorites" + "\n";
      sql += "              )" + "\n";
    }

    _loadFromDb(sql);
  }


  // doubles the double quotes so a value stays inside its quoted SQL literal
  private static String _escapeQuotes(String value) {
    return value == null ? null : value.replace("\"", "\"\"");
  }


  private void _loadFromDb(String query) {
    DBResult dbAllProds = DatabaseManager.SELECTSQLiteQuery(query);

    // The list is replaced before the result is checked, so a failed query leaves an empty list
    // rather than the previous products.
    _allproducts = new ArrayList<>();

    if (dbAllProds.getExecuteResult()) {
      ObjectProduct tmpProd;
      for (int i = 0; i < dbAllProds.getCount(); i++) {

        // Every loaded product gets an amount of 1.
        tmpProd = new ObjectProduct(dbAllProds.getResultInt(i, "id")
                                   , dbAllProds.getResult(i, "code")
                                   , dbAllProds.getResult(i, "omschrijving")
                                   , dbAllProds.getResult(i, "langOmschrijving")
                                   , dbAllProds.getResult(i, "artikelgroep")
                                   , 1//amount
                                   , dbAllProds.getResultDouble(i, "prijs")
                                   , dbAllProds.getResultDouble(i, "btw")
                                   , dbAllProds.getResult(i, "afbeelding")
        );

        _allproducts.add(tmpProd);
      }
    }
  }


  public ObjectProduct getProductAtPosition(int pos) {
    if (pos >= 0 && pos < _allproducts.size()) {
      return _allproducts.get(pos);
    }

    // An out-of-range position returns a placeholder product with id 0, empty strings and zero
    // prices instead of throwing, so loops past the end still get an object.
    return new ObjectProduct(0, "", "", "", "", 0, 0.0, 0.0, "");
  }

  public int getProductCount() {
    return _allproducts.size();
  }

  public String[] getAllNames() {
    // Arrays follow list order, so index i lines up with getProductAtPosition(i).
    String[] res = new String[_allproducts.size()];
    for (int i = 0; i < getProductCount(); i++) {
      res[i] = getProductAtPosition(i).getName();
    }

    return res;
  }

  public String[] getAllCodes() {
    String[] res = new String[_allproducts.size()];
    for (int i = 0; i < getProductCount(); i++) {
      res[i] = getProductAtPosition(i).getCode();
    }

    return res;
  }



  public String toString(String repString, int repCount) {
    String elStr = "";
    // The prefix is repString repeated repCount times, and each product is printed one level
    // deeper. With ("  ", 1) the header gets "  " and each product is called with repCount 2.
    for (int i = 0; i < repCount; i++) {
      elStr += repString;
    }
    String str = "";
    str += elStr + "All Products :" + "\n";
    str += elStr + "--------------" + "\n";
    for (int i = 0; i < _allproducts.size(); i++) {
      str += getProductAtPosition(i).toString(repString, repCount + 1);
    }

    return str;
  }

  @Override
  public String toString() {
    return toString("", 0);
  }

}
