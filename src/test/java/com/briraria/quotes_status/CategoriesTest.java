/*
 * Robolectric tests for the category list that the app opens with. Each test starts it through
 * Start.launch, reads rows from the list adapter rather than from the views, and then drives the
 * search box or a row tap. The interstitial test instead builds both screens many times and reads
 * a private field by reflection.
 */
package com.briraria.quotes_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

	/**
	 * Fails at once if the manifest's launcher activity is not categories, so the cast below
	 * holds.
	 */
	static categories launch() throws ClassNotFoundException {
		Activity activity = Start.launch();
		assertEquals(categories.class, activity.getClass());
		return (categories) activity;
	}

	/**
	 * Reads items from the adapter, so rows scrolled off screen count too; every item is assumed
	 * to be a String.
	 */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.add((String) list.getAdapter().getItem(i));
		}
		return rows;
	}

	static ListView search(categories activity, String text) {
		((EditText) activity.findViewById(R.id.inputSearch)).setText(text);
		// Runs work posted to the main looper by the text change, so the adapter's filtered
		// contents are settled before the list is read.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.findViewById(R.id.list_view);
	}

	@Test
	public void launcherOpensTheCategoriesInAddingOrder() throws Exception {
		ListView list = launch().findViewById(R.id.list_view);
		List<String> rows = rows(list);
		assertEquals(156, rows.size());
		List<String> sorted = new ArrayList<String>(rows);
		Collections.sort(sorted);
		// A sorted copy equal to the rows means the 156 categories arrive in natural String order,
		// which is case-sensitive.
		assertEquals(sorted, rows);
		assertEquals("Achievement", ((TextView) list.getChildAt(0)).getText().toString());
	}

	@Test
	public void searchFiltersAndEmptiesTheList() throws Exception {
		categories activity = launch();
		assertEquals(List.of("Loneliness", "Love", "Loving", "Loyalty"), rows(search(activity, "Lo")));
		assertEquals(0, search(activity, "zzz").getAdapter().getCount());
		assertEquals(156, search(activity, "").getAdapter().getCount());
	}

	@Test
	public void tapOnAFilteredRowOpensThatCategory() throws Exception {
		categories activity = launch();
		ListView list = search(activity, "hum");
		assertEquals("Humanity", ((TextView) list.getChildAt(1)).getText().toString());
		// Position 1 is an index into the filtered list, so expecting Humanity checks that the tap
		// is resolved through the filtered adapter.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(quotes.class.getName(), started.getComponent().getClassName());
		assertEquals("Humanity", started.getStringExtra("name"));
	}

	@Test
	public void aboutHalfTheOpeningsShowAnInterstitial() throws Exception {
		Intent open = new Intent().putExtra("name", "Hope");
		for (Class<? extends Activity> screen : List.of(categories.class, quotes.class)) {
			Field field = screen.getDeclaredField("interstitial");
			field.setAccessible(true);
			int created = 0;
			for (int i = 0; i < 30; i++) {
				InterstitialAd ad = (InterstitialAd) field.get(Robolectric.buildActivity(screen, open).setup().get());
				if (ad != null) {
					created++;
					// InterstitialAd.show() clears isLoaded, so false means a created ad either
					// had not finished loading or was shown once it loaded.
					assertFalse("loaded and not shown", ad.isLoaded());
				}
			}
			// Both outcomes must occur within 30 openings. If each opening created an ad with
			// chance one half, all 30 would match about twice in 2^30 runs.
			assertTrue(screen + " created " + created, created > 0 && created < 30);
		}
	}
}
