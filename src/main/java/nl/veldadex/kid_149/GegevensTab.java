/*
 * A form screen for the user's name, address, telephone and e-mail, which loads the saved entry
 * from the database and writes it back on save. onCreateView inflates the layout, and each _init
 * method finds its widgets, keeps the input fields in members and applies per-customer styling
 * chosen by ObjectExceptionCustomers checks. loadPrefs then fills those fields. On save,
 * ifAppsmenTest may first overwrite the fields with test data, then mandatory fields and the zip
 * code are checked before DatabaseManager stores the entry and the screen goes back.
 * ClickChangeColor briefly shows the pressed button look on a helper thread.
 */
package nl.veldadex.kid_149;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import nl.veldadex.kid_149.Objects.ObjectExceptionCustomers;
import nl.veldadex.kid_149.Objects.ObjectZipCode;
import nl.veldadex.kid_149.Text.TextUnsorted;
import nl.veldadex.kid_149.Text.TextUserDetails;
import nl.veldadex.kid_149.UIInterface.BackgroundDrawable;
import nl.veldadex.kid_149.UIInterface.BottomBarControl;
import nl.veldadex.kid_149.UIInterface.CustomAlertDialog;
import nl.veldadex.kid_149.UIInterface.CustomGradientDrawable;
import nl.veldadex.kid_149.UIInterface.VirtualKeyboardControl;

public class GegevensTab extends SherlockFragment 
{
	/**
	 * Marker values typed into the street extra info field; ifAppsmenTest swaps an input value for
	 * its verify form, so "TEST" becomes "TEST_ONLY" and "HISTORY" becomes "HISTORY_ONLY".
	 */
	public static final String HISTORY_INPUT = "HISTORY";
	public static final String HISTORY_VERIFY = HISTORY_INPUT + "_ONLY";
	
	public static final String TEST_INPUT = "TEST";
	public static final String TEST_VERIFY = TEST_INPUT + "_ONLY";

	private View _fragmentView;

	private EditText _editTextName;
	private EditText _editTextCompanyName;
	private EditText _editTextStreetName;
	private EditText _editTextStreetNumber;
	private EditText _editTextStreetExtraInfo;
	private EditText _editTextZipCode;
	private EditText _editTextPlace;
	private EditText _editTextTelephone;
	private EditText _editTextEmail;

	public static boolean refreshHomeTabAddress = false;
	private static InputMethodManager _imm;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		// Registers this screen as the third entry of TAB_NAMES and sets the slide animations
		// before the view is built.
		VeldaDex.setCurrentTabName(VeldaDex.TAB_NAMES[2]);
		VeldaDex.setAnimation(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself.
		_fragmentView = inflater.inflate(R.layout.gegevens_tab, container, false);

		// The input inits must run before _initOnlyTakeAwayFields and loadPrefs, which use the
		// EditText members that stay null until these calls assign them.
		_initMain();
		_initHeaderTitle();
		_initInputName();
		_initInputCompanyName();
		_initInputStreetName();
		_initInputStreetNumber();
		_initInputStreetExtraInfo();
		_initInputZipCode();
		_initInputPlace();
		_initInputTelephone();
		_initInputEmail();
		_initOnlyTakeAwayFields();
		_initButtonSave();
		_initFooterText();
		_initBottomBar();

		// Runs after the take-away placeholders are set, so a stored row replaces them with saved
		// values.
		loadPrefs();
		_imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

		return _fragmentView;
	}  

	private void _initMain()
	{
		// Only one of the two values is applied; a plain color wins over a resource id at the end
		// of this method.
		Integer colorId = null; // may be null
		Integer colorResourceId = null; // may be null

		if (ObjectExceptionCustomers.is_Nl69_SushiKings())
		{
			colorResourceId = R.color.Nl69_SushiKingsBlue;
		}
		else if (ObjectExceptionCustomers.is_Nl130_Ciro_1939() ||
				ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza() ||
				ObjectExceptionCustomers.is_Nl183_Jolide())
		{
			colorId = Color.BLACK;
		}
		// A separate if rather than else-if, so for this customer it replaces any colorId chosen
		// above.
		if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
		{
			colorId = ObjectExceptionCustomers.mainColor(0);
		}

		// With neither value set, the scroll view keeps the background from the layout.
		if (colorId != null || colorResourceId != null)
		{
			ScrollView sv = (ScrollView)_fragmentView.findViewById(R.id.UserDetails_Content);

			if (colorId != null)
				sv.setBackgroundColor(colorId);
			else if (colorResourceId != null)
				sv.setBackgroundResource(colorResourceId);
		}		
	}
	
