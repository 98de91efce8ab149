/*
 * Reads the branch's paymentMethods rows once, at construction. Each row becomes up to two
 * ObjectPaymentMethod entries, one per allowed delivery method, flagged true for take-away. The
 * isAllowed checks then scan these entries, so a branch with no rows allows neither delivery nor
 * take-away.
 */
package nl.veldadex.kid_149.Objects;

import java.util.ArrayList;

import nl.veldadex.kid_149.DBResult;
import nl.veldadex.kid_149.DatabaseManager;

/**
 * The payment methods of one branch (paymentMethods rows); a delivery method is allowed when at
 * least one payment method allows it.
 */
public class ObjectPaymentMethodsPerLocation
{
  private int _locationId;
  private ArrayList<ObjectPaymentMethod> _paymentMethods = new ArrayList<ObjectPaymentMethod>();

  public ObjectPaymentMethodsPerLocation(int locationId)
  {
    _locationId = locationId;

    // The branch ID is passed as a bound string argument, not pasted into the SQL.
    DBResult rows = DatabaseManager.SELECTSQLiteQuery(
        "SELECT code, isAllowedDelivery, isAllowedTakeAway FROM paymentMethods WHERE locationId = ?",
        new String[] { "" + locationId });
    for (int i = 0; i < rows.getCount(); i++)
    {
      // A row with both flags set yields two entries with the same code; a row with neither flag
      // set yields none.
      if (rows.getResultBool(i, "isAllowedDelivery"))
        _paymentMethods.add(new ObjectPaymentMethod(rows.getResult(i, "code"), false));
      if (rows.getResultBool(i, "isAllowedTakeAway"))
        _paymentMethods.add(new ObjectPaymentMethod(rows.getResult(i, "code"), true));
    }
  }

  public int getLocationId()                    { return _locationId; }
  /**
   * True only when some entry covers delivery and some entry, possibly another one, covers
   * take-away.
   */
  public boolean isAllowedDeliveryAndTakeAway() { return isAllowedDelivery() && isAllowedTakeAway(); }

  public boolean isAllowedDelivery()
  {
    for (ObjectPaymentMethod method : _paymentMethods)
      if (method.isForDelivery()) return true;
    return false;
  }

  public boolean isAllowedTakeAway()
  {
    for (ObjectPaymentMethod method : _paymentMethods)
      if (method.isForTakeAway()) return true;
    return false;
  }

  public String toString(String addBeforeEveryLine, int addBeforeEveryLineCount)
  {
    String prepend = "";
    // The indent is addBeforeEveryLine repeated count times, and each method is asked to print one
    // level deeper; for example, ("  ", 1) indents the header by two spaces.
    for (int i = 0; i < addBeforeEveryLineCount; i++) prepend += addBeforeEveryLine;

    String ret = prepend + "Payment methods of location " + _locationId + ":\n";
    for (ObjectPaymentMethod method : _paymentMethods)
      ret += method.toString(addBeforeEveryLine, addBeforeEveryLineCount + 1);
    return ret;
  }

  @Override
  public String toString()
  {
    return toString("", 0);
  }
}
