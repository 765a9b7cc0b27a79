/*
 * Robolectric tests for the quote screen and the database helper behind it, mostly using the
 * three-quote Funny quotes category. Each screen test builds quotes with a name extra, clicks its
 * buttons, and reads the title, quote text and position label back from the views. Two tests query
 * the helper's cursors directly, and one reads a private field by reflection.
 */
package com.briraria.quotes_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {
	/**
	 * The first and third quotes stored for Funny quotes, in the cursor's row order.
	 */
	static final String FIRST = "I started a diet this morning; lunch was a surprise ending.";
	static final String THIRD = "I asked the fridge for advice; it just gave me cold looks.";

	static quotes open(String name) {
		return Robolectric.buildActivity(quotes.class, new Intent().putExtra("name", name)).setup().get();
	}

	static String shown(quotes activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void categoryDataHoldsOnlyThatCategory() {
		Database_Helper helper = new Database_Helper(RuntimeEnvironment.getApplication());
		Cursor funny = helper.get_category_data("Funny quotes");
		assertEquals(3, funny.getCount());
		// Reading column 0 without moving the cursor assumes the helper returns it already on its
		// first row.
		assertEquals(FIRST, funny.getString(0));
		funny.close();
		// A partial name matches no rows, so the lookup compares the whole category name.
		Cursor none = helper.get_category_data("Funny");
		assertEquals(0, none.getCount());
		none.close();
	}

	@Test
	public void everyListedCategoryHasQuotes() throws Exception {
		CategoriesTest.launch();
		Database_Helper helper = new Database_Helper(RuntimeEnvironment.getApplication());
		for (String name : categories.category) {
			Cursor c = helper.get_category_data(name);
			// Any listed category with no rows fails, with that category's name as the message.
			assertTrue(name, c.getCount() > 0);
			c.close();
		}
	}

	@Test
	public void opensWithTitleFirstQuoteAndPosition() {
		quotes activity = open("Funny quotes");
		assertEquals("Funny quotes", activity.getTitle().toString());
		assertEquals(FIRST, shown(activity, R.id.textView1));
		// The position label is the one-based index over the row count.
		assertEquals("1/3", shown(activity, R.id.quote_no));
	}

	@Test
	public void closesTheDatabaseOnceTheQuotesAreRead() throws Exception {
		Field cursor = quotes.class.getDeclaredField("quote_list");
		cursor.setAccessible(true);
		// Setup must leave the database behind the screen's kept cursor closed.
		assertFalse(((SQLiteCursor) cursor.get(open("Funny quotes"))).getDatabase().isOpen());
	}

	@Test
	public void nextAndPreviousStopAtBothEnds() {
		quotes activity = open("Funny quotes");
		activity.findViewById(R.id.prev).performClick();
		assertEquals("1/3", shown(activity, R.id.quote_no));
		// Three Next clicks from 1/3 go to 2/3, then 3/3, then stay at 3/3, so the last click
		// tests the upper bound as the earlier Prev tested the lower.
		for (int i = 0; i < 3; i++) {
			activity.findViewById(R.id.next).performClick();
		}
		assertEquals("3/3", shown(activity, R.id.quote_no));
		assertEquals(THIRD, shown(activity, R.id.textView1));
		activity.findViewById(R.id.prev).performClick();
		assertEquals("2/3", shown(activity, R.id.quote_no));
	}

	@Test
	public void shareOffersTheShownQuote() {
		quotes activity = open("Funny quotes");
		activity.findViewById(R.id.forward).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share Quote!", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the actual send intent in its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(FIRST, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void copyPutsTheShownQuoteOnTheClipboard() {
		quotes activity = open("Funny quotes");
		// Moving to the second quote first shows that copy takes the quote on screen, not the
		// first one loaded.
		activity.findViewById(R.id.next).performClick();
		activity.findViewById(R.id.copy_data).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(shown(activity, R.id.textView1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Quotes Copied.", ShadowToast.getTextOfLatestToast());
	}
}
