package nl.veldadex.kid_149.SQLiteStructure;

/**
 * The shopping cart (winkelwagen): products, each followed by its garnishes.
 */
public class SQLite_ShoppingCart_Items
{
	public static String GET_EMPTY_TABLE()
	{
		// Deletes every row but keeps the table itself.
		return "DELETE FROM winkelwagen";
	}
}
