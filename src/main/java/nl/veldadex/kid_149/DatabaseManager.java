/*
 * Keeps one static SQLite connection for the app's local data and wraps it in helpers that read
 * and write rows. Reads go through SELECTSQLiteQuery, which opens the shared handle, copies the
 * cursor into a DBResult of string cells and retries a failed query after a short random sleep.
 * Writes go through INSERTSQLiteQuery or direct execSQL calls. Most public methods only build SQL
 * around the selected location id or given codes and return the helper's result.
 * AsyncTaskUpdateDatabase posts device details and the last update timestamp to the CMS, replays
 * the returned SQL statements in one transaction, stores the logo and background images and
 * reports progress through local broadcasts. init must run once the context is available, so that
 * the file and basic tables exist before other queries use them.
 */
package nl.veldadex.kid_149;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ParseException;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import nl.veldadex.kid_149.Objects.ObjectExceptionCustomers;
import nl.veldadex.kid_149.Objects.ObjectLocation;
import nl.veldadex.kid_149.Objects.Object_ImageCache;
import nl.veldadex.kid_149.SQLiteStructure.SQLite_History;
import nl.veldadex.kid_149.SQLiteStructure.SQLite_LanguagesText;
import nl.veldadex.kid_149.SQLiteStructure.SQLite_Settings_APP;
import nl.veldadex.kid_149.Text.TextSummary;
import nl.veldadex.kid_149.Text.TextUnsorted;

import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every field and method of the outer class is static, so the whole app shares one database
 * handle, one retry setting and one update counter; the class is never instantiated.
 */
public class DatabaseManager
{
	
	// ============================ Variables ==========================
	// Final variables
	private final static String DATABASE_NAME = "VeldaDexDB";
	/**
	 * Sent as the update timestamp when no update is stored yet or a forced update is configured;
	 * getlatestTimestamp also returns it when the timestamps table gives no value.
	 */
	private final static String ZERO_TIMESTAMP = "2012-01-01 00:00:00";

	// Other variables
	private static int _updateTry = 3;
	/**
	 * Turns on the retry loops in SELECTSQLiteQuery, INSERTSQLiteQuery, getBackground and getLogo;
	 * nothing in this class changes it, so those loops always run.
	 */
	private static boolean _QUERY_RETRY = true;

	/**
	 * Created lazily by openDatabase on first use and then kept for the life of the process.
	 */
	private static DatabaseHelper _dbhelper = null;
	/**
	 * The single handle every query here uses. DatabaseHelper.open sets it, and createDataBase
	 * sets it when the file had to be created.
	 */
	private static SQLiteDatabase _db = null;
	/**
	 * Lets trySettingsAPP issue its CREATE statement only once per process; it drops to zero after
	 * the first successful call.
	 */
	private static int trySettingsAPPCount = 1;

    /**
     * Set once the helper has opened the file. closeDatabase never clears it, so later
     * openDatabase calls skip reopening and reuse _db.
     */
    private static boolean _isDbOpen = false;
	
	/*******************************************************************************
	 * Create a Settings_APP table in the database if it doesn't exist
	 ******************************************************************************/	
	private static void trySettingsAPP()
	{
		// Only the first call since process start runs the statement; later calls cost nothing.
		if ( trySettingsAPPCount > 0 )
		{
			INSERTSQLiteQuery( SQLite_Settings_APP.GET_QUERY_CREATE_TABLE() );
			// The count drops only after the statement returns. INSERTSQLiteQuery(String) lets an
			// SQL exception escape, and in that case the next call tries again.
			trySettingsAPPCount--;
		}
	}

	/*******************************************************************************
	 * Initialize the database manager
	 ******************************************************************************/
	public static void init()
	{
        // Opens the shared handle first, because the statements below use _db directly instead of
        // going through the query helpers.
        openDatabase();

        // [K] Create basic tables.
		_db.execSQL( "CREATE TABLE IF NOT EXISTS gebruikergegevens (naam CHAR(100) DEFAULT '',bedrijfsnaam CHAR(100) DEFAULT '',straat CHAR(100) DEFAULT '',nummer CHAR(20) DEFAULT '',toevoeging CHAR(40) DEFAULT '',postcode CHAR(10) DEFAULT '',plaats CHAR(100) DEFAULT '',telefoon CHAR(20) DEFAULT '',email CHAR(100) DEFAULT '')" );
		// getlatestTimestamp reads MAX(tijdstip) from this table, and JSON2DB clears it inside the
		// update transaction before replaying the server's statements.
		_db.execSQL( "CREATE TABLE IF NOT EXISTS timestamps (type CHAR(50),tijdstip TIMESTAMP DEFAULT CURRENT_TIMESTAMP)" );
		// The AUTOINCREMENT ID keeps cart rows in insertion order. deleteArtikelFromWinkelwagen
		// relies on that order to find the garnish rows that follow an article.
		_db.execSQL( "CREATE TABLE IF NOT EXISTS winkelwagen (ID INTEGER PRIMARY KEY AUTOINCREMENT,prijs DECIMAL,code CHAR(20),aantal INTEGER,omschrijving CHAR(250),isGarnish BOOL DEFAULT 0)" );
		_db.execSQL( SQLite_History.CREATE_TABLE_QUERY() );
		// Stores only product codes, without a key; getArtikelen with an empty menu code lists the
		// articles whose codes appear here.
		_db.execSQL( "CREATE TABLE IF NOT EXISTS favorites (code CHAR(20))" );

        // [A] Create language table.
        _db.execSQL( SQLite_LanguagesText.GET_QUERY_CREATE_TABLE() );

        // closeDatabase does nothing, so the connection opened above stays in use by every later
        // call.
        closeDatabase();
	}
	
	/**
	 * Reads the counter that doInBackground sets to five and counts down. Because the field starts
	 * at three, this reports true until an update task has run its loop. When the loop ends, the
	 * post-decrement on the failing test leaves -1, so this then returns false.
	 */
	public static boolean isUpdating()
	{
		// Checks if the local database is already being updated. If it is,
		// you must wait for edition!
		
		if ( _updateTry > 0 )
			return true;
		
		else
			return false;
	}

    /**
     * Safe to call repeatedly: it builds the helper on the first call and opens the file only
     * while _isDbOpen is false. Every query method calls it before touching _db.
     */
    public static void openDatabase() {
        // Constructing the helper also creates the database file when it doesn't exist yet; see
        // createDataBase.
        if (_dbhelper == null)
            _dbhelper = new DatabaseHelper(Helper.getContext());

        try {

            if(!_isDbOpen) {
                _dbhelper.open();
                // Set only after open returns, so a failed open leaves the flag false and the next
                // call tries again.
                _isDbOpen = true;
            }

        } catch (SQLException sqle) {
            Helper.logError("sql exception", sqle);
        }
    }

    public static void closeDatabase() {

        // [A] The database stays open; this does nothing.
    }
	
	/*******************************************************************************
	 * Returns the latest timestamp (from the time when the last database update was done)
	 ******************************************************************************/
	private static String getlatestTimestamp()
	{
		// MAX over a table returns one row even when the table is empty, with NULL as its value;
		// the null check below covers that case.
		String latestTimestamp_Sql = "SELECT MAX(tijdstip) AS timestamp FROM timestamps";
		
		DBResult latestTimestamp_Result = SELECTSQLiteQuery( latestTimestamp_Sql );
		
		// A failed query, no rows or a NULL maximum all fall back to ZERO_TIMESTAMP, which then
		// goes into the update request.
		if ( ( latestTimestamp_Result.getExecuteResult() == true )
				&& ( latestTimestamp_Result.getCount() != 0 )
				&& ( latestTimestamp_Result.getResult( 0, "timestamp" ) != null ) )
			return latestTimestamp_Result.getResult( 0, "timestamp" );
		else
			return ZERO_TIMESTAMP;
	}
	
	/*******************************************************************************
	 * Gets the body from server response
	 * 
	 * @param HttpEntity entity
	 ******************************************************************************/
	@SuppressWarnings( "resource" )
	public static String _getResponseBody( final HttpEntity entity )
		throws IOException, ParseException
	{
		// Reads the whole entity into one string. A null entity is an argument error and a missing
		// content stream gives an empty string. The Content-Type charset is used, with UTF-8 when
		// none is declared.
		if ( entity == null )
		{
			throw new IllegalArgumentException( "HTTP entity may not be null" );
		}
		
		final InputStream instream = entity.getContent();
		if ( instream == null )
		{
			return "";
		}
		// The buffer is indexed by int, so a declared length above Integer.MAX_VALUE is rejected
		// before reading. An unknown length, reported as -1, passes this test.
		if ( entity.getContentLength() > Integer.MAX_VALUE )
		{
			throw new IllegalArgumentException( "HTTP entity too large to be buffered in memory" );
		}
		
		String charset = getContentCharSet( entity );
		if ( charset == null )
		{
			charset = "UTF-8";
		}
		
		final Reader reader = new InputStreamReader( instream, charset );
		final StringBuilder buffer = new StringBuilder();
		try
		{
			// Reads 1024-character chunks until read returns -1 at end of stream, and appends only
			// as many characters as each read delivered.
			final char[] tmp = new char[1024];
			int l;
			while ( ( l = reader.read( tmp ) ) != -1 )
			{
				buffer.append( tmp, 0, l );
			}
		}
		finally
		{
			// Closing the reader in finally also closes the entity's input stream, even when a
			// read throws.
			reader.close();
		}
		
		return buffer.toString();
	}
	
	/*******************************************************************************
	 * Get the charset from the server response
	 * 
	 * @param HttpEntity entity
	 ******************************************************************************/
	public static String getContentCharSet( final HttpEntity entity )
		throws ParseException
	{
		// Returns null when there is no Content-Type header, no header elements or no charset
		// parameter, and it looks only at the first element. Example: "text/html;
		// charset=ISO-8859-1" gives "ISO-8859-1".
		if ( entity == null )
		{
			throw new IllegalArgumentException( "HTTP entity may not be null" );
		}
		
		String charset = null;
		if ( entity.getContentType() != null )
		{
			final HeaderElement values[] = entity.getContentType().getElements();
			if ( values.length > 0 )
			{
				final NameValuePair param = values[0].getParameterByName( "charset" );
				if ( param != null )
				{
					charset = param.getValue();
				}
			}
		}
		return charset;
	}
	
