/*
 * Loads one supplement group from the database in the constructor. The garnishen rows of the
 * group, ordered by volgorde, become ObjectSupplement items. The garnishgroepen row gives the
 * group's name and whether it is a "select" group. The minimum number of selections comes from the
 * constructor flag, and the maximum is the number of supplements, or 1 for a select group.
 * isSingleChoice and isMultiChoice derive the choice mode from these values.
 */
package nl.veldadex.kid_149.Objects;

import java.util.ArrayList;

import nl.veldadex.kid_149.DBResult;
import nl.veldadex.kid_149.DatabaseManager;

public class ObjectSupplementCategoryShoppingCart
{
    /**
     * Only ever 1 (choice mandatory) or 0.
     */
    private int _minimumSelectionsRequired;
    /**
     * Set during loading: the number of supplements found, or 1 when the group's inhoud is
     * "select".
     */
    private int _maximumSelectionsRequired;

    private String _supplementCategoryCode;
    private String _supplementCategoryName;

    private ArrayList<ObjectSupplement> _supplements;



    public
    ObjectSupplementCategoryShoppingCart (String supplementCategoryCode, boolean isChoiceMandatory)
    {
        _supplements = new ArrayList<ObjectSupplement>();

        _supplementCategoryCode = supplementCategoryCode;

        // Set before loading because loading never touches the minimum.
        _minimumSelectionsRequired    = ( isChoiceMandatory == true ) ? 1 : 0;

        _dbLoadSupplementCategory();
    }



    public boolean
    isSingleChoice ()
    {
        // Single choice needs a maximum of 1 and either more than one supplement or a required
        // choice. A select group with 3 supplements is single choice. A group with one optional
        // supplement has a maximum of 1 but is not single choice.
        return (_maximumSelectionsRequired == 1) && ((this.getNumberOfSupplements() > 1) || (this.isChoiceRequired() == true));
    }



    public boolean
    isMultiChoice ()
    {
        // A maximum above 1 already makes isSingleChoice false, so this always returns the
        // opposite of isSingleChoice.
        return (_maximumSelectionsRequired > 1) || (this.isSingleChoice() == false);
    }



    public boolean
    isChoiceRequired ()
    {
        return (_minimumSelectionsRequired == 1);
    }



    public int
    getNumberOfSupplements ()
    {
        return _supplements.size();
    }



    public String
    getSupplementCategoryName ()
    {
        return _supplementCategoryName;
    }



    public ObjectSupplement
    getSupplementAtPosition (int position)
    {
        return _supplements.get( position );
    }



    private void
    _dbLoadSupplementCategory ()
    {
        // Quotes are doubled so the category code stays a single SQL string literal
        String escapedCategoryCode = String.valueOf( _supplementCategoryCode ).replace("'", "''");

        String query = "";
        query += "SELECT *\n";
        query += "FROM garnishen\n";
        query += "WHERE garnishgroep = '" + escapedCategoryCode + "'\n";
        query += "ORDER BY volgorde ASC";


        DBResult result = DatabaseManager.SELECTSQLiteQuery( query );

        // Starts as the row count: 4 garnish rows give a maximum of 4 and 4 supplements.
        _maximumSelectionsRequired = result.getCount();

        for ( int i = 0; i < _maximumSelectionsRequired; i++ )
        {
            // Each supplement gets id 0 and an empty category name, with price and VAT taken from
            // the row.
            ObjectSupplement supplement = new ObjectSupplement(0,
                                                               result.getResult(i, "code"),
                                                               result.getResult(i, "omschrijving"),
                                                               "",
                                                               result.getResultDouble(i, "prijs"),
                                                               result.getResultDouble(i, "btw"));

            _supplements.add( supplement );
        }


        query = "";
        query += "SELECT inhoud, omschrijving\n";
        query += "FROM garnishgroepen\n";
        query += "WHERE code = '" + escapedCategoryCode + "'";

        result = DatabaseManager.SELECTSQLiteQuery( query );

        // The first matching group row supplies the category name.
        _supplementCategoryName = result.getResult(0, "omschrijving");

        // A "select" group allows only one choice
        if ( result.getResult(0, "inhoud").compareToIgnoreCase("select") == 0 )
            _maximumSelectionsRequired = 1;
    }



    public String
    toString (String indentBase, int applyTimes)
    {
        String indent = "";
        for ( int i = 0; i < applyTimes; i++ )
            indent += indentBase;

        String str = "";

        // Prints the minimum, the maximum and each supplement one level deeper. The group name and
        // code are not printed.
        str += indent   + "Supplement category shopping cart:"                      + "\n";
        str += indent   + "----------------------------------"                      + "\n";
        str += indent   + " - min required : "        + _minimumSelectionsRequired  + "\n";
        str += indent   + " - max required : "        + _maximumSelectionsRequired  + "\n";
        str += indent   + " - All Supplements:"                                     + "\n";

        for ( int i = 0; i < this.getNumberOfSupplements(); i++ )
            str += _supplements.get(i).toString(indentBase, applyTimes + 1);

        return str;
    }



    public String
    toString ()
    {
        return this.toString("", 0);
    }
}
