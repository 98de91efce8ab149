/*
 * Builds the bottom bar: it wires the back button, picks its arrow image, styles the title and can
 * add a centered logo, with checks in ObjectExceptionCustomers choosing the images and colors. A
 * back click starts a ClickRotate thread, which posts a spin animation to the UI thread, and then
 * calls the activity's onBackPressed.
 */
package nl.veldadex.kid_149.UIInterface;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;

import nl.veldadex.kid_149.Objects.ObjectExceptionCustomers;
import nl.veldadex.kid_149.R;

/**
 * <p><h2>Synopsis</h2></p>
 * Class to assign an OnClickListener on the back button.
 * The OnClickListener forces the calling Activity to invoke its onBackPressed
 * when a click occurs.
 * <p>
 * <p><h2>Classes</h2></p>
 *
 * @see nl.veldadex.kid_149.UIInterface.BottomBarControl.ClickRotate
 */
public class BottomBarControl {

    /**
     * Same as the other overload, with the first two arguments swapped.
     */
    public static void activateBackButton(int imageID, View v, FragmentActivity activity) {
        activateBackButton(v, imageID, activity);
    }

    public static void activateBackButton(View v, int imageID, FragmentActivity activity) {
        ImageView back = (ImageView) v.findViewById(imageID);
        back.setImageResource(getImageResourceBackArrow());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickRotate cr = new ClickRotate(activity, (ImageView) v);
                cr.start();
                activity.onBackPressed();
            }
        });
    }

    public static int getImageResourceBackArrow() {
        // The first matching customer wins. Nl74 and Nl230 share one arrow, and any customer not
        // listed gets the default arrow.
        return (ObjectExceptionCustomers.is_Nl69_SushiKings() )? R.drawable.bottom_bar_arrow_back_nl69:
               (ObjectExceptionCustomers.is_Nl74_Piramide() ||
                ObjectExceptionCustomers.is_Nl230_Chocolicious() )? R.drawable.bottom_bar_arrow_back_nl74:
               (ObjectExceptionCustomers.is_Nl138_Chef_India() )? R.drawable.bottom_bar_arrow_back_nl138:
               (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte() )? R.drawable.bottom_bar_arrow_back_nl188:
               (ObjectExceptionCustomers.is_Nl195_Pizza_Service_Nederland() )? R.drawable.bottom_bar_arrow_back_nl195:
                        R.drawable.bottom_bar_arrow_back;
    }

    public static void setName(View view, int subViewId, String name) {
        TextView tv = (TextView) view.findViewById(subViewId);
        tv.setText(name);

        // The bar is looked up by R.id.BottomBar inside the same view, and only the two customer
        // branches below use it.
        RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.BottomBar);

    // All other customers keep the text and bar colors from the layout.
    if(ObjectExceptionCustomers.is_Nl175_SushiWestland())
    {
            tv.setTextColor(Color.BLACK);
            rl.setBackgroundColor(Color.WHITE);
    }
        else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
    {
            tv.setTextColor(ObjectExceptionCustomers.mainColor(0));
            rl.setBackgroundColor(ObjectExceptionCustomers.mainColor(1));
    }

    }

    public static void setLogo(RelativeLayout bottomBar, SherlockFragmentActivity activity) {
        // Both stay null unless a customer matches. Nl188 sets only a logo, so the bar background
        // is left as it is for that customer.
        Integer logo = null; Integer bg = null;
        if (ObjectExceptionCustomers.is_Nl130_Ciro_1939()) {
            logo = R.drawable.bottom_bar_logo_nl130;
            bg =  R.drawable.navbar_background_nl148;
        }
        else if (ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()) {
            logo = R.drawable.bottom_bar_logo_nl143;
            bg = R.drawable.navbar_background_nl148;
        }
        else  if (ObjectExceptionCustomers.is_Nl148_SushiPoint()) {
            logo = R.drawable.bottom_bar_logo_nl148;
            bg = R.drawable.navbar_background_nl148;
        }
        else  if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
            logo = R.drawable.bottom_bar_logo_nl188;
        else
            return;

            // The logo's width fills the bar and its height wraps the image, with centered
            // gravity.
            com.actionbarsherlock.app.ActionBar.LayoutParams layout = new com.actionbarsherlock.app.ActionBar.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.gravity = Gravity.CENTER;

            ImageView view = new ImageView(activity);
            view.setImageResource(logo);
            view.setLayoutParams(layout);

        if (bg != null)
            bottomBar.setBackgroundResource(R.drawable.navbar_background_nl148);

            bottomBar.addView(view);
    }


    /**
     * Thread whose only job is to post a one-shot full spin of the image to the activity's UI
     * thread. The view must be touched there, so run() only hands a Runnable to runOnUiThread.
     */
    public static class ClickRotate extends Thread {
        static final long CLICK_DURATION_MS = 200;
        private static final float ROTATE_FROM = 0;
        private static final float ROTATE_TO = -360;
        ImageView _imageView;
        private FragmentActivity _activity = null;

        public ClickRotate(FragmentActivity activity, ImageView imageView) {
            super();
            this._activity = activity;
            this._imageView = imageView;
        }

        public void run() {
            _activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Turns the image from 0 to -360 degrees, one full counterclockwise turn about
                    // its center (0.5 of its own width and height), over 200 ms with no repeat.
                    Animation rotAnim = new RotateAnimation(ROTATE_FROM, ROTATE_TO, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotAnim.setDuration(CLICK_DURATION_MS);
                    rotAnim.setRepeatCount(0);
                    _imageView.startAnimation(rotAnim);
                }
            });
        }
    }
}
