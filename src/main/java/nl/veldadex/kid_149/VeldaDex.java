/*
 * Main activity that shows a loading fragment while the database updates, then builds three
 * navigation tabs whose screens are kept on per-tab fragment stacks. On create it prepares the
 * helper context, runs Testing_2 checks and initialises the database, showing the loading screen
 * at once on a first start. Each resume registers a local broadcast receiver and asks
 * DatabaseManager to update; START, FINISH_0/FINISH_1 and FINISH_-1 messages drive showing the
 * screen, hiding it and building the tabs once. Static helpers push, replace and pop fragments on
 * FragmentStack.customBackStack under the static _currentTabName, which tab code must set first.
 * Back at a tab's root asks whether to close the app.
 */
package nl.veldadex.kid_149;

import Testing.Testing_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.WindowManager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;

import java.util.Stack;

import nl.veldadex.kid_149.Objects.ObjectExceptionCustomers;
import nl.veldadex.kid_149.Objects.ObjectSettingsApp;
import nl.veldadex.kid_149.Text.TextGeneral;
import nl.veldadex.kid_149.Text.TextNavigationTabs;
import nl.veldadex.kid_149.Text.TextUnsorted;
import nl.veldadex.kid_149.UIInterface.CustomAlertDialog;

/**
 * Several icon and visibility choices depend on ObjectExceptionCustomers checks, so one build
 * serves several customer layouts.
 */
public class VeldaDex extends SherlockFragmentActivity {
	
	/**
	 * Keys for FragmentStack.customBackStack, in the same order the tabs are added, so an index
	 * maps to a name: 0 is HOME, 1 MENU, 2 SHOPPING_CART.
	 */
	public static String[] TAB_NAMES = {"HOME", "MENU", "SHOPPING_CART"};	
	/**
	 * Selects the stack every navigation helper works on; the tabPosition parameters of those
	 * helpers do not choose it.
	 */
	private static String _currentTabName = "";
		
	private boolean _firstAppStart = true;			// Are this activity's tabs still to be built?
	
	// Navigation Tabs
	private static ActionBar.Tab _tabHome = null;
	/**
	 * The tab fields are static so reloadTabNames can reach them without an activity; they stay
	 * null until startActionBars runs, and later builds overwrite them.
	 */
	private static ActionBar.Tab _tabMenu = null;
	private static ActionBar.Tab _tabShoppingCart = null;
	
	// Update Screen
	private boolean _updateScreenVisible = false;
	/**
	 * Kept so that _hideUpdateScreen detaches and removes the very instance
	 * _showUpdateScreenIfNeeded added; a new instance replaces it on each show.
	 */
	private Fragment _databaseUpdateFragment;
	
	//animation
	private static int _startAnim = android.R.anim.fade_in;
	/**
	 * Used only by the replace in onBackPressed; setAnimation changes them for every later back
	 * press.
	 */
	private static int _endAnim = android.R.anim.fade_out;
	
	// Database updates
	private BroadcastReceiver _messageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Every broadcast on this action must carry an "update" string extra, because the
			// checks below call methods on it directly.
			String update = intent.getExtras().getString("update");
			
			// While the database is still empty, START shows nothing here; the first-start case
			// shows the screen from _firstDbInitialization instead.
			if (update.compareTo("START") == 0 && ObjectSettingsApp.isDatabaseEmpty() == false)
				_showUpdateScreenIfNeeded();
			