	/*******************************************************************************
	 * Get server response
	 * 
	 * @param HttpResponse response
	 ******************************************************************************/
	public static String getResponseBody( final HttpResponse response )
	{
		String response_text = null;
		HttpEntity entity = null;
		// A null response comes from a failed POST in doInBackground. It is replaced by a body
		// whose result is "-1", which JSON2DB maps to 1, so the task broadcasts FINISH_1 and stops
		// retrying.
		if ( response == null )
			response_text = "{\"result\":\"-1\"}";
		else
		{
			try
			{
				entity = response.getEntity();
				response_text = _getResponseBody( entity );
			}
			catch ( ParseException e )
			{
				// On a parse error response_text stays null. JSON2DB then cannot build a JSON
				// object from it and returns -1, so the update loop tries again.
				e.printStackTrace();
			}
			catch ( IOException ex )
			{
				// After an I/O error the content is consumed so the connection is released; the
				// returned text stays null, as on a parse error.
				if ( entity != null )
				{
					try
					{
						entity.consumeContent();
					}
					catch ( IOException exception )
					{ /* silently ignored */
					}
				}
			}
		}
		return response_text;
	}
	
	/*******************************************************************************
	 * Starts updating the database on the device in the background
	 ******************************************************************************/
	
	public static void updateDatabase() {
		// The work runs in doInBackground on AsyncTask's executor. Listeners learn about progress
		// through local broadcasts with the action "LocalBroadcastManager" and the "update" extra.
		AsyncTaskUpdateDatabase _asyncTaskUpdateDatabase = new AsyncTaskUpdateDatabase();
		_asyncTaskUpdateDatabase.execute();
	}
	
	/*******************************************************************************
	 * Function for getting blob image
	 * 
	 * @param String itemType type of the image
	 * @param String itemCode code of the item you are looking for
	 ******************************************************************************/
	public static byte[] getItemImage( String itemType, final String itemCode ) {
		// Returns null when no imageCache row matches or reading fails.
		return _getImageFromBlob( itemType, itemCode );
	}
	
	/*******************************************************************************
	 * Function for getting blob image
	 * 
	 * @param String imageType type of the image
	 * @param String itemCode code of the item you are looking for
	 ******************************************************************************/
	private static byte[] _getImageFromBlob( String imageType, final String itemCode ) {
		byte lResultimageByteArray[] = null;
		Cursor allRows = null;
		
		// Query
		String lStrQuery = "SELECT imageBinary FROM imageCache"
				+ " WHERE itemCode = '" + itemCode + "'"
				+ " AND imageType = '" + imageType + "'"
				+ " LIMIT 1";
		
		// Get result
		openDatabase();
		try {
			// Each value is quoted into the SQL text, so the empty argument array binds nothing.
			allRows = _db.rawQuery( lStrQuery, new String[] { } );

            // On an empty result moveToFirst returns false and getBlob then throws, so the catch
            // below turns "no row" into a null result.
            allRows.moveToFirst();

            lResultimageByteArray = allRows.getBlob(0);
            allRows.close();

            closeDatabase();
			
		} catch ( Throwable e )
		{
			// The cursor is null when rawQuery threw, and already closed when the throw came after
			// close; only an open cursor is closed here.
			if ( ( allRows != null ) && ( allRows.isClosed() == false ) ) {
				allRows.close();
			}

            closeDatabase();

            lResultimageByteArray = null;
		}
		return lResultimageByteArray;
	}
	
	/*******************************************************************************
	 * Function for getting blob image
	 * 
	 * @param String type type of the image you are looking for
	 ******************************************************************************/
	private static Drawable getDrawableBlob( String type )
	{
		Drawable bm = null;
		
		// Query
		String lStrQuery = "SELECT inhoud FROM afbeeldingen WHERE type='" + type + "'";
		
		// Get result
		Cursor allRows = null;
		try {

            openDatabase();

			// Selects every row of the given type, but only the first one is read.
			allRows = _db.rawQuery( lStrQuery, new String[] {} );

			// An empty result makes getBlob throw, which sends control to the grey fallback below.
			allRows.moveToFirst();

			byte[] image = allRows.getBlob( 0 );

			// Decodes the whole byte array with the app's resources, so the drawable is scaled for
			// the device density.
			bm = new BitmapDrawable( Helper.getContext().getResources(), BitmapFactory.decodeByteArray( image, 0, image.length ) );

			allRows.close();
			closeDatabase();

		} catch ( Throwable e )
		{
			if ( ( allRows != null ) && ( allRows.isClosed() == false ) )
				allRows.close();
			
			closeDatabase();
			
			Helper.logError( "Drawable image file couldn\'t be read from the db!" );
			
			// Fall back to a 1x1 grey image.
			Bitmap bitmap = Bitmap.createBitmap( 1, 1, Bitmap.Config.ARGB_8888 );
			// A missing or unreadable image therefore gives a one-pixel light grey drawable
			// instead of null.
			Canvas canvas = new Canvas( bitmap );
			canvas.drawColor( 0xFFCFCFCF );
			
			bm = new BitmapDrawable( Helper.getContext().getResources(), bitmap );
		}
		
		return bm;
	}
	
	private static void _sleepMaxMs(int ms)
	{
		// Picks a whole number of milliseconds from 1 to ms. With ms = 10, random() in [0,1) gives
		// 1 to just under 10 after scaling, which rounds to 1..10. The random spread keeps
		// competing threads from retrying in step.
		int sleep = (int)Math.round(Math.random()*(ms-1)+1);
		Helper.logWarning("SQLite concurency problem. Wait " + sleep + "ms");
		try { Thread.sleep(sleep); } catch (InterruptedException e) {}
	}
	
	/*******************************************************************************
	 * Function that sends SELECT queries to the database, closes the connection when
	 * the query is complete provides the result (if any).
	 ******************************************************************************/
	public static DBResult SELECTSQLiteQuery( final String query )
	{
		// Convenience form for queries without '?' placeholders.
		return SELECTSQLiteQuery( query, new String[] {} );
	}

	/*******************************************************************************
	 * The same, with the values of the query's '?' placeholders.
	 ******************************************************************************/
	public static DBResult SELECTSQLiteQuery( final String query, final String[] args )
	{
		DBResult result;

		// Try first query.
		result = _SELECTSQLiteQuery(query, args);
		
		// If failed, try again a few times. The count is local: a failed query looks up its
		// error text in the database, which resets _queryTries.
		int tries = 0;
        // tries++ < 3 allows three retries, so a failing query runs at most four times, with a
        // 1..10 ms pause before each retry.
        while (!result.getExecuteResult() && _QUERY_RETRY && tries++ < 3)
        {
			_sleepMaxMs(10);
			result = _SELECTSQLiteQuery(query, args);
        }
		_queryTries = 0;

		return result;
	}	

	static int _queryTries = 0;
    /**
     * Copies the whole cursor into a String[rows][columns], so the cursor can be closed before
     * returning. Each cell is read with getString, so numbers arrive as text and SQL NULL arrives
     * as null.
     */
    private static DBResult _SELECTSQLiteQuery(final String query, final String[] args)
    {
        DBResult result;

		openDatabase();
		
		// Initialize variables.
        Cursor alRows = null;
        
        // Try to get the cursor.
        try
        {
            // Any exception from rawQuery leaves the cursor null. Below it becomes a failed
            // result, which makes SELECTSQLiteQuery retry.
            alRows = _db.rawQuery(query, args);
        }
        catch (Throwable tr)
        {

		}

		// If not working.
		if (alRows == null)
		{
			closeDatabase();
			result = new DBResult(false, TextUnsorted.DatabaseError());
		}
		else
		{
			// A statement that returns no columns counts as a failed query, not as an empty
			// result.
			if (alRows.getColumnCount() > 0)
			{
				// Get number of columns.
				final int columnCount = alRows.getColumnCount();
	
				// Generating array for column names.
				final String columnNames[] = new String[columnCount];
				for (int i = 0; i < columnCount; ++i)
				{
		            String column = alRows.getColumnName(i);

		            // An empty or null column name ends the read at once with a column error.
		            if(column == null || column.length() == 0) {
		                
		            	return new DBResult(false, TextUnsorted.ColumnError());
		            }

					columnNames[i] = alRows.getColumnName(i);
				}

				int rowCount = 0;

				// Getting number of rows 
				try
				{
					// getCount is where SQLite actually runs the query, so SQL errors often
					// surface here; they are caught separately and reported as a database error.
					rowCount = alRows.getCount();
				}
				catch (Throwable tr)
				{
					alRows.close();
					closeDatabase();
					// Return error.
					return new DBResult(false, TextUnsorted.DatabaseError());
				}
				
				// Set first row as current row.
				alRows.moveToFirst();
	
				// Generating array for row results.
				int rowNr = 0;

				// Sized from getCount and filled in cursor order. With zero rows, isAfterLast is
				// already true after moveToFirst, so the array stays empty and the result has
				// count 0.
				final String[][] rowResults = new String[rowCount][columnCount];

				while (alRows.isAfterLast() == false)
				{
					for (int i = 0; i < columnCount; ++i)
						rowResults[rowNr][i] = alRows.getString(i);
	
					++rowNr;
					
					alRows.moveToNext();
				}
	
				alRows.close();
				closeDatabase();
	
				// Generate and return result.
				result = new DBResult(columnNames, columnCount, rowResults, rowCount);
			}
			else
			{
				alRows.close();
				closeDatabase();
	
				result = new DBResult(false, TextUnsorted.QueryFailed());
			}
		}

        return result;
    }
	
	/**
	 * Retries up to three times with 1..3 ms pauses, so the insert runs at most four times. It
	 * returns true as soon as one attempt yields a non-negative row id.
	 */
	public static boolean INSERTSQLiteQuery(String tableName, ContentValues contentValues )
	{
		boolean success = _INSERTSQLiteQuery( tableName, contentValues );

		// If failed, try again a few times, as a SELECT does.
		int tries = 0;
        while (!success && _QUERY_RETRY && tries++ < 3)
        {
			_sleepMaxMs(3);
        	success = _INSERTSQLiteQuery(tableName, contentValues);
        }
		
		return success;		
	}
	
	private static boolean _INSERTSQLiteQuery( String tableName, ContentValues contentValues )
	{
        openDatabase();

		// -2 marks "insert not reached". insert itself returns -1 on failure, and both values
		// count as failure below.
		long id = -2;
		try
		{
			// insert usually logs a failure and returns -1 instead of throwing; the catch covers
			// SQLExceptions that still get through.
			id = _db.insert( tableName, null, contentValues );
		}
		catch( SQLException e )
		{
			Helper.logError( "Query didn't insert anything!", e );
		}

		closeDatabase();

		if ( id < 0 )
			return false;
		else
			return true;
	}
	
	/**
	 * Runs any SQL statement through execSQL without retry. It returns true whenever execSQL
	 * returns, and an SQL error reaches the caller as an unchecked exception.
	 */
	public static boolean INSERTSQLiteQuery(final String query)
	{
        openDatabase();

		_db.execSQL(query);

        closeDatabase();

		return true;
	}
	
	public static boolean DELETESQLiteQuery( final String query )
	{
		// Uses the same execSQL path as INSERTSQLiteQuery(String), so it has the same return value
		// and error behaviour.
		return INSERTSQLiteQuery( query );
	}
	
