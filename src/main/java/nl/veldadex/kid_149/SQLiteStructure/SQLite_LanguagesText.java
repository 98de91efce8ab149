package nl.veldadex.kid_149.SQLiteStructure;

/**
 * Texts from the CMS that replace the built-in texts, per language, view and text name.
 */
public class SQLite_LanguagesText
{
	public static String GET_QUERY_CREATE_TABLE()
	{
		// IF NOT EXISTS lets this run repeatedly without failing or dropping stored texts.
		return "CREATE TABLE IF NOT EXISTS LanguagesText (language CHAR(5),viewName CHAR(100),typeName CHAR(100),value TEXT)";
	}
}
