/*
 * Keeps the checkout choices (delivery method, order time, payment method, cash amount and
 * comment) in static fields, so every SummaryController instance sees the same choices; each
 * instance reads the cart and the selected branch id when it is created. Getters turn these
 * choices into button texts. The cost methods combine the cart price, the valid discounts, the
 * delivery cost from the database and the iDEAL fee into a total. errorsPlacingOrder checks the
 * choices before createXML builds the order document and stores the method, branch and postcode as
 * the last order. Changing the delivery method clears the payment choices, because the list of
 * payment methods depends on it.
 */
package nl.veldadex.kid_149.Controllers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import nl.veldadex.kid_149.DBResult;
import nl.veldadex.kid_149.DatabaseManager;
import nl.veldadex.kid_149.Franchise_1_Home;
import nl.veldadex.kid_149.Helper;
import nl.veldadex.kid_149.Objects.ObjectDiscount;
import nl.veldadex.kid_149.Objects.ObjectLocation;
import nl.veldadex.kid_149.Objects.ObjectShoppingCart;
import nl.veldadex.kid_149.Text.TextShoppingCart;
import nl.veldadex.kid_149.Text.TextSummary;

/**
 * The choices and costs of the order on the summary screen. The choices are static, so they survive
 * the summary being rebuilt.
 */
public class SummaryController
{
	/**
	 * Slot length in minutes, used both to round the first order time up and to step through the
	 * later ones.
	 */
	private static final int _SLOT_MINUTES = 15;

	/**
	 * False means delivery. The field is public and static, so it can be read and set without a
	 * controller instance.
	 */
	public static boolean _deliveryMethodIsTakeAway = false;
	/**
	 * Set by setDeliveryMethod(-1). While it is true, the button shows unknown and
	 * errorsPlacingOrder asks for a method, but _deliveryMethodIsTakeAway keeps its previous
	 * value.
	 */
	private static boolean _deliveryMethodCleared = false;
	/**
	 * An empty value means no time has been chosen yet. getButtonTextOrderTime then shows unknown,
	 * and errorsPlacingOrder reports it.
	 */
	private static String _orderTime = "";
	/**
	 * Holds the display name, not the code. _paymentMethodCode maps it back by its index in the
	 * current list, so a name that is missing from that list counts as no payment method.
	 */
	private static String _paymentMethodName = "";
	/**
	 * The cash amount to pay with, taken from getPossibleLargerCashPayments. It stays empty when
	 * nothing has been chosen.
	 */
	private static String _paymentAmountMore = "";
	private static String _comment = "";

	/**
	 * Every cost method and createXML read their items and prices through this cart object.
	 */
	private ObjectShoppingCart _cart = new ObjectShoppingCart();
	/**
	 * Read once, when the controller is created. A later change of the selected location is not
	 * seen by this instance.
	 */
	private int _locationId = ObjectLocation.getSelectedLocationId();

	// ---------- delivery method ----------

	public boolean isDeliveryMethodTakeAway()		{ return _deliveryMethodIsTakeAway; }

	public ArrayList<String> getAllDeliveryMethods()
	{
		// Delivery comes first and take-away second. setDeliveryMethod maps a position back
		// through this same list, so if only take-away is allowed, position 0 means take-away.
		ArrayList<String> methods = new ArrayList<String>();
		if (DatabaseManager.isDeliveryMethodDeliveryAllowed())
			methods.add(TextSummary.deliveryMethodDelivered());
		if (DatabaseManager.isDeliveryMethodTakeAwayAllowed())
			methods.add(TextSummary.deliveryMethodTakeAway());
		return methods;
	}

	// An index of getAllDeliveryMethods; -1 clears the choice. The payment method depends on it.
	public void setDeliveryMethod(int position)
	{
		// A negative position only marks the choice as cleared; the stored take-away flag is left
		// as it was.
		_deliveryMethodCleared = (position < 0);
		// The entry is compared by its text rather than by its position, so the result is correct
		// whichever methods are allowed.
		if (position >= 0)
			_deliveryMethodIsTakeAway = getAllDeliveryMethods().get(position).equals(TextSummary.deliveryMethodTakeAway());
		// Both payment fields are reset because take-away and delivery have separate payment
		// lists, and an old name could match a different code in the new list.
		_paymentMethodName = "";
		_paymentAmountMore = "";
	}

