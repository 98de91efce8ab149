/*
 * Drives the checkout screens end to end under Robolectric. toSummary walks from home to the
 * summary screen, fillAddress and pick fill it in, and placeOrder sends what the summary posted to
 * the local server and hands the reply back to the app. Order times depend on the clock, so
 * localTime shifts the default time zone, and restoreTime puts back the zone captured at class
 * load after every test. Assertions read screen texts, database tables through query, and the
 * orders that cms() has recorded.
 */
package nl.veldadex.kid_149;

import static nl.veldadex.kid_149.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;

import nl.veldadex.kid_149.Controllers.SummaryController;
import nl.veldadex.kid_149.Objects.ObjectLocation;
import nl.veldadex.kid_149.Text.TextSummary;
import nl.veldadex.kid_149.Text.TextUnsorted;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest
{
	/**
	 * Captured when the class loads, before any test has moved the zone, so restoreTime can undo
	 * every localTime call.
	 */
	private static final TimeZone _ZONE = TimeZone.getDefault();
	private VeldaDex _activity;

	@After
	public void restoreTime()
	{
		// Without this, a shifted zone would carry over into the next test running in the same
		// JVM.
		TimeZone.setDefault(_ZONE);
	}

	/** Makes the local time of day hh:mm by moving the time zone. */
	private void localTime(int hour, int minute)
	{
		// Minutes since UTC midnight: milliseconds divided by 60000 give minutes since the epoch,
		// and % 1440 wraps them into one day.
		long utc = System.currentTimeMillis() / 60000 % 1440;
		// The double modulo forces the offset into 0..1439, because Java's % can be negative.
		// Example: at 10:00 UTC (600) with 12:07 wanted (727), the offset is 127, which gives
		// GMT+02:07.
		long offset = ((hour * 60 + minute - utc) % 1440 + 1440) % 1440;
		// This keeps the zone in the range -09:59..+14:00. Example: 12:00 wanted at 20:00 UTC
		// gives (720 - 1200) = -480, which wraps to 960; that is above 840, so it becomes -480, or
		// GMT-08:00.
		if (offset > 14 * 60) offset -= 1440;
		// Builds a custom GMT±hh:mm ID. The minute part is kept so that minute-precise local times
		// come out exactly.
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
	}

	/** Home -> branch -> products into the cart -> cart -> summary. */
	private void toSummary(boolean takeAway, String... products) throws Exception
	{
		cms();
		// 12:07 lies inside the 11:00 - 22:00 opening hours seen in NavigationTest, so the summary
		// will offer order times.
		localTime(12, 7);
		_activity = launch();
		if (takeAway) {
			// Take-away lists branches at once, while delivery first needs a postcode; idle lets
			// that list fill.
			click(R.id.Franchise_1_Home_TakeAway);
		} else {
			click(R.id.Franchise_1_Home_Delivery);
			((EditText) view(R.id.ZipCodeCheck_InputSearch)).setText("3085AB");
			idle();
		}
		// The loop has no bound; if no row is named Rotterdam, getChildAt returns null and the
		// test stops with a NullPointerException.
		for (int i = 0; ; i++) {
			View branch = ((ViewGroup) view(R.id.ZipCodeCheck_BranchesList)).getChildAt(i);
			if (((TextView) branch.findViewById(R.id.BranchInfo_Name)).getText().toString().equals("Rotterdam")) {
				branch.performClick();
				break;
			}
		}
		idle();
		click(R.id.Franchise_1_ToMenu);
		// Each code is placed with default supplement choices, which skips the supplement screen.
		for (String product : products)
			new nl.veldadex.kid_149.Controllers.SupplementsChoiceController(product).placeInShoppingCart();
		click(R.id.Menu_ShoppingCart);
		// Ordering from a non-empty cart opens the summary screen that the tests work on.
		click(R.id.Cart_Order);
	}

	private void fillAddress(String name, String zipCode)
	{
		// Only name and postcode vary between calls; the other fields are fixed, because the tests
		// only check those two and the composed address line.
		click(R.id.SummaryButtonAddress);
		((EditText) view(R.id.UserDetails_InputName)).setText(name);
		((EditText) view(R.id.UserDetails_InputStreetName)).setText("Coolsingel");
		((EditText) view(R.id.UserDetails_InputStreetNumber)).setText("42");
		((EditText) view(R.id.UserDetails_InputZipCode)).setText(zipCode);
		((EditText) view(R.id.UserDetails_InputPlace)).setText("Rotterdam");
		((EditText) view(R.id.UserDetails_InputTelephone)).setText("0612345678");
		((EditText) view(R.id.UserDetails_InputEmail)).setText("jan@example.nl");
		click(R.id.UserDetails_SaveButton);
	}

	/** Opens the picker dialog of a summary button and takes the row with the given text. */
	private void pick(int buttonId, String row)
	{
		// Clicks every row whose item equals the text. If none matches, the right button still
		// confirms whatever was already selected.
		click(buttonId);
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView list = (ListView) dialog.findViewById(R.id.custom_alert_dialog_content);
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (list.getAdapter().getItem(i).equals(row))
				list.getAdapter().getView(i, null, list).performClick();
		// The right dialog button confirms the choice; idle then lets the summary redraw its
		// button text.
		dialog.findViewById(R.id.custom_alert_dialog_button_right).performClick();
		idle();
	}

	private String dialogMessage()
	{
		// Reads the newest AlertDialog; this fails with a NullPointerException if no alert has
		// been shown.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** Places the order: what SummaryView posts goes to the stand-in (for the given branch), whose page title the app judges. */
	private String placeOrder(int locationId) throws Exception
	{
		// The summary's WebView is shadowed by PostRecordingWebView, which keeps the URL and body
		// of the post instead of loading them.
		click(R.id.SummaryButtonPlaceOrder);
		// The summary fragment sits on top of the custom back stack of the tab named TAB_NAMES[2].
		Fragment summary = FragmentStack.customBackStack.get(VeldaDex.TAB_NAMES[2]).peek();
		// _webView is private, so it is read through reflection.
		java.lang.reflect.Field field = SummaryView.class.getDeclaredField("_webView");
		field.setAccessible(true);
		WebView webView = (WebView) field.get(summary);
		PostRecordingWebView posted = (PostRecordingWebView) Shadow.extract(webView);

		// Swaps the trailing vID number so that the same body can be sent for another branch; the
		// tests use 99 to get a refusal and 1 to get an acceptance.
		String url = posted.postedUrl.replaceFirst("vID=\\d+$", "vID=" + locationId);
		// The XML is built before sending, while the cart still holds the order; after an accepted
		// order the app empties the cart.
		String xml = new SummaryController().createXML();
		// The recorded bytes go to the server over a real HttpURLConnection, and the reply page is
		// read whole.
		HttpURLConnection post = (HttpURLConnection) new URL(url).openConnection();
		post.setDoOutput(true);
		try (OutputStream out = post.getOutputStream()) {
			out.write(posted.postedData);
		}
		ByteArrayOutputStream page = new ByteArrayOutputStream();
		try (InputStream in = post.getInputStream()) {
			in.transferTo(page);
		}
		// The server's verdict is the page title; the page is decoded as UTF-8 before matching.
		Matcher title = Pattern.compile("<title>(.*)</title>").matcher(page.toString("UTF-8"));
		assertTrue(title.find());
		// The app's WebViewClient judges the outcome from what the WebView reports, so the
		// server's title is planted in the shadow before onPageFinished runs.
		org.robolectric.util.ReflectionHelpers.setField(shadowOf(webView), "originalUrl", title.group(1));	// the title that the shadow reports
		// Robolectric loads no page, so the app's client is called here by hand.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
		idle();
		// Returned so the caller can compare it with the order the server recorded.
		return xml;
	}

	@Test
	public void addressFormRefusesEmptyFieldsAndABadPostcodeAndSavesAGoodOne() throws Exception
	{
		toSummary(true, "U01");
		assertEquals(TextSummary.addressNotEntered(), text(R.id.SummaryButtonAddress));
		click(R.id.SummaryButtonAddress);
		click(R.id.UserDetails_SaveButton);
		// Saving an empty form marks the name field with the mandatory-field error.
		assertEquals(TextUnsorted.GegevensTextViewErrorEmptyMandatoryField(), ((EditText) view(R.id.UserDetails_InputName)).getError().toString());
		_activity.onBackPressed();
		idle();

		fillAddress("Jan", "12AB");
		// A four-character postcode gets an error and nothing is saved.
		assertNotNull(((EditText) view(R.id.UserDetails_InputZipCode)).getError());
		// The table already has a row whose name is empty, so the failed save left it untouched.
		assertEquals("", query("SELECT naam FROM gebruikergegevens").getResult(0, 0));
		_activity.onBackPressed();
		idle();

		fillAddress("Jan", "3085 ab");
		// The space is dropped and the letters are upper-cased before storing.
		assertEquals("3085AB", query("SELECT postcode FROM gebruikergegevens WHERE naam = 'Jan'").getResult(0, 0));
		assertEquals(TextSummary.addressEntered("Jan, Coolsingel 42, 3085AB Rotterdam"), text(R.id.SummaryButtonAddress));
	}

	@Test
	public void deliveryBelowTheMinimumIsRefused() throws Exception
	{
		// One U01 at 4.75 stays below the 15.00 delivery minimum.
		toSummary(false, "U01");
		fillAddress("Jan", "3085AB");
		assertEquals("Het minimum bestelbedrag is € 15.00 voor uw postcode.", text(R.id.SummaryOrderDeliveryCost));
		pick(R.id.SummaryButtonOrderTime, TextSummary.deliveryTimeAsSoonAsPossible());
		pick(R.id.SummaryButtonPaymentMethod, "contant gepast");
		click(R.id.SummaryButtonPlaceOrder);
		// Placing the order shows the minimum-amount message as a dialog instead of posting.
		assertEquals("Het minimum bestelbedrag is € 15.00 voor uw postcode.", dialogMessage());

		// after closing no time can be picked: the time is cleared, the delivery method stays
		localTime(22, 30);
		// Opening the time picker after closing time clears the chosen time.
		click(R.id.SummaryButtonOrderTime);
		assertEquals(TextSummary.titleDeliveryTime(TextSummary.unknown()), text(R.id.SummaryButtonOrderTime));
		assertEquals(TextSummary.titleDeliveryMethod(TextSummary.deliveryMethodDelivered()), new SummaryController().getButtonTextDeliveryMethod());
	}

	@Test
	public void completeDeliveryOrderReachesTheCmsAndIsKept() throws Exception
	{
		// 2 × 7.50 for U02 plus 4.75 for U01 gives 19.75, which is above the minimum.
		toSummary(false, "U02", "U02", "U01");
		fillAddress("Jan", "3085AB");
		assertEquals("Bezorgkosten: € 2.50", text(R.id.SummaryOrderDeliveryCost));
		pick(R.id.SummaryButtonOrderTime, "13:00");
		assertEquals("Bezorgtijd: 13:00", text(R.id.SummaryButtonOrderTime));
		// Cash without the exact amount opens a second dialog listing the amounts paid with;
		// setComment runs while that dialog is open.
		pick(R.id.SummaryButtonPaymentMethod, "contant niet gepast");
		new SummaryController().setComment("Bel aan & 2e deur, café");
		Dialog cash = ShadowDialog.getLatestDialog();
		ListView amounts = (ListView) cash.findViewById(R.id.custom_alert_dialog_content);
		assertEquals("25.00", amounts.getAdapter().getItem(0));
		// Row 1 is taken, which the next assert shows to be 30.00.
		amounts.getAdapter().getView(1, null, amounts).performClick();
		cash.findViewById(R.id.custom_alert_dialog_button_right).performClick();
		idle();
		assertEquals("Betaalwijze: contant niet gepast (€ 30.00)", text(R.id.SummaryButtonPaymentMethod));
		// 19.75 in products plus 2.50 delivery gives 22.25.
		assertEquals("TOTAAL: € 22.25", text(R.id.SummaryOrderFinalPrice));

		// refused by the CMS (posted for a branch it does not know): warning, the cart stays
		int cmsOrders = cms().orders.size();
		placeOrder(99);
		assertEquals(TextUnsorted.OrderCouldntBePlaced(), dialogMessage());
		// The two product lines stay: the two U02 were merged into one line, and isGarnish = 0
		// leaves out the sauce line.
		assertEquals(2, query("SELECT * FROM winkelwagen WHERE isGarnish = 0").getCount());

		String xml = placeOrder(1);
		assertEquals(cmsOrders + 1, cms().orders.size());
		assertEquals(xml, cms().orders.get(cmsOrders));
		assertTrue(xml.contains("<naam>Jan</naam>") && xml.contains("<postcode>3085AB</postcode>"));
		// G1 is the sauce that U02 got by default.
		assertTrue(xml.contains("<code>U02</code>") && xml.contains("<code>G1</code>") && xml.contains("<code>U01</code>"));
		assertTrue(xml.contains("<betaalwijze>cash_more</betaalwijze><bedrag>30.00</bedrag>"));
		assertTrue(xml.contains("<totaal>22.25</totaal>"));
		// The ampersand is escaped, while é goes through as it is.
		assertTrue(xml.contains("<opmerking>Bel aan &amp; 2e deur, café</opmerking>"));

		assertEquals(TextUnsorted.SummaryOrderPlaced(), dialogMessage());
		assertEquals(3, query("SELECT * FROM bestelhistorie").getCount());		// two products and a sauce
		// An accepted order moves the lines to the order history, empties the cart and leaves the
		// cart screen showing.
		assertEquals(0, query("SELECT * FROM winkelwagen").getCount());
		assertNotNull(view(R.id.Cart_List));

		_activity = launch();
		// A fresh launch names the last order by its postcode.
		assertEquals("Bezorgen op 3085AB", text(R.id.Franchise_1_Home_LastChoice));
	}

	@Test
	public void takeAwayHasNoDeliveryCostAndIdealOpensThePaymentPage() throws Exception
	{
		// Two U01 at 4.75 give 9.50, with no delivery cost for take-away.
		toSummary(true, "U01", "U01");
		assertEquals(View.GONE, view(R.id.SummaryOrderDeliveryCost).getVisibility());
		fillAddress("Jan", "3085AB");
		pick(R.id.SummaryButtonOrderTime, "12:30");
		pick(R.id.SummaryButtonPaymentMethod, "iDEAL");
		assertEquals("iDEAL prijs: € 0.35", text(R.id.SummaryOrderPaymentCost));
		// 9.50 plus the 0.35 iDEAL cost.
		assertEquals("TOTAAL: € 9.85", text(R.id.SummaryOrderFinalPrice));

		// With iDEAL, placing the order opens the payment page in its own WebView.
		click(R.id.SummaryButtonPlaceOrder);
		WebView page = (WebView) view(R.id.Ideal_WebView);
		assertNotNull(page);
		assertEquals("iDEAL", text(R.id.Ideal_BottomBarText));
		_activity.onBackPressed();
		// Back from the payment page returns to the summary.
		idle();
		assertNotNull(view(R.id.Summary_View));
	}

	@Test
	public void orderTimesFollowTheOpeningHours() throws Exception
	{
		cms();
		_activity = launch();
		// Sets the branch and delivery method directly instead of clicking through the screens.
		ObjectLocation.writeSelectedLocationIdToDb(1);
		SummaryController._deliveryMethodIsTakeAway = true;		// 15 minutes to prepare

		localTime(12, 7);
		// One controller is reused; its results change after each localTime call, so the clock is
		// read on every call.
		SummaryController controller = new SummaryController();
		assertEquals(TextSummary.deliveryTimeAsSoonAsPossible(), controller.getPossibleOrderTimes().get(0));
		// 12:07 plus 15 minutes is 12:22, and the first time listed after "as soon as possible" is
		// 12:30.
		assertEquals("12:30", controller.getPossibleOrderTimes().get(1));
		assertFalse(controller.isOrderTimeInAdvance());

		localTime(21, 50);
		DatabaseManager.UPDATESQLiteQuery("UPDATE vestigingOpeningstijden SET tijdSluiten = '22:00:00' WHERE vID = 1");
		// At 21:50 with closing at 22:00, the 15 minutes of preparation pass closing time, so no
		// clock time is listed.
		assertEquals(java.util.Arrays.asList(TextSummary.deliveryTimeAsSoonAsPossible()), controller.getPossibleOrderTimes());

		localTime(9, 0);		// before opening at 11:00: only in advance
		// Opening at 11:00 plus 15 minutes gives 11:15, and there is no "as soon as possible"
		// entry.
		assertEquals("11:15", controller.getPossibleOrderTimes().get(0));
		assertTrue(controller.isOrderTimeInAdvance());

		localTime(22, 30);		// after closing: no order possible today
		assertTrue(controller.isOrderTimeImpossible());
	}

	@Test
	public void deliveryCostTiersAndOffers() throws Exception
	{
		// S01 costs 3.50, so three come to 10.50.
		toSummary(false, "S01", "S01", "S01");		// 10.50
		fillAddress("Jan", "3085AB");
		SummaryController controller = new SummaryController();
		assertEquals("Het minimum bestelbedrag is € 15.00 voor uw postcode.", controller.getTextDeliveryCost());
		// Below the minimum the total is shown as unknown.
		assertEquals("TOTAAL: onbekend", controller.getTextTotalPrice());

		new nl.veldadex.kid_149.Controllers.SupplementsChoiceController("U02").placeInShoppingCart();		// 18.00
		assertEquals("Bezorgkosten: € 2.50", new SummaryController().getTextDeliveryCost());
		// At 18.00 there is no discount yet.
		assertEquals("", new SummaryController().getTextTotalDiscountValue());

		for (int i = 0; i < 2; i++)
			new nl.veldadex.kid_149.Controllers.SupplementsChoiceController("U02").placeInShoppingCart();		// 33.00
		controller = new SummaryController();
		// At 33.00 delivery is free and a 2.50 discount applies, matching the offer from 25 euro
		// shown in the news.
		assertEquals("Bezorgkosten: gratis", controller.getTextDeliveryCost());
		assertEquals("Korting: € 2.50", controller.getTextTotalDiscountValue());
		assertEquals("", controller.getTextFreeItems());		// the free cola is for take-away from 16:00

		SummaryController._deliveryMethodIsTakeAway = true;
		localTime(16, 30);
		// 16:30 lies inside the cola offer's 16:00 - 21:00 window.
		assertEquals("Gratis producten: 1x Cola", new SummaryController().getTextFreeItems());
		localTime(21, 0);
		// At 21:00 the offer no longer applies, so the window's end is exclusive.
		assertEquals("", new SummaryController().getTextFreeItems());
	}
}
