/*
 * Builds the texts and intents for a contact screen about one shop location, reading the local
 * SQLite tables through DatabaseManager. The constructor resolves the location, using a
 * placeholder with id 0 when none is selected, and loads that location's opening-time rows once.
 * Every later getter reads those two fields. A location id below 1 switches the getters to
 * store-wide fallbacks, which query all locations and use a value only when it is the same
 * everywhere. Average times come back as minutes or as negative sentinels, and
 * getTextAveragePrepareTime turns each one into its matching message.
 */
package nl.veldadex.kid_149.Controllers;

import android.content.Intent;
import android.net.Uri;

import nl.veldadex.kid_149.DBResult;
import nl.veldadex.kid_149.DatabaseManager;
import nl.veldadex.kid_149.Objects.ObjectExceptionCustomers;
import nl.veldadex.kid_149.Objects.ObjectLocation;
import nl.veldadex.kid_149.Text.TextContactInfo;

public class ContactInfoController
{
	// Variables:
	private static int _AVERAGE_TIME_UNINITIALIZED = -1;
	/**
	 * Negative sentinels for the average-time lookups: -1 means no single value was found, -2 that
	 * the user has no zip code and the location has no single delivery time, -3 that the user's
	 * zip code matched no range or more than one.
	 */
	private static int _AVERAGE_TIME_ZIPCODE_NOT_ENTERED = -2;
	private static int _AVERAGE_TIME_ZIPCODE_NOT_INCLUDED = -3;
	
	private TextContactInfo _textContactInfo;
	
	private ObjectLocation _location;
	/**
	 * Rows of vestigingOpeningstijden sorted by dagNummer; both opening-time getters walk this
	 * result by the same index, so line i of the days text pairs with line i of the times text.
	 */
	private DBResult _openingTimes;
	
	// Initialization:
	
	public ContactInfoController()
	{
		_textContactInfo = new TextContactInfo();
		
		// Order matters: _loadOpeningTimes builds its query from _location, so the location must
		// be resolved first.
		_loadObjectLocation();
		_loadOpeningTimes();
	}
		
		private void _loadObjectLocation()
		{
			if(_location == null)
			{
				if(!ObjectLocation.isSelectedLocationId())
				{
					// Placeholder with id 0 when no location is selected; every getter treats an
					// id below 1 as no location and falls back to store-wide queries or not-found
					// texts.
					_location = new ObjectLocation(0, "", "", "","","","","",0);                 
				}
				else
				{			    
					_location = new ObjectLocation(ObjectLocation.getSelectedLocationId());
				}
			}
		}
		
		private void _loadOpeningTimes()
		{
			String query = "SELECT *\n" +
								   "FROM vestigingOpeningstijden\n" +
								   "WHERE vID = "+_location.getLocationId()+"\n" +
								   "ORDER BY dagNummer ASC";
			
			_openingTimes = DatabaseManager.SELECTSQLiteQuery(query);
		}
		
		private String _getLocationTelephoneNumber()
		{
			String tel = "";
			
			// Without a location, a number is used only when all rows of vestigingen share one
			// distinct telephone value; with two different numbers the result stays empty.
			if(_location.getLocationId() < 1)
			{
				String query = "SELECT DISTINCT telefoon\n" +
									   "FROM vestigingen";
				
				DBResult telephones = DatabaseManager.SELECTSQLiteQuery(query);	
				
				if(telephones.getCount() == 1)
					tel = telephones.getResult(0,0);
			}
			else
			{				
				tel = _location.getTelephone();
			}
			
			return tel;
		}		
		
	// Public Methods:
				
		public String getTitleLocationName()
		{
			String name;
			
			if(_location.getLocationId() < 1)
				name = _textContactInfo.titleLocationNameNotFound();
			else
				name = _textContactInfo.titleLocationName(_location.getName());
			
			// Customer-specific override applied after the normal title, so it replaces it
			// whatever location is selected.
			if(ObjectExceptionCustomers.is_Nl69_SushiKings())
			{
				name = "Harbor Rolls";
			}
			
			return name;
		}
		public String getTextLocationContactInfo()
		{
			String textLocationContactInfo = "";
			
			// For this customer every location's address, zip code and city is listed, one per
			// line, with the telephone argument left empty, and the selected location is ignored.
			if(ObjectExceptionCustomers.is_Nl69_SushiKings())
			{
				String query = "SELECT *\n" +
									   "FROM vestigingen";
				
				DBResult allLocations = DatabaseManager.SELECTSQLiteQuery(query);	
				
				for(int i=0; i < allLocations.getCount(); i++)
				{
					if(i>0)
						textLocationContactInfo += "\n";
					
					textLocationContactInfo += _textContactInfo.textLocationContactInfo(allLocations.getResult(i,"adres"),allLocations.getResult(i,"postcode"),allLocations.getResult(i,"stad"),"");
				}
			}
			else
			{
				if(_location.getLocationId() < 1)
					textLocationContactInfo = _textContactInfo.textLocationContactInfoNotFound();
				else
					textLocationContactInfo = _textContactInfo.textLocationContactInfo(_location.getAddress(),_location.getZipCode(),_location.getPlace(),_location.getTelephone());	
			}
			
			return textLocationContactInfo;
		}
		public String getButtonTextLocationCall()
		{
			// An empty number gives an empty button text; otherwise the number is formatted into
			// the call-button title.
			return "".equals(_getLocationTelephoneNumber()) ? "" : _textContactInfo.titleCallButton(_getLocationTelephoneNumber());
		}
		public Intent getIntentMakeCall()
		{
			// Uses the same lookup as the button text, so without a location this is the shared
			// store-wide number or empty.
			String tel = "tel:"+_getLocationTelephoneNumber();
			
			return new Intent(Intent.ACTION_CALL, Uri.parse(tel));
		}
		
