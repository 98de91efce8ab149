/*
 * Covers the menu, the supplement screen, the cart and favourites under Robolectric.
 * openMenuOfRotterdam reaches the category list through the take-away branch list. The rows and
 * row helpers read list children by a text view id, so assertions work on the shown texts and the
 * winkelwagen table. cartLinesFollowProductAndSupplements skips the screens and uses
 * SupplementsChoiceController and ObjectShoppingCart directly.
 */
package nl.veldadex.kid_149;

import static nl.veldadex.kid_149.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import nl.veldadex.kid_149.Controllers.SupplementsChoiceController;
import nl.veldadex.kid_149.Objects.ObjectAllProductsInCategory;
import nl.veldadex.kid_149.Objects.ObjectShoppingCart;
import nl.veldadex.kid_149.Text.TextShoppingCart;
import nl.veldadex.kid_149.Text.TextUnsorted;

@RunWith(RobolectricTestRunner.class)
public class MenuCartTest
{
	private VeldaDex _activity;

	/**
	 * Reads only the child views the list holds, one text per row, in screen order.
	 */
	private List<String> rows(int listId, int textId)
	{
		List<String> texts = new ArrayList<String>();
		ViewGroup list = (ViewGroup) view(listId);
		for (int i = 0; i < list.getChildCount(); i++)
			texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
		return texts;
	}

	/**
	 * A missing row fails with an AssertionError that names the text, instead of a
	 * NullPointerException.
	 */
	private View row(int listId, int textId, String text)
	{
		ViewGroup list = (ViewGroup) view(listId);
		for (int i = 0; i < list.getChildCount(); i++)
			if (((TextView) list.getChildAt(i).findViewById(textId)).getText().toString().equals(text))
				return list.getChildAt(i);
		throw new AssertionError("no row " + text);
	}

	private void openMenuOfRotterdam() throws Exception
	{
		cms();
		_activity = launch();
		click(R.id.Franchise_1_Home_TakeAway);
		row(R.id.ZipCodeCheck_BranchesList, R.id.BranchInfo_Name, "Rotterdam").performClick();
		idle();
		click(R.id.Franchise_1_ToMenu);
	}

	/**
	 * Presses a button of the newest AlertDialog, then idles so the cart list redraws.
	 */
	private void dialogButton(int which)
	{
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		idle();
	}