			else if (update.compareTo("FINISH_0") == 0 ||
					update.compareTo("FINISH_1") == 0) {
				// FINISH_0 and FINISH_1 both end the update the same way; only FINISH_1 adds the
				// toast below.
				updateDatabaseFinish();
				
				if (_firstAppStart) {
					startActionBars();
					_firstAppStart = false;
				}
				// The toast appears after the loading screen is gone and the tabs exist.
				if (update.compareTo("FINISH_1") == 0)
					Helper.toastMessageLong(TextUnsorted.DatabaseDidntUpdate());
			}
			else if (update.compareTo("FINISH_-1") == 0) {
				// On FINISH_-1 only an error is logged; the loading screen and tab state are left
				// as they are.
				Helper.logError("X");
				if (ObjectExceptionCustomers.is_Nl130_Ciro_1939()) {
				}
			}
		}
	};
	
	
	/**
	 * Requires the tabs from startActionBars; setting text on a null tab throws
	 * NullPointerException.
	 */
	public void loadTabNames() {
		
		_tabHome.setText(TextNavigationTabs.tabNameHome());
		_tabMenu.setText(TextNavigationTabs.tabNameMenu());
		_tabShoppingCart.setText(TextNavigationTabs.tabNameShoppingCart());
	}
	
	/**
	 * Works on the static tab fields, so it relabels the tabs of whichever activity last ran
	 * startActionBars.
	 */
	public static void reloadTabNames() {
		
		_tabHome.setText(TextNavigationTabs.tabNameHome());
		_tabMenu.setText(TextNavigationTabs.tabNameMenu());
		_tabShoppingCart.setText(TextNavigationTabs.tabNameShoppingCart());
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before any broadcast can arrive, because the receiver is only registered in
		// onResume.
		initialization();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Registration precedes the update request so the receiver is in place for broadcasts on
		// the "LocalBroadcastManager" action; each resume starts another update.
		LocalBroadcastManager.getInstance(this).registerReceiver(_messageReceiver,
				new IntentFilter("LocalBroadcastManager"));
		DatabaseManager.updateDatabase();
	}

	@Override
	protected void onPause() {
	  super.onPause();
	  
	  // Paired with the registration in onResume; messages sent while paused are not seen by this
	  // activity.
	  LocalBroadcastManager.getInstance(this).unregisterReceiver(_messageReceiver);
	 
	}
		  
	// Instance state is deliberately not saved
	@Override
	public void onSaveInstanceState(Bundle outState) {
	}
	
	private void initialization() {
		
		// Order matters: the helper context first, then the Testing_2 checks, database init, and
		// finally the first-start check, which queries the database.
		Helper.setContext(getApplicationContext());
		Testing_2.checkAll();
		
		DatabaseManager.init();		
		
		_firstDbInitialization();
	}
	
	
	private void _firstDbInitialization() {
	
		// An empty Timestamps table means this is the first start of the app
		String query = "SELECT * FROM Timestamps";
		// On later starts Timestamps has rows and the loading screen appears only through a START
		// broadcast.
		DBResult result = DatabaseManager.SELECTSQLiteQuery(query);
		
		if (result.getCount() == 0) {
			
			// Shown even though the database may be empty, unlike the START path in the receiver.
			_showUpdateScreenIfNeeded();
		}
	}
	
	/**
	 * The history is filled before the update screen is hidden. The tabs are built only once per
	 * activity, the first time an update finishes.
	 */
	private void updateDatabaseFinish() {
		// Returns at once in production builds, so in production this only hides the screen and
		// builds the tabs.
		_fillInHistory();
		_hideUpdateScreen();
		
		if (_firstAppStart) {
			startActionBars();
			_firstAppStart = false;
		}
	}
	
	private void _showUpdateScreenIfNeeded() {
		
		// The flag prevents stacking a second update fragment when START arrives while the
		// screen is already up.
		if (_updateScreenVisible == false) {							// is it already visible?
			// A fresh fragment each time, since the previous one was removed on hide.
			_databaseUpdateFragment = new DatabaseUpdateTab();
			
			// Hide ActionBar (tab buttons)
			if (getSupportActionBar().isShowing()) { 
				getSupportActionBar().hide();
			}
			
			// Show loading screen
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			// Added to android.R.id.content, the same container the tab fragments use, so it
			// covers them.
			transaction.add(android.R.id.content, _databaseUpdateFragment);
			transaction.attach(_databaseUpdateFragment);
			transaction.commit();
			_updateScreenVisible = true;
		}
	}
	
	private void _hideUpdateScreen() {
		
		if (_updateScreenVisible) {
			// For the two customer checks the action bar stays hidden, matching startActionBars,
			// which hides it for them.
			if (getSupportActionBar().isShowing() == false && !ObjectExceptionCustomers.is_Nl149_Shabu_2go()
					&& !ObjectExceptionCustomers.is_Nl_AllYouCanEat())
				getSupportActionBar().show();
			
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.detach(_databaseUpdateFragment);
			transaction.remove(_databaseUpdateFragment);
			transaction.commit();
			// Resetting the flag lets the next START show the screen again.
			_updateScreenVisible = false;
		}
	}
	
	/**
	 * Runs once per activity, after the first finished update; the stacks are created before any
	 * tab is added or selected.
	 */
	private void startActionBars() {
		
		ActionBar actionBar = getSupportActionBar();
		
		// Create FragmentStacks for every tab
		FragmentStack.init(TAB_NAMES);
		
		// More Settings	 
		actionBar.setDisplayShowHomeEnabled(false); 
		actionBar.setDisplayShowTitleEnabled(false);
		
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);				// Set up the action bar to show tabs
		
		// For this customer check the home tab opens the menu screen, and it is the only tab added
		// below.
		if (ObjectExceptionCustomers.is_Nl_AllYouCanEat())
			_tabHome = actionBar.newTab().setTabListener(new MenuTab());
		else
			_tabHome = actionBar.newTab().setTabListener(new Franchise_1_Home());
		
		// Each tab gets its own listener instance.
		_tabMenu = actionBar.newTab().setTabListener(new MenuTab());
		_tabShoppingCart = actionBar.newTab().setTabListener(new WinkelwagenTab());
		
		// Custom icons for the individual tabs
	    if (ObjectExceptionCustomers.is_Nl69_SushiKings())
	    	_tabHome.setIcon(R.drawable.home_nl69);
	    else if (ObjectExceptionCustomers.is_Nl74_Piramide() || 
	    	ObjectExceptionCustomers.is_Nl230_Chocolicious()) {
	    	// In each icon chain the first matching check wins; some checks share a drawable, for
	    	// example three checks use the nl197 home icon.
	    	_tabHome.setIcon(R.drawable.home_nl74);
	    }
	    else if (ObjectExceptionCustomers.is_Nl109_Atlantic_Pizza())
	    	_tabHome.setIcon(R.drawable.home_nl109);
	    else if (ObjectExceptionCustomers.is_Nl130_Ciro_1939())
	    	_tabHome.setIcon(R.drawable.home_nl197);
	    else if (ObjectExceptionCustomers.is_Nl138_Chef_India())
	    	_tabHome.setIcon(R.drawable.home_nl138);
	    else if (ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza())
	    	_tabHome.setIcon(R.drawable.home_nl197);
	    else if (ObjectExceptionCustomers.is_Nl163_VitamineKraam())
	    	_tabHome.setIcon(R.drawable.home_nl163);
	    else if (ObjectExceptionCustomers.is_Nl175_SushiWestland())
	    	_tabHome.setIcon(R.drawable.home_nl175);
	    else if (ObjectExceptionCustomers.is_Nl183_Jolide())
	    	_tabHome.setIcon(R.drawable.home_nl183);
	    else if (ObjectExceptionCustomers.is_Nl195_Pizza_Service_Nederland())
	    	_tabHome.setIcon(R.drawable.home_nl195);
	    else if (ObjectExceptionCustomers.is_Nl197_Sushi_So_Tasty())
	    	_tabHome.setIcon(R.drawable.home_nl197);
	    else if (ObjectExceptionCustomers.is_Nl198_24uur_service())
	    	_tabHome.setIcon(R.drawable.home_nl198);
	    else
	    	_tabHome.setIcon(R.drawable.home_selected);
    	
	    // The menu chain has checks that the home and cart chains lack, so a new customer needs an
	    // entry in each chain it should affect.
	    if (ObjectExceptionCustomers.is_Nl59_NightshopCapelle() || ObjectExceptionCustomers.is_Nl221_Biergemak())
	    	_tabMenu.setIcon(R.drawable.menu_nl59);
	    else if (ObjectExceptionCustomers.is_Nl69_SushiKings())
	    	_tabMenu.setIcon(R.drawable.menu_nl69);
	    else if (ObjectExceptionCustomers.is_Nl74_Piramide() || 
    		ObjectExceptionCustomers.is_Nl230_Chocolicious()) {
	    	_tabMenu.setIcon(R.drawable.menu_nl74);
	    }
	    else if (ObjectExceptionCustomers.is_Nl109_Atlantic_Pizza())
	    	_tabMenu.setIcon(R.drawable.menu_nl109);
	    else if (ObjectExceptionCustomers.is_Nl130_Ciro_1939())
	    	_tabMenu.setIcon(R.drawable.menu_nl197);
	    else if (ObjectExceptionCustomers.is_Nl138_Chef_India())
	    	_tabMenu.setIcon(R.drawable.menu_nl138);
	    else if (ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza())
	    	_tabMenu.setIcon(R.drawable.menu_nl197);
	    else if (ObjectExceptionCustomers.is_Nl160_BubbleTeaBar())
	    	_tabMenu.setIcon(R.drawable.menu_nl160);
	    else if (ObjectExceptionCustomers.is_Nl163_VitamineKraam())
	    	_tabMenu.setIcon(R.drawable.menu_nl163);
	    else if (ObjectExceptionCustomers.is_Nl175_SushiWestland())
	    	_tabMenu.setIcon(R.drawable.menu_nl175);
	    else if (ObjectExceptionCustomers.is_Nl183_Jolide())
	    	_tabMenu.setIcon(R.drawable.menu_nl183);
	    else if (ObjectExceptionCustomers.is_Nl195_Pizza_Service_Nederland())
	    	_tabMenu.setIcon(R.drawable.menu_nl195);
	    else if (ObjectExceptionCustomers.is_Nl197_Sushi_So_Tasty())
	    	_tabMenu.setIcon(R.drawable.menu_nl197);
	    else if (ObjectExceptionCustomers.is_Nl198_24uur_service())
	    	_tabMenu.setIcon(R.drawable.menu_nl198);
	    else if (ObjectExceptionCustomers.is_Nl212_VIP_Carwash())
	    	_tabMenu.setIcon(R.drawable.menu_nl212);
	    else
	    	_tabMenu.setIcon(R.drawable.menu_selected);
	    
	    
	    // Customers without a match fall through to the default cart icon.
	    if (ObjectExceptionCustomers.is_Nl69_SushiKings())
	    	_tabShoppingCart.setIcon(R.drawable.shoppingcart_nl69);
	    else if (ObjectExceptionCustomers.is_Nl74_Piramide() || 
    		ObjectExceptionCustomers.is_Nl230_Chocolicious()) {
	    	_tabShoppingCart.setIcon(R.drawable.shoppingcart_nl74);
	    }
	    else if (ObjectExceptionCustomers.is_Nl109_Atlantic_Pizza())
	    	_tabShoppingCart.setIcon(R.drawable.shoppingcart_nl109);
	    else if (ObjectExceptionCustomers.is_Nl130_Ciro_1939())
	    	_tabShoppingCart.setIcon(R.drawable.shoppingcart_nl197);
	    else if (ObjectExceptionCustomers.is_Nl138_Chef_India())
	    	_tabShoppingCart.setIcon(R.drawable.shoppingcart_nl138);
	    else if (ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza())
	    	_tabShoppingCart.setIcon(R.drawable.shoppingcart_nl197);
	    else if (ObjectExceptionCustomers.is_Nl163_VitamineKraam())
	    	_tabShoppingCart.setIcon(R.drawable.shoppingcart_nl163);
	    else if (ObjectExceptionCustomers.is_Nl175_SushiWestland())
	    	_tabShoppingCart.setIcon(R.drawable.shoppingcart_nl175);
	    else if (ObjectExceptionCustomers.is_Nl183_Jolide()
	    		)
	    	_tabShoppingCart.setIcon(R.drawable.shoppingcart_nl183);
	    else if (ObjectExceptionCustomers.is_Nl195_Pizza_Service_Nederland())
	    	_tabShoppingCart.setIcon(R.drawable.shoppingcart_nl195);
	    else if (ObjectExceptionCustomers.is_Nl197_Sushi_So_Tasty())
	    	_tabShoppingCart.setIcon(R.drawable.shoppingcart_nl197);
	    else if (ObjectExceptionCustomers.is_Nl198_24uur_service())
	    	_tabShoppingCart.setIcon(R.drawable.shoppingcart_nl198);
	    else
	    	_tabShoppingCart.setIcon(R.drawable.winkelwagen_selected);
		
	    
		
		// Fill Tabs with Fragments
		actionBar.addTab(_tabHome);
		
		// Only the home tab is added for these two checks, so the action bar has a single tab.
		if (ObjectExceptionCustomers.is_Nl149_Shabu_2go() || ObjectExceptionCustomers.is_Nl_AllYouCanEat()) {
			// Only the home tab is used, so the action bar is hidden
			actionBar.hide();
		}
		else {
			// Menu and cart come after home, matching the order of TAB_NAMES.
			actionBar.addTab(_tabMenu);
			actionBar.addTab(_tabShoppingCart);
		}
		
		// Fullscreen
		if(ObjectExceptionCustomers.is_Nl_AllYouCanEat()) {
			
			// Below Jelly Bean the window fullscreen flag hides the status bar; from Jelly Bean on
			// the decor view's system UI flag does it.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
			else {
				View decorView = getWindow().getDecorView();
				// Hide the status bar.
				int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
				decorView.setSystemUiVisibility(uiOptions);
			}
		}
				
		// Labels are set after the tabs are added, and the start tab is chosen last.
		loadTabNames();
		_setStartTab(actionBar);
	}
	
	private void _setStartTab(ActionBar actionBar) {
		
		// value_1 is a tab index in TAB_NAMES order; a value of 2 selects the shopping cart tab.
		String query = "SELECT value_1 FROM SETTINGS_CMS WHERE type_1 = 'appStart' AND type_2 = 'showTab'"; 
		DBResult result = DatabaseManager.SELECTSQLiteQuery(query);
		// With no row or with several rows the default selection, the first tab added, is kept.
		if (result.getCount() == 1) {
			// Reads column 0 of row 0 as an int.
			int tab = result.getResultInt(0, 0);
			actionBar.setSelectedNavigationItem(tab);
		}
	}
	
	/**
	 * Stacks are cleared before the task is moved back; nothing after killProcess runs.
	 */
	public void closeApp() {
		
		FragmentStack.clear();
		moveTaskToBack(true);
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	/**
	 * Takes animation resource ids; affects only later back presses.
	 */
	public static void setAnimation(int startAnim, int endAnim) {
		
		_startAnim = startAnim;
		_endAnim = endAnim;
	}
	
	
	// Back on a tab's root fragment asks whether to close the app
	@Override
	public void onBackPressed() {
		// Returns without popping when the second-to-top fragment of this tab's stack is still
		// attached to a fragment manager. The pop-and-replace path below runs only when that
		// fragment is detached or the stack holds one entry.
		// Before the tabs exist (the first-start loading screen) there is no stack to look at.
		if ( FragmentStack.customBackStack != null && FragmentStack.customBackStack.get(_currentTabName) != null &&
				(FragmentStack.customBackStack.get(_currentTabName).size() > 1) &&  
				 (FragmentStack.customBackStack.get(_currentTabName).elementAt(
				 FragmentStack.customBackStack.get(_currentTabName).size() - 2)
				 .getFragmentManager() != null) )
				 return;
		
		else {
			// Before the tabs exist there is no selected tab, so the platform's default back
			// handling runs.
			if (getSupportActionBar() == null || getSupportActionBar().getSelectedTab() == null ||
					_currentTabName == null) {
				
				super.onBackPressed();
				return;
			}
			
			// The stack for the tab named by _currentTabName.
			Stack<Fragment> stack = FragmentStack.customBackStack.get(_currentTabName);
			
			// One entry means the tab shows its root fragment, so back asks to close the app
			// instead of popping.
			if (stack.size() == 1) {
				
				DialogInterface.OnClickListener closeAppClick =
					new DialogInterface.OnClickListener() {
				    	
						@Override
				        public void onClick(DialogInterface dialog, int which) {
				            // Only the positive button acts; the negative button just lets the
				            // dialog close.
				            switch (which){
				            case DialogInterface.BUTTON_POSITIVE:
				                closeApp();
				                break;
				
				            case DialogInterface.BUTTON_NEGATIVE:
				                
				                break;
				            }
				        }
				    };
				
				String title = TextUnsorted.CloseAppTitle();
				String message = TextUnsorted.CloseAppMessage();
				String buttonYes = TextGeneral.buttonNameYes();
				String buttonNo = TextGeneral.buttonNameNo();
				// The dialog's context is the activity of the fragment at the top of this tab's
				// stack.
				Context currentContext = FragmentStack.customBackStack.get(_currentTabName).peek().getActivity();
				
				// The no button text is passed before the yes button text; closeAppClick handles
				// both.
				new CustomAlertDialog(currentContext, title, message, buttonNo, buttonYes, closeAppClick);
			}
			
			else {
				// Trace for [A, B, C]: C is popped, B is popped and pushed back, leaving [A, B],
				// and B replaces the content with _startAnim and _endAnim.
				stack.pop();
				
				if (!stack.isEmpty()) {
					Fragment fragment = stack.pop();
					FragmentStack.customBackStack.get(_currentTabName).push(fragment);
					FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
					
					transaction.setCustomAnimations(_startAnim, _endAnim);
					transaction.replace(android.R.id.content, fragment).commit();
				}
				else
					super.onBackPressed();
			}
		
		}
	}
	
	
	public static void setCurrentTabName(String tabName) {
		
		_currentTabName = tabName;
	}
	
	public static void setCurrentTabPosition(int tabPosition) {
		
		// Maps an index to a stack name; an index outside 0 to 2 throws
		// ArrayIndexOutOfBoundsException.
		_currentTabName = TAB_NAMES[tabPosition];
	}
	
	/**
	 * Pushes onto the current tab's stack and then shows the fragment, so the stack top always
	 * matches the screen after this call.
	 */
	public static void tranistionToNewView(Fragment fragment, int tabPosition,
			FragmentActivity activity, int animIn, int animOut) {
		
		// Add fragment to custom backstack / stack of this tab
		FragmentStack.customBackStack.get(_currentTabName).push(fragment);
		
		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		// Custom animations are skipped only when both arguments are -1.
		if (animIn != -1 || animOut != -1)
			transaction.setCustomAnimations(animIn, animOut);
		transaction.replace(android.R.id.content, fragment);
		transaction.commit();
		
		// Runs the commit at once, so the new fragment is in place when this method returns.
		activity.getSupportFragmentManager().executePendingTransactions();
	}
	
	/**
	 * The fragment is pushed only onto an empty stack; otherwise the existing top is shown, so
	 * with [A, B] and fragment C, B is displayed again.
	 */
	public static void putOnStack(Fragment fragment, int tabPosition,
			FragmentTransaction transaction) {
	
		if (FragmentStack.customBackStack.get(_currentTabName).isEmpty())
			FragmentStack.customBackStack.get(_currentTabName).push(fragment);
	
		// Show the top fragment of this tab's stack.
		Fragment topFragment = FragmentStack.customBackStack.get(_currentTabName).peek();
		// Adds to the caller's transaction, so the caller must commit it.
		transaction.add(android.R.id.content, topFragment);
		transaction.attach(topFragment);
	}
	
	public static void tranistionToPreviousView(int tabPosition,
			FragmentActivity activity, int animIn, int animOut) {
		
		// Goes back exactly one screen.
		tranistionToPreviousView(1, tabPosition, activity, animIn, animOut);
	}
	
	/**
	 * Pops applyTimes entries and shows the new top; with [A, B, C] and applyTimes 2 the stack
	 * becomes [A] and A is shown.
	 */
	public static void tranistionToPreviousView(int applyTimes, int tabPosition,
			FragmentActivity activity, int animIn, int animOut) {

		Stack<Fragment> currentStack = FragmentStack.customBackStack.get(_currentTabName);
		// applyTimes must be less than the stack size, otherwise pop or the following peek throws
		// EmptyStackException.
		for (int i = 0; i < applyTimes; i++)
			currentStack.pop();
		
		Fragment fragment = currentStack.peek();
		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		
		transaction.setCustomAnimations(animIn, animOut);
		// Committed without executing pending transactions, unlike tranistionToNewView.
		transaction.replace(android.R.id.content, fragment).commit();
	}
	
	/*
	 * Used for Testing only.
	 */
	private void _fillInHistory() {
		
		if (Helper.PRODUCTION_MODE)
			return;
		
		// check if bestelhistorie is empty
		String query = "SELECT * FROM bestelhistorie";
		DBResult result = DatabaseManager.SELECTSQLiteQuery(query);
		// History is seeded only while bestelhistorie is empty, so these inserts happen at most
		// once per database.
		if (result.getCount() == 0) {
			
			query = "SELECT * FROM artikelen LIMIT 1";
			result = DatabaseManager.SELECTSQLiteQuery(query);
			
			// Copies code, omschrijving and prijs of the first article into an order row with
			// aantal 2; with no articles this row is skipped.
			if (result.getCount() > 0) {
				String ID = "'20141001_130000', ";
				String code = "\"" + result.getResult(0, "code") + "\", ";
				String omschrijving = "\"" + result.getResult(0, "omschrijving") + "\", ";
				String prijs = result.getResult(0, "prijs") + ", ";
				String aantal = "2, ";
				String garnish = "0, ";
				String tijdstip = "'2014-10-01 13:00:00'";
				
				query = "INSERT INTO bestelhistorie(ID,code,omschrijving,prijs,aantal,isGarnish,tijdstip)\n" +
				"VALUES (" + ID + code + omschrijving + prijs + aantal + garnish + tijdstip + ")";
				DatabaseManager.INSERTSQLiteQuery(query);
			}
			
			// The loop runs once, for i = 10, so the minute part of both ID and tijdstip is 10.
			for (int i = 10; i < 11; i++) {
				
				String ID = "'20141001_12" + i + "00'";
				String tijdstip = "'2014-10-01 12:" + i + ":00'";
				
				// All rows in one pass share one ID, forming a single order; rows with isGarnish 1
				// follow the item they belong to, such as the three after Pizza.
				query = "INSERT INTO bestelhistorie(ID,code,omschrijving,prijs,aantal,isGarnish,tijdstip)\n" +
						"VALUES (" + ID + ", 'X', 'Pizza', 9.95, 1, 0, " + tijdstip + ")";
				DatabaseManager.INSERTSQLiteQuery(query);
				
				query = "INSERT INTO bestelhistorie(ID,code,omschrijving,prijs,aantal,isGarnish,tijdstip)\n" +
						"VALUES (" + ID + ", \'X\', \'Tonijn\', 1.00, 1, 1, " + tijdstip + ")";
				DatabaseManager.INSERTSQLiteQuery(query);
				
				query = "INSERT INTO bestelhistorie(ID,code,omschrijving,prijs,aantal,isGarnish,tijdstip)\n" +
						"VALUES (" + ID + ", \'X\', \'Champignon\', 0.50, 1, 1, " + tijdstip + ")";
				DatabaseManager.INSERTSQLiteQuery(query);
				
				query = "INSERT INTO bestelhistorie(ID,code,omschrijving,prijs,aantal,isGarnish,tijdstip)\n" +
						"VALUES (" + ID + ", \'X\', \'Spinazie\', 0.00, 1, 1, " + tijdstip + ")";
				DatabaseManager.INSERTSQLiteQuery(query);
				
				query = "INSERT INTO bestelhistorie(ID,code,omschrijving,prijs,aantal,isGarnish,tijdstip)\n" +
						"VALUES (" + ID + ", \'X\', \'blikje cola\', 1.30, 3, 0, " + tijdstip + ")";
				DatabaseManager.INSERTSQLiteQuery(query);
				
				query = "INSERT INTO bestelhistorie(ID,code,omschrijving,prijs,aantal,isGarnish,tijdstip)\n" +
						"VALUES (" + ID + ", \'X\', \'Kapsalon\', 5.50, 2, 0, " + tijdstip + ")";
				DatabaseManager.INSERTSQLiteQuery(query);
				
				query = "INSERT INTO bestelhistorie(ID,code,omschrijving,prijs,aantal,isGarnish,tijdstip)\n" +
						"VALUES (" + ID + ", \'X\', \'Extra kaas\', 1.00, 1, 1, " + tijdstip + ")";
				DatabaseManager.INSERTSQLiteQuery(query);
			}	
			
		}
	}
}
