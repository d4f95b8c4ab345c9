/*
 * Shows the message layout with a single back button that opens Main.
 */
package com.sollevan.reducefat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Network extends Activity implements View.OnClickListener {
	private Button Back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.message);
	    Back  = (Button) findViewById(R.id.back);
	    Back.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// Back is the only view registered with this listener, and its pressed state gates opening
		// Main.
		if (Back.isPressed()) {
			Intent i = new Intent(this, Main.class);
            startActivity(i);
		}
	}
}
