/*
 * Shows one branch's details for the vID passed to the constructor. onCreateView reads the name,
 * address, phone, website and opening hours from the local database and writes them into the
 * inflated views. Phone and website values are stored as view tags and read back in click
 * listeners, which start a call or a browser intent and toast a failure text if that throws. A
 * background thread waits briefly and then, on the UI thread, loads a static Google Maps image
 * sized to the WebView. The back button returns to the branch list.
 */
package nl.veldadex.kid_149;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import nl.veldadex.kid_149.Text.TextContactInfo;

public class ContactInfoNL149Single extends SherlockFragment {
	private View _fragmentView = null;
	/**
	 * Holds -1 until the constructor sets it; every query below filters on it.
	 */
	private int _vID = -1;
	
	public ContactInfoNL149Single(int vID) {
		this._vID = vID;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		this._fragmentView = inflater.inflate(R.layout.nl149_1_info_branche_single, container, false);
        
        // Perform database query
        String query = "SELECT naam, adres, postcode, stad, telefoon, wwwTitle, www FROM vestigingen WHERE vID = " + this._vID;
        // All reads use row 0, so the vID must match a vestigingen record.
        DBResult result = DatabaseManager.SELECTSQLiteQuery(query);
        
        // Fill in the textviews
        String text = "Shabu To Go " + result.getResult(0, "naam") + " b.v.";
        TextView branchNameView = (TextView) this._fragmentView.findViewById(R.id.BranchName);
        branchNameView.setText(text);

        text = result.getResult(0, "adres") + "\n" + result.getResult(0, "postcode") + " " + result.getResult(0, "stad");
        TextView branchAddressView = (TextView) this._fragmentView.findViewById(R.id.BranchAddress);
        branchAddressView.setText(text);

        text = result.getResult(0, "telefoon");
        TextView telephoneView = (TextView) this._fragmentView.findViewById(R.id.BranchTelephoneNumber);
        telephoneView.setText(text);
        RelativeLayout telephoneLayout = (RelativeLayout) this._fragmentView.findViewById(R.id.BranchTelephone);
        // The number is kept as the tag, so the listener builds the tel: URI from it at click
        // time.
        telephoneLayout.setTag(text);
        telephoneLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					String number = "tel:" + v.getTag();
					ContactInfoNL149Single.this.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(number)));
				} catch(Exception exp) {
					TextContactInfo alert = new TextContactInfo(); 
					Helper.toastMessageLong(alert.messageCallFailed());
				}
			}
		});
        
        text = result.getResult(0, "wwwTitle");
        TextView websiteNameView = (TextView) this._fragmentView.findViewById(R.id.BranchWebsiteName);
        websiteNameView.setText(text);
        RelativeLayout websiteLayout = (RelativeLayout) this._fragmentView.findViewById(R.id.BranchWebsite);
        websiteLayout.setTag(result.getResult(0, "www"));
        websiteLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// run is called directly, so StartIntent's body executes on this UI thread,
					// and runOnUiThread runs its task at once rather than posting it.
					Uri uriUrl = Uri.parse((String) v.getTag());
		        	StartIntent si = new StartIntent(new Intent(Intent.ACTION_VIEW, uriUrl));
		        	si.run();
				} catch(Exception exp) {
					TextContactInfo alert = new TextContactInfo();
					Helper.toastMessageLong(alert.messageWebsiteOpenFailed());
				}
			}
		});

        // The sort key shifts the day number: a dagNummer of 2 gets (2 + 5) % 7 = 0 and comes
        // first, while 1 gets 6 and comes last.
        result = DatabaseManager.SELECTSQLiteQuery("SELECT dagNaam, tijdOpen, tijdSluiten FROM vestigingOpeningstijden WHERE vID = " + this._vID + " ORDER BY (dagNummer + 5) % 7 ASC");
        // A branch without opening hours shows none.
        text = "";
        // Two passes over the same rows build two columns line by line, so day names and times
        // stay aligned.
        for (int i = 0; i < result.getCount(); i++) {
        	if (i == 0) text = "";
        	else text += "\n";
        	text += result.getResult(i, "dagNaam") + ":";
        }
        TextView openingDaysView = (TextView) this._fragmentView.findViewById(R.id.BranchOpeningTimesDays);
        openingDaysView.setText(text);
        
        // If there were no rows, text is still the empty string from before the first loop, so
        // both columns stay empty.
        for (int i = 0; i < result.getCount(); i++) {
        	if (i == 0) text = "";
        	else text += "\n";
        	String open = result.getResult(i, "tijdOpen");
        	// Drops the last three characters, e.g. 11:30:00 becomes 11:30; a value shorter than
        	// three characters would throw.
        	open = open.substring(0, open.length() - 3);
        	String closed = result.getResult(i, "tijdSluiten");
        	closed = closed.substring(0, closed.length() - 3);
        	text += open + " - " + closed;
        }
        TextView openingIntervalsView = (TextView) this._fragmentView.findViewById(R.id.BranchOpeningTimesIntervals);
        openingIntervalsView.setText(text);

		Button backButton = (Button) this._fragmentView.findViewById(R.id.HeaderBar_Back);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ContactInfoNL149Single.this._moveBackToMenus();
			}
		});
		new _loadGoogleMaps().start();
		
        return this._fragmentView;
    }
	
	/**
	 * Sleeps 500 ms before reading the WebView's size. If layout has not happened by then,
	 * getWidth and getHeight return 0 and the map is requested at 0x0.
	 */
	private class _loadGoogleMaps extends Thread {
		@Override
		public void run() {
			try {
			    Thread.sleep(500);
			} catch(Throwable t) {}
			// Views must be touched on the UI thread. getActivity() is null if the fragment has
			// been detached by this point, and then there is no map to show.
			android.app.Activity activity = ContactInfoNL149Single.this.getActivity();
			if (activity == null)
				return;
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ContactInfoNL149Single.this._showGoogleMaps();
				}
			});
		}
	}
	
	private void _showGoogleMaps() {
		WebView wv = (WebView) this._fragmentView.findViewById(R.id.GoogleMaps);
		// Sizes are converted from pixels to density-independent units for the URL: 720 px at
		// density 2.0 gives 360.
		float density = this.getResources().getDisplayMetrics().density;
		int width = Math.round(wv.getWidth() / density);
		int height = Math.round(wv.getHeight() / density);

		String query =
			"SELECT latitude, longitude\n" +
			"FROM vestigingen\n" +
			"WHERE vID = " + this._vID;
        DBResult result = DatabaseManager.SELECTSQLiteQuery(query);
        String lat = result.getResult(0, "latitude");
        String lon = result.getResult(0, "longitude");

		// The map is centered on the branch coordinates at zoom 16, with one red marker at the
		// same point.
		String url = "http://maps.googleapis.com/maps/api/staticmap?" +
			"center=" + lat + "," + lon + "&zoom=16" +
			"&size=" + width + "x" + height +
			"&markers=color:red|size:mid|" + lat + "," + lon +
			"&sensor=false";
		
		wv.loadUrl(url);
	}
	
	/**
	 * Uses the same slide animations as the branch list uses when it opens this view.
	 */
	private void _moveBackToMenus() {
		VeldaDex.tranistionToPreviousView(1, this.getActivity(), android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}
	
	/**
	 * Attaches request code 999 as an extra. On the UI thread it starts the intent and then calls
	 * finishActivity with that code.
	 */
	public class StartIntent extends Thread {
		static final int _requestCode = 999;
		private Intent _intent = null;

		public StartIntent(Intent intent) {
			this._intent  = intent;
			this._intent.putExtra("requestCode", _requestCode);
		}

		@Override
		public void run() {
			ContactInfoNL149Single.this.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ContactInfoNL149Single.this.startActivity(StartIntent.this._intent);
					ContactInfoNL149Single.this.getSherlockActivity().finishActivity(_requestCode);
				}
			});
		}
	}
}