	public String getButtonTextDeliveryMethod()
	{
		// The cleared state takes precedence over the stored method, so the button shows unknown
		// until a new choice is made.
		return TextSummary.titleDeliveryMethod(_deliveryMethodCleared ? TextSummary.unknown()
				: _deliveryMethodIsTakeAway ? TextSummary.deliveryMethodTakeAway() : TextSummary.deliveryMethodDelivered());
	}

	public String getButtonTextTakeAwayLocation()	{ return new ObjectLocation(_locationId).getName(); }

	/**
	 * Names and ids come from two runs of the same sorted query, so index i in this list matches
	 * index i in getSushiKingsTakeAwayLocationIds as long as the table does not change between the
	 * two calls.
	 */
	public ArrayList<String> getSushiKingsTakeAwayLocationNames()
	{
		ArrayList<String> names = new ArrayList<String>();
		DBResult rows = _takeAwayLocations();
		for (int i = 0; i < rows.getCount(); i++)
			names.add(rows.getResult(i, "naam"));
		return names;
	}

	public ArrayList<Integer> getSushiKingsTakeAwayLocationIds()
	{
		ArrayList<Integer> ids = new ArrayList<Integer>();
		DBResult rows = _takeAwayLocations();
		for (int i = 0; i < rows.getCount(); i++)
			ids.add(rows.getResultInt(i, "vID"));
		return ids;
	}

	private DBResult _takeAwayLocations()
	{
		// Returns only branches whose deliveryMethods is BOTH or TAKEAWAY, sorted by name, which
		// is the order both list methods rely on.
		return DatabaseManager.SELECTSQLiteQuery("SELECT vID, naam FROM vestigingen WHERE deliveryMethods IN ('BOTH', 'TAKEAWAY') ORDER BY naam");
	}

	// ---------- order time ----------

	public String getDialogTitlePrepareTime()
	{
		return _deliveryMethodIsTakeAway ? TextSummary.dialogTitleTakeAwayTime() : TextSummary.dialogTitleDeliveryTime();
	}

	/**
	 * "As soon as possible" while the branch is open, then every quarter of an hour from opening
	 * (or now) plus the preparation time until closing, today only.
	 */
	public ArrayList<String> getPossibleOrderTimes()
	{
		ArrayList<String> times = new ArrayList<String>();
		// Minutes after midnight, compared with the opening periods, which use the same unit.
		int now = _minutesNow();
		// The preparation time depends on the delivery method, so switching the method changes the
		// list.
		int prepare = DatabaseManager.getOrderPrepareTime(_deliveryMethodIsTakeAway);
		for (int[] period : _openingPeriodsToday())
		{
			// The as-soon-as-possible entry is added at most once, only at the head of the list,
			// and only while now falls inside an open period. isOrderTimeInAdvance relies on it
			// coming first.
			if (period[0] <= now && now < period[1] && times.isEmpty())
				times.add(TextSummary.deliveryTimeAsSoonAsPossible());
			// The earliest slot is the later of now and the opening time, plus the preparation
			// time. A period that has already passed yields no slots, because first then lies
			// after closing.
			int first = Math.max(now, period[0]) + prepare;
			// Rounds first up to a quarter and includes closing time. Example: now 12:07 (727),
			// period 11:00–14:00 (660–840), prepare 30 gives first 757, and (757+14)/15*15 = 765.
			// The slots are 12:45, 13:00, and so on up to 14:00.
			for (int t = (first + _SLOT_MINUTES - 1) / _SLOT_MINUTES * _SLOT_MINUTES; t <= period[1]; t += _SLOT_MINUTES)
				times.add(String.format(Locale.US, "%02d:%02d", t / 60, t % 60));
		}
		return times;
	}

	/**
	 * The list is empty when no open period today still leaves room for the preparation time
	 * before closing.
	 */
	public boolean isOrderTimeImpossible()		{ return getPossibleOrderTimes().isEmpty(); }

	public boolean isOrderTimeInAdvance()
	{
		ArrayList<String> times = getPossibleOrderTimes();
		// True when times exist but the first one is a clock time, which means the branch is not
		// open right now and the order is for later.
		return !times.isEmpty() && !times.get(0).equals(TextSummary.deliveryTimeAsSoonAsPossible());
	}

