package Testing;

import nl.veldadex.kid_149.Helper;
import nl.veldadex.kid_149.Text.TextGeneral;

/**
 * Checks outside production mode. Runs before the database exists, so it only reports the texts.
 */
public class Testing_2
{
	public static void checkAll()
	{
		// Production builds return here, so the report is only logged during development.
		if (Helper.PRODUCTION_MODE)
			return;

		Helper.logVerbose(TextGeneral.allTextReport);
	}
}
