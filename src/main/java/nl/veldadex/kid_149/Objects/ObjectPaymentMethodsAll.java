package nl.veldadex.kid_149.Objects;

import java.util.ArrayList;

import nl.veldadex.kid_149.DBResult;
import nl.veldadex.kid_149.DatabaseManager;

/**
 * Payment methods for every row in vestigingen, loaded once when the object is built.
 */
public class ObjectPaymentMethodsAll
{
  private ArrayList<ObjectPaymentMethodsPerLocation> _allLocations = new ArrayList<ObjectPaymentMethodsPerLocation>();

  public ObjectPaymentMethodsAll()
  {
    _loadFromDb();
  }

  private void _loadFromDb()
  {
    // Building the SQL query
    String query = "";
    query += "SELECT vID\n";

    // Do the query and store the payment methods of every location
    DBResult locations = DatabaseManager.SELECTSQLiteQuery(query + "FROM vestigingen\n");
    for(int i = 0; i < locations.getCount(); i++)
    {
      ObjectPaymentMethodsPerLocation location = new ObjectPaymentMethodsPerLocation(locations.getResultInt(i, "vID"));
      _allLocations.add(location);
    }
  }

  public int getCount()
  {
    return _allLocations.size();
  }

  public ObjectPaymentMethodsPerLocation getAtPosition(int position)
  {
    return _allLocations.get(position);
  }

  // WARNING: the location have to be defined with this class, otherwise it gives a 'dummy' object, NOT a null!!
  public ObjectPaymentMethodsPerLocation getForLocationId(int locationId)
  {
    for(int i = 0; i < getCount(); i++)
      if (getAtPosition(i).getLocationId() == locationId)
        return getAtPosition(i);

    // An unknown id gives a fresh object for location 0 instead of null, so callers cannot use
    // null to spot a missing location.
    return new ObjectPaymentMethodsPerLocation(0);
  }

  public String toString(String addBeforeEveryLine, int addBeforeEveryLineCount)
  {
    // Prepare for new line
    String prepend = "";
    for(int i = 0; i < addBeforeEveryLineCount; i++) prepend += addBeforeEveryLine;

    // Create 'ret' string
    String ret = "";
    // With no locations the text is a single notice line instead of a header.
    if (getCount() == 0)
      ret += prepend + "No locations available!\n";
    else
    {
      ret += prepend + "All locations:\n";
      ret += prepend + "--------------\n";

      for(int i = 0; i < getCount(); i++)
        ret += _allLocations.get(i).toString(addBeforeEveryLine, addBeforeEveryLineCount + 1);
    }

    return ret;
  }

  @Override
  public String toString()
  {
    return toString("", 0);
  }
}
