/*
 * Builds a franchise's contact-info screen and inflates one of several layouts depending on which
 * customer check matches first. For most customers it creates a ContactInfoController and runs a
 * fixed chain of init methods. These fill the location name, the contact text, the call and
 * website buttons, the opening times, the preparation time and the bottom bar, and recolor views
 * for some customers. One customer instead gets a list of branches read from the local database,
 * where each row opens a single-branch page. Every init method reads the shared _fragmentView, and
 * all but the branch builder also read _controller, so both must be set before those methods run.
 */
package nl.veldadex.kid_149;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import nl.veldadex.kid_149.Controllers.ContactInfoController;
import nl.veldadex.kid_149.Objects.ObjectExceptionCustomers;
import nl.veldadex.kid_149.UIInterface.BackgroundDrawable;
import nl.veldadex.kid_149.UIInterface.BottomBarControl;
import nl.veldadex.kid_149.UIInterface.CustomGradientDrawable;

/**
 * Contact Info pagina van de franchise.
 */
public class Franchise_1_InfoList extends SherlockFragment
{
	/**
	 * Stored so the branch-list builder can inflate one row layout for each database row.
	 */
	private LayoutInflater _inflater;
	/**
	 * Supplies every text, intent and failure message; it is created only on the non-branch-list
	 * path, so the methods that read it must run after it is assigned.
	 */
	private ContactInfoController _controller;
	/**
	 * Root view returned to the framework; every init method looks up its widgets here, so it must
	 * be inflated before any of them runs.
	 */
	private View _fragmentView;

	
    public static boolean subSection = false;
	
	
	/**
	 * Builds the contact info view
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Set local variables
		_inflater = inflater;
		
		// Set the current tab
		VeldaDex.setCurrentTabPosition(0);
		
		// Set animation
		VeldaDex.setAnimation(android.R.anim.fade_in, android.R.anim.fade_out);
		
		// The customer checks run in order, so only the first matching customer's layout is used,
		// and any other customer falls back to the generic contact_info layout.
		if (ObjectExceptionCustomers.is_Nl69_SushiKings())
		{
			_fragmentView = inflater.inflate(R.layout.contact_info_nl69, container, false);
		} else 
		if (ObjectExceptionCustomers.is_Nl149_Shabu_2go())
		{
			// The branch-list customer returns here, before the controller exists, so none of the
			// init chain below and no FragmentStack.inMemory call run for it.
			_fragmentView = inflater.inflate(R.layout.nl149_1_info_branches_list, container, false);
			_initShabu2go();
			return _fragmentView;
		}
		else
		if(ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
		{
			_fragmentView = inflater.inflate(R.layout.contact_info_nl188, container, false);
		}
		else
		{
			// Set fragment view and controller
			_fragmentView = inflater.inflate(R.layout.contact_info, container, false);
		}
		// Must exist before the init chain, since each of those methods reads its texts from it.
		_controller =  new ContactInfoController();
		
		// Each step works on its own widgets, so the order only matters in that all of them need
		// _fragmentView and _controller to be set first.
		_initMain();
		_initTitleLocationName();
		_initTextLocationContactInfo();
		_initButtonLocationCall();
		_initButtonWebsiteVisit();
		_initTitleOpeningTimes();
		_initTextOpeningTimeDaysName();
		_initTextOpeningTimeTimes();
		_initTextAveragePrepareTime();
		_initBottomBar();

		FragmentStack.inMemory();
		
		return _fragmentView;
	}
	
	/**
	 * Fills the branch list with one row per row of the vestigingen table, sorted by name, and
	 * puts a 1-pixel grey divider before every row except the first. For three branches the
	 * children end up as row, divider, row, divider, row. The guard repeats the caller's check, so
	 * calling this for any other customer does nothing.
	 */
	private void _initShabu2go () 
	{
		if (ObjectExceptionCustomers.is_Nl149_Shabu_2go())
		{
			LinearLayout branchList = (LinearLayout) _fragmentView.findViewById(R.id.nl149_1_InfoBranchesList);
		      
			int vID;
			String name;
		       
			String query = "SELECT vID, naam FROM vestigingen ORDER BY naam ASC";
			// If the query returns no rows, the list stays empty and only the back button is
			// wired.
			DBResult result = DatabaseManager.SELECTSQLiteQuery(query);      	
		       	
			for(int i = 0; i < result.getCount(); i++) 
			{
			    if (i > 0)	// Create a line between branches if there are more than 1
			    {
			    	View v=new View(Helper.getContext());  
			    	v.setBackgroundColor(Helper.getContext().getResources().getColor(R.color.NL149_GREY));  
			    	// The height of 1 is in pixels, not dp, so the divider's thickness does not
			    	// scale with screen density.
			    	v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
			    	
			    	branchList.addView(v);
			    }

			    vID = result.getResultInt(i, "vID");
			    // The shown name is the database name placed between a fixed prefix and a " b.v."
			    // suffix.
			    name = "Shabu To Go " + result.getResult(i, "naam") + " b.v.";
			    
			    View branchView = _inflater.inflate(R.layout.nl149_1_info_branches_list_single, null);
			    // The branch's vID becomes the row's view id, and the click handler reads it back
			    // through v.getId() to open that branch's page.
			    branchView.setId(vID); // Instead of adding a tag to the layout
			    // i is never negative, so the separator inside every row is hidden and the
			    // dividers added above are the only lines between rows.
			    if (i >= 0) 
				{
			    	// Hide separator
			    	branchView.findViewById(R.id.menu_separator).setVisibility(View.INVISIBLE);	
			    	
				}
			   
			    TextView tv = (TextView) branchView.findViewById(R.id.NL149_1_Info_SingleBranchName);
			    tv.setText(name);
	    
			    branchView.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			        	// Each click opens a new single-branch fragment with slide animations,
			        	// passing the same 1 that the back button passes.
			        	VeldaDex.tranistionToNewView(new ContactInfoNL149Single(v.getId()),1, getActivity(),
			        			android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			        }
			    });
	    
			    branchList.addView(branchView);
			} 
			// The header bar of this layout has its own back button, which returns to the previous
			// view with the same slide animations.
			Button backButton = (Button)  _fragmentView.findViewById(R.id.HeaderBar_Back);
			backButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					VeldaDex.tranistionToPreviousView(1, Franchise_1_InfoList.this.getActivity(), 
							android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
			});
	    }
	    return;
	}
	
	/*
	 * General
	 */
	private void _initMain()
	{
		// Four customers get a black content background; the text setters below turn text white
		// for three of them and yellow for the fourth, so it stays readable.
		LinearLayout ll = (LinearLayout) _fragmentView.findViewById(R.id.ContactInfo_Content);
		
		if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam() ||
			ObjectExceptionCustomers.is_Nl130_Ciro_1939()||
			ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza() ||
			ObjectExceptionCustomers.is_Nl183_Jolide()) {
			ll.setBackgroundColor(Color.BLACK);
		}
	}
	
	/**
	 * Removes the view with GONE when the controller returns null, so it takes no layout space; an
	 * empty string is still shown as an empty view.
	 */
	private void _initTitleLocationName()
	{
		TextView tv = (TextView) _fragmentView.findViewById(R.id.ContactInfo_LocationName);
		String name = _controller.getTitleLocationName();
		if (name == null)
		{
			tv.setVisibility(View.GONE);
		} else {
			tv.setText(name);
		}
		
		if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam() ||
			ObjectExceptionCustomers.is_Nl130_Ciro_1939() ||
			ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()) {
			tv.setTextColor(Color.WHITE);
		} else 
		if (ObjectExceptionCustomers.is_Nl183_Jolide()) {
			tv.setTextColor(Color.parseColor("#ffcc33"));
		}
	}
	
	/**
	 * Follows the same hide-on-null and recolor pattern as the location name, for the contact text
	 * block.
	 */
	private void _initTextLocationContactInfo()
	{
		TextView tv = (TextView) _fragmentView.findViewById(R.id.ContactInfo_LocationContactInfo);
		String name = _controller.getTextLocationContactInfo();
		if (name == null)
		{
			tv.setVisibility(View.GONE);
		} else {
			tv.setText(name);
		}
		if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam() ||
			ObjectExceptionCustomers.is_Nl130_Ciro_1939() ||
			ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()) {
			tv.setTextColor(Color.WHITE);
		} else 
		if (ObjectExceptionCustomers.is_Nl183_Jolide()) {
			tv.setTextColor(Color.parseColor("#ffcc33"));
		}
	}
	
	private void _initButtonLocationCall()
	{
		// One listener is shared by whichever call control the layout has; if starting the call
		// intent throws, for example when no app handles it, a long toast with the controller's
		// failure message appears instead.
		OnClickListener callButtonListener = new OnClickListener() {
			@Override
			public void onClick(View v)
			{
				try {
					startActivity(_controller.getIntentMakeCall());
				} catch (Exception e) {
					Helper.toastMessageLong(_controller.getTextMessageCallFailed());
				}
			}
		};
		
		// This layout uses an ImageView as the call button and a separate text view for the
		// number, so nothing is hidden here; the other layouts use a Button.
		if (ObjectExceptionCustomers.is_Nl69_SushiKings())
		{
			ImageView iv = (ImageView) _fragmentView.findViewById(R.id.ContactInfo_CallButton);
			iv.setOnClickListener(callButtonListener);
			TextView tv = (TextView) _fragmentView.findViewById(R.id.ContactInfo_TelephoneNumber);
			tv.setText(_controller.getButtonTextLocationCall());
		} else {
			Button b = (Button) _fragmentView.findViewById(R.id.ContactInfo_CallButton);
			String title = _controller.getButtonTextLocationCall();
			// Only an empty title hides the button, while the text views elsewhere hide on null.
			if ("".equals(title))
			{
				b.setVisibility(View.GONE);
			} else {
				b.setText(title);
				// The chain stops at the first matching customer and sets a transparent
				// background, or a top icon plus a background and text color; customers not listed
				// keep the layout's own style.
				if (ObjectExceptionCustomers.is_Nl130_Ciro_1939() ||
					ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()) {
					b.setBackgroundColor(Color.TRANSPARENT);
				} else
				if (ObjectExceptionCustomers.is_Nl138_Chef_India())
				{
					b.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.call_button_black, 0, 0);
					b.setBackgroundColor(ObjectExceptionCustomers.mainColor());
				} else
				if (ObjectExceptionCustomers.is_Nl183_Jolide())
				{
					b.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.call_button_black, 0, 0);
					b.setBackgroundColor(Color.parseColor("#ffcc33"));
					b.setTextColor(Color.BLACK);
				} else
				if (ObjectExceptionCustomers.is_Nl195_Pizza_Service_Nederland())
				{
					b.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.call_button_black, 0, 0);
					b.setBackgroundColor(ObjectExceptionCustomers.mainColor(1));
					b.setTextColor(Color.BLACK);
				} else
				if (ObjectExceptionCustomers.is_Nl198_24uur_service())
				{
					b.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.call_button, 0, 0);
					b.setBackgroundColor(ObjectExceptionCustomers.mainColor());
					b.setTextColor(Color.WHITE);
				} 
				
				b.setOnClickListener(callButtonListener);
			}
		}

	}
	
	private void _initButtonWebsiteVisit()
	{
		if (!ObjectExceptionCustomers.is_Nl69_SushiKings()) // Hide Website for NL69
		{
			Button b = (Button) _fragmentView.findViewById(R.id.ContactInfo_Website);
		
			String title = _controller.getButtonWebsiteName();
			// An empty name hides the button, so no listener is attached and the website intent is
			// never requested.
			if ("".equals(title))
			{
				b.setVisibility(View.GONE);
			} else {
				b.setText(title);
				
				b.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v)
					{
						// Uses the same fallback as the call button, turning any exception from
						// starting the intent into a long toast.
						try {
							startActivity(_controller.getIntentWebsiteOpen());
						} catch (Exception e) {
							Helper.toastMessageLong(_controller.getTextMessageWebsiteOpenFailed());
						}
					}
				});
				if (ObjectExceptionCustomers.is_Nl183_Jolide())
				{
					// For one customer the button background is replaced by a gradient shape.
					CustomGradientDrawable cgd = new CustomGradientDrawable();
					BackgroundDrawable.assign(b, cgd.getShape());
				}
			}
		}
	}
	
	/**
	 * The heading is always filled and never hidden, unlike the texts below it.
	 */
	private void _initTitleOpeningTimes()
	{
		TextView tv = (TextView) _fragmentView.findViewById(R.id.ContactInfo_OpeningTimes);
		tv.setText(_controller.getTextTitleOpeningTimes());
		
		if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam() ||
			ObjectExceptionCustomers.is_Nl130_Ciro_1939() ||
			ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()) {
			tv.setTextColor(Color.WHITE);
		} else 
		if (ObjectExceptionCustomers.is_Nl183_Jolide()) {
			tv.setTextColor(Color.parseColor("#ffcc33"));
		}
		
	}

	private void _initTextOpeningTimeDaysName()
	{
		if (!ObjectExceptionCustomers.is_Nl69_SushiKings()) // Hide Days for NL69
		{
			TextView tv = (TextView) _fragmentView.findViewById(R.id.ContactInfo_OpeningTimes_Days);
		
			// Days and times live in two separate views, and each hides itself on null
			// independently of the other.
			String text = _controller.getTextOpeningTimesDays();
			if (text == null)
			{
				tv.setVisibility(View.GONE);
			} else {
				tv.setText(text);
			}
			
			if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam() ||
				ObjectExceptionCustomers.is_Nl130_Ciro_1939() ||
				ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()) {
				tv.setTextColor(Color.WHITE);
			} else 
			if (ObjectExceptionCustomers.is_Nl183_Jolide()) {
				tv.setTextColor(Color.parseColor("#ffcc33"));
			}
		}
	}
	
	private void _initTextOpeningTimeTimes()
	{
		if (!ObjectExceptionCustomers.is_Nl69_SushiKings()) // Hide Times for NL69
		{
			TextView tv = (TextView) _fragmentView.findViewById(R.id.ContactInfo_OpeningTimes_Times);
			
			String text = _controller.getTextOpeningTimesTimes();
			if (text == null)
			{
				tv.setVisibility(View.GONE);
			} else {
				tv.setText(text);
			}
			if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam() ||
				ObjectExceptionCustomers.is_Nl130_Ciro_1939() ||
				ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()) {
				tv.setTextColor(Color.WHITE);
			} else 
			if (ObjectExceptionCustomers.is_Nl183_Jolide()) {
				tv.setTextColor(Color.parseColor("#ffcc33"));
			}
		}
	}
	
	/**
	 * The preparation time is set without a null check and gets the same recolor as the other
	 * texts.
	 */
	private void _initTextAveragePrepareTime()
	{
		if (!ObjectExceptionCustomers.is_Nl69_SushiKings()) // Hide prepare time for NL69
		{
			TextView tv = (TextView) _fragmentView.findViewById(R.id.ContactInfo_AveragePrepareTime);
			tv.setText(_controller.getTextAveragePrepareTime());
			
			if (ObjectExceptionCustomers.is_Nl69_SushiKings())
			{
				tv.setGravity(Gravity.LEFT);
			}
			
			if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam() ||
				ObjectExceptionCustomers.is_Nl130_Ciro_1939() ||
				ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()) {
				tv.setTextColor(Color.WHITE);
			} else 
			if (ObjectExceptionCustomers.is_Nl183_Jolide()) {
				tv.setTextColor(Color.parseColor("#ffcc33"));
			}
		}
	}
	
	/*
	 * Bottom Bar
	 */
	private void _initBottomBar()
	{
		// One customer gets a white bottom bar before BottomBarControl adds the text, the logo and
		// the back button; the bar is looked up again for the logo call.
		RelativeLayout rl =  (RelativeLayout)_fragmentView.findViewById(R.id.BottomBar);
		if(ObjectExceptionCustomers.is_Nl175_SushiWestland()){
			rl.setBackgroundColor(Color.WHITE);
		}
		
		// BottomBar Text
		BottomBarControl.setName(_fragmentView, R.id.ContactInfo_BottomBarText, _controller.GetTextBottomBar());
		// BottomBar Logo
		BottomBarControl.setLogo((RelativeLayout) _fragmentView.findViewById(R.id.BottomBar), getSherlockActivity());
		// BottomBar Back Button
		BottomBarControl.activateBackButton(_fragmentView, R.id.ContactInfo_BottomBarClose, getActivity());
	}
}
