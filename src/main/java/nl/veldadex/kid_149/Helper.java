/*
 * Holds the build-wide settings as static fields, together with static helpers for resources,
 * logging, toasts and showing the logo and background. getCmsUrl, the resource readers and
 * toastMessageLong use the Context stored by setContext, so setContext must run before them, or
 * they fail on a null context.
 */
package nl.veldadex.kid_149;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Locale;

/**
 * App-wide settings of this build (customer, language, mode) and small shared helpers.
 */
public class Helper
{
	public static final int LANGUAGE_DUTCH = 1;
	public static final int LANGUAGE_GERMAN = 2;
	public static final int LANGUAGE_ENGLISH = 3;

	/**
	 * These fields are public and not final, so they can be changed at run time. LANGUAGE holds
	 * one of the three language constants.
	 */
	public static int CUSTOMER_ID = 149;
	public static int LANGUAGE = LANGUAGE_DUTCH;
	public static boolean PRODUCTION_MODE = true;
	public static int APP_VERSION = 1;

	private static final String _LOG_TAG = "VeldaDex";
	private static Context _context = null;

	public static Context getContext()					{ return _context; }
	public static void setContext(Context context)		{ _context = context; }

	public static String getCmsUrl()
	{
		// Callers append parameters that start with &, so the cms_url resource is expected to
		// contain a query already.
		return _context.getString(R.string.cms_url);
	}

	// Two decimals with a point, so the value can be read back with Double.valueOf
	public static String getDecimalValue(double value)
	{
		// Locale.US forces a point even on a Dutch device. For example, 5 gives 5.00 and 23.4
		// gives 23.40.
		return String.format(Locale.US, "%.2f", value);
	}

	public static boolean getFromBooleansXml(int resourceId)
	{
		return _context.getResources().getBoolean(resourceId);
	}

	// Takes a color resource, or a string resource that holds a color such as "#ff336699"
	public static int getFromColorsXml(int resourceId)
	{
		TypedValue value = new TypedValue();
		_context.getResources().getValue(resourceId, value, true);
		// When the resolved value is a string it is parsed as a color; otherwise data already
		// holds the color int.
		return (value.type == TypedValue.TYPE_STRING) ? Color.parseColor(value.string.toString()) : value.data;
	}

	public static void logError(String message)					{ Log.e(_LOG_TAG, message); }
	public static void logError(String message, Throwable tr)	{ Log.e(_LOG_TAG, message, tr); }
	public static void logWarning(String message)				{ Log.w(_LOG_TAG, message); }
	public static void logVerbose(String message)				{ Log.v(_LOG_TAG, message); }

	public static void showDrawableLogo(View logo)
	{
		((ImageView) logo).setImageDrawable(DatabaseManager.getLogo());
	}

	public static void showDrawableLogoAndBackground(View logo, View background)
	{
		showDrawableLogo(logo);
		background.setBackgroundDrawable(DatabaseManager.getBackground());
	}

	public static Toast toastMessageLong(String message)
	{
		Toast toast = Toast.makeText(_context, message, Toast.LENGTH_LONG);
		// The toast is shown at once and also returned, so toastHide can cancel it later.
		toast.show();
		return toast;
	}

	public static void toastHide(Toast toast)
	{
		toast.cancel();
	}
}
