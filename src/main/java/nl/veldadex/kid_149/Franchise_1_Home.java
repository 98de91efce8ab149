/*
 * Builds a home screen for a franchise app. It inflates the layout, draws the background and logo
 * from a HomeController, and wires image buttons and delivery-method buttons that open other
 * fragments through VeldaDex transitions. Which delivery button is highlighted depends on static
 * selection state in Franchise_1_BranchChoice and on the last order stored in DatabaseManager
 * settings; the chosen mode is copied into the static SummaryController._deliveryMethodIsTakeAway
 * that other screens read. Other helpers apply customer-specific styling, a zip-code or branch
 * ordering flow, and a language-choice redirect, and the ClickChangeColor thread briefly shows a
 * button's pressed style. The class also listens to the first action-bar tab, pushing and
 * detaching itself on the per-tab fragment stack.
 */
package nl.veldadex.kid_149;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;

import nl.veldadex.kid_149.Controllers.HomeController;
import nl.veldadex.kid_149.Controllers.SummaryController;
import nl.veldadex.kid_149.Objects.ObjectExceptionCustomers;
import nl.veldadex.kid_149.Objects.ObjectLanguagesText;
import nl.veldadex.kid_149.Objects.ObjectLocation;
import nl.veldadex.kid_149.Objects.ObjectZipCode;
import nl.veldadex.kid_149.Objects.Object_ImageCache;
import nl.veldadex.kid_149.Text.TextGeneral;
import nl.veldadex.kid_149.Text.TextHome;
import nl.veldadex.kid_149.Text.TextSummary;
import nl.veldadex.kid_149.Text.TextZipCodeCheck;
import nl.veldadex.kid_149.UIInterface.BackgroundDrawable;
import nl.veldadex.kid_149.UIInterface.CustomAlertDialog;
import nl.veldadex.kid_149.UIInterface.CustomGradientDrawable;
import nl.veldadex.kid_149.UIInterface.VirtualKeyboardControl;

//**************************************************
public class Franchise_1_Home extends SherlockFragment implements ActionBar.TabListener
{
  // CONSTANTS
  public static String  LAST_ORDER                          = "lastOrder";
  /**
   * Keys read under the LAST_ORDER settings group by _initButtonDeliveryMethods_Previous; the
   * stored values describe the most recent order.
   */
  public static String  LAST_ORDER_DELIVERY_METHOD          = "deliveryMethod";
  /**
   * Stored delivery-method value meaning takeaway; it is compared ignoring case, so any
   * capitalisation of it counts as takeaway.
   */
  public static String  LAST_ORDER_DELIVERY_METHOD_TAKEAWAY = "afhalen";
  public static String  LAST_ORDER_BRANCH_ID                = "branchID";
  public static String  LAST_ORDER_ZIPCODE                  = "zipCode";
  // UI
  private HomeController _controller;
  // **************************************************
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // A new controller is made on each view creation, before _initBackground and _initLogo,
    // because both ask it for their drawables.
    _controller = new HomeController();
    
    // Every _init method looks up views through _fragmentView, so the layout has to be inflated
    // before any of them runs; attachToRoot is false because the fragment framework adds the view
    // itself.
    _fragmentView = inflater.inflate(R.layout.franchise_1_home, container, false);

    // Add background
    _initBackground();

    // Add logo
    _initLogo();

    // Start download of images
    (new Object_ImageCache()).start();
    
    // Buttons on top
    _initButtonOptions();

    // Runs after the top option buttons and before the menu button; it reads both the stored last
    // order and the static branch-choice state.
    _initButtonDeliveryMethods();

    // Last step, because its visibility depends only on Franchise_1_BranchChoice.isSelected, which
    // is already set when this view is recreated after a branch was chosen.
    _initButtonGoToMenu();

