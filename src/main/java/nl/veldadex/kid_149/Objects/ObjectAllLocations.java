/*
 * Runs one query at construction for the branch IDs sorted by name and builds an ObjectLocation
 * for each ID. The list is therefore a snapshot in name order, with positions 0 to getCount() - 1.
 */
package nl.veldadex.kid_149.Objects;

import java.util.ArrayList;

import nl.veldadex.kid_149.DBResult;
import nl.veldadex.kid_149.DatabaseManager;

/**
 * All branches (vestigingen), ordered by name.
 */
public class ObjectAllLocations
{
  private ArrayList<ObjectLocation> _allLocations = new ArrayList<ObjectLocation>();

  public ObjectAllLocations()
  {
    DBResult locations = DatabaseManager.SELECTSQLiteQuery("SELECT vID FROM vestigingen ORDER BY naam ASC");
    for (int i = 0; i < locations.getCount(); i++)
      _allLocations.add(new ObjectLocation(locations.getResultInt(i, "vID")));
  }

  public int getCount()                               { return _allLocations.size(); }
  public ObjectLocation getAtPosition(int position)   { return _allLocations.get(position); }
}
