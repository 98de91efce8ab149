/*
 * Fragment where the user picks a branch. In take-away mode it lists every branch offering
 * takeaway straight away. In delivery mode it keeps the list title hidden until a zip code passes
 * ObjectZipCode.isZipCodeCorrect, then lists delivery branches whose postcode range covers that
 * code. Tapping a branch stores its vID through ObjectLocation, saves the zip code in delivery
 * mode, sets isSelected and goes back. The mode and selection flags are static, so they are shared
 * across instances and outlive the fragment.
 */
package nl.veldadex.kid_149;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import java.io.IOException;
import java.io.InputStream;

import nl.veldadex.kid_149.Objects.ObjectAllLocations;
import nl.veldadex.kid_149.Objects.ObjectLocation;
import nl.veldadex.kid_149.Objects.ObjectZipCode;
import nl.veldadex.kid_149.Text.TextZipCodeCheck;
import nl.veldadex.kid_149.UIInterface.VirtualKeyboardControl;

public class Franchise_1_BranchChoice extends SherlockFragment
{
    // Instantievariabele definities
    private View            _fragmentView;
    private EditText        _etZipCode;
    ObjectAllLocations      _allLocations;
    private LayoutInflater  _inflater;
    
    /**
     * Written by the constructor and read by the listeners, so the most recently constructed
     * instance decides the mode for all of them.
     */
    public static boolean   isTakeAway  = false;
    /**
     * Set to true when a branch is tapped.
     */
    public static boolean   isSelected  = false;
    
    public Franchise_1_BranchChoice(boolean isTakeAway)
    {
        Franchise_1_BranchChoice.isTakeAway = isTakeAway;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this._inflater = inflater;
        
        // Layout laden
        this._fragmentView = inflater.inflate(R.layout.franchise_1_branchchoice, container, false);
        
        _initMain();
        
        // Als take-away, dan postcode check weghalen uit UI
        _initZipCodeCheck();

        // Toon lijst met filialen
        _initBranchList();

        return this._fragmentView;
    }
    
    private void _initMain()
    {
    }
    
    private void _initZipCodeCheck()
    {
        LinearLayout ll = (LinearLayout) this._fragmentView.findViewById(R.id.ZipCodeCheck);
        // Delivery mode also creates _etZipCode, which the branch click listener reads; in
        // take-away mode it stays null and that listener never reads it.
        if (isTakeAway) {
            ll.setVisibility(View.GONE);
        }
        else {
            ll.setVisibility(View.VISIBLE);
            _initTextViewZipCodeCheck();
            _initEditTextZipCodeInput();
        }
    }
    
    private void _initTextViewZipCodeCheck()
    {
        TextView textViewTitleSearch = (TextView) this._fragmentView.findViewById(R.id.ZipCodeCheck_Title);
        textViewTitleSearch.setText(TextZipCodeCheck.titleSearch());
    }
    
