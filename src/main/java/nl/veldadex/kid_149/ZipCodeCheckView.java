/*
 * Builds a screen where the customer either types a zip code or taps a listed location, and either
 * way records the chosen location and closes the screen. onCreateView picks a layout by customer
 * flag and sets up the title, input, search button, location list and bottom bar, styling each
 * through the checks in ObjectExceptionCustomers. Texts come from ZipCodeCheckController, except
 * on the early-return layout path, where no controller exists and TextZipCodeCheck and TextGeneral
 * supply them. Short-lived threads restore pressed colors or start a rotation on clicked views.
 */
package nl.veldadex.kid_149;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import java.io.IOException;
import java.io.InputStream;

import nl.veldadex.kid_149.Controllers.ZipCodeCheckController;
import nl.veldadex.kid_149.Objects.ObjectAllLocations;
import nl.veldadex.kid_149.Objects.ObjectExceptionCustomers;
import nl.veldadex.kid_149.Objects.ObjectLocation;
import nl.veldadex.kid_149.Objects.ObjectPaymentMethodsAll;
import nl.veldadex.kid_149.Objects.ObjectPaymentMethodsPerLocation;
import nl.veldadex.kid_149.Objects.ObjectZipCode;
import nl.veldadex.kid_149.Text.TextGeneral;
import nl.veldadex.kid_149.Text.TextZipCodeCheck;
import nl.veldadex.kid_149.UIInterface.BottomBarControl;
import nl.veldadex.kid_149.UIInterface.CustomAlertDialog;
import nl.veldadex.kid_149.UIInterface.CustomGradientDrawable;
import nl.veldadex.kid_149.UIInterface.VirtualKeyboardControl;

public class ZipCodeCheckView extends SherlockFragment {

	/**
	 * Rebuilt on every _showAllLocations call; holds the locations the list rows were inflated
	 * from.
	 */
	ObjectAllLocations _allLocations;
	/**
	 * The zip-code input; the search button's listener reads it on each click, so
	 * _initEditTextZipCodeInput must run before the button can be used.
	 */
	private EditText _editTexInputHint;

	/**
	 * Kept so _showAllLocations can inflate one row per location without receiving the inflater as
	 * a parameter.
	 */
	private LayoutInflater _inflater;
	/**
	 * Stays null on the early-return layout path, which is why code reachable from that path reads
	 * its texts from TextZipCodeCheck instead.
	 */
	private ZipCodeCheckController _controller;
	private View _fragmentView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Stored before the layout branch because the early-return path also builds the location
		// list and needs the inflater.
		_inflater = inflater;

		VeldaDex.setCurrentTabPosition(0);
		VeldaDex.setAnimation(android.R.anim.fade_in,
				android.R.anim.fade_out);

		// Three layouts; the second returns early with only a header back button and the location
		// list, so the controller, search widgets and bottom bar are never set up on that path.
		if (ObjectExceptionCustomers.is_Nl69_SushiKings()) {
			_fragmentView = inflater.inflate(R.layout.zipcode_check_view_nl69,
					container, false);
		} else if (ObjectExceptionCustomers.is_Nl149_Shabu_2go()) {
			_fragmentView = inflater.inflate(R.layout.zipcode_check_view_nl149,
					container, false);
			_initShabu2go();
			return _fragmentView;
		} else {
			_fragmentView = inflater.inflate(R.layout.zipcode_check_view,
					container, false);
		}

		// Created after inflation and before any _init method, since they all read their texts
		// from it.
		_controller = new ZipCodeCheckController();

		_initMain();

		_initTextViewZipCodeCheck();
		_initEditTextZipCodeInput();
		_initButtonZipCodeSearch();

		_initTextViewPickLocation();

		if (ObjectExceptionCustomers.is_Nl69_SushiKings()) {
			Helper.showDrawableLogo(_fragmentView
					.findViewById(nl.veldadex.kid_149.R.id.ZipCodeCheck_Logo));
		}

		// On the first layout path this adds no rows, because _showAllLocations returns right
		// after finding the container.
		_showAllLocations();

		_setBottomBar();
		_initBottomBarBackButton();

		// Keep Fragment in memory
		FragmentStack.inMemory();

