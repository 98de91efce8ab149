/*
 * Sets a drawable as the background of a button or relative layout, using setBackground on API 16
 * and newer and setBackgroundDrawable below it.
 */
package nl.veldadex.kid_149.UIInterface;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.RelativeLayout;

import nl.veldadex.kid_149.Objects.ObjectExceptionCustomers;

public class BackgroundDrawable {

    public static void assign(Button button, Drawable bg) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
            button.setBackground(bg);
        else
            button.setBackgroundDrawable(bg);

        // Only the button overload has this step: for the Nl175 customer the label is turned
        // white, and other customers keep their text color.
        if(ObjectExceptionCustomers.is_Nl175_SushiWestland()) {
            button.setTextColor(Color.WHITE);
        }


    }

    public static void assign(RelativeLayout thelayout, Drawable bg) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
            thelayout.setBackground(bg);
        else
            thelayout.setBackgroundDrawable(bg);

    }

}
