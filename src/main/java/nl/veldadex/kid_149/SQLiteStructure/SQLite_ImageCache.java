package nl.veldadex.kid_149.SQLiteStructure;

/**
 * Queries on imageCache, the downloaded images of categories (artikelgroepen) and products
 * (artikelen). An image is removed when its item is gone, or when the item's image URL or
 * timestamp changed; items with an image that is not cached yet are selected for download.
 */
public class SQLite_ImageCache
{
	public static final String TYPE_CATEGORY = "category";
	public static final String TYPE_PRODUCT = "product";

	public String getQueryDeleteRemovedCategoriesImages()	{ return _deleteRemoved(TYPE_CATEGORY, "artikelgroepen"); }
	public String getQueryDeleteRemovedProductsImages()		{ return _deleteRemoved(TYPE_PRODUCT, "artikelen"); }
	public String getQueryDeleteOldCategoriesImages()		{ return _deleteOld(TYPE_CATEGORY, "artikelgroepen"); }
	public String getQueryDeleteOldProductsImages()			{ return _deleteOld(TYPE_PRODUCT, "artikelen"); }
	public String getQuerySelectNewCategoriesImages()		{ return _selectNew(TYPE_CATEGORY, "artikelgroepen"); }
	public String getQuerySelectNewProductsImages()			{ return _selectNew(TYPE_PRODUCT, "artikelen"); }

	private String _deleteRemoved(String type, String table)
	{
		// Removes cached images whose item code no longer exists in the item table.
		return "DELETE FROM imageCache WHERE imageType = '" + type + "' AND itemCode NOT IN (SELECT code FROM " + table + ")";
	}

	private String _deleteOld(String type, String table)
	{
		// imageCache.imageURL and imageCache.timestamp refer to the outer row being deleted. A
		// changed URL or a newer item timestamp drops that row.
		return "DELETE FROM imageCache WHERE imageType = '" + type + "' AND itemCode IN (SELECT code FROM " + table
				+ " WHERE afbeelding <> imageCache.imageURL OR timestamp > imageCache.timestamp)";
	}

	private String _selectNew(String type, String table)
	{
		// Items with an empty afbeelding are skipped. Running the deletes first makes changed
		// images come back here as new.
		return "SELECT '" + type + "' AS imageType, code AS itemCode, afbeelding AS imageURL, timestamp FROM " + table
				+ " WHERE afbeelding <> '' AND code NOT IN (SELECT itemCode FROM imageCache WHERE imageType = '" + type + "')";
	}
}
