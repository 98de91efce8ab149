/*
 * Holds static switches for per-customer behaviour. Each customer check compares the build-wide
 * Helper.CUSTOMER_ID and Helper.LANGUAGE with a fixed id and the Dutch language constant.
 * mainColor and mainColor2 derive the primary and secondary theme colours from those checks, and a
 * few helpers group or alias them. is_Franchise counts branches in the database once and caches
 * the count in a static field until clear resets it.
 */
package nl.veldadex.kid_149.Objects;

import android.graphics.Color;

import nl.veldadex.kid_149.DBResult;
import nl.veldadex.kid_149.DatabaseManager;
import nl.veldadex.kid_149.Helper;

public class ObjectExceptionCustomers {
  /**
   * -1 means the branch count has not been read yet.
   */
  private static int _branchCount = -1;


  public static void clear() {
    // Forces the next is_Franchise call to query the database again.
    _branchCount = -1;
  }


  /**
   * Each check is true only when both the id and the language match. The same id with another
   * language gives false.
   */
  public static boolean is_Nl22_MijnAvondWinkel() { return _checkNetherlands(22); }
  public static boolean is_Nl59_NightshopCapelle() { return _checkNetherlands(59); }
  public static boolean is_Nl65_PizzaAmsterdam() { return _checkNetherlands(65); }
  public static boolean is_Nl69_SushiKings() { return _checkNetherlands(69); }
  public static boolean is_Nl74_Piramide() { return _checkNetherlands(74); }
  public static boolean is_Nl109_Atlantic_Pizza() { return _checkNetherlands(109); }
  public static boolean is_Nl130_Ciro_1939() { return _checkNetherlands(130); }
  public static boolean is_Nl138_Chef_India() { return _checkNetherlands(138); }
  public static boolean is_Nl143_Apolonia_Food_Plaza() { return _checkNetherlands(143); }
  public static boolean is_Nl148_SushiPoint() { return _checkNetherlands(148); }
  public static boolean is_Nl149_Shabu_2go() { return _checkNetherlands(149); }
  public static boolean is_Nl151_SushiFactory_AllYouCanEat() { return _checkNetherlands(151); }
  public static boolean is_Nl160_BubbleTeaBar() { return _checkNetherlands(160); }
  public static boolean is_Nl163_VitamineKraam() { return _checkNetherlands(163); }
  public static boolean is_Nl175_SushiWestland() { return _checkNetherlands(175); }
  public static boolean is_Nl179_SanMarcoCiaoExpress() { return _checkNetherlands(179); }
  public static boolean is_Nl183_Jolide() { return _checkNetherlands(183); }
  public static boolean is_Nl188_Tatlises_Cigkofte() { return _checkNetherlands(188); }
  public static boolean is_Nl195_Pizza_Service_Nederland() { return _checkNetherlands(195); }
  public static boolean is_Nl197_Sushi_So_Tasty() { return _checkNetherlands(197); }
  public static boolean is_Nl198_24uur_service() { return _checkNetherlands(198); }
  public static boolean is_Nl200_Breakfast_Broodjes() { return _checkNetherlands(200); }
  public static boolean is_Nl212_VIP_Carwash() { return _checkNetherlands(212); }
  public static boolean is_Nl220_Chicken_Spot() { return _checkNetherlands(220); }
  public static boolean is_Nl221_Biergemak() { return _checkNetherlands(221); }
  public static boolean is_Nl223_Casa_Nostra() { return _checkNetherlands(223); }
  public static boolean is_Nl230_Chocolicious() { return _checkNetherlands(230); }


