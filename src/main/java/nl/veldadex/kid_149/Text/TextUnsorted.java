/*
 * Supplies the app's fixed user-facing messages: error and success texts, alert titles, button and
 * tab labels, and store and order notices. Each public static method builds a new HashMap of
 * candidate texts and hands it, with this class's view name and a key string, to the inherited
 * _getText, returning whatever that call gives back. Most methods fill the map with the same eight
 * language codes: nl, en, fr, de, it, sr, es and tr. Two methods instead put a single "_" entry
 * holding only "@s@" and pass one extra text built by another method. Nothing here keeps state
 * between calls; the only fields are final string constants.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

/**
 * Every member is static, so callers use TextUnsorted.SomeMessage() without an instance. Extending
 * TextGeneral is what lets each method call _getText and _buttonNameOk without qualifying them.
 */
public class TextUnsorted extends TextGeneral {
    // name of the view
    private static final String _VIEW_NAME = "TextUnsorted";

    /**
     * Each key constant holds a string equal to its own field name, with the one exception further
     * down. The string value, not the field name, is what _getText receives, so renaming a field
     * leaves the key unchanged, while editing the string changes it.
     */
    private static final String DatabaseError = "DatabaseError";
    private static final String QueryFailed = "QueryFailed";
    private static final String ColumnError = "ColumnError";
    private static final String DatabaseManagerDeliveryCostsIsNegative = "DatabaseManagerDeliveryCostsIsNegative";
    private static final String DatabaseManagerDeliveryCostsNotDefined = "DatabaseManagerDeliveryCostsNotDefined";
    private static final String GegevensTextViewInformationSaveSuccess = "GegevensTextViewInformationSaveSuccess";
    private static final String AlertTitleError = "AlertTitleError";
    private static final String GegevensTextViewInformationSaveFailure = "GegevensTextViewInformationSaveFailure";
    private static final String ButtonNameAccept = "ButtonNameAccept";
    private static final String GegevensTextViewErrorEmptyMandatoryField = "GegevensTextViewErrorEmptyMandatoryField";
    private static final String AlertTitleSuccess = "AlertTitleSuccess";
    private static final String SummaryOrderPlaced = "SummaryOrderPlaced";
    private static final String OrderCouldntBePlaced = "OrderCouldntBePlaced";
    private static final String MenuNoFavoritesAdded = "MenuNoFavoritesAdded";
    private static final String MenuNoLocationsChosen = "MenuNoLocationsChosen";
    private static final String DatabaseDidntUpdate = "DatabaseDidntUpdate";
    private static final String CloseAppTitle = "CloseAppTitle";
    private static final String CloseAppMessage = "CloseAppMessage";
    private static final String ShoppingCartButtonPaymentMethodCashAmountDifferentTitleSelect = "ShoppingCartButtonPaymentMethodCashAmountDifferentTitleSelect";
    private static final String LocationCurrentlyClosed = "LocationCurrentlyClosed";
    private static final String NoResponseFromCMS = "NoResponseFromCMS";
    private static final String UnknownErrorTryAgain = "UnknownErrorTryAgain";
    private static final String MenuBottomBarFavoritesName = "MenuBottomBarFavoritesName";
    private static final String Menu_BottomBar = "Menu_BottomBar";
    /**
     * Unlike the other constants, this value differs from its field name: the leading underscore
     * is dropped and the first letter is upper case. The key passed on is therefore
     * "CustomAlertDialogMessageMaximumOptionsAlreadyChosen".
     */
    private static final String _customAlertDialogMessageMaximumOptionsAlreadyChosen = "CustomAlertDialogMessageMaximumOptionsAlreadyChosen";


