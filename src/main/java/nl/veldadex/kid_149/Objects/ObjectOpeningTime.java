/*
 * Holds one day's opening hours for a location: the day's name and number, the opening and closing
 * time, and the time from which orders can be placed. All values are kept exactly as given, with
 * no parsing or checks, and can be printed as an indented multi-line block.
 */
package nl.veldadex.kid_149.Objects;

public class ObjectOpeningTime
{
	private String _dayName;
	private int _dayNumber;
	private String _timeOpen;
	private String _timeClose;
	private String _timeStartPlacingOrder;
	private int _locationId;
	
	public ObjectOpeningTime(String dayName, int dayNumber, String timeOpen, String timeClose, String timeStartPlacingOrder, int locationId)
	{
		_dayName                  = dayName;
		_dayNumber                = dayNumber;
	    _timeOpen                 = timeOpen;
		_timeClose                = timeClose;
		_timeStartPlacingOrder    = timeStartPlacingOrder;
		_locationId               = locationId;
	}
	
	public String getDayName()
	{
		return _dayName;
	}
	
	public int getDayNumber()
	{
		return _dayNumber;
	}
	
	public String getTimeOpen()
	{
		return _timeOpen;
	}
	
	public String getTimeClose()
	{
		return _timeClose;
	}
	
	public String getTimeStartPlacingOrder()
	{
		return _timeStartPlacingOrder;
	}

	public int getLocationId()
	{
		return _locationId;
	}

	/**
	 * Each output line starts with addBeforeEveryLine repeated addBeforeEveryLineCount times. A
	 * count of 0 gives no prefix, which is what the no-argument toString uses.
	 */
	public String toString(String addBeforeEveryLine, int addBeforeEveryLineCount)
	{
		// Prepare for new line
		String prepend = "";
		for (int i = 0; i < addBeforeEveryLineCount; i++) prepend += addBeforeEveryLine;

		// Create the string
		String ret = "";
		ret += prepend + "Opening Time :\n";
		ret += prepend + "--------------\n";
		ret += prepend + " - day name : " + _dayName + "\n";
		ret += prepend + " - day number : " + _dayNumber + "\n";
		ret += prepend + " - opening time : " + _timeOpen + "\n";
		ret += prepend + " - closing time : " + _timeClose + "\n";
		ret += prepend + " - start placing order time : " + _timeStartPlacingOrder + "\n";
		ret += prepend + " - location id : " + _locationId + "\n";

		return ret;
	}

	@Override
	public String toString()
	{
		return toString("", 0);
	}
}