	@Test
	public void productWithSupplementsGoesIntoTheCartAndTheCartChangesIt() throws Exception
	{
		openMenuOfRotterdam();
		// Favorieten is listed first even while it holds nothing.
		assertEquals(java.util.Arrays.asList("Favorieten", "Soepen", "Sushi", "Dranken"), rows(R.id.Menu_List, R.id.Menu_Item_Name));
		row(R.id.Menu_List, R.id.Menu_Item_Name, "Sushi").performClick();
		idle();
		assertEquals(java.util.Arrays.asList("Zalm nigiri", "California roll"), rows(R.id.Menu_List, R.id.Menu_Item_Name));
		row(R.id.Menu_List, R.id.Menu_Item_Name, "California roll").performClick();
		idle();

		// amount, then the required sauce (no "geen keuze"), then the optional extras
		ViewGroup content = (ViewGroup) view(R.id.Supplements_Content);
		// The three rows are the amount, the required sauce and the optional extras.
		assertEquals(3, content.getChildCount());
		Spinner amount = (Spinner) content.getChildAt(0).findViewById(R.id.Supplements_SingleChoice_DropDown);
		Spinner sauce = (Spinner) content.getChildAt(1).findViewById(R.id.Supplements_SingleChoice_DropDown);
		assertEquals(2, sauce.getCount());
		assertEquals("Sojasaus, € 0.00", sauce.getItemAtPosition(0));
		// Robolectric spinners do not fire on their own, so the listeners are called directly.
		// Position 1 of the amount gives 2, and position 1 of the sauce gives G2.
		amount.getOnItemSelectedListener().onItemSelected(amount, null, 1, 1);
		sauce.getOnItemSelectedListener().onItemSelected(sauce, null, 1, 1);
		// View id 1001 is the first optional extra, which ends up as G4 in the cart.
		content.getChildAt(2).findViewById(1001).performClick();
		click(R.id.Supplements_Accept);

		assertEquals("Het artikel 'California roll' is geplaatst in de winkelwagen.", ShadowToast.getTextOfLatestToast());
		DBResult cart = query("SELECT code, aantal, isGarnish FROM winkelwagen ORDER BY ID");
		assertEquals(3, cart.getCount());
		// The product line carries the amount; each supplement is its own line with amount 1 and
		// isGarnish 1.
		assertEquals("U02 2 0|G2 1 1|G4 1 1", cart.getResult(0, 0) + " " + cart.getResult(0, 1) + " " + cart.getResult(0, 2) + "|"
				+ cart.getResult(1, 0) + " " + cart.getResult(1, 1) + " " + cart.getResult(1, 2) + "|"
				+ cart.getResult(2, 0) + " " + cart.getResult(2, 1) + " " + cart.getResult(2, 2));
		assertNotNull(view(R.id.Menu_List));

		click(R.id.Menu_ShoppingCart);
		assertEquals(java.util.Arrays.asList("California roll\n- Wasabi mayo\n- Extra zalm"), rows(R.id.Cart_List, R.id.Cart_Item_Name));
		assertEquals(java.util.Arrays.asList("2x"), rows(R.id.Cart_List, R.id.Cart_Item_Amount));
		// Two at 9.50 each: 7.50 for the product plus 2.00 in supplements.
		assertEquals("Subtotaal: € 19.00", text(R.id.Cart_Subtotal));

		((ViewGroup) view(R.id.Cart_List)).getChildAt(0).performClick();
		dialogButton(AlertDialog.BUTTON_NEGATIVE);		// one more
		assertEquals("3x", rows(R.id.Cart_List, R.id.Cart_Item_Amount).get(0));
		// Three at 9.50 each come to 28.50.
		assertEquals("Subtotaal: € 28.50", text(R.id.Cart_Subtotal));
		((ViewGroup) view(R.id.Cart_List)).getChildAt(0).performClick();
		dialogButton(AlertDialog.BUTTON_NEUTRAL);		// one less
		assertEquals("2x", rows(R.id.Cart_List, R.id.Cart_Item_Amount).get(0));
		((ViewGroup) view(R.id.Cart_List)).getChildAt(0).performClick();
		dialogButton(AlertDialog.BUTTON_POSITIVE);		// remove
		assertEquals(0, ((ViewGroup) view(R.id.Cart_List)).getChildCount());
		assertEquals(0, query("SELECT * FROM winkelwagen").getCount());

		// an empty cart cannot be ordered
		click(R.id.Cart_Order);
		assertEquals(TextShoppingCart.orderNotPossibleEmptyCart(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// An empty cart keeps the user on the cart screen.
		assertNull(view(R.id.Summary_View));

		// back to the menu as the home tab would; back in the menu returns to the categories
		click(R.id.Cart_BottomBarClose);
		// Closing the cart returns to the category that was open, not to the top of the menu.
		assertEquals(java.util.Arrays.asList("Zalm nigiri", "California roll"), rows(R.id.Menu_List, R.id.Menu_Item_Name));
		_activity.onBackPressed();
		idle();
		assertEquals("Favorieten", rows(R.id.Menu_List, R.id.Menu_Item_Name).get(0));
	}

	@Test
	public void longPressAddsAndRemovesAFavourite() throws Exception
	{
		openMenuOfRotterdam();
		row(R.id.Menu_List, R.id.Menu_Item_Name, "Soepen").performClick();
		idle();
		// A long press toggles the product as a favourite and reports it with a toast.
		row(R.id.Menu_List, R.id.Menu_Item_Name, "Miso soep").performLongClick();
		assertEquals("Het artikel 'Miso soep' is toegevoegd aan het favorieten menu.", ShadowToast.getTextOfLatestToast());
		_activity.onBackPressed();
		idle();
		row(R.id.Menu_List, R.id.Menu_Item_Name, "Favorieten").performClick();
		idle();
		assertEquals(java.util.Arrays.asList("Miso soep"), rows(R.id.Menu_List, R.id.Menu_Item_Name));
		ObjectAllProductsInCategory favourites = new ObjectAllProductsInCategory();
		favourites.loadFromCategoryCode(new String(""));		// an empty code made at run time
		// The favourites read from the database agree with the single row on screen.
		assertEquals(1, favourites.getProductCount());

		// A second long press takes the favourite away again.
		row(R.id.Menu_List, R.id.Menu_Item_Name, "Miso soep").performLongClick();
		_activity.onBackPressed();
		idle();
		row(R.id.Menu_List, R.id.Menu_Item_Name, "Favorieten").performClick();
		idle();
		assertEquals(0, ((ViewGroup) view(R.id.Menu_List)).getChildCount());
		// An empty favourites category adds the no-favourites text to the title.
		assertTrue(text(R.id.Menu_Title).endsWith(TextUnsorted.MenuNoFavoritesAdded()));
	}

	@Test
	public void cartLinesFollowProductAndSupplements() throws Exception
	{
		cms();
		launch();
		ObjectShoppingCart cart;

		// a required single choice left open takes its first supplement
		new SupplementsChoiceController("U02").placeInShoppingCart();
		cart = new ObjectShoppingCart();
		assertEquals("Sojasaus", cart.getProductAtPosition(0).getSupplementObject(0).getName());

		// the same product with the same supplements adds up
		SupplementsChoiceController twice = new SupplementsChoiceController("U02");
		twice.setAmount(2);
		// Adding 2 more to the earlier 1 merges into one line of 3.
		twice.placeInShoppingCart();
		cart = new ObjectShoppingCart();
		assertEquals(1, cart.getNumberOfProducts());
		assertEquals(3, cart.getProductAtPosition(0).getAmount());

		// another supplement set is a line of its own
		SupplementsChoiceController other = new SupplementsChoiceController("U02");
		// Changing a supplement choice gives a different set, so the cart gets a second line.
		other.setSelection(1, 0, true);
		other.placeInShoppingCart();
		cart = new ObjectShoppingCart();
		assertEquals(2, cart.getNumberOfProducts());
		// 3 × 7.50 plus one at 7.50 + 0.30, so the chosen supplement adds 0.30 and the default
		// Sojasaus adds nothing.
		assertEquals(3 * 7.50 + (7.50 + 0.30), cart.getAllItemsPrice(), 0.001);

		// An unknown product code is reported as missing.
		assertFalse(new SupplementsChoiceController("NONE").productExists());
	}
}
