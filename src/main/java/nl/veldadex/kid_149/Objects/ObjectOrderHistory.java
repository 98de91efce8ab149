package nl.veldadex.kid_149.Objects;

import java.util.ArrayList;

import nl.veldadex.kid_149.DBResult;
import nl.veldadex.kid_149.DatabaseManager;

/**
 * An earlier order rebuilt from bestelhistorie rows sharing one ID, grouped into products with
 * their supplements.
 */
public class ObjectOrderHistory
{
	private ArrayList<ObjectProductShoppingCart> _productsList = new ArrayList<ObjectProductShoppingCart>();
	private String _id = "";

	public ObjectOrderHistory(String ID)
	{
		_id = ID;
		_dbLoadProductsAndSupplements();
	}

	public int getNumberOfProducts()
	{
		return _productsList.size();
	}

	public String getId()
	{
		return _id;
	}

	// Also deletes all the products and supplements on this order (with this id)
	public void deleteOrder()
	{
		String query = "";
		query += "DELETE FROM bestelhistorie\n";
		DatabaseManager.DELETESQLiteQuery(query + "WHERE ID = '" + _escapeSql(_id) + "'");

		_productsList.clear();
		_id = "";
	}

	public void putOrderInShoppingCart()
	{
		// Each product is added to a new cart object, so these products join whatever that cart
		// already holds.
		ObjectShoppingCart cart = new ObjectShoppingCart();
		for (int i = 0; i < getNumberOfProducts(); i++)
			cart.addProduct(_productsList.get(i));
	}
	
	public double getAllItemsPrice()
	{
		double totalPrice = 0.0d;
		for (int i = 0; i < getNumberOfProducts(); i++)
			totalPrice += _productsList.get(i).getCompletePriceWithExtras();
		return totalPrice;
	}
	
	public ObjectProductShoppingCart getProductAtPosition(int position)
	{
		return _productsList.get(position);
	}
	
	private void _dbLoadProductsAndSupplements()
	{
		/* RETRIEVE DATA FROM THE DATABASE */
		String query = "";
		query += "SELECT *\n";
		query += "FROM bestelhistorie\n";

		DBResult result = DatabaseManager.SELECTSQLiteQuery(query + "WHERE ID = '" + _escapeSql(_id) + "'");
		
		/* WORK WITH DATABASE RESULTS */
		int currentProduct = -1;
		// Rows must come back in insertion order: each supplement row attaches to the most recent
		// product row before it.
		for (int i = 0; i < result.getCount(); i++)
		{
			/* PREPARATION */

			// Get values from db grid
			String code = result.getResult(i, "code");
			String name = result.getResult(i, "omschrijving");
			double price = result.getResultDouble(i, "prijs");
			boolean isGarnish = result.getResultBool(i, "isGarnish");
			
			/* EVALUATE THE RESULTS */
			
			// If is product
			if (!isGarnish)
			{
				currentProduct++;

				// Only product rows carry an amount; supplement rows take the amount of their
				// product.
				int amount = result.getResultInt(i, "aantal");

				ObjectProductShoppingCart productObject = new ObjectProductShoppingCart(0, code, name, "", amount, price, 0.0);
				_productsList.add(productObject);
			}
			
			// If is suplement
			else
			{
				// A supplement row before any product row gives index -1 and throws.
				ObjectProductShoppingCart lastProduct = _productsList.get(currentProduct);
				lastProduct.addSupplement(0, code, name, "", price, 0.0);
			}
		}
	}

	// Doubles single quotes so the value can be used inside a quoted SQL literal
	private static String _escapeSql(String value)
	{
		// A null value becomes the text "null" rather than throwing.
		return String.valueOf(value).replace("'", "''");
	}

	public String toString(String addBeforeEveryLine, int addBeforeEveryLineCount)
	{
		// Prepare for new line
		String prepend = "";
		for (int i = 0; i < addBeforeEveryLineCount; i++) prepend += addBeforeEveryLine;

		// Create the string
		String ret = "";
		ret += prepend + "Order :\n";
		ret += prepend + "-------\n";
		ret += prepend + " - id: " + _id + "\n";

		ret += prepend + " - All Products :\n";
		for (int i = 0; i < _productsList.size(); i++)
			ret += _productsList.get(i).toString(addBeforeEveryLine, addBeforeEveryLineCount + 1);

		return ret;
	}

	@Override
	public String toString()
	{
		return toString("", 0);
	}
}
