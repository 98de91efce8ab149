/*
 * Tests the home screen, branch choice, branch info, news and back navigation under Robolectric.
 * Each test starts the server with cms() and launches VeldaDex. The tests then click home buttons
 * and check texts, visibility, the selected location and the started intents. branches collects
 * the branch names shown in the shared branch list. The last test holds the catalogue update with
 * a latch so it can press back on the loading screen.
 */
package nl.veldadex.kid_149;

import static nl.veldadex.kid_149.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import nl.veldadex.kid_149.Objects.ObjectLocation;
import nl.veldadex.kid_149.Text.TextUnsorted;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest
{
	private VeldaDex _activity;

	private List<String> branches()
	{
		List<String> names = new ArrayList<String>();
		ViewGroup list = (ViewGroup) view(R.id.ZipCodeCheck_BranchesList);
		for (int i = 0; i < list.getChildCount(); i++)
			names.add(((TextView) list.getChildAt(i).findViewById(R.id.BranchInfo_Name)).getText().toString());
		return names;
	}

	@Test
	public void previousOrderButtonNamesTheStoredOrder() throws Exception
	{
		cms();
		// The first launch sets up the database; the stored last order is written afterwards and
		// read back on the next launch.
		launch();
		DatabaseManager.setSettingsAppValue1("3011AD", "lastOrder", "zipCode");
		_activity = launch();
		assertEquals(View.VISIBLE, view(R.id.Franchise_1_Home_LastChoice).getVisibility());
		assertEquals("Bezorgen op 3011AD", text(R.id.Franchise_1_Home_LastChoice));

		DatabaseManager.setSettingsAppValue1("afhalen", "lastOrder", "deliveryMethod");
		DatabaseManager.setSettingsAppValue1("1", "lastOrder", "branchID");
		// With delivery method afhalen and branch 1, the button names the branch instead of the
		// postcode.
		_activity = launch();
		assertEquals("Afhalen bij Rotterdam", text(R.id.Franchise_1_Home_LastChoice));
	}

	@Test
	public void takeAwayListsTakeAwayBranchesAndAPickShowsTheMenuButton() throws Exception
	{
		cms();
		_activity = launch();
		click(R.id.Franchise_1_Home_TakeAway);
		// Take-away needs no postcode, so the input is hidden.
		assertEquals(View.GONE, view(R.id.ZipCodeCheck).getVisibility());
		assertEquals("Kies een vestiging om af te halen:", text(R.id.BranchList_Title));
		assertEquals(java.util.Arrays.asList("Delft", "Rotterdam"), branches());

		((ViewGroup) view(R.id.ZipCodeCheck_BranchesList)).getChildAt(1).performClick();
		idle();
		assertEquals(1, ObjectLocation.getSelectedLocationId());
		assertEquals(View.VISIBLE, view(R.id.Franchise_1_ToMenu).getVisibility());
		// The chosen method's button gets black text and the other one white.
		assertEquals(0xFF000000, ((Button) view(R.id.Franchise_1_Home_TakeAway)).getCurrentTextColor());
		assertEquals(0xFFFFFFFF, ((Button) view(R.id.Franchise_1_Home_Delivery)).getCurrentTextColor());
	}

	@Test
	public void deliveryListsTheBranchesOfAValidPostcodeAndAPickStoresIt() throws Exception
	{
		cms();
		_activity = launch();
		click(R.id.Franchise_1_Home_Delivery);
		assertEquals(View.GONE, view(R.id.BranchList_Title).getVisibility());
		EditText zipCode = (EditText) view(R.id.ZipCodeCheck_InputSearch);

		zipCode.setText("9999AA");
		idle();
		// A postcode no branch delivers to leaves the list empty.
		assertTrue(branches().isEmpty());

		zipCode.setText("3085AB");
		idle();
		assertEquals(View.VISIBLE, view(R.id.BranchList_Title).getVisibility());
		assertEquals("Bezorgen door vestiging:", text(R.id.BranchList_Title));
		assertEquals(java.util.Arrays.asList("Rotterdam", "Schiedam"), branches());

		((ViewGroup) view(R.id.ZipCodeCheck_BranchesList)).getChildAt(1).performClick();
		idle();
		// Row 1 is Schiedam, which has location id 3; the postcode is also stored for the order
		// address.
		assertEquals(3, ObjectLocation.getSelectedLocationId());
		assertEquals("3085AB", query("SELECT postcode FROM gebruikergegevens").getResult(0, 0));
		assertEquals(View.VISIBLE, view(R.id.Franchise_1_ToMenu).getVisibility());
	}

	@Test
	public void infoListShowsEveryBranchAndItsDetails() throws Exception
	{
		cms();
		_activity = launch();
		click(R.id.Franchise_1_Home_Info);
		ViewGroup list = (ViewGroup) view(R.id.nl149_1_InfoBranchesList);
		// Info rows use the branch id as their view id, so id 2 finds Delft.
		assertEquals("Shabu To Go Delft b.v.", ((TextView) list.findViewById(2).findViewById(R.id.NL149_1_Info_SingleBranchName)).getText().toString());
		assertNotNull(list.findViewById(3));

		list.findViewById(1).performClick();
		idle();
		assertEquals("Shabu To Go Rotterdam b.v.", text(R.id.BranchName));
		assertEquals("Coolsingel 10\n3011AD Rotterdam", text(R.id.BranchAddress));
		assertEquals("Website Rotterdam", text(R.id.BranchWebsiteName));
		assertTrue(text(R.id.BranchOpeningTimesDays).startsWith("Maandag:\nDinsdag:"));
		assertTrue(text(R.id.BranchOpeningTimesIntervals).startsWith("11:00 - 22:00"));

		click(R.id.BranchTelephone);
		Intent call = shadowOf(_activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The telephone button dials directly with a tel: URI.
		assertEquals("tel:010-1234567", call.getDataString());
		click(R.id.BranchWebsite);
		assertEquals("http://127.0.0.1:18149/site/rotterdam", shadowOf(_activity).getNextStartedActivity().getDataString());

		// back to the list; a branch without opening hours shows none
		click(R.id.HeaderBar_Back);
		view(R.id.nl149_1_InfoBranchesList).findViewById(3).performClick();
		idle();
		assertEquals("Shabu To Go Schiedam b.v.", text(R.id.BranchName));
		// Schiedam has no opening hours, so the days text stays empty.
		assertEquals("", text(R.id.BranchOpeningTimesDays));

		// leaving before the map is loaded does not crash its loader
		click(R.id.HeaderBar_Back);
		// After leaving, background crashes are collected through the helper and must be none.
		assertEquals(new ArrayList<Throwable>(), backgroundCrashes(700));
	}

	@Test
	public void newsShowsTheNewsAndOffersOfTheBranch() throws Exception
	{
		cms();
		_activity = launch();
		ObjectLocation.writeSelectedLocationIdToDb(1);
		click(R.id.Franchise_1_Home_News);
		String news = texts(_activity).toString();
		assertTrue(news.contains("Rotterdam vernieuwd"));
		assertTrue(news.contains("Nieuwe vestiging in Delft"));
		// News of another branch is filtered out for branch 1, while general news still shows.
		assertFalse(news.contains("Schiedam bezorgt verder"));
		assertTrue(news.contains("Gratis cola bij afhalen\nEen gratis cola bij afhalen vanaf 15 euro.\nAlleen geldig bij afhalen. Geldig vanaf 16:00 tot 21:00."));
		assertTrue(news.contains("Korting vanaf 25 euro"));
	}

	@Test
	public void backReturnsOneScreenAndAtTheRootAsksToCloseTheApp() throws Exception
	{
		// on the first start's loading screen there are no tabs yet: back leaves the app as usual
		cms();
		// The latch holds the catalogue update, so start() leaves the activity on its loading
		// screen.
		CountDownLatch update = holdUpdate();
		_activity = start();
		_activity.onBackPressed();
		assertTrue(_activity.isFinishing());
		// The update is released and waited for, so the later launch does not overlap it.
		update.countDown();
		waitUntilUpdated();

		_activity = launch();
		click(R.id.Franchise_1_Home_History);
		assertNotNull(view(R.id.News_List));
		// Closing the news returns to the home screen.
		click(R.id.News_BottomBarClose);
		assertNull(view(R.id.News_List));
		assertNotNull(view(R.id.Franchise_1_Home_Delivery));

		_activity.onBackPressed();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(TextUnsorted.CloseAppMessage(), shadowOf(dialog).getMessage().toString());
		// The negative button keeps the app open on the home screen.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(_activity.isFinishing());
		assertNotNull(view(R.id.Franchise_1_Home_Delivery));
	}
}
