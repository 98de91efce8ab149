/*
 * Supplies the texts of the news and discounts view: titles, the bottom bar name, the order types
 * a discount is valid for, and the time window in which it is active. Every method builds a fresh
 * map from the language codes nl, en, fr, de, it, sr, es and tr to a text. It then returns the
 * result of the inherited _getText for the view name "NewsAndActionsText" and its own key. The
 * three time methods also pass one or two time strings after the map, and their texts contain a
 * matching number of @s@ markers. Together these three cover a window with both ends, only a
 * start, or only an end.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

public class TextNewsAndActions extends TextGeneral
{
    /**
     * First argument to every _getText call here. The nine key constants below are the second
     * argument, one per method.
     */
    private static final String _VIEW_NAME = "NewsAndActionsText";

    private static final String _availableOnDeliveryOnly = "AvailableOnDeliveryOnly";
    private static final String _availableOnTakeAwayOnly = "AvailableOnTakeAwayOnly";
    private static final String _availableOnTakeAwayAndDelivery = "AvailableOnTakeAwayAndDelivery";
    private static final String _titleTextDiscounts = "TitleTextDiscounts";
    private static final String _titleTextNews = "TitleTextNews";
    private static final String _bottomBarName = "BottomBarName";
    /**
     * The key string says "Until", while the method using it is named availableTimeFromAndTill.
     * The string, not the method name, is what is passed to _getText.
     */
    private static final String _availableTimeFromAndUntil = "AvailableTimeFromAndUntil";
    private static final String _availableTimeFromOnly = "AvailableTimeFromOnly";
    private static final String _availableTimeTillOnly = "AvailableTimeTillOnly";

    public static String bottomBarName()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Nieuws en aanbiedingen");
        allText.put("en", "News and discounts");
        allText.put("fr", "Nouvelles et Offres");
        allText.put("de", "News und Angebote");
        allText.put("it", "Novità e Offerte");
        allText.put("sr", "Novosti i popusti");
        allText.put("es", "Noticias y Ofertas");
        allText.put("tr", "Haberler ve Fırsatlar");

        return _getText(_VIEW_NAME, _bottomBarName, allText);
    }

    public static String titleTextDiscounts()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Aanbiedingen");
        allText.put("en", "Discounts");
        allText.put("fr", "Offres");
        allText.put("de", "Angebote");
        allText.put("it", "Offerte");
        allText.put("sr", "Popusti");
        allText.put("es", "Ofertas");
        allText.put("tr", "Bileti");

        return _getText(_VIEW_NAME, _titleTextDiscounts, allText);
    }

    public static String titleTextNews()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Nieuws");
        allText.put("en", "News");
        allText.put("fr", "Nouvelles");
        allText.put("de", "Nachrichten");
        allText.put("it", "Notizie");
        allText.put("sr", "Novosti");
        allText.put("es", "Noticias");
        allText.put("tr", "Haberler");

        return _getText(_VIEW_NAME, _titleTextNews, allText);
    }

    public static String availableOnTakeAwayAndDelivery()
    {
        // The three availability methods cover three cases: takeaway and delivery together,
        // takeaway only, and delivery only. This class does not choose between them; the caller
        // picks the method.
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Geldig bij afhalen en bezorgen.");
        allText.put("en", "Available on takeaway and delivery.");
        allText.put("fr", "Valable pour le ramassage et la livraison.");
        allText.put("de", "Gültig für Abholung und Zustellung.");
        allText.put("it", "Valido per il ritiro e la consegna.");
        allText.put("sr", "Važi za preuzimanje i kućnu dostavu.");
        allText.put("es", "Válido para la recolección y entrega.");
        allText.put("tr", "Alım ve teslimat için geçerlidir.");

        return _getText(_VIEW_NAME, _availableOnTakeAwayAndDelivery, allText);
    }

    public static String availableOnTakeAwayOnly()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Alleen geldig bij afhalen.");
        allText.put("en", "Only available on takeaway.");
        allText.put("fr", "Uniquement valable pour le ramassage.");
        allText.put("de", "Nur gültig für Pickup.");
        allText.put("it", "Valido solo per il ritiro.");
        allText.put("sr", "Važi samo za preuzimanje.");
        allText.put("es", "Sólo válido para su recogida.");
        allText.put("tr", "Sadece pikap için geçerlidir.");

        return _getText(_VIEW_NAME, _availableOnTakeAwayOnly, allText);
    }

    public static String availableOnDeliveryOnly()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Alleen geldig bij bezorgen.");
        allText.put("en", "Only available on delivery.");
        allText.put("fr", "Uniquement valable pour la livraison.");
        allText.put("de", "Nur gültig für die Lieferung.");
        allText.put("it", "Valido solo per la consegna.");
        allText.put("sr", "Važi samo za kućnu dostavu.");
        allText.put("es", "Sólo válido para la entrega.");
        allText.put("tr", "Sadece teslimat için geçerlidir.");

        return _getText(_VIEW_NAME, _availableOnDeliveryOnly, allText);
    }

    public static String availableTimeFromAndTill(
            String timeFrom,
            String timeTill
    ) {
        // Each text holds two @s@ markers, one for each of the two arguments timeFrom and timeTill
        // passed after the map. Where the markers sit varies by language; in the Turkish text they
        // come first, ahead of the words.
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Geldig vanaf @s@ tot @s@.");
        allText.put("en", "Active from @s@ till @s@.");
        allText.put("fr", "Valable @s@ - @s@.");
        allText.put("de", "Gültig von @s@ bis @s@.");
        allText.put("it", "Valido dal @s@ alle @s@.");
        allText.put("sr", "Važi od @s@ do @s@.");
        allText.put("es", "Válido @s@ - @s@.");
        allText.put("tr", "@s@ - @s@ geçerlidir.");

        // The arguments go in the order timeFrom then timeTill, which matches the reading order of
        // the two markers in every text.
        return _getText(
                _VIEW_NAME,
                _availableTimeFromAndUntil,
                allText,
                timeFrom,
                timeTill
        );
    }

    public static String availableTimeFromOnly(
            String timeFrom
    ) {
        // One marker, for the single timeFrom argument. In the Turkish text it comes first, ahead
        // of the other words.
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Geldig vanaf @s@.");
        allText.put("en", "Active from @s@.");
        allText.put("fr", "Valable à partir @s@.");
        allText.put("de", "Gültig ab @s@.");
        allText.put("it", "Valido dalle @s@.");
        allText.put("sr", "Važi od @s@.");
        allText.put("es", "Válido desde las @s@.");
        allText.put("tr", "@s@ itibaren geçerlidir.");

        return _getText(
                _VIEW_NAME,
                _availableTimeFromOnly,
                allText,
                timeFrom
        );
    }

    public static String availableTimeTillOnly(
            String timeTill
    ) {
        // One marker, for timeTill. The German text adds "Uhr" after the marker, which the other
        // seven lack, so the texts need not match one another word for word.
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Geldig tot @s@.");
        allText.put("en", "Active till @s@.");
        allText.put("fr", "Valable jusqu'à @s@.");
        allText.put("de", "Gültig bis @s@ Uhr.");
        allText.put("it", "Valido fino alle @s@.");
        allText.put("sr", "Važi do @s@.");
        allText.put("es", "Válido hasta las @s@.");
        allText.put("tr", "@s@ kadar geçerlidir.");

        return _getText(
                _VIEW_NAME,
                _availableTimeTillOnly,
                allText,
                timeTill
        );
    }
}