		public String getButtonWebsiteName()
		{
			// An empty URL gives no button text; otherwise the website name is shown, or the URL
			// itself when no name is set.
			return "".equals(_location.getWebsiteURL()) ? "" : ("".equals(_location.getWebsiteName()) ?
					_textContactInfo.titleWebsiteButton(_location.getWebsiteURL()) : _textContactInfo.titleWebsiteButton(_location.getWebsiteName()));
		}
		public Intent getIntentWebsiteOpen()
		{
			Uri uriUrl = Uri.parse(_location.getWebsiteURL());
			
			return new Intent(Intent.ACTION_VIEW, uriUrl);
		}
		
		public String getTextOpeningTimesDays()
		{
			String text = "";
			
			for(int i = 0; i < _openingTimes.getCount(); i++)
			{
				if(i > 0)
					text += "\n";

				// dagNummer is one higher than this index, with 0 as Sunday: dagNummer 1 gives
				// Sunday, 2 Monday, 7 Saturday. Values outside 1..7 add no day name but still keep
				// their line break, so the line count matches the times text.
				int sqliteDayNumber = _openingTimes.getResultInt(i, "dagNummer")  -1;
				
				if(sqliteDayNumber == 0)
					text += _textContactInfo.textOpeningTimesDaySunday();
				else if(sqliteDayNumber == 1)
					text += _textContactInfo.textOpeningTimesDayMonday();
				else if(sqliteDayNumber == 2)
					text += _textContactInfo.textOpeningTimesDayTuesday();
				else if(sqliteDayNumber == 3)
					text += _textContactInfo.textOpeningTimesDayWednesday();
				else if(sqliteDayNumber == 4)
					text += _textContactInfo.textOpeningTimesDayThursday();
				else if(sqliteDayNumber == 5)
					text += _textContactInfo.textOpeningTimesDayFriday();
				else if(sqliteDayNumber == 6)
					text += _textContactInfo.textOpeningTimesDaySaturday();
			}

			if(ObjectExceptionCustomers.is_Nl69_SushiKings())
			{
				text = "";
			}			
			
			// When no row was read or the customer check cleared the text, it is still the empty
			// literal it started as, and null is returned instead.
			if(text == "")
				text = null;
			
			return text;
		}
		public String getTextOpeningTimesTimes()
		{
			String text = "";
			
			for(int i = 0; i < _openingTimes.getCount(); i++)
			{
				if(i > 0)
					text += "\n";
				
				// Times must hold hours and minutes split by a colon; each part is zero-padded to
				// two digits, so "9:5" becomes 09 and 05.
				String[] time = (_openingTimes.getResult(i, "tijdOpen")).split(":");
				
				String openHours = time[0];
				if(openHours.length() == 1)
					openHours = "0" + openHours;
				String openMinutes = time[1];
				if(openMinutes.length() == 1)
					openMinutes = "0" + openMinutes;
				
				time = (_openingTimes.getResult(i, "tijdSluiten")).split(":");
				
				String closedHours = time[0];
				if(closedHours.length() == 1)
					closedHours = "0" + closedHours;
				String closedMinutes = time[1];
				if(closedMinutes.length() == 1)
					closedMinutes = "0" + closedMinutes;
				
				text += _textContactInfo.textOpeningTimesTimes(openHours, openMinutes, closedHours, closedMinutes);
			}
			
			if(ObjectExceptionCustomers.is_Nl69_SushiKings())
			{
				text = "";
			}			
			
			if(text == "")
				text = null;
			
			return text;
		}
		
		public String getTextAveragePrepareTime()
		{	
			int takeAwayTime = _getAverageTakeAwayTime();
			int deliveryTime = _getAverageDeliveryTime();
			
			String orderTimes;
			
			// Different take-away and delivery times give two lines, take-away first. Equal
			// values, including both being -1, collapse into one combined message: 20 and 45 give
			// two lines, 30 and 30 give one.
			if(takeAwayTime != deliveryTime)
			{
				if(takeAwayTime == _AVERAGE_TIME_UNINITIALIZED)
					orderTimes = _textContactInfo.textAverageTakeAwayTimeNoLocation();
				else				
					orderTimes = _textContactInfo.textAverageTakeAwayTime(takeAwayTime);
				
				orderTimes += "\n";
								
				if(deliveryTime == _AVERAGE_TIME_UNINITIALIZED)
					orderTimes += _textContactInfo.textAverageDeliveryTimeNoLocation();
				else if(deliveryTime == _AVERAGE_TIME_ZIPCODE_NOT_ENTERED)
					orderTimes += _textContactInfo.textAverageDeliveryTimeNoZipCode();
				else if(deliveryTime == _AVERAGE_TIME_ZIPCODE_NOT_INCLUDED)
					orderTimes += _textContactInfo.textAverageDeliveryTimeOutsideZipCode();
				else
					orderTimes += _textContactInfo.textAverageDeliveryTime(deliveryTime);
			}
			else
			{
				if(takeAwayTime == _AVERAGE_TIME_UNINITIALIZED)
					orderTimes = _textContactInfo.textAveragePrepareTimeNoLocation();
				else
					orderTimes = _textContactInfo.textAverageDeliveryAndTakeAwayTime(takeAwayTime);
			}
			
			return orderTimes;
		}
			