	public static boolean UPDATESQLiteQuery( final String tableName, final ContentValues contentValues)
	{
		// Goes through the insert helper, so the values are added as a new row and no existing row
		// is changed.
		return INSERTSQLiteQuery( tableName, contentValues );
	}
	
	public static boolean UPDATESQLiteQuery( final String query )
	{
		// Runs the statement through the shared execSQL path, so it returns true or throws.
		return INSERTSQLiteQuery( query );
	}
	
	/*******************************************************************************
	 * Returns BitmapDrawable for the background and calls helper method for getting
	 * said image file from the database
	 ******************************************************************************/
	public static Drawable getBackground()
	{
		// "achtergrond" is the type under which JSON2DB stores the server's background image in
		// afbeeldingen.
		Drawable background = getDrawableBlob( "achtergrond" );

		// If failed, try again.
        while ((background == null) && _QUERY_RETRY)
        {
			_sleepMaxMs(20);
			background = getDrawableBlob( "achtergrond" );
        }

		return background;
	}
	
	/*******************************************************************************
	 * Returns BitmapDrawable for the logo and calls helper method for getting said
	 * image file from the database
	 ******************************************************************************/
	public static Drawable getLogo()
	{
		// "logo" is the type under which JSON2DB stores the server's logo image in afbeeldingen.
		Drawable logo = getDrawableBlob( "logo" );

		// If failed, try again.
        while ((logo == null) && _QUERY_RETRY)
        {
			_sleepMaxMs(20);
			logo = getDrawableBlob( "logo" );
        }

		return logo;
	}
	
	/*******************************************************************************
	 * Returns static location id
	 ******************************************************************************/
	public static DBResult XXXgetVestigingId()
	{
		// Builds a one-row, one-column result in memory, with column "vID" holding the selected
		// location id as text; no query is run.
		String vID[] = { "vID" };
		int cols = 1;

        String rows[][] = { {"" + ObjectLocation.getSelectedLocationId() } };

		int nrRows = rows.length;

		return new DBResult( vID, cols, rows, nrRows );
	}

	/*******************************************************************************
	 * Returns name and other general info about current location
	 ******************************************************************************/
	public static DBResult getVestigingInfo()
	{
		// The selected location id is concatenated into the WHERE clause, so the result holds the
		// one vestigingen row with that vID, or none.
		final String vestigingInfo_Sql = ""
				+ "SELECT *\n"
				+ "FROM vestigingen\n"
                + "WHERE vID = " + ObjectLocation.getSelectedLocationId();

		return SELECTSQLiteQuery( vestigingInfo_Sql );
	}

	/*******************************************************************************
	* Returns the first added address from the vestigingen page in CMS
	*
	* @return address, place, telephone and  zip code of the first location added
	*/
	public static DBResult getFirstLocationAddress()
	{
		// Takes the row with the lowest vID and renames its columns to address, place, zipCode and
		// telephone for the caller.
		final String vestigingInfo_Sql = ""
				+ "SELECT adres AS address, stad as place, postcode as zipCode, telefoon as telephone\n"
				+ "FROM vestigingen\n"
				+ "ORDER BY vID LIMIT 1";

		return SELECTSQLiteQuery( vestigingInfo_Sql );
	}

	/*******************************************************************************
	 * Get opening times of current location
	 ******************************************************************************/
	public static DBResult getVestigingOpeningsTijden()
	{
		// Sorts by day number (shifted so the week starts on the right day),
		// then by opening time.
		final String vestigingOpeningsTijden_Sql =
				"SELECT * FROM vestigingOpeningstijden" 
				+ " WHERE vID="+ObjectLocation.getSelectedLocationId()
				+ " ORDER BY (dagNummer + 5) % 7, tijdOpen";

		// Example of the sort key: dagNummer 2 sorts as 0, 3 as 1, 6 as 4, 0 as 5 and 1 as 6, so
		// rows with day number 2 come first and day number 1 comes last.
		return SELECTSQLiteQuery( vestigingOpeningsTijden_Sql );
	}

	/*******************************************************************************
	 * Returns the number of minutes it takes to get the order prepared
	 ******************************************************************************/
	public static int getOrderPrepareTime( boolean isTakeAway )
	{
		// For delivery, the postcode's averageDeliveryTime wins when exactly one range matches and
		// its value is positive, and no matching range gives 0. Several matches, a non-positive
		// value, and every take-away request use the location's averageTakeAwayTime.
		int orderPrepareTime = 0;

		// Get zip code
		DBResult getUserLocation = getEntryGebruikerGegevens();

		// Postcodes are compared as text with postcodeBegin and postcodeEind, so ranges follow
		// string order. For example, "1234AB" lies between "1234AA" and "1234ZZ".
		String zipCode = getUserLocation.getResult( 0, "postcode" );

		if ( isTakeAway == false )
		{
			// Get average delivery time for postcode
			final String selectOrderTimeAPostCode_Sql =
					"SELECT averageDeliveryTime\n" + "FROM vestigingPostcodes\n"
                            + "WHERE vID = " + ObjectLocation.getSelectedLocationId() + "\n"
							+ "      AND postcodeBegin <= '" + zipCode + "'\n"
							+ "      AND postcodeEind >= '" + zipCode + "'";

			final DBResult selectOrderTimeAPostCode_Result = SELECTSQLiteQuery( selectOrderTimeAPostCode_Sql );

			// A count of 0 returns 0 at once, while several ranges or a time of 0 or less fall
			// through to the take-away time below.
			if ( selectOrderTimeAPostCode_Result.getCount() == 0 )
				return 0;
			else if ( selectOrderTimeAPostCode_Result.getCount() == 1
					&& selectOrderTimeAPostCode_Result.getResultInt( 0, "averageDeliveryTime" ) > 0 )
				return selectOrderTimeAPostCode_Result.getResultInt( 0, "averageDeliveryTime" );
		}

		// Get average take away time
		final String selectOrderTimeAverageTakeAway_Sql =
				"SELECT averageTakeAwayTime\n" + "FROM vestigingen\n"
                        + "WHERE vID = " + ObjectLocation.getSelectedLocationId();

		final DBResult selectOrderTimeAverageTakeAway_Result = SELECTSQLiteQuery( selectOrderTimeAverageTakeAway_Sql );

		// Row 0 of the location's row is read as an int; the method returns that value as the
		// preparation time in minutes.
		orderPrepareTime = selectOrderTimeAverageTakeAway_Result.getResultInt( 0, "averageTakeAwayTime" );

		return orderPrepareTime;
	}

	/*******************************************************************************
	 * Gets the favorite articles (if string 'menuCode' is empty or null) or (if 'menuCode'
	 * is filled in) all the articles that are of this menu (if there are no articles
	 * or if 'menuCode' doesn't match any of the codes, returns an empty set)
	 * 
	 * @param String menuCode - represents article group code
	 ******************************************************************************/
	public static DBResult getArtikelen( final String menuCode )
	{
		final String artikelen_Sql;
		// A null or empty code selects the favourites list; any other value filters on
		// artikelgroep. Both lists are sorted by volgorde.
		if ( menuCode == null || menuCode.length() == 0 )
			artikelen_Sql =
					"SELECT *\n" + "FROM artikelen\n"
							+ "WHERE code IN (SELECT code\n"
							+ "               FROM favorites)\n"
							+ "ORDER BY volgorde ASC";
		else
		{
			artikelen_Sql = "SELECT *\n" + "FROM artikelen\n"
									+ "WHERE artikelgroep = \"" + menuCode + "\"\n"
									+ "ORDER BY volgorde ASC";
		}
		return SELECTSQLiteQuery( artikelen_Sql );
	}

	/*******************************************************************************
	 * Gets all the article groups of current location
	 ******************************************************************************/
	public static DBResult getArtikelGroepen()
	{
		// [A] For German the groups are not filtered by location.
		String menuGroups_Sql = "";

        if ( Helper.LANGUAGE == Helper.LANGUAGE_GERMAN)
        {
            menuGroups_Sql =
                    "SELECT code, omschrijving\n" + "FROM artikelgroepen\n"
                            + "WHERE code IN ( SELECT artikelgroep\n"
                            + "                FROM artikelen )\n"
                            + "ORDER BY volgorde ASC";
        }

        else
        {
            // Groups with vID 0 are shared by every location, and the others appear only for the
            // selected location. In both branches only groups that contain at least one article
            // are listed.
            menuGroups_Sql =
                    "SELECT code, omschrijving\n" + "FROM artikelgroepen\n"
                    + "WHERE code IN ( SELECT artikelgroep\n"
                    + "                FROM artikelen )\n"
                    + "      AND ( vID = 0\n"
                    + "            OR vID = "+ ObjectLocation.getSelectedLocationId() +" )\n"
                    + "ORDER BY volgorde ASC"
            ;
        }

		return SELECTSQLiteQuery( menuGroups_Sql );
	}

	/*******************************************************************************
	 * Gets all the fields about a certain article
     *
	 * @param articleCode
     *          article that we are trying to get info from
	 ******************************************************************************/
	public static DBResult getArtikelInfo( final String articleCode )
	{
		// Matches on the article code. The ORDER BY only matters when several rows share the code.
		final String articlesInfo_Sql =
				"SELECT * FROM artikelen" + " WHERE code = \"" + articleCode + "\""
						+ " ORDER BY volgorde ASC";
		
		return SELECTSQLiteQuery( articlesInfo_Sql );
	}

	/*******************************************************************************
	 * Gets all the information about certain menu
     *
	 * @param menuCode
     *          name of the menu we are trying to get info from
	 ******************************************************************************/
	public static DBResult getMenuInfo( final String menuCode )
	{
		// Returns the group's description under the alias name, or no row when the code is
		// unknown.
		final String menuInfo_Sql =
				"SELECT omschrijving AS name\n" + "FROM artikelgroepen\n"
						+ "WHERE code = \"" + menuCode + "\"";
		
		return SELECTSQLiteQuery( menuInfo_Sql );
	}

	/*******************************************************************************
	 * Gets all entries in the shopping cart
	 ******************************************************************************/
	public static DBResult lookIntoWinkelwagen()
	{
		final String getWinkelwagenEntries_Sql = "SELECT * FROM winkelwagen";
		
		return SELECTSQLiteQuery( getWinkelwagenEntries_Sql );
	}
	/*******************************************************************************
	 * Gets all entries in the order history with the specified ID
	 ******************************************************************************/
	public static DBResult getHistoryWithTimestamp( String ID )
	{
		// The ID is quoted as a string, and every history row with that ID is returned.
		final String getWinkelwagenEntries_Sql = "Select * from bestelhistorie where ID = '"+ID+"'";

		return SELECTSQLiteQuery( getWinkelwagenEntries_Sql );
	}

