/*
 * Holds one supplement's id, code, name, category name, price and VAT, all set once by the
 * constructor and read through getters. toString prints them as an indented text block. Cart and
 * category code builds these with id 0 and an empty category name.
 */
package nl.veldadex.kid_149.Objects;

import nl.veldadex.kid_149.Helper;

public class ObjectSupplement
{
    private int    _id;
    private String _code;
    private String _name;
    private String _categoryName;
    private double _price;
    /**
     * Printed in toString with a "%" suffix after the formatted value.
     */
    private double _vat;



    public
    ObjectSupplement (int id, String code, String name, String categoryName, double price, double vat)
    {
        _id           = id;
        _code         = code;
        _name         = name;
        _categoryName = categoryName;
        _price        = price;
        _vat          = vat;
    }



    public int
    getId ()
    {
        return _id;
    }



    public String
    getCode ()
    {
        return _code;
    }



    public String
    getName ()
    {
        return _name;
    }



    public String
    getCategoryName ()
    {
        return _categoryName;
    }



    public double
    getPrice ()
    {
        return _price;
    }



    public double
    getVat ()
    {
        return _vat;
    }



    public String
    toString (String indentBase, int applyTimes)
    {
        // The indent is indentBase repeated applyTimes times: "  " applied twice puts four spaces
        // before every line.
        String indent = "";
        for ( int i = 0; i < applyTimes; i++ )
            indent += indentBase;

        String str = "";

        str += indent + "Supplement"                                         + "\n";
        str += indent + "----------"                                         + "\n";
        str += indent + " - id : "        + _id                              + "\n";
        str += indent + " - code : "      + _code                            + "\n";
        str += indent + " - name : "      + _name                            + "\n";
        str += indent + " - category : "  + _categoryName                    + "\n";
        // Price and VAT are formatted by Helper.getDecimalValue.
        str += indent + " - price : "     + Helper.getDecimalValue(_price)   + "\n";
        str += indent + " - vat : "       + Helper.getDecimalValue(_vat)     + "%\n";

        return str;
    }



    public String
    toString ()
    {
        return this.toString("", 0);
    }
}
