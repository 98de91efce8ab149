/*
 * Builds the contact screen as a fragment. onCreateView picks one of four layouts by customer
 * checks. It then either fills a branch list from the local database or runs a fixed chain of
 * _init steps that read text and intents from a ContactInfoController. Most _init steps find one
 * view in _fragmentView, fill it from the controller, hide some views when there is no text, and
 * apply per-customer colors. The fragment view and controller are shared state, so both must be
 * set before any step that reads them runs.
 */
package nl.veldadex.kid_149;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ContactInfo extends SherlockFragment {
	/**
	 * Kept so _initShabu2go can inflate one row view per branch after onCreateView has handed over
	 * the inflater.
	 */
	private LayoutInflater _inflater = null;
	private View _fragmentView = null;
	/**
	 * Source of all texts and intents for the non-branch layouts; it stays null on the branch-list
	 * path, where no step that reads it runs.
	 */
	private ContactInfoController _controller = null;
	
	public static boolean subSection = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Load the correct layout
        this._inflater = inflater;
		VeldaDex.setCurrentTabPosition(0);
		VeldaDex.setAnimation(android.R.anim.fade_in, android.R.anim.fade_out);
		// Exactly one layout is inflated. The branch-list customer returns early, so the _init
		// chain, the bottom bar and FragmentStack.inMemory never run for it.
		if (ObjectExceptionCustomers.is_Nl69_SushiKings())
			this._fragmentView = inflater.inflate(R.layout.contact_info_nl69, container, false);
		else if (ObjectExceptionCustomers.is_Nl149_Shabu_2go()) {
			this._fragmentView = inflater.inflate(R.layout.nl149_1_info_branches_list, container, false);
			this._initShabu2go();
			return this._fragmentView;
		} else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
			this._fragmentView = inflater.inflate(R.layout.contact_info_nl188, container, false);
		else this._fragmentView = inflater.inflate(R.layout.contact_info, container, false);

		// Create the controller
		this._controller = new ContactInfoController();
		// Every step from _initTitleLocationName on reads _controller, so it is created first. The
		// steps touch separate views, so their order among themselves does not change the result.
		this._initMain();
		this._initTitleLocationName();
		this._initTextLocationContactInfo();
		this._initButtonLocationCall();
		this._initButtonWebsiteVisit();
		this._initTitleOpeningTimes();
		this._initTextOpeningTimeDaysName();
		this._initTextOpeningTimeTimes();
		this._initTextAveragePrepareTime();
		this._initBottomBar();

		FragmentStack.inMemory();
		
		return this._fragmentView;
	}

	/**
	 * Fills the branch list from the vestigingen table, sorted by name, with one inflated row per
	 * record. Between two rows a 1-pixel grey line is added, so three branches give three rows and
	 * two separators. Each row's view id is set to its vID, and the click listener reads it back
	 * with getId to open ContactInfoNL149Single for that branch.
	 */
	private void _initShabu2go() {
		// Guard that keeps the method a no-op for any other customer, whose layout is not the
		// branch list.
		if (!ObjectExceptionCustomers.is_Nl149_Shabu_2go()) return;
		LinearLayout branchList = (LinearLayout) this._fragmentView.findViewById(R.id.nl149_1_InfoBranchesList);
		
		String query = "SELECT vID, naam FROM vestigingen ORDER BY naam ASC";
		DBResult result = DatabaseManager.SELECTSQLiteQuery(query);
		for (int i = 0; i < result.getCount(); i++) {
			if (i > 0) {
				View separator = new View(Helper.getContext());
				separator.setBackgroundColor(this.getResources().getColor(R.color.NL149_GREY));
				separator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
				branchList.addView(separator);
			}

			int vID = result.getResultInt(i, "vID");
			// The row label wraps the stored name, e.g. a naam of Centrum shows as Shabu To Go
			// Centrum b.v.; the detail fragment builds its title the same way.
			String name = "Shabu To Go " + result.getResult(i, "naam") + " b.v.";
			View branchView = this._inflater.inflate(R.layout.nl149_1_info_branches_list_single, null);
			branchView.setId(vID);
			if (i >= 0) branchView.findViewById(R.id.menu_separator).setVisibility(View.INVISIBLE);
			TextView tv = (TextView) branchView.findViewById(R.id.NL149_1_Info_SingleBranchName);
			tv.setText(name);
			branchView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					VeldaDex.tranistionToNewView(new ContactInfoNL149Single(v.getId()), 1, ContactInfo.this.getActivity(), android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
			});
			branchList.addView(branchView);
		}

		// The branch-list layout has its own header back button, which returns to the previous
		// view with the same slide animations used when opening a branch.
		Button backButton = (Button) this._fragmentView.findViewById(R.id.HeaderBar_Back);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VeldaDex.tranistionToPreviousView(1, ContactInfo.this.getActivity(), android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			}
		});
    }
	/**
	 * Only these four customers get a black content background; all others keep the layout's own
	 * background. The text methods below pair this with white text, or yellow for Jolide.
	 */
	private void _initMain() {
		LinearLayout ll = (LinearLayout) this._fragmentView.findViewById(R.id.ContactInfo_Content);
		if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam())
			ll.setBackgroundColor(Color.BLACK);
		else if (ObjectExceptionCustomers.is_Nl130_Ciro_1939())
			ll.setBackgroundColor(Color.BLACK);
		else if (ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza())
			ll.setBackgroundColor(Color.BLACK);
		else if (ObjectExceptionCustomers.is_Nl183_Jolide())
			ll.setBackgroundColor(Color.BLACK);
	}
	/**
	 * Hides the title when the controller has no name. The color branches run regardless, so a
	 * hidden view still gets its color set.
	 */
	private void _initTitleLocationName() {
		TextView tv = (TextView) this._fragmentView.findViewById(R.id.ContactInfo_LocationName);
		String name = this._controller.getTitleLocationName();
		if (name == null) tv.setVisibility(View.GONE);
		else tv.setText(name);
		if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl130_Ciro_1939())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl183_Jolide())
			tv.setTextColor(Color.parseColor("#ffcc33")); // Yellow
	}
	/**
	 * Same null-hides rule and per-customer colors as the location name.
	 */
	private void _initTextLocationContactInfo() {
		TextView tv = (TextView) this._fragmentView.findViewById(R.id.ContactInfo_LocationContactInfo);
		String name = this._controller.getTextLocationContactInfo();
		if (name == null) tv.setVisibility(View.GONE);
		else tv.setText(name);
		if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl130_Ciro_1939())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl183_Jolide())
			tv.setTextColor(Color.parseColor("#ffcc33")); // Yellow
	}
	/**
	 * One listener serves both layout variants. It asks the controller for a call intent at click
	 * time. If startActivity throws, for example when no app handles the intent, it shows the
	 * controller's failure text as a long toast.
	 */
	private void _initButtonLocationCall() {
		View.OnClickListener callButtonListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					ContactInfo.this.startActivity(ContactInfo.this._controller.getIntentMakeCall());
				}
				catch(Exception exp) {
					Helper.toastMessageLong(ContactInfo.this._controller.getTextMessageCallFailed());
				}
			}
		};
		// SushiKings uses an ImageView under the call-button id and shows the number in a separate
		// TextView. Every other layout has a Button carrying the number as its label.
		if (ObjectExceptionCustomers.is_Nl69_SushiKings()) {
			ImageView iv = (ImageView) this._fragmentView.findViewById(R.id.ContactInfo_CallButton);
			iv.setOnClickListener(callButtonListener);
			TextView tv = (TextView) this._fragmentView.findViewById(R.id.ContactInfo_TelephoneNumber);
			tv.setText(this._controller.getButtonTextLocationCall());
		}
		else {
			Button b = (Button) this._fragmentView.findViewById(R.id.ContactInfo_CallButton);
			String title = this._controller.getButtonTextLocationCall();
			if (title == "") b.setVisibility(View.GONE);
			else {
				b.setText(title);
				// Per-customer button styling; customers not listed keep the layout's look. The
				// listener is attached in every case once the button is shown.
				if (ObjectExceptionCustomers.is_Nl130_Ciro_1939())
					b.setBackgroundColor(Color.TRANSPARENT);
				else if (ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza())
					b.setBackgroundColor(Color.TRANSPARENT);
				else if (ObjectExceptionCustomers.is_Nl138_Chef_India()) {
					b.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.call_button_black, 0, 0);
					b.setBackgroundColor(ObjectExceptionCustomers.mainColor());
				} else if (ObjectExceptionCustomers.is_Nl183_Jolide()) {
					b.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.call_button_black, 0, 0);
					b.setBackgroundColor(Color.parseColor("#ffcc33")); // Yellow
					b.setTextColor(Color.BLACK);
				} else if (ObjectExceptionCustomers.is_Nl195_Pizza_Service_Nederland()) {
					b.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.call_button_black, 0, 0);
					b.setBackgroundColor(ObjectExceptionCustomers.mainColor(1));
					b.setTextColor(Color.BLACK);
				} else if (ObjectExceptionCustomers.is_Nl198_24uur_service()) {
					b.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.call_button, 0, 0);
					b.setBackgroundColor(ObjectExceptionCustomers.mainColor());
					b.setTextColor(Color.WHITE);
				}
				b.setOnClickListener(callButtonListener);
			}
		}
	}
	/**
	 * SushiKings gets no website wiring. For others, the button opens the controller's website
	 * intent and shows the controller's failure text as a toast if that throws.
	 */
	private void _initButtonWebsiteVisit() {
		if (ObjectExceptionCustomers.is_Nl69_SushiKings()) return;

		Button b = (Button) this._fragmentView.findViewById(R.id.ContactInfo_Website);
		String title = this._controller.getButtonWebsiteName();
		if (title == "") b.setVisibility(View.GONE);
		else {
			b.setText(title);
			b.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						ContactInfo.this.startActivity(ContactInfo.this._controller.getIntentWebsiteOpen());
					} catch(Exception exp) {
						Helper.toastMessageLong(ContactInfo.this._controller.getTextMessageWebsiteOpenFailed());
					}
				}
			});
			// Jolide alone replaces the button background with the shape from
			// CustomGradientDrawable.
			if (ObjectExceptionCustomers.is_Nl183_Jolide()) {
				CustomGradientDrawable cgd = new CustomGradientDrawable();
				BackgroundDrawable.assign(b, cgd.getShape());
			}
		}
	}
	/**
	 * The title text is set without a null check, unlike the other text views, and always stays
	 * visible.
	 */
	private void _initTitleOpeningTimes() {
		TextView tv = (TextView) this._fragmentView.findViewById(R.id.ContactInfo_OpeningTimes);
		tv.setText(this._controller.getTextTitleOpeningTimes());
		if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl130_Ciro_1939())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl183_Jolide())
			tv.setTextColor(Color.parseColor("#ffcc33")); // Yellow
	}
	/**
	 * Days and times are two separate views filled from two controller texts; SushiKings skips
	 * both.
	 */
	private void _initTextOpeningTimeDaysName() {
		if (ObjectExceptionCustomers.is_Nl69_SushiKings()) return;

		TextView tv = (TextView) this._fragmentView.findViewById(R.id.ContactInfo_OpeningTimes_Days);
		String text = this._controller.getTextOpeningTimesDays();
		if (text == null) tv.setVisibility(View.GONE);
		else tv.setText(text);
		if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl130_Ciro_1939())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl183_Jolide())
			tv.setTextColor(Color.parseColor("#ffcc33")); // Yellow
	}
	private void _initTextOpeningTimeTimes() {
		if (ObjectExceptionCustomers.is_Nl69_SushiKings()) return;

		TextView tv = (TextView) this._fragmentView.findViewById(R.id.ContactInfo_OpeningTimes_Times);
		String text = this._controller.getTextOpeningTimesTimes();
		if (text == null) tv.setVisibility(View.GONE);
		else tv.setText(text);
		if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl130_Ciro_1939())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl183_Jolide())
			tv.setTextColor(Color.parseColor("#ffcc33")); // Yellow
	}
	/**
	 * Sets the average prepare time text for every customer except SushiKings, with the same color
	 * scheme as the other texts.
	 */
	private void _initTextAveragePrepareTime() {
		if (ObjectExceptionCustomers.is_Nl69_SushiKings()) return;
		
		TextView tv = (TextView) this._fragmentView.findViewById(R.id.ContactInfo_AveragePrepareTime);
		tv.setText(this._controller.getTextAveragePrepareTime());
		if (ObjectExceptionCustomers.is_Nl69_SushiKings())
			tv.setGravity(Gravity.LEFT);
		if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl130_Ciro_1939())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza())
			tv.setTextColor(Color.WHITE);
		else if (ObjectExceptionCustomers.is_Nl183_Jolide())
			tv.setTextColor(Color.parseColor("#ffcc33")); // Yellow
	}
	/**
	 * Only SushiWestland gets a white bar. The helper calls then set the bar text from the
	 * controller, the logo, and the close button that goes back.
	 */
	private void _initBottomBar() {
		RelativeLayout rl = (RelativeLayout) this._fragmentView.findViewById(R.id.BottomBar);
		if (ObjectExceptionCustomers.is_Nl175_SushiWestland())
			rl.setBackgroundColor(Color.WHITE);
		BottomBarControl.setName(this._fragmentView, R.id.ContactInfo_BottomBarText, this._controller.GetTextBottomBar());
		BottomBarControl.setLogo((RelativeLayout) this._fragmentView.findViewById(R.id.BottomBar), this.getSherlockActivity());
		BottomBarControl.activateBackButton(this._fragmentView, R.id.ContactInfo_BottomBarClose, this.getActivity());
	}
}
