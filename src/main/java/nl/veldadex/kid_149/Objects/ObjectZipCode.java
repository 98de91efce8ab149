/*
 * Holds one delivery zip code range: its start and end codes, two minimum order value and delivery
 * price pairs, the average delivery time and a location id. Two static helpers work without an
 * instance. isZipCodeCorrect checks a zip code's format for the configured country or language.
 * getLocationIdForZipCode finds the location whose range in vestigingPostcodes contains the code.
 */
package nl.veldadex.kid_149.Objects;

import nl.veldadex.kid_149.DBResult;
import nl.veldadex.kid_149.DatabaseManager;
import nl.veldadex.kid_149.Helper;

public class ObjectZipCode
{
    private String _startZipCode, _endZipCode;
    /**
     * Value 1 pairs with price 1 and value 2 with price 2.
     */
    private double _deliveryMinimumOrderValue1, _deliveryMinimumOrderValue2;
    private double _deliveryPrice1, _deliveryPrice2;
    private int     _averageDeliveryTimeInMin;
    private int _locationId;



    public
    ObjectZipCode (String startZipCode, String endZipCode, double deliveryMinimumOrderValue1, double deliveryPrice1, double deliveryMinimumOrderValue2, double deliveryPrice2, int averageDeliveryTimeInMin, int locationId)
    {
        _startZipCode             = startZipCode;
        _endZipCode               = endZipCode;
        _deliveryMinimumOrderValue1 = deliveryMinimumOrderValue1;
        _deliveryPrice1              = deliveryPrice1;
        _deliveryMinimumOrderValue2 = deliveryMinimumOrderValue2;
        _deliveryPrice2              = deliveryPrice2;
        _averageDeliveryTimeInMin = averageDeliveryTimeInMin;
        _locationId               = locationId;
    }


    public String
    getStartZipCode ()
    {
        return _startZipCode;
    }



    public String
    getEndZipCode ()
    {
        return _endZipCode;
    }



    public double
    getDeliveryMinimumOrderValue1 ()
    {
        return _deliveryMinimumOrderValue1;
    }



    public double
    getDeliveryPrice1 ()
    {
        return _deliveryPrice1;
    }



    public double
    getDeliveryMinimumOrderValue2 ()
    {
        return _deliveryMinimumOrderValue2;
    }



    public double
    getDeliveryPrice2 ()
    {
        return _deliveryPrice2;
    }



    public int
    getAverageDeliveryTimeInMin ()
    {
        return _averageDeliveryTimeInMin;
    }



    public int
    getLocationId ()
    {
        return _locationId;
    }



    public static boolean
    isZipCodeCorrect (String zipCode)
    {
        String zipCodePattern = "";

        // The Belgium check comes before the language checks and overrides them. It accepts four
        // digits with no leading zero, such as "1000".
        if ( ObjectExceptionCustomers.is_Belgium() == true )
        {
            zipCodePattern = "^[1-9]{1}[0-9]{3}$";
        }
        else if ( Helper.LANGUAGE == Helper.LANGUAGE_DUTCH )
        {
            // Four digits without a leading zero, an optional space, then two letters: "1234 AB"
            // and "1234ab" both match.
            zipCodePattern = "^[1-9]{1}[0-9]{3} ?[a-zA-Z]{2}$";
        }
        else if ( Helper.LANGUAGE == Helper.LANGUAGE_GERMAN )
        {
            // Five digits without a leading zero, such as "10115".
            zipCodePattern = "^[1-9]{1}[0-9]{4}$";
        }

        return zipCode.matches( zipCodePattern );
    }



    public static int
    getLocationIdForZipCode (String zipCode)
    {
        // Quotes are doubled so the zip code stays a single SQL string literal
        String escapedZipCode = String.valueOf( zipCode ).replace("'", "''");

        String query = "";
        query += "SELECT vID\n";
        query += "FROM vestigingPostcodes\n";
        // The bounds are compared as SQL text, not numbers, so the test only works when stored
        // codes and input share the same format. "1234 AB" falls between "1200 AA" and "1299 ZZ".
        query += "WHERE postcodeBegin <= '" + escapedZipCode + "'\n";
        query += "      AND postcodeEind >= '" + escapedZipCode + "'\n";

        DBResult result = DatabaseManager.SELECTSQLiteQuery( query );

        // The vID of the first matching range is returned, or 0 when no range contains the code.
        return ( (result.getCount() > 0) ? result.getResultInt(0, "vID") : 0 );
    }



    public String
    toString (String indentBase, int applyTimes)
    {
        String indent = "";
        for ( int i = 0; i < applyTimes; i++ )
            indent += indentBase;

        String str = "";

        str += indent   + "Zip code:"  + "\n";
        str += indent   + "---------"  + "\n";

        // Only the header is printed. No field values are included.
        return str;
    }



    public String
    toString ()
    {
        return this.toString("", 0);
    }
}
