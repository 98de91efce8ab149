/*
 * Keeps an in-memory copy of the shopping cart table "winkelwagen" and writes every change to that
 * table as SQL. After most changes the whole table is read again by _dbLoadProductsAndSupplements,
 * which rebuilds the product list and a matching list of product row IDs. Rows are handled in the
 * order the query returns them. A row that is not a garnish starts a new product, and each garnish
 * row after it becomes a supplement of that product. For this reason placeProductInShoppingCart
 * inserts a product's supplements directly after it, and deleteProductOnPosition deletes a range
 * of IDs between one product row and the next.
 */
package nl.veldadex.kid_149.Objects;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import nl.veldadex.kid_149.DBResult;
import nl.veldadex.kid_149.DatabaseManager;
import nl.veldadex.kid_149.Helper;
import nl.veldadex.kid_149.SQLiteStructure.SQLite_ShoppingCart_Items;

public class ObjectShoppingCart
{
    /**
     * Parallel lists: index i in _productsList and _ids describes the same product, and both are
     * rebuilt together on every load.
     */
    private List<ObjectProductShoppingCart> _productsList;
    private List<Integer> _ids;



    public
    ObjectShoppingCart ()
    {
        // Loads the cart from the database straight away, so both lists exist before any other
        // method uses them.
        _dbLoadProductsAndSupplements();
    }



    public void
    reload ()
    {
        _productsList.clear();
        _ids.clear();

        _dbLoadProductsAndSupplements();
    }



    public void
    emptyShoppingCart ()
    {
        // Deletes every cart row and then resets both lists to empty without reading the table
        // again.
        DatabaseManager.DELETESQLiteQuery( SQLite_ShoppingCart_Items.GET_EMPTY_TABLE() );

        _productsList = new ArrayList<ObjectProductShoppingCart>();
        _ids = new ArrayList<Integer>();
    }



    public int
    positionOfExistingProduct (ObjectProductShoppingCart product)
    {
        // Linear scan with sameAsProduct that returns the first match, or -1 when nothing matches
        // or the cart is empty.
        for ( int i = 0; i < _productsList.size(); i++ )
            if ( _productsList.get(i).sameAsProduct(product) )
                return i;

        return -1;
    }



    public void
    addProduct (ObjectProductShoppingCart newProduct)
    {
        int pos = positionOfExistingProduct( newProduct );

        // For a product already in the cart, only its stored amount grows (stored 2, adding 3
        // gives aantal 5), and newProduct's supplements are not written.
        if ( pos >= 0 )
        {
            String query = "UPDATE winkelwagen\n" +
                           "SET aantal = aantal + " + newProduct.getAmount() + "\n" +
                           "WHERE ID = " + String.valueOf(_ids.get( pos ));

            DatabaseManager.UPDATESQLiteQuery( query );
        }
        else
        {
            placeProductInShoppingCart( newProduct );
        }

        // Reload so the list and the IDs match the table after the update or insert.
        _dbLoadProductsAndSupplements();
    }



    public void
    changeProductAmount (ObjectProductShoppingCart product, int amount)
    {
        int pos = positionOfExistingProduct( product );

        if ( pos >= 0 )
        {
            // amount is a change, checked against the amount of the product passed in: amount 2
            // with change -1 writes 1, but change -2 gives 0 and deletes the product.
            if ( (product.getAmount() + amount) > 0 )
            {
                String query = "UPDATE winkelwagen\n" +
                               "SET aantal = aantal + " + amount + "\n" +
                               "WHERE ID = " + String.valueOf(_ids.get( pos ));

                DatabaseManager.UPDATESQLiteQuery( query );
            }
            else
            {
                deleteProductOnPosition( pos );
            }
        }

        // A product not found in the cart changes nothing in the table, but the cart is still
        // reloaded.
        _dbLoadProductsAndSupplements();
    }



    public void
    deleteProductOnPosition (int position)
    {
        // Removes the product row together with its supplement rows, which follow it up to the next product
        String query = "DELETE FROM winkelwagen\n" +
                       "WHERE ID >= " + String.valueOf(_ids.get( position ));

        // The last product has no next ID to bound the range, so every row from its ID onward is
        // deleted. With IDs [4, 7], deleting position 0 removes IDs 4 to 6.
        if ( position < (_productsList.size() - 1) )
        {
            query += "\n" +
                     "      AND ID < " + _ids.get( position + 1 );
        }

        DatabaseManager.DELETESQLiteQuery( query );

        _productsList.remove( position );

        _dbLoadProductsAndSupplements();
    }



    public void
    placeProductInShoppingCart (ObjectProductShoppingCart product)
    {
        // Writes the product row, then one row per supplement with amount 1.0. Nothing is reloaded
        // here, so callers other than addProduct must reload themselves.
        _placeItemInShoppingCart(product.getId(), product.getCode(), product.getName(), product.getCategoryName(), product.getSinglePrice(), product.getVat(), product.getAmount(), true);

        for ( int i = 0; i < product.getSupplementsSize(); i++ )
            _placeItemInShoppingCart(product.getSupplementObject(i).getId(), product.getSupplementObject(i).getCode(), product.getSupplementObject(i).getName(), product.getSupplementObject(i).getCategoryName(), product.getSupplementObject(i).getPrice(), product.getSupplementObject(i).getVat(), 1.0, false);
    }



