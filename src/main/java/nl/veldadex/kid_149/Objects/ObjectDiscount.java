/*
 * Describes one discount line by its name, unit count, per-unit price and an optional free product
 * name. It classifies itself as either a price reduction or a free product and formats itself as
 * indented text.
 */
package nl.veldadex.kid_149.Objects;

public class ObjectDiscount {
  private String _name = "";
  private int _amount = 0;
  private double _singlePrice = 0;
  private String _freeProductName = "";



  public ObjectDiscount(String name, int amount, double singlePrice, String freeProductName) {
    this._name = name;
    this._amount = amount;
    this._singlePrice = singlePrice;
    this._freeProductName = freeProductName;
  }



  public String getName() { return this._name; }
  public int getAmount() { return this._amount; }
  public double getSinglePrice() { return this._singlePrice; }
  /**
   * Computed on each call. For example, a single price of 2.5 with amount 3 gives 7.5.
   */
  public double getTotalPrice() { return (this._singlePrice * _amount); }
  public String getFreeProductName() { return this._freeProductName; }

  /**
   * The two checks are exclusive but not exhaustive. A positive price together with a free product
   * name is neither, and so is a zero price with an empty name or any negative price.
   */
  public boolean isPriceReduction() { return (_singlePrice > 0 && "".equals(_freeProductName)); }
  /**
   * A null free product name counts as non-empty here, so a zero price with a null name is
   * reported as a free product.
   */
  public boolean isFreeProduct() { return (_singlePrice == 0 && !"".equals(_freeProductName)); }



  public String toString(String repString, int repCount) {
    String elStr = "";
    for (int i = 0; i < repCount; i++) {
      elStr += repString;
    }
    String str = "";
    str += elStr + "Discount:" + "\n";
    str += elStr + "---------" + "\n";
    str += elStr + " * name: " + getName() + "\n";
    str += elStr + " * amount: " + getAmount() + "\n";
    str += elStr + " * price: " + getSinglePrice() + " | " + getTotalPrice() + "\n";
    str += elStr + " * free product: " + getFreeProductName() + "\n";

    return str;
  }

  @Override
  public String toString() {
    return toString("", 0);
  }

}