	/*******************************************************************************
	 * Gets all of the garnish groups
     *
	 * @param articleCode
     *          name of the article that we are trying to obtain garnishes for
	 ******************************************************************************/
	public static DBResult getGarnishGroepen( final String articleCode )
	{
		// Returns one row per garnish group linked to the article. verplicht comes from the link
		// table, so the same group can be required for one article and optional for another.
		final String garnishGroepen_Sql =
				"SELECT garnishgroepen.code AS code, garnishgroepen.omschrijving AS omschrijving, garnishgroepen.inhoud AS inhoud, garnishgroepenVoorArtikelen.verplicht AS verplicht\n" 
				+ "FROM garnishgroepen JOIN garnishgroepenVoorArtikelen\n" 
				+ "     ON garnishgroepenVoorArtikelen.garnishgroep = garnishgroepen.code\n" 
				+ "WHERE garnishgroepenVoorArtikelen.artikel = \"" + articleCode + "\"";
		
		return SELECTSQLiteQuery( garnishGroepen_Sql );
	}

	/*******************************************************************************
	 * Gets garnishes from selected group
     *
	 * @param garnishGroepCode
     *          name of the group which garnishes we are trying to obtain
	 ******************************************************************************/
	public static DBResult getGarnishesFromGroup( final String garnishGroepCode )
	{
		// All garnishes that belong to the group, in table order.
		final String garnishen_Sql = "SELECT * FROM garnishen" + " WHERE garnishgroep = \"" + garnishGroepCode + "\"";

		return SELECTSQLiteQuery( garnishen_Sql );
	}

	/*******************************************************************************
	 * Gets all the fields of a certain garnish
	 ******************************************************************************/
	public static DBResult getGarnishInfo( final String garnishCode )
	{
		final String garnishInfo_Sql = "SELECT * FROM garnishen" + " WHERE code = \"" + garnishCode + "\"";
		
		return SELECTSQLiteQuery( garnishInfo_Sql );
	}

	/*******************************************************************************
	 * Gets all the postcode ranges of the locations
	 ******************************************************************************/
	public static DBResult getPostcodes()
	{
		// All ranges of all locations, with no location filter.
		final String postcodes_Sql = "SELECT * FROM vestigingPostcodes";
		
		return SELECTSQLiteQuery( postcodes_Sql );
	}

	/*******************************************************************************
	 * Gives you the delivery price of the area given a certain price (if fail, then
	 * returns a failed result)
	 ******************************************************************************/
	public static DBResult getDeliveryPrice( final double shoppingCartPrice )
	{
		// Every result built in Java here has these three columns, and the SQL fallbacks below
		// alias their columns to the same names, so callers read one shape: delivers ("1" or "0"),
		// minimum order price and delivery cost.
		final String[] columns = new String[] { "delivers", "minOrderPrice", "deliveryCost" };
		DBResult result;

		// The small addition lets a total rounded slightly low in binary still reach its minimum.
		// For example, 9.999999999 becomes 10.00000999, which meets a minimum of 10.00.
		double price = shoppingCartPrice + 0.00001;

		// Carts of about one cent or less, including zero and negative totals, are rejected before
		// any query runs.
		if ( price <= 0.01 )
		{
			result = new DBResult( false, TextUnsorted.DatabaseManagerDeliveryCostsIsNegative() );
		}
		else
		{
			DBResult userLocationResult = getEntryGebruikerGegevens();

			// A missing address, reported by getEntryGebruikerGegevens as a failed result, is
			// passed back unchanged.
			if ( userLocationResult.getExecuteResult() == false )
				result = userLocationResult;
			else
			{
				String personPostcode = userLocationResult.getResult( 0, "postcode" );

				StringBuilder queryVestigingPostcodes = new StringBuilder();
				// Looks up the selected location's range containing the user's postcode in which
				// at least one (minimum, cost) pair is non-negative. A negative value marks an
				// unused pair.
				queryVestigingPostcodes
						.append( ""
								+ "SELECT bezorgMinBedrag1, bezorgPrijs1, bezorgMinBedrag2, bezorgPrijs2" + "\n" ).append( ""
						+ "FROM vestigingPostcodes" + "\n" ).append( ""
						+ "WHERE vID = " + 		ObjectLocation.getSelectedLocationId()+ "\n" ).append( ""
						+ "      AND postcodeBegin <= '" + personPostcode + "'\n" ).append( ""
						+ "      AND postcodeEind >= '" + personPostcode + "'\n" ).append( ""
						+ "      AND (   (bezorgMinBedrag1 >= 0\n" ).append( ""
						+ "               AND bezorgPrijs1 >= 0)\n" ).append( ""
						+ "           OR (bezorgMinBedrag2 >= 0\n" ).append( ""
						+ "               AND bezorgPrijs2 >= 0))" );

				DBResult queryVestigingPostcodesResult = SELECTSQLiteQuery( queryVestigingPostcodes.toString() );

				if ( queryVestigingPostcodesResult.getExecuteResult() == false )
					result = queryVestigingPostcodesResult;
				else
				{
					// Only row 0 is used when several ranges match.
					if ( queryVestigingPostcodesResult.getCount() > 0 )
					{
						double minOrderPrice1 = Double.valueOf( queryVestigingPostcodesResult.getResult( 0, "bezorgMinBedrag1" ) );
						double deliveryCost1 = Double.valueOf( queryVestigingPostcodesResult.getResult( 0, "bezorgPrijs1" ) );
						double minOrderPrice2 = Double.valueOf( queryVestigingPostcodesResult.getResult( 0, "bezorgMinBedrag2" ) );
						double deliveryCost2 = Double.valueOf( queryVestigingPostcodesResult.getResult( 0, "bezorgPrijs2" ) );

						// [K] If bezorgMinBedrag1and2 exists
                        if ( minOrderPrice1 <= price
                                && deliveryCost1 >= 0.0
                                && minOrderPrice2 <= price
                                && deliveryCost2 >= 0.0 )
						{
							// Use the highest reached minimum order price.
							double minOrderPrice = minOrderPrice1;
							// Both pairs are reached, so the pair with the higher minimum applies.
							// Example: cart 25 with pairs (10, 2.50) and (20, 0) reaches both; 10
							// < 20, so minimum 20 and cost 0 are returned with delivers 1.
							double deliveryCost = deliveryCost1;

							if ( minOrderPrice1 < minOrderPrice2 )
							{
								minOrderPrice = minOrderPrice2;
								deliveryCost = deliveryCost2;
							}

							String[][] rows =
									{ { "1", Helper.getDecimalValue( minOrderPrice ),
											Helper.getDecimalValue( deliveryCost ) } };
							result = new DBResult( columns, columns.length, rows, rows.length );
						}
						
						// [K] Only deliveryCost1 exists
                        else if ( minOrderPrice1 <= price &&
                                deliveryCost1 >= 0.0 )
						{
							// Only pair 1 is reached. Example: cart 15 with pairs (10, 2.50) and
							// (20, 0) gives minimum 10 and cost 2.50.
							String[][] rows =
									{ { "1", Helper.getDecimalValue( minOrderPrice1 ),
											Helper.getDecimalValue( deliveryCost1 ) } };
							result = new DBResult( columns, columns.length, rows, rows.length );
						}
						
						// [K] Only deliveryCost2 exists
                        else if ( minOrderPrice2 <= price &&
                                deliveryCost2 >= 0.0 )
						{
							// Only pair 2 is reached, for example when pair 1 is unused (negative)
							// or has the higher minimum.
							String[][] rows =
									{ { "1", Helper.getDecimalValue( minOrderPrice2 ),
											Helper.getDecimalValue( deliveryCost2 ) } };
							result = new DBResult( columns, columns.length, rows, rows.length );
						}
						
						// [K] None exists
						else 
						{
							// [K] Replace a negative (unused) pair by the other pair.
							if ( deliveryCost1 < 0.0 || minOrderPrice1 < 0.0 )
							{
								// When one pair is unused, both slots take the valid pair, so the
								// comparison below cannot pick the unused one.
								minOrderPrice1 = minOrderPrice2;
								deliveryCost1 = deliveryCost2;
							}
							else if ( deliveryCost2 < 0.0 || minOrderPrice2 < 0.0 )
							{
								minOrderPrice2 = minOrderPrice1;
								deliveryCost2 = deliveryCost1;
							}

							// No pair is reached, so the lower minimum is reported with delivers
							// 0. Example: cart 5 with (10, 2.50) and (20, 0) returns minimum 10
							// and cost 2.50.
							double minOrderPrice = minOrderPrice1;
							double deliveryCost = deliveryCost1;

                            if ( minOrderPrice1 > minOrderPrice2 )
							{
								minOrderPrice = minOrderPrice2;
								deliveryCost = deliveryCost2;
							}
							
							String[][] rows =
									{ { "0", Helper.getDecimalValue( minOrderPrice ),
											Helper.getDecimalValue( deliveryCost ) } };
							result = new DBResult( columns, columns.length, rows, rows.length );
						}
					} // [K] If there is less than 1 entry -> result Failed/NextStep
					else
					{
						// No postcode range matched, so the general bezorgKosten tiers are used,
						// taking the highest tier minimum the cart reaches. Example: tiers with
						// minimums 0 and 15 and a cart of 20 give the 15 tier with delivers 1.
						StringBuilder queryBezorgkosten = new StringBuilder();
						queryBezorgkosten.append( ""
								+ "SELECT 1 AS " + columns[0] + ", minBestellingWinkelwagenPrijs AS " + columns[1] + ", minBestellingBezorgPrijs AS " + columns[2] + "\n" ).append( ""
								+ "FROM bezorgKosten" + "\n" ).append( ""
								+ "WHERE minBestellingWinkelwagenPrijs <= " + price + "\n" ).append( ""
								+ "      AND minBestellingBezorgPrijs >= 0" + "\n" ).append( ""
								+ "ORDER BY minBestellingWinkelwagenPrijs DESC" + "\n" ).append( ""
								+ "LIMIT 0, 1" );
						
						DBResult queryBezorgkostenResult = SELECTSQLiteQuery( queryBezorgkosten.toString() );

						if ( queryBezorgkostenResult.getExecuteResult() == false )
							result = queryBezorgkostenResult;
						else
						{
							if ( queryBezorgkostenResult.getCount() > 0 )
							{
								result = queryBezorgkostenResult;
							} // [K] If there is less than 1 entry -> result Failed
							else
							{
								// No tier is reached, so the lowest non-negative tier is returned
								// with delivers 0, giving the smallest minimum order.
								String sql =
										""
												+ "SELECT 0 AS " + columns[0] + ", minBestellingWinkelwagenPrijs AS " + columns[1] + ", minBestellingBezorgPrijs AS " + columns[2] + "\n"
												+ "FROM bezorgKosten" + "\n"
												+ "WHERE minBestellingWinkelwagenPrijs >= 0" + "\n"
												+ "      AND minBestellingBezorgPrijs >= 0" + "\n"
												+ "ORDER BY minBestellingWinkelwagenPrijs ASC" + "\n"
												+ "LIMIT 0, 1";
								DBResult sqlResult = SELECTSQLiteQuery( sql );
								
								if ( sqlResult.getExecuteResult() == false )
									result = sqlResult;
								else
								{
									if ( sqlResult.getCount() > 0 )
									{
										result = sqlResult;
									} // [K] If there is less than 1 entry -> result Failed	
									else
									{
										// No usable tier exists at all, so the result fails with
										// the "delivery costs not defined" text.
										result =
												new DBResult( false, TextUnsorted.DatabaseManagerDeliveryCostsNotDefined() );
									}
								}
							}
						}

					}
				}
			}
		}
		
		return result;
	}