    public void
    placeProductInShoppingCart (int position)
    {
        // Inserts the product at this position again as new rows, including its supplements.
        placeProductInShoppingCart( _productsList.get( position ) );
    }



    private void
    _placeItemInShoppingCart (int id, String code, String name, String categoryName, double singlePrice, double vat, double amount, boolean isProduct)
    {
        // Only these five columns are stored. The id, category name and VAT passed in are dropped,
        // so a load rebuilds items with 0, "" and 0.0.
        ContentValues values = new ContentValues();
        values.put("code",          code );
        values.put("omschrijving",  name );
        values.put("prijs",         singlePrice );
        values.put("aantal",        amount );
        // The load step reads this flag to tell supplement rows from product rows.
        values.put("isGarnish",     !isProduct );

        DatabaseManager.INSERTSQLiteQuery("winkelwagen", values );
    }



    private void
    _dbLoadProductsAndSupplements ()
    {
        _productsList = new ArrayList<ObjectProductShoppingCart>();
        _ids          = new ArrayList<Integer>();

        String query = "SELECT *\n" +
                       "FROM winkelwagen";

        DBResult dbResult = DatabaseManager.SELECTSQLiteQuery( query );

        // Index of the last product row read. It is -1 until one is found, so a garnish row read
        // before any product row makes get(-1) throw.
        int currentProduct = -1;

        for ( int i = 0; i < dbResult.getCount(); i++ )
        {
            String code  = dbResult.getResult(i, "code");
            String name  = dbResult.getResult(i, "omschrijving");
            double price = dbResult.getResultDouble(i, "prijs");

            if ( dbResult.getResultBool(i, "isGarnish") == false )
            {
                currentProduct++;

                // The amount is stored as a double and rounded to an int, so 2.6 becomes 3.
                int amount = (int) Math.round( dbResult.getResultDouble(i, "aantal") );

                ObjectProductShoppingCart productObject = new ObjectProductShoppingCart(0, code, name, "", amount, price, 0.0);

                _productsList.add( productObject );
                // The row ID of the product is kept for the UPDATE and DELETE queries that use its
                // position.
                _ids.add( dbResult.getResultInt(i, "ID") );
            }
            else
            {
                // Supplement rows belong to the most recently read product
                ObjectProductShoppingCart lastProduct = _productsList.get( currentProduct );

                lastProduct.addSupplement(0, code, name, "", price, 0.0);
            }
        }
    }



    public boolean
    isEmpty ()
    {
        return (this.getNumberOfProducts() == 0);
    }



    public int
    getNumberOfProducts ()
    {
        return _productsList.size();
    }



    /**
     * Sums the amounts of all product lines: lines with amounts 2 and 3 give 5. Supplements are
     * not counted.
     */
    public int
    getNumberOfAllProducts ()
    {
        int count = 0;

        for ( int i = 0; i < _productsList.size(); i++ )
            count += _productsList.get(i).getAmount();

        return count;
    }



    public double
    getAllItemsPrice ()
    {
        double totalPrice = 0.0;

        // Each line's price comes from getCompletePriceWithExtras on that line.
        for ( int i = 0; i < this.getNumberOfProducts(); i++ )
            totalPrice += _productsList.get(i).getCompletePriceWithExtras();

        return totalPrice;
    }



    public double
    getAllItemsPriceCalculatedForDelivery ()
    {
        double totalPrice = 0.0;

        // Customers other than this one get the same total as getAllItemsPrice.
        if ( ObjectExceptionCustomers.is_Nl22_MijnAvondWinkel() == false )
            return getAllItemsPrice();

        for ( int i = 0; i < this.getNumberOfProducts(); i++ )
        {
            ObjectProductShoppingCart product = _productsList.get( i );

            boolean isCounted = true;

            // Products with a numeric code in this range are left out of the total
            try
            {
                // Codes that are not numeric, or that are too large for an int, make valueOf
                // throw. The catch leaves them counted, so "100000500" is left out but "ABC" is
                // included.
                int codeValue = Integer.valueOf( product.getCode() );

                if ( codeValue >= 100000000 &&
                     codeValue <  101000000 )
                    isCounted = false;
            }
            catch ( Exception exc )
            {
            }

            if ( isCounted == true )
                totalPrice += _productsList.get(i).getCompletePriceWithExtras();
        }

        return totalPrice;
    }



    public String
    getAllItemsPriceAsString ()
    {
        // The total is formatted as text by Helper.getDecimalValue.
        return Helper.getDecimalValue( this.getAllItemsPrice() );
    }



    public ObjectProductShoppingCart
    getProductAtPosition (int position)
    {
        return _productsList.get( position );
    }



    public int
    getIdAtPosition (int position)
    {
        return _ids.get( position );
    }



    public String
    toString (String indentBase, int applyTimes)
    {
        // The indent is indentBase repeated applyTimes times. Each product is printed one level
        // deeper under its row ID.
        String indent = "";
        for ( int i = 0; i < applyTimes; i++ )
            indent += indentBase;

        String str = "";

        str += indent + "Shopping cart :"                    + "\n";
        str += indent + "---------------"                    + "\n";
        str += indent + " - All Products :"                  + "\n";

        for ( int i = 0; i < _productsList.size(); i++ )
        {
            str += indent + "   * " + _ids.get(i)      + "\n";
            str += _productsList.get(i).toString(indentBase, applyTimes + 1);
        }

        return str;
    }



    public String
    toString ()
    {
        return this.toString("", 0);
    }
}
