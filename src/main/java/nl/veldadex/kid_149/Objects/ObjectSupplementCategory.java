/*
 * Holds the id, code and name of a supplement category, set by the constructor and read through
 * getters. toString prints them as an indented block. The fields are protected, so subclasses can
 * read them directly.
 */
package nl.veldadex.kid_149.Objects;

public class ObjectSupplementCategory
{
    protected int    _id;
    protected String _code;
    protected String _name;



    public
    ObjectSupplementCategory (int id, String code, String name)
    {
        _id   = id;
        _code = code;
        _name = name;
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
    toString (String indentBase, int applyTimes)
    {
        // The indent is indentBase repeated applyTimes times, once before every printed line.
        String indent = "";
        for ( int i = 0; i < applyTimes; i++ )
            indent += indentBase;

        String str = "";

        str += indent + "Category :"    + "\n";
        str += indent + "----------"    + "\n";
        str += indent + " - id : "      + _id      + "\n";
        str += indent + " - code : "    + _code    + "\n";
        str += indent + " - name : "    + _name    + "\n";

        return str;
    }



    public String
    toString ()
    {
        return this.toString("", 0);
    }
}
