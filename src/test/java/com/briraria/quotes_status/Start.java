package com.briraria.quotes_status;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part under Robolectric: starts the manifest's launcher activity, as the launcher
 * would, and prints what its screen shows. Not in the default test run; see README.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/** Starts the activity that the package manager's launch intent for the app names. */
	static Activity launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, launch).setup().get();
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch();
		System.out.println("Title: " + activity.getTitle());
		ListView list = activity.findViewById(R.id.list_view);
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println("  " + ((TextView) list.getChildAt(i)).getText());
		}
		System.out.println("(" + list.getChildCount() + " of " + list.getCount() + " rows on screen)");
	}
}