	private void _initHeaderTitle()
	{
		// Customers not matched below keep the header colors defined in the layout.
		TextView tv = (TextView)_fragmentView.findViewById(R.id.UserDetails_HeaderTitle);
		tv.setText(TextUserDetails.headerTitle());

		if (ObjectExceptionCustomers.is_Nl175_SushiWestland())
		{
			tv.setTextColor(ObjectExceptionCustomers.mainColor());
			tv.setBackgroundColor(Color.WHITE);
		}
		else if (ObjectExceptionCustomers.is_Nl183_Jolide())
		{
			tv.setTextColor(Color.parseColor("#ffcc33"));
		}
		else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
		{
			tv.setTextColor(ObjectExceptionCustomers.mainColor(0));
			tv.setBackgroundColor(ObjectExceptionCustomers.mainColor(1));
		}
	}
	
	private void _initInputName()
	{
		// Each input init keeps its EditText in a member for loadPrefs and the save handler, sets
		// a localized hint and recolors the text for one customer; the following input inits
		// follow the same pattern.
		_editTextName = (EditText)_fragmentView.findViewById(R.id.UserDetails_InputName);
		_editTextName.setHint(TextUserDetails.inputHintName());

		if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
		{
			_editTextName.setTextColor(ObjectExceptionCustomers.mainColor(0));
		}
	}
	
	private void _initInputCompanyName()
	{
		_editTextCompanyName = (EditText)_fragmentView.findViewById(R.id.UserDetails_InputCompanyName);
		_editTextCompanyName.setHint(TextUserDetails.inputHintCompanyName());

		if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
		{
			_editTextCompanyName.setTextColor(ObjectExceptionCustomers.mainColor(0));
		}
	}
	
	private void _initInputStreetName()
	{
		_editTextStreetName = (EditText)_fragmentView.findViewById(R.id.UserDetails_InputStreetName);
		_editTextStreetName.setHint(TextUserDetails.inputHintStreetName());

		if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
		{
			_editTextStreetName.setTextColor(ObjectExceptionCustomers.mainColor(0));
		}
	}

	private void _initInputStreetNumber()
	{
		_editTextStreetNumber = (EditText)_fragmentView.findViewById(R.id.UserDetails_InputStreetNumber);
		_editTextStreetNumber.setHint(TextUserDetails.inputHintStreetNumber());

		if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
		{
			_editTextStreetNumber.setTextColor(ObjectExceptionCustomers.mainColor(0));
		}
	}

	private void _initInputStreetExtraInfo()
	{
		_editTextStreetExtraInfo = (EditText)_fragmentView.findViewById(R.id.UserDetails_InputStreetExtraInfo);
		_editTextStreetExtraInfo.setHint(TextUserDetails.inputHintStreetExtraInfo());

		if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
		{
			_editTextStreetExtraInfo.setTextColor(ObjectExceptionCustomers.mainColor(0));
		}
	}

	private void _initInputZipCode()
	{
		_editTextZipCode = (EditText)_fragmentView.findViewById(R.id.UserDetails_InputZipCode);
		_editTextZipCode.setHint(TextUserDetails.inputHintZipCode());

		if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
		{
			_editTextZipCode.setTextColor(ObjectExceptionCustomers.mainColor(0));
		}
	}

	private void _initInputPlace()
	{
		_editTextPlace = (EditText)_fragmentView.findViewById(R.id.UserDetails_InputPlace);
		_editTextPlace.setHint(TextUserDetails.inputHintPlace());

		if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
		{
			_editTextPlace.setTextColor(ObjectExceptionCustomers.mainColor(0));
		}
	}

	private void _initInputTelephone()
	{
		_editTextTelephone = (EditText)_fragmentView.findViewById(R.id.UserDetails_InputTelephone);
		_editTextTelephone.setHint(TextUserDetails.inputHintTelephone());

		if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
		{
			_editTextTelephone.setTextColor(ObjectExceptionCustomers.mainColor(0));
		}
	}

