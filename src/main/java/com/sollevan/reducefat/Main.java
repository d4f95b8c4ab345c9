/*
 * Start screen: two buttons both open ListActivity, differing only in the type extra, and when no
 * active network is reported it also launches Network on top.
 */
package com.sollevan.reducefat;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

public class Main extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		findViewById(R.id.video).setOnClickListener(this);
		findViewById(R.id.bayan).setOnClickListener(this);
		if (getSystemService(ConnectivityManager.class).getActiveNetworkInfo() == null) {
			startActivity(new Intent(this, Network.class));
		}
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(this, ListActivity.class);
		// Only the video button gives Video; any other clicked view gives Bayan.
		i.putExtra("type", v.getId() == R.id.video ? "Video" : "Bayan");
		startActivity(i);
	}
}
