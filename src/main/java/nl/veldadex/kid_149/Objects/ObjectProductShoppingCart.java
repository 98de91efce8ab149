/*
 * A cart line keeps its product data, a unit price and an ordered list of supplements that grows
 * only through addSupplement. Two lines count as the same when their product codes match and their
 * supplement codes match position by position. The line total adds every supplement price to the
 * unit price before multiplying by the amount.
 */
package nl.veldadex.kid_149.Objects;

import java.util.ArrayList;

/**
 * One product line of the shopping cart: the product, its amount and its supplements.
 */
public class ObjectProductShoppingCart
{
  private int _id;
  private String _code;
  private String _name;
  private String _categoryName;
  /**
   * No setter here, so the amount stays as given at construction.
   */
  private int _amount;
  private double _price;
  private double _vat;
  /**
   * Kept in the order added, and sameAsProduct compares supplements by position, so the same
   * supplements added in a different order make a different line.
   */
  private ArrayList<ObjectSupplement> _supplements = new ArrayList<ObjectSupplement>();

  public ObjectProductShoppingCart(int id, String code, String name, String categoryName, int amount, double price, double vat)
  {
    _id = id;
    _code = code;
    _name = name;
    _categoryName = categoryName;
    _amount = amount;
    _price = price;
    _vat = vat;
  }

  public int getId()                                  { return _id; }
  public String getCode()                             { return _code; }
  public String getName()                             { return _name; }
  public String getCategoryName()                     { return _categoryName; }
  public int getAmount()                              { return _amount; }
  public double getSinglePrice()                      { return _price; }
  public double getVat()                              { return _vat; }
  public int getSupplementsSize()                     { return _supplements.size(); }
  public ObjectSupplement getSupplementObject(int i)  { return _supplements.get(i); }

  public void addSupplement(int id, String code, String name, String categoryName, double price, double vat)
  {
    _supplements.add(new ObjectSupplement(id, code, name, categoryName, price, vat));
  }

  /**
   * The same product with the same supplements, in the same order.
   */
  public boolean sameAsProduct(ObjectProductShoppingCart product)
  {
    // Checking the sizes first keeps the index loop within both lists. Names, prices and amounts
    // are not compared, so two lines that differ only in amount match.
    if (!_code.equals(product.getCode()) || getSupplementsSize() != product.getSupplementsSize())
      return false;
    for (int i = 0; i < getSupplementsSize(); i++)
      if (!getSupplementObject(i).getCode().equals(product.getSupplementObject(i).getCode()))
        return false;
    return true;
  }

  /**
   * (price + supplements) x amount
   */
  public double getCompletePriceWithExtras()
  {
    // Example: unit price 5.00 with supplements of 0.50 and 1.00 at amount 2 gives (5.00 + 0.50 +
    // 1.00) × 2 = 13.00. VAT is not added.
    double price = _price;
    for (ObjectSupplement supplement : _supplements)
      price += supplement.getPrice();
    return price * _amount;
  }

  public String toString(String addBeforeEveryLine, int addBeforeEveryLineCount)
  {
    String prepend = "";
    // Uses the same indent scheme as the other toString methods; supplements are printed one level
    // deeper, and id, category name and VAT are left out.
    for (int i = 0; i < addBeforeEveryLineCount; i++) prepend += addBeforeEveryLine;

    String ret = "";
    ret += prepend + "Product in shopping cart:\n";
    ret += prepend + " * code: " + _code + "\n";
    ret += prepend + " * name: " + _name + "\n";
    ret += prepend + " * amount: " + _amount + "\n";
    ret += prepend + " * price: " + _price + "\n";
    for (ObjectSupplement supplement : _supplements)
      ret += supplement.toString(addBeforeEveryLine, addBeforeEveryLineCount + 1);
    return ret;
  }

  @Override
  public String toString()
  {
    return toString("", 0);
  }
}