	private void _initInputEmail()
	{
		_editTextEmail = (EditText)_fragmentView.findViewById(R.id.UserDetails_InputEmail);
		_editTextEmail.setHint(TextUserDetails.inputHintEmail());

		if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
		{
			_editTextEmail.setTextColor(ObjectExceptionCustomers.mainColor(0));
		}
	}

	/**
	 * For one customer the address inputs are hidden and pre-filled so the save handler's
	 * mandatory check still passes. A single space has length 1 and so is not empty. Street extra
	 * info is only hidden because it is not mandatory.
	 */
	private void _initOnlyTakeAwayFields()
	{
		if (ObjectExceptionCustomers.is_Nl212_VIP_Carwash())
		{
			_editTextStreetName.setText(" ");
			_editTextStreetName.setVisibility(View.GONE);
			_editTextStreetNumber.setText(" ");
			_editTextStreetNumber.setVisibility(View.GONE);
			_editTextStreetExtraInfo.setVisibility(View.GONE);
			// The zip placeholder still goes through isZipValid when saving, so it must satisfy
			// ObjectZipCode.isZipCodeCorrect for saves to succeed.
			_editTextZipCode.setText("9999ZZ");
			_editTextZipCode.setVisibility(View.GONE);
			_editTextPlace.setText(" ");
			_editTextPlace.setVisibility(View.GONE);
		}
	}

	private void _initButtonSave()
	{
		Button b = (Button)_fragmentView.findViewById(R.id.UserDetails_SaveButton);
		b.setText(TextUserDetails.buttonSaveDetails());		
		b.setOnClickListener(new View.OnClickListener()
		{			
			@Override
			public void onClick(View v)
			{
				// The constructor applies the pressed colors at once on the UI thread; the started
				// thread restores them after the delay.
				new ClickChangeColor((Button)v).start();
				// Runs before validation so any test data it writes into the fields is what gets
				// checked and saved; its return value is not used.
				ifAppsmenTest();

				// The && chain stops at the first empty field, so only that field gets an error.
				// For example, with name and place both empty, only the name field is marked.
				// Company name and street extra info are optional.
				if (!isEmptyField(_editTextName) && 
					!isEmptyField(_editTextStreetName) && 
					!isEmptyField(_editTextStreetNumber) && 
					!isEmptyField(_editTextZipCode) && 
					!isEmptyField(_editTextPlace) && 
					!isEmptyField(_editTextTelephone) && 
					!isEmptyField(_editTextEmail))
				{
					String name = _editTextName.getText().toString();
					String companyName = _editTextCompanyName.getText().toString();
					String streetName = _editTextStreetName.getText().toString();
					String streetNumber = _editTextStreetNumber.getText().toString();
					String streetExtraInfo = _editTextStreetExtraInfo.getText().toString();
					String zipCode = _editTextZipCode.getText().toString();
					String place = _editTextPlace.getText().toString();
					String telephone = _editTextTelephone.getText().toString();
					String email = _editTextEmail.getText().toString();
					String message = null;

					// The zip is validated as typed, before spaces are removed; on failure the
					// error is shown on the zip field and nothing is stored.
					if (!isZipValid(zipCode))
					{
						_editTextZipCode.setError(TextUserDetails.messageTextZipCodeFormatWrong());
					}
					else
					{
						// For example "1234 ab" becomes "1234ab" here and "1234AB" after
						// toUpperCase below.
						zipCode = zipCode.replaceAll("\\s+", ""); // remove all white spaces
						InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
						// Hides the soft keyboard using the name field's window token before the
						// database write and navigation.
						imm.hideSoftInputFromWindow(_editTextName.getWindowToken(), 0);

						DBResult dr = DatabaseManager.setEntryGebruikerGegevens(name, companyName, streetName, streetNumber, streetExtraInfo, 
																				zipCode.toUpperCase(/*only for zip codes*/), place, telephone, email);
						// getExecuteResult reports whether the insert or update ran; on success
						// the screen is left through onBackPressed.
						if (dr.getExecuteResult())
						{
							Helper.toastMessageLong(TextUnsorted.GegevensTextViewInformationSaveSuccess());
							getActivity().onBackPressed();
						}
						else
						{
							// On failure the form stays filled so the user can retry after the
							// error dialog.
							String alertTitle = TextUnsorted.AlertTitleError();
							message = TextUnsorted.GegevensTextViewInformationSaveFailure();
							String closeLabel = TextUnsorted.ButtonNameAccept();
							new CustomAlertDialog(getActivity(), alertTitle, message, closeLabel);
						}
					}
				}
			}
		});

		// Sets the normal, unpressed look when the screen is built.
		_initButtonColor(b, false);
	}

