package nl.veldadex.kid_149.SQLiteStructure;

/**
 * Order history: one row per cart line of a placed order, grouped by the order's ID.
 */
public class SQLite_History
{
	public static String CREATE_TABLE_QUERY()
	{
		// tijdstip gets the insert time when none is given, and isGarnish defaults to 0.
		return "CREATE TABLE IF NOT EXISTS bestelhistorie (ID CHAR(20),code CHAR(20),omschrijving CHAR(250),prijs DECIMAL,aantal INTEGER,isGarnish BOOL DEFAULT 0,tijdstip TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";
	}
}
