package nl.veldadex.kid_149;

import static nl.veldadex.kid_149.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import nl.veldadex.kid_149.Text.TextUnsorted;
import nl.veldadex.kid_149.Text.TextZipCodeCheck;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@After
	public void restore()
	{
		Helper.CUSTOMER_ID = 149;
	}

	@Test
	public void firstStartShowsLoadingScreenThenLoadsCatalogueAndShowsHome() throws Exception
	{
		cms();
		VeldaDex activity = start();
		TextView message = (TextView) activity.findViewById(R.id.DatabaseUpdate_Message);
		assertTrue(message.getText().toString().contains("Even geduld"));

		waitUntilUpdated();
		assertEquals(3, query("SELECT * FROM vestigingen").getCount());
		assertEquals(5, query("SELECT * FROM artikelen").getCount());
		assertEquals(2, query("SELECT type FROM afbeeldingen WHERE type IN ('logo', 'achtergrond')").getCount());
		assertEquals("2026-12-01 09:00:00", query("SELECT MAX(tijdstip) FROM timestamps").getResult(0, 0));

		assertNull(activity.findViewById(R.id.DatabaseUpdate_Message));
		assertEquals("Bezorgen", ((Button) activity.findViewById(R.id.Franchise_1_Home_Delivery)).getText().toString());
		assertEquals("Afhalen", ((Button) activity.findViewById(R.id.Franchise_1_Home_TakeAway)).getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.Franchise_1_Home_LastChoice).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.Franchise_1_ToMenu).getVisibility());
		assertFalse(activity.getSupportActionBar().isShowing());
	}

	@Test
	public void recreatedActivityEndsTheUpdateAndShowsHome() throws Exception
	{
		// recreated while the loading screen shows: the new activity hides its own and builds its tabs
		cms();
		CountDownLatch update = holdUpdate();
		start();
		VeldaDex activity = recreate();
		assertNotNull(activity.findViewById(R.id.DatabaseUpdate_Message));
		update.countDown();
		waitUntilUpdated();
		assertNull(activity.findViewById(R.id.DatabaseUpdate_Message));
		assertNotNull(activity.findViewById(R.id.Franchise_1_Home_Delivery));

		// recreated after the update: home again
		activity = recreate();
		waitUntilUpdated();
		assertNotNull(activity.findViewById(R.id.Franchise_1_Home_Delivery));
	}

	@Test
	public void secondStartWithCurrentDataKeepsTheData() throws Exception
	{
		cms();
		launch();
		DatabaseManager.UPDATESQLiteQuery("UPDATE vestigingen SET naam = 'Kept' WHERE vID = 2");

		VeldaDex activity = start();
		assertNull(activity.findViewById(R.id.DatabaseUpdate_Message));
		waitUntilUpdated();
		assertEquals("Kept", query("SELECT naam FROM vestigingen WHERE vID = 2").getResult(0, 0));
		assertNotNull(activity.findViewById(R.id.Franchise_1_Home_Delivery));
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void refusedOrUnreachableCmsEndsWithTheNotUpdatedToast() throws Exception
	{
		// a customer the CMS does not know is refused (-1)
		cms();
		Helper.CUSTOMER_ID = 150;
		launch();
		assertEquals(TextUnsorted.DatabaseDidntUpdate(), ShadowToast.getTextOfLatestToast());
		assertEquals(0, query("SELECT * FROM timestamps").getCount());

		// the CMS is down: the start does not hang on the missing tables, and home shows
		Helper.CUSTOMER_ID = 149;
		stopCms();
		ShadowToast.reset();
		VeldaDex activity = launch();
		assertEquals(TextUnsorted.DatabaseDidntUpdate(), ShadowToast.getTextOfLatestToast());
		assertNotNull(activity.findViewById(R.id.Franchise_1_Home_Delivery));
		assertFalse(query("SELECT * FROM vestigingen").getExecuteResult());
		ContentValues branch = new ContentValues();
		branch.put("naam", "Delft");
		assertFalse(DatabaseManager.INSERTSQLiteQuery("vestigingen", branch));		// gives up, as the SELECT does

		// without a stored logo the fallback is an opaque grey
		Bitmap logo = ((BitmapDrawable) DatabaseManager.getLogo()).getBitmap();
		assertEquals(0xFFCFCFCF, logo.getPixel(0, 0));
	}

	@Test
	public void cmsTextReplacesTheBuiltInText() throws Exception
	{
		cms();
		launch();
		assertEquals("Kies een vestiging om af te halen:", TextZipCodeCheck.branchForTakeawayTitle());
		assertEquals("Bezorgen door vestiging:", TextZipCodeCheck.branchForDeliveryTitle());
	}
}