  /**
   * Only one customer id is active at a time, so at most one branch matches. Every customer not
   * listed keeps black, and ids 74 and 230 share one colour.
   */
  public static int mainColor() {
    int colorToReturn = Color.BLACK;

    if(is_Nl74_Piramide()
      || is_Nl230_Chocolicious()
    ) {
      colorToReturn = Color.parseColor("#542209");
    }
    else if (is_Nl130_Ciro_1939()) {
      // keeps black
    }
    else if (is_Nl138_Chef_India()) {
      colorToReturn = Color.parseColor("#f36f2c");
    }
    else if (is_Nl175_SushiWestland()) {
      colorToReturn = Color.parseColor("#e40058");
    }
    else if (is_Nl188_Tatlises_Cigkofte()) {
      colorToReturn = Color.parseColor("#eb1821");
    }
    else if (is_Nl195_Pizza_Service_Nederland()) {
      colorToReturn = Color.parseColor("#c30001");
    }
    else if (is_Nl197_Sushi_So_Tasty()) {
      colorToReturn = Color.parseColor("#bf0000");
    }
    else if (is_Nl198_24uur_service()) {
      colorToReturn = Color.parseColor("#2e3094");
    }
    else if (is_Nl220_Chicken_Spot()) {
      colorToReturn = Color.parseColor("#fe9427");
    }


    return colorToReturn;
  }

  public static int mainColor2() {
    // Listed customers that keep white do so through their own empty branch. Unlisted customers
    // fall through to mainColor, so their secondary colour equals their primary colour, which is
    // black by default.
    int colorToReturn = Color.WHITE;

    if(is_Nl74_Piramide()
      || is_Nl230_Chocolicious()
    ) {
      colorToReturn = Color.parseColor("#f79200");
    }
    else if (is_Nl130_Ciro_1939()) {
      colorToReturn = Color.RED;
    }
    else if (is_Nl138_Chef_India()) {
      // keeps white
    }
    else if (is_Nl175_SushiWestland()) {
      colorToReturn = Color.parseColor("#a7c400");
    }
    else if (is_Nl188_Tatlises_Cigkofte()) {
      // keeps white
    }
    else if (is_Nl195_Pizza_Service_Nederland()) {
      colorToReturn = Color.parseColor("#ffea57");
    }
    else if (is_Nl197_Sushi_So_Tasty()
             || is_Nl198_24uur_service()
    ) {
      // keeps white
    }
    else if (is_Nl220_Chicken_Spot()) {
      colorToReturn = Color.parseColor("#ed3640");
    }
    else {
      // For example, customer 65 matches no branch here or in mainColor, so this returns black.
      colorToReturn = mainColor();
    }


    return colorToReturn;
  }


  /**
   * Indexes -1, -2 and -3 give fixed red, green and blue, 0 gives the primary colour and 1 the
   * secondary. Any other value, such as 2 or -4, falls back to the primary colour.
   */
  public static int mainColor(int index) {

    switch (index) {
      case -1:
        return Color.RED;
      case -2:
        return Color.GREEN;
      case -3:
        return Color.BLUE;

      case 0:
        return mainColor();
      case 1:
        return mainColor2();
    }

    return mainColor();
  }




  public static boolean is_Nl_blackUI() {
    // True for any of the five listed customer ids, each still requiring the Dutch language.
    return (
      is_Nl65_PizzaAmsterdam()
      || is_Nl130_Ciro_1939()
      || is_Nl143_Apolonia_Food_Plaza()
      || is_Nl148_SushiPoint()
      || is_Nl183_Jolide()
    );
  }

  public static boolean is_Franchise() {
    // The count is cached after the first successful query. If the query fails, the count stays
    // -1, so this returns false and the next call retries.
    if (_branchCount == -1){
      String query = "";
      query += "SELECT COUNT( vID ) AS branchesCount" + " ";
      query += "FROM vestigingen";

      DBResult dbRes = DatabaseManager.SELECTSQLiteQuery(query);
      if(dbRes.getExecuteResult()) {
        // Reads the first column of the first row, which is the COUNT value.
        _branchCount = dbRes.getResultInt(0, 0);
      }
    }

    // Exactly one branch is not a franchise; two or more are.
    return (_branchCount > 1);
  }

  public static boolean is_Nl_AllYouCanEat() {
    return is_Nl151_SushiFactory_AllYouCanEat();
  }

  public static boolean is_Belgium() {
    // Only customer 223 with the Dutch language counts as Belgium.
    return is_Nl223_Casa_Nostra();
  }



  private static boolean _checkNetherlands(int customerId) {
    return _checkAll(Helper.LANGUAGE_DUTCH, customerId);
  }

  private static boolean _checkAll(int language, int customerId) {
    return (
      Helper.CUSTOMER_ID == customerId
      && Helper.LANGUAGE == language
    );
  }
}
