/*
 * Supplies home-screen labels, each built from a language map and resolved through the inherited
 * lookup under the "HomeText" view. Four labels carry translations for all eight languages. The
 * other three use a single template under the default key, with one "@s@" slot for a name or zip
 * code given by the caller. Since those templates exist only under "_", every selected language
 * gets the same template unless a stored text exists.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

public class TextHome extends TextGeneral {
    /**
     * Private, so it does not replace the general view name used by inherited helpers; it only
     * keys the lookups made in this class.
     */
    private static final String _VIEW_NAME = "HomeText";

    private static final String _buttonTextOrdersHistory = "ButtonTextOrdersHistory";
    private static final String _buttonTextNewsAndActions = "ButtonTextNewsAndActions";
    private static final String _buttonTextZipCodeCheck = "ButtonTextZipCodeCheck";
    private static final String _alertDialogTitleLanguageChoice = "AlertDialogTitleLanguageChoice";
    private static final String _franchiseButtonPreviousOrderDelivery = "FranchiseButtonPreviousOrderDelivery";
    private static final String _franchiseButtonPreviousOrderTakeaway = "FranchiseButtonPreviousOrderTakeaway";
    private static final String _bottomBarRestaurantName = "BottomBarRestaurantName";

    /**
     * Multilingual labels like this one fall back only when the selected language is outside the
     * eight listed; since none defines "_", the result is then a bar-wrapped entry, whichever one
     * the map yields last.
     */
    public static String buttonTextOrdersHistory() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE_DUTCH, "Mijn bestellingen");
        _allText.put(_LANGUAGE_ENGLISH, "My orders");
        _allText.put(_LANGUAGE_FRENCH, "Mes commandes");
        _allText.put(_LANGUAGE_GERMAN, "Meine Bestellungen");
        _allText.put(_LANGUAGE_ITALIAN, "I miei ordini");
        _allText.put(_LANGUAGE_SERBIAN, "Moje porudžbine");
        _allText.put(_LANGUAGE_SPANISH, "Mis pedidos");
        _allText.put(_LANGUAGE_TURKISH, "Benim emir");

        return _getText(_VIEW_NAME, _buttonTextOrdersHistory, _allText);
    }

    public static String buttonTextNewsAndActions() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE_DUTCH, "Nieuws en aanbiedingen");
        _allText.put(_LANGUAGE_ENGLISH, "News and discounts");
        _allText.put(_LANGUAGE_FRENCH, "Nouvelles et Offres");
        _allText.put(_LANGUAGE_GERMAN, "News und Angebote");
        _allText.put(_LANGUAGE_ITALIAN, "Novità e Offerte");
        _allText.put(_LANGUAGE_SERBIAN, "Novosti i popusti");
        _allText.put(_LANGUAGE_SPANISH, "Noticias y Ofertas");
        _allText.put(_LANGUAGE_TURKISH, "Haberler ve Fırsatlar");

        return _getText(_VIEW_NAME, _buttonTextNewsAndActions, _allText);
    }

    public static String buttonTextZipCodeCheck() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE_DUTCH, "Postcode check");
        _allText.put(_LANGUAGE_ENGLISH, "Zip code check");
        _allText.put(_LANGUAGE_FRENCH, "chèque postal");
        _allText.put(_LANGUAGE_GERMAN, "Zip-Check");
        _allText.put(_LANGUAGE_ITALIAN, "controllo Zip");
        _allText.put(_LANGUAGE_SERBIAN, "Provera poštanskog broja");
        _allText.put(_LANGUAGE_SPANISH, "cheque postal");
        _allText.put(_LANGUAGE_TURKISH, "Zip çek");

        return _getText(_VIEW_NAME, _buttonTextZipCodeCheck, _allText);
    }

    public static String alertDialogTitleLanguageChoice() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE_DUTCH, "Taalkeuze");
        _allText.put(_LANGUAGE_ENGLISH, "Language choice");
        _allText.put(_LANGUAGE_FRENCH, "Choix de la langue");
        _allText.put(_LANGUAGE_GERMAN, "Sprachenwahl");
        _allText.put(_LANGUAGE_ITALIAN, "Scelta della lingua");
        _allText.put(_LANGUAGE_SERBIAN, "Izbor jezika");
        _allText.put(_LANGUAGE_SPANISH, "Elección de la lengua");
        _allText.put(_LANGUAGE_TURKISH, "Dil seçimi");

        return _getText(_VIEW_NAME, _alertDialogTitleLanguageChoice, _allText);
    }

    /**
     * The default template is just the slot, so without stored text this returns the restaurant
     * name unchanged; a stored template can put other words around it.
     */
    public static String bottomBarRestaurantName(String _restaurantName) {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE__DEFAULT, "@s@");

        return _getText(_VIEW_NAME, _bottomBarRestaurantName, _allText, _restaurantName);
    }

    public static String franchiseButtonPreviousOrderDelivery(String _zipCode) {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE__DEFAULT, "Bezorgen op @s@");

        return _getText(_VIEW_NAME, _franchiseButtonPreviousOrderDelivery, _allText, _zipCode);
    }

    /**
     * Same one-slot pattern as the delivery label, with the branch name placed after "Afhalen
     * bij".
     */
    public static String franchiseButtonPreviousOrderTakeaway(String _franchiseBranchName) {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE__DEFAULT, "Afhalen bij @s@");

        return _getText(_VIEW_NAME, _franchiseButtonPreviousOrderTakeaway, _allText, _franchiseBranchName);
    }
}
