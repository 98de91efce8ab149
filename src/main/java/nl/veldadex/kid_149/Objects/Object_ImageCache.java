/*
 * Runs as a background thread that brings the image cache table up to date. run first deletes
 * cached images of removed and outdated categories and products. It then selects the new category
 * images and the new product images. Each selected URL is downloaded and stored in imageCache with
 * its type, item code, URL, timestamp and bytes. All queries come from SQLite_ImageCache, and
 * start() runs this work off the calling thread.
 */
package nl.veldadex.kid_149.Objects;

import android.content.ContentValues;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import nl.veldadex.kid_149.DBResult;
import nl.veldadex.kid_149.DatabaseManager;
import nl.veldadex.kid_149.SQLiteStructure.SQLite_ImageCache;

public final class Object_ImageCache
        extends Thread
{
    private SQLite_ImageCache _sqliteImageCache;

    /**
     * Each read call asks for up to 32768 bytes (32 KB).
     */
    private final int _READ_BUFFER = 32768;



    public
    Object_ImageCache ()
    {
        _sqliteImageCache = new SQLite_ImageCache();
    }



    @Override
    public void
    run ()
    {
        DBResult dbResult;

        // Deletes for removed items run first, then deletes for old images, then the new category
        // images and finally the new product images are fetched.
        DatabaseManager.DELETESQLiteQuery( _sqliteImageCache.getQueryDeleteRemovedCategoriesImages() );
        DatabaseManager.DELETESQLiteQuery( _sqliteImageCache.getQueryDeleteRemovedProductsImages() );

        DatabaseManager.DELETESQLiteQuery( _sqliteImageCache.getQueryDeleteOldCategoriesImages() );
        DatabaseManager.DELETESQLiteQuery( _sqliteImageCache.getQueryDeleteOldProductsImages() );

        dbResult = DatabaseManager.SELECTSQLiteQuery( _sqliteImageCache.getQuerySelectNewCategoriesImages() );
        _saveImages( dbResult );

        dbResult = DatabaseManager.SELECTSQLiteQuery( _sqliteImageCache.getQuerySelectNewProductsImages() );
        _saveImages( dbResult );
    }



    private void
    _saveImages (DBResult update)
    {
        // Each row is handled on its own. An exception for one row is caught and the loop goes on
        // with the next row. A null download means no row is inserted.
        for ( int i = 0; i < update.getCount(); i++ )
        {
            try
            {
                // The image is downloaded from the row's imageURL column.
                byte[] imageBinary = _loadDataFromURL( update.getResult(i, "imageURL") );

                if ( imageBinary != null )
                {
                    ContentValues imageValues = new ContentValues();
                    imageValues.put("imageType",        update.getResult(i, "imageType") );
                    imageValues.put("itemCode",         update.getResult(i, "itemCode") );
                    imageValues.put("imageURL",         update.getResult(i, "imageURL") );
                    imageValues.put("timestamp",        update.getResult(i, "timestamp") );
                    imageValues.put("imageBinary",      imageBinary);

                    DatabaseManager.INSERTSQLiteQuery("imageCache", imageValues);
                }
            }
            catch (Exception exc)
            {
            }
        }
    }



    /**
     * Reads the whole response into memory in 32 KB chunks. Returns null on an IOException,
     * including one that happens partway through, so partial data is never returned.
     */
    private byte[]
    _loadDataFromURL (String url)
    {
        byte[] binary = null;
        InputStream stream = null;

        try
        {
            // A malformed URL throws MalformedURLException, which is an IOException, so it also
            // ends with null.
            stream = new URL( url ).openStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();

            byte[] data = new byte[_READ_BUFFER];
            int sizeRead;

            do
            {
                // A read returns up to 32768 bytes and -1 at end of stream. A 70000-byte image
                // takes at least three reads (32768 + 32768 + 4464).
                sizeRead = stream.read(data, 0, data.length);

                if ( sizeRead != -1 )
                {
                    buffer.write(data, 0, sizeRead);
                }
                else
                {
                    buffer.flush();

                    // The result is only set once end of stream is reached, so binary stays null
                    // if the stream fails first.
                    binary = buffer.toByteArray();
                }

            } while ( sizeRead != -1 );
        }
        catch (IOException exc)
        {
        }
        finally
        {
            // The stream is closed whether or not the read succeeded, and errors while closing are
            // ignored.
            try { if ( stream != null ) stream.close(); } catch (IOException exc) {}
        }

        return binary;
    }



    public String
    toString (String indentBase, int applyTimes)
    {
        String indent = "";
        for ( int i = 0; i < applyTimes; i++ )
            indent += indentBase;

        String str = "";

        // Returns an empty string for any arguments.
        return str;
    }



    public String
    toString ()
    {
        return this.toString("", 0);
    }




}