		return _fragmentView;
	}

	/**
	 * Minimal setup for the alternate layout: a header back button that moves to the previous view
	 * with slide animations, plus the location list.
	 */
	private void _initShabu2go() {
		Button backButton = (Button) _fragmentView
				.findViewById(R.id.HeaderBar_Back);
		backButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				VeldaDex.tranistionToPreviousView(1, getActivity(),
						android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);
			}
		});

		// Relies on _inflater having been set in onCreateView before this is called.
		_showAllLocations();

	}

	/**
	 * Reads _controller, so it is reached only on paths where onCreateView created one.
	 */
	private void _setBottomBar() {

		if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()) {
			RelativeLayout bottomBar = (RelativeLayout) _fragmentView
					.findViewById(R.id.BottomBar);
			bottomBar.setBackgroundColor(Color.WHITE);
		}

		// Logo
		BottomBarControl.setLogo(
				(RelativeLayout) _fragmentView.findViewById(R.id.BottomBar),
				getSherlockActivity());

		// Set text
		BottomBarControl.setName(_fragmentView,
				R.id.ZipCodeCheckBottomBarText,
				_controller.bottomBarName());
	}

	private void _initBottomBarBackButton() {
		// Go Back button
		ImageView goBackButton = (ImageView) _fragmentView
				.findViewById(R.id.ZipCodeCheckBottomBarClose);
		// The listener spins the arrow, hides the soft keyboard, then leaves the screen through
		// the activity's back handling.
		goBackButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// click animation
				new ClickRotate(getActivity(), (ImageView) v).start();

				// Close 'ZipCodeCheckView' on screen
				_hideKeyboard();
				getActivity().onBackPressed();
			}
		});

		goBackButton.setImageResource(BottomBarControl.getImageResourceBackArrow());
	}

	/**
	 * Only two customer flags change the root background; every other customer keeps the layout's
	 * background.
	 */
	private void _initMain() {
		if (ObjectExceptionCustomers.is_Nl_blackUI()) {
			_fragmentView.setBackgroundColor(Color.BLACK);
		} else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()) {
			_fragmentView.setBackgroundColor(ObjectExceptionCustomers
					.mainColor(0));
		}
	}

	private void _initTextViewZipCodeCheck() {
		TextView textViewTitleSearch = (TextView) _fragmentView
				.findViewById(nl.veldadex.kid_149.R.id.ZipCodeCheck_TitleSearch);
		textViewTitleSearch.setText(_controller.titleSearch());

		// An else-if chain, so only the first matching customer flag styles the title.
		if (ObjectExceptionCustomers.is_Nl69_SushiKings()) {
			textViewTitleSearch.setGravity(Gravity.CENTER_HORIZONTAL);

		} else if (ObjectExceptionCustomers.is_Nl_blackUI()) {
			textViewTitleSearch.setBackgroundColor(Color.BLACK);
			textViewTitleSearch.setTextColor(Color.WHITE);
		} else if (ObjectExceptionCustomers.is_Nl175_SushiWestland()) {
			textViewTitleSearch
					.setTextColor(ObjectExceptionCustomers.mainColor());
		} else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()) {
			textViewTitleSearch.setTextColor(ObjectExceptionCustomers
					.mainColor(1));
		} else if (ObjectExceptionCustomers
				.is_Nl195_Pizza_Service_Nederland()) {
			textViewTitleSearch.setTextColor(ObjectExceptionCustomers
					.mainColor(0));
		}

	}

	private void _initEditTextZipCodeInput() {
		_editTexInputHint = (EditText) _fragmentView
				.findViewById(nl.veldadex.kid_149.R.id.ZipCodeCheck_InputSearch);
		_editTexInputHint.setHint(_controller.inputHint());

		if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()) {
			_editTexInputHint.setTextColor(ObjectExceptionCustomers
					.mainColor(0));
		}

	}

	private void _initButtonZipCodeSearch() {
		Button buttonSearch = (Button) _fragmentView
				.findViewById(nl.veldadex.kid_149.R.id.ZipCodeCheck_ButtonSearch);
		buttonSearch.setText(_controller.buttonSearch());

		buttonSearch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uppercases and removes every space before validation, e.g. "1234 ab" becomes
				// "1234AB", so the validator and the lookup see one form.
				String zipCode = _editTexInputHint.getText().toString()
						.toUpperCase().replace(" ", "");

				// click animation
				new ClickChangeColor((Button) v).start();

				// The ClickChangeColor constructor above has already applied the pressed colors.
				// Invalid input only shows a dialog; the screen stays open and nothing is stored.
				if (!ObjectZipCode.isZipCodeCorrect(zipCode)) {
					new CustomAlertDialog(getActivity(), "",
							_controller.zipCodeNotCorrect(zipCode),
							_controller.zipCodeNotCorrectCloseButtonText());
				} else {
					int locationId = ObjectZipCode
							.getLocationIdForZipCode(zipCode);
					// A location id of 0 marks a zip code with no delivering location; only a
					// dialog is shown then.
					if (locationId == 0) {
						// No deliveries to 'xxx' at this moment!
						new CustomAlertDialog(getActivity(), "",
								_controller.zipCodeNoDelivery(zipCode),
								_controller.zipCodeNoDeliveryCloseButtonText());
					} else {
						// Select the location that delivers to this zip code
						ObjectLocation location = new ObjectLocation(locationId);
						// This call also closes the screen through onBackPressed; the zip code is
						// saved after it returns.
						_locationSelected(locationId, location.getName(), location.getPlace());

						// Save new zipcode in database
						_saveZipCode(zipCode);
					}
				}
			}
		});

		// make initial color
		_initButtonZipCodeSearchColor(buttonSearch, false);

	}

	/**
	 * Called with pressed false at setup and by ClickChangeColor with true and then false, so each
	 * call must set the whole style again. Customers outside the chain keep the button's layout
	 * style, and gd stays null for them.
	 */
	private void _initButtonZipCodeSearchColor(Button buttonSearch,
			boolean pressed) {
		CustomGradientDrawable gd = null;

		if (ObjectExceptionCustomers.is_Nl148_SushiPoint()) {
			buttonSearch.setBackgroundColor(Color.TRANSPARENT);
			buttonSearch.setTextColor(Color.WHITE);
		} else if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam()
				|| ObjectExceptionCustomers.is_Nl130_Ciro_1939()
				|| ObjectExceptionCustomers.is_Nl138_Chef_India()
				|| ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()
				|| ObjectExceptionCustomers.is_Nl175_SushiWestland()) {
			gd = new CustomGradientDrawable();
			buttonSearch.setTextColor(Color.WHITE);
		} else if (ObjectExceptionCustomers.is_Nl74_Piramide()
				|| ObjectExceptionCustomers.is_Nl230_Chocolicious()) {
			gd = new CustomGradientDrawable(pressed);
			buttonSearch.setTextColor(ObjectExceptionCustomers.mainColor(0));
		} else if (ObjectExceptionCustomers.is_Nl183_Jolide()) {
			gd = new CustomGradientDrawable();
			gd.setFillColor(Color.parseColor("#ffcc33"));
		} else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()) {
			gd = new CustomGradientDrawable(pressed);
			// The text color index follows the pressed state: 0 when released, 1 while pressed.
			buttonSearch.setTextColor(ObjectExceptionCustomers.mainColor(pressed ? 1 : 0));
		} else if (ObjectExceptionCustomers.is_Nl195_Pizza_Service_Nederland()) {
			gd = new CustomGradientDrawable(pressed);
			buttonSearch.setTextColor(ObjectExceptionCustomers.mainColor(1));
		}

		if (gd != null) {
			// View.setBackground exists only from API 16 (Jelly Bean), so older devices use
			// setBackgroundDrawable.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				buttonSearch.setBackgroundDrawable(gd.getShape());
			} else {
				buttonSearch.setBackground(gd.getShape());
			}
		}

	}

	private void _initTextViewPickLocation() {
		// The first layout path has no select-title text, so it is skipped there.
		if (!ObjectExceptionCustomers.is_Nl69_SushiKings()) {
			TextView textViewTitleSelect = (TextView) _fragmentView
					.findViewById(nl.veldadex.kid_149.R.id.ZipCodeCheck_TitleSelect);
			textViewTitleSelect.setText(_controller.titleSelect());
			if (ObjectExceptionCustomers.is_Nl_blackUI()) {
				textViewTitleSelect.setBackgroundColor(Color.BLACK);
				textViewTitleSelect.setTextColor(Color.WHITE);
			} else if (ObjectExceptionCustomers.is_Nl175_SushiWestland()) {
				textViewTitleSelect.setTextColor(ObjectExceptionCustomers
						.mainColor());
			} else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()) {
				textViewTitleSelect.setTextColor(ObjectExceptionCustomers
						.mainColor(1));
			} else if (ObjectExceptionCustomers
					.is_Nl195_Pizza_Service_Nederland()) {
				textViewTitleSelect.setTextColor(ObjectExceptionCustomers
						.mainColor(0));
			}
		}

	}

	/**
	 * Only three customer flags change the color; others keep the layout color. For the last flag
	 * the index is the reverse of the row background set in ClickChangeColor, so text and
	 * background swap colors while pressed.
	 */
	private void _showLocationTextViewColor(TextView tv, boolean pressed) {

		if (ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()) {
			tv.setTextColor(Color.WHITE);
		} else if (ObjectExceptionCustomers.is_Nl149_Shabu_2go()) {
			tv.setTextColor(Color.WHITE);
		} else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()) {
			tv.setTextColor(ObjectExceptionCustomers
					.mainColor(pressed ? 0 : 1));
		}
	}
	
	private void _showAllLocations() 
	{
		// Looked up before the early return; on the first layout path the container is left
		// untouched.
		LinearLayout zipCodeCheckLocations = (LinearLayout) _fragmentView.findViewById(R.id.ZipCodeCheck_AllLocations);

		if (ObjectExceptionCustomers.is_Nl69_SushiKings()) {
			return;
		}
		
		_allLocations = new ObjectAllLocations();
		ObjectPaymentMethodsAll allPaymentMethods = new ObjectPaymentMethodsAll();

		// One row per location in list order; each row's listener captures its own final location,
		// so a tap selects that row's location.
		for (int i = 0; i < _allLocations.getCount(); i++) {
			final ObjectLocation location = _allLocations.getAtPosition(i);
			final ObjectPaymentMethodsPerLocation paymentMethods = allPaymentMethods.getForLocationId(location.getLocationId());

			View locationView = null;

			if (ObjectExceptionCustomers.is_Nl130_Ciro_1939() || ObjectExceptionCustomers.is_Nl148_SushiPoint()
					|| ObjectExceptionCustomers.is_Nl183_Jolide()) 
			{
				// Inflated with no parent, so the row root's XML layout parameters are not
				// applied; addView at the end gives it the container's default parameters.
				locationView = _inflater.inflate(R.layout.zipcode_check_location_info_nl148, null);
			} 
			else {
				locationView = _inflater.inflate(R.layout.zipcode_check_location_info, null);
			}

			TextView name = (TextView) locationView.findViewById(R.id.ZipCodeCheckLocationName);
			name.setText(location.getName());
			_showLocationTextViewColor(name, false);

			TextView address = (TextView) locationView
					.findViewById(R.id.ZipCodeCheckLocationAddress);
			address.setText(location.getAddress());
			_showLocationTextViewColor(address, false);

			TextView place = (TextView) locationView
					.findViewById(R.id.ZipCodeCheckLocationPlace);
			// Joins zip code and place with one space, e.g. "1234AB" and "Town" show as "1234AB
			// Town".
			place.setText(location.getZipCode() + " " + location.getPlace());
			_showLocationTextViewColor(place, false);

			TextView deliveryMethods = (TextView) locationView
					.findViewById(R.id.ZipCodeCheckLocationDeliveryMethods);
			
			// The early-return layout path has no controller, so it takes the same three texts
			// from TextZipCodeCheck directly. If none of the three flags holds, the text keeps its
			// layout value.
			if (!ObjectExceptionCustomers.is_Nl149_Shabu_2go()) 
			{
				if (paymentMethods.isAllowedDeliveryAndTakeAway()) {
					deliveryMethods.setText(_controller
							.possibleDeliveryMethodsBoth());
				} else if (paymentMethods.isAllowedDelivery()) {
					deliveryMethods.setText(_controller
							.possibleDeliveryMethodsDelivery());
				} else if (paymentMethods.isAllowedTakeAway()) {
					deliveryMethods.setText(_controller
							.possibleDeliveryMethodsTakeAway());
				}				
			}
			else
			{
				if (paymentMethods.isAllowedDeliveryAndTakeAway()) {
					deliveryMethods.setText(TextZipCodeCheck.possibleDeliveryMethodsBoth());
				} else if (paymentMethods.isAllowedDelivery()) {
					deliveryMethods.setText(TextZipCodeCheck.possibleDeliveryMethodsDelivery());
				} else if (paymentMethods.isAllowedTakeAway()) {
					deliveryMethods.setText(TextZipCodeCheck.possibleDeliveryMethodsTakeAway());
				}
			}
			
			// Colors set in the customer branches below override this one.
			_showLocationTextViewColor(deliveryMethods, false);

			final View separator = locationView
					.findViewById(R.id.ZipCodeCheck_SingleLocation_Separator);

			locationView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// click animation
					new ClickChangeColor(v).start();

					_locationSelected(location.getLocationId(), location.getName(),
							location.getPlace());
				}
			});

			// Only the first matching customer flag in this chain styles the row, and its colors
			// replace those from _showLocationTextViewColor.
			if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam()) 
			{
				RelativeLayout rl = (RelativeLayout) locationView
						.findViewById(R.id.ZipCodeCheckLocation);

				rl.setBackgroundColor(Color.BLACK);

				name.setTextColor(Color.WHITE);
				address.setTextColor(Color.WHITE);
				place.setTextColor(Color.WHITE);
				deliveryMethods.setTextColor(Color.WHITE);

				ImageView iv = (ImageView) locationView
						.findViewById(R.id.ZipCodeCheck_SingleLocation_Next);
				iv.setImageResource(nl.veldadex.kid_149.R.drawable.menu_item_next_black);

			} else if (ObjectExceptionCustomers.is_Nl74_Piramide()
					|| ObjectExceptionCustomers
							.is_Nl195_Pizza_Service_Nederland()
					|| ObjectExceptionCustomers.is_Nl230_Chocolicious()) 
			{
				ImageView iv = (ImageView) locationView
						.findViewById(R.id.ZipCodeCheck_SingleLocation_Next);
				iv.setImageResource(nl.veldadex.kid_149.R.drawable.empty_1px);
			}
			else if (ObjectExceptionCustomers.is_Nl130_Ciro_1939()
					|| ObjectExceptionCustomers.is_Nl148_SushiPoint()) 
			{
				LinearLayout ll = (LinearLayout) locationView
						.findViewById(R.id.ZipCodeCheckLocation);
				ll.setBackgroundColor(Color.BLACK);

				name.setTextColor(Color.WHITE);
				address.setTextColor(Color.WHITE);
				place.setTextColor(Color.WHITE);
				deliveryMethods.setTextColor(Color.WHITE);

				ImageView iv = (ImageView) locationView
						.findViewById(R.id.ZipCodeCheck_SingleLocation_Photo);

				InputStream ims;
				try 
				{
					// The photo asset is named after the location id, e.g. id 12 opens
					// "vid_12.jpg"; if opening fails, the catch leaves the image view as the
					// layout defined it.
					ims = getActivity().getAssets().open("vid_" + location.getLocationId() + ".jpg");
					Drawable d = Drawable.createFromStream(ims, null);
					ims.close();
					iv.setImageDrawable(d);

				} catch (IOException e) {
				}
			} 
			else if (ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()) 
			{
				ImageView iv = (ImageView) locationView
						.findViewById(R.id.ZipCodeCheck_SingleLocation_Next);
				iv.setImageResource(nl.veldadex.kid_149.R.drawable.menu_item_next_black);
			} 
			else if (ObjectExceptionCustomers.is_Nl149_Shabu_2go()) 
			{
				ImageView iv = (ImageView) locationView
						.findViewById(R.id.ZipCodeCheck_SingleLocation_Next);
				iv.setVisibility(View.GONE);
			} 
			else if (ObjectExceptionCustomers.is_Nl175_SushiWestland()) 
			{
				name.setTextColor(ObjectExceptionCustomers.mainColor2());
				address.setTextColor(ObjectExceptionCustomers.mainColor2());
				place.setTextColor(ObjectExceptionCustomers.mainColor2());
				deliveryMethods
						.setTextColor(ObjectExceptionCustomers.mainColor2());

				ImageView iv = (ImageView) locationView
						.findViewById(R.id.ZipCodeCheck_SingleLocation_Next);
				iv.setVisibility(View.GONE);
			} 
			else if (ObjectExceptionCustomers.is_Nl183_Jolide()) 
			{

				LinearLayout ll = (LinearLayout) locationView
						.findViewById(R.id.ZipCodeCheckLocation);
				ll.setBackgroundColor(Color.BLACK);

				name.setTextColor(Color.parseColor("#ffcc33"));
				address.setTextColor(Color.parseColor("#ffcc33"));
				place.setTextColor(Color.parseColor("#ffcc33"));
				deliveryMethods.setTextColor(Color.parseColor("#ffcc33"));
				
				ImageView iv = (ImageView) locationView
						.findViewById(R.id.ZipCodeCheck_SingleLocation_Photo);
				InputStream ims;
				try 
				{
					ims = getActivity().getAssets().open(
							"vid_" + location.getLocationId() + ".jpg");
					Drawable d = Drawable.createFromStream(ims, null);
					ims.close();
					iv.setImageDrawable(d);

				} catch (IOException e) {
				}
			} 
			else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()) 
			{
				ImageView iv = (ImageView) locationView
						.findViewById(R.id.ZipCodeCheck_SingleLocation_Next);
				iv.setImageResource(nl.veldadex.kid_149.R.drawable.empty_1px);

				separator.setBackgroundColor(ObjectExceptionCustomers
						.mainColor(1));

			}

			// Add single location
			zipCodeCheckLocations.addView(locationView);
		}
	}

	/**
	 * Inner class so it can reach the fragment's coloring methods and getActivity. Each
	 * constructor applies the pressed look right away on the calling thread; run sleeps
	 * CLICK_DURATION_MS on the new thread, then posts the restore to the UI thread, since views
	 * may only be changed there.
	 */
	public class ClickChangeColor extends Thread {

		// The duration in millis to show the 'clicked' color.
		static final int CLICK_DURATION_MS = 100;

		/**
		 * Only one of these two fields is set, depending on the constructor used; run restores
		 * whichever is non-null.
		 */
		private Button _checkButton = null;
		private View _locationView = null;

		public ClickChangeColor(View locationView) {
			_locationView = locationView;

			_changeColor(true);
		}

		public ClickChangeColor(Button checkButton) {
			_checkButton = checkButton;
			_initButtonZipCodeSearchColor(_checkButton, true);
		}

		public void run() {

			try {
				// An interruption only shortens the delay; the restore still runs.
				Thread.sleep(CLICK_DURATION_MS);
			} catch (Exception e) {

			}

			getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (_checkButton != null) {
						_initButtonZipCodeSearchColor(_checkButton, false);
					}

					if (_locationView != null) {
						_changeColor(false);
					}
				}
			});
		}

		/**
		 * Only one customer flag has pressed styling for rows: the background takes mainColor
		 * index 1 while pressed and 0 after, and the four texts take the opposite index through
		 * _showLocationTextViewColor.
		 */
		private void _changeColor(boolean pressed) {
			if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()) {
				_locationView.setBackgroundColor(ObjectExceptionCustomers
						.mainColor(pressed ? 1 : 0));

				TextView name = (TextView) _locationView
						.findViewById(nl.veldadex.kid_149.R.id.ZipCodeCheckLocationName);
				_showLocationTextViewColor(name, pressed);

				TextView address = (TextView) _locationView
						.findViewById(nl.veldadex.kid_149.R.id.ZipCodeCheckLocationAddress);
				_showLocationTextViewColor(address, pressed);

				TextView place = (TextView) _locationView
						.findViewById(nl.veldadex.kid_149.R.id.ZipCodeCheckLocationPlace);
				_showLocationTextViewColor(place, pressed);

				TextView deliveryMethods = (TextView) _locationView
						.findViewById(nl.veldadex.kid_149.R.id.ZipCodeCheckLocationDeliveryMethods);
				_showLocationTextViewColor(deliveryMethods, pressed);
			}
		}
	}

	/**
	 * Static because it needs only the activity and view passed in. The thread does no timed work
	 * itself; it posts the animation to the UI thread and ends.
	 */
	public static class ClickRotate extends Thread {

		// The duration in millis of the click rotation.
		static final long CLICK_DURATION_MS = 200;

		private static final float ROTATE_FROM = 0.0f;
		private static final float ROTATE_TO = -360.0f;

		private FragmentActivity _activity;
		ImageView _imageView;

		public ClickRotate(FragmentActivity activity, ImageView imageView) {
			_activity = activity;
			_imageView = imageView;
		}

		public void run() {

			_activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {

					// Pivot at half the view's own width and height, so it turns about its center;
					// 0 to -360 degrees is one full counterclockwise turn over CLICK_DURATION_MS.
					RotateAnimation r = new RotateAnimation(ROTATE_FROM,
							ROTATE_TO,
							Animation.RELATIVE_TO_SELF, 0.5f,
							Animation.RELATIVE_TO_SELF, 0.5f);
					r.setDuration(CLICK_DURATION_MS);
					r.setRepeatCount(0);

					_imageView.startAnimation(r);
				}
			});

		}

	}

	/**
	 * Looks the input up again instead of using _editTexInputHint; both close paths call it before
	 * onBackPressed.
	 */
	private void _hideKeyboard() {
		VirtualKeyboardControl keyboard = new VirtualKeyboardControl(
				getActivity());
		keyboard.close((EditText) _fragmentView
				.findViewById(nl.veldadex.kid_149.R.id.ZipCodeCheck_InputSearch));
	}

	/**
	 * Uppercases again, so the stored value is uppercase whatever the caller passes. Reads the
	 * table first: an empty result inserts one row with the zip code and an empty place, otherwise
	 * the existing data is updated.
	 */
	public static void _saveZipCode(String zipCode) {

		zipCode = zipCode.toUpperCase();

		String query = "";
		query += "SELECT postcode\n";
		query += "FROM gebruikergegevens";

		DBResult result = DatabaseManager.SELECTSQLiteQuery(query);

		query = "";

		if (result.getCount() == 0) {
			query += "INSERT INTO gebruikergegevens (\n";
			query += "\tpostcode,\n";
			query += "\tplaats )\n";
			query += "VALUES (\n";
			// Single quotes are doubled, which is how SQL writes a quote inside a string literal;
			// a zip code such as 1234AB is stored as '1234AB'.
			query += "\t'" + zipCode.replace("'", "''") + "',\n";
			query += "\t'')";

			DatabaseManager.INSERTSQLiteQuery(query);
		} else {
			query += "UPDATE gebruikergegevens\n";
			// The UPDATE has no WHERE clause, so it sets postcode on every row of
			// gebruikergegevens.
			query += "SET postcode = '" + zipCode.replace("'", "''") + "'";

			DatabaseManager.UPDATESQLiteQuery(query);
		}

	}

	/**
	 * Shared by the search button and the row taps. Order: write the selected id to the database,
	 * show the confirmation dialog, hide the keyboard, then leave through back. On the
	 * early-return layout path there is no controller, so the dialog texts come from
	 * TextZipCodeCheck and TextGeneral.
	 */
	private void _locationSelected(int locationId, String locationName, String locationPlace) {
		ObjectLocation.writeSelectedLocationIdToDb(locationId);

		// Show dialog to the customer that a 'Location' has been selected
		if (ObjectExceptionCustomers.is_Nl149_Shabu_2go()) {
			new CustomAlertDialog(getActivity(), "", TextZipCodeCheck.locationSelected(locationName, locationPlace), TextGeneral.buttonNameOk());
		} else {
			new CustomAlertDialog(getActivity(), "",_controller.locationSelected(locationName, locationPlace), _controller.buttonNameOk());
		}
		

		// Close 'ZipCodeCheckView' on screen
		_hideKeyboard();
		getActivity().onBackPressed();
	}

}
