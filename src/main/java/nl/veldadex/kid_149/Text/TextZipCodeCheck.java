/*
 * Supplies the translated strings for a zip code check and branch selection view, built the same
 * way as the other text classes. Each method fills a fresh map of language code to text and
 * returns the inherited _getText result for the view name, a key and, for some methods, extra
 * arguments. Most methods are static. bottomBarName and the two close-button methods are instance
 * methods because they read non-static key fields, so they need an object of this class. Templates
 * holding @s@, @s1@ or @s2@ markers are passed along with arguments.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

public class TextZipCodeCheck extends TextGeneral {
    /**
     * Public, unlike the private view name in TextUserDetails, so code outside this class can name
     * this view; every method here passes it as the first _getText argument.
     */
    public final static String VIEW_NAME = "ZipCodeCheckText";

    /**
     * This key and the two close-button keys are instance fields, so only instance methods can
     * read them and each object holds its own reference to the same constant text.
     */
    private final String _bottomBarName = "BottomBarName";
    private final static String _titleSearch = "TitleSearch";
    private final static String _inputHint = "InputHint";
    private final static String _buttonSearch = "ButtonSearch";
    private final static String _zipCodeNotCorrect = "ZipCodeNotCorrect";
    private final String _zipCodeNotCorrectCloseButtonText = "ZipCodeNotCorrectCloseButtonText";
    private final static String _zipCodeNoDelivery = "ZipCodeNoDelivery";
    private final String _zipCodeNoDeliveryCloseButtonText = "ZipCodeNoDeliveryCloseButtonText";
    private final static String _titleSelect = "TitleSelect";
    private final static String _possibleDeliveryMethodsDelivery = "PossibleDeliveryMethodsDelivery";
    private final static String _possibleDeliveryMethodsTakeAway = "PossibleDeliveryMethodsTakeAway";
    /**
     * _possibleDeliveryMethodsBoth and _locationSelected are public while the other keys are
     * private, so only these two can be read from outside the class.
     */
    public final static String _possibleDeliveryMethodsBoth = "PossibleDeliveryMethodsBoth";
    public final static String _locationSelected = "LocationSelected";
    private final static String _branchForDeliveryTitle = "BranchForDeliveryTitle";
    private final static String _branchForTakeawayTitle = "BranchForTakeawayTitle";

    /**
     * An instance method because it reads the non-static _bottomBarName; it must be called on an
     * object, not on the class.
     */
    public String bottomBarName() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Postcode check");
        allText.put("en", "Zip code check");
        allText.put("fr", "chèque postal");
        allText.put("de", "Postleitzahl-Check");
        allText.put("it", "controllo Zip");
        allText.put("sr", "Provera poštanskog broja");
        allText.put("es", "cheque postal");
        allText.put("tr", "Zip çek");

        return _getText(VIEW_NAME, _bottomBarName, allText);
    }

    public static String titleSearch () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl","Controleer uw postcode");
        allText.put("en", "Check your zip code");
        allText.put("fr", "Vérifiez votre code postal");
        allText.put("de", "Überprüfen Sie Ihre Postleitzahl ein");
        allText.put("it", "Controlla il tuo CAP");
        allText.put("sr", "Proverite vaš poštanski broj");
        allText.put("es", "Revise su código postal");
        allText.put("tr", "Posta kodunuzu kontrol edin");

        return _getText(VIEW_NAME, _titleSearch, allText);
    }

    /**
     * Every language shows the same sample, 1234AB, four digits then two letters; only the word in
     * front of it is translated.
     */
    public static String inputHint () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl","bijv 1234AB");
        allText.put("en", "e.g. 1234AB");
        allText.put("fr", "par ex 1234AB");
        allText.put("de", "z.B. 1234AB");
        allText.put("it", "es 1234AB");
        allText.put("sr", "npr 1234AB");
        allText.put("es", "por ejemplo 1234AB");
        allText.put("tr", "örneğin 1234AB");

        return _getText(VIEW_NAME, _inputHint, allText);
    }

    public static String buttonSearch () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl","Controleer");
        allText.put("en", "Check");
        allText.put("fr", "Vérifier");
        allText.put("de", "Kontrollieren");
        allText.put("it", "Controllare");
        allText.put("sr", "Proveriti");
        allText.put("es", "Comprobar");
        allText.put("tr", "Kontrol");

        return _getText(VIEW_NAME, _buttonSearch, allText);
    }

    /**
     * The zipCode parameter is handed on as an extra _getText argument after the map.
     */
    public static String zipCodeNotCorrect (String zipCode) {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl","Uw postcode is niet correct ingevoerd.");
        allText.put("en", "Your zip code is not correct.");
        allText.put("fr", "Votre code postal n'est pas entré correctement.");
        allText.put("de", "Postleitzahl nicht korrekt eingegeben.");
        allText.put("it", "Il codice di avviamento postale non viene immesso correttamente.");
        allText.put("sr", "Poštanski broj nije ispravan.");
        allText.put("es", "Tu código postal no se introduce correctamente.");
        allText.put("tr", "Sizin Posta kodu doğru girilmez.");

        return _getText(VIEW_NAME, _zipCodeNotCorrect, allText, zipCode);
    }

    public String zipCodeNotCorrectCloseButtonText () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("_", "@s@");

        return _getText(VIEW_NAME, _zipCodeNotCorrectCloseButtonText, allText, _buttonNameOk());
    }

    public static String zipCodeNoDelivery (String zipCode) {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl","Wij bezorgen niet op deze postcode.");
        allText.put("en", "We provide no delivery on given zip code.");
        allText.put("fr", "Nous ne livrons pas à ce code postal.");
        allText.put("de", "Wir gehören nicht zu dieser Postleitzahl zu liefern.");
        allText.put("it", "Noi non consegniamo a questo codice di avviamento postale.");
        allText.put("sr", "Na unetom poštanskom broju ne vršimo dostavu.");
        allText.put("es", "No entregamos a este código postal.");
        allText.put("tr", "Biz bu posta koduna teslim yok.");

        return _getText(VIEW_NAME, _zipCodeNoDelivery, allText);
    }

    /**
     * Built the same way as zipCodeNotCorrectCloseButtonText but under its own key, and it also
     * starts from the _buttonNameOk() caption.
     */
    public String zipCodeNoDeliveryCloseButtonText () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("_", "@s@");

        return _getText(VIEW_NAME, _zipCodeNoDeliveryCloseButtonText, allText, _buttonNameOk());
    }

    public static String titleSelect () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl","Of kies een vestiging");
        allText.put("en", "Or select the location");
        allText.put("fr", "Ou sélectionnez l'emplacement");
        allText.put("de", "Oder wählen Sie den Speicherort");
        allText.put("it", "Oppure selezionare la posizione");
        allText.put("sr", "Ili izaberite filijalu");
        allText.put("es", "O bien, seleccione la ubicación");
        allText.put("tr", "Veya konumu seçin");

        return _getText(VIEW_NAME, _titleSelect, allText);
    }

    /**
     * The three possibleDeliveryMethods texts cover delivery only, takeaway only, and both; their
     * keys differ only in the last word: Delivery, TakeAway or Both.
     */
    public static String possibleDeliveryMethodsDelivery () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl","Alleen bezorgen.");
        allText.put("en", "Delivered only.");
        allText.put("fr", "Livrer seul.");
        allText.put("de", "Liefern allein.");
        allText.put("it", "Consegna da solo.");
        allText.put("sr", "Samo kućna dostava.");
        allText.put("es", "Entregar solo.");
        allText.put("tr", "Yalnız sunun.");

        return _getText(VIEW_NAME, _possibleDeliveryMethodsDelivery, allText);
    }

    public static String possibleDeliveryMethodsTakeAway () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl","Alleen afhalen.");
        allText.put("en", "Takeaway only.");
        allText.put("fr", "Plats à emporter seulement.");
        allText.put("de", "Imbiss nur.");
        allText.put("it", "Da asporto solo.");
        allText.put("sr", "Samo preuzimanje porudžbine.");
        allText.put("es", "Comida para llevar solamente.");
        allText.put("tr", "Tasfiye içindir.");

        return _getText(VIEW_NAME, _possibleDeliveryMethodsTakeAway, allText);
    }

    public static String possibleDeliveryMethodsBoth () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl","Bezorgen en afhalen.");
        allText.put("en", "Delivered and takeaway.");
        allText.put("fr", "Livraison et ramassage.");
        allText.put("de", "Zustellung und Abholung.");
        allText.put("it", "Consegna e ritiro.");
        allText.put("sr", "Kućna dostava i preuzimanje porudžbine.");
        allText.put("es", "La entrega y recogida.");
        allText.put("tr", "Teslimat ve Pickup.");

        return _getText(VIEW_NAME, _possibleDeliveryMethodsBoth, allText);
    }

    public static String locationSelected (String locationName, String locationPlace) {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl","Uw vestiging is veranderd naar: @s1@ in: @s2@.");
        allText.put("en", "Your location is changed to @s1@ in @s2@.");
        allText.put("fr", "Votre position est changé à @s1@ à @s2@.");
        allText.put("de", "Ihr Standort wird nach @s1@ in @s2@ geändert.");
        allText.put("it", "La posizione viene modificato ad @s1@ a @s2@.");
        allText.put("sr", "Izabrana je filijala @s1@ (@s2@).");
        allText.put("es", "Su ubicación se cambia a @s1@ en @s2@.");
        allText.put("tr", "Bulunduğunuz yer @s2@ @s1@ değiştirilir.");

        return _getText(VIEW_NAME, _locationSelected, allText, locationName, locationPlace);
    }

    /**
     * A single Dutch entry under the key _, unlike the eight-language maps above.
     */
    public static String branchForDeliveryTitle() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("_", "Bezorgen door vestiging:");

        return _getText(VIEW_NAME, _branchForDeliveryTitle, allText);
    }

    /**
     * Same shape as branchForDeliveryTitle, used for the takeaway branch heading.
     */
    public static String branchForTakeawayTitle() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("_", "Afhalen bij vestiging:");

        return _getText(VIEW_NAME, _branchForTakeawayTitle, allText);
    }
}