    return _fragmentView;
  }
  // **************************************************
  private void _initBackground()
  {
    // The root RelativeLayout of the inflated layout receives the controller's background
    // drawable.
    RelativeLayout rl = (RelativeLayout) _fragmentView.findViewById(R.id.Franchise_1_Home);
    BackgroundDrawable.assign(rl, _controller.getDrawableBackground());
  }
  // **************************************************
  private void _initLogo()
  {
    ImageView iv = (ImageView) _fragmentView.findViewById(R.id.LogoImage);
    iv.setImageDrawable(_controller.getDrawableLogo());
  }
  // **************************************************
  private void _initButtonOptions()
  {
    // Each call binds one image button at the top of the screen to a fade transition into its own
    // fragment.
    _initButtonOption_InfoList();
    _initButtonOption_News();
    _initButtonOption_Discounts();
    _initButtonOption_History();
  }
  // **************************************************
  private void _initButtonOption_InfoList()
  {
    ImageView iv = (ImageView) _fragmentView.findViewById(R.id.Franchise_1_Home_Info);
    iv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        // Pushes the info list onto tab 0's stack with a fade in and fade out.
        VeldaDex.tranistionToNewView(new Franchise_1_InfoList(), 0, getActivity(), android.R.anim.fade_in, android.R.anim.fade_out);
      }
    });
  }
  // **************************************************
  private void _initButtonOption_News()
  {
    ImageView iv = (ImageView) _fragmentView.findViewById(R.id.Franchise_1_Home_News);
    iv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        VeldaDex.tranistionToNewView(new Franchise_1_News(), 0, getActivity(), android.R.anim.fade_in, android.R.anim.fade_out);
      }
    });
  }
  // **************************************************
  private void _initButtonOption_Discounts()
  {
    ImageView iv = (ImageView) _fragmentView.findViewById(R.id.Franchise_1_Home_Discount);
    iv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        VeldaDex.tranistionToNewView(new Franchise_1_News(), 0, getActivity(), android.R.anim.fade_in,
            android.R.anim.fade_out);
      }
    });
  }
  // **************************************************
  private void _initButtonOption_History()
  {
    ImageView iv = (ImageView) _fragmentView.findViewById(R.id.Franchise_1_Home_History);
    iv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        VeldaDex.tranistionToNewView(new Franchise_1_News(), 0, getActivity(), android.R.anim.fade_in,
            android.R.anim.fade_out);
      }
    });
  }
  // **************************************************
  private void _initButtonDeliveryMethods()
  {
    // The previous-order button is set up first because whether it shows decides the default
    // highlight of the delivery button below.
    boolean hasPrevious  = _initButtonDeliveryMethods_Previous();
    _initButtonDeliveryMethods_Delivery(hasPrevious);
    _initButtonDeliveryMethods_Takeaway();
    
    // Read delivery method from 'Franchise_1_BranchChoice' class
    if (Franchise_1_BranchChoice.isSelected)
    {
      // Only an explicit choice made on the branch screen overwrites the shared flag; on a first
      // visit the flag keeps whatever value it already had.
      SummaryController._deliveryMethodIsTakeAway = Franchise_1_BranchChoice.isTakeAway;
    }
  }
  // **************************************************
  // RETURN:  FALSE: There is no record of history.
  private boolean _initButtonDeliveryMethods_Previous()
  {
    // Made visible up front, then hidden again in the no-record branch, so the button's state does
    // not depend on the layout default.
    Button b = (Button) _fragmentView.findViewById(R.id.Franchise_1_Home_LastChoice);
    b.setVisibility(View.VISIBLE);
    
    // True only when the stored method equals the takeaway value ignoring case; an empty or
    // different stored value means delivery.
    boolean isTakeAway = (DatabaseManager.getSettingsAppValue(LAST_ORDER, LAST_ORDER_DELIVERY_METHOD).compareToIgnoreCase(LAST_ORDER_DELIVERY_METHOD_TAKEAWAY) == 0);
    // Prefixing "0" lets an empty stored value parse as 0, for example "" becomes "0" giving 0 and
    // "12" becomes "012" giving 12, so a missing branch reads as no branch.
    int     branchID   = Integer.valueOf("0" + DatabaseManager.getSettingsAppValue(LAST_ORDER, LAST_ORDER_BRANCH_ID));
    String  zipCode    = DatabaseManager.getSettingsAppValue(LAST_ORDER, LAST_ORDER_ZIPCODE);

    // Take away button
    if (isTakeAway  &&  branchID > 0)
    {
      // Loads the stored branch so its name can go into the button text.
      ObjectLocation branch = new ObjectLocation(branchID);
      b.setText(TextHome.franchiseButtonPreviousOrderTakeaway(branch.getName()));
    }

    // Delivery button
    else if (isTakeAway == false  &&  zipCode.length() >= 4)
    {
      // Reached only for delivery with a zip code of at least four characters, for example
      // "1234AB"; a takeaway with branch 0 or a shorter zip code falls through to the no-record
      // branch.
      b.setText(TextHome.franchiseButtonPreviousOrderDelivery(zipCode));
    }
    
    // No record
    else
    {
      // With no usable last order the button is removed from layout entirely and the caller learns
      // that nothing was shown.
      b.setVisibility(View.GONE);
      return false;
    }
    
    // The previous-order button always gets the unselected style, black fill with white text.
    _setButtonUI(b, false);

    b.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        VeldaDex.tranistionToNewView(new Franchise_1_News(), 0, getActivity(), android.R.anim.fade_in,
            android.R.anim.fade_out);
      }
    });
    
    return true;
  }
  // **************************************************
  private void _initButtonDeliveryMethods_Delivery(boolean hasPrevious)
  {
    // Text comes from the shared summary texts so the label matches the wording used on the order
    // summary.
    Button b = (Button) _fragmentView.findViewById(R.id.Franchise_1_Home_Delivery);
    b.setText(TextSummary.deliveryMethodDelivered());

    // User selection was already made
    if (Franchise_1_BranchChoice.isSelected)
    {
      // After a choice on the branch screen, delivery is highlighted exactly when takeaway was not
      // chosen.
      _setButtonUI(b, Franchise_1_BranchChoice.isTakeAway == false);
    }

    // First time user is here (after app start)
    else
    {
      // On a first visit delivery is highlighted by default, unless a previous-order button is
      // shown.
      _setButtonUI(b, hasPrevious == false);
    }
    
    b.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        // Opens the branch choice screen in delivery mode; the boolean argument passed there is
        // true only for takeaway.
        VeldaDex.tranistionToNewView(new Franchise_1_BranchChoice(false), 0, getActivity(), android.R.anim.fade_in,
            android.R.anim.fade_out);
      }
    });
  }
  // **************************************************
  private void _initButtonDeliveryMethods_Takeaway()
  {
    Button b = (Button) _fragmentView.findViewById(R.id.Franchise_1_Home_TakeAway);
    b.setText(TextSummary.deliveryMethodTakeAway());
    
    // User selection was already made
    if (Franchise_1_BranchChoice.isSelected)
    {
      // Takeaway is highlighted only after it was chosen on the branch screen, never by default on
      // a first visit.
      _setButtonUI(b, Franchise_1_BranchChoice.isTakeAway);
    }
    
    // First time user is here (after app start)
    else
    {
      _setButtonUI(b, false);
    }

    b.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        // Opens the same branch choice screen in takeaway mode.
        VeldaDex.tranistionToNewView(new Franchise_1_BranchChoice(true), 0, getActivity(), android.R.anim.fade_in,
            android.R.anim.fade_out);
      }
    });
  }
  // **************************************************
  private void _setButtonUI(Button b, boolean isSelected)
  {
    // Builds a rounded shape of radius 16 with a 3-wide stroke in the customer's second main
    // color; selected buttons get a white fill with black text, others a black fill with white
    // text, so text always contrasts with its fill.
    CustomGradientDrawable cgd = new CustomGradientDrawable();
    cgd.setRadius(16);
    cgd.setFillColor(isSelected == true ? Color.WHITE : Color.BLACK);
    cgd.setStroke(3, ObjectExceptionCustomers.mainColor2());
    BackgroundDrawable.assign(b, cgd.getShape());
    b.setTextColor(isSelected == false ? Color.WHITE : Color.BLACK);
  }
  // **************************************************
  private void _initButtonGoToMenu()
  {
    Button b = (Button) _fragmentView.findViewById(R.id.Franchise_1_ToMenu);
    
    // The label is a fixed literal rather than a text from the Text classes.
    b.setText("Naar de menu kaart");
    
    // The menu button only makes sense once a branch or delivery choice exists, so without one it
    // is removed and gets no click listener.
    if (Franchise_1_BranchChoice.isSelected == false)
    {
      b.setVisibility(View.GONE);
    }
    else
    {
      b.setVisibility(View.VISIBLE);

      b.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
          // Goes to the menu tab content with the same fade used elsewhere.
          VeldaDex.tranistionToNewView(new MenuTab(), 0, getActivity(), android.R.anim.fade_in,
              android.R.anim.fade_out);
        }
      });
    }
  }
  // **************************************************
  // **************************************************
  // **************************************************
  // **************************************************
  private void _initShabu2go()
  {
    // Only for this customer
    if (ObjectExceptionCustomers.is_Nl149_Shabu_2go() == false)
    {
      // Every other customer leaves the zip-code and branch views in this layout untouched.
      return;
    }
    
    // Select current delivery method
    _selectDeliveryChoiceShabu2Go(SummaryController._deliveryMethodIsTakeAway == false);
    
    // -------
    // Button information (i)
    // -------
    ImageView iv = (ImageView) _fragmentView.findViewById(R.id.NL149_1_1_InfoImage);
    // The info image opens the contact information screen.
    iv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        VeldaDex.tranistionToNewView(new ContactInfo(), 0, getActivity(), android.R.anim.fade_in,
            android.R.anim.fade_out);
      }
    });

    // -------
    // Button (Delivery / Take away) click
    // -------
    Button b = (Button) _fragmentView.findViewById(R.id.NL149_1_1_Button_Delivery);
    // Delivery and takeaway buttons do not navigate; they only switch the visible input through
    // _selectDeliveryChoiceShabu2Go.
    b.setText(TextSummary.deliveryMethodDelivered());
    b.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        _selectDeliveryChoiceShabu2Go(true);
      }
    });
    
    Button b1 = (Button) _fragmentView.findViewById(R.id.NL149_1_1_Button_TakeAway);
    b1.setText(TextSummary.deliveryMethodTakeAway());
    b1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        _selectDeliveryChoiceShabu2Go(false);
      }
    });
    
    // -------
    // Selected location
    // -------
    ObjectLocation location = new ObjectLocation(ObjectLocation.getSelectedLocationId());
    
    // Button
    Button b2 = (Button) _fragmentView.findViewById(R.id.NL149_1_1_Button_PickLocation);
    // Shows the name of the location currently stored as selected; tapping it opens the zip code
    // check screen to choose another.
    b2.setText(location.getName());
    b2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        VeldaDex.tranistionToNewView(new ZipCodeCheckView(), 0, getActivity(), android.R.anim.fade_in,
            android.R.anim.fade_out);
      }
    });
    
    // Zip code search button
    Button b3 = (Button) _fragmentView.findViewById(R.id.NL149_1_1_Button_StartOrdering);
    // This button finalises the choice and, when every check passes, moves on to the time
    // selection screen.
    b3.setText(TextZipCodeCheck.buttonSearch());
    b3.setOnClickListener(new View.OnClickListener() {
      @SuppressWarnings("static-access")
      @Override
      public void onClick(View v)
      {
        // Take away
        if (SummaryController._deliveryMethodIsTakeAway == true)
        {
          // User never touched this screen
          if (ObjectLocation.isSelectedLocationId() == false)
          {
            // Chose the first in the alphabet
            String query = "SELECT vID FROM vestigingen ORDER BY naam ASC LIMIT 1";
            // When takeaway is chosen but no location was ever stored, the first branch by name in
            // ascending order is stored as the default, so the next screen always has a location.
            DBResult result = DatabaseManager.SELECTSQLiteQuery(query);

            ObjectLocation.writeSelectedLocationIdToDb(result.getResultInt(0, 0));
          }
        }

        // Delivery
        else
        {
          // Check zip code (valid and supported)
          EditText e       = (EditText) _fragmentView.findViewById(R.id.NL149_1_1_Input_ZipCode);
          // Normalises the input before checking it, for example "1234 ab" becomes "1234AB".
          String zipCode   = e.getText().toString().toUpperCase().replace(" ", "");
          
          // Invalid
          if (ObjectZipCode.isZipCodeCorrect(zipCode) == false)
          {
            // The dialog is shown and the handler returns, so the screen stays put for the user to
            // correct the zip code.
            new CustomAlertDialog(getActivity(), "", TextZipCodeCheck.zipCodeNotCorrect(zipCode), TextGeneral.buttonNameOk());
            return;
          }
          
          // Not supported
          else
          {
            // A result of 0 means no location delivers to this zip code.
            int locationId = ObjectZipCode.getLocationIdForZipCode(zipCode);
            
            // Not supported
            if (locationId == 0)
            {
              // Same pattern as the invalid case: inform and stay on this screen.
              new CustomAlertDialog(getActivity(), "", TextZipCodeCheck.zipCodeNoDelivery(zipCode), TextGeneral.buttonNameOk());
              return;
            }
            
            // Save to DB
            else
            {
              // The location serving this zip code becomes the selected location, the keyboard is
              // closed, and the zip code is stored for later visits.
              ObjectLocation.writeSelectedLocationIdToDb(locationId);

              // Hide keyboard
              _hideKeyboard();
              
              // Save it in DB for future use
              ZipCodeCheckView._saveZipCode(zipCode);
            }
          }
        }
        
        // Continue
        VeldaDex.tranistionToNewView(new HomeTabTimeNL149(), 0, getActivity(), android.R.anim.fade_in,
            android.R.anim.fade_out);
      }
    });

    // Initial value
    _selectDeliveryChoiceShabu2Go(SummaryController._deliveryMethodIsTakeAway == false);
  }
  // **************************************************
  private void _selectDeliveryChoiceShabu2Go(boolean isDelivery)
  {
    // Keeps the shared summary flag in step with the visible selection, so later screens see the
    // same mode.
    SummaryController._deliveryMethodIsTakeAway = (isDelivery == false);
    
    // The title, the branch picker and the zip code field share this layout and are toggled so
    // only one input shows at a time.
    TextView t    = (TextView) _fragmentView.findViewById(R.id.NL149_1_1_Text_DeliverySelection);
    Button b      = (Button) _fragmentView.findViewById(R.id.NL149_1_1_Button_PickLocation);
    EditText e    = (EditText) _fragmentView.findViewById(R.id.NL149_1_1_Input_ZipCode);

    if (isDelivery)
    {
      // Read previous zip code
      String query = "SELECT postcode\n" +
                     "FROM gebruikergegevens\n";
                    
      // Reads the zip code stored with the user's details to prefill the field.
      DBResult result = DatabaseManager.SELECTSQLiteQuery(query);
      // Prefills only when a row exists and the value has at least six characters, for example
      // "1234AB"; a shorter value leaves the field as typed.
      if (result.getCount() > 0  &&  result.getResult(0, 0).length() >= 6)
      {
        e.setText(result.getResult(0, 0));
      }

      // Title
      t.setText(TextZipCodeCheck.titleSearch());
      
      // Show zip code, hide branch selection
      b.setVisibility(View.GONE);
      // In delivery mode the user types a zip code, so the branch picker is hidden.
      e.setVisibility(View.VISIBLE);

      // Buttons
      Button b1 = (Button) _fragmentView.findViewById(R.id.NL149_1_1_Button_Delivery);
      // The active mode's button gets its "on" drawable with dark text, and the other button gets
      // its "off" drawable with light text.
      b1.setBackgroundResource(R.drawable.nl149_1_1_delivery_on);
      b1.setTextColor(android.graphics.Color.parseColor("#000000"));

      Button b2 = (Button) _fragmentView.findViewById(R.id.NL149_1_1_Button_TakeAway);
      b2.setBackgroundResource(R.drawable.nl149_1_1_takeaway_off);
      b2.setTextColor(android.graphics.Color.parseColor("#ffffff"));
    }
    else
    {
      // Title
      t.setText(TextZipCodeCheck.titleSelect());

      // Show branch selection, hide zip code
      b.setVisibility(View.VISIBLE);
      // In takeaway mode the user picks a branch instead of typing a zip code.
      e.setVisibility(View.GONE);

      // Buttons
      Button b1 = (Button) _fragmentView.findViewById(R.id.NL149_1_1_Button_Delivery);
      // Mirror image of the delivery case: delivery turns off and takeaway on.
      b1.setBackgroundResource(R.drawable.nl149_1_1_delivery_off);
      b1.setTextColor(android.graphics.Color.parseColor("#ffffff"));

      Button b2 = (Button) _fragmentView.findViewById(R.id.NL149_1_1_Button_TakeAway);
      b2.setBackgroundResource(R.drawable.nl149_1_1_takeaway_on);
      b2.setTextColor(android.graphics.Color.parseColor("#000000"));
    }
  }
  // **************************************************
  private void _hideKeyboard()
  {
    // Closes the soft keyboard attached to the zip code field after a successful check.
    VirtualKeyboardControl keyboard = new VirtualKeyboardControl(getSherlockActivity());
    keyboard.close((EditText) _fragmentView.findViewById(R.id.NL149_1_1_Input_ZipCode));
  }
  // **************************************************
  // **************************************************
  // **************************************************
  // **************************************************
  // **************************************************
  // **************************************************
  private void _initCenterTitle()
  {
    // Only for this customer, when a location is selected
    if (ObjectExceptionCustomers.is_Nl148_SushiPoint() == false
        || ObjectLocation.isSelectedLocationId() == false)
    {
      // Shown only for one customer and only once a location is stored; otherwise the title view
      // keeps its layout content.
      return;
    }
    
    TextView tv = (TextView) _fragmentView.findViewById(R.id.Home_CenterTitle);

    // The title shows the name of the stored location in white.
    ObjectLocation location = new ObjectLocation(ObjectLocation.getSelectedLocationId());
    tv.setText(location.getName());
    
    tv.setTextColor(Color.WHITE);
  }
  // **************************************************
  private void _initButtonsContainer()
  {
    LinearLayout ll = (LinearLayout) _fragmentView.findViewById(R.id.Home_Buttons);

    // Center the buttons for this customer only
    if (ObjectExceptionCustomers.is_Nl212_VIP_Carwash())
    {
      // For one customer the button row is centred both ways instead of using the layout's
      // gravity.
      ll.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    }
  }
  // **************************************************
  private void _initButtonColor(Button button, boolean pressedState)
  {
    // Applies customer-specific background and text colour to a home button; pressedState changes
    // the look only in the branch that builds its drawable from it, and a customer with no branch
    // keeps the layout's style.
    if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam())
    {
      CustomGradientDrawable gd = new CustomGradientDrawable();
      BackgroundDrawable.assign(button, gd.getShape());
      button.setTextColor(Color.WHITE);
    }
    else if (ObjectExceptionCustomers.is_Nl74_Piramide())
    {
      button.setBackgroundColor(Color.TRANSPARENT);
      button.setTextColor(Color.WHITE);
    }
    else if (ObjectExceptionCustomers.is_Nl109_Atlantic_Pizza())
    {
      String color;
      int    iconResId;
      
      // Chooses colour and icon by the button's view id, which the button initialisers overwrite:
      // news gets id 2 and the zip code button id 3, which falls into the final else.
      if (button.getId() == 1)
      {
        color     = "#01a2c7";  // History
        iconResId = R.drawable.home_1_history_nl109;
      }
      else if (button.getId() == 2)
      {
        color     = "#b6a87f";  // News & discounts
        iconResId = R.drawable.home_2_news_discounts_nl109;
      }
      else
      {
        color     = "#ff2a2a";  // Zip code check
        iconResId = R.drawable.home_3_zip_code_check_nl109;
      }
      
      CustomGradientDrawable gd = new CustomGradientDrawable();
      // No stroke and a large corner radius of 48 give a filled, pill-shaped button; the icon is
      // drawn to the left of the text.
      gd.setStroke(0, 0);
      gd.setRadius(48);
      gd.setFillColor(Color.parseColor(color));
      BackgroundDrawable.assign(button, gd.getShape());
      button.setTextColor(Color.WHITE);
      
      button.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
    }
    else if (ObjectExceptionCustomers.is_Nl163_VitamineKraam())
    {
      String color;
      int    iconResId;
      
      // Same id-based choice of colour and icon as above, with this customer's own colours and
      // drawables.
      if (button.getId() == 1)
      {
        color     = "#e94d1c";  // History
        iconResId = R.drawable.home_1_history_nl163;
      }
      else if (button.getId() == 2)
      {
        color     = "#7cc242";  // News & discounts
        iconResId = R.drawable.home_2_news_discounts_nl163;
      }
      else
      {
        color     = "#b43b96";  // Zip code check
        iconResId = R.drawable.home_3_zip_code_check_nl163;
      }
      
      CustomGradientDrawable gd = new CustomGradientDrawable();
      gd.setStroke(0, 0);
      gd.setRadius(48);
      gd.setFillColor(Color.parseColor(color));
      BackgroundDrawable.assign(button, gd.getShape());
      button.setTextColor(Color.WHITE);
      
      button.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
    }
    else if (ObjectExceptionCustomers.is_Nl138_Chef_India()  ||
             ObjectExceptionCustomers.is_Nl197_Sushi_So_Tasty())
    {
      button.setBackgroundColor(Color.TRANSPARENT);
      button.setTextColor(Color.BLACK);
    }
    else if (ObjectExceptionCustomers.is_Nl130_Ciro_1939()              ||
             ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()    ||
             ObjectExceptionCustomers.is_Nl148_SushiPoint())
    {
      button.setBackgroundColor(Color.TRANSPARENT);
      button.setTextColor(Color.WHITE);
    }
    else if (ObjectExceptionCustomers.is_Nl175_SushiWestland())
    {
      button.setBackgroundColor(Color.TRANSPARENT);
      button.setTextColor(0xff87a400);  // DEFAULT GREEN
    }
    else if (ObjectExceptionCustomers.is_Nl183_Jolide())
    {
      button.setBackgroundColor(Color.TRANSPARENT);
      button.setTextColor(Color.parseColor("#ffcc33"));
    }
    else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
    {
      // The drawable is built from pressedState, and the text takes the opposite main colour
      // index, so a pressed button reads inverted.
      CustomGradientDrawable gd = new CustomGradientDrawable(pressedState);
      BackgroundDrawable.assign(button, gd.getShape());
      
      if (pressedState)
      {
        button.setTextColor(ObjectExceptionCustomers.mainColor(1));  // INVERSE
      }
      
      else
      {
        button.setTextColor(ObjectExceptionCustomers.mainColor(0));
      }
    }
    else if (ObjectExceptionCustomers.is_Nl195_Pizza_Service_Nederland())
    {
      button.setBackgroundColor(Color.TRANSPARENT);
      button.setTextColor(ObjectExceptionCustomers.mainColor(0));
    }
    else if (ObjectExceptionCustomers.is_Nl198_24uur_service())
    {
      // GONE below
    }
  }
  // **************************************************
  private void _initButtonNewsAndDiscounts()
  {
    // For this customer the news button is left exactly as the layout defines it.
    if (ObjectExceptionCustomers.is_Nl69_SushiKings())
    {
      return;
    }

    Button b = (Button) _fragmentView.findViewById(R.id.Home_ButtonNewsAndActions);
    // Overwrites the resource id so _initButtonColor can pick this button's colour; after this the
    // button can no longer be found by its layout id.
    b.setId(0x02);
    
    String text = _controller.getButtonTextNewsAndDiscounts();
    // A null or empty text, or one specific customer, hides the button instead of showing an empty
    // label.
    if (text == null || text.compareTo("") == 0  ||  ObjectExceptionCustomers.is_Nl148_SushiPoint())
    {
      b.setVisibility(Button.GONE);
    }
    else if (ObjectExceptionCustomers.is_Nl198_24uur_service())
    {
      b.setVisibility(Button.GONE);
    }
    else
    {
      b.setText(text);
      
      // Unpressed style first; a click later flashes the pressed style through ClickChangeColor.
      _initButtonColor(b, false);

      b.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
          // NewsView controller.
          (new ClickChangeColor((Button) v)).start();
          // The colour flash thread is started before the transition, so the pressed style shows
          // at once and is restored 100 ms later on the UI thread.
          VeldaDex.tranistionToNewView(new Franchise_1_News(), 0, getActivity(), android.R.anim.fade_in,
              android.R.anim.fade_out);
        }
      });
    }
  }
  // **************************************************
  private void _initButtonZipCodeCheck()
  {
    Button b = (Button) _fragmentView.findViewById(R.id.Home_ButtonZipCodeCheck);
    // Id 3 sends this button to the last colour branch of _initButtonColor.
    b.setId(0x03);
    
    String text = _controller.getButtonTextZipCodeCheck();
    if (text == null || text.compareTo("") == 0)
    {
      b.setVisibility(Button.GONE);
    }
    else
    {
      b.setText(text);
      
      _initButtonColor(b, false);

      b.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
          // ZipCodeCheck controller
          (new ClickChangeColor((Button) v)).start();

          // For these customers the 2nd tab is the home tab
          if (ObjectExceptionCustomers.is_Nl198_24uur_service()  ||  ObjectExceptionCustomers.is_Nl212_VIP_Carwash())
          {
            // For these customers the zip code check lives on the second tab, so the tab at index
            // 1 is selected instead of pushing a new view.
            getSherlockActivity().getSupportActionBar().setSelectedNavigationItem(1);
          }

          else
          {
            VeldaDex.tranistionToNewView(new ZipCodeCheckView(), 0, getActivity(), android.R.anim.fade_in,
                android.R.anim.fade_out);
          }
        }
      });
      
      if (ObjectExceptionCustomers.is_Nl198_24uur_service())
      {
        // The button row is centred for this customer only when the zip code button is shown.
        LinearLayout ll = (LinearLayout) _fragmentView.findViewById(R.id.Home_Buttons);
        ll.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
      }
    }
  }
  // **************************************************
  private void _initBottomBarName()
  {
    TextView tv = (TextView) _fragmentView.findViewById(R.id.Home_BottomBar_TextName);
    
    String text = _controller.getBottomBarRestaurantName();
    // Only null hides the name; an empty string is still set as the text.
    if (text == null)
    {
      tv.setVisibility(TextView.GONE);
    }
    else
    {
      if (ObjectExceptionCustomers.is_Nl175_SushiWestland())
      {
        // Black text pairs with the white bottom bar that _initBottomBar sets for the same
        // customer.
        tv.setTextColor(Color.BLACK);
      }

      tv.setText(text);
    }
  }
  // **************************************************
  private void _initBottomBarInfo()
  {
    
  }
  // **************************************************
  private void _initBottomBar()
  {
    // Only one customer changes the bar colour; all others keep the layout background.
    RelativeLayout rl = (RelativeLayout) _fragmentView.findViewById(R.id.BottomBar);
    
    // White bottom bar for this customer only
    if (ObjectExceptionCustomers.is_Nl175_SushiWestland())
    {
      rl.setBackgroundColor(Color.WHITE);
    }
  }
  // **************************************************
  private void _initBottomBarLanguage()
  {
    // No translations
    if (ObjectExceptionCustomers.is_Nl69_SushiKings())
    {
      // This customer never shows the language button, whatever language data exists.
      return;
    }
    
    ImageView languageButton = (ImageView) _fragmentView
        .findViewById(R.id.Home_BottomBar_LanguageButton);
    if (ObjectLanguagesText.isLanguageChoiceAvailable() == false)
    {
      // With no language choice available the flag is removed; otherwise it shows the current
      // language's flag and opens the language screen.
      languageButton.setVisibility(ImageView.GONE);
    }
    else
    {
      languageButton.setVisibility(ImageView.VISIBLE);
      languageButton.setBackgroundResource(_controller.getLanguageFlagResource());
      languageButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
          VeldaDex.tranistionToNewView(new LanguagesChoiceView(), 0, getActivity(), android.R.anim.fade_in,
              android.R.anim.fade_out);
        }
      });
    }
  }
  // **************************************************
  private void _startLanguageSelectionIfNeeded()
  {
    // Language is already in db selected
    if (ObjectLanguagesText.isLanguageSelectionInDb() == true)
    {
      // Both checks must pass before redirecting: no language stored yet, and a choice available
      // at all.
      return;
    }
    
    // No language selection is available
    if (ObjectLanguagesText.isLanguageChoiceAvailable() == false)
    {
      return;
    }
    
    (new _goToLanguageChoiceIfNeeded()).start();
  }
  // **************************************************
  // **************************************************
  // **************************************************
  @Override
  public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction)
  {
    // Marks tab 0 as current before putting a fresh home fragment on that tab's stack inside the
    // supplied transaction.
    VeldaDex.setCurrentTabPosition(0);
    VeldaDex.putOnStack(new Franchise_1_Home(), 0, fragmentTransaction);
  }
  // **************************************************
  @Override
  public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft)
  {
    // Detaches whatever fragment is on top of tab 0's stack, so that one, not necessarily this
    // instance, leaves the screen while the stack keeps it.
    ft.detach(FragmentStack.customBackStack.get(VeldaDex.TAB_NAMES[0]).peek());
  }
  // **************************************************
  @Override
  public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft)
  {
  }
  // **************************************************
  // **************************************************
  // **************************************************
  // **************************************************
  public class ClickChangeColor extends Thread
  {
    // CONSTANTS
    static final int CLICK_DURATION_MS = 100;

    // UI
    private Button _button;

    // **************************************************
    public ClickChangeColor(Button button)
    {
      // The constructor runs on the caller's thread, normally the UI thread in a click handler, so
      // the pressed style is applied at once before the thread starts.
      super();

      // The button whose pressed style is undone once the delay ends.
      _button = button;

      _initButtonColor(_button, true);
    }

    // **************************************************
    @Override
    public void run()
    {
      // Sleep thread for a few miliseconds
      try
      {
        // Waits CLICK_DURATION_MS (100 ms) off the UI thread so the pressed look stays visible
        // without blocking input; an interrupted sleep simply ends the wait early.
        Thread.sleep(CLICK_DURATION_MS);
      }
      catch (Exception e)
      {
        // Can't sleep
      }

      // UI update on UI thread
      getActivity().runOnUiThread(new Runnable() {
        // Views may only be changed on the UI thread, so the unpressed style is posted there.
        @Override
        public void run()
        {
          _initButtonColor(_button, false);
        }
      });
    }
  }
  // **************************************************
  // **************************************************
  private class _goToLanguageChoiceIfNeeded extends Thread
  {
    // **************************************************
    @Override
    public void run()
    {
      // Because this runs on a background thread, runOnUiThread queues the transition, so it
      // happens after the UI thread finishes its current work, such as building this view.
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run()
        {
          VeldaDex.tranistionToNewView(new LanguagesChoiceView(), 0, getActivity(), android.R.anim.fade_in,
              android.R.anim.fade_out);
        }
      });
    }
  }
  // **************************************************
  // **************************************************
  // **************************************************
  // **************************************************
  
  // **************************************************
  // **************************************************
  // FIELDS
  // **************************************************
  int       _CURRENT_API_VERSION  = Build.VERSION.SDK_INT;
  /**
   * The inflated root view set in onCreateView; every view lookup in this class goes through it,
   * so it is null until onCreateView has run.
   */
  private View _fragmentView;
  // **************************************************
}
