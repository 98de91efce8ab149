/*
 * Builds the localized texts for a contact-information view: location title and address, call and
 * website buttons with their failure messages, opening-hours labels and times, and average
 * delivery and takeaway times. Each public method fills a map from a language code, or the single
 * key "_", to a template. It hands that map to the inherited _getText with _VIEW_NAME, a text key
 * and any values. Where values are passed, the template holds one @s@ marker per value, in
 * argument order. Some methods keep their result in static fields, so that text is shared by every
 * instance of the class.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

import nl.veldadex.kid_149.Objects.ObjectExceptionCustomers;

/**
 * All text comes from _getText, inherited from TextGeneral; this class only supplies the view
 * name, the keys, the per-language templates and the values.
 */
public class TextContactInfo extends TextGeneral {

    /**
     * Passed as the first argument of every _getText call here, so each key such as
     * "TitleLocationName" is looked up for this view.
     */
    private final String _VIEW_NAME = "ContactInfoText";
    public String titleLocationName(String value) {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        // Only the "_" key is filled, not one entry per language code, and the template is a
        // single @s@ for the one value passed.
        _textAllLang.put("_", "@s@");
        return _getText(_VIEW_NAME, "TitleLocationName",_textAllLang, value);
    }
    private final String _titleLocationName = "TitleLocationName";
    public String titleLocationNameNotFound() {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        // The "_" template is empty and no values follow, unlike titleLocationName, which passes
        // one value for its single marker.
        _textAllLang.put("_", "");
        return _getText(_VIEW_NAME, "TitleLocationNameNotFound", _textAllLang);
    }
    private final String _titleLocationNameNotFound = "TitleLocationNameNotFound";
    public String textLocationContactInfo(String streetName, String zipCode, String city, String telephoneNumber) {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        // The four @s@ markers line up with the four arguments in order: street on the first line,
        // zip code and city on the second, and the telephone number after "Tel." on the third.
        _textAllLang.put("_", "@s@\n@s@ @s@\nTel. @s@");
        return _getText(_VIEW_NAME, "TextLocationContactInfo",  _textAllLang, streetName, zipCode, city, telephoneNumber);
    }
    private final String _textLocationContactInfo = "TextLocationContactInfo";
    public String textLocationContactInfoNotFound() {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        // Each language code maps to its own complete text with no markers, so _getText gets no
        // values for this key.
        _textAllLang.put("nl", "De vestiging is onbekend!\nKies één a.u.b.");
        _textAllLang.put("en", "The location is unknown!\nPlease select it.");
        _textAllLang.put("fr", "L'emplacement est inconnu!\nS'il vous plaît sélectionner.");
        _textAllLang.put("de", "Die Lage ist nicht bekannt!\nBitte wählen sie aus.");
        _textAllLang.put("it", "La posizione è sconosciuta!\nSi prega di selezionarlo.");
        _textAllLang.put("sr", "Filijala nije poznata!\nMolimo vas izaberite je.");
        _textAllLang.put("es", "La ubicación es desconocido!\nPor favor seleccionarla.");
        _textAllLang.put("tr", "Konumu bilinmiyor!\nOnu seçiniz.");
        return _getText(_VIEW_NAME, "TextLocationContactInfoNotFound",  _textAllLang);
    }
    private final String _textLocationContactInfoNotFound = "TextLocationContactInfoNotFound";
    public String titleCallButton(String phoneNumber) {
        String _value;
        // For the customer matched by this check, the title is a single space and _getText is
        // never called, so phoneNumber has no effect on that path.
        if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()) {
            _value = " ";
        }
        else {
            // Other customers get the translated title from the same map-and-_getText path as the
            // rest of the class.
            HashMap<String, String> _textAllLang = new HashMap<String, String>();
            _textAllLang.put("nl", "Bel ons!");
            _textAllLang.put("en", "Call us!");
            // The French and German titles contain a line break, so on the button they span two
            // lines.
            _textAllLang.put("fr", "Appelez\n-nous!");
            _textAllLang.put("de", "Rufen Sie\nuns an!");
            _textAllLang.put("it", "Chiamaci!");
            _textAllLang.put("sr", "Pozovite nas!");
            _textAllLang.put("es", "Llámenos!");
            _textAllLang.put("tr", "Bizi arayın!");
            _value = _getText(_VIEW_NAME, "TitleCallButton", _textAllLang, phoneNumber);
        }
        return _value;
    }
    private final String _titleCallButton = "TitleCallButton";
    /**
     * No values are passed, so each language gets a fixed sentence under the key
     * MessageCallFailed.
     */
    public String messageCallFailed() {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        _textAllLang.put("nl", "Bellen van het telefoonnummer mislukte.");
        _textAllLang.put("en", "Calling the telephone number failed.");
        _textAllLang.put("fr", "Appeler le numéro de téléphone a échoué.");
        _textAllLang.put("de", "Die Telefonnummer ist fehlgeschlagen.");
        _textAllLang.put("it", "Chiamare il numero di telefono non è riuscita.");
        _textAllLang.put("sr", "Poziv broja nije uspeo.");
        _textAllLang.put("es", "Llamando al número de teléfono no.");
        _textAllLang.put("tr", "Telefon numarasını arayarak başarısız oldu.");
        return _getText(_VIEW_NAME, "MessageCallFailed", _textAllLang);
    }
    private final String _messageCallFailed = "MessageCallFailed";
    public String titleWebsiteButton(String domainName) {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        // Works the same way as titleLocationName: the single "_" template carries domainName as
        // its one value.
        _textAllLang.put("_", "@s@");
        return _getText(_VIEW_NAME, "TitleWebsiteButton", _textAllLang, domainName);
    }
    private final String _titleWebsiteButton = "TitleWebsiteButton";
    public String messageWebsiteOpenFailed() {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        _textAllLang.put("nl", "Openen van de website mislukte.");
        _textAllLang.put("en", "Opening of the website failed.");
        _textAllLang.put("fr", "Ouverture du site a échoué.");
        _textAllLang.put("de", "Eröffnung der Website fehlgeschlagen.");
        _textAllLang.put("it", "Apertura del sito web non è riuscita.");
        _textAllLang.put("sr", "Otvaranje veb stranice nije uspelo.");
        _textAllLang.put("es", "Apertura de la página web ha fallado.");
        _textAllLang.put("tr", "Web sitesinin açılması başarısız oldu.");
        return _getText(_VIEW_NAME, "MessageWebsiteOpenFailed", _textAllLang);
    }
    private final String _messageWebsiteOpenFailed = "MessageWebsiteOpenFailed";
    public String titleOpeningTimes() {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        _textAllLang.put("nl", "Openingstijden");
        _textAllLang.put("en", "Opening times");
        _textAllLang.put("fr", "Horaires d'ouverture");
        _textAllLang.put("de", "Öffnungszeiten");
        _textAllLang.put("it", "orari di apertura");
        _textAllLang.put("sr", "Radno vreme");
        _textAllLang.put("es", "Horario");
        _textAllLang.put("tr", "Açılış saatleri");
        return _getText(_VIEW_NAME, "TitleOpeningTimes", _textAllLang);
    }
    private final String _titleOpeningTimes = "TitleOpeningTimes";
    public String textOpeningTimesDayMonday() {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        _textAllLang.put("_", "@s@");
        // The day name comes from the inherited _dayNameMonday() and fills the single marker. The
        // Tuesday to Sunday methods below repeat this with their own key and their own day helper.
        return _getText(_VIEW_NAME, "TextOpeningTimesDayMonday", _textAllLang, _dayNameMonday());
    }
    private final String _textOpeningTimesDayMonday = "TextOpeningTimesDayMonday";
    public String textOpeningTimesDayTuesday() {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        _textAllLang.put("_", "@s@");
        return _getText(_VIEW_NAME, "TextOpeningTimesDayTuesday", _textAllLang, _dayNameTuesday());
    }
    private final String _textOpeningTimesDayTuesday = "TextOpeningTimesDayTuesday";
    public String textOpeningTimesDayWednesday() {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        _textAllLang.put("_", "@s@");
        return _getText(_VIEW_NAME, "TextOpeningTimesDayWednesday",_textAllLang, _dayNameWednesday());
    }
    private final String _textOpeningTimesDayWednesday = "TextOpeningTimesDayWednesday";
    public String textOpeningTimesDayThursday() {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        _textAllLang.put("_", "@s@");
        return _getText(_VIEW_NAME, "TextOpeningTimesDayThursday",_textAllLang, _dayNameThursday());
    }
    private final String _textOpeningTimesDayThursday = "TextOpeningTimesDayThursday";
    public String textOpeningTimesDayFriday() {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        _textAllLang.put("_", "@s@");
        return _getText(_VIEW_NAME, "TextOpeningTimesDayFriday",_textAllLang, _dayNameFriday());
    }
    private final String _textOpeningTimesDayFriday = "TextOpeningTimesDayFriday";
    public String textOpeningTimesDaySaturday() {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        _textAllLang.put("_", "@s@");
        return _getText(_VIEW_NAME, "TextOpeningTimesDaySaturday", _textAllLang, _dayNameSaturday());
    }
    private final String _textOpeningTimesDaySaturday = "TextOpeningTimesDaySaturday";
    public String textOpeningTimesDaySunday() {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        _textAllLang.put("_", "@s@");
        return _getText(_VIEW_NAME, "TextOpeningTimesDaySunday",_textAllLang, _dayNameSunday());
    }
    private final String _textOpeningTimesDaySunday = "TextOpeningTimesDaySunday";

    /**
     * Hours and minutes arrive as strings and are passed as given, so any leading zero (for
     * example "09") must already be in the argument; this method adds no padding.
     */
    public String textOpeningTimesTimes(String fromHour, String fromMin, String untillHour, String untillMin) {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        // With "09", "00", "17", "30" the four markers take those values in that order: from-hour
        // and from-minute before the dash, until-hour and until-minute after it.
        _textAllLang.put("_", "@s@:@s@ - @s@:@s@");
        return _getText(_VIEW_NAME, "TextOpeningTimesTimes",_textAllLang, fromHour, fromMin, untillHour, untillMin);
    }
    private final String _textOpeningTimesTimes = "TextOpeningTimesTimes";

    public String textAveragePrepareTimeNoLocation() {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        // A fixed text per language with no values, under its own key
        // TextAveragePrepareTimeNoLocation.
        _textAllLang.put("nl", "De gemiddelde bezorg en afhaaltijd is onbekend! De vestiging is niet gekozen.");
        _textAllLang.put("en", "The average takeaway and delivery time is unknown! The location is not chosen.");
        _textAllLang.put("fr", "La livraison et le délai de livraison moyen est inconnu! L'emplacement n'est pas choisi.");
        _textAllLang.put("de", "Die durchschnittliche Mitnehmen und Lieferzeit ist unbekannt! Die Lage ist nicht entschieden.");
        _textAllLang.put("it", "L'asporto e consegna tempo medio è sconosciuto! La posizione non è scelto.");
        _textAllLang.put("sr", "Prose\ufffd?no vreme kućne dostave i podizanja porudžbine nije poznato! Filijala nije izabrana.");
        _textAllLang.put("es", "La comida para llevar y entrega a tiempo promedio es desconocido! No se elige la ubicación.");
        _textAllLang.put("tr", "Ortalama paket ve teslimat süresi bilinmemektedir!Konumu seçilmiş değildir.");
        return _getText(_VIEW_NAME, "TextAveragePrepareTimeNoLocation", _textAllLang);
    }
    private final String _textAveragePrepareTimeNoLocation = "TextAveragePrepareTimeNoLocation";

    public String textAverageDeliveryAndTakeAwayTime(int minutes) {
        HashMap<String, String> _textAllLang = new HashMap<String, String>();
        _textAllLang.put("nl", "De gemiddelde afhaal en bezorgtijd is @s@ min.");
        _textAllLang.put("en", "The average takeaway and delivery time is @s@ min.");
        _textAllLang.put("fr", "La livraison et le délai de livraison moyen est de @s@ min.");
        _textAllLang.put("de", "Die durchschnittliche Mitnehmen und Lieferzeit beträgt @s@ min.");
        _textAllLang.put("it", "L'asporto e consegna tempo medio è di @s@ min.");
        _textAllLang.put("sr", "Prose\ufffd?no vreme kućne dostave i podizanja porudžbine je @s@ min.");
        _textAllLang.put("es", "La comida para llevar y entrega a tiempo promedio es de @s@ min.");
        _textAllLang.put("tr", "Ortalama paket ve teslimat süresi @s@ dk.");
        // minutes+"" turns the int into its decimal text, for example 25 gives "25" and -5 gives
        // "-5"; no range check is made before it reaches the template.
        return _getText(_VIEW_NAME, "TextAverageDeliveryAndTakeAwayTime", _textAllLang, minutes+"");
    }
    private final String _textAverageDeliveryAndTakeAwayTime = "TextAverageDeliveryAndTakeAwayTime";

    public String textAverageTakeAwayTimeNoLocation() {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        _textAllLang.put("nl", "De gemiddelde afhaaltijd is onbekend! De vestiging is niet gekozen.");
        _textAllLang.put("en", "The average takeaway time is unknown! The location is not chosen.");
        _textAllLang.put("fr", "Le temps de livraison moyen est inconnu! L'emplacement n'est pas choisi.");
        _textAllLang.put("de", "Die durchschnittliche Zeit, ist unbekannt Mitnehmen! Die Lage ist nicht entschieden.");
        _textAllLang.put("it", "Il tempo medio di asporto è sconosciuta! La posizione non è scelto.");
        _textAllLang.put("sr", "Prose\ufffd?no vreme podizanja porudžbine nije poznato! Filijala nije izabrana.");
        _textAllLang.put("es", "El tiempo promedio para llevar es desconocido! No se elige la ubicación.");
        _textAllLang.put("tr", "Ortalama paket süresi bilinmemektedir!Konumu seçilmiş değildir.");
        return _getText(_VIEW_NAME, "TextAverageTakeAwayTimeNoLocation", _textAllLang);
    }
    private final String _textAverageTakeAwayTimeNoLocation = "TextAverageTakeAwayTimeNoLocation";

    /**
     * Uses the same int-to-text step as textAverageDeliveryAndTakeAwayTime, but the templates
     * mention only takeaway.
     */
    public String textAverageTakeAwayTime(int minutes) {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        _textAllLang.put("nl", "De gemiddelde afhaaltijd is @s@ min.");
        _textAllLang.put("en", "The average takeaway time is @s@ min.");
        _textAllLang.put("fr", "Le temps de livraison moyen est de @s@ min.");
        _textAllLang.put("de", "Die durchschnittliche Mitnehmen Zeit beträgt @s@ min.");
        _textAllLang.put("it", "Il tempo medio di asporto è di @s@ min.");
        _textAllLang.put("sr", "Prose\ufffd?no vreme podizanja porudžbine je @s@ min.");
        _textAllLang.put("es", "El tiempo promedio para llevar es @s@ min.");
        _textAllLang.put("tr", "Ortalama paket süresi @s@ dk.");
        return _getText(_VIEW_NAME, "TextAverageTakeAwayTime", _textAllLang, minutes+"");
    }
    private final String _textAverageTakeAwayTime = "TextAverageTakeAwayTime";

    public String textAverageDeliveryTimeNoLocation() {
        // The texts are built only while the flag is true. The result is stored in the static
        // value field and the flag is cleared, so every later call on any instance returns the
        // stored text without calling _getText again.
        if (_textAverageDeliveryTimeNoLocationNotLoaded) {
            HashMap<String,String> _textAllLang = new HashMap<String, String>();
            _textAllLang.put("nl", "De gemiddelde bezorgtijd is onbekend! De vestiging is niet gekozen.");
            _textAllLang.put("en", "The average delivery time is unknown! The location is not chosen.");
            _textAllLang.put("fr", "Le délai moyen de livraison est inconnu! L'emplacement n'est pas choisi.");
            _textAllLang.put("de", "Die durchschnittliche Lieferzeit ist unbekannt! Die Lage ist nicht entschieden.");
            _textAllLang.put("it", "Il tempo medio di consegna è sconosciuta! La posizione non è scelto.");
            _textAllLang.put("sr", "Prose\ufffd?no vreme kućne dostave nije poznato! Filijala nije izabrana.");
            _textAllLang.put("es", "El plazo medio es desconocido! No se elige la ubicación.");
            _textAllLang.put("tr", "Ortalama teslimat süresi bilinmemektedir!Konumu seçilmiş değildir.");
            _textAverageDeliveryTimeNoLocationValue = _getText(_VIEW_NAME, "TextAverageDeliveryTimeNoLocation", _textAllLang);
            _textAverageDeliveryTimeNoLocationNotLoaded = false;
        }
        return _textAverageDeliveryTimeNoLocationValue;
    }
    /**
     * Static, so the stored text and its flag are shared by all instances; the value stays null
     * until the first call fills it.
     */
    private static String _textAverageDeliveryTimeNoLocationValue;
    private static boolean _textAverageDeliveryTimeNoLocationNotLoaded = true;
    private final String _textAverageDeliveryTimeNoLocation = "TextAverageDeliveryTimeNoLocation";

    public String textAverageDeliveryTimeNoZipCode() {
        // The map and the _getText call run whenever this static flag is true.
        if (_textAverageDeliveryTimeNoZipCodeNotLoaded) {
            HashMap<String,String> _textAllLang = new HashMap<String, String>();
            _textAllLang.put("nl", "De gemiddelde bezorgtijd is onbekend! De postcode is niet ingevuld.");
            _textAllLang.put("en", "The average delivery time is unknown! The zip code is not filled in.");
            _textAllLang.put("fr", "Le délai moyen de livraison est inconnu! Le code postal n'est pas rempli.");
            _textAllLang.put("de", "Die durchschnittliche Lieferzeit ist unbekannt! Die Postleitzahl ist nicht ausgefüllt.");
            _textAllLang.put("it", "Il tempo medio di consegna è sconosciuta! Il codice postale non è compilato.");
            _textAllLang.put("sr", "Prose\ufffd?no vreme kućne dostave nije poznato! Poštanski broj nije unet.");
            _textAllLang.put("es", "El plazo medio es desconocido! El código postal que no se rellena.");
            _textAllLang.put("tr", "Ortalama teslimat süresi bilinmemektedir!Posta kodu doldurulur değildir.");
            // The result is stored in the static field that the method returns.
            _textAverageDeliveryTimeNoZipCodeValue = _getText(_VIEW_NAME, "TextAverageDeliveryTimeNoZipCode", _textAllLang);
        }
        return _textAverageDeliveryTimeNoZipCodeValue;
    }
    private static String _textAverageDeliveryTimeNoZipCodeValue;
    private static boolean _textAverageDeliveryTimeNoZipCodeNotLoaded = true;
    private final String _textAverageDeliveryTimeNoZipCode = "TextAverageDeliveryTimeNoZipCode";

    public String textAverageDeliveryTimeOutsideZipCode() {
        // The map and the _getText call run whenever this static flag is true.
        if (_textAverageDeliveryTimeOutsideZipCodeNotLoaded) {
            HashMap<String,String> _textAllLang = new HashMap<String, String>();
            _textAllLang.put("nl", "Bezorgen niet mogelijk! Uw postcode valt niet in het bezorg gebied.");
            _textAllLang.put("en", "Delivery is not possible! We don't make deliveries for your zip code.");
            _textAllLang.put("fr", "La livraison n'est pas possible! Nous ne faisons pas de livraisons pour votre code postal.");
            _textAllLang.put("de", "Lieferung ist nicht möglich! Wir machen keine Lieferungen für Ihre Postleitzahl ein.");
            _textAllLang.put("it", "Consegna non è possibile! Non facciamo le consegne per il vostro codice di avviamento postale.");
            _textAllLang.put("sr", "Kućna dostava nije moguća! Ne vršimo isporuke na vašem poštanskom broju.");
            _textAllLang.put("es", "Entrega no es posible! Nosotros no hacemos entregas en su código postal.");
            _textAllLang.put("tr", "Teslimat mümkün değildir! Biz posta kodu için teslimat yapmazlar.");
            // The result is stored in the static field that the method returns.
            _textAverageDeliveryTimeOutsideZipCodeValue = _getText(_VIEW_NAME, "TextAverageDeliveryTimeOutsideZipCode", _textAllLang);
        }
        return _textAverageDeliveryTimeOutsideZipCodeValue;
    }
    private static String _textAverageDeliveryTimeOutsideZipCodeValue;
    private static boolean _textAverageDeliveryTimeOutsideZipCodeNotLoaded = true;
    private final String _textAverageDeliveryTimeOutsideZipCode = "TextAverageDeliveryTimeOutsideZipCode";

    public String textAverageDeliveryTime(int minutes) {
        // The map and the _getText call run whenever this static flag is true; minutes is turned
        // into text with minutes+"" just as in textAverageTakeAwayTime.
        if (_textAverageDeliveryTimeNotLoaded) {
            HashMap<String,String> _textAllLang = new HashMap<String, String>();
            _textAllLang.put("nl", "De gemiddelde bezorgtijd is @s@ min.");
            _textAllLang.put("en", "The average delivery time is @s@ min.");
            _textAllLang.put("fr", "Le délai moyen de livraison est de @s@ min.");
            _textAllLang.put("de", "Die durchschnittliche Lieferzeit beträgt @s@ min.");
            _textAllLang.put("it", "Il tempo medio di consegna è di @s@ min.");
            _textAllLang.put("sr", "Prose\ufffd?no vreme kućne dostave je @s@ min.");
            _textAllLang.put("es", "El plazo medio es de @s@ min.");
            _textAllLang.put("tr", "Ortalama teslimat süresi @s@ dk.");
            // The result is stored in the static field that the method returns.
            _textAverageDeliveryTimeValue = _getText(_VIEW_NAME, "TextAverageDeliveryTime", _textAllLang, minutes+"");
        }
        return _textAverageDeliveryTimeValue;
    }
    private static String _textAverageDeliveryTimeValue;
    private static boolean _textAverageDeliveryTimeNotLoaded = true;
    private final String _textAverageDeliveryTime = "TextAverageDeliveryTime";

    public String bottomBarName(String locationName) {
        // Cached like textAverageDeliveryTimeNoLocation: only the locationName of the first call
        // reaches _getText, and every later call returns that stored text whatever locationName it
        // passes.
        if (_bottomBarNameNotLoaded) {
            HashMap<String,String> _textAllLang = new HashMap<String, String>();
            // None of these templates contains an @s@ marker, although locationName is passed as a
            // value.
            _textAllLang.put("nl", "Info");
            _textAllLang.put("en", "Info");
            _textAllLang.put("fr", "Infos");
            _textAllLang.put("de", "Info");
            _textAllLang.put("it", "Info");
            _textAllLang.put("sr", "Info");
            _textAllLang.put("es", "Info");
            _textAllLang.put("tr", "Bilgi");
            _bottomBarNameValue = _getText(_VIEW_NAME, "BottomBarName", _textAllLang, locationName);
            _bottomBarNameNotLoaded = false;
        }
        return _bottomBarNameValue;
    }
    /**
     * Explicitly null, which is also the default for a static String; it is filled on the first
     * call of bottomBarName.
     */
    private static String _bottomBarNameValue = null;
    private static boolean _bottomBarNameNotLoaded = true;
    private final String _bottomBarName = "BottomBarName";
}
