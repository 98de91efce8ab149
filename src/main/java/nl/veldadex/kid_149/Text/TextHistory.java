/*
 * Provides the order-history view's strings through instance methods, unlike the static methods of
 * the sibling text classes. Only bottomBarName goes through the inherited lookup, under the
 * "HistoryText" view; the other methods return fixed Dutch text or assemble their arguments
 * directly. productPrice formats through the shared price template of the general view.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

public class TextHistory extends TextGeneral {
    /**
     * TextGeneral's view name is private, so this one hides nothing: lookups made here use
     * "HistoryText", while the inherited price formatting keeps the general view.
     */
    private final String _VIEW_NAME = "HistoryText";

    private final String _bottomBarName = "BottomBarName";
    private final String _deleteOrderTitle = "DeleteOrderTitle";
    private final String _deleteOrderMessage = "DeleteOrderMessage";
    private final String _deleteOrderConfirmation = "DeleteOrderConfirmation";
    private final String _productName = "ProductName";
    private final String _productSingleExtrasFirst = "ProductSingleExtrasFirst";
    private final String _productSingleExtrasFollowing = "ProductSingleExtrasFollowing";
    private final String _productAmount = "ProductAmount";
    private final String _productPrice = "ProductPrice";
    private final String _buttonOrderInShoppingCart = "ButtonOrderInShoppingCart";
    private final String _buttonOrderInShoppingCartObsolete = "ButtonOrderInShoppingCartObsolete";
    private final String _orderPlacedInShoppingCart = "OrderPlacedInShoppingCart";
    private final String _orderNotAvailableAnymore = "OrderNotAvailableAnymore";

    public String bottomBarName() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE_DUTCH, "Bestellingen");
        _allText.put(_LANGUAGE_ENGLISH, "Orders");
        _allText.put(_LANGUAGE_FRENCH, "ordres");
        _allText.put(_LANGUAGE_GERMAN, "Bestellungen");
        _allText.put(_LANGUAGE_ITALIAN, "ordini");
        _allText.put(_LANGUAGE_SERBIAN, "Porudžbine");
        _allText.put(_LANGUAGE_SPANISH, "órdenes");
        _allText.put(_LANGUAGE_TURKISH, "Siparişler");

        return _getText(_VIEW_NAME, _bottomBarName, _allText);
    }

    public String deleteOrderTitle() {
        return "Historie wissen";
    }

    public String deleteOrderMessage() {
        return "De bestelling verwijderen?";
    }

    public String deleteOrderConfirmation() {
        return "De bestelling is verwijderd.";
    }

    public String productName(String productName) {
        return productName;
    }

    public String productSingleExtrasFirst(String singleExtra) {
        return "- " + singleExtra;
    }

    /**
     * Starts with a newline so that, appended after productSingleExtrasFirst, extras list one per
     * line: "Cheese" then "Ham" gives "- Cheese\n- Ham".
     */
    public String productSingleExtrasFollowing(String singleExtra) {
        return "\n- " + singleExtra;
    }

    /**
     * The int is concatenated as is, so 3 becomes "3x".
     */
    public String productAmount(int amount) {
        return amount + "x";
    }

    public String productPrice(double productPrice) {
        return _priceWithCurrency(productPrice);
    }

    public String buttonOrderInShoppingCart() {
        return "Zet in winkelwagen";
    }

    public String buttonOrderInShoppingCartObsolete() {
        return "Verwijderen";
    }

    public String orderPlacedInShoppingCart() {
        return "Uw bestelling is geplaatst in de winkelwagen.";
    }

    public String orderNotAvailableAnymore() {
        return "De gekozen bestelling is niet meer geldig. Wilt u de bestelling verwijderen?";
    }
}
