/*
 * Holds one news message with its name, description, raw timestamp text and the location it
 * belongs to. A location id of 0 stands for a message meant for every location.
 */
package nl.veldadex.kid_149.Objects;

public class ObjectNewsMessage
{
	private String _name = "";
	private String _description = "";
	private String _timestamp = "";
	private int _locationId = 0;
	
	public ObjectNewsMessage(String name, String description, String timestamp, int locationId)
	{
		_name = name;
		_description = description;
		_timestamp = timestamp;
		_locationId = locationId;
	}
	
	public String getName() { return _name; }
	public String getDescription() { return _description; }
	public String getTimestamp() { return _timestamp; }

	public String getTimestampNoSeconds()
	{
		// Keeps characters 0 to 9 and 11 to 15, so text shaped "YYYY-MM-DD HH:MM:SS" becomes
		// "YYYY-MM-DD, HH:MM". Text shorter than 16 characters throws
		// StringIndexOutOfBoundsException.
		return _timestamp.substring(0, 10) + ", " + _timestamp.substring(11, 16);
	}

	public int getLocatonId() { return _locationId; }
	public boolean isGeneralLocationId() { return _locationId == 0; }
	
	public String toString(String addBeforeEveryLine, int addBeforeEveryLineCount)
	{
		// Prepare for new line
		String prepend = "";
		for (int i = 0; i < addBeforeEveryLineCount; i++) prepend += addBeforeEveryLine;

		// Create the string
		String ret = "";
		ret += prepend + "News message:\n";
		ret += prepend + "-------------\n";
		ret += prepend + " * name: " + _name + "\n";
		ret += prepend + " * description: " + _description + "\n";
		ret += prepend + " * timestamp: " + _timestamp + "\n";
		// General messages print ALL instead of the id 0.
		ret += prepend + " * location id: " + (isGeneralLocationId() ? "ALL" : _locationId) + "\n";

		return ret;
	}

	@Override
	public String toString()
	{
		return toString("", 0);
	}
}
