package com.parse;

import static org.robolectric.Shadows.shadowOf;

// Each test's app sets Parse up anew.
public class TestApp extends com.sollevan.reducefat.ApplicationConfig {
	@Override
	public void onCreate() {
		shadowOf(this).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
		Parse.destroy();
		super.onCreate();
	}
}