			private int _getAverageTakeAwayTime()
			{
				int takeAwayTime = _AVERAGE_TIME_UNINITIALIZED;
				
				// Without a location, a store-wide time is used only when all locations share one
				// distinct value; otherwise it stays -1.
				if(_location.getLocationId() < 1)
				{
					String query = "SELECT DISTINCT averageTakeAwayTime\n" +
										   "FROM vestigingen";
					
					DBResult result = DatabaseManager.SELECTSQLiteQuery(query);	
					
					if(result.getCount() == 1)
						takeAwayTime = result.getResultInt(0, 0);
				}
				else
				{
					String query = "SELECT averageTakeAwayTime\n" +
										  "FROM vestigingen\n" +
										  "WHERE vID = "+_location.getLocationId();
					
					DBResult result = DatabaseManager.SELECTSQLiteQuery(query);	
					
					// The first row is read without checking the count, so the selected location's
					// row is expected to exist here.
					takeAwayTime = result.getResultInt(0, 0);
				}
				
				return takeAwayTime;
			}
			private int _getAverageDeliveryTime()
			{
				int deliveryTime = _AVERAGE_TIME_UNINITIALIZED;
				
				// Without a location, a single distinct delivery time over all zip ranges is used;
				// otherwise the value stays -1.
				if(_location.getLocationId() < 1)
				{
					String query = "SELECT DISTINCT averageDeliveryTime\n" +
										   "FROM vestigingPostcodes";
					
					DBResult result = DatabaseManager.SELECTSQLiteQuery(query);	
					
					if(result.getCount() == 1)
						deliveryTime = result.getResultInt(0, 0);
				}
				else
				{
					String query = "SELECT postcode\n" +
							               "FROM gebruikergegevens";
					
					DBResult result = DatabaseManager.SELECTSQLiteQuery(query);	
					
					String zipCode = "";
					
					// The user's zip code is taken from the first row of gebruikergegevens; no row
					// or an empty value counts as not entered.
					if(result.getCount() > 0)
						zipCode = result.getResult(0, 0);
					
					if("".equals(zipCode))
					{						
						query = "SELECT DISTINCT averageDeliveryTime\n" +
											  "FROM vestigingPostcodes\n" +
											  "WHERE vID = "+_location.getLocationId();
						
						result = DatabaseManager.SELECTSQLiteQuery(query);	
						
						// Without a zip code, the location's delivery time is usable only if all
						// its zip ranges share one value; otherwise the result is -2.
						if(result.getCount() == 1)
							deliveryTime = result.getResultInt(0, 0);
						else
							deliveryTime = _AVERAGE_TIME_ZIPCODE_NOT_ENTERED;
					}
					else
					{
						// The zip code is user input; quotes are doubled for the SQL literal.
						String escapedZipCode = String.valueOf(zipCode).replace("'", "''");
						
						// Zip ranges are compared as strings, so a code matches when it sorts
						// between postcodeBegin and postcodeEind; "1012AB" lies within "1000" to
						// "1099".
						query = "SELECT averageDeliveryTime\n" +
								  "FROM vestigingPostcodes\n" +
								  "WHERE vID = "+_location.getLocationId()+"\n" +
								  "      AND postcodeBegin <= '"+escapedZipCode+"'\n" +
								  "      AND postcodeEind >= '"+escapedZipCode+"'";
						
						result = DatabaseManager.SELECTSQLiteQuery(query);	
						
						// Exactly one matching range gives its time; no match, or several rows
						// from overlapping ranges, gives -3.
						if(result.getCount() == 1)
							deliveryTime = result.getResultInt(0, 0);
						else
							deliveryTime = _AVERAGE_TIME_ZIPCODE_NOT_INCLUDED;
					}				
				}
				
				return deliveryTime;
			}
		
		public String getTextMessageCallFailed()
		{
			return _textContactInfo.messageCallFailed();
		}
		public String getTextMessageWebsiteOpenFailed()
		{
			return _textContactInfo.messageWebsiteOpenFailed();
		}
		public String getTextTitleOpeningTimes()
		{
			return _textContactInfo.titleOpeningTimes();
		}
		public String GetTextBottomBar()
		{
			// The bottom bar reuses the title text, including the customer-specific override.
			return _textContactInfo.bottomBarName(getTitleLocationName());
		}
}
