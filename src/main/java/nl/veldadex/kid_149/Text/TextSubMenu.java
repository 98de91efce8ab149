/*
 * Supplies sub-menu messages through static methods, so callers need no instance. The
 * product-added message and the favourites category name go through the inherited _getText with
 * the view name "SubMenuText", a key and a language map. The category name reuses
 * TextMenu.buttonFavorites() as its filler. The two favourites messages are built by concatenation
 * and return the same Dutch sentence whatever the language.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

public class TextSubMenu extends TextGeneral {
    private static final String _VIEW_NAME = "SubMenuText";
    private static final String _messageProductAdded = "MessageProductAdded";
    private static final String _favoritesCategoryName = "FavoritesCategoryName";
    private static final String _messageProductAddedToFavorites = "MessageProductAddedToFavorites";
    private static final String _messageProductRemovedFromFavorites = "MessageProductRemovedFromFavorites";

    public static String messageProductAdded(String productName)
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Het artikel '@s@' is geplaatst in de winkelwagen.");
        allText.put("en", "The dish '@s@' is added to the shopping cart.");
        allText.put("fr", "Le plat «@s@» est ajouté à votre panier.");
        allText.put("de", "Das Gericht '@s@' ist mit dem Warenkorb hinzugefügt.");
        allText.put("it", "Il piatto di '@s@' viene aggiunto al carrello.");
        allText.put("sr", "Jelo '@s@' je dodato kupovnoj korpi.");
        allText.put("es", "El plato de '@s@' se añade a la cesta de la compra.");
        allText.put("tr", "Çanak '@s@' alışveriş sepetine eklenir.");
        // The product name is passed as the filler for the @s@ marker inside the quotes.
        return _getText(_VIEW_NAME, _messageProductAdded, allText, productName);
    }

    public static String favoritesCategoryName()
    {
        HashMap<String, String> allText = new HashMap<>();
        // Only the "_" entry, whose text is the bare marker, so the category gets its wording from
        // the filler value.
        allText.put("_","@s@");
        return _getText(_VIEW_NAME, _favoritesCategoryName, allText, TextMenu.buttonFavorites());
    }

    public static String messageProductAddedToFavorites(String productName)
    {
        // Bypasses _getText, so the key constant for this message is not passed anywhere here.
        return "Het artikel '" + productName + "' is toegevoegd aan het favorieten menu.";
    }

    public static String messageProductRemovedFromFavorites(String productName)
    {
        return "Het artikel '" + productName + "' is verwijderd uit het favorieten menu.";
    }
}
