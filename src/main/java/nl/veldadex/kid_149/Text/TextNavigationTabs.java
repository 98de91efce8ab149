/*
 * Gives the labels of three navigation tabs: home, menu and shopping cart. Each method builds a
 * new map from the eight language codes to a label. It returns what the inherited _getText yields
 * for the view name "NavigationTabsText" plus the method's key constant. The class holds only
 * constant fields, and no method calls another.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

public class TextNavigationTabs extends TextGeneral
{
    private static final String _VIEW_NAME = "NavigationTabsText";
    private static final String _tabNameHome = "TabNameHome";
    private static final String _tabNameMenu = "TabNameMenu";
    private static final String _tabNameShoppingCart = "TabNameShoppingCart";

    public static String tabNameHome()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Home");
        allText.put("en", "Home");
        allText.put("fr", "Maison");
        allText.put("de", "Start");
        allText.put("it", "Inizio");
        allText.put("sr", "Po\ufffd?etna");
        allText.put("es", "Inicio");
        allText.put("tr", "Anasayfa");

        return _getText(_VIEW_NAME, _tabNameHome, allText);
    }

    public static String tabNameMenu()
    {
        // These labels match TextMenu.bottomBarName word for word. Because each method builds its
        // own map, editing one set leaves the other untouched.
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Menu");
        allText.put("en", "Menu");
        allText.put("fr", "Menu");
        allText.put("de", "Menü");
        allText.put("it", "Menu");
        allText.put("sr", "Jelovnik");
        allText.put("es", "Menú");
        allText.put("tr", "Menü");

        return _getText(_VIEW_NAME, _tabNameMenu, allText);
    }

    public static String tabNameShoppingCart()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Winkelwagen");
        allText.put("en", "Shopping cart");
        allText.put("fr", "Panier");
        allText.put("de", "Einkaufswagen");
        allText.put("it", "Carrello");
        allText.put("sr", "Kupovna korpa");
        allText.put("es", "Cesta");
        allText.put("tr", "Sepet");

        return _getText(_VIEW_NAME, _tabNameShoppingCart, allText);
    }
}
