/*
 * Builds the order summary screen as a fragment. On creation it inflates one of two layouts and
 * wires a button for each order setting: address, delivery method, take-away location, order time,
 * payment method and comment. It then fills the price lines from a SummaryController created for
 * this view. Each picker button opens a list dialog, and confirming writes the choice to the
 * controller and re-reads button texts and price lines from it. Placing an order shows why it
 * cannot be placed, hands the order XML to an IdealWebView, or posts it to the CMS through an
 * off-screen WebView. A successful post copies the cart into the order history, empties the cart
 * and returns one screen.
 */
package nl.veldadex.kid_149;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.veldadex.kid_149.Controllers.SummaryController;
import nl.veldadex.kid_149.Objects.ObjectExceptionCustomers;
import nl.veldadex.kid_149.Objects.ObjectLocation;
import nl.veldadex.kid_149.Text.TextGeneral;
import nl.veldadex.kid_149.Text.TextIDEAL;
import nl.veldadex.kid_149.Text.TextSummary;
import nl.veldadex.kid_149.Text.TextUnsorted;
import nl.veldadex.kid_149.UIInterface.BackgroundDrawable;
import nl.veldadex.kid_149.UIInterface.BottomBarControl;
import nl.veldadex.kid_149.UIInterface.CustomAlertDialog;
import nl.veldadex.kid_149.UIInterface.CustomGradientDrawable;
import nl.veldadex.kid_149.UIInterface.ListAdapterPickerView;

import org.apache.http.util.EncodingUtils;

/**
 * Fragment whose state lives in the controller; the views here only mirror it and are refreshed
 * after every change made through a dialog. Per-customer checks on ObjectExceptionCustomers decide
 * which widgets are shown and how they are coloured.
 */
public class SummaryView extends SherlockFragment {

	/**
	 * Root of the inflated layout; every findViewById in this class goes through it, so it must be
	 * assigned before any _init method runs.
	 */
	private View _fragmentView;

	/**
	 * Holds and computes all order settings and display texts; created anew on each onCreateView,
	 * so nothing chosen here outlives the view unless the controller itself stores it.
	 */
	private SummaryController _controller;

	/**
	 * Kept as fields because dialog callbacks refresh their texts long after onCreateView has
	 * returned, through the _adjustButtonText methods.
	 */
	private Button _buttonAddress;
	private Button _buttonDeliveryMethod;
	private Button _buttonOrderTime;
	private Button _buttonPaymentMethod;
	private Button _buttonComment;

	/**
	 * Enabled or disabled in onCreateView depending on opening hours; made unclickable while an
	 * order is being placed and made clickable again by the neutral button of a warning or
	 * not-possible dialog.
	 */
	private Button _buttonPlaceOrder;

	/**
	 * WebView created for the most recent order post; a new one replaces it on each post, and its
	 * page title carries the CMS result.
	 */
	private WebView _webView;