	private void _initFooterText()
	{
		TextView tv = (TextView)_fragmentView.findViewById(R.id.UserDetails_FooterNote);
		String text = TextUserDetails.footerText();

		// A null footer text hides the view; any non-null text, even empty, keeps it visible.
		if (text == null)
		{
			tv.setVisibility(View.GONE);
		}
		else
		{
			tv.setVisibility(View.VISIBLE);
			tv.setText(TextUserDetails.footerText());
		}

		// The footer uses the same per-customer colors as the header title.
		if (ObjectExceptionCustomers.is_Nl175_SushiWestland())
		{
			tv.setTextColor(ObjectExceptionCustomers.mainColor());
			tv.setBackgroundColor(Color.WHITE);
		}
		else if (ObjectExceptionCustomers.is_Nl183_Jolide())
		{
			tv.setTextColor(Color.parseColor("#ffcc33"));
		}
		else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
		{
			tv.setTextColor(ObjectExceptionCustomers.mainColor(0));
			tv.setBackgroundColor(ObjectExceptionCustomers.mainColor(1));
		}
	}

	private void _initBottomBar()
	{
		// The back arrow closes the keyboard opened for the name field before navigating back.
		BottomBarControl.setName(_fragmentView, R.id.UserDetails_BottomBar_Name, TextUserDetails.bottomBarName());

		ImageView iView = (ImageView)_fragmentView.findViewById(R.id.UserDetails_BottomBar_Back);
		iView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				BottomBarControl.ClickRotate r = new BottomBarControl.ClickRotate(getActivity(), (ImageView)v);
				r.start();
				VirtualKeyboardControl kc = new VirtualKeyboardControl(getActivity());
				kc.close((EditText)_fragmentView.findViewById(R.id.UserDetails_InputName));

				getActivity().onBackPressed();
			}
		});

		// Per-customer back-arrow images; other customers keep the image from the layout.
		if (ObjectExceptionCustomers.is_Nl69_SushiKings())
		{
			iView.setImageResource(R.drawable.bottom_bar_arrow_back_nl69);
		}
		else if (ObjectExceptionCustomers.is_Nl74_Piramide() || ObjectExceptionCustomers.is_Nl230_Chocolicious())
		{
			iView.setImageResource(R.drawable.bottom_bar_arrow_back_nl74);
		}
		else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
		{
			iView.setImageResource(R.drawable.bottom_bar_arrow_back_nl188);
		}
        else if (ObjectExceptionCustomers.is_Nl195_Pizza_Service_Nederland())
        {
            iView.setImageResource(R.drawable.bottom_bar_arrow_back_nl195);
        } 

		// This check is separate from the if/else-if that follows, so the bottom bar background
		// and logo are set by whichever of these blocks matches.
		if (ObjectExceptionCustomers.is_Nl130_Ciro_1939())
		{
			RelativeLayout rl = (RelativeLayout)_fragmentView.findViewById(R.id.BottomBar);
			rl.setBackgroundColor(ObjectExceptionCustomers.mainColor(1));
			BottomBarControl.setLogo((RelativeLayout)_fragmentView.findViewById(R.id.BottomBar), getSherlockActivity());
		}

		if (ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza())
		{
			RelativeLayout rl = (RelativeLayout)_fragmentView.findViewById(R.id.BottomBar);
			rl.setBackgroundColor(Color.BLACK);
			BottomBarControl.setLogo((RelativeLayout)_fragmentView.findViewById(R.id.BottomBar), getSherlockActivity());
		}
		else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
		{
			RelativeLayout rl = (RelativeLayout)_fragmentView.findViewById(R.id.BottomBar);
			rl.setBackgroundColor(ObjectExceptionCustomers.mainColor(1));
			BottomBarControl.setLogo((RelativeLayout)_fragmentView.findViewById(R.id.BottomBar), getSherlockActivity());
		}
	}

	/**
	 * Thread that gives a button a short pressed look. The constructor runs on the caller's
	 * thread, the UI thread when created from a click, and applies the pressed colors there. run
	 * waits on the helper thread and then posts the restore back to the UI thread, because views
	 * may only be changed on that thread.
	 */
	public class ClickChangeColor extends Thread
	{
		/**
		 * Time in milliseconds that the pressed colors stay visible.
		 */
		static final int CLICK_DURATION_MS = 100;
		private Button _button;

		public ClickChangeColor(Button button) 
		{
			_button = button;
			_initButtonColor(_button, true);
		}

		@Override
		public void run() 
		{
			try
			{
				// An interrupted sleep only shortens the pressed look; the colors are still
				// restored below.
				Thread.sleep(CLICK_DURATION_MS);
			}
			catch (Exception e)
			{

			}
			getActivity().runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					_initButtonColor(_button, false);
				}
			});
		}
	}

	/**
	 * Fills the form only when the query ran and returned exactly one row; with zero or several
	 * rows the fields keep their current text and hints. Row 0 is read by the Dutch column names
	 * of the stored entry.
	 */
	private void loadPrefs()
	{
		DBResult dr = DatabaseManager.getEntryGebruikerGegevens();

		if (dr.getExecuteResult() && dr.getCount() == 1)
		{
			_editTextName.setText(dr.getResult(0, "naam"));
			_editTextCompanyName.setText(dr.getResult(0, "bedrijfsnaam"));
			_editTextStreetName.setText(dr.getResult(0, "straat"));
			_editTextStreetNumber.setText(dr.getResult(0, "nummer"));
			_editTextStreetExtraInfo.setText(dr.getResult(0, "toevoeging"));
			_editTextZipCode.setText(dr.getResult(0, "postcode"));
			_editTextPlace.setText(dr.getResult(0, "plaats"));
			_editTextTelephone.setText(dr.getResult(0, "telefoon"));
			_editTextEmail.setText(dr.getResult(0, "email"));
		}	
	}

	/**
	 * A field counts as empty only when its text has length 0; whitespace such as a single space
	 * counts as filled. An empty field also gets the mandatory-field error shown on it.
	 */
	private boolean isEmptyField(EditText editText)
	{
		boolean result = editText == null || editText.getText().toString().length() <= 0;

		if (editText == null || editText.getText().toString().length() <= 0)
		{
			editText.setError(TextUnsorted.GegevensTextViewErrorEmptyMandatoryField());
		}

		return result;
	}

	/**
	 * Thin wrapper so the save handler's zip rule lives in ObjectZipCode.
	 */
	private boolean isZipValid(String zip)
	{
		return ObjectZipCode.isZipCodeCorrect(zip);
	}

	/**
	 * Test shortcut for save. When the company name equals a fixed test name and street extra info
	 * is a marker or, outside production mode, "kID=<n>" with n above 0, the form is overwritten
	 * with the first location's address data and the method returns true.
	 */
	private boolean ifAppsmenTest()
	{
		boolean result = false;

		String companyName = _editTextCompanyName.getText().toString();
		String streetExtraInfo = _editTextStreetExtraInfo.getText().toString();

		int newCustomerId = 0;

		if (!Helper.PRODUCTION_MODE)
		{
			// Trace: "kID=42" splits into ["kID", "42"] and gives 42. "kID=abc" fails to parse and
			// leaves 0. "kID=4=2" gives three parts and is ignored.
			String options[] = streetExtraInfo.split("=");
			if (options.length == 2)
			{
				if (options[0].compareTo("kID") == 0)
				{
					try
					{
						newCustomerId = Integer.valueOf(options[1]);
					}
					catch (Throwable tr)
					{

					}
				}
			}
		}

		// compareTo == 0 means an exact, case-sensitive match.
		if (companyName.compareTo("Testmakers") == 0 && 
			(streetExtraInfo.compareTo(GegevensTab.HISTORY_INPUT) == 0 || 
			streetExtraInfo.compareTo(GegevensTab.TEST_INPUT) == 0 || 
					newCustomerId > 0))
		{
			if (streetExtraInfo.compareTo(GegevensTab.TEST_INPUT) == 0)
			{
				streetExtraInfo = GegevensTab.TEST_VERIFY;
			}
			else if (streetExtraInfo.compareTo(GegevensTab.HISTORY_INPUT) == 0)
			{
				streetExtraInfo = GegevensTab.HISTORY_VERIFY;
			}
			else if (newCustomerId > 0)
			{
				// A customer id switch stores the new id in Helper.CUSTOMER_ID, deletes all rows
				// from the Timestamps table and blanks the extra info with a space.
				streetExtraInfo = " ";
				Helper.CUSTOMER_ID = newCustomerId;
				DatabaseManager.DELETESQLiteQuery("DELETE FROM Timestamps");
			}

			// The overwritten address fields come from row 0 of the first location's address.
			DBResult dr = DatabaseManager.getFirstLocationAddress();

			// Override data provided
			_editTextName.setText("Testmakers");
			_editTextStreetName.setText(dr.getResult(0, "address"));
			// A single space passes the mandatory check in isEmptyField.
			_editTextStreetNumber.setText(" ");
			_editTextStreetExtraInfo.setText(streetExtraInfo);
			_editTextZipCode.setText(dr.getResult(0, "zipCode"));
			_editTextPlace.setText(dr.getResult(0, "place"));
			_editTextTelephone.setText(dr.getResult(0, "telephone"));
			_editTextEmail.setText("contact@testmakers.example");

			result = true;
		}

		return result;
	}

	/**
	 * Applies the per-customer button look. Only the first branch uses clicked, swapping mainColor
	 * index 0 and 1 and the gradient, so the pressed look from ClickChangeColor changes the button
	 * only for that customer. The other branches apply the same look whether clicked or not.
	 */
	private void _initButtonColor(Button button, boolean clicked)
	{
		if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
		{
			button.setTextColor(ObjectExceptionCustomers.mainColor(clicked ? 1 : 0));
			
			CustomGradientDrawable cgd = new CustomGradientDrawable(clicked);
			BackgroundDrawable.assign(button, cgd.getShape());
		}
		else if (ObjectExceptionCustomers.is_Nl69_SushiKings())
		{
			button.setBackgroundResource(R.drawable.round_button_nl69);
		}
		else if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam() || 
				ObjectExceptionCustomers.is_Nl148_SushiPoint())
		{
			// keep default
		}
		else if (ObjectExceptionCustomers.is_Nl74_Piramide() ||
				ObjectExceptionCustomers.is_Nl230_Chocolicious())
		{
			CustomGradientDrawable gd = new CustomGradientDrawable();
			BackgroundDrawable.assign(button, gd.getShape());
			button.setTextColor(ObjectExceptionCustomers.mainColor());
		}
		else if (ObjectExceptionCustomers.is_Nl130_Ciro_1939() ||
				 ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza())
		{
			CustomGradientDrawable gd = new CustomGradientDrawable();
			BackgroundDrawable.assign(button, gd.getShape());
			button.setTextColor(Color.WHITE);
		}		
		else if (ObjectExceptionCustomers.is_Nl175_SushiWestland())
		{
			button.setTextColor(Color.WHITE);
			CustomGradientDrawable gd = new CustomGradientDrawable();
			BackgroundDrawable.assign(button, gd.getShape());
		}
		else if (ObjectExceptionCustomers.is_Nl183_Jolide())
		{
			CustomGradientDrawable gd = new CustomGradientDrawable();
			BackgroundDrawable.assign(button, gd.getShape());
		}
        else if (ObjectExceptionCustomers.is_Nl195_Pizza_Service_Nederland())
        {
            button.setTextColor(ObjectExceptionCustomers.mainColor(1));
            CustomGradientDrawable gd = new CustomGradientDrawable();
            BackgroundDrawable.assign(button, gd.getShape());
        }
		else
		{
			// Customers not matched above get a flat background color read from the colors
			// resource through Helper.
			button.setBackgroundColor(Helper.getFromColorsXml(R.string.Opslaan_button_color));
		}
	}

}