	/*******************************************************************************
	 * Gets the delivery price given a certain price limit
     *
	 * @param prijs
     *          general price of the shopping cart
	 ******************************************************************************/
	public static DBResult getBezorgKostenVoorPrijs( double prijs )
	{
		// Grouping by the cost itself returns one row per distinct cost among the reached tiers,
		// not a single overall minimum.
		final String bezorgKosten_Sql =
				"SELECT MIN(minBestellingBezorgPrijs) as bezorgPrijs FROM bezorgKosten"
						+ " WHERE minBestellingWinkelwagenPrijs <= " + prijs
						+ " GROUP BY minBestellingBezorgPrijs having MIN(minBestellingBezorgPrijs)  not null";
		
		return SELECTSQLiteQuery( bezorgKosten_Sql );
	}

	/*******************************************************************************
	 * Gets the delivery prices given certain postcode
     *
	 * @param postcode
	 ******************************************************************************/
	public static DBResult getBezorgKostenVoorPostcode( String postcode )
	{
		// Matches ranges of every location, unlike getDeliveryPrice, which also filters on the
		// selected location.
		final String bezorgKosten_Sql =
				"SELECT bezorgMinBedrag1, bezorgPrijs1, bezorgMinBedrag2, bezorgPrijs2 FROM vestigingPostcodes"
						+ " WHERE '" + postcode + "' <= postcodeEind AND '" + postcode + "' >= postcodeBegin";
		
		return SELECTSQLiteQuery( bezorgKosten_Sql );
	}

	/*******************************************************************************
	 * Get minimum order price
	 ******************************************************************************/
	public static DBResult getMinimumBestelBedrag()
	{
		// The column has no alias, so callers read it by index or by the full expression text.
		final String bezorgKostenMinimum_Sql = "SELECT MIN(minBestellingWinkelwagenPrijs) FROM bezorgKosten";
		
		return SELECTSQLiteQuery( bezorgKostenMinimum_Sql );
	}

	/*******************************************************************************
	 * Get minimum order price for a certain postcode
     *
	 * @param postcode
	 ******************************************************************************/
	public static DBResult getMinimumBestelBedragVoorPostcode( String postcode )
	{
		final String bezorgKostenMinimum_Sql =
				"SELECT bezorgMinBedrag1 FROM vestigingPostcodes WHERE '" + postcode
						+ "' <= postcodeEind AND '" + postcode + "' >= postcodeBegin";
		
		return SELECTSQLiteQuery( bezorgKostenMinimum_Sql );
	}

	/*******************************************************************************
	 * Gets the postcode ranges that contain the given postcode
	 ******************************************************************************/
	public static DBResult postcodeCheck( String postcode ) 
	{
		// Every range of any location that contains the postcode, compared in string order.
		final String checkPostCode_Sql =
				"SELECT * FROM vestigingPostcodes WHERE '" + postcode + "'>=postcodeBegin AND '"
						+ postcode + "'<=postcodeEind";

		return SELECTSQLiteQuery( checkPostCode_Sql );
	}

	/*******************************************************************************
	 * Gets all the fields in the 'winkelwagen' table
	 ******************************************************************************/
	public static DBResult getWinkelwagenContent()
	{
		final String shoppingCartContent_Sql = "SELECT * FROM winkelwagen";
		
		return SELECTSQLiteQuery( shoppingCartContent_Sql );
	}
	/*******************************************************************************
	 * Gets all the fields in the 'history' table
	 ******************************************************************************/
	public static DBResult getHistorieContent()
	{
		// Newest orders first, by tijdstip.
		final String shoppingHistoryContent_Sql = "SELECT * FROM bestelhistorie ORDER BY tijdstip DESC";

		return SELECTSQLiteQuery( shoppingHistoryContent_Sql );
	}

	/*******************************************************************************
	 * Gets all the fields in 'gebruikergegevens' table
	 ******************************************************************************/
	public static DBResult getEntryGebruikerGegevens()
	{
		// setEntryGebruikerGegevens deletes all rows before inserting, so callers read row 0. An
		// empty table becomes a failed result carrying the "address not filled in" text.
		final String userDetails_Sql = "SELECT *\n" + "FROM gebruikergegevens";

        DBResult result = SELECTSQLiteQuery( userDetails_Sql );

		// Return address not filled in error.
		if(result.getExecuteResult() && result.getCount() == 0){
			return new DBResult(false, TextSummary.checkAddressNotFilledIn());
		}

		return result;
	}

	/*******************************************************************************
	 * Get iDEAL cost
	 ******************************************************************************/
	public static DBResult getIDEALKosten()
	{
		final String iDEALCost_Sql = "SELECT prijs FROM iDealKosten";
		
		return SELECTSQLiteQuery( iDEALCost_Sql );
	}
	
	public static DBResult getIDEALCode()
	{
		final String iDEALCode_Sql = "SELECT code FROM iDealKosten";
		
		return SELECTSQLiteQuery( iDEALCode_Sql );
	}
	
	public static boolean isIDealUsed()
	{
		// A code of '-' or a price of -1 marks the method as switched off; any other row in
		// iDealKosten counts as in use.
		final String iDealIsUsed_Sql =
				"SELECT code FROM iDealKosten" + " WHERE code != '-' AND prijs != -1";
		
		DBResult result = SELECTSQLiteQuery( iDealIsUsed_Sql );
		
		return ( result.getCount() > 0 ) ? true : false;
	}
	
	public static boolean isProductInFavorites( String productCode )
	{
		final String favoriteProduct_Sql = "SELECT *\n"
				+ "FROM favorites\n" + "WHERE code = '" + productCode + "'";
		
		// True when at least one favourites row holds the code.
		return SELECTSQLiteQuery( favoriteProduct_Sql ).getCount() > 0;
	}

	public static DBResult addProductToFavorites( String productCode )
	{
		ContentValues cv = new ContentValues();
		cv.put( "code", productCode );
		// favorites has no key, so adding a code twice stores two rows; deleteProductFromFavorites
		// removes every row with the code.
		boolean result = INSERTSQLiteQuery( "favorites", cv );
		return new DBResult( result );
	}
	
	public static DBResult deleteProductFromFavorites( String productCode )
	{
		final String favoriteProduct_Sql = "DELETE\n"
				+ "FROM favorites\n" + "WHERE code = '" + productCode + "'";
		
		boolean result = DELETESQLiteQuery( favoriteProduct_Sql );
		return new DBResult( result );
	}

	// ====================================================================
	//               deleteWinkelwagenContent
	// ====================================================================
	/**
	 * Deletes all entries from the shopping cart
	 * 
	 * @return DBResult - always null
	 */
	public static DBResult deleteWinkelwagenContent()
	{
		openDatabase();

        // Runs without retry, and an SQL error reaches the caller as an exception; the method
        // returns null on success.
        _db.execSQL( "DELETE FROM winkelwagen" );

        closeDatabase();

		return null;
	}
	
	public static DBResult deleteBestelHistorieContent()
	{
		openDatabase();

		_db.execSQL("DELETE FROM bestelhistorie");

        closeDatabase();

		return null;
	}

	/*******************************************************************************
	 * Removes an entry from the database (function for 'delete product from shopping
	 * cart'), together with its garnishes up to the next non-garnish entry
	 ******************************************************************************/
	public static DBResult deleteArtikelFromWinkelwagen( int id )
	{
        openDatabase();

		// Deletes IDs from id up to, but not including, the next non-garnish row after it, or up
		// to MAX(ID)+1 when none follows. Example: rows 4 (article), 5 and 6 (garnishes) and 7
		// (article); deleting 4 removes 4 to 6 and keeps 7.
		_db.execSQL( "DELETE FROM winkelwagen WHERE ID>=" + id
				+ " AND ID<(SELECT CASE WHEN (SELECT MIN(ID) FROM winkelwagen WHERE (isGarnish=0 AND ID>"
				+ id + ")) IS NULL THEN (SELECT MAX(ID)+1 FROM winkelwagen)  ELSE (SELECT MIN(ID) FROM winkelwagen WHERE (isGarnish=0 AND ID>"
				+ id + ")) END)" );
		
		closeDatabase();
		
		// Returns the cart as it is after the delete, so the caller can redraw it from one result.
		return getWinkelwagenContent();
	}

	public static DBResult deleteEntryFromBestelhistore( String id ) {
		openDatabase();

		// Removes every history row with this ID and returns the refreshed history, newest first.
		_db.execSQL( "DELETE FROM bestelhistorie where ID = '"+id+"'");

		closeDatabase();

		return getHistorieContent();
	}
	// ====================================================================
	//               insertOrderIntoHistory
	// ====================================================================
	/**
	 * Inserts a single product into the order history
	 * 
	 * @return DBResult - contains the error result messages
	 */
	public static DBResult insertOrderIntoHistory( String ID, String prijs, String code, String aantal, String omschrijving, String isGarnish )
	{
		// Unlike insertArtikelToCart, the ID comes from the caller; getHistoryWithTimestamp and
		// deleteEntryFromBestelhistore select rows by this value.
		ContentValues columnsWinkelwagen = new ContentValues();
		columnsWinkelwagen.put( "ID", ID );
		columnsWinkelwagen.put( "prijs", prijs );
		columnsWinkelwagen.put( "code", code );
		columnsWinkelwagen.put( "aantal", aantal );
		columnsWinkelwagen.put( "omschrijving", omschrijving );
		columnsWinkelwagen.put( "isGarnish", isGarnish );

		boolean result = INSERTSQLiteQuery( "bestelhistorie", columnsWinkelwagen );

		return new DBResult( result );
	}
	// ====================================================================
	//               insertArticleToShoppingCart
	// ====================================================================
	/**
	 * Inserts a single product into the shopping cart
	 * 
	 * @return DBResult - contains the error result messages
	 */
	public static DBResult insertArtikelToCart( String code, String prijs, String aantal, 
			String omschrijving, boolean isGarnish )
	{
		// ID is left out so AUTOINCREMENT assigns a higher ID to each insert; garnishes must be
		// inserted right after their article for deleteArtikelFromWinkelwagen to remove them
		// together. The boolean is stored as 1 or 0.
		ContentValues columnsWinkelwagen = new ContentValues();
		columnsWinkelwagen.put( "prijs", prijs );
		columnsWinkelwagen.put( "code", code );
		columnsWinkelwagen.put( "aantal", aantal );
		columnsWinkelwagen.put( "omschrijving", omschrijving );
		columnsWinkelwagen.put( "isGarnish", isGarnish );
		
		boolean result = INSERTSQLiteQuery( "winkelwagen", columnsWinkelwagen );

		return new DBResult( result );
	}

