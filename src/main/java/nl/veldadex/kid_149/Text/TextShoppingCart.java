/*
 * Supplies the labels and messages for the shopping-cart view. Most methods build a new map on
 * each call, from language code to built-in text. They pass it to the inherited _getText along
 * with the view name, a key for that text and any values to fill into the @s@ marker. The string
 * returned is whatever _getText selects. The name, extras and amount helpers format their argument
 * directly and skip that lookup. Instance methods read their keys from final fields set in the
 * constructor, while the static orderNotPossibleEmptyCart uses a static key so it can be called
 * without an instance.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

public class TextShoppingCart extends TextGeneral {
    /**
     * View name passed as the first argument to every _getText call in this class, so all these
     * keys are grouped under it.
     */
    private static final String _VIEW_NAME = "ShoppingCartText";
    /**
     * Static, unlike the other keys, because the static orderNotPossibleEmptyCart has no instance
     * fields to read.
     */
    private static final String _orderNotPossibleEmptyCart = "OrderNotPossibleEmptyCart";
    private final String _titleProductName;
    private final String _titleProductAmount;
    private final String _titleProductPrice;
    private final String _productName;
    private final String _productSingleExtrasFirst;
    private final String _productSingleExtrasFollowing;
    private final String _productAmount;
    private final String _titleSubtotalPrice;
    private final String _increaseProductByN;
    private final String _decreaseProductByN;
    private final String _removeProduct;
    private final String _buttonTextOrder;
    private final String _titleOrderNotPossible;
    private final String _buttonTextEmptyCart;
    private final String _bottomBarName;

    /**
     * Sets each key to the same text as its field name; the getters rely on these being assigned
     * before any instance method runs.
     */
    public TextShoppingCart()
    {
        _titleProductName = "TitleProductName";
        _titleProductAmount = "TitleProductAmount";
        _titleProductPrice = "TitleProductPrice";
        _productName = "ProductName";
        _productSingleExtrasFirst = "ProductSingleExtrasFirst";
        _productSingleExtrasFollowing = "ProductSingleExtrasFollowing";
        _productAmount = "ProductAmount";
        _titleSubtotalPrice = "TitleSubtotalPrice";
        _increaseProductByN = "IncreaseProductByN";
        _decreaseProductByN = "DecreaseProductByN";
        _removeProduct = "RemoveProduct";
        _buttonTextOrder = "ButtonTextOrder";
        _titleOrderNotPossible = "TitleOrderNotPossible";
        _buttonTextEmptyCart = "ButtonTextEmptyCart";
        _bottomBarName = "BottomBarName";
    }

    public String titleProductName() {
        // The map is rebuilt on every call, so each lookup receives all eight languages' fallback
        // texts, keyed by two-letter codes.
        HashMap<String,String> allText = new HashMap<>();
        allText.put("nl", "Gerecht");
        allText.put("en", "Dish");
        allText.put("fr", "Plat");
        allText.put("de","Gericht");
        allText.put("it", "Piatto");
        allText.put("sr", "Jelo");
        allText.put("es", "Plato");
        allText.put("tr", "Bulaşık");
        return _getText(_VIEW_NAME, _titleProductName, allText);
    }
    public String titleProductAmount() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Aantal");
        allText.put("en", "Amount");
        allText.put("fr", "Nombre");
        allText.put("de","Anzahl");
        allText.put("it", "Numero");
        allText.put("sr", "Koli\uFFFD?ina");
        allText.put("es", "Número");
        allText.put("tr", "Sayı");
        return _getText(_VIEW_NAME, _titleProductAmount, allText);
    }
    public String titleProductPrice() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Prijs");
        allText.put("en", "Price");
        allText.put("fr", "Prix");
        allText.put("de","Preis");
        allText.put("it", "Prezzo");
        allText.put("sr", "Cena");
        allText.put("es", "Precio");
        allText.put("tr", "Fiyat");
        return _getText(_VIEW_NAME, _titleProductPrice, allText);
    }
    /**
     * Returned unchanged, with no language lookup.
     */
    public String productName(String itemName) {
        return itemName;
    }

    /**
     * Used for the first extra, giving "- Cheese" for "Cheese"; it has no leading newline, so it
     * can follow the product name directly.
     */
    public String productSingleExtrasFirst(String extraName)
    {
        return "- " + extraName;
    }
    /**
     * Each later extra starts on its own line: "Cheese" then "Onion" concatenated through these
     * two methods gives "- Cheese\n- Onion".
     */
    public String productSingleExtrasFollowing(String extraName)
    {
        return "\n- " + extraName;
    }

    /**
     * Plain concatenation, so 3 becomes "3x" in every language; a negative value keeps its sign,
     * as in "-1x".
     */
    public String productAmount(int amount)
    {
        return amount + "x";
    }
    public String titleSubtotalPrice(double price)
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Subtotaal: @s@");
        allText.put("en", "Subtotal: @s@");
        allText.put("fr", "Sous-total: @s@");
        allText.put("de", "Gesamtbetrag: @s@");
        allText.put("it", "Subtotale: @s@");
        allText.put("sr", "Podra\uFFFD?un: @s@");
        allText.put("es", "Subtotal: @s@");
        allText.put("tr", "Ara toplam: @s@");
        // Passes two renderings of the price, one from _priceWithCurrency and one from _priceOnly,
        // while each text has a single @s@ marker; which value fills it depends on _getText.
        return _getText(_VIEW_NAME, _titleSubtotalPrice, allText, _priceWithCurrency(price),_priceOnly(price));
    }
    public String increaseProductByN(int amount)
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "@s@ erbij (+)");
        allText.put("en", "@s@ more (+)");
        allText.put("fr", "@s@ plus (+)");
        allText.put("de", "@s@ mehr (+)");
        allText.put("it", "@s@ di più (+)");
        allText.put("sr", "dodati @s@ (+)");
        allText.put("es", "@s@ más (+)");
        allText.put("tr", "@s@ daha fazla (+)");
        // The int is turned into a string by concatenation with "", so 2 is passed as "2" for the
        // @s@ marker.
        return _getText(_VIEW_NAME, _increaseProductByN, allText, amount + "");
    }
    public String decreaseProductByN(int amount)
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "@s@ minder (-)");
        allText.put("en", "@s@ less (-)");
        allText.put("fr", "@s@ moins (-)");
        allText.put("de", "@s@ weniger (-)");
        allText.put("it", "@s@ meno (-)");
        allText.put("sr", "smanjiti @s@ (-)");
        allText.put("es", "@s@ menos (-)");
        allText.put("tr", "@s@ daha az (-)");
        // Same as increaseProductByN: the amount is passed as a string, and the texts differ only
        // in wording and the "(-)" sign.
        return _getText(_VIEW_NAME, _decreaseProductByN, allText, amount + "");
    }
    public String removeProduct()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Verwijder");
        allText.put("en", "Remove");
        allText.put("fr", "Supprimer");
        allText.put("de", "Entfernen");
        allText.put("it", "Rimuovere");
        allText.put("sr", "Ukloniti");
        allText.put("es", "Retire");
        allText.put("tr", "Kaldır");
        return _getText(_VIEW_NAME, _removeProduct, allText);
    }
    public String buttonTextOrder()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "BESTELLEN");
        allText.put("en", "ORDER");
        allText.put("fr", "ORDRE");
        allText.put("de", "BESTELLEN");
        allText.put("it", "ORDINE");
        allText.put("sr", "NARU\u010cIVANJE");
        allText.put("es", "ORDEN");
        allText.put("tr", "SİPARİŞ");
        return _getText(_VIEW_NAME, _buttonTextOrder, allText);
    }
    public String titleOrderNotPossible()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Bestellen is niet mogelijk.");
        allText.put("en", "Ordering is not possible.");
        allText.put("fr", "Commande n'est pas possible.");
        allText.put("de", "Bestellung ist nicht möglich.");
        allText.put("it", "Ordinare non è possibile.");
        allText.put("sr", "Naru\uFFFD?ivanje nije mogu\u0107e.");
        allText.put("es", "De pedido no es posible.");
        allText.put("tr", "Sipariş mümkün değildir.");
        return _getText(_VIEW_NAME, _titleOrderNotPossible, allText);
    }
    /**
     * Static so it can be called without a cart text object; it relies on the static key above and
     * the static view name.
     */
    public static String orderNotPossibleEmptyCart()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "U heeft geen artikel gekozen.");
        allText.put("en", "No item has been chosen yet.");
        allText.put("fr", "Vous n'avez pas d'articles sélectionnés.");
        allText.put("de", "Sie haben kein Artikel ausgewält.");
        allText.put("it", "Non ci sono articoli selezionati.");
        allText.put("sr", "Još uvek nije izabran nijedan proizvod.");
        allText.put("es", "No tiene artículos seleccionados.");
        allText.put("tr", "Seçilen hiç ürün yok.");
        return _getText(_VIEW_NAME, _orderNotPossibleEmptyCart, allText);
    }
    public String buttonTextEmptyCart()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Wilt u de winkelwagen leegmaken?");
        allText.put("en", "Do you want to empty the shopping cart?");
        allText.put("fr", "Voulez-vous vider le panier?");
        allText.put("de", "Wollen Sie den Einkaufswagen leeren?");
        allText.put("it", "Vuoi svuotare il carrello della spesa?");
        allText.put("sr", "Da li želite da ispraznite kupovnu korpu?");
        allText.put("es", "¿Usted desea vaciar el carrito de la compra?");
        allText.put("tr", "Eğer alışveriş sepeti boşaltmak istiyor musunuz?");
        return _getText(_VIEW_NAME, _buttonTextEmptyCart, allText);
    }
    public String bottomBarName()
    {
        HashMap<String, String> allText = new HashMap<>();
        // Holds only one entry, under the key "_", whose text is just the marker, so the result is
        // the filler value rather than cart-specific wording.
        allText.put("_", "@s@");
        // The filler is the shopping-cart tab name from TextNavigationTabs, so the bottom bar
        // shows the same label as that tab.
        return _getText(_VIEW_NAME, _bottomBarName, allText, TextNavigationTabs.tabNameShoppingCart());
    }
}
