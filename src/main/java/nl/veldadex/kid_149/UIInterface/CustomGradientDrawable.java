/*
 * Produces the GradientDrawable used as a button background, with stroke, fill and corner radius
 * chosen by which customer ObjectExceptionCustomers reports. The constructor builds the shape
 * once; the setters then adjust that same shape, and setAsBackground puts it on a button. The
 * pressed flag matters only for the customers whose branch swaps border and fill colors for the
 * pressed variant.
 */
package nl.veldadex.kid_149.UIInterface;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;

import nl.veldadex.kid_149.Helper;
import nl.veldadex.kid_149.Objects.ObjectExceptionCustomers;
import nl.veldadex.kid_149.R;

public class CustomGradientDrawable {

    /**
     * Holds the one drawable every method works on. getShape returns this same instance, so later
     * setter calls change a drawable that a button may already use.
     */
    private GradientDrawable _gd = null;

    public CustomGradientDrawable() {
        if (_gd == null)
            _initialize(false);

    }

    public CustomGradientDrawable(boolean isItPressed) {
        if (_gd == null)
            _initialize(isItPressed);

    }

    /**
     * The defaults are a rectangle with 8 px corners and no stroke. The first matching customer
     * branch overrides them, and a customer with no branch keeps the defaults with no fill color
     * set.
     */
    private void _initialize(boolean isItPressedState) {
         _gd = new GradientDrawable();
        _gd.setShape(GradientDrawable.RECTANGLE);
        _gd.setCornerRadius(8);



        if(ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam() ||
                ObjectExceptionCustomers.is_Nl148_SushiPoint()) {
            _gd.setStroke(1, Color.RED); //border width and color
            _gd.setColor(Color.BLACK); //inner color!!!
        }
        else if(ObjectExceptionCustomers.is_Nl74_Piramide() ||
                ObjectExceptionCustomers.is_Nl230_Chocolicious()) {
            _gd.setStroke(2, ObjectExceptionCustomers.mainColor(0)); //border width and color
            _gd.setCornerRadius(16);
            _gd.setColor(ObjectExceptionCustomers.mainColor(1)); //inner color!!!
        }

        else if(ObjectExceptionCustomers.is_Nl130_Ciro_1939()) {
            _gd.setStroke(2, Color.RED); //border width and color
            _gd.setCornerRadius(32);
            _gd.setColor(Color.BLACK); //inner color!!

        }
        else if (ObjectExceptionCustomers.is_Nl138_Chef_India()) {
            _gd.setCornerRadius(16);
            _gd.setStroke(3, ObjectExceptionCustomers.mainColor2());
            _gd.setColor(ObjectExceptionCustomers.mainColor());
        }
        else if(ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()) {
            _gd.setStroke(2, Color.RED); //border width and color
            _gd.setCornerRadius(16);
            _gd.setColor(Color.BLACK); //inner color!!
        }

        else if(ObjectExceptionCustomers.is_Nl149_Shabu_2go()) {
            // A stroke width of 0 draws no border, so this customer gets a flat fill with square
            // corners.
            _gd.setStroke(0, 0); //border width and color
            _gd.setCornerRadius(0);
            _gd.setColor(Helper.getFromColorsXml(R.color.NL149_PINK)); //inner color!!!
        }

        else if(ObjectExceptionCustomers.is_Nl_AllYouCanEat()) {
            _gd.setStroke(0, 0); //border width and color
            _gd.setCornerRadius(16);
            _gd.setColor(Color.parseColor("#ffffff")); //inner color!!!
        }

        else if (ObjectExceptionCustomers.is_Nl175_SushiWestland()) {
            _gd.setCornerRadius(16);
            if(!isItPressedState) {
                _gd.setStroke(3, ObjectExceptionCustomers.mainColor2());
                _gd.setColor(ObjectExceptionCustomers.mainColor());
            }
            else
            {
                _gd.setStroke(3, ObjectExceptionCustomers.mainColor());
                _gd.setColor(ObjectExceptionCustomers.mainColor2());
            }
        }

        else if(ObjectExceptionCustomers.is_Nl183_Jolide()) {
            _gd.setStroke(1, Color.WHITE); //border width and color
           _gd.setColor(Color.parseColor("#ffcc33")); //inner color!!!
           _gd.setCornerRadius(16);
        }

        else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()) {
            _gd.setCornerRadius(24);
            if(!isItPressedState) {
                _gd.setStroke(3, ObjectExceptionCustomers.mainColor(0));
                _gd.setColor(ObjectExceptionCustomers.mainColor(1));
            }
            else
            {
                _gd.setStroke(3, ObjectExceptionCustomers.mainColor(1));
                _gd.setColor(ObjectExceptionCustomers.mainColor(0));
            }
        }

        else if (ObjectExceptionCustomers.is_Nl195_Pizza_Service_Nederland()) {
            _gd.setStroke(3, ObjectExceptionCustomers.mainColor(1));
            _gd.setColor(ObjectExceptionCustomers.mainColor(0));
            _gd.setCornerRadius(16);
        }

        else if (ObjectExceptionCustomers.is_Nl220_Chicken_Spot()) {

            _gd.setCornerRadius(16);
            if(!isItPressedState) {
                _gd.setStroke(2, Color.BLACK);
                _gd.setColor(ObjectExceptionCustomers.mainColor());
            }
            else
            {
                _gd.setStroke(2, Color.WHITE);
                _gd.setColor(ObjectExceptionCustomers.mainColor2());
            }
        }
    }

    public GradientDrawable getShape() {
        return _gd;
    }

    /**
     * The setters act on the existing drawable and need it to be non-null; after reset, nothing in
     * this class creates it again.
     */
    public void setShape(int shape) {
        _gd.setShape(shape);
    }

    public void setStroke(int thickness, int color) {
        _gd.setStroke(thickness, color);
    }

    public void setFillColor(int color) {
        _gd.setColor(color);
    }

    public void setRadius(int radius) {
        _gd.setCornerRadius(radius);
    }

    /**
     * Uses the same API 16 split as elsewhere: setBackground from Jelly Bean on,
     * setBackgroundDrawable before it.
     */
    public void setAsBackground(Button btn) {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
            btn.setBackground(getShape());
        else
            btn.setBackgroundDrawable(getShape());

    }

    /**
     * Drops the drawable, so getShape then returns null and the setters can no longer be used on
     * this instance.
     */
    public void reset() {
        _gd = null;
    }
}