	/**
	 * Creates the controller, inflates the layout for the current customer, runs every _init step,
	 * applies the opening-hours rule to the place-order button and finally sets up the bottom bar.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Must exist before the _init calls below, because each of them reads texts or options
		// from it.
		_controller = new SummaryController();

		// summary custom views
		if (ObjectExceptionCustomers.is_Nl69_SushiKings()) {
			// nl69 has its own layout, which also holds the take-away location button looked up in
			// _initButtonTakeAwayLocation.
			_fragmentView = inflater
					.inflate(R.layout.summary_view_nl69, container, false);
		} else {
			_fragmentView = inflater
					.inflate(R.layout.summary_view, container, false);
		}

		// The order matters: _initButtonPlaceOrder must run before the enabling logic below
		// dereferences _buttonPlaceOrder, and the buttons must be assigned before the price lines
		// and dialogs refresh them.
		_initMain();
		_initButtonAddress();
		_initButtonDeliveryMethod();
		_initButtonTakeAwayLocation();
		_initButtonOrderTime();
		_initButtonPaymentMethod();
		_initButtonComment();
		_initTextTitleSummary();
		_initTextSubTotalPrice();
		_initTextTotalDiscountValue();
		_initTextFreeItems();
		_initTextDeliveryCost();
		_initTextPaymentCost();
		_initTextTotalPrice();
		_initButtonPlaceOrder();

		// assume order can be placed
		_buttonPlaceOrder.setEnabled(true);

		// disable placement of order for locations that are closed
		if (_controller.isOrderTimeImpossible()) {
			// No-op listener: the closed-location alert only informs, since the place-order button
			// is disabled right after it.
			android.content.DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			};
			// The alert is shown with an empty title and only the closed-location message.
			String title = "";
			String message = TextSummary.alertTextLocationIsClosed();
			String button = TextGeneral.buttonNameOk();
			new CustomAlertDialog(getActivity(), title, message, button, click);

			_buttonPlaceOrder.setEnabled(false);

		} else if (_controller.isOrderTimeInAdvance()) {
			// Ordering in advance is still allowed here, so only a long toast is shown and the
			// place-order button stays enabled.
			Helper.toastMessageLong(TextSummary.alertTextOnlyOrderInAdvance());
		}

		// Runs after the views above are set up, since it styles the same _fragmentView.
		_initBottomBar();

		FragmentStack.inMemory();

		// The same inflated view is returned, so all listeners attached above stay on screen.
		return _fragmentView;
	}

	/**
	 * Three customers get a logo in the bottom bar, all others get the summary name text; the back
	 * button is activated for everyone. nl188 is not in the logo list, so it first gets the name,
	 * and the block below then recolours the bar and adds the logo on top.
	 */
	private void _initBottomBar() {
		if (ObjectExceptionCustomers.is_Nl130_Ciro_1939()
				|| ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()
				|| ObjectExceptionCustomers.is_Nl148_SushiPoint()
						) {
			BottomBarControl.setLogo(
					(RelativeLayout) _fragmentView
							.findViewById(R.id.BottomBar),
					getSherlockActivity());
		} else {
			BottomBarControl.setName(_fragmentView,
					R.id.SummaryBottomBarText,
					TextSummary.bottomBarName());
		}
		BottomBarControl.activateBackButton(
				R.id.SummaryBottomBarClose, _fragmentView,
				getActivity());

		// nl188
		if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()) {
			// nl188 only: bar background uses mainColor index 1, and the logo is set after the
			// name has already been applied.
			RelativeLayout rl = (RelativeLayout) _fragmentView
					.findViewById(R.id.BottomBar);
			rl.setBackgroundColor(ObjectExceptionCustomers
					.mainColor(1));
			BottomBarControl.setLogo(
					(RelativeLayout) _fragmentView
							.findViewById(R.id.BottomBar),
					getSherlockActivity());
		}
	}

	/**
	 * Only the background changes here: black for the black-UI customers, or mainColor index 0 on
	 * the scroll view for nl188; other customers keep the layout's colours.
	 */
	private void _initMain() {
		if (ObjectExceptionCustomers.is_Nl_blackUI()) {
			RelativeLayout rl = (RelativeLayout) _fragmentView
					.findViewById(R.id.Summary_View);
			rl.setBackgroundColor(Color.BLACK);
		} 
		// nl188
		else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()) {
			ScrollView sv = (ScrollView) _fragmentView.findViewById(R.id.SummaryScrollView);
			sv.setBackgroundColor(ObjectExceptionCustomers.mainColor(0));
		}
	}

	/**
	 * The address button navigates to GegevensTab with slide animations; its text is filled from
	 * the controller once here and not refreshed elsewhere in this class.
	 */
	private void _initButtonAddress() {
		_buttonAddress = (Button) _fragmentView
				.findViewById(R.id.SummaryButtonAddress);
		_buttonAddress.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				(new ClickChangeColor((Button) v)).start();

				// Passes 2 and the platform slide animations on to VeldaDex, just as
				// moveOneScreenBack and moveToIDEAL do.
				VeldaDex.tranistionToNewView(
						new GegevensTab(),
						2,
						getActivity(),
						android.R.anim.slide_in_left,
						android.R.anim.slide_out_right
						);
			}
		});
		// The text is set before the colour so the button shows the controller's current address
		// at first display.
		this._adjustButtonTextAddress();
		_initButtonColor(_buttonAddress, false);
	}

	/**
	 * Wires the delivery-method picker, except for nl198 and nl212. For those the button is only
	 * hidden: it gets no listener, no text and no colour, so code that refreshes its text still
	 * runs against a hidden button.
	 */
	private void _initButtonDeliveryMethod() {
		_buttonDeliveryMethod = (Button) _fragmentView
				.findViewById(R.id.SummaryButtonDeliveryMethod);

		// nl198 and nl212 don't show the delivery method button
		if (ObjectExceptionCustomers.is_Nl198_24uur_service()
				|| ObjectExceptionCustomers.is_Nl212_VIP_Carwash()
				) {
			_buttonDeliveryMethod.setVisibility(View.GONE);
		} else {

			// The dialog is rebuilt on every click, so the option list always reflects the
			// controller's current state.
			_buttonDeliveryMethod
					.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {

							(new ClickChangeColor((Button) v)).start();

							// setup dialog
							final Dialog dialog = new Dialog(getActivity());
							// The title bar is removed because the layout carries its own title
							// view.
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.custom_alert_dialog_listview);

							// title
							final TextView title = (TextView) dialog
									.findViewById(R.id.custom_alert_dialog_title);
							title.setText(TextSummary
									.dialogTitleDeliveryMethod());

							// content
							final ListView listView = (ListView) dialog
									.findViewById(R.id.custom_alert_dialog_content);
							// The dialog is only offered when the controller returns exactly two
							// delivery methods.
							final ArrayList<String> contentList = _controller
									.getAllDeliveryMethods();
							// With any other count (for example one method or none) no dialog is
							// shown and the delivery method is reset to -1. The button text is not
							// refreshed in that case.
							if (contentList.size() == 2) {
								// The adapter tracks the selected rows; only the first selected
								// position is used on confirm.
								final ListAdapterPickerView arrayAdapter = new ListAdapterPickerView(
										getActivity(),
										contentList,
										1, 1);
								listView.setAdapter(arrayAdapter);

								final Button dialogButtonCancel = (Button) dialog
										.findViewById(R.id.custom_alert_dialog_button_left);
								dialogButtonCancel
										.setText(TextGeneral
												.buttonNameCancel());
								// Cancel only dismisses, leaving the controller's delivery method
								// unchanged.
								dialogButtonCancel
										.setOnClickListener(new OnClickListener() {
											public void onClick(
													View v) {
												dialog.dismiss();
											}
										});

								final Button dialogButtonYes = (Button) dialog
										.findViewById(R.id.custom_alert_dialog_button_right);
								dialogButtonYes
										.setText(TextGeneral
												.buttonNameOk());
								// On OK the delivery method is set first, so every refresh that
								// follows reads the new value. Order time, payment method, price
								// lines and the take-away location button all depend on it.
								dialogButtonYes
										.setOnClickListener(new OnClickListener() {
											public void onClick(
													View v) {
												// when not selected, reset the delivery method
												if (arrayAdapter
														.getSelectedPositions()
														.size() > 0) {
													// Position 0 or 1 is passed on as the method index;
													// with no selection -1 is stored, which resets the
													// method.
													int selected = arrayAdapter
															.getSelectedPositions()
															.get(0);
													_controller
															.setDeliveryMethod(selected);
												} else {
													_controller
															.setDeliveryMethod(-1);
												}

												_adjustButtonTextDeliveryMethod();
												_adjustButtonTextOrderTime();
												_adjustButtonTextPaymentMethod();
												_initTextTitlesAll();
												// Re-running this init toggles the take-away
												// location button for nl69, which only shows in
												// take-away mode; for other customers it does
												// nothing.
												_initButtonTakeAwayLocation();

												dialog.dismiss();
											}
										});

								// style dialog depending on the customer
								if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam()
										|| ObjectExceptionCustomers.is_Nl130_Ciro_1939()
										|| ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()
										|| ObjectExceptionCustomers.is_Nl148_SushiPoint()
												) {
									// Dark dialog: black main background, white title and white
									// button texts on the gradient shape.
									LinearLayout ll_main = (LinearLayout) dialog
											.findViewById(R.id.CustomAlertDialog_Main);
									ll_main.setBackgroundResource(R.color.CustomAlertDialog_MainBackgroundBlack);

									title.setTextColor(Color.WHITE);

									// A new drawable is created per dialog, and the same shape
									// object is assigned to both buttons.
									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel
											.setTextColor(Color.WHITE);
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes
											.setTextColor(Color.WHITE);
								} 
								// nl74, nl230
								else if (ObjectExceptionCustomers.is_Nl74_Piramide()
										|| ObjectExceptionCustomers.is_Nl230_Chocolicious()
										) {
									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel
											.setTextColor(ObjectExceptionCustomers
													.mainColor(0));
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes
											.setTextColor(ObjectExceptionCustomers
													.mainColor(0));
								} 
								// nl138
								else if (ObjectExceptionCustomers.is_Nl138_Chef_India()
										) {
									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel
											.setTextColor(Color.WHITE);
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes
											.setTextColor(Color.WHITE);
								} 
								// nl175
								else if (ObjectExceptionCustomers.is_Nl175_SushiWestland()
										) {
									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
								} 
								// nl183
								else if (ObjectExceptionCustomers.is_Nl183_Jolide()
										) {
									LinearLayout ll_main = (LinearLayout) dialog
											.findViewById(R.id.CustomAlertDialog_Main);
									ll_main.setBackgroundColor(Color.BLACK);

									// nl183 uses a fixed hex colour for the title on a black
									// background and black button texts.
									title.setTextColor(Color.parseColor("#ffcc33"));

									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel.setTextColor(Color.BLACK);
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes.setTextColor(Color.BLACK);
								} 
								// nl188
								else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()
										) {
									// nl188 colours the title and both button texts with mainColor
									// index 0.
									title.setTextColor(ObjectExceptionCustomers.mainColor(0));

									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel
											.setTextColor(ObjectExceptionCustomers
													.mainColor(0));

									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes
											.setTextColor(ObjectExceptionCustomers
													.mainColor(0));
								}
								// nl195
								else if (ObjectExceptionCustomers.is_Nl195_Pizza_Service_Nederland()
										) {
									// nl195 uses mainColor index 1 for the button texts and keeps
									// the default title colour.
									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel
											.setTextColor(ObjectExceptionCustomers
													.mainColor(1));
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes
											.setTextColor(ObjectExceptionCustomers
													.mainColor(1));
								}

								// show dialogue
								dialog.show();
							} else {
								// Too few or too many methods: the method is cleared without
								// telling the user.
								_controller.setDeliveryMethod(-1);
							}
						}

					});
			// Initial button text comes from the controller; the confirm handler refreshes it
			// again after each change.
			_adjustButtonTextDeliveryMethod();

			_initButtonColor(_buttonDeliveryMethod, false);

		}
	}

	/**
	 * Only nl69 has this button, and it is visible only while the controller reports take-away as
	 * the delivery method. Being called again from the delivery dialog, it re-evaluates visibility
	 * and replaces the click listener each time.
	 */
	private void _initButtonTakeAwayLocation() {

		// only nl69 has this functionality
		if (ObjectExceptionCustomers.is_Nl69_SushiKings()) {

			// reference the takeaway location button
			final Button b = (Button) _fragmentView
					.findViewById(R.id.SummaryView_ButtonTakeAwayLocation);

			// set button invisible when not in take away mode
			if (!_controller.isDeliveryMethodTakeAway()) {
				// Hidden rather than removed, so a later switch to take-away can show it again.
				b.setVisibility(View.GONE);
			}

			// enable when in take away mode
			else {

				b.setVisibility(View.VISIBLE);

				// setup button name / text
				final String buttonName = _controller
						.getButtonTextTakeAwayLocation();
				// The label comes from the controller and names the currently selected location.
				b.setText(buttonName);

				b.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						// setup dialog
						final Dialog dialog = new Dialog(getActivity());
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.custom_alert_dialog_listview);

						// title
						final TextView title = (TextView) dialog
								.findViewById(R.id.custom_alert_dialog_title);
						// The dialog title here is a fixed literal and not taken from a text class
						// like the other dialogs.
						title.setText("Afhalen bij vestiging:");

						// content
						final ListView listView = (ListView) dialog
								.findViewById(R.id.custom_alert_dialog_content);
						// Names and ids are two parallel lists: the picked row position indexes
						// both. Picking row 2 shows names[2] and writes ids[2].
						final ArrayList<String> contentList = _controller
								.getSushiKingsTakeAwayLocationNames();
						final ArrayList<Integer> valueList = _controller
								.getSushiKingsTakeAwayLocationIds();

						// The same constructor arguments as the delivery method and order time
						// pickers.
						final ListAdapterPickerView arrayAdapter = new ListAdapterPickerView(
								getActivity(),
								contentList,
								1, 1);

						listView.setAdapter(arrayAdapter);

						final Button dialogButtonCancel = (Button) dialog
								.findViewById(R.id.custom_alert_dialog_button_left);
						dialogButtonCancel
								.setText(TextGeneral
										.buttonNameCancel());
						dialogButtonCancel
								.setOnClickListener(new OnClickListener() {
									public void onClick(
											View v) {
										dialog.dismiss();
									}
								});

						final Button dialogButtonYes = (Button) dialog
								.findViewById(R.id.custom_alert_dialog_button_right);
						dialogButtonYes
								.setText(TextGeneral
										.buttonNameOk());
						dialogButtonYes
								.setOnClickListener(new OnClickListener() {
									public void onClick(
											View v) {
										// when not selected, do nothing
										if (arrayAdapter.getSelectedPositions()
												.size() > 0) {
											// Only the first selected position counts; with no
											// selection the dialog just closes.
											int selected = arrayAdapter.getSelectedPositions().get(0);

											int value = valueList.get(selected);

											// write selected location to the db
											ObjectLocation.writeSelectedLocationIdToDb(value);

											// change button text, time and payment method
											b.setText(_controller.getButtonTextTakeAwayLocation());
											_adjustButtonTextOrderTime();
											_adjustButtonTextPaymentMethod();
											_initTextTitlesAll();
										}

										dialog.dismiss();
									}

								});

						// show dialog
						dialog.show();
					}
				});

			}
		}
	}

	/**
	 * Wires the order-time picker; nl198 gets a hidden button with no listener or text. The option
	 * list is fetched from the controller on every click, so it shrinks as time passes.
	 */
	private void _initButtonOrderTime() {
		_buttonOrderTime = (Button) _fragmentView
				.findViewById(R.id.SummaryButtonOrderTime);

		// disable 'change order time' button for no-time customer
		if (ObjectExceptionCustomers.is_Nl198_24uur_service()
				) {
			// Hidden without a listener; _adjustButtonTextOrderTime can still set text on it from
			// other dialogs.
			_buttonOrderTime.setVisibility(View.GONE);
		} else {
			_buttonOrderTime
					.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {

							(new ClickChangeColor((Button) v)).start();

							// setup dialog
							final Dialog dialog = new Dialog(getActivity());
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.custom_alert_dialog_listview);

							// title
							final TextView title = (TextView) dialog
									.findViewById(R.id.custom_alert_dialog_title);
							// Unlike the other pickers, the title text comes from the controller.
							title.setText(_controller
									.getDialogTitlePrepareTime());

							// content

							final ListView listView = (ListView) dialog
									.findViewById(R.id.custom_alert_dialog_content);


							// retrieve order time options

							final ArrayList<String> contentList = _controller
									.getPossibleOrderTimes();

							// only continue if there are items in the list of possible order times
							if (contentList.size() > 0) {

								// Same picker adapter as the other dialogs; the shown strings
								// double as the stored values.
								final ListAdapterPickerView arrayAdapter = new ListAdapterPickerView(
										getActivity(),
										contentList,
										1, 1);

								listView.setAdapter(arrayAdapter);

								final Button dialogButtonCancel = (Button) dialog
										.findViewById(R.id.custom_alert_dialog_button_left);
								dialogButtonCancel
										.setText(TextGeneral
												.buttonNameCancel());
								dialogButtonCancel
										.setOnClickListener(new OnClickListener() {
											public void onClick(
													View v) {
												dialog.dismiss();
											}
										});

								final Button dialogButtonYes = (Button) dialog
										.findViewById(R.id.custom_alert_dialog_button_right);
								dialogButtonYes
										.setText(TextGeneral
												.buttonNameOk());
								// The selected string itself, not its position, is handed to
								// setOrderTime. With no selection the previous time stays, but the
								// button and price lines are still refreshed.
								dialogButtonYes
										.setOnClickListener(new OnClickListener() {
											public void onClick(
													View v) {
												// when not selected, keep the current order time
												if (arrayAdapter
														.getSelectedPositions()
														.size() > 0) {
													int selected = arrayAdapter
															.getSelectedPositions()
															.get(0);

													// write selected order time to the controller
													_controller
															.setOrderTime(contentList
																	.get(selected));

												}

												// refresh button
												_adjustButtonTextOrderTime();
												// Price lines are refreshed because they are derived
												// from the controller's current state.
												_initTextTitlesAll();

												dialog.dismiss();
											}
										});
								// style dialog depending on the customer
								if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam()
										|| ObjectExceptionCustomers.is_Nl130_Ciro_1939()
										|| ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()
										|| ObjectExceptionCustomers.is_Nl148_SushiPoint()
												) {
									// Same per-customer styling chain as the delivery dialog; keep
									// the copies in step.
									LinearLayout ll_main = (LinearLayout) dialog
											.findViewById(R.id.CustomAlertDialog_Main);
									ll_main.setBackgroundResource(R.color.CustomAlertDialog_MainBackgroundBlack);

									title.setTextColor(Color.WHITE);

									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel
											.setTextColor(Color.WHITE);
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes
											.setTextColor(Color.WHITE);
								} 
								// nl74, nl230
								else if (ObjectExceptionCustomers.is_Nl74_Piramide()
										|| ObjectExceptionCustomers.is_Nl230_Chocolicious()
										) {
									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel
											.setTextColor(ObjectExceptionCustomers
													.mainColor(0));
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes
											.setTextColor(ObjectExceptionCustomers
													.mainColor(0));
								} 
								// nl138
								else if (ObjectExceptionCustomers.is_Nl138_Chef_India()
										) {
									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel
											.setTextColor(Color.WHITE);
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes
											.setTextColor(Color.WHITE);
								} 
								// nl175
								else if (ObjectExceptionCustomers.is_Nl175_SushiWestland()
										) {
									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
								} 
								// nl183
								else if (ObjectExceptionCustomers.is_Nl183_Jolide()
										) {
									LinearLayout ll_main = (LinearLayout) dialog
											.findViewById(R.id.CustomAlertDialog_Main);
									// Here nl183's dialog background uses the colour resource
									// instead of the plain black used in the delivery dialog.
									ll_main.setBackgroundResource(R.color.CustomAlertDialog_MainBackgroundBlack);

									title.setTextColor(Color.parseColor("#ffcc33"));

									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel.setTextColor(Color.BLACK);
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes.setTextColor(Color.BLACK);
								} 
								// nl188
								else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()
										) {
									title.setTextColor(ObjectExceptionCustomers.mainColor(0));

									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel
											.setTextColor(ObjectExceptionCustomers
													.mainColor(0));

									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes
											.setTextColor(ObjectExceptionCustomers
													.mainColor(0));
								}
								// nl195
								else if (ObjectExceptionCustomers.is_Nl195_Pizza_Service_Nederland()
										) {
									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel
											.setTextColor(ObjectExceptionCustomers
													.mainColor(1));
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes
											.setTextColor(ObjectExceptionCustomers
													.mainColor(1));
								}

								// show dialog
								dialog.show();
							} else {
								// no time can be chosen any more, so neither can the earlier one
								_controller.setOrderTime("");
								// When no order time is left, the stored time is cleared to an
								// empty string and only the button text is refreshed; no dialog
								// appears.
								_adjustButtonTextOrderTime();
							}
						}

					});

			// Initial text for the visible button.
			_adjustButtonTextOrderTime();

			_initButtonColor(_buttonOrderTime, false);
		}
	}

	/**
	 * Wires the payment-method picker, hidden for nl198. Choosing one of the two larger-cash
	 * labels defers to _selectCashAmount, which stores both method and amount. Any other choice
	 * stores the method and clears the amount.
	 */
	private void _initButtonPaymentMethod() {
		_buttonPaymentMethod = (Button) _fragmentView
				.findViewById(R.id.SummaryButtonPaymentMethod);

		// disable 'change payment method' button for no-pay for customer
		if (ObjectExceptionCustomers.is_Nl198_24uur_service()) {
			_buttonPaymentMethod.setVisibility(View.GONE);
		}
		else if (ObjectExceptionCustomers.is_Nl198_24uur_service()
				) {
			_buttonDeliveryMethod.setVisibility(View.GONE);
		} else {
			// The name list is fetched per click, since the available methods can change with
			// delivery method and location.
			_buttonPaymentMethod
					.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {

							(new ClickChangeColor((Button) v)).start();

							// setup dialog
							final Dialog dialog = new Dialog(getActivity());
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.custom_alert_dialog_listview);

							// title
							final TextView title = (TextView) dialog
									.findViewById(R.id.custom_alert_dialog_title);
							title.setText(TextSummary
									.dialogTitlePaymentMethod());

							// content
							final ListView listView = (ListView) dialog
									.findViewById(R.id.custom_alert_dialog_content);

							// get payment methods

							final ArrayList<String> contentListNames = _controller.getAllPaymentMethods();

							// With no payment methods nothing is shown; the dialog is built but
							// never displayed.
							if (contentListNames.size() > 0) {

								// Positions in this adapter match contentListNames, which is how
								// the chosen name is found.
								final ListAdapterPickerView arrayAdapter = new ListAdapterPickerView(
										getActivity(),
										contentListNames,
										1, 1);

								listView.setAdapter(arrayAdapter);

								final Button dialogButtonCancel = (Button) dialog
										.findViewById(R.id.custom_alert_dialog_button_left);
								dialogButtonCancel
										.setText(TextGeneral
												.buttonNameCancel());
								dialogButtonCancel
										.setOnClickListener(new OnClickListener() {
											public void onClick(
													View v) {
												dialog.dismiss();
											}
										});

								final Button dialogButtonYes = (Button) dialog
										.findViewById(R.id.custom_alert_dialog_button_right);
								dialogButtonYes
										.setText(TextGeneral
												.buttonNameOk());
								dialogButtonYes
										.setOnClickListener(new OnClickListener() {
											public void onClick(
													View v) {
												// when not selected, do nothing
												if (arrayAdapter
														.getSelectedPositions()
														.size() > 0) {
													// get position of the selected list option
													int selectedPos = arrayAdapter.getSelectedPositions()
															.get(0);

													// determine payment method name
													String selectedName = contentListNames.get(selectedPos);

													// if selected name is 'cash higher amount', select the amount in a separate dialog
													if (selectedName.compareTo(TextSummary
															.paymentMethodDeliveryCashMore()) == 0
															|| selectedName.compareTo(TextSummary
																	.paymentMethodTakeAwayCashMore()) == 0) {

														// The second dialog opens on top and this one is
														// dismissed below. If it is cancelled, the previous
														// payment method and amount remain.
														_selectCashAmount();
													}

													// otherwise save the payment method and clear the larger cash amount
													else {
														// The amount is cleared together with the method
														// change, so a larger-cash amount from an earlier
														// choice does not remain stored alongside a
														// different method.
														_controller
																.setPaymentMethod(selectedName);
														_controller.setPaymentAmountMore("");
													}

													// Runs right away, also in the larger-cash case,
													// before the second dialog has stored anything; that
													// dialog refreshes the text again when accepted.
													_adjustButtonTextPaymentMethod();
													_initTextTitlesAll();
												}

												dialog.dismiss();
											}
										});

								// style dialog depending on the customer
								if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam()
										|| ObjectExceptionCustomers.is_Nl130_Ciro_1939()
										|| ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()
										|| ObjectExceptionCustomers.is_Nl148_SushiPoint()
												) {
									// Same per-customer styling chain as the other pickers.
									LinearLayout ll_main = (LinearLayout) dialog
											.findViewById(R.id.CustomAlertDialog_Main);
									ll_main.setBackgroundResource(R.color.CustomAlertDialog_MainBackgroundBlack);

									title.setTextColor(Color.WHITE);

									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel
											.setTextColor(Color.WHITE);
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes
											.setTextColor(Color.WHITE);
								} 
								// nl74, nl230
								else if (ObjectExceptionCustomers.is_Nl74_Piramide()
										|| ObjectExceptionCustomers.is_Nl230_Chocolicious()
										) {
									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel
											.setTextColor(ObjectExceptionCustomers
													.mainColor(0));
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes
											.setTextColor(ObjectExceptionCustomers
													.mainColor(0));
								} 
								// nl138
								else if (ObjectExceptionCustomers.is_Nl138_Chef_India()
										) {
									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel
											.setTextColor(Color.WHITE);
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes
											.setTextColor(Color.WHITE);
								} 
								// nl175
								else if (ObjectExceptionCustomers.is_Nl175_SushiWestland()
										) {
									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
								} 
								// nl183
								else if (ObjectExceptionCustomers.is_Nl183_Jolide()
										) {
									LinearLayout ll_main = (LinearLayout) dialog
											.findViewById(R.id.CustomAlertDialog_Main);
									ll_main.setBackgroundResource(R.color.CustomAlertDialog_MainBackgroundBlack);

									title.setTextColor(Color.parseColor("#ffcc33"));

									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel.setTextColor(Color.BLACK);
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes.setTextColor(Color.BLACK);
								} 
								// nl188
								else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()
										) {
									title.setTextColor(ObjectExceptionCustomers.mainColor(0));

									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel
											.setTextColor(ObjectExceptionCustomers
													.mainColor(0));

									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes
											.setTextColor(ObjectExceptionCustomers
													.mainColor(0));
								}
								// nl195
								else if (ObjectExceptionCustomers.is_Nl195_Pizza_Service_Nederland()
										) {
									CustomGradientDrawable _gd = new CustomGradientDrawable();
									BackgroundDrawable
											.assign(dialogButtonCancel, _gd.getShape());
									dialogButtonCancel
											.setTextColor(ObjectExceptionCustomers
													.mainColor(1));
									BackgroundDrawable
											.assign(dialogButtonYes, _gd.getShape());
									dialogButtonYes
											.setTextColor(ObjectExceptionCustomers
													.mainColor(1));
								}

								// show dialog
								dialog.show();
							}

						}
					});

			// Initial text for the payment button; colour follows per customer.
			_adjustButtonTextPaymentMethod();

			_initButtonColor(_buttonPaymentMethod, false);
		}
	}

	/**
	 * Second step for paying with a larger cash amount: lists the amounts from the controller and,
	 * on accept, stores both the matching larger-cash method label and the chosen amount string.
	 * Cancel or no selection stores nothing.
	 */
	private void _selectCashAmount() {
		// setup dialog
		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_alert_dialog_listview);

		// title
		final TextView title = (TextView) dialog
				.findViewById(R.id.custom_alert_dialog_title);
		title.setText(TextUnsorted
				.ShoppingCartButtonPaymentMethodCashAmountDifferentTitleSelect());

		// content
		final ListView listView = (ListView) dialog
				.findViewById(R.id.custom_alert_dialog_content);
		final ArrayList<String> contentList = _controller
				.getPossibleLargerCashPayments();

		// This adapter call passes an extra 0 compared with the other pickers.
		final ListAdapterPickerView arrayAdapter = new ListAdapterPickerView(
				getActivity(),
				contentList,
				1, 1, 0);

		listView.setAdapter(arrayAdapter);

		final Button dialogButtonCancel = (Button) dialog
				.findViewById(R.id.custom_alert_dialog_button_left);
		dialogButtonCancel
				.setText(TextGeneral
						.buttonNameCancel());
		dialogButtonCancel
				.setOnClickListener(new OnClickListener() {
					public void onClick(
							View v) {
						dialog.dismiss();
					}
				});

		final Button dialogButtonYes = (Button) dialog
				.findViewById(R.id.custom_alert_dialog_button_right);
		// The accept button uses ButtonNameAccept instead of the OK text used in the other
		// pickers.
		dialogButtonYes
				.setText(TextUnsorted
						.ButtonNameAccept());
		dialogButtonYes
				.setOnClickListener(new OnClickListener() {
					public void onClick(
							View v) {
						// when not selected, do nothing
						if (arrayAdapter
								.getSelectedPositions()
								.size() > 0) {
							int selected = arrayAdapter
									.getSelectedPositions()
									.get(0);

							// set either 'delivery' or 'take away' amount of cash

							if (_controller.isDeliveryMethodTakeAway()) {
								_controller
										.setPaymentMethod(
												TextSummary
														.paymentMethodTakeAwayCashMore());
							} else {
								_controller
										.setPaymentMethod(
												TextSummary
														.paymentMethodDeliveryCashMore());
							}

							// The amount is stored as the displayed string, taken from the same
							// position in contentList.
							_controller
									.setPaymentAmountMore(
											contentList
													.get(selected));

							// Both the payment button and the price lines are refreshed, since a
							// payment cost line may depend on the method.
							_adjustButtonTextPaymentMethod();
							_initTextTitlesAll();
						}
						dialog.dismiss();

					}
				});

		// style dialog depending on the customer
		if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam()
				|| ObjectExceptionCustomers.is_Nl130_Ciro_1939()
				|| ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()
				|| ObjectExceptionCustomers.is_Nl148_SushiPoint()
						) {
			// Same per-customer styling chain as the other list dialogs.
			LinearLayout ll_main = (LinearLayout) dialog
					.findViewById(R.id.CustomAlertDialog_Main);
			ll_main.setBackgroundResource(R.color.CustomAlertDialog_MainBackgroundBlack);

			title.setTextColor(Color.WHITE);

			CustomGradientDrawable _gd = new CustomGradientDrawable();
			BackgroundDrawable
					.assign(dialogButtonCancel, _gd.getShape());
			dialogButtonCancel
					.setTextColor(Color.WHITE);
			BackgroundDrawable
					.assign(dialogButtonYes, _gd.getShape());
			dialogButtonYes
					.setTextColor(Color.WHITE);
		} 
		// nl74, nl230
		else if (ObjectExceptionCustomers.is_Nl74_Piramide()
				|| ObjectExceptionCustomers.is_Nl230_Chocolicious()
				) {
			CustomGradientDrawable _gd = new CustomGradientDrawable();
			BackgroundDrawable
					.assign(dialogButtonCancel, _gd.getShape());
			dialogButtonCancel
					.setTextColor(ObjectExceptionCustomers
							.mainColor(0));
			BackgroundDrawable
					.assign(dialogButtonYes, _gd.getShape());
			dialogButtonYes
					.setTextColor(ObjectExceptionCustomers
							.mainColor(0));
		} 
		// nl138
		else if (ObjectExceptionCustomers.is_Nl138_Chef_India()
				) {
			CustomGradientDrawable _gd = new CustomGradientDrawable();
			BackgroundDrawable
					.assign(dialogButtonCancel, _gd.getShape());
			dialogButtonCancel
					.setTextColor(Color.WHITE);
			BackgroundDrawable
					.assign(dialogButtonYes, _gd.getShape());
			dialogButtonYes
					.setTextColor(Color.WHITE);
		} 
		// nl175
		else if (ObjectExceptionCustomers.is_Nl175_SushiWestland()
				) {
			CustomGradientDrawable _gd = new CustomGradientDrawable();
			BackgroundDrawable
					.assign(dialogButtonCancel, _gd.getShape());
			BackgroundDrawable
					.assign(dialogButtonYes, _gd.getShape());
		} 
		// nl183
		else if (ObjectExceptionCustomers.is_Nl183_Jolide()
				) {
			LinearLayout ll_main = (LinearLayout) dialog
					.findViewById(R.id.CustomAlertDialog_Main);
			ll_main.setBackgroundResource(R.color.CustomAlertDialog_MainBackgroundBlack);

			title.setTextColor(Color.parseColor("#ffcc33"));

			CustomGradientDrawable _gd = new CustomGradientDrawable();
			BackgroundDrawable
					.assign(dialogButtonCancel, _gd.getShape());
			dialogButtonCancel.setTextColor(Color.BLACK);
			BackgroundDrawable
					.assign(dialogButtonYes, _gd.getShape());
			dialogButtonYes.setTextColor(Color.BLACK);
		} 
		// nl188
		else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()
				) {
			title.setTextColor(ObjectExceptionCustomers
					.mainColor(0));

			CustomGradientDrawable _gd = new CustomGradientDrawable();
			BackgroundDrawable
					.assign(dialogButtonCancel, _gd.getShape());
			dialogButtonCancel
					.setTextColor(ObjectExceptionCustomers
							.mainColor(0));

			BackgroundDrawable
					.assign(dialogButtonYes, _gd.getShape());
			dialogButtonYes
					.setTextColor(ObjectExceptionCustomers
							.mainColor(0));
		}
		// nl195
		else if (ObjectExceptionCustomers.is_Nl195_Pizza_Service_Nederland()
				) {
			CustomGradientDrawable _gd = new CustomGradientDrawable();
			BackgroundDrawable
					.assign(dialogButtonCancel, _gd.getShape());
			dialogButtonCancel
					.setTextColor(ObjectExceptionCustomers
							.mainColor(1));
			BackgroundDrawable
					.assign(dialogButtonYes, _gd.getShape());
			dialogButtonYes
					.setTextColor(ObjectExceptionCustomers
							.mainColor(1));
		}

		// show dialog
		dialog.show();
	}

	/**
	 * Opens a platform AlertDialog with a text field prefilled with the stored comment; accept
	 * stores the edited text and refreshes the button label.
	 */
	private void _initButtonComment() {
		_buttonComment = (Button) _fragmentView
				.findViewById(R.id.SummaryButtonComment);
		_buttonComment.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				(new ClickChangeColor((Button) v)).start();

				AlertDialog.Builder alert = new AlertDialog.Builder(
						SummaryView.this.getActivity());

				alert.setTitle(TextSummary.commentAlertDialogTitle());

				// The field is built with the application context and given explicit colours,
				// giving black text on white regardless of the dialog's theme.
				final EditText input = new EditText(
						SummaryView.this.getActivity()
								.getApplicationContext());

				input.setTextColor(Color.BLACK);
				input.setBackgroundColor(Color.WHITE);

				// Prefilled so that editing keeps the earlier comment instead of replacing it with
				// an empty one.
				input.setText(_controller.getComment());

				alert.setView(input);

				// One listener serves both buttons: the positive button saves and refreshes, and
				// any other button cancels without touching the controller.
				DialogInterface.OnClickListener commentDialog = new DialogInterface.OnClickListener() {
					public void onClick(
							DialogInterface dialog,
							int whichButton) {
						if (whichButton == DialogInterface.BUTTON_POSITIVE) {
							_controller
									.setComment(input
											.getEditableText()
											.toString());
							_adjustButtonTextComment();
						} else {
							dialog.cancel();
						}
					}
				};

				alert.setPositiveButton(
						TextSummary.commentAlertDialogButtonAccept(),
						commentDialog);

				alert.setNegativeButton(
						TextSummary.commentAlertDialogButtonCancel(),
						commentDialog);

				final AlertDialog alertDialog = alert
						.create();

				alertDialog.show();
			}
		});
		_adjustButtonTextComment();

		_initButtonColor(_buttonComment, false);
	}

	/**
	 * Refreshes all six price lines from the controller; every confirm handler calls it after a
	 * change. The summary title line is not part of this set.
	 */
	private void _initTextTitlesAll() {
		_initTextSubTotalPrice();
		_initTextTotalDiscountValue();
		_initTextFreeItems();
		_initTextDeliveryCost();
		_initTextPaymentCost();
		_initTextTotalPrice();
	}

	/**
	 * Skipped entirely for nl69. For other customers it sets the summary title text, hides it for
	 * nl198 and colours it per customer. nl65 and nl148 get white on black, while nl130 and nl143
	 * get white on a fixed grey.
	 */
	private void _initTextTitleSummary() {
		if (!ObjectExceptionCustomers.is_Nl69_SushiKings()) {
			TextView textView = (TextView) _fragmentView
					.findViewById(R.id.SummaryTitleOrderDescription);

			textView.setText(_controller.getTextTitleSummary());

			// hide this bar for nl198
			if (ObjectExceptionCustomers.is_Nl198_24uur_service()) {
				textView.setVisibility(View.GONE);
			}
			// different colors for nl65 (it's black) and nl130 (it's grey)
			else if (!ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam()
					&& !ObjectExceptionCustomers.is_Nl148_SushiPoint()) {

				if (ObjectExceptionCustomers.is_Nl130_Ciro_1939()
						|| ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()
						) {
					textView.setTextColor(Color.WHITE);
					textView.setBackgroundColor(Color.parseColor("#777777"));
				}
				// nl183
				else if (ObjectExceptionCustomers.is_Nl183_Jolide()
						) {
					textView.setBackgroundColor(Color.BLACK);
					textView.setTextColor(Color.parseColor("#ffcc33"));
				}
				// nl69
				else if (ObjectExceptionCustomers.is_Nl69_SushiKings()
						) {
					// This branch sits inside the non-nl69 check above, so it cannot match.
					textView.setVisibility(View.GONE);
				}
				// nl188
				else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()
						) {
					// inversed colors for this button (title)
					textView.setBackgroundColor(ObjectExceptionCustomers
							.mainColor(1));
					textView.setTextColor(ObjectExceptionCustomers
							.mainColor(0));
				}

			} else {
				textView.setBackgroundColor(Color.BLACK);
				textView.setTextColor(Color.WHITE);
			}
		}
	}

	/**
	 * The subtotal line is always visible outside nl198, unlike the optional lines that follow.
	 * For nl65, nl130, nl143 and nl148 it is white on black.
	 */
	private void _initTextSubTotalPrice() {
		if (!ObjectExceptionCustomers.is_Nl69_SushiKings()) {
			TextView textView = (TextView) _fragmentView
					.findViewById(R.id.SummaryOrderSubtotal);
			textView.setText(_controller.getTextSubTotalPrice());

			// hide this bar for nl198
			if (ObjectExceptionCustomers.is_Nl198_24uur_service()) {
				textView.setVisibility(View.GONE);
			} else {
				// different colors for nl65 (it's black) and nl130 (it's black)
				if (!ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam()
						&& !ObjectExceptionCustomers.is_Nl130_Ciro_1939()
						&& !ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()
						&& !ObjectExceptionCustomers.is_Nl148_SushiPoint()
						) {

					// nl183
					if (ObjectExceptionCustomers.is_Nl183_Jolide()
							) {
						textView.setBackgroundColor(Color.BLACK);
						textView.setTextColor(Color.parseColor("#ffcc33"));
					}
					// nl69
					else if (ObjectExceptionCustomers.is_Nl69_SushiKings()
							) {
						textView.setVisibility(View.GONE);
					}
					// nl188
					else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()
							) {
						//transparent background
						textView.setBackgroundColor(Color.TRANSPARENT);
						// inverted colors
						textView.setTextColor(ObjectExceptionCustomers
								.mainColor(1));
					}
				} else {
					textView.setBackgroundColor(Color.BLACK);
					textView.setTextColor(Color.WHITE);
				}
			}
		}
	}

	/**
	 * The discount line is shown only when the controller returns a non-empty text. An empty
	 * string means there is no discount and the line is hidden.
	 */
	private void _initTextTotalDiscountValue() {
		if (!ObjectExceptionCustomers.is_Nl69_SushiKings()) {
			// view
			String totalDiscountValue = _controller
					.getTextTotalDiscountValue();
			TextView textView = (TextView) _fragmentView
					.findViewById(R.id.SummaryOrderTotalDiscountPrice);
			textView.setText(totalDiscountValue);

			// just always hide this label for this company..
			if (ObjectExceptionCustomers.is_Nl198_24uur_service()
					) {
				textView.setVisibility(View.GONE);
			} else {
				// only show if there are discounts
				if (totalDiscountValue.length() > 0) {
					// VISIBLE is set explicitly because this method runs again after each change,
					// and an earlier run may have set GONE.
					textView.setVisibility(View.VISIBLE);
				} else {
					textView.setVisibility(View.GONE);
				}

				// different colors for nl65 (it's black) and nl130 (it's black)
				if (!ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam()
						&& !ObjectExceptionCustomers.is_Nl130_Ciro_1939()
						&& !ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()
						&& !ObjectExceptionCustomers.is_Nl148_SushiPoint()
						) {
					// nl183
					if (ObjectExceptionCustomers.is_Nl183_Jolide()
							) {
						textView.setBackgroundColor(Color.BLACK);
						textView.setTextColor(Color.parseColor("#ffcc33"));
					}
					// nl69
					else if (ObjectExceptionCustomers.is_Nl69_SushiKings()
							) {
						textView.setVisibility(View.GONE);
					}
					// nl188
					else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()
							) {
						// transparent
						textView.setBackgroundColor(Color.TRANSPARENT);
						// inverted colors
						textView.setTextColor(ObjectExceptionCustomers
								.mainColor(1));
					}
				} else {
					textView.setBackgroundColor(Color.BLACK);
					textView.setTextColor(Color.WHITE);
				}
			}
		}

	}

	/**
	 * The free-items line follows the same show-if-non-empty rule as the discount line. For
	 * example, an empty text after a cart change hides a line that was visible before.
	 */
	private void _initTextFreeItems() {
		if (!ObjectExceptionCustomers.is_Nl69_SushiKings()) {
			// view
			String freeItems = _controller.getTextFreeItems();
			TextView textView = (TextView) _fragmentView
					.findViewById(R.id.SummaryOrderFreeItems);
			textView.setText(freeItems);

			// just always hide this label for this company..
			if (ObjectExceptionCustomers.is_Nl198_24uur_service()
					) {
				textView.setVisibility(View.GONE);
			} else {
				// only show if there is a free article
				if (freeItems.length() > 0) {
					textView.setVisibility(View.VISIBLE);
				} else {
					textView.setVisibility(View.GONE);
				}

				// different colors for nl65 (it's black) and nl130 (it's black)
				if (!ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam()
						&& !ObjectExceptionCustomers.is_Nl130_Ciro_1939()
						&& !ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()
						&& !ObjectExceptionCustomers.is_Nl148_SushiPoint()
						) {
					// nl183
					if (ObjectExceptionCustomers.is_Nl183_Jolide()
							) {
						textView.setBackgroundColor(Color.BLACK);
						textView.setTextColor(Color.parseColor("#ffcc33"));
					}
					// nl69
					else if (ObjectExceptionCustomers.is_Nl69_SushiKings()
							) {
						textView.setVisibility(View.GONE);
					}
					// nl188
					else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()
							) {
						// transparent
						textView.setBackgroundColor(Color.TRANSPARENT);
						// inverted colors
						textView.setTextColor(ObjectExceptionCustomers
								.mainColor(1));
					}
				} else {
					textView.setBackgroundColor(Color.BLACK);
					textView.setTextColor(Color.WHITE);
				}
			}
		}
	}

	/**
	 * The delivery cost line is shown only when the controller returns a non-empty cost text,
	 * which can change after the delivery method is picked.
	 */
	private void _initTextDeliveryCost() {
		// title
		if (!ObjectExceptionCustomers.is_Nl69_SushiKings()) {
			String deliveryCostTitle = _controller
					.getTextDeliveryCost();
			TextView textView = (TextView) _fragmentView
					.findViewById(R.id.SummaryOrderDeliveryCost);
			textView.setText(deliveryCostTitle);

			// just always hide this label for this company..
			if (ObjectExceptionCustomers.is_Nl198_24uur_service()
					) {
				textView.setVisibility(View.GONE);
			} else {
				// only show if there is a delivery cost
				if (deliveryCostTitle.length() > 0) {
					textView.setVisibility(View.VISIBLE);
				} else {
					textView.setVisibility(View.GONE);
				}

				// different colors for nl65 (it's black) and nl130 (it's black)
				if (!ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam()
						&& !ObjectExceptionCustomers.is_Nl130_Ciro_1939()
						&& !ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()
						&& !ObjectExceptionCustomers.is_Nl148_SushiPoint()
						) {
					// nl183
					if (ObjectExceptionCustomers.is_Nl183_Jolide()
							) {
						textView.setBackgroundColor(Color.BLACK);
						textView.setTextColor(Color.parseColor("#ffcc33"));
					}
					// nl69
					else if (ObjectExceptionCustomers.is_Nl69_SushiKings()
							) {
						textView.setVisibility(View.GONE);
					}
					// nl188
					else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()
							) {
						// transparent
						textView.setBackgroundColor(Color.TRANSPARENT);
						// inverted colors
						textView.setTextColor(ObjectExceptionCustomers
								.mainColor(1));
					}
				} else {
					textView.setBackgroundColor(Color.BLACK);
					textView.setTextColor(Color.WHITE);
				}
			}
		}
	}

	/**
	 * The payment cost line is shown only when the controller returns a non-empty cost text; it is
	 * refreshed after payment method and cash amount changes.
	 */
	private void _initTextPaymentCost() {
		if (!ObjectExceptionCustomers.is_Nl69_SushiKings()) {
			String paymentCost = _controller
					.getTextPaymentCost();
			TextView textView = (TextView) _fragmentView
					.findViewById(R.id.SummaryOrderPaymentCost);
			textView.setText(paymentCost);

			// just always hide this label for this company..
			if (ObjectExceptionCustomers.is_Nl198_24uur_service()
					) {
				textView.setVisibility(View.GONE);
			} else {
				// only show if there is a payment cost
				if (paymentCost.length() > 0) {
					textView.setVisibility(View.VISIBLE);
				} else {
					textView.setVisibility(View.GONE);
				}

				// different colors for nl65 (it's black) and nl130 (it's black)
				if (!ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam()
						&& !ObjectExceptionCustomers.is_Nl130_Ciro_1939()
						&& !ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()
						&& !ObjectExceptionCustomers.is_Nl148_SushiPoint()
						) {
					// nl183
					if (ObjectExceptionCustomers.is_Nl183_Jolide()
							) {
						textView.setBackgroundColor(Color.BLACK);
						textView.setTextColor(Color.parseColor("#ffcc33"));
					}
					// nl69
					else if (ObjectExceptionCustomers.is_Nl69_SushiKings()
							) {
						textView.setVisibility(View.GONE);
					}
					// nl188
					else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()
							) {
						// transparent
						textView.setBackgroundColor(Color.TRANSPARENT);
						// inverted colors
						textView.setTextColor(ObjectExceptionCustomers
								.mainColor(1));
					}

				} else {
					textView.setBackgroundColor(Color.BLACK);
					textView.setTextColor(Color.WHITE);
				}
			}
		}
	}

	/**
	 * The total line uses the same colour split as the title line: grey for nl130 and nl143, black
	 * for nl65 and nl148.
	 */
	private void _initTextTotalPrice() {
		if (!ObjectExceptionCustomers.is_Nl69_SushiKings()) {
			// view
			TextView textView = (TextView) _fragmentView
					.findViewById(R.id.SummaryOrderFinalPrice);
			textView.setText(_controller.getTextTotalPrice());

			// disable price for this company
			if (ObjectExceptionCustomers.is_Nl198_24uur_service()
					) {
				// INVISIBLE rather than GONE, so the total keeps its space in the layout while
				// hiding the price for nl198.
				textView.setVisibility(View.INVISIBLE);
			} else {
				// different colors for nl65 (it's black) and nl130 (it's grey)
				if (!ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam()
						&& !ObjectExceptionCustomers.is_Nl148_SushiPoint()
						) {
					if (ObjectExceptionCustomers.is_Nl130_Ciro_1939()
							|| ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()
							) {
						textView.setBackgroundColor(Color.parseColor("#777777"));
						textView.setTextColor(Color.WHITE);
					}
					// nl183
					else if (ObjectExceptionCustomers.is_Nl183_Jolide()
							) {
						textView.setBackgroundColor(Color.BLACK);
						textView.setTextColor(Color.parseColor("#ffcc33"));
					}
					// nl188
					else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()
							) {
						// inversed colors for this button (title)
						textView.setBackgroundColor(ObjectExceptionCustomers
								.mainColor(1));
						textView.setTextColor(ObjectExceptionCustomers
								.mainColor(0));
					}
				} else {
					textView.setBackgroundColor(Color.BLACK);
					textView.setTextColor(Color.WHITE);
				}
			}
		}
	}

	/**
	 * The place-order button has a fixed label. A tap runs the controller's feasibility check,
	 * then either shows the errors, moves to the payment web view, or posts the order XML.
	 */
	private void _initButtonPlaceOrder() {
		_buttonPlaceOrder = (Button) _fragmentView
				.findViewById(R.id.SummaryButtonPlaceOrder);
		_buttonPlaceOrder.setText(TextSummary.buttonPlaceOrder());
		_buttonPlaceOrder
			.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {

					(new ClickChangeColor((Button) v)).start();
					// The button stays unclickable until a warning or not-possible dialog is
					// closed with its neutral button. The success and payment-page paths leave the
					// screen instead.
					_buttonPlaceOrder.setClickable(false);

					// The toast appears before the check, so it shows on every tap, including ones
					// that end in an error dialog.
					Helper.toastMessageLong(TextSummary.titleMomentPlease());


					// check if order is possible, else show an alert
					if (!_controller.isPlacingOrderPossible()) {
						// The error text comes from the controller and is shown in a dialog that
						// makes the button clickable again.
						_showOrderNotPossible(_controller.errorsPlacingOrder());
					}
					// order is possible, thus go to ideal page
					else if (_controller.isPaidWithIDEAL()
							|| _controller.isPaidWithMisterCash()) {
						moveToIDEAL();
					} 
					// order is possible and post
					else {
						// place order 
						plaatsBestelling(_controller.createXML());					
					}
				}
			});

		_initButtonColor(_buttonPlaceOrder, false);
	}

	/**
	 * Applies per-customer button styling. The pressed flag only changes the result for nl188,
	 * where it selects mainColor index 1 and a pressed gradient instead of index 0 and the normal
	 * one. For every other customer, pressed and released look the same; customers not listed keep
	 * the layout look.
	 */
	private void _initButtonColor(Button button, boolean pressed) {
		// different colors for nl65, nl130, nl138, nl143 and nl148
		if (ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam()
				|| ObjectExceptionCustomers.is_Nl130_Ciro_1939()
				|| ObjectExceptionCustomers.is_Nl138_Chef_India()
				|| ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()
				|| ObjectExceptionCustomers.is_Nl148_SushiPoint()
						) {
			CustomGradientDrawable _gd = new CustomGradientDrawable();
			BackgroundDrawable.assign(button,
					_gd.getShape());
			button.setTextColor(Color.WHITE);
		} else {
			// nl74, nl230
			if (ObjectExceptionCustomers.is_Nl74_Piramide()
					|| ObjectExceptionCustomers.is_Nl230_Chocolicious()
					) {
				CustomGradientDrawable _gd = new CustomGradientDrawable();
				BackgroundDrawable.assign(button,
						_gd.getShape());
				// This branch uses the no-argument mainColor overload, unlike the indexed calls
				// used elsewhere.
				button.setTextColor(ObjectExceptionCustomers
						.mainColor());
			} 
			// nl175 and nl183
			else if (ObjectExceptionCustomers.is_Nl175_SushiWestland()
					|| ObjectExceptionCustomers.is_Nl183_Jolide()
					) {
				CustomGradientDrawable _gd = new CustomGradientDrawable();
				BackgroundDrawable.assign(button,
						_gd.getShape());
			} 
			// nl188
			else if (ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte()
					) {
				// pressed colors or normal colors
				int pressedColorIndex = pressed ? 1 : 0;
				button.setTextColor(ObjectExceptionCustomers
						.mainColor(pressedColorIndex));
				CustomGradientDrawable _gd = new CustomGradientDrawable(
						pressed);
				BackgroundDrawable.assign(button,
						_gd.getShape());
			}
			// nl195
			else if (ObjectExceptionCustomers.is_Nl195_Pizza_Service_Nederland()
					) {
				button.setTextColor(ObjectExceptionCustomers
						.mainColor(1));
				CustomGradientDrawable _gd = new CustomGradientDrawable();
				BackgroundDrawable.assign(button,
						_gd.getShape());
			}
		}
	}

	// INTERNAL FUNCTIONS
	private void _adjustButtonTextAddress() {
		// Each _adjust method copies one controller-computed label onto its button and must run
		// after that button field is assigned.
		_buttonAddress.setText(_controller
				.getButtonTextAddress());
	}

	private void _adjustButtonTextDeliveryMethod() {
		_buttonDeliveryMethod
				.setText(_controller
						.getButtonTextDeliveryMethod());
	}

	private void _adjustButtonTextOrderTime() {
		_buttonOrderTime.setText(_controller
				.getButtonTextOrderTime());
	}

	private void _adjustButtonTextPaymentMethod() {
		_buttonPaymentMethod.setText(_controller
				.getButtonTextPaymentMethod());
	}

	private void _adjustButtonTextComment() {
		_buttonComment.setText(_controller
				.getButtonTextComment());
	}

	/**
	 * Short press effect: the constructor, called from a click handler on the UI thread, applies
	 * the pressed colours right away. start() then waits on a background thread and posts the
	 * reset back to the UI thread, since views may only be changed there.
	 */
	public class ClickChangeColor extends Thread {
		
		/**
		 * Length of the pressed look in milliseconds: 100 ms after the click the normal colours
		 * are restored.
		 */
		static final int CLICK_DURATION_MS = 100; 
		private Button _button;

		public ClickChangeColor(Button button) {
			_button = button;

			_initButtonColor(_button, true);
		}

		@Override
		public void run() {
			// An interrupted sleep only shortens the pressed look; the colour is still restored
			// below.
			try {
				Thread.sleep(CLICK_DURATION_MS);
			} 
			catch (Exception e) {

			}

			// restore the normal button color on the UI thread
			getActivity().runOnUiThread(new Runnable() {
				public void run() {
					_initButtonColor(_button, false);
				}
			});
		}
	}

	/**
	 * Posts the order XML to the CMS unless it is a history-only order, which skips the network
	 * and goes straight to the success path. An empty XML string does nothing at all.
	 */
	private void plaatsBestelling(String xmlRequestString) {

		// when the order is for history only, avoid posting it, just save the order locally
		if (_isForHistoryOnly(xmlRequestString)) {
			// show success message
			showSuccess();
		}
		// Normal clients
		else if ((xmlRequestString.compareTo("") != 0)) {
			// The WebView is created off screen from the helper context and is used only to
			// perform the POST and read the result page's title.
			_webView = new WebView(Helper.getContext());

			// The location id is appended as a query parameter, so it must be selected before
			// posting.
			String url = Helper.getCmsUrl()
					+ "&actie=appBestelling&os=Android&vID="
					+ ObjectLocation.getSelectedLocationId();

			// The result is read from the loaded page's title. A missing view or title gives the
			// no-response warning, each of the two expected titles maps to a failure or a success,
			// and any other title gives the unknown-error warning.
			_webView.setWebViewClient(new WebViewClient() {
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);

					if ((view == null) || (view.getTitle() == null)) {
						showWarning(TextUnsorted.NoResponseFromCMS());
					} else if (view.getTitle().compareTo("contant0") == 0) {
						showWarning(TextUnsorted.OrderCouldntBePlaced());
					} else if (view.getTitle().compareTo("contant1") == 0) {
						showSuccess();
					} else {
						showWarning(TextUnsorted.UnknownErrorTryAgain());
					}
				}
			});

			// The body is a form field named xml whose value is the URI-encoded XML, turned into
			// UTF-8 bytes for postUrl.
			_webView.postUrl(
					url,
					EncodingUtils.getBytes("xml=" + Uri.encode(xmlRequestString), "UTF-8")
					);
		}
	}

	/**
	 * Returns true only when all three markers match exactly and case-sensitively. The first naam
	 * tag and the first bedrijfsnaam tag must each hold the same fixed name, and the first
	 * toevoeging tag must hold HISTORY_ONLY. For example, two matching names and an empty
	 * toevoeging give found = 2, so the result is false.
	 */
	private boolean _isForHistoryOnly(String xmlRequestString) {

		boolean matched = true;

		int found = 0;

		// verify name
		Pattern patternName = Pattern.compile("<naam>(.*?)</naam>");
		Matcher matcher = patternName.matcher(xmlRequestString);
		if (matcher.find()) {
			if (matcher.group(1).compareTo("Testmakers") == 0) {
				found++;
			}
		}

		// verify company name
		Pattern patternCompanyName = Pattern
				.compile("<bedrijfsnaam>(.*?)</bedrijfsnaam>");
		matcher = patternCompanyName.matcher(xmlRequestString);
		if (matcher.find()) {
			if (matcher.group(1).compareTo("Testmakers") == 0) {
				found++;
			}
		}

		// verify extra text
		Pattern patternExtraInfo = Pattern.compile("<toevoeging>(.*?)</toevoeging>");
		matcher = patternExtraInfo.matcher(xmlRequestString);
		if (matcher.find()) {
			if (matcher.group(1).compareTo("HISTORY_ONLY") == 0) {
				found++;
			}
		}


		// Any missing tag or mismatching value leaves found below 3, so the order is posted
		// normally.
		if (found != 3) {
			matched = false;
		}

		return matched;
	}

	/**
	 * Copies every cart row into the order history with five of its columns. All rows share one
	 * timestamp in the form yyyyMMdd_HHmmss, which groups them as one order. It must run before
	 * the cart is emptied in showSuccess.
	 */
	private void insertOrderIntoHistory() {
		// ---------------------------------------------------------------------------------------------
		// WRITE THE ORDER TO THE HISTORY DATABASE TABLE
		// FOR EVERY PRODUCT WRITE THE RESULT DATA DIRECTLY FROM THE WINKELWAGEN
		// ---------------------------------------------------------------------------------------------

		// figure out current timestamp
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");

		// A single value is taken before the loop so every row of this order gets the same
		// timestamp, even if the loop crosses a second boundary.
		String currentDateandTime = sdf.format(new Date());

		// select all the products inside the shopping cart
		DBResult winkelwagen = DatabaseManager.getWinkelwagenContent();

		// for each product inside the shopping cart
		for (int i = 0; i < winkelwagen.getCount(); i++) {
			// place it into the order history
			DatabaseManager.insertOrderIntoHistory(
					currentDateandTime,
					winkelwagen.getResult(i, "prijs"),
					winkelwagen.getResult(i, "code"),
					winkelwagen.getResult(i, "aantal"),
					winkelwagen.getResult(i, "omschrijving"),
					winkelwagen.getResult(i, "isGarnish")
					).getExecuteResult();
		}
	}

	/**
	 * Shows an error dialog. If the message equals the closed-location text built with empty times
	 * (ignoring case), it is replaced: by an empty text when the order time is impossible,
	 * otherwise by the same text rebuilt with empty times. Only the neutral button makes the
	 * place-order button clickable again.
	 */
	private void showWarning(String errorMessage) {
		String title = TextUnsorted.AlertTitleError();

		// adjust error message when time is not possible
		if (errorMessage.compareToIgnoreCase(TextUnsorted
				.LocationCurrentlyClosed("", "")) == 0) {
			if (_controller.isOrderTimeImpossible()) {
				errorMessage = "";
			} else {
				String open = "";
				String close = "";
				errorMessage = TextUnsorted.LocationCurrentlyClosed(
						open, close);
			}

		}

		String message = errorMessage;
		String button = TextUnsorted.ButtonNameAccept();
		android.content.DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Any other button leaves the place-order button unclickable.
				if (which == DialogInterface.BUTTON_NEUTRAL) {
					_buttonPlaceOrder.setClickable(true);
				}
			}
		};
		new CustomAlertDialog(getActivity(), title, message, button, click);
	}

	/**
	 * Shows the controller's reasons why the order cannot be placed; the neutral button makes the
	 * place-order button clickable again.
	 */
	private void _showOrderNotPossible(String errorMessage) {
		android.content.DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_NEUTRAL) {
					_buttonPlaceOrder.setClickable(true);
				}
			}
		};
		new CustomAlertDialog(
				getActivity(),
				TextSummary.orderIsNotPossible(),
				errorMessage,
				TextGeneral.buttonNameOk(),
				click);
	}

	/**
	 * Success path for both posted and history-only orders. The order of the steps matters: the
	 * history copy reads the cart, so it must come before the cart is deleted, and the screen only
	 * changes after both.
	 */
	private void showSuccess() {
		String title = TextUnsorted.AlertTitleSuccess();
		String message = TextUnsorted.SummaryOrderPlaced();
		String buttonOK = TextUnsorted.ButtonNameAccept();

		new CustomAlertDialog(getActivity(), title, message, buttonOK);

		// The history rows are written locally after the dialog is created, whatever the CMS
		// stored.
		insertOrderIntoHistory();
		DatabaseManager.deleteWinkelwagenContent();
		moveOneScreenBack();
	}

	/**
	 * Goes back with the same arguments and animations used when moving forward from this screen.
	 */
	private void moveOneScreenBack() {
		VeldaDex
				.tranistionToPreviousView(
						2,
						getActivity(),
						android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);
	}

	/**
	 * Picks the bottom bar label for the payment page (the MisterCash name when that method is
	 * chosen) and opens IdealWebView with a freshly built order XML. The place-order button is
	 * left unclickable when this screen is left.
	 */
	private void moveToIDEAL() {
		// select name which shall be displayed at the top
		String paymentMethodName = TextIDEAL.bottomBarName();
		if (_controller.isPaidWithMisterCash()) {
			paymentMethodName = TextIDEAL.bottomBarNameMisterCash();
		}
		// createXML is called again here, so the XML reflects the controller state at the moment
		// of the tap.
		IdealWebView idealWebView = new IdealWebView(
				_controller
						.createXML(),
				paymentMethodName);

		VeldaDex
				.tranistionToNewView(
						idealWebView,
						2,
						getActivity(),
						android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);
	}
}
