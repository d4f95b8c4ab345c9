/*
 * Robolectric tests drive each activity with a fresh TestApp, reading back which activity each one
 * starts and with what extras, and checking list contents, analytics and ad state, and the toasts
 * shown on empty or failed queries.
 */
package com.sollevan.reducefat;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

// Started activities come newest first.
@RunWith(RobolectricTestRunner.class)
@Config(application = com.parse.TestApp.class)
public class ReduceFatTest {
	static String next(Activity activity) {
		Intent i = shadowOf(activity).getNextStartedActivity();
		// Renders an intent as short class name plus extras, so no extras gives e.g. .Mainnull;
		// null means nothing else was started.
		return i == null ? null : i.getComponent().getShortClassName() + i.getExtras();
	}

	static ListActivity open(String type) throws Exception {
		ListActivity list = buildActivity(ListActivity.class, new Intent().putExtra("type", type)).setup().get();
		// Polls up to 600 times at 50 ms, about 30 seconds, idling the main looper so posted work
		// runs, until listView is set; the list is returned even if it never is.
		for (int i = 0; i < 600 && list.listView == null; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		return list;
	}

	// Alone, this is the README's start.
	@Test
	public void startOpensListsOrWithoutConnectionNetworkWhoseBackOpensMain() {
		Main main = buildActivity(Main.class).setup().get();
		main.findViewById(R.id.video).performClick();
		assertEquals(".ListActivityBundle[{type=Video}]", next(main));
		main.findViewById(R.id.bayan).performClick();
		assertEquals(".ListActivityBundle[{type=Bayan}]", next(main));
		shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		// With the active network cleared, a newly built Main starts Network with no extras.
		assertEquals(".Networknull", next(buildActivity(Main.class).setup().get()));
		Network network = buildActivity(Network.class).setup().get();
		network.findViewById(R.id.back).setPressed(true);
		network.findViewById(R.id.back).performClick();
		assertEquals(".Mainnull", next(network));
	}

	@Test
	public void videoListShowsTypeTwoInOrderAndRowsOpenVideoThroughTheAdThenAtOnce() throws Exception {
		ListActivity list = open("Video");
		assertEquals("[Stretching, Light dinner]", list.singleItems.toString());
		// The first Tracker log is the screen name, a space and the empty hit map.
		assertEquals("Collection {}", ShadowLog.getLogsForTag("Tracker").get(0).msg);
		assertNotNull(list.findViewById(R.id.adView).getBackground());
		list.listView.performItemClick(null, 1, 1);
		list.listView.performItemClick(null, 0, 0);
		// Position 0 was clicked last, so its intent, 2-1, is read first.
		assertEquals(".VideoBundle[{url=http://localhost:1337/2-1.mp4}]", next(list));
		// The remaining intent, from the position 1 click, builds Video, whose VideoView must hold
		// 2-2.
		Video video = buildActivity(Video.class, shadowOf(list).getNextStartedActivity()).setup().get();
		assertEquals("http://localhost:1337/2-2.mp4", shadowOf((VideoView) shadowOf(video).getContentView()).getVideoURIString());
	}

	@Test
	public void bayanListShowsTypeOneAndOpensVideoOnlyThroughEachAdAndBackOpensMain() throws Exception {
		ListActivity list = open("Bayan");
		list.listView.performItemClick(null, 1, 1);
		list.listView.performItemClick(null, 0, 0);
		ShadowLooper.idleMainLooper();
		// Three clicks but only two Video starts are expected below; the looper idle before this
		// click is part of that sequence.
		list.listView.performItemClick(null, 0, 0);
		list.onBackPressed();
		assertEquals(".Mainnull", next(list));
		assertEquals(".VideoBundle[{url=http://localhost:1337/1-1.mp4}]", next(list));
		assertEquals(".VideoBundle[{url=http://localhost:1337/1-2.mp4}]", next(list));
		assertNull(next(list));
	}

	@Test
	public void noRowsOrAFailedQueryToast() throws Exception {
		ListActivity.table = "_Role"; // no rows
		open("Bayan");
		assertEquals("No Bayan Found", ShadowToast.getTextOfLatestToast());
		ListActivity.table = "_Session"; // not for clients
		open("Video");
		// Reset before asserting, because table is static and would carry into later tests.
		ListActivity.table = "Collection";
		assertEquals("Can not get data, make sure your internet is connected", ShadowToast.getTextOfLatestToast());
	}
}