	// ====================================================================
	//               insertEntryUserDetail
	// ====================================================================
	/**
	 * Inserts a user's personal details table via the parameter column names and
	 * data.
	 * 
	 * @return DBResult - contains the error result messages
	 */
	public static DBResult setEntryGebruikerGegevens( String name, String companyName,
			String streetName, String streetNumber, String streetExtraInfo, String zipCode, String place,
			String telephone, String email )
	{
		ContentValues columnsGebruiker = new ContentValues();
		columnsGebruiker.put( "naam", name );
		columnsGebruiker.put( "bedrijfsnaam", companyName );
		columnsGebruiker.put( "straat", streetName );
		columnsGebruiker.put( "nummer", streetNumber );
		columnsGebruiker.put( "toevoeging", streetExtraInfo );
		columnsGebruiker.put( "postcode", zipCode );
		columnsGebruiker.put( "plaats", place );
		columnsGebruiker.put( "telefoon", telephone );
		columnsGebruiker.put( "email", email );
		
		// Delete existing details.
		openDatabase();

		// Deleting first keeps a single details row. The delete and the insert are separate
		// statements, not one transaction.
		_db.execSQL( "DELETE FROM gebruikergegevens" );

		closeDatabase();

		boolean result = INSERTSQLiteQuery( "gebruikergegevens", columnsGebruiker );

		return new DBResult( result );
	}

    /*******************************************************************************
     * Set language in Settings_APP table
     ******************************************************************************/
    public static void setLanguage(String language)
    {
        final String TYPE_1 = "LANGUAGE";
        final String TYPE_2 = "";

        // Makes sure Settings_APP exists before the delete and insert below.
        trySettingsAPP();

        final String delete_Sql =
                "DELETE FROM Settings_APP\n"
                        + "WHERE type_1 = '"+ TYPE_1 +"' "
                        + "     AND type_2 = '"+ TYPE_2 +"'";
        DELETESQLiteQuery( delete_Sql );

        ContentValues columns = new ContentValues();
        columns.put("type_1", TYPE_1);
        columns.put("type_2", TYPE_2);

        // Codes other than "nl", "de" and "en" still insert a row, with only type_1 and type_2
        // set.
        if (language.compareTo("nl") == 0)
        {
            columns.put("value_1", "nl");
            columns.put("value_2", "Nederlands");
        }
        if (language.compareTo("de") == 0)
        {
            columns.put("value_1", "de");
            columns.put("value_2", "Deutsch");
        }
        if (language.compareTo("en") == 0)
        {
            columns.put("value_1", "en");
            columns.put("value_2", "English");
        }

        INSERTSQLiteQuery( "Settings_APP", columns );
    }

    /*******************************************************************************
     * Get language set in Settings_APP table
     ******************************************************************************/
    public static String getLanguage()
    {
        trySettingsAPP();

        final String TYPE_1 = "LANGUAGE";
        final String TYPE_2 = "";

        final String select_Sql =
                "SELECT *\n"
                        + "FROM Settings_APP\n"
                        + "WHERE type_1 = '"+ TYPE_1 +"'\n"
                        + "      AND type_2 = '"+ TYPE_2 +"'";
        // Exactly one LANGUAGE row is required; none or several give "Nederlands", the display
        // name, not the code.
        DBResult result = SELECTSQLiteQuery( select_Sql );

        // If no language is selected, return Dutch.
        if ( result.getCount() != 1 )
            return "Nederlands";
        // If selected, return that language.
        else
            return result.getResult(0, "value_2");
    }


    /*******************************************************************************
     * Get language code set in Settings_APP table
     ******************************************************************************/
    public static String getLanguageShort()
    {
        trySettingsAPP();

        final String TYPE_1 = "LANGUAGE";
        final String TYPE_2 = "";

        final String select_Sql =
                "SELECT *\n"
                        + "FROM Settings_APP\n"
                        + "WHERE type_1 = '"+ TYPE_1 +"'\n"
                        + "      AND type_2 = '"+ TYPE_2 +"'";
        DBResult result = SELECTSQLiteQuery( select_Sql );


        // Same test as getLanguage, but it returns the code in value_1, with "nl" as the default.
        if ( result.getCount() != 1 )
            return "nl";
        // If selected, return that language.
        else
            return result.getResult(0, "value_1");
    }

    /*******************************************************************************
     * Get the information, do we use last user details and set some of the fields on
     * last page
     ******************************************************************************/
    public static boolean isSummaryViewSaveUserSettings()
    {
        trySettingsAPP();

        final String TYPE_1 = "SUMMARY";
        final String TYPE_2 = "SAVE_USER_SETTINGS";

        final String select_Sql =
                "SELECT value_1\n"
                        + "FROM Settings_APP\n"
                        + "WHERE type_1 = '"+ TYPE_1 +"'\n"
                        + "      AND type_2 = '"+ TYPE_2 +"'";
        DBResult result = SELECTSQLiteQuery( select_Sql );

        // A missing row, or any value other than 1, means false; setSummaryViewSaveUserSettings
        // stores '1' or '0'.
        if ( result.getCount() == 0 || result.getResultInt(0, "value_1") != 1 )
            return false;
        else
            return true;
    }

    /*******************************************************************************
     * Set a value for settings special for our application
     ******************************************************************************/
    public static boolean setSummaryViewSaveUserSettings( boolean enabled )
    {
        trySettingsAPP();

        final String TYPE_1 = "SUMMARY";
        final String TYPE_2 = "SAVE_USER_SETTINGS";

        // Deleting first and then inserting keeps one row for this type pair.
        final String delete_Sql =
                "DELETE FROM Settings_APP\n"
                        + "WHERE type_1 = '"+ TYPE_1 +"'\n"
                        + "      AND type_2 = '"+ TYPE_2 +"'";
        DatabaseManager.DELETESQLiteQuery( delete_Sql );

        // SUGGESTION: Maybe use a ContentValue object.
        final String insert_Sql = "INSERT INTO Settings_APP("
                + "\n\t" + "type_1,"
                + "\n\t" + "type_2,"
                + "\n\t" + "value_1,"
                + "\n\t" + "value_2 )"
                + "\n" + "VALUES( '" + TYPE_1 + "', '" + TYPE_2 + "', '"+ ( (enabled == true) ? 1 : 0 ) +"', '' )";

        // The raw insert runs once without retry: it returns true or throws on an SQL error.
        return DatabaseManager.INSERTSQLiteQuery( insert_Sql );
    }

    /*******************************************************************************
     * Get the information, do we use last user details and fill in details on last
     * page
     ******************************************************************************/
    public static boolean isSummaryViewNewsletter()
    {
        trySettingsAPP();

        final String TYPE_1 = "SUMMARY";
        final String TYPE_2 = "NEWSLETTER";

        final String select_Sql =
                "SELECT *\n"
                        + "FROM Settings_APP\n"
                        + "WHERE type_1 = '"+ TYPE_1 +"'\n"
                        + "      AND type_2 = '"+ TYPE_2 +"'";
        DBResult result = SELECTSQLiteQuery( select_Sql );

        // Same rule as isSummaryViewSaveUserSettings: only a stored 1 gives true.
        if ( result.getCount() == 0 || result.getResultInt(0, "value_1") != 1 )
            return false;
        else
            return true;
    }

    /*******************************************************************************
     * Set a value for settings special for our application
     ******************************************************************************/
    public static boolean setSummaryViewNewsletter( boolean enabled )
    {
        trySettingsAPP();

        final String TYPE_1 = "SUMMARY";
        final String TYPE_2 = "NEWSLETTER";

        final String delete_Sql =
                "DELETE FROM Settings_APP\n"
                        + "WHERE type_1 = '"+ TYPE_1 +"'\n"
                        + "      AND type_2 = '"+ TYPE_2 +"'";
        DatabaseManager.DELETESQLiteQuery( delete_Sql );

        // SUGGESTION: Maybe use a ContentValue object.
        final String insert_Sql = "INSERT INTO Settings_APP("
                + "\n\t" + "type_1,"
                + "\n\t" + "type_2,"
                + "\n\t" + "value_1,"
                + "\n\t" + "value_2 )"
                + "\n" + "VALUES( '" + TYPE_1 + "', '" + TYPE_2 + "', '"+ ( (enabled == true) ? 1 : 0 ) +"', '' )";

        // UPDATESQLiteQuery(String) runs the same execSQL path as the insert helper, so this still
        // inserts the new row.
        return DatabaseManager.UPDATESQLiteQuery( insert_Sql );
    }


    /*******************************************************************************
     * Checks if a language is set in the Settings_APP table
     ******************************************************************************/
    public static boolean XDoesLanguageExist() {
        trySettingsAPP();

        final String TYPE_1 = "LANGUAGE";
        final String TYPE_2 = "";

        final String select_Sql =
                "SELECT *\n"
                        + "FROM Settings_APP\n"
                        + "WHERE type_1 = '"+ TYPE_1 +"'\n"
                        + "      AND type_2 = '"+ TYPE_2 +"'";
        DBResult result = SELECTSQLiteQuery( select_Sql );


        // True only for exactly one LANGUAGE row, the same count test getLanguage uses.
        return ( result.getCount() == 1);
    }

    /*******************************************************************************
     * Return TRUE | FALSE
     ******************************************************************************/
    public static boolean isDeliveryMethodDeliveryAllowed()
    {
        return _isDeliveryMethodAllowed( "isAllowedDelivery" );
    }

    /*******************************************************************************
     * Return TRUE | FALSE
     ******************************************************************************/
    public static boolean isDeliveryMethodTakeAwayAllowed()
    {
        return _isDeliveryMethodAllowed( "isAllowedTakeAway" );
    }

