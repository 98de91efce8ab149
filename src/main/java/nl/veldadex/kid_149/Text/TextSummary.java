/*
 * Builds the labels, titles and messages for the order summary screen as static methods, so
 * callers need no instance. Translated texts are built as a new map from language code to template
 * on every call. That map goes to the inherited _getText with _VIEW_NAME and one key constant,
 * plus a value for templates that hold an @s@ marker. The remaining methods return fixed Dutch
 * literals or join a Dutch prefix to an inherited price formatter, and never call _getText. The
 * class holds only constants, so calls share no changing state and may come in any order.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

import nl.veldadex.kid_149.Objects.ObjectExceptionCustomers;

public class TextSummary extends TextGeneral {
	/**
	 * This class creates all texts for the summary view.
     */
	
	// View name
	private static final String _VIEW_NAME = "SummaryText";


	
	// Function and Dictionary name
	private static final String _bottomBarName = "BottomBarName";
	
	/**
	 * Each key constant is passed to _getText as the second argument, after _VIEW_NAME, by the
	 * method of matching name, together with that method's own text map.
	 */
	private static final String _titleDeliveryMethod = "TitleDeliveryMethod";
	private static final String _dialogTitleDeliveryMethod = "DialogTitleDeliveryMethod";
	
	private static final String _dialogTitleDeliveryTime = "DialogTitleDeliveryTime";
	private static final String _dialogTitleTakeAwayTime = "DialogTitleTakeAwayTime";
	
	/**
	 * Take-away and delivery payment names are kept as separate entries so the two order types can
	 * be worded differently, as the debit-card texts below are ("pinnen" for take-away, "pinnen
	 * aan deur" for delivery).
	 */
	private static final String _PaymentMethodTakeAwayIDEAL = "PaymentMethodTakeAwayIDEAL";
	private static final String _PaymentMethodTakeAwayDebitCard = "PaymentMethodTakeAwayDebitCard";
	private static final String _PaymentMethodTakeAwayPayPal = "PaymentMethodTakeAwayPayPal";
	private static final String _PaymentMethodTakeAwayMisterCash = "PaymentMethodTakeAwayMisterCash";
	private static final String _PaymentMethodTakeAwayCashExact = "PaymentMethodTakeAwayCashExact";
	private static final String _PaymentMethodTakeAwayCashMore = "PaymentMethodTakeAwayCashMore";
	
	private static final String _PaymentMethodDeliveryIDEAL = "PaymentMethodDeliveryIDEAL";
	private static final String _PaymentMethodDeliveryDebitCard = "PaymentMethodDeliveryDebitCard";
	private static final String _PaymentMethodDeliveryPayPal = "PaymentMethodDeliveryPayPal";
	private static final String _PaymentMethodDeliveryMisterCash = "PaymentMethodDeliveryMisterCash";
	private static final String _PaymentMethodDeliveryCashExact = "PaymentMethodDeliveryCashExact";
	private static final String _PaymentMethodDeliveryCashMore = "PaymentMethodDeliveryCashMore";

	private static final String _titlePaymentMethodLargerAmount = "TitlePaymentMethodLargerAmount";
	private static final String _dialogTitlePaymentMethod = "DialogTitlePaymentMethod";

	private static final String _titleTakeAwayTime = "TitleTakeAwayTime";
	private static final String _deliveryTimeASAP = "DeliveryTimeASAP";
	private static final String _deliveryTimeAsSoonAsPossible = "DeliveryTimeAsSoonAsPossible";
	
	private static final String _addressNotEntered = "AddressNotEntered";
	private static final String _addressEntered = "AddressEntered";
	
	private static final String _commentNotEntered = "CommentNotEntered";
	private static final String _commentEntered = "CommentEntered";
	private static final String _commentAlertDialogTitle = "CommentAlertDialogTitle";
	private static final String _commentAlertDialogButtonAccept = "CommentAlertDialogButtonAccept";
	private static final String _commentAlertDialogButtonCancel = "CommentAlertDialogButtonCancel";
	
	private static final String _titleOrderProperties = "TitleOrderProperties";
	
	private static final String _titleSubTotal = "TitleSubTotal";
	private static final String _titleDiscountValue = "TitleDiscountValue";
	private static final String _titleFreeItems = "TitleFreeItems";
	private static final String _titleDeliveryCost = "TitleDeliveryCost";
	/**
	 * These two delivery-cost keys cover an order below the minimum amount and a postcode outside
	 * the delivery area.
	 */
	private static final String _titleDeliveryCostMinimumNotReached = "TitleDeliveryCostMinimumNotReached";
	private static final String _titleDeliveryCostNoDeliveryForPostcode = "TitleDeliveryCostNoDeliveryForPostcode";
	private static final String _titlePaymentCost = "TitlePaymentCost";
	private static final String _titleFinalPrice = "TitleFinalPrice";
	
	private static final String _unknown = "Unknown";
	
	private static final String _orderIsNotPossible = "OrderIsNotPossible";
	private static final String _buttonPlaceOrder = "ButtonPlaceOrder";
	private static final String _titleMomentPlease = "TitleMomentPlease";
	private static final String _alertTextLocationIsClosed = "AlertTextLocationIsClosed";
	private static final String _alertTextOnlyOrderInAdvance = "AlertTextOnlyOrderInAdvance";
	
	/**
	 * The check keys name the four messages returned by the check methods at the end of the class.
	 */
	private static final String _checkAddressNotFilledIn = "CheckAddressNotFilledIn";
	private static final String _checkInternetUnavailable = "CheckInternetUnavailable";
	private static final String _checkNoDeliveryOnZipCode = "CheckNoDeliveryOnZipCode";
	private static final String _checkOrderXmlNotCorrect = "CheckOrderXmlNotCorrect";
	
	
	
	/**
	 * Eight language codes are supplied here, with nl and en sharing the same word; which entry is
	 * used is decided inside _getText.
	 */
	public static String bottomBarName() {
		HashMap<String, String> allText = new HashMap<String, String>();
		allText.put("nl", "Summary");
		allText.put("en", "Summary");
		allText.put("fr", "Résumé");
		allText.put("de", "Zusammenfassung");
		allText.put("it", "Riassunto");
		allText.put("sr", "Rezime");
		allText.put("es", "Resumen");
		allText.put("tr", "Özet");

        return _getText(_VIEW_NAME, _bottomBarName, allText);
    }
	
	public static String titleDeliveryMethod(String deliveryMethod) {
		HashMap<String, String> allText = new HashMap<String, String>();
		allText.put("nl", "Bezorgmethode: @s@");
		allText.put("en", "Delivery method: @s@");
		allText.put("fr", "Mode de livraison: @s@");
		allText.put("de", "Liefermethode: @s@");
		allText.put("it", "Metodo di consegna: @s@");
		allText.put("sr", "Na\ufffd?in isporuke: @s@");
		allText.put("es", "Método: @s@");
		allText.put("tr", "Teslimat Şekli: @s@");

		return _getText(_VIEW_NAME, _titleDeliveryMethod, allText, deliveryMethod);
	}
	
	/**
	 * Returns a fixed Dutch word without calling _getText, so the result is the same whatever
	 * language is active.
	 */
	public static String deliveryMethodDelivered() {
		return "Bezorgen";
	}
	
	public static String deliveryMethodTakeAway() {
		return "Afhalen";
	}

	public static String dialogTitleDeliveryMethod() {
		HashMap<String, String> allText = new HashMap<String, String>();
		allText.put("nl", "Kies uw bezorgmethode");
		allText.put("en", "Choose your delivery method");
		allText.put("fr", "Choisissez votre mode de livraison");
		allText.put("de", "Wählen Sie die Liefermethode");
		allText.put("it", "Scegli il tuo metodo di consegna");
		allText.put("sr", "Izaberite na\ufffd?in isporuke");
		allText.put("es", "Elige tu método de entrega");
		allText.put("tr", "Teslimat senin yöntemini seçin");

		return _getText(_VIEW_NAME, _dialogTitleDeliveryMethod, allText);
	}
	
	/**
	 * Only a Dutch template is supplied, so the text for any other language depends on how
	 * _getText handles a code that is not in the map.
	 */
	public static String dialogTitleDeliveryTime() {
		HashMap<String, String> allText = new HashMap<String, String>();
		allText.put("nl", "Kies uw bezorgtijd");

		return _getText(_VIEW_NAME, _dialogTitleDeliveryTime, allText);
	}
	
	public static String dialogTitleTakeAwayTime() {
		HashMap<String, String> allText = new HashMap<String, String>();
		allText.put("nl", "Kies uw afhaaltijd");

		return _getText(_VIEW_NAME, _dialogTitleTakeAwayTime, allText);
	}
	
	/**
	 * Plain concatenation with a Dutch prefix and no lookup; "iDEAL" gives "Betaalwijze: iDEAL".
	 */
	public static String titlePaymentMethod(String paymentMethod) {
		return "Betaalwijze: " + paymentMethod;
	}
	
	/**
	 * value is a String, so the String overload of _priceWithCurrency formats it before it is put
	 * in parentheses after the method name, as in "Betaalwijze: contant niet gepast (" plus the
	 * formatted amount plus ")".
	 */
	public static String titlePaymentMethodLargerAmount(String paymentMethod, String value) {
		return "Betaalwijze: " + paymentMethod + " (" + _priceWithCurrency(value) + ")";
	}
	
	public static String paymentMethodDeliveryCashExact() {
		return "contant gepast";
	}
	
	public static String paymentMethodDeliveryCashMore() {
		return "contant niet gepast";
	}
	
	public static String paymentMethodDeliveryIDEAL() {
		return "iDEAL";
	}
	
	public static String paymentMethodDeliveryDebitCard() {
		return "pinnen aan deur";
	}
	
	/**
	 * Unlike the other delivery payment names, this one goes through _getText, with a single entry
	 * under the key "_" instead of per-language codes.
	 */
	public static String paymentMethodDeliveryPayPal() {
		HashMap<String, String> allText = new HashMap<String, String>();
		allText.put("_", "PayPal");

		return _getText(_VIEW_NAME, _PaymentMethodDeliveryPayPal, allText);
	}
	
	public static String paymentMethodDeliveryMisterCash() {
		return "MisterCash";
	}
	
	public static String paymentMethodTakeAwayCashExact() {
		return "contant gepast";
	}
	
	public static String paymentMethodTakeAwayCashMore() {
		return "contant niet gepast";
	}
	
	public static String paymentMethodTakeAwayIDEAL() {
		return "iDEAL";
	}
	
	public static String paymentMethodTakeAwayDebitCard() {
		return "pinnen";
	}
	
	public static String paymentMethodTakeAwayPayPal() {
		return "PayPal";
	}
	
	public static String paymentMethodTakeAwayMisterCash() {
		return "MisterCash";
	}
	
	public static String dialogTitlePaymentMethod() {
		return "Kies uw betaalwijze";
	}
	
	public static String titleDeliveryTime(String deliveryTime) {
		return "Bezorgtijd: " + deliveryTime;
	}
	
	public static String titleTakeAwayTime(String takeAwayTime) {
		HashMap<String, String> allText = new HashMap<String, String>();
		allText.put("nl", "Afhaaltijd: @s@");
		allText.put("en", "Time: @s@");
		allText.put("fr", "Prendre le temps: @s@");
		allText.put("de", "Abholzeit: @s@");
		allText.put("it", "Ora del ritiro: @s@");
		allText.put("sr", "Vreme podizanja: @s@");
		allText.put("es", "Hora de salida: @s@");
		allText.put("tr", "Süresi almak: @s@");

		return _getText(_VIEW_NAME, _titleTakeAwayTime, allText, takeAwayTime);
	}
	
	/**
	 * The long form goes through _getText with a Dutch entry only, while deliveryTimeASAP below
	 * returns the abbreviated form as a fixed literal.
	 */
	public static String deliveryTimeAsSoonAsPossible() {
		HashMap<String, String> allText = new HashMap<String, String>();
		allText.put("nl", "Zo snel mogelijk");

		return _getText(_VIEW_NAME, _deliveryTimeAsSoonAsPossible, allText);
	}
	
	public static String deliveryTimeASAP() {
		return "Z.S.M.";
	}
	
	public static String commentNotEntered() {
		HashMap<String, String> allText = new HashMap<String, String>();
		allText.put("nl", "Opmerkingen?");
		allText.put("en", "Comments?");
		allText.put("fr", "Commentaires?");
		allText.put("de", "Kommentaren?");
		allText.put("it", "Commenti?");
		allText.put("sr", "Napomene?");
		allText.put("es", "¿Comentarios?");
		allText.put("tr", "Yorumlar?");

		return _getText(_VIEW_NAME, _commentNotEntered, allText);
	}
	
	public static String commentEntered(String comment) {
		HashMap<String, String> allText = new HashMap<String, String>();
		allText.put("nl", "Opmerkingen: @s@");
		allText.put("en", "Comments: @s@");
		allText.put("fr", "Commentaires: @s@");
		allText.put("de", "Kommentaren: @s@");
		allText.put("it", "Commenti: @s@");
		allText.put("sr", "Napomene: @s@");
		allText.put("es", "Comentarios: @s@");
		allText.put("tr", "Yorumlar: @s@");

		return _getText(_VIEW_NAME, _commentEntered, allText, comment);
	}
	
	public static String commentAlertDialogTitle() {
		HashMap<String, String> allText = new HashMap<String, String>();
		allText.put("nl", "Opmerkingen");
		allText.put("en", "Comments");
		allText.put("fr", "Commentaires");
		allText.put("de", "Kommentaren");
		allText.put("it", "Commenti");
		allText.put("sr", "Napomene");
		allText.put("es", "Comentarios");
		allText.put("tr", "Yorumlar");

		return _getText(_VIEW_NAME, _commentAlertDialogTitle, allText);
	}
	
	/**
	 * Delegates to the inherited OK button name instead of building a text map of its own, and the
	 * cancel button below does the same with the cancel name.
	 */
	public static String commentAlertDialogButtonAccept() {
		return TextGeneral._buttonNameOk();
	}
	
	public static String commentAlertDialogButtonCancel() {
		return TextGeneral._buttonNameCancel();
	}
	
	public static String addressNotEntered() {
		HashMap<String, String> allText = new HashMap<String, String>();
		allText.put("nl", "Vul uw adres in a.u.b.");
		allText.put("en", "Please fill in your address.");
		allText.put("fr", "S'il vous plaît remplissez votre adresse.");
		allText.put("de", "Bitte Adresse eingeben.");
		allText.put("it", "Inserisci il tuo indirizzo.");
		allText.put("sr", "Molimo vas unesite adresu.");
		allText.put("es", "Por favor, introduzca su dirección.");
		allText.put("tr", "Adresinizi doldurunuz.");

		return _getText(_VIEW_NAME, _addressNotEntered, allText);
	}
	
	public static String addressEntered(String address) {
		HashMap<String, String> allText = new HashMap<String, String>();
		allText.put("nl", "Adres: @s@");
		allText.put("en", "Address: @s@");
		allText.put("fr", "Adresse: @s@");
		allText.put("de", "Ihre Adresse: @s@");
		allText.put("it", "Indirizzo: @s@");
		allText.put("sr", "Adresa: @s@");
		allText.put("es", "Dirección: @s@");
		allText.put("tr", "Adres: @s@");

		return _getText(_VIEW_NAME, _addressEntered, allText, address);
	}
	
	public static String titleOrderProperties() {
		HashMap<String, String> allText = new HashMap<String, String>();
		allText.put("nl", "SAMENVATTING");
		allText.put("en", "SUMMARY");
		allText.put("fr", "SOMMAIRE");
		allText.put("de", "ZUSAMMENFASSUNG");
		allText.put("it", "SINTESI");
		allText.put("sr", "PREGLED");
		allText.put("es", "RESUMEN");
		allText.put("tr", "ÖZET");

		return _getText(_VIEW_NAME, _titleOrderProperties, allText);
	}
	
	/**
	 * Uses the double overload of _priceWithCurrency and makes no sign check here, unlike the
	 * delivery and payment cost lines below.
	 */
	public static String titleSubTotal(double price) {
		return "Subtotaal: " + _priceWithCurrency(price);
	}
	
	public static String titleDiscountValue(double price) {
		return "Korting: " + _priceWithCurrency(price);
	}
	
	public static String titleFreeItems(String items) {
		return "Gratis producten: " + items;
	}
	
	/**
	 * Any price of zero or below shows the inherited free text instead of an amount: 2.5 goes to
	 * _priceWithCurrency(2.5), while 0 or -1 goes to _priceFree().
	 */
	public static String titleDeliveryCost(double price) {
		return "Bezorgkosten: " + ((price > 0) ? _priceWithCurrency(price) : _priceFree());
	}
	
	/**
	 * The wording depends on a customer check in ObjectExceptionCustomers. When it returns false,
	 * the sentence ends right after the formatted amount. When it returns true, " voor uw
	 * postcode." is added, so the minimum is tied to the postcode.
	 */
	public static String titleDeliveryCostMinimumNotReached(double minValue) {
		if (ObjectExceptionCustomers.is_Nl149_Shabu_2go() == false) {
			return "Het minimum bestelbedrag is " + _priceWithCurrency(minValue) + ".";
		}
		else {
			return "Het minimum bestelbedrag is " + _priceWithCurrency(minValue) + " voor uw postcode.";
		}
	}
	
	public static String titleDeliveryCostNoDeliveryForPostcode() {
		return "Geen bezorging op uw postcode.";
	}
	
	/**
	 * paymentMethod becomes the start of the line, so "iDEAL" with 0.35 gives "iDEAL prijs: " plus
	 * the formatted 0.35; a price of 0 or less gives the free text, as in titleDeliveryCost.
	 */
	public static String titlePaymentCost(String paymentMethod, double price) {
		return paymentMethod + " prijs: " + ((price > 0) ? _priceWithCurrency(price) : _priceFree());
	}
	
	/**
	 * Only a negative total leads to unknown(); zero is still formatted as a price, so -1 gives
	 * "TOTAAL: onbekend" and 0 gives "TOTAAL: " plus the formatted zero.
	 */
	public static String titleFinalCost(double price) {
		if (price < 0) {
			return "TOTAAL: " + unknown();
		}
		return "TOTAAL: " + _priceWithCurrency(price);
	}
	
	/**
	 * Fixed Dutch literal that does not go through _getText; titleFinalCost uses it when the total
	 * is negative.
	 */
	public static String unknown() {
		return "onbekend";
	}
	
	public static String buttonPlaceOrder() {
		HashMap<String, String> allText = new HashMap<String, String>();
		allText.put("nl", "Plaats bestelling");
		allText.put("en", "Place order");
		allText.put("fr", "Sur commande");
		allText.put("de", "Bestellen");
		allText.put("it", "Per luogo");
		allText.put("sr", "Pošaljite porudžbinu");
		allText.put("es", "Encargarlo");
		allText.put("tr", "Yer sipariş");

		return _getText(_VIEW_NAME, _buttonPlaceOrder, allText);
	}
	
	public static String titleMomentPlease() {
		return "Even geduld a.u.b.";
	}
	
	public static String alertTextLocationIsClosed() {
		return "Wij zijn gesloten.";
	}
	
	/**
	 * Only a Dutch template is supplied here, while alertTextLocationIsClosed above returns its
	 * sentence as a fixed literal.
	 */
	public static String alertTextOnlyOrderInAdvance() {
		HashMap<String, String> allText = new HashMap<String, String>();
		allText.put("nl", "Wij zijn momenteel gesloten maar u kunt wel van te voren bestellen.");

		return _getText(_VIEW_NAME, _alertTextOnlyOrderInAdvance, allText);
	}
	
	public static String orderIsNotPossible() {
		HashMap<String, String> allText = new HashMap<String, String>();
		allText.put("nl", "Bestellen is niet mogelijk.");
		allText.put("en", "Ordering is not possible.");
		allText.put("fr", "Commande n'est pas possible.");
		allText.put("de", "Bestellung ist nicht möglich.");
		allText.put("it", "Ordinare non è possibile.");
		allText.put("sr", "Naru\ufffd?ivanje nije moguće.");
		allText.put("es", "De pedido no es posible.");
		allText.put("tr", "Sipariş mümkün değildir.");

		return _getText(_VIEW_NAME, _orderIsNotPossible, allText);
	}
	
	/**
	 * These check messages are fixed Dutch sentences that do not go through _getText, so they stay
	 * the same whatever language is active.
	 */
	public static String checkAddressNotFilledIn() {
		return "Uw adres is niet ingevuld.";
	}
	
	public static String checkInternetUnavailable() {
		return "Uw internet connectie staat niet aan.";
	}
	
	public static String checkNoDeliveryOnZipCode() {
		return "Uw postcode valt niet in het bezorggebied.";
	}
	
	public static String checkOrderXmlNotCorrect() {
		return "Uw gegevens bevatten niet ondersteunde letters. A.u.b. liefst alleen cijfers en letters zonder accenten gebruiken.";
	}
}