	public void setOrderTime(String orderTime)		{ _orderTime = orderTime; }

	public String getButtonTextOrderTime()
	{
		String time = _orderTime.length() > 0 ? _orderTime : TextSummary.unknown();
		return _deliveryMethodIsTakeAway ? TextSummary.titleTakeAwayTime(time) : TextSummary.titleDeliveryTime(time);
	}

	// Opening and closing of today's rows, in minutes after midnight
	private ArrayList<int[]> _openingPeriodsToday()
	{
		ArrayList<int[]> periods = new ArrayList<int[]>();
		DBResult rows = DatabaseManager.getVestigingOpeningsTijden();
		// Calendar counts Sunday as 1 through Saturday as 7, and the code compares that number
		// directly with dagNummer. Several rows for the same day give a split set of opening
		// periods.
		int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		for (int i = 0; i < rows.getCount(); i++)
			if (rows.getResultInt(i, "dagNummer") == today)
				periods.add(new int[] { _minutes(rows.getResult(i, "tijdOpen")), _minutes(rows.getResult(i, "tijdSluiten")) });
		return periods;
	}

	private static int _minutes(String time)
	{
		// Expects HH:MM in the first five characters and ignores anything after them. Example:
		// 17:30 gives 17*60+30 = 1050.
		return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3, 5));
	}

	private static int _minutesNow()
	{
		Calendar now = Calendar.getInstance();
		// HOUR_OF_DAY uses the 24-hour clock, so 8 pm gives 1200.
		return now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
	}

	// ---------- payment ----------

	public ArrayList<String> getAllPaymentMethods()
	{
		return _deliveryMethodIsTakeAway ? DatabaseManager.getPaymentMethodNamesForTakeAway() : DatabaseManager.getPaymentMethodNamesForDelivery();
	}

	public void setPaymentMethod(String name)			{ _paymentMethodName = name; }
	public void setPaymentAmountMore(String amount)		{ _paymentAmountMore = amount; }

	private String _paymentMethodCode()
	{
		// Finds the chosen name in the current list and returns the code at the same index of the
		// matching code list, so the name list and the code list must keep the same order. An
		// unknown or empty name gives an empty code.
		int position = getAllPaymentMethods().indexOf(_paymentMethodName);
		if (position < 0)
			return "";
		return (_deliveryMethodIsTakeAway ? DatabaseManager.getPaymentMethodCodesForTakeAway() : DatabaseManager.getPaymentMethodCodessForDelivered()).get(position);
	}

	/**
	 * The code comparison ignores case. With no payment method chosen the code is empty, so both
	 * checks return false.
	 */
	public boolean isPaidWithIDEAL()			{ return _paymentMethodCode().equalsIgnoreCase("iDEAL"); }
	public boolean isPaidWithMisterCash()		{ return _paymentMethodCode().equalsIgnoreCase("mister_cash"); }

	// Round amounts above the total, to pay cash with
	public ArrayList<String> getPossibleLargerCashPayments()
	{
		ArrayList<String> amounts = new ArrayList<String>();
		double total = _totalPrice();
		for (int step : new int[] { 5, 10, 20, 50, 100 })
		{
			// floor(total/step + 1)*step is the next multiple strictly above the total. Example:
			// 23.40 gives 25.00, 30.00, 40.00, 50.00 and 100.00. For 45.00, steps 5, 10 and 50 all
			// give 50.00, which is kept once.
			String amount = Helper.getDecimalValue(Math.floor(total / step + 1) * step);
			if (!amounts.contains(amount))
				amounts.add(amount);
		}
		return amounts;
	}

	public String getButtonTextPaymentMethod()
	{
		// No method shows unknown, a chosen cash amount adds the larger-amount wording, and
		// otherwise the plain method name is shown.
		if (_paymentMethodName.length() == 0)
			return TextSummary.titlePaymentMethod(TextSummary.unknown());
		if (_paymentAmountMore.length() > 0)
			return TextSummary.titlePaymentMethodLargerAmount(_paymentMethodName, _paymentAmountMore);
		return TextSummary.titlePaymentMethod(_paymentMethodName);
	}

	// ---------- comment and address ----------

	public String getComment()						{ return _comment; }
	public void setComment(String comment)			{ _comment = comment; }

	public String getButtonTextComment()
	{
		return _comment.length() == 0 ? TextSummary.commentNotEntered() : TextSummary.commentEntered(_comment);
	}

	public String getButtonTextAddress()
	{
		DBResult user = DatabaseManager.getEntryGebruikerGegevens();
		// Only the name field decides whether an address counts as entered. The text is then built
		// as name, street number, postcode place.
		if (user.getCount() == 0 || user.getResult(0, "naam").length() == 0)
			return TextSummary.addressNotEntered();
		return TextSummary.addressEntered(user.getResult(0, "naam") + ", " + user.getResult(0, "straat") + " " + user.getResult(0, "nummer")
				+ ", " + user.getResult(0, "postcode") + " " + user.getResult(0, "plaats"));
	}

	// ---------- costs ----------

	public String getTextTitleSummary()			{ return TextSummary.titleOrderProperties(); }
	public String getTextSubTotalPrice()		{ return TextSummary.titleSubTotal(_cart.getAllItemsPrice()); }

	public String getTextTotalDiscountValue()
	{
		double discount = _discountValue();
		// Returns empty text when no price reduction applies, so the discount line is left blank.
		return discount > 0 ? TextSummary.titleDiscountValue(discount) : "";
	}

	public String getTextFreeItems()
	{
		String items = "";
		// Only free-product offers are listed here, joined as "2x Name, 1x Other". Price
		// reductions are summed in _discountValue.
		for (ObjectDiscount discount : _validDiscounts())
			if (discount.isFreeProduct())
				items += (items.length() > 0 ? ", " : "") + discount.getAmount() + "x " + discount.getFreeProductName();
		return items.length() > 0 ? TextSummary.titleFreeItems(items) : "";
	}

	public String getTextDeliveryCost()
	{
		// Take-away has no delivery line. For delivery the postcode is checked first, then the
		// delivers flag decides between the cost and the minimum-order text.
		if (_deliveryMethodIsTakeAway)
			return "";
		if (!_isPostcodeServed())
			return TextSummary.titleDeliveryCostNoDeliveryForPostcode();
		DBResult delivery = _delivery();
		if (delivery.getCount() == 0)
			return "";
		if (delivery.getResultInt(0, "delivers") == 1)
			return TextSummary.titleDeliveryCost(delivery.getResultDouble(0, "deliveryCost"));
		return TextSummary.titleDeliveryCostMinimumNotReached(delivery.getResultDouble(0, "minOrderPrice"));
	}

	public String getTextPaymentCost()
	{
		// Only iDEAL adds a fee. Mister Cash and the other methods show no payment cost line.
		return isPaidWithIDEAL() ? TextSummary.titlePaymentCost(_paymentMethodName, _idealCost()) : "";
	}

	public String getTextTotalPrice()			{ return TextSummary.titleFinalCost(_totalPrice()); }

	// -1 while the delivery cannot be made (no delivery for the postcode, minimum not reached)
	private double _totalPrice()
	{
		// Total = items − discount + delivery + iDEAL fee. Example: 30.00 − 5.00 + 2.50 + 0.35 =
		// 27.85. For take-away the delivery part stays 0.
		double deliveryCost = 0;
		if (!_deliveryMethodIsTakeAway)
		{
			DBResult delivery = _delivery();
			if (!_isPostcodeServed() || delivery.getResultInt(0, "delivers") != 1)
				return -1;
			deliveryCost = delivery.getResultDouble(0, "deliveryCost");
		}
		return _cart.getAllItemsPrice() - _discountValue() + deliveryCost + (isPaidWithIDEAL() ? _idealCost() : 0);
	}

	// "delivers" (1, or 0 below the minimum), "minOrderPrice" and "deliveryCost" for this cart
	private DBResult _delivery()
	{
		// The delivery price is looked up with the cart's separate delivery amount, not with the
		// subtotal shown on screen.
		return DatabaseManager.getDeliveryPrice(_cart.getAllItemsPriceCalculatedForDelivery());
	}

	private double _idealCost()
	{
		// The fee is the prijs column of the first row returned.
		return DatabaseManager.getIDEALKosten().getResultDouble(0, "prijs");
	}

	private boolean _isPostcodeServed()
	{
		// Uses the postcode of the first user row. It counts as served only when a returned row
		// carries this controller's branch id; other branches that serve the postcode do not
		// count.
		DBResult ranges = DatabaseManager.postcodeCheck(DatabaseManager.getEntryGebruikerGegevens().getResult(0, "postcode"));
		for (int i = 0; i < ranges.getCount(); i++)
			if (ranges.getResultInt(i, "vID") == _locationId)
				return true;
		return false;
	}

	private double _discountValue()
	{
		// Sums only price reductions; free products add nothing to the value.
		double value = 0;
		for (ObjectDiscount discount : _validDiscounts())
			if (discount.isPriceReduction())
				value += discount.getTotalPrice();
		return value;
	}

	// The offers (acties) of this branch or all branches, for this delivery method, at this time,
	// from their minimum amount
	private ArrayList<ObjectDiscount> _validDiscounts()
	{
		ArrayList<ObjectDiscount> discounts = new ArrayList<ObjectDiscount>();
		// Zero-padded HH:MM, so the plain text comparison with tijdVan and tijdTot follows clock
		// order when those columns use the same form.
		String now = String.format(Locale.US, "%02d:%02d", _minutesNow() / 60, _minutesNow() % 60);
		// vID 0 means all branches, and an empty tijdVan or tijdTot means no bound on that side.
		// tijdTot is exclusive. The subtotal is bound as text made from the double.
		DBResult rows = DatabaseManager.SELECTSQLiteQuery(
				"SELECT * FROM acties WHERE vID IN (0, ?) AND bezorgMethode IN ('BOTH', ?)"
				+ " AND (tijdVan = '' OR tijdVan <= ?) AND (tijdTot = '' OR tijdTot > ?) AND minBedrag <= ?",
				new String[] { "" + _locationId, _deliveryMethodIsTakeAway ? "TAKEAWAY" : "DELIVERY", now, now, "" + _cart.getAllItemsPrice() });
		// Each row becomes one ObjectDiscount built from naam, aantal, prijs and gratisArtikel.
		for (int i = 0; i < rows.getCount(); i++)
			discounts.add(new ObjectDiscount(rows.getResult(i, "naam"), rows.getResultInt(i, "aantal"), rows.getResultDouble(i, "prijs"),
					rows.getResult(i, "gratisArtikel")));
		return discounts;
	}

	// ---------- placing the order ----------

	public boolean isPlacingOrderPossible()		{ return errorsPlacingOrder().length() == 0; }

	public String errorsPlacingOrder()
	{
		// Collects every problem instead of stopping at the first, so the user sees them all at
		// once.
		ArrayList<String> errors = new ArrayList<String>();
		if (_cart.isEmpty())
			errors.add(TextShoppingCart.orderNotPossibleEmptyCart());
		if (DatabaseManager.getEntryGebruikerGegevens().getResult(0, "naam").length() == 0)
			errors.add(TextSummary.checkAddressNotFilledIn());
		// A cleared method skips the postcode and minimum checks. For delivery, the postcode is
		// checked before the minimum, and an empty cart skips the minimum check because it is
		// already reported.
		if (_deliveryMethodCleared)
			errors.add(TextSummary.dialogTitleDeliveryMethod());
		else if (!_deliveryMethodIsTakeAway && !_isPostcodeServed())
			errors.add(TextSummary.checkNoDeliveryOnZipCode());
		else if (!_deliveryMethodIsTakeAway && !_cart.isEmpty())
		{
			DBResult delivery = _delivery();
			if (delivery.getResultInt(0, "delivers") != 1)
				errors.add(TextSummary.titleDeliveryCostMinimumNotReached(delivery.getResultDouble(0, "minOrderPrice")));
		}
		// The dialog title for the current method serves as the prompt, so the wording differs
		// between take-away and delivery.
		if (_orderTime.length() == 0)
			errors.add(getDialogTitlePrepareTime());
		// Tests the code rather than the name, so a name that is missing from the current list is
		// also reported.
		if (_paymentMethodCode().length() == 0)
			errors.add(TextSummary.dialogTitlePaymentMethod());

		// Errors are joined with newlines. The result is empty when there are none, which is what
		// isPlacingOrderPossible tests.
		String text = "";
		for (String error : errors)
			text += (text.length() > 0 ? "\n" : "") + error;
		return text;
	}

	/**
	 * The order for the CMS: customer, branch, method, time, payment, comment, every cart line with
	 * its supplements, and the costs. Also kept as the last order, which the home screen offers.
	 */
	public String createXML()
	{
		DBResult user = DatabaseManager.getEntryGebruikerGegevens();
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><bestelling><klant>");
		// Customer fields are written in this fixed order, each read from the first user row and
		// escaped by _element.
		for (String field : new String[] { "naam", "bedrijfsnaam", "straat", "nummer", "toevoeging", "postcode", "plaats", "telefoon", "email" })
			_element(xml, field, user.getResult(0, field));
		xml.append("</klant>");
		_element(xml, "vestiging", "" + _locationId);
		// Take-away uses the same constant that is stored as the last order; delivery uses the
		// literal bezorgen.
		_element(xml, "bezorgmethode", _deliveryMethodIsTakeAway ? Franchise_1_Home.LAST_ORDER_DELIVERY_METHOD_TAKEAWAY : "bezorgen");
		_element(xml, "tijd", _orderTime);
		_element(xml, "betaalwijze", _paymentMethodCode());
		// The cash amount to pay with, which stays empty when none was chosen.
		_element(xml, "bedrag", _paymentAmountMore);
		_element(xml, "opmerking", _comment);
		xml.append("<artikelen>");
		// Each cart line is written with its single price and amount, followed by one garnish
		// element per supplement.
		for (int i = 0; i < _cart.getNumberOfProducts(); i++)
		{
			xml.append("<artikel>");
			_element(xml, "code", _cart.getProductAtPosition(i).getCode());
			_element(xml, "omschrijving", _cart.getProductAtPosition(i).getName());
			_element(xml, "aantal", "" + _cart.getProductAtPosition(i).getAmount());
			_element(xml, "prijs", Helper.getDecimalValue(_cart.getProductAtPosition(i).getSinglePrice()));
			for (int s = 0; s < _cart.getProductAtPosition(i).getSupplementsSize(); s++)
			{
				xml.append("<garnish>");
				_element(xml, "code", _cart.getProductAtPosition(i).getSupplementObject(s).getCode());
				_element(xml, "omschrijving", _cart.getProductAtPosition(i).getSupplementObject(s).getName());
				_element(xml, "prijs", Helper.getDecimalValue(_cart.getProductAtPosition(i).getSupplementObject(s).getPrice()));
				xml.append("</garnish>");
			}
			xml.append("</artikel>");
		}
		xml.append("</artikelen>");
		// Amounts are written by getDecimalValue with two decimals and a point.
		_element(xml, "subtotaal", Helper.getDecimalValue(_cart.getAllItemsPrice()));
		_element(xml, "korting", Helper.getDecimalValue(_discountValue()));
		_element(xml, "totaal", Helper.getDecimalValue(_totalPrice()));
		xml.append("</bestelling>");

		// Every call also stores the method, branch and postcode under LAST_ORDER, so building the
		// XML overwrites the stored last order.
		DatabaseManager.setSettingsAppValue1(_deliveryMethodIsTakeAway ? Franchise_1_Home.LAST_ORDER_DELIVERY_METHOD_TAKEAWAY : "bezorgen",
				Franchise_1_Home.LAST_ORDER, Franchise_1_Home.LAST_ORDER_DELIVERY_METHOD);
		DatabaseManager.setSettingsAppValue1("" + _locationId, Franchise_1_Home.LAST_ORDER, Franchise_1_Home.LAST_ORDER_BRANCH_ID);
		DatabaseManager.setSettingsAppValue1(user.getResult(0, "postcode"), Franchise_1_Home.LAST_ORDER, Franchise_1_Home.LAST_ORDER_ZIPCODE);
		return xml.toString();
	}

	private static void _element(StringBuilder xml, String name, String value)
	{
		// Escapes & first so that the entities added for < and > are not escaped again. Quotes are
		// written unchanged.
		xml.append('<').append(name).append('>')
			.append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
			.append("</").append(name).append('>');
	}
}
