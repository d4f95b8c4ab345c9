/*
 * Shows a list of records fetched from the Parse table named by table. Rows are filtered to type 2
 * when the launching intent's type extra is exactly "Video", and to type 1 otherwise. onCreate
 * sets up analytics, a banner and an interstitial, then starts RemoteDataTask, whose background
 * query fills rows. onPostExecute turns rows into the adapter's SingleItem list and the static
 * videoList in the same order, so a clicked position indexes both. Clicking shows the interstitial
 * if it is loaded, and closing it opens Video with that row's url.
 */
package com.sollevan.reducefat;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListActivity extends Activity {
	// Log tag
	private static final String LOG_TAG = "Interstitial";
	private InterstitialAd interstitial;
	private List<ParseObject> rows;

	public static String table = "Collection";
	public static String name = "name";
	public static String url = "url";
	/**
	 * Shared by all instances; each element maps title, url and download_url for one row, and
	 * index i matches list position i because it is cleared and rebuilt alongside singleItems.
	 */
	public static ArrayList<HashMap<String, String>> videoList = new ArrayList<HashMap<String, String>>();
	private Dialog progressDialog;
	/**
	 * Set by onItemClick before the interstitial is shown, so onAdClosed can later read the url of
	 * the row the user picked.
	 */
	private int itemPosition;
	List<SingleItem> singleItems;
	ListView listView;
	String type = "";
	String image = "";
	int Artist_Id = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_listview);
		Bundle extras = getIntent().getExtras();
		// When the intent has no extras, getExtras returns null and the resulting exception is
		// swallowed, leaving type as the empty string, which selects type 1 rows.
		try {
			type = extras.getString("type");
		} catch (Exception ex) {

		}
		Tracker t = ((ApplicationConfig) getApplication())
				.getTracker(ApplicationConfig.TrackerName.APP_TRACKER);
		// Set screen name.
		t.setScreenName(table);

		// Send a screen view.
		t.send(new HitBuilders.AppViewBuilder().build());
		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// One request object serves the banner, the first interstitial load and every reload after
		// the interstitial closes.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {

			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			// Reloading here keeps an ad ready for the next click; Video is then opened for the
			// remembered row whatever the type, unlike the no-ad path in onItemClick.
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				interstitial.loadAd(adRequest);
				Intent i = new Intent(getApplicationContext(), Video.class);
				i.putExtra("url",
						videoList.get(itemPosition).get("url"));
				startActivity(i);
			}

		});

		TextView emptyView = (TextView) findViewById(R.id.empty);
		emptyView.setVisibility(View.INVISIBLE);
		new RemoteDataTask().execute();
		
	}

	public void displayInterstitial() {
		// If Interstitial Ads are loaded, then show else show nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	private class RemoteDataTask extends AsyncTask<Void, Void, Void> implements
			AdapterView.OnItemClickListener {

		@Override
		protected Void doInBackground(Void... params) {
			// Locate the table in Parse.com
			ParseQuery<ParseObject> query = new ParseQuery<ParseObject>(
					table);
			// Tries the network first and falls back to Parse's local cache when that fails; at
			// most 400 rows come back.
			query.setCachePolicy(ParseQuery.CachePolicy.NETWORK_ELSE_CACHE);
			// Order the list by the column "SNo" ascending
			query.setLimit(400);
			query.orderByAscending("SNo");
			// Only an exact "Video" selects type 2; any other value, including the empty default,
			// selects type 1.
			if (type.contentEquals("Video")) {
				query.whereEqualTo("type", 2);
			} else {
				query.whereEqualTo("type", 1);
			}
			// A failed query leaves rows unchanged, which is null on a first load, so the
			// connection toast is shown.
			try {
				rows = query.find();

			} catch (Exception e) {

			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			progressDialog = ProgressDialog.show(ListActivity.this, "",
					"Loading List", true);
			super.onPreExecute();
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(Void result) {
			singleItems = new ArrayList<SingleItem>();
			videoList.clear();
			// count equals the number of rows after the loop; zero means the query returned no
			// matches, which gets a different toast from a failed query.
			int count = 0;
			if (null != rows) {
				for (ParseObject row : rows) {
					count += 1;
					try {
						// image is a field reused across rows, so it is reset to empty when a row
						// has no image or reading its URL throws, keeping one row's URL off the
						// next.
						if (row.get("image") != null) {
							ParseFile imageFile = (ParseFile) row.get("image");
							image = imageFile.getUrl();
						} else {
							image = "";
						}
					} catch (Exception ex) {
						ex.printStackTrace();
						image = "";
					}

					SingleItem singleItem = new SingleItem(R.drawable.ic_launcher,
							(String) row.get(name), image);
					singleItems.add(singleItem);
					HashMap<String, String> video = new HashMap<String, String>();
					video.put("title", (String) row.get(name));
					// Trimmed so stray whitespace stored in the table does not reach Video.
					video.put("url", row.get(url).toString().trim());
					video.put("download_url", (String) row.get("download_url"));
					videoList.add(video);
				}

				if (count == 0) {
					Toast.makeText(getApplicationContext(), "No Bayan Found",
							Toast.LENGTH_LONG).show();
				}

			} else {
				Toast.makeText(
						getApplicationContext(),
						"Can not get data, make sure your internet is connected",
						Toast.LENGTH_LONG).show();
			}

			// Exceptions from dismiss are printed rather than thrown, so the list is still bound
			// below.
			try {
				progressDialog.dismiss();
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			// The adapter is set even when rows is null, giving an empty list behind the
			// connection toast.
			listView = (ListView) findViewById(R.id.list);

			CustAdapter adapter = new CustAdapter(getApplicationContext(),
					R.layout.row, singleItems);

			// Binds the Adapter to the ListView
			listView.setAdapter(adapter);
			// Capture button clicks on ListView items

			listView.setOnItemClickListener(this);

		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Remember the clicked position so the URL can be found later
			itemPosition = position;

			// With an ad ready, navigation waits for onAdClosed; without one, only Video lists
			// open a screen and other types do nothing on click.
			if (interstitial.isLoaded()) {
				interstitial.show();
			} else {
				if (type.contains("Video")) {
					Intent i = new Intent(getApplicationContext(), Video.class);
					i.putExtra("url",
							videoList.get(itemPosition).get("url"));
					startActivity(i);
				}
			}

		}
	}

	/**
	 * Back opens Main instead of running the default back behaviour.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), Main.class);
		startActivity(i);
	}
}
