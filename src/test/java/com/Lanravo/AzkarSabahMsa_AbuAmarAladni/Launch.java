/*
 * Builds main, which on a first start queues its layout and starts the starter, then creates and
 * starts the starter from the intent main sent and idles the main looper so the queued layout
 * loads. It prints each direct child of the layout root with its id name, class and pixel bounds.
 */
package com.Lanravo.AzkarSabahMsa_AbuAmarAladni;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Not a test: starts the app on Robolectric as its host and prints the log and the start screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void run() {
		// Sends Log output, BA.LogInfo included, to standard output.
		ShadowLog.stream = System.out;
		main m = Robolectric.buildActivity(main.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		Robolectric.buildService(starter.class, service).create().startCommand(0, 1);
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup root = (ViewGroup) m.findViewById(android.R.id.content);
		// The content frame's first child is the root LoadLayout set as content view.
		root = (ViewGroup) root.getChildAt(0);
		for (int i = 0; i < root.getChildCount(); i++) {
			View v = root.getChildAt(i);
			System.out.println(m.getResources().getResourceEntryName(v.getId()) + " " + v.getClass().getSimpleName()
					+ " [" + v.getLeft() + "," + v.getTop() + "][" + v.getRight() + "," + v.getBottom() + "]");
		}
	}
}
