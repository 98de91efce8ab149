package nl.veldadex.kid_149.Controllers;

import android.graphics.drawable.Drawable;

import nl.veldadex.kid_149.DatabaseManager;
import nl.veldadex.kid_149.Objects.ObjectLocation;
import nl.veldadex.kid_149.Text.TextHome;

/**
 * Images and texts of the home screen.
 */
public class HomeController
{
	/**
	 * The background and logo are fetched from the database on each call; nothing is cached here.
	 */
	public Drawable getDrawableBackground()				{ return DatabaseManager.getBackground(); }
	public Drawable getDrawableLogo()					{ return DatabaseManager.getLogo(); }
	public String getButtonTextNewsAndDiscounts()		{ return TextHome.buttonTextNewsAndActions(); }
	public String getButtonTextZipCodeCheck()			{ return TextHome.buttonTextZipCodeCheck(); }
	/**
	 * A new ObjectLocation is made on each call to get the branch name for the bottom bar.
	 */
	public String getBottomBarRestaurantName()			{ return TextHome.bottomBarRestaurantName(new ObjectLocation().getName()); }

	// The build has no flag images; the language button shows the platform's language icon.
	public int getLanguageFlagResource()				{ return android.R.drawable.ic_menu_sort_alphabetically; }
}
