/*
 * Supplies the translated strings for an address entry view. Each public static method builds a
 * fresh map from a short language code to that language's text. It passes the map, the fixed view
 * name and its own key to the inherited _getText, and returns that result unchanged. The methods
 * share no mutable state, only constant strings, so they can be called in any order and as often
 * as needed. Each call allocates a new eight-entry map.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

public class TextUserDetails extends TextGeneral {
    /**
     * Passed as the first argument of every _getText call in this class, so all keys below are
     * grouped under this one view name; changing it changes every lookup made here.
     */
    private static final String _VIEW_NAME = "UserDetailsText";

    /**
     * Each key constant below goes to exactly one method's _getText call, and its text is the
     * constant's name without the leading underscore and with a capital first letter.
     */
    private static final String _headerTitle = "HeaderTitle";
    private static final String _inputHintName = "InputHintName";
    private static final String _inputHintCompanyName = "InputHintCompanyName";
    private static final String _inputHintStreetName = "InputHintStreetName";
    private static final String _inputHintStreetNumber = "InputHintStreetNumber";
    private static final String _inputHintStreetExtraInfo = "InputHintStreetExtraInfo";
    private static final String _inputHintZipCode = "InputHintZipCode";
    private static final String _inputHintPlace = "InputHintPlace";
    private static final String _inputHintTelephone = "InputHintTelephone";
    private static final String _inputHintEmail = "InputHintEmail";
    private static final String _buttonSaveDetails = "ButtonSaveDetails";
    private static final String _messageTextZipCodeFormatWrong = "MessageTextZipCodeFormatWrong";
    private static final String _footerText = "FooterText";
    private static final String _bottomBarName = "BottomBarName";

    /**
     * Fills the same eight language codes used by every method in this class (nl, en, fr, de, it,
     * sr, es, tr); adding a language means adding a put to each method.
     */
    public static String headerTitle () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl","Vul uw gegevens in a.u.b.");
        allText.put("en", "Please enter your address.");
        allText.put("fr", "Remplissez vos coordonnées s'il vous plaît.");
        allText.put("de", "Geben Sie Ihre Daten bitte.");
        allText.put("it", "Inserisci i tuoi dettagli per favore.");
        allText.put("sr", "Molimo vas, unesite vašu adresu");
        allText.put("es", "Rellene sus datos por favor.");
        allText.put("tr", "Sizin detaylı bilgi için lütfen doldurun.");

        // The heading takes no runtime values, so only the view name, key and map are passed.
        return _getText(_VIEW_NAME, _headerTitle, allText);
    }

    /**
     * A leading asterisk marks a field that the footer text calls mandatory; dropping it from one
     * language would leave that language's form out of step with its own footer.
     */
    public static String inputHintName () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "*Naam");
        allText.put("en", "*Name");
        allText.put("fr", "*Nom");
        allText.put("de", "*Name");
        allText.put("it", "*Nome");
        allText.put("sr", "*Ime");
        allText.put("es", "*Nombre");
        allText.put("tr", "*İsim");

        return _getText(_VIEW_NAME, _inputHintName, allText);
    }

    /**
     * Company name has no asterisk in any language, so under the footer's rule it reads as
     * optional.
     */
    public static String inputHintCompanyName () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Bedrijfsnaam");
        allText.put("en", "Company name");
        allText.put("fr", "Nom de l'entreprise");
        allText.put("de", "Firmenname");
        allText.put("it", "Nome della ditta");
        allText.put("sr", "Ime preduzeća");
        allText.put("es", "Nombre de empresa");
        allText.put("tr", "Firma Adı");

        return _getText(_VIEW_NAME, _inputHintCompanyName, allText);
    }

    public static String inputHintStreetName () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "*Straat");
        allText.put("en", "*Street");
        allText.put("fr", "*Rue");
        allText.put("de", "*Straße");
        allText.put("it", "*Strada");
        allText.put("sr", "*Ulica");
        allText.put("es", "*Calle");
        allText.put("tr", "*Sokak");

        return _getText(_VIEW_NAME, _inputHintStreetName, allText);
    }

    public static String inputHintStreetNumber () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "*Nummer");
        allText.put("en", "*Number");
        allText.put("fr", "*Nombre");
        allText.put("de", "*Hausnummer");
        allText.put("it", "*Numero");
        allText.put("sr", "*Broj");
        allText.put("es", "*Número");
        allText.put("tr", "*Sayı");

        return _getText(_VIEW_NAME, _inputHintStreetNumber, allText);
    }

    /**
     * Like company name, the extra street info hint carries no asterisk in any language.
     */
    public static String inputHintStreetExtraInfo () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Toevoeging");
        allText.put("en", "Additional info");
        allText.put("fr", "Informations complémentaires");
        allText.put("de", "Zusatzinfo");
        allText.put("it", "Ulteriori informazioni");
        allText.put("sr", "Dodatna informacija");
        allText.put("es", "Información adicional");
        allText.put("tr", "Ek bilgi");

        return _getText(_VIEW_NAME, _inputHintStreetExtraInfo, allText);
    }

    /**
     * The zip code hint and the format error message below use separate keys, so each is looked up
     * on its own.
     */
    public static String inputHintZipCode () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "*Postcode");
        allText.put("en", "*Zip code");
        allText.put("fr", "*Code Postal");
        allText.put("de", "*Postleitzahl");
        allText.put("it", "*Codice postale");
        allText.put("sr", "*Poštanski broj");
        allText.put("es", "*Código postal");
        allText.put("tr", "*Posta kodu");

        return _getText(_VIEW_NAME, _inputHintZipCode, allText);
    }

    /**
     * Unlike zipCodeNotCorrect in TextZipCodeCheck, this message takes no argument and is stored
     * under this class's view name, so editing one leaves the other unchanged.
     */
    public static String messageTextZipCodeFormatWrong () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "De postcode is verkeerd ingetoetst.");
        allText.put("en", "The zip code is not correct.");
        allText.put("fr", "Le code postal est entré de façon incorrecte.");
        allText.put("de", "Postleitzahl ist nicht richtig eingegeben worden.");
        allText.put("it", "Il codice postale immesso non è corretto.");
        allText.put("sr", "Poštanski broj nije ispravan.");
        allText.put("es", "El código postal es ingresada incorrectamente.");
        allText.put("tr", "Posta kodu yanlış girilirse.");

        return _getText(_VIEW_NAME, _messageTextZipCodeFormatWrong, allText);
    }

    /**
     * Place is marked mandatory in every language, as are street, number, zip code, telephone and
     * email.
     */
    public static String inputHintPlace () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "*Plaats");
        allText.put("en", "*Place");
        allText.put("fr", "*Lieu");
        allText.put("de", "*Ort");
        allText.put("it", "*Posto");
        allText.put("sr", "*Mesto");
        allText.put("es", "*Lugar");
        allText.put("tr", "*Yer");

        return _getText(_VIEW_NAME, _inputHintPlace, allText);
    }

    public static String inputHintTelephone () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "*Telefoon");
        allText.put("en", "*Telephone");
        allText.put("fr", "*Téléphone");
        allText.put("de", "*Telefon");
        allText.put("it", "*Telefono");
        allText.put("sr", "*Telefon");
        allText.put("es", "*Teléfono");
        allText.put("tr", "*Telefon");

        return _getText(_VIEW_NAME, _inputHintTelephone, allText);
    }

    /**
     * Six languages share the same text here and only sr and tr differ, yet each language still
     * gets its own entry in the map.
     */
    public static String inputHintEmail () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "*Email");
        allText.put("en", "*Email");
        allText.put("fr", "*Email");
        allText.put("de", "*Email");
        allText.put("it", "*Email");
        allText.put("sr", "*E-mejl");
        allText.put("es", "*Email");
        allText.put("tr", "*E-posta");

        return _getText(_VIEW_NAME, _inputHintEmail, allText);
    }

    /**
     * Plain caption with no marker, so no extra argument follows the map.
     */
    public static String buttonSaveDetails () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Opslaan");
        allText.put("en", "Save");
        allText.put("fr", "Enregistrer");
        allText.put("de", "Speichern");
        allText.put("it", "Salva");
        allText.put("sr", "Usnimi");
        allText.put("es", "Guardar");
        allText.put("tr", "kaydet");

        return _getText(_VIEW_NAME, _buttonSaveDetails, allText);
    }

    /**
     * Each footer entry joins three literals with +: a sentence ending in a newline, a lone
     * newline, and the mandatory-field note. This leaves a blank line between the two paragraphs,
     * and the layout only shows if the display keeps line breaks.
     */
    public static String footerText () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "De gegevens die u hier invult worden gebruikt om de vestiging te bepalen en om de bezorging te kunnen leveren.\n" +
                "\n" +
                "Velden gemarkeerd met * zijn verplichte velden.");
        allText.put("en", "The information you enter here is used to determine the location and for making the delivery.\n" +
                "\n" +
                "The fields marked with * are mandatory.");
        allText.put("fr", "Les informations que vous entrez ici est utilisée pour déterminer l'emplacement et de la livraison.\n" +
                "\n" +
                "Les champs marqués d'une * sont obligatoires.");
        allText.put("de", "Die Informationen, die Sie wird verwendet, um den Ort zu bestimmen und zu liefern.\n" +
                "\n" +
                "Die mit * markierten Felder sind Pflichtfelder.");
        allText.put("it", "Le informazioni immesse qui viene utilizzato per determinare la posizione e per effettuare la consegna.\n" +
                "\n" +
                "I campi contrassegnati con * sono obbligatori.");
        allText.put("sr", "Podaci koje unesete ovde se koriste za određivanje filijale i za dostavu.\n" +
                "\n" +
                "Polja obeležena sa * su obavezna.");
        allText.put("es", "La información que introduzca aquí se utiliza para determinar la ubicación y para hacer la entrega.\n" +
                "\n" +
                "Los campos marcados con * son obligatorios.");
        allText.put("tr", "Buraya girdiğiniz bilgiler konumunu belirlemek için kullanılır ve teslimatı yapmak için bir.\n" +
                "\n" +
                "* Ile işaretlenmiş alanların doldurulması zorunludur.");

        return _getText(_VIEW_NAME, _footerText, allText);
    }

    /**
     * TextZipCodeCheck uses the same key text BottomBarName, so the two labels are told apart only
     * by the view name argument.
     */
    public static String bottomBarName () {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl","Adres");
        allText.put("en", "Address");
        allText.put("fr", "Adresse");
        allText.put("de", "Adresse");
        allText.put("it", "Indirizzo");
        allText.put("sr", "Adresa");
        allText.put("es", "Dirección");
        allText.put("tr", "Adres");

        return _getText(_VIEW_NAME, _bottomBarName, allText);
    }
}
