/*
 * Loads an item image from DatabaseManager off the UI thread and shows it in the given ImageView
 * once it is ready. execute must receive two strings, which are passed unchanged to getItemImage.
 */
package nl.veldadex.kid_149.UIInterface;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import nl.veldadex.kid_149.DatabaseManager;
import nl.veldadex.kid_149.Helper;

public class ImageViewLoader extends AsyncTask<String, Void, Drawable> {
    ImageView _imageView = null;
    Drawable _imageDrawable = null;

    public ImageViewLoader(ImageView view) {
        _imageView = view;
    }

    public Drawable getImage(){
        return _imageDrawable;
    }

    @Override
    protected Drawable doInBackground(String... params) {
        byte[] b = null;
        // Any failure, including a missing second argument, is swallowed and leaves b null, so no
        // drawable is built.
        try {
            b = DatabaseManager.getItemImage(params[0], params[1]);
        } catch (Throwable e) {}


        Bitmap bitmap = null;
        if (b != null) {
            bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
            _imageDrawable = new BitmapDrawable(Helper.getContext().getResources(), bitmap);
        }

        return _imageDrawable;
    }

    @Override
    protected void onPostExecute(Drawable result) {
        // Runs on the UI thread. The view gets the image and is made visible only when a drawable
        // was built, so a hidden view stays hidden on failure.
        if (result != null) {
            _imageView.setImageDrawable(result);
            _imageView.setVisibility(View.VISIBLE);
        }

    }
}
