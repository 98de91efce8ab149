/*
 * Builds and shows an AlertDialog within a constructor call. Every overload passes to
 * completeConstructor, which picks a title, a message or a custom view, and up to three buttons
 * that share one click listener. Callers tell the buttons apart by comparing the listener's which
 * argument with BUTTON_LEFT, BUTTON_MIDDLE or BUTTON_RIGHT. The object keeps only the builder, the
 * labels and the listener.
 */
package nl.veldadex.kid_149.UIInterface;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class CustomAlertDialog {


    /**
     * DialogInterface's button values, so they can be compared with "which" in the listener.
     */
    public static final int BUTTON_LEFT = DialogInterface.BUTTON_NEGATIVE;
    public static final int BUTTON_MIDDLE = DialogInterface.BUTTON_NEUTRAL;
    public static final int BUTTON_RIGHT = DialogInterface.BUTTON_POSITIVE;

    private String _buttonMiddle = null,
            _buttonLeft = null,
            _buttonRight = null;
    private AlertDialog.Builder _alertDialog = null;
    /**
     * Same value as BUTTON_MIDDLE.
     */
    public static final int BUTTON_CENTER = DialogInterface.BUTTON_NEUTRAL;
    private DialogInterface.OnClickListener clickListener = null;


    public CustomAlertDialog(Context activity, String title, Object middle, String buttonLeft, String buttonRight) {
        completeConstructor(activity, title, middle, buttonLeft, null, buttonRight, null);
    }

    public CustomAlertDialog(Context activity, String title, Object middle, String buttonCenter) {
        completeConstructor(activity, title, middle, null, buttonCenter, null, null);
    }

    public CustomAlertDialog(Context activity, String title, Object middle, String buttonCenter, DialogInterface.OnClickListener buttonClickListener) {
        completeConstructor(activity, title, middle, null, buttonCenter, null, buttonClickListener);
    }

    public CustomAlertDialog(Context activity, String title, Object middle, String buttonLeft, String buttonRight, DialogInterface.OnClickListener buttonClickListener) {
        completeConstructor(activity, title, middle, buttonLeft, null, buttonRight, buttonClickListener);
    }

    public CustomAlertDialog(Context activity, String title, Object middle, String buttonLeft, String buttonCenter, String buttonRight) {
        completeConstructor(activity, title, middle, buttonLeft, buttonCenter, buttonRight, null);
    }

    public CustomAlertDialog(Context activity, String title, Object middle, String buttonLeft, String buttonCenter, String buttonRight, DialogInterface.OnClickListener buttonClickListener) {
        completeConstructor(activity, title, middle, buttonLeft, buttonCenter, buttonRight, buttonClickListener);
    }


    /**
     * Listener that does nothing. It is used when no listener is given, so a button click just
     * closes the dialog.
     */
    private DialogInterface.OnClickListener defaultOnClickListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        };
    }

    private void completeConstructor(Context activity, String title, Object middle, String buttonLeft, String buttonCenter, String buttonRight, DialogInterface.OnClickListener buttonClickListener) {

        _alertDialog = new AlertDialog.Builder(activity);

        String text = null;
        View mView = null;
        // A String middle becomes the message. Anything else, null included, is cast to View, so
        // an object that is not a View throws ClassCastException here.
        if (middle != null && middle.getClass() == String.class) {
            text = (String) middle;
        } else {
            mView = (View) middle;
        }
        // When there is no message text, a non-empty title is shown as the message instead. For
        // example, title "Saved" with middle "" gives a dialog with the message "Saved" and no
        // title.
        if (title != null && title.compareTo("") != 0 && (text == null || text.compareTo("") == 0)) {
            text = title;
            title = null;
        }

        if (title != null && title.compareTo("") != 0) {
            _alertDialog.setTitle(title);
        }

        if (text != null && text.compareTo("") != 0) {
            _alertDialog.setMessage(text);
        }

        if (mView != null) {
            _alertDialog.setView(mView);
        }

        // Null labels are stored as "" rather than null, so all three button setters below run;
        // AlertDialog hides a button whose label is empty.
        if (buttonLeft != null && buttonLeft.compareTo("") != 0)
            _buttonLeft = buttonLeft;
        else
            _buttonLeft = "";

        if (buttonCenter != null && buttonCenter.compareTo("") != 0)
            _buttonMiddle = buttonCenter;
        else
            _buttonMiddle = "";

        if (buttonRight != null && buttonRight.compareTo("") != 0)
            _buttonRight = buttonRight;
        else
            _buttonRight = "";


        // Every button gets this same listener, so it must tell them apart by which.
        if (buttonClickListener == null) {
            clickListener = defaultOnClickListener();
        }
        else {
            clickListener = buttonClickListener;
        }


        if (_buttonLeft != null) {
            _alertDialog.setNegativeButton(_buttonLeft, clickListener);
        }
        if (_buttonMiddle != null)
            _alertDialog.setNeutralButton(_buttonMiddle, clickListener);

        if (_buttonRight != null)
            _alertDialog.setPositiveButton(_buttonRight, clickListener);


        // show() creates the dialog and displays it at once, so construction must happen on the UI
        // thread with a Context that can host a window.
        _alertDialog.create();
        _alertDialog.show();
    }
}