    /**
     * A new map is built on every call, and this class caches nothing, so repeated calls repeat
     * the eight put calls. The value returned is exactly what _getText returns for this view name,
     * this key and this map.
     */
    public static String DatabaseError() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Bezorgdienst gegevens ontbreken! Staat Uw internet aan?");
        allText.put("en", "Delivery system parameters are not found! Is your internet connection turned on?");
        allText.put("fr", "Informations sur la livraison est manquant! L'état de votre internet pour?");
        allText.put("de", "Adressdaten nicht vollständig! Besteht eine Internetverbindung?");
        allText.put("it", "Informazioni di consegna è mancante! Stato Your internet a?");
        allText.put("sr", "Usluga trenutno nije moguća! Da li vam je uklju\ufffd?en internet?");
        allText.put("es", "Información de entrega ha desaparecido! Indique su internet a?");
        allText.put("tr", "Teslimat bilgileri eksik! Sizin internet için devlet?");
        // The key argument is the constant, not the method name. Each method and its key are
        // paired only because they share a name, so a method copied from this one must switch the
        // constant too, or it will ask for DatabaseError again.
        return _getText(_VIEW_NAME, DatabaseError, allText);
    }

    public static String QueryFailed() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Query was niet goed uitgevoerd!");
        allText.put("en", "Query was not properly executed!");
        allText.put("fr", "Requête n'a pas été fait correctement!");
        allText.put("de", "Abfrage war nicht erfolgreich!");
        allText.put("it", "Query non è stato fatto correttamente!");
        allText.put("sr", "Upit nije izvršen ispravno!");
        allText.put("es", "Consulta no se realizó correctamente!");
        allText.put("tr", "Sorgu düzgün yapılmazsa!");


        // No extra arguments follow the map, and none of these texts contain an "@s@" marker. That
        // keeps the count of markers and trailing arguments equal, here both zero, which is the
        // same rule LocationCurrentlyClosed follows with two of each.
        return _getText(_VIEW_NAME, QueryFailed, allText);
    }

    public static String ColumnError() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Kolom in de tabel is niet goed gedefinieerd!");
        allText.put("en", "The column in the table is not properly defined!");
        allText.put("fr", "Colonne dans le tableau n'est pas bien définie!");
        allText.put("de", "Spalte in der Tabelle ist nicht gut definiert!");
        allText.put("it", "Colonna nella tabella non è ben definito!");
        allText.put("sr", "Kolona u tabeli nije definisana ispravno!");
        allText.put("es", "Columna en la tabla no está bien definido!");
        allText.put("tr", "Tablodaki Sütun iyi tanımlanmış değil!");

        return _getText(_VIEW_NAME, ColumnError, allText);
    }

    /**
     * Go by the texts rather than the name: every language speaks of the shopping cart price, or
     * in de simply an amount, not being allowed to be negative. Any caller that reports negative
     * delivery costs with this key shows that wording.
     */
    public static String DatabaseManagerDeliveryCostsIsNegative() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Winkelwagen prijs kan niet negatief zijn!");
        allText.put("en", "The shopping cart price cannot be negative!");
        allText.put("fr", "Panier prix ne peut pas être négatif!");
        allText.put("de", "Betrag kann nicht negativ sein!");
        allText.put("it", "Carrello prezzo non può essere negativo!");
        allText.put("sr", "Cena kupovne korpe ne može biti negativna!");
        allText.put("es", "Cesta de precios no puede ser negativo!");
        allText.put("tr", "Sepet fiyat negatif olamaz!");


        return _getText(_VIEW_NAME, DatabaseManagerDeliveryCostsIsNegative, allText);
    }


    /**
     * This is a separate key from DatabaseManagerDeliveryCostsIsNegative, so the missing-cost case
     * and the negative-price case can be shown with different texts.
     */
    public static String DatabaseManagerDeliveryCostsNotDefined() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Er is geen bezorgkost gedefineerd!");
        allText.put("en", "The delivery cost is not defined!");
        allText.put("fr", "Il n'y a pas les frais de livraison définis!");
        allText.put("de", "Es ist kein Lieferpreis definiert worden!");
        allText.put("it", "Non vi è alcun costo di spedizione definito!");
        allText.put("sr", "Cena dostave nije definisana!");
        allText.put("es", "NO hay gastos de entrega definido!");
        allText.put("tr", "Hiçbir dağıtım maliyetleri bulunmamaktadır tanımlanır!");
        return _getText(_VIEW_NAME, DatabaseManagerDeliveryCostsNotDefined, allText);
    }

    /**
     * Paired with GegevensTextViewInformationSaveFailure further down, which uses its own key. The
     * en text speaks of an address, while the other languages speak of saved data in general.
     */
    public static String GegevensTextViewInformationSaveSuccess() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Uw gegevens zijn opgeslagen.");
        allText.put("en", "Your address is saved.");
        allText.put("fr", "Vos données sont stockées.");
        allText.put("de", "Ihre Daten sind gespeichert.");
        allText.put("it", "I tuoi dati sono memorizzati.");
        allText.put("sr", "Vaši podaci su zabeleženi.");
        allText.put("es", "Sus datos se almacenan.");
        allText.put("tr", "Sizin veriler saklanır.");

        return _getText(_VIEW_NAME, GegevensTextViewInformationSaveSuccess, allText);
    }

    /**
     * Short title text with no placeholder and no extra argument. AlertTitleSuccess further down
     * is the matching title for the positive outcome.
     */
    public static String AlertTitleError() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Fout!");
        allText.put("en", "Error!");
        allText.put("fr", "Erreur!");
        allText.put("de", "Fehler!");
        allText.put("it", "Errore!");
        allText.put("sr", "Greška!");
        allText.put("es", "Error!");
        allText.put("tr", "Hata!");
        return _getText(_VIEW_NAME, AlertTitleError, allText);
    }

    public static String GegevensTextViewInformationSaveFailure() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Uw gegevens konden niet opgeslagen worden!");
        allText.put("en", "Your address couldn't be saved!");
        allText.put("fr", "Vos données ne pouvaient pas être sauvés!");
        allText.put("de", "Ihre Daten sind nicht gespeichert worden!");
        allText.put("it", "I tuoi dati non potevano essere salvati!");
        allText.put("sr", "Vaši podaci nisu mogli biti zabeleženi!");
        allText.put("es", "Sus datos no pudieron ser salvados!");
        allText.put("tr", "Veri kaydedilir olamazdı!");

        return _getText(_VIEW_NAME, GegevensTextViewInformationSaveFailure, allText);
    }


    public static String ButtonNameAccept() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("_", "@s@");
        // The fourth argument goes through the overload that also takes the two opening and
        // closing times. The rule stays the same: one marker in the map, one argument after it.
        return _getText(_VIEW_NAME, ButtonNameAccept, allText, TextGeneral._buttonNameOk());
    }

    /**
     * The ending punctuation differs across languages: en ends with a period, the others with an
     * exclamation mark. Callers get whichever string _getText returns for this key.
     */
    public static String GegevensTextViewErrorEmptyMandatoryField() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Het veld mag niet leeg zijn!");
        allText.put("en", "The field may not be empty.");
        allText.put("fr", "Le champ ne peut être vide!");
        allText.put("de", "Dieses Feld darf nicht leer sein!");
        allText.put("it", "Il campo non può essere vuoto!");
        allText.put("sr", "Polje ne sme da bude prazno!");
        allText.put("es", "El campo no puede estar vacío!");
        allText.put("tr", "Alanı boş olamaz!");


        return _getText(_VIEW_NAME, GegevensTextViewErrorEmptyMandatoryField, allText);
    }

    /**
     * Some of these titles begin with a lower-case letter (fr, it, es, tr) while the others are
     * capitalised. Any change of case in display is left to the caller.
     */
    public static String AlertTitleSuccess() {

        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Succes");
        allText.put("en", "Success");
        allText.put("fr", "succès");
        allText.put("de", "Erfolgreich");
        allText.put("it", "successo");
        allText.put("sr", "Uspeh");
        allText.put("es", "éxito");
        allText.put("tr", "başarı");
        return _getText(_VIEW_NAME, AlertTitleSuccess, allText);
    }

    /**
     * Reports a placed order. OrderCouldntBePlaced and NoResponseFromCMS cover the failed and
     * unconfirmed outcomes under their own keys.
     */
    public static String SummaryOrderPlaced() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Uw bestelling is geplaatst en u zult een bevestigingsmail krijgen.");
        allText.put("en", "Your order has been placed and you will receive the confirmation email.");
        allText.put("fr", "Votre commande est passée et vous recevrez un email de confirmation.");
        allText.put("de", "Ihre Bestellung war erfolgreich, Sie bekommen eine Bestätigungsmail.");
        allText.put("it", "Il vostro ordine è posto e si riceverà una mail di conferma.");
        allText.put("sr", "Vaša porudžbina je poslata i trebalo bi da dobijete potvrdu u email poruci.");
        allText.put("es", "Su pedido y recibirá un email de confirmación.");
        allText.put("tr", "Sizin sipariş yerleştirilir ve bir onay e-postası alacaksınız.");
        return _getText(_VIEW_NAME, SummaryOrderPlaced, allText);
    }

    /**
     * The failure text asks the user to try again in every language. No details of the failure are
     * passed in, so the message is the same for every cause.
     */
    public static String OrderCouldntBePlaced() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Uw bestelling kon niet geplaatst worden. Probeer het nogmaals.");
        allText.put("en", "The order couldn't be places. Please try again.");
        allText.put("fr", "Votre commande n'a pas été déposé. S'il vous plaît essayez de nouveau.");
        allText.put("de", "Ihre Bestellung konnte nicht veröffentlicht werden. Bitte versuchen Sie es erneut.");
        allText.put("it", "Il vostro ordine non può essere pubblicato. Riprova.");
        allText.put("sr", "Vaša porudžbina nije mogla biti prosleđena. Molimo vas, probajte ponovo.");
        allText.put("es", "Su pedido no se ha podido publicar. Por favor, inténtelo de nuevo.");
        allText.put("tr", "Sipariş yayınlanmıştır olamazdı. Lütfen tekrar deneyin.");
        return _getText(_VIEW_NAME, OrderCouldntBePlaced, allText);
    }

    /**
     * Shown when the favourites list is empty. The label for the favourites tab itself comes from
     * MenuBottomBarFavoritesName under a separate key.
     */
    public static String MenuNoFavoritesAdded() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Er zijn geen artikelen als favorieten toegevoegd.");
        allText.put("en", "There are no favourite items available.");
        allText.put("fr", "Il n'y a pas d'articles préférés disponibles.");
        allText.put("de", "Es sind keine Artikel in Favorieten.");
        allText.put("it", "Non ci sono articoli preferiti disponibili.");
        allText.put("sr", "Nema omiljenih jela.");
        allText.put("es", "No hay artículos favoritos disponibles.");
        allText.put("tr", "Hiçbir favori öğeler vardır.");
        return _getText(_VIEW_NAME, MenuNoFavoritesAdded, allText);
    }

    /**
     * Takes no arguments, so the message cannot name a particular location. It only tells the user
     * that a location must be chosen first.
     */
    public static String MenuNoLocationsChosen() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "U moet als eerst de vestiging kiezen.");
        allText.put("en", "You must first choose the location.");
        allText.put("fr", "Vous devez aimer pour choisir l'emplacement premier.");
        allText.put("de", "Sie müssen gerne die erste Stelle zu wählen.");
        allText.put("it", "È necessario come scegliere la posizione di prima.");
        allText.put("sr", "Prvo morate izabrati filijalu.");
        allText.put("es", "Debe gustaría elegir la ubicación en primer lugar.");
        allText.put("tr", "Önce yerini seçmek istiyorum gerekir.");
        return _getText(_VIEW_NAME, MenuNoLocationsChosen, allText);
    }

    /**
     * Worded close to DatabaseError but stored under a different key. Each can be changed through
     * _getText without affecting the other.
     */
    public static String DatabaseDidntUpdate() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Bezorgdienst is niet toegankelijk! Staat uw internet aan?");
        allText.put("en", "Delivery service cannot be accessed! Is your internet turned on?");
        allText.put("fr", "Service de livraison n'est pas accessible! Votre internet allumé?");
        allText.put("de", "Zugriff nicht möglich! Besteht eine Internetverbindung?");
        allText.put("it", "Servizio di consegna non è accessibile! Il tuo internet acceso?");
        allText.put("sr", "Servis nije dostupan! Da li vam je uklju\ufffd?en internet?");
        allText.put("es", "El servicio de entrega no se puede acceder! ¿Su internet encendido?");
        allText.put("tr", "Teslim hizmeti erişilemiyor! Internet açık mı?");

        return _getText(_VIEW_NAME, DatabaseDidntUpdate, allText);
    }

    /**
     * Title half of a close-app prompt, and CloseAppMessage is the body. Keeping two keys lets
     * each text be fetched or replaced on its own.
     */
    public static String CloseAppTitle() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "App afsluiten");
        allText.put("en", "Close app");
        allText.put("fr", "Fermer l'application");
        allText.put("de", "App schliessen");
        allText.put("it", "Chiudi app");
        allText.put("sr", "Isklju\ufffd?ivanje aplikacije");
        allText.put("es", "Cerrar la aplicación");
        allText.put("tr", "Kapat uygulaması");
        return _getText(_VIEW_NAME, CloseAppTitle, allText);
    }


    public static String CloseAppMessage() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Wilt u de app afsluiten?");
        allText.put("en", "Do you want to close the app?");
        allText.put("fr", "Voulez-vous fermer l'application?");
        allText.put("de", "Wollen Sie die App schliessen?");
        allText.put("it", "Vuoi chiudere l'applicazione?");
        allText.put("sr", "Da li želite da isklju\ufffd?ite aplikaciju?");
        allText.put("es", "¿Quieres cerrar la aplicación?");
        allText.put("tr", "Eğer app kapatmak istiyor musunuz?");

        return _getText(_VIEW_NAME, CloseAppMessage, allText);
    }

    /**
     * Title text for choosing a cash amount. It takes no amount as an argument, so no figures
     * appear in it.
     */
    public static String ShoppingCartButtonPaymentMethodCashAmountDifferentTitleSelect() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Kies uw bedrag.");
        allText.put("en", "Please select the cash amount.");
        allText.put("fr", "Choisissez votre montant.");
        allText.put("de", "Wählen Sie Ihre Menge.");
        allText.put("it", "Scegli il tuo importo.");
        allText.put("sr", "Izaberite iznos.");
        allText.put("es", "Elija su cantidad.");
        allText.put("tr", "Senin miktarını seçin.");
        return _getText(_VIEW_NAME, ShoppingCartButtonPaymentMethodCashAmountDifferentTitleSelect, allText);
    }


    public static String LocationCurrentlyClosed(String openingTime, String closingTime) {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Momenteel zijn wij gesloten. Bestellen kan van @s@ tot @s@.");
        allText.put("en", "We are closed at the moment. You can order between @s@ and @s@.");
        allText.put("fr", "Nous sommes actuellement fermés. Les commandes peuvent être @s@ - @s@.");
        allText.put("de", "Momentan sind wir geschlossen. Sie können bestellen von @s@ bis @s@.");
        allText.put("it", "Ci sono attualmente chiusi. Gli ordini possono essere da @s@ alle @s@.");
        allText.put("sr", "Trenutno smo zatvoreni. Naru\ufffd?ivanje je moguće od @s@ do @s@.");
        allText.put("es", "Actualmente estamos cerrados. Los pedidos pueden de @s@ a @s@.");
        allText.put("tr", "Biz şu anda kapalı. Siparişler @s@ - @s@ olabilir.");
        // The argument order must stay as written. Swapping openingTime and closingTime would pair
        // each value with the other marker in all eight texts.
        return _getText(_VIEW_NAME, LocationCurrentlyClosed, allText, openingTime, closingTime);
    }

    /**
     * These are the longest texts in the class. They tell the user to check for a confirmation
     * email to learn whether the order went through, because no answer was received.
     */
    public static String NoResponseFromCMS() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Geen antwoord van de bezorgdienst. Controleer eerst uw mail voor een bevestigingsmail, als u geen mail heeft ontvangen is de bestelling niet geplaatst.");
        allText.put("en", "There was no answer from the delivery service. Please check your email. Your order was not placed If the confirmation email didn't arrive.");
        allText.put("fr", "Il n'y avait pas de réponse du service de livraison. S'il vous plaît vérifier votre e-mail. Votre commande n'a pas été Si l'e-mail de confirmation ne sont pas arrivés.");
        allText.put("de", "Keine Antwort vom Lieferdienst. Kontrollieren Sie erst einmal die Bestätigungsmail, falls Sie keine Mail erhalten haben dann ist Ihre Bestellung nicht eingegangenen.");
        allText.put("it", "Non ci fu risposta dal servizio di consegna. Controlla la tua email. Il tuo ordine non è stato collocato Se l'e-mail di conferma non arriva.");
        allText.put("sr", "Servis nije poslao potvrdu. Molimo vas proverite e-mejl. Porudžbina nije prosleđena ako niste dobili e-mejl sa potvrdom.");
        allText.put("es", "No hubo respuesta desde el servicio de entrega. Por favor, consultar su correo electrónico. Su pedido no se colocó Si el correo electrónico de confirmación no llegó.");
        allText.put("tr", "Teslim hizmeti hiçbir cevap yoktu. E-postanızı kontrol edin.Onay e-postası gelmedi Eğer siparişiniz değildi.");
        return _getText(_VIEW_NAME, NoResponseFromCMS, allText);
    }

    /**
     * Generic fallback text carrying no detail about the cause. It takes no arguments and its
     * texts hold no markers.
     */
    public static String UnknownErrorTryAgain() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Onbekende fout, probeer het nogmaals.");
        allText.put("en", "Unknown error. Please try again.");
        allText.put("fr", "Erreur inconnue. S'il vous plaît essayez de nouveau.");
        allText.put("de", "Unbekannter Fehler. Bitte versuchen Sie es erneut.");
        allText.put("it", "Errore sconosciuto. Riprova.");
        allText.put("sr", "Nepoznata greška. Molimo vas probajte ponovo.");
        allText.put("es", "Error desconocido. Por favor, inténtelo de nuevo.");
        allText.put("tr", "Bilinmeyen hata. Lütfen tekrar deneyin.");
        return _getText(_VIEW_NAME, UnknownErrorTryAgain, allText);
    }

    /**
     * Plain label texts with no markers. The same "Favourites" wording appears as a tab name,
     * separate from the MenuNoFavoritesAdded notice.
     */
    public static String MenuBottomBarFavoritesName() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Favorieten");
        allText.put("en", "Favourites");
        allText.put("fr", "Favoris");
        allText.put("de", "Favoriten");
        allText.put("it", "Favoriti");
        allText.put("sr", "Omiljeno");
        allText.put("es", "Favoritos");
        allText.put("tr", "Favorileri");
        return _getText(_VIEW_NAME, MenuBottomBarFavoritesName, allText);
    }

    /**
     * Follows the same single-marker pattern as ButtonNameAccept. Here the one trailing argument
     * is TextNavigationTabs.tabNameMenu(), which is evaluated on every call. That call ties this
     * class to TextNavigationTabs as well as to TextGeneral.
     */
    public static String Menu_BottomBar() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("_", "@s@");
        return _getText(_VIEW_NAME, Menu_BottomBar, allText, TextNavigationTabs.tabNameMenu());
    }

    /**
     * The method name begins with a lower-case letter, unlike the others, and it passes the
     * underscore-prefixed constant. The key actually sent is that constant's value, which starts
     * with "Custom", not the field's name.
     */
    public static String customAlertDialogMessageMaximumOptionsAlreadyChosen() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Er zijn maximale aantal opties al gekozen.");
        allText.put("en", "The maximum number of options is already chosen.");
        allText.put("fr", "Le nombre maximal d'options est déjà choisi.");
        allText.put("de", "Die maximale Anzahl von Optionen bereits gewählt ist.");
        allText.put("it", "Il numero massimo di opzioni è già scelto.");
        allText.put("sr", "Maksimalan broj opcija je već izabran.");
        allText.put("es", "El número máximo de opciones ya se elige.");
        allText.put("tr", "Seçeneklerin maksimum sayısı zaten seçilir.");
        return _getText(_VIEW_NAME, _customAlertDialogMessageMaximumOptionsAlreadyChosen, allText);
    }
}