    /**
     * Allowed when the selected location has at least one payment method flagged 1 in the given
     * column; a failed query counts as not allowed. The column name is put into the SQL as is, so
     * only the two fixed names are passed in.
     */
    private static boolean _isDeliveryMethodAllowed( final String deliveryMethodName )
    {
        final String selectPaymentMethodsForDelivery_Sql =
                "SELECT *\n" + "FROM paymentMethods\n"
                        + "WHERE " + deliveryMethodName + " = 1\n"
                        + "      AND locationId = " + ObjectLocation.getSelectedLocationId();

        final DBResult selectPaymentMethodsForDelivery_Result = SELECTSQLiteQuery( selectPaymentMethodsForDelivery_Sql );

        // If query succeeded.
        if ( selectPaymentMethodsForDelivery_Result.getExecuteResult() == true )
        {
            // If there are payment methods.
            if ( selectPaymentMethodsForDelivery_Result.getCount() > 0 )
                return true;
            else
                return false;
        }
        // If query failed.
        else
            return false;
    }


    /*******************************************************************************
     * Returns names of the payment methods for takeway
     ******************************************************************************/
    public static ArrayList<String> getPaymentMethodNamesForTakeAway()
    {
        // true selects the take-away labels in the mapping below.
        return _getPaymentMethodsForDeliveryMethod( "isAllowedTakeAway", "nameTakeAway",
                true );
    }

    /*******************************************************************************
     * Returns names of the payment methods for delivery
     ******************************************************************************/
    public static ArrayList<String> getPaymentMethodNamesForDelivery()
    {
        return _getPaymentMethodsForDeliveryMethod( "isAllowedDelivery", "nameDelivery", false );
    }

    /*******************************************************************************
     * Returns codes of the payment methods for takeway
     ******************************************************************************/
    public static ArrayList<String> getPaymentMethodCodesForTakeAway()
    {
        return _getPaymentMethodsForDeliveryMethod( "isAllowedTakeAway", "code", true );
    }

    /*******************************************************************************
     * Returns codes of payment methods for delivery
     ******************************************************************************/
    public static ArrayList<String> getPaymentMethodCodessForDelivered()
    {
        return _getPaymentMethodsForDeliveryMethod( "isAllowedDelivery", "code", false );
    }

    private static ArrayList<String> _getPaymentMethodsForDeliveryMethod(
            final String fieldNameDeliveryMethodIsAllowed, final String fieldName,
            boolean isTakeAway )
    {
        return _getPaymentMethodsForDeliveryMethod( fieldNameDeliveryMethodIsAllowed, fieldName,
                "", isTakeAway );
    }

    /**
     * Each row's code is matched case-insensitively against six known codes and mapped to the
     * take-away or delivery label. When fieldName is "code" the raw code is added instead, and an
     * unknown code adds an empty label. A failed query returns an empty list.
     */
    private static ArrayList<String> _getPaymentMethodsForDeliveryMethod(
            final String fieldNameDeliveryMethodIsAllowed, final String fieldName,
            String valueNameExtra, boolean isTakeAway )
    {
        ArrayList<String> content = new ArrayList<String>();

        final String selectPaymentMethodsForDelivery_Sql =
                "SELECT *\n" + "FROM paymentMethods\n"
                        + "WHERE " + fieldNameDeliveryMethodIsAllowed + " = 1\n"
                        + "      AND locationId = " + ObjectLocation.getSelectedLocationId();

        DBResult selectPaymentMethodsForDelivery_Result = SELECTSQLiteQuery( selectPaymentMethodsForDelivery_Sql);

        if ( selectPaymentMethodsForDelivery_Result.getExecuteResult() == false )
            return content;
        else
        {
            for (int i = 0; i < selectPaymentMethodsForDelivery_Result.getCount(); i++)
            {
                String code = selectPaymentMethodsForDelivery_Result.getResult(i, "code");

                String result = "";

                if ( code.compareToIgnoreCase("cash_exact") == 0 )
                {
                    if (isTakeAway)
                        result = TextSummary.paymentMethodTakeAwayCashExact();
                    else
                        result = TextSummary.paymentMethodDeliveryCashExact();
                }
                else if ( code.compareToIgnoreCase("cash_more") == 0 )
                {
                    if (isTakeAway)
                        result = TextSummary.paymentMethodTakeAwayCashMore();
                    else
                        result = TextSummary.paymentMethodDeliveryCashMore();
                }
                else if ( code.compareToIgnoreCase("iDEAL") == 0 )
                {
                    if (isTakeAway)
                        result = TextSummary.paymentMethodTakeAwayIDEAL();
                    else
                        result = TextSummary.paymentMethodDeliveryIDEAL();
                }
                else if ( code.compareToIgnoreCase("paypal") == 0 )
                {
                    if (isTakeAway)
                        result = TextSummary.paymentMethodTakeAwayPayPal();
                    else
                        result = TextSummary.paymentMethodDeliveryPayPal();
                }
                else if ( code.compareToIgnoreCase("pinnen") == 0 )
                {
                    if (isTakeAway)
                        result = TextSummary.paymentMethodTakeAwayDebitCard();
                    else
                        result = TextSummary.paymentMethodDeliveryDebitCard();
                }
                else if ( code.compareToIgnoreCase("mister_cash") == 0 )
                {
                    if (isTakeAway)
                        result = TextSummary.paymentMethodTakeAwayMisterCash();
                    else
                        result = TextSummary.paymentMethodDeliveryMisterCash();
                }

                // The list keeps query order, so the name and code lists for one delivery method
                // line up index by index.
                content.add(fieldName.equals("code") ? code : result);
            }

            return content;
        }
    }

    public static boolean existsSettingsApp( final String type_1 )
    {
        return existsSettingsApp( type_1, "" );
    }

    /**
     * The one-argument form passes type_2 as '', so single-key settings are stored with an empty
     * second type.
     */
    public static boolean existsSettingsApp( final String type_1, final String type_2 )
    {
        final String query_Sql =
                "SELECT value_1\n"
                        + "FROM Settings_APP\n"
                        + "WHERE type_1 = '"+ type_1 +"'"
                        + "      AND type_2 = '"+ type_2 +"'";
        DBResult result = SELECTSQLiteQuery( query_Sql );

        if ( result.getCount() > 0 )
            return true;
        else
            return false;
    }

    public static String getSettingsAppValue( final String type_1 )
    {
        return getSettingsAppValue1( type_1 );
    }

    public static String getSettingsAppValue( final String type_1, final String type_2 )
    {
        return getSettingsAppValue1( type_1, type_2 );
    }

    public static String getSettingsAppValue1( final String type_1 )
    {
        return getSettingsAppValue( "value_1", type_1, "" );
    }

    public static String getSettingsAppValue1( final String type_1, final String type_2 )
    {
        return getSettingsAppValue( "value_1", type_1, type_2 );
    }

    public static String getSettingsAppValue2( final String type_1 )
    {
        return getSettingsAppValue( "value_2", type_1, "" );
    }

    public static String getSettingsAppValue2( final String type_1, final String type_2 )
    {
        return getSettingsAppValue( "value_2", type_1, type_2 );
    }

    /**
     * Checks existence first, so a missing setting returns '' instead of reading row 0 of an empty
     * result. value_no names the column to read, value_1 or value_2.
     */
    public static String getSettingsAppValue( final String value_no, final String type_1, final String type_2 )
    {
        if (existsSettingsApp( type_1, type_2 ) == false)
            return "";
        else
        {
            final String query_Sql =
                    "SELECT " + value_no + "\n"
                            + "FROM Settings_APP\n"
                            + "WHERE type_1 = '"+ type_1 +"'"
                            + "      AND type_2 = '"+ type_2 +"'";
            DBResult result = SELECTSQLiteQuery( query_Sql );

            // Reads by column index because the selected column's name varies with value_no; with
            // several rows the first one returned is used.
            return result.getResult(0, 0);
        }
    }

    public static boolean setSettingsAppValue1( final String value_1, final String type_1 )
    {
        return _setSettingsAppValue( value_1, "", type_1, "" );
    }

    public static boolean setSettingsAppValue1( final String value_1, final String type_1, final String type_2 )
    {
        return _setSettingsAppValue( value_1, "", type_1, type_2 );
    }

    public static boolean setSettingsAppValue2( final String value_1, final String value_2, final String type_1 )
    {
        return _setSettingsAppValue( value_1, value_2, type_1, "" );
    }

    public static boolean setSettingsAppValue2( final String value_1, final String value_2, final String type_1, final String type_2 )
    {
        return _setSettingsAppValue( value_1, value_2, type_1, type_2 );
    }

    /**
     * Replace semantics: any rows for the type pair are deleted and one new row is inserted. The
     * setSettingsAppValue1 forms store '' in value_2.
     */
    private static boolean _setSettingsAppValue( final String value_1, final String value_2, final String type_1, final String type_2 )
    {
        if (existsSettingsApp( type_1, type_2 ) == true)
            deleteSettingsApp( type_1, type_2 );

        ContentValues columns = new ContentValues();

        columns.put( "value_1", value_1 );
        columns.put( "value_2", value_2 );
        columns.put( "type_1", type_1 );
        columns.put( "type_2", type_2 );

        return INSERTSQLiteQuery( "Settings_APP", columns );
    }

    public static boolean deleteSettingsApp( final String type_1 )
    {
        return deleteSettingsApp( type_1, "" );
    }

    public static boolean deleteSettingsApp( final String type_1, final String type_2 )
    {
        final String delete_Sql =
                "DELETE FROM Settings_APP\n"
                        + "WHERE type_1 = '"+ type_1 +"'"
                        + "      AND type_2 = '"+ type_2 +"'";
        return DELETESQLiteQuery( delete_Sql );
    }

	// ============================ Inner classes ======================
	static public class AsyncTaskUpdateDatabase extends AsyncTask<Void, Void, Boolean> {
		
