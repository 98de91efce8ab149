package nl.veldadex.kid_149.SQLiteStructure;

/**
 * Settings that the app itself keeps (language, selected branch, last order, ...).
 */
public class SQLite_Settings_APP
{
	public static String GET_QUERY_CREATE_TABLE()
	{
		// Runs before every settings access. IF NOT EXISTS keeps the existing rows.
		return "CREATE TABLE IF NOT EXISTS Settings_APP (type_1 CHAR(100),type_2 CHAR(100),value_1 TEXT,value_2 TEXT)";
	}
}
