/*
 * Fetches the shared background or logo drawable from DatabaseManager and puts it on a view found
 * by ID inside a fragment's root view. Each helper casts the lookup result, so the ID must name a
 * view of the expected type: RelativeLayout, ScrollView or ImageView.
 */
package nl.veldadex.kid_149.UIInterface;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import nl.veldadex.kid_149.DatabaseManager;

public class BackgroundImageControl {

    /**
     * Read once when the class loads; the branches below compare it with API 16, where
     * setBackground was added.
     */
    private static int _SDK = android.os.Build.VERSION.SDK_INT;

    public static void showBackgroundOnRelativeLayout(View fragmentView, int layoutID) {
        RelativeLayout bgLayout = (RelativeLayout) fragmentView.findViewById(layoutID);
        Drawable bgImage = DatabaseManager.getBackground();

        if (_SDK < Build.VERSION_CODES.JELLY_BEAN)
            bgLayout.setBackgroundDrawable(bgImage);
        else
            bgLayout.setBackground(bgImage);
    }

    public static void showBackgroundOnScrollView(View fragmentView, int scrollViewID) {
        ScrollView bgLayout = (ScrollView) fragmentView.findViewById(scrollViewID);
        Drawable bgImage = DatabaseManager.getBackground();

        if (_SDK < Build.VERSION_CODES.JELLY_BEAN)
            bgLayout.setBackgroundDrawable(bgImage);
        else
            bgLayout.setBackground(bgImage);
    }

    public static void showLogo(View fragmentView, int imageViewID) {
        ImageView img = (ImageView) fragmentView.findViewById(imageViewID);
        Drawable bgImage = DatabaseManager.getLogo();
        img.setImageDrawable(bgImage);

    }


}
