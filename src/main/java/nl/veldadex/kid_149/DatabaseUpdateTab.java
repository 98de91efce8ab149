/*
 * Fragment for the screen shown after a database update. It inflates its layout, calls
 * ObjectExceptionCustomers.clear, then sets the logo, background and update message. Colors and
 * alignment are adjusted when ObjectExceptionCustomers reports particular customers.
 */
package nl.veldadex.kid_149;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import nl.veldadex.kid_149.Objects.ObjectExceptionCustomers;
import nl.veldadex.kid_149.Text.TextDatabaseUpdate;

public class DatabaseUpdateTab extends SherlockFragment
{
    private View    _fragmentView;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // attachToRoot is false because the fragment framework attaches the returned view, not
        // this method.
        this._fragmentView = inflater.inflate(R.layout.database_update_view, container, false);
        
        // Runs before both init steps, which query ObjectExceptionCustomers afterwards.
        _updateClearData();
        _initDrawables();
        _initUpdateText();
        
        return this._fragmentView;
    }

    private void _updateClearData()
    {
    	ObjectExceptionCustomers.clear();
    }
    
    private void _initDrawables()
    {
        Helper.showDrawableLogoAndBackground(this._fragmentView.findViewById(R.id.DatabaseUpdate_Logo),
                                             this._fragmentView.findViewById(R.id.DatabaseUpdate_Main));
        
        // For one customer, a color resource overrides the background that Helper has just set.
        if (ObjectExceptionCustomers.is_Nl69_SushiKings())
        {
            RelativeLayout main = (RelativeLayout) _fragmentView.findViewById(R.id.DatabaseUpdate_Main);
            main.setBackgroundResource(R.color.Nl69_SushiKingsBlue);
        }
    }
    
    private void _initUpdateText()
    {
    	// Instellen teksten voor update
    	String textUpdateIsExecuted = new TextDatabaseUpdate().updateIsExecuted();
    	
        // Update tekst laten zien
        TextView tv = (TextView) _fragmentView.findViewById(R.id.DatabaseUpdate_Message);
        // An empty text hides the view entirely.
        if (textUpdateIsExecuted.length() > 0)
        {
        	tv.setVisibility(View.VISIBLE);
        	tv.setText(textUpdateIsExecuted);
        }
        else
        {
            tv.setVisibility(View.GONE);
        }
        
        // Als custom in lijst, voer custom instellingen uit
        if (ObjectExceptionCustomers.is_Nl69_SushiKings())
        {
            // Centers the message text for that same customer.
            tv.setGravity(Gravity.CENTER);
        }
        
        // The customer checks run in sequence, so if more than one matches, the colors from the
        // later check win.
        if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam() || ObjectExceptionCustomers.is_Nl148_SushiPoint())
        {
            tv.setBackgroundColor(Color.BLACK);
            tv.setTextColor(Color.WHITE);
        }
        
        if (ObjectExceptionCustomers.is_Nl183_Jolide())
        {
            tv.setBackgroundColor(Color.BLACK);
            tv.setTextColor(Color.parseColor("#ffcc33"));
        }

        if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
        {
            // The background uses ObjectExceptionCustomers.mainColor(1) and the text uses
            // mainColor(0).
            tv.setBackgroundColor(ObjectExceptionCustomers.mainColor(1));
            tv.setTextColor(ObjectExceptionCustomers.mainColor(0));
        }
    }
}