    private void _initEditTextZipCodeInput()
    {
        this._etZipCode = (EditText) this._fragmentView.findViewById(R.id.ZipCodeCheck_InputSearch);        
        this._etZipCode.setHint(TextZipCodeCheck.inputHint());
        // afterTextChanged fires on every edit: each valid code hides the keyboard and rebuilds
        // the list, while an edit that makes the code invalid leaves the previous list shown.
        this._etZipCode.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String zipCode = _etZipCode.getText().toString();
                if (ObjectZipCode.isZipCodeCorrect(zipCode) && !isTakeAway)
                {
                    _hideKeyboard();
                    _showBranchList(zipCode);
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
    }

    private void _initBranchList()
    {
        TextView tv = (TextView) this._fragmentView.findViewById(R.id.BranchList_Title);

        // Take-away needs no zip code, so the list is built at once; in delivery mode the title
        // stays hidden until _showBranchList reveals it.
        if (isTakeAway)
        {
            tv.setText(TextZipCodeCheck.branchForTakeawayTitle());
            _showBranchList();
        }
        else {
            tv.setText(TextZipCodeCheck.branchForDeliveryTitle());
            tv.setVisibility(View.GONE);
        }
    }
    
    private void _showBranchList()
    {
        _showBranchList(null);
    }
    
    private void _showLocationTextViewColor(TextView tv, boolean pressed)
    {
    }
    
    private void _showBranchList(String zipCode)
    {
        // Leegmaken view
        LinearLayout zipCodeBranches = (LinearLayout) _fragmentView.findViewById(R.id.ZipCodeCheck_BranchesList);
        // Removes earlier rows so that repeated searches replace the list instead of stacking onto
        // it.
        zipCodeBranches.removeAllViews();
        
        // Shop bepalen
        String query = "SELECT * FROM vestigingen WHERE deliveryMethods IN ( 'BOTH', '" +(zipCode == null ? "TAKEAWAY" : "DELIVERY")+ "' )";
        // A null zip code means take-away: the IN list becomes ('BOTH','TAKEAWAY') with no
        // postcode filter. Otherwise the list is ('BOTH','DELIVERY') and the vID must have a
        // vestigingPostcodes range with postcodeBegin <= code <= postcodeEind.
        if (zipCode != null) {
            // Aanhalingstekens escapen voor de SQL-literal
            String safeZipCode = zipCode.replace("'", "''");
            // For example, a'b is written as 'a''b' in both bounds of the range test.
            query += " AND vID IN ( SELECT vID FROM vestigingPostcodes WHERE postcodeBegin <= '" +safeZipCode+ "' AND postcodeEind >= '" +safeZipCode+ "' )";
        }
        query += " ORDER BY naam ASC";
        
        // Lijst van gegevens halen
        DBResult result = DatabaseManager.SELECTSQLiteQuery(query);
        // The title becomes visible even when the query returns no rows.
        _fragmentView.findViewById(R.id.BranchList_Title).setVisibility(View.VISIBLE);
        for (int i = 0; i < result.getCount(); i++)
        {
            View branchView = _inflater.inflate(R.layout.franchise_1_branchchoice_single, null);
            // The view id carries the branch vID so the click listener can read it back with
            // v.getId(); a vID that doesn't parse becomes 0.
            branchView.setId(result.getResultInt(i, "vID"));
            
            TextView name = (TextView) branchView.findViewById(R.id.BranchInfo_Name);
            name.setText(result.getResult(i, "naam"));
            _showLocationTextViewColor(name, false);
            
            TextView address = (TextView) branchView.findViewById(R.id.BranchInfo_Address);
            address.setText(result.getResult(i, "adres"));
            _showLocationTextViewColor(address, false);
            
            TextView place = (TextView) branchView.findViewById(R.id.BranchInfo_Place);
            place.setText(result.getResult(i, "postcode") + " " +result.getResult(i, "stad"));
            _showLocationTextViewColor(place, false);
            
            try {
                ImageView iv = (ImageView) branchView.findViewById(R.id.BranchImage);
                // The image file is named after the vID in the app assets; a missing file throws
                // IOException and the row keeps whatever image its layout sets.
                InputStream image = getActivity().getAssets().open("vid_" +result.getResult(i, "vID")+ ".jpg");
                Drawable d = Drawable.createFromStream(image, null);
                image.close();
                iv.setImageDrawable(d);
            }
            catch (IOException e) { /* nothing to do */ }
            
            branchView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    isSelected = true;
                    ObjectLocation.writeSelectedLocationIdToDb(v.getId());
                    // The zip code is read from the field at click time, not the value the list
                    // was built from.
                    if (!isTakeAway) {
                        _saveZipCode(_etZipCode.getText().toString());
                    }
                    // Leaves the chooser through the activity's normal back handling.
                    getActivity().onBackPressed();
                }
            });
            
            zipCodeBranches.addView(branchView);
        }
    }

    private void _hideKeyboard()
    {
        // Hide virtual keyboard
        VirtualKeyboardControl keyboard = new VirtualKeyboardControl(getSherlockActivity());
        keyboard.close((EditText) _fragmentView.findViewById(R.id.ZipCodeCheck_InputSearch));
    }
    
    /**
     * Stores the zip code, upper-cased and quote-escaped, in gebruikergegevens. If the table has
     * no rows it inserts one with an empty plaats; otherwise it sets postcode on every row, since
     * the UPDATE has no WHERE clause.
     */
    public static void _saveZipCode(String zipCode)
    {
        // Aanhalingstekens escapen voor de SQL-literal
        zipCode = zipCode.toUpperCase().replace("'", "''");

        // Controleren of er br gegevens aangemaakt moeten worden
        String query = "";
        query += "SELECT postcode\n";
        DBResult result = DatabaseManager.SELECTSQLiteQuery(query + "FROM gebruikergegevens");

        // Query voorbereiden
        query = "";
        // A status-only DBResult also reports count 0, so a failed SELECT returned that way leads
        // to the INSERT as well.
        if (result.getCount() == 0)
        {
            query += "INSERT INTO gebruikergegevens (\n";
            query += "\tpostcode,\n";
            query += "\tplaats )\n";
            query += "VALUES (\n";
            query += "\t'" +(zipCode)+ "',\n";
            query += "\t'')";
            DatabaseManager.INSERTSQLiteQuery(query);
        }
        else
        {
            query += "UPDATE gebruikergegevens\n";
            query += "SET postcode = '" +zipCode+ "'";
            DatabaseManager.UPDATESQLiteQuery(query);
        }
    }
}
