/*
 * Keeps the activity only to reach the input method service. close asks that service to hide the
 * keyboard for the window holding the given field, with no extra flags.
 */
package nl.veldadex.kid_149.UIInterface;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the on-screen keyboard of an input field.
 */
public class VirtualKeyboardControl {
    private Activity _activity;

    public VirtualKeyboardControl(Activity activity) {
        _activity = activity;
    }

    public void close(EditText editText) {
        InputMethodManager imm = (InputMethodManager) _activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
