/*
 * Sets up the app process: onCreate initializes Parse from three string resources before any
 * activity runs, and getTracker hands out one shared analytics Tracker.
 */
package com.sollevan.reducefat;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;
import com.parse.Parse;

public class ApplicationConfig extends Application {
	public enum TrackerName {
		APP_TRACKER
	}

	private Tracker tracker = new Tracker();

	@Override
	public void onCreate() {
		super.onCreate();
		Parse.initialize(new Parse.Configuration.Builder(this)
				.applicationId(getString(R.string.parse_app_id))
				.clientKey(getString(R.string.parse_client_key))
				.server(getString(R.string.parse_server)).build());
	}

	/**
	 * Every TrackerName value gets the same Tracker instance.
	 */
	Tracker getTracker(TrackerName trackerId) {
		return tracker;
	}
}