		/**
		 * Collects app and device details and the update timestamp as form fields, plus a hash
		 * from MD5Hashing.create over version, os, kID, sdk, width, height, density and timestamp.
		 * Manufacturer, model and product are sent but not hashed.
		 */
		private List<NameValuePair> CreatePostRequestData()
		{
			// Getting device orientation and width and height
			DisplayMetrics displaymetrics = new DisplayMetrics();
			
			// Get the Wndow Manager
			WindowManager wm = ( WindowManager )Helper.getContext().getSystemService( Context.WINDOW_SERVICE );
		    // Fills the metrics with the default display's pixel width, height and density factor.
		    wm.getDefaultDisplay().getMetrics( displaymetrics );
		    
			List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
			String version = "" + Helper.APP_VERSION;
			String os = "Android";
			String kID = "" + Helper.CUSTOMER_ID;
			String sdk = "" + Build.VERSION.SDK_INT;
			String width = "" + displaymetrics.widthPixels;  
			String height = "" + displaymetrics.heightPixels;
			String density = "" + displaymetrics.density;
			String manufacturer = Build.MANUFACTURER;
			String model = Build.MODEL;
			String product = Build.PRODUCT;
			
			String timestamp = DatabaseManager.ZERO_TIMESTAMP;

			try
			{
				// When the FORCED_APP_UPDATE flag is set, or reading the flag or the timestamp
				// throws, the fallback timestamp is sent instead of the stored one.
				if ( Helper.getFromBooleansXml( R.bool.FORCED_APP_UPDATE ) == false )
					timestamp = DatabaseManager.getlatestTimestamp();
			}
			catch ( Throwable tr )
			{
				// Non gravely...
			}

			// The values are joined without separators in this order, so changing their order or
			// formatting changes the hash that is sent.
			String md5 = version + os + kID + sdk + width + height + density + timestamp;
			
			// Create MD5 hash
			md5 = MD5Hashing.create( md5 );
			
			nameValuePairList.add( new BasicNameValuePair( "version", version ) );
			nameValuePairList.add( new BasicNameValuePair( "os", os ) );
			nameValuePairList.add( new BasicNameValuePair( "kID", kID ) );
			nameValuePairList.add( new BasicNameValuePair( "sdk", sdk ) );
			nameValuePairList.add( new BasicNameValuePair( "width", width ) );
			nameValuePairList.add( new BasicNameValuePair( "height", height ) );
			nameValuePairList.add( new BasicNameValuePair( "density", density ) );
			nameValuePairList.add( new BasicNameValuePair( "manufacturer", manufacturer ) );
			nameValuePairList.add( new BasicNameValuePair( "model", model ) );
			nameValuePairList.add( new BasicNameValuePair( "product", product ) );
			nameValuePairList.add( new BasicNameValuePair( "timestamp", timestamp ) );
			nameValuePairList.add( new BasicNameValuePair( "md5", md5 ) );
			
			return nameValuePairList;
		}

		/**
		 * Returns -1 when the body can't be used, so the caller tries again. It returns 0 after an
		 * applied update or a "0" result, 1 for a "-1" result, and -1 for any other result value.
		 */
		private int JSON2DB( String json )
		{
			JSONObject jObject;
			try
			{
				jObject = new JSONObject( json );
			}
			catch ( Throwable tr )
			{
				Helper.logError( "Server response was not converted to the json!", tr );
				return -1;
			}
			
			String result;
			try
			{
				result = jObject.getString( "result" );
			}
			catch ( Throwable tr )
			{
				Helper.logError( "Json object with type 'result' not found!", tr );
				return -1;
			}
			
			int lResult = -1;
			
			// Only "1" carries statements and images to apply; "0" and "-1" finish without
			// touching the database.
			if ( result.compareTo( "0" ) == 0 )
				lResult = 0;
			else if ( result.compareTo( "-1" ) == 0 )
				lResult = 1;
			else if ( result.compareTo( "1" ) == 0 )
			{
				// Start updating database notification.
				Intent intent = new Intent( "LocalBroadcastManager" );
				// Listeners get START before any change is made; a FINISH follows from
				// doInBackground only when this method returns 0 or 1.
				intent.putExtra( "update", "START" );
				LocalBroadcastManager.getInstance( Helper.getContext() ).sendBroadcast( intent );
				
				// Database code starts here.
				DatabaseManager.openDatabase();
				
				// All or nothing: a failing statement leaves the earlier data and timestamps as they were.
				DatabaseManager._db.beginTransaction();
				try
				{
					// Clearing timestamps inside the transaction means the next latest timestamp
					// comes only from the replayed statements; a rollback restores the old rows.
					DatabaseManager._db.execSQL( "DELETE FROM timestamps" );
					JSONArray queries = jObject.getJSONArray( "queries" );
					for ( int i = 0; i < queries.length(); i++ )
					{
						DatabaseManager._db.execSQL( queries.getString( i ) );
					}
					DatabaseManager._db.setTransactionSuccessful();
				}
				catch ( Throwable tr )
				{
					// endTransaction in finally rolls everything back because
					// setTransactionSuccessful was not reached. The -1 makes doInBackground retry
					// without sending FINISH.
					Helper.logError( "Json array with type 'queries' not found!", tr );
					return -1;
				}
				finally
				{
					DatabaseManager._db.endTransaction();
				}

				DatabaseManager.closeDatabase();
				
				// Insert images.
				String[] afbeeldingNamen = { "logo", "achtergrond" };
				for ( int i = 0; i < afbeeldingNamen.length; i++ )
				{
					try
					{
						// optString gives '' for a missing key, and values of five characters or
						// fewer are skipped, which keeps the stored image of that type.
						String afbeeldingBase64 = jObject.optString( afbeeldingNamen[i] );
						
						if ( afbeeldingBase64.length() > 5 )
						{
							byte[] afbeeldingData = Base64.decode( afbeeldingBase64, Base64.DEFAULT );
							
							ContentValues columns = new ContentValues();
							columns.put( "type", afbeeldingNamen[i] );
							columns.put( "inhoud", afbeeldingData );
							
							// Deleting before inserting keeps one row per image type. A failure is
							// logged for that image alone, and the other image is still stored.
							DatabaseManager.DELETESQLiteQuery( "DELETE FROM afbeeldingen WHERE type = '"
										+ afbeeldingNamen[i] + "'" );
							DatabaseManager.INSERTSQLiteQuery( "afbeeldingen", columns );
						}
					}
					catch ( Throwable tr )
					{
						Helper.logError( "Insert error for " + afbeeldingNamen[i], tr );
					}
				}
				DatabaseManager.closeDatabase();

				// Started only after the data and images have been written.
				new Object_ImageCache().start();
				
				lResult = 0;
			}
			
			return lResult;
		}
		
		@Override
		public Boolean doInBackground( Void... voids )
		{
			// Allows up to five attempts. A usable answer broadcasts FINISH_0 or FINISH_1 and sets
			// the counter to 0, which ends the loop. An unusable body starts the next attempt at
			// once, without a pause.
			DatabaseManager._updateTry = 5;

			while ( DatabaseManager._updateTry-- > 0 )
			{
				String responseString = null;

				String phpRequestURL = Helper.getCmsUrl() +
				"&action=appOphalenData";
				// When the ObjectExceptionCustomers check returns true, json=1 is added to the
				// request URL.
				if ( ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte() == true )
				{
					phpRequestURL += "&json=1";
				}

				HttpPost httpPost = new HttpPost( phpRequestURL );
				HttpResponse response = null;
				HttpClient httpclient = new DefaultHttpClient();

				try
				{
					httpPost.setEntity( new UrlEncodedFormEntity( CreatePostRequestData() ) );
					// Any error while building or sending the request leaves response null.
					// getResponseBody turns that into a "-1" result, which ends the loop with
					// FINISH_1.
					response = httpclient.execute( httpPost );

				} catch ( Throwable lthrow ) {
				}

				responseString = DatabaseManager.getResponseBody( response );
				// The connection manager is shut down only after the body has been read, since
				// reading needs the open connection.
				httpclient.getConnectionManager().shutdown();

				int result = JSON2DB( responseString );

				if ( result >= 0 )
				{
					Intent intent = new Intent( "LocalBroadcastManager" );
					if ( result == 0 )
						intent.putExtra( "update", "FINISH_0" );
					else if ( result == 1 )
						intent.putExtra( "update", "FINISH_1" );
					
					LocalBroadcastManager.getInstance( Helper.getContext() ).sendBroadcast( intent );
					
					DatabaseManager._updateTry = 0;
				}
			}

			// Always true; the outcome reaches listeners only through the broadcasts.
			return true;
		}
	}
	
	/**
	 * Uses SQLiteOpenHelper only to find and create the file; open goes through
	 * SQLiteDatabase.openDatabase directly. Tables come from init and from the server's
	 * statements, not from onCreate.
	 */
	private static class DatabaseHelper
		extends SQLiteOpenHelper
	{
		// ========================= Variables =========================
		// Final variables.
		private final static int DATABASE_VERSION = 1;
		/**
		 * Static and set by the constructor, so existsDB and open use the path of the last context
		 * passed in.
		 */
		private static String DB_PATH;
		
		// Class variables.
		private static Context _helperContext;
		
		// ========================= Constructors ======================
		/*******************************************************************************
		 * Constructor takes and keeps a reference of the passed context in order to
		 * access to the application assets and resources.
		 ******************************************************************************/
		DatabaseHelper( Context context )
		{
			// The version stays at 1, and onUpgrade only calls the empty onCreate.
			super( context, DATABASE_NAME, null, DATABASE_VERSION );
			
			_helperContext = context;
			// The file's full path in the app's databases directory, used by existsDB and open.
			DB_PATH = _helperContext.getDatabasePath( DATABASE_NAME ).getPath();
			
			// [A] Create a empty database on the system
			createDataBase();
		}

		// ========================= Overrides ==========================
		@Override
		public void onCreate(SQLiteDatabase db)
		{

		}
		
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
			// onCreate is empty, so a version change would leave the tables as they are.
			onCreate( db );
		}
		
		// ========================= Private methods ===================
		/*******************************************************************************
		 * Creates an empty database on the system if it doesn't exist yet.
		 ******************************************************************************/
		private void createDataBase()
		{
			// Don't create it if it already exists.
			if ( existsDB() )
			{
				// Do nothing - database already exists.
			}
			
			// If it doesn't exist yet.
			else
			{
				// By calling this method an empty database will be created into
				// the default system path of your application.
				_db = this.getWritableDatabase();
			}
		}
		
		/*******************************************************************************
		 * Check if the local database exists, if so:
		 * 
		 * - return true, otherwise, return false.
		 ******************************************************************************/
		private boolean existsDB()
		{
			SQLiteDatabase checkDB = null;
			
			try
			{
				// Opening read-write and closing at once checks that the file exists and can be
				// opened; any SQLiteException counts as "absent".
				checkDB = SQLiteDatabase.openDatabase( DB_PATH, null, SQLiteDatabase.OPEN_READWRITE );
			}
			catch ( SQLiteException sqle )
			{
				Helper.logVerbose( "Local database doesn't exist!" );
			}
			
			if ( checkDB != null )
				checkDB.close();

			return checkDB != null ? true : false;
		}
		
		// ========================= Public methods ====================
		/*******************************************************************************
		 * Open the database.
		 ******************************************************************************/
		public synchronized void open()
		{
			// Try opening the database and throw an error if it fails.
			try
			{
				// Open the database.
				_db = SQLiteDatabase.openDatabase( DB_PATH, null, SQLiteDatabase.OPEN_READWRITE );
			}
			catch ( SQLException sqle )
			{ 
				// Turns the failure into an Error, which callers catching SQLException do not
				// intercept, so it propagates up the call stack.
				throw new Error( "Error opening database!" );
			}
		}
		
		/*******************************************************************************
		 * Close the database.
		 ******************************************************************************/
		@Override
		public synchronized void close()
		{
			// Close the database - stream.
			if ( _db != null )
				_db.close();
			
			// Close the database - class.
			super.close();
		}
	}
}
