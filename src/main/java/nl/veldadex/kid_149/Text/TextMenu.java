/*
 * Provides the menu view's texts. Each of the two methods fills a new map from the codes nl, en,
 * fr, de, it, sr, es and tr to a translation, then returns the result of the inherited _getText
 * for view "MenuText" and that method's key.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

public class TextMenu extends TextGeneral
{
    private static final String _VIEW_NAME = "MenuText";

    private static final String _bottomBarName = "BottomBarName";
    private static final String _buttonFavorites = "ButtonFavorites";

    public static String bottomBarName()
    {
        // These eight strings repeat those of TextNavigationTabs.tabNameMenu but are passed with a
        // different view name and key.
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Menu");
        allText.put("en", "Menu");
        allText.put("fr", "Menu");
        allText.put("de", "Menü");
        allText.put("it", "Menu");
        allText.put("sr", "Jelovnik");
        allText.put("es", "Menú");
        allText.put("tr", "Menü");

        return _getText(_VIEW_NAME, _bottomBarName, allText);
    }

    public static String buttonFavorites()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Favorieten");
        allText.put("en", "Favourites");
        allText.put("fr", "Favoris");
        allText.put("de", "Favoriten");
        allText.put("it", "Preferiti");
        allText.put("sr", "Omiljeni");
        allText.put("es", "Favoritos");
        allText.put("tr", "Sık");

        return _getText(_VIEW_NAME, _buttonFavorites, allText);
    }
}
