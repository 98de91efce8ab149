/*
 * Turns a payment method code plus a take-away or delivery flag into a display name taken from
 * TextSummary, chosen once in the constructor. The accessors expose the code, the name and the
 * flag, and the text dump prints them as an indented block.
 */
package nl.veldadex.kid_149.Objects;

import nl.veldadex.kid_149.Text.TextSummary;

public class ObjectPaymentMethod
{
  private String _code = "";
  private String _name = "";
  private boolean _isForTakeAway;

  public ObjectPaymentMethod(String code, boolean isForTakeAway)
  {
    _code = code;
    _isForTakeAway = isForTakeAway;
    _loadName();
  }

  private void _loadName()
  {
    // Codes compare case-insensitively, so "ideal" matches "iDEAL". Each of the five known codes
    // picks its take-away or delivery wording, and any other code leaves the name as the empty
    // string.
    if (_code.compareToIgnoreCase("cash_exact") == 0)
      _name = (_isForTakeAway ? TextSummary.paymentMethodTakeAwayCashExact() : TextSummary.paymentMethodDeliveryCashExact());
    else if (_code.compareToIgnoreCase("cash_more") == 0)
      _name = (_isForTakeAway ? TextSummary.paymentMethodTakeAwayCashMore() : TextSummary.paymentMethodDeliveryCashMore());
    else if (_code.compareToIgnoreCase("iDEAL") == 0)
      _name = (_isForTakeAway ? TextSummary.paymentMethodTakeAwayIDEAL() : TextSummary.paymentMethodDeliveryIDEAL());
    else if (_code.compareToIgnoreCase("pinnen") == 0)
      _name = (_isForTakeAway ? TextSummary.paymentMethodTakeAwayDebitCard() : TextSummary.paymentMethodDeliveryDebitCard());
    else if (_code.compareToIgnoreCase("mister_cash") == 0)
      _name = (_isForTakeAway ? TextSummary.paymentMethodTakeAwayMisterCash() : TextSummary.paymentMethodDeliveryMisterCash());
  }

  public String getCode()           {  return _code;                      }
  public String getName()           {  return _name;                      }
  public boolean isForTakeAway()    {  return _isForTakeAway;             }
  /**
   * Delivery is simply the opposite of take-away, so there is no third kind.
   */
  public boolean isForDelivery()    {  return (_isForTakeAway == false);  }

  /* OTHER */

  public String toString(String addBeforeEveryLine, int addBeforeEveryLineCount)
  {
    // Prepare for new line
    String prepend = "";
    // Builds the per-line prefix by repeating addBeforeEveryLine addBeforeEveryLineCount times.
    for(int i = 0; i < addBeforeEveryLineCount; i++) prepend += addBeforeEveryLine;

    // Create the string
    String ret = "";
    ret += prepend + "Payment method:\n";
    ret += prepend + "---------------\n";
    ret += prepend + " * code: " +                 _code                                     + "\n";
    ret += prepend + " * name: " +                 _name                                     + "\n";
    ret += prepend + " * delivery type: " +        (_isForTakeAway ? "TAKE AWAY" : "DELIVERY")  + "\n";

    return ret;
  }

  @Override
  public String toString()
  {
    return toString("", 0);
  }
}
