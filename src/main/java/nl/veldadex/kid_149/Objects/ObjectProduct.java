/*
 * An immutable holder of one product's fields as passed to its constructor. Only id, code, name,
 * description, price and VAT have getters; category code, amount and image URL show up only in the
 * toString output.
 */
package nl.veldadex.kid_149.Objects;

/**
 * One product (artikel) of the menu.
 */
public class ObjectProduct
{
  private int _id;
  private String _code;
  private String _name;
  private String _description;
  private String _categoryCode;
  private int _amount;
  private double _price;
  /**
   * Printed with a percent sign in toString, so 21 appears as "vat 21.0%".
   */
  private double _vat;
  private String _imageUrl;

  public ObjectProduct(int id, String code, String name, String description, String categoryCode, int amount, double price, double vat, String imageUrl)
  {
    _id = id;
    _code = code;
    _name = name;
    _description = description;
    _categoryCode = categoryCode;
    _amount = amount;
    _price = price;
    _vat = vat;
    _imageUrl = imageUrl;
  }

  public int getId()                { return _id; }
  public String getCode()           { return _code; }
  public String getName()           { return _name; }
  public String getDescription()    { return _description; }
  public double getPrice()          { return _price; }
  public double getVat()            { return _vat; }

  public String toString(String addBeforeEveryLine, int addBeforeEveryLineCount)
  {
    String prepend = "";
    // Builds the indent by repeating addBeforeEveryLine addBeforeEveryLineCount times; ("\t", 2)
    // puts two tabs before every line, and the no-argument toString uses none.
    for (int i = 0; i < addBeforeEveryLineCount; i++) prepend += addBeforeEveryLine;

    String ret = "";
    ret += prepend + "Product:\n";
    ret += prepend + " * id: " + _id + "\n";
    ret += prepend + " * code: " + _code + "\n";
    ret += prepend + " * name: " + _name + "\n";
    ret += prepend + " * category: " + _categoryCode + "\n";
    ret += prepend + " * amount: " + _amount + "\n";
    ret += prepend + " * price: " + _price + " (vat " + _vat + "%)\n";
    ret += prepend + " * image: " + _imageUrl + "\n";
    return ret;
  }

  @Override
  public String toString()
  {
    return toString("", 0);
  }
}
