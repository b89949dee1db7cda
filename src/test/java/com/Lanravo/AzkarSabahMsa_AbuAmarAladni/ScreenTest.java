/*
 * Loads each screen through LayoutBuilder, which runs the layout's designer script, and checks the
 * pixel positions the script sets. Most tests run on the class's 1000 x 2000 pixel display; the
 * main test uses 1000 x 1000. bounds idles the main looper before reading, so the layout pass has
 * run.
 */
package com.Lanravo.AzkarSabahMsa_AbuAmarAladni;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Screen sizes are those the layout scripts' comments name: 1000 x 2000 pixels at density 2. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w500dp-h1000dp-xhdpi")
public class ScreenTest {
	/** left, top, width, height of the view as laid out. */
	static int[] bounds(Activity a, int id) {
		// Runs the pending layout pass, without which getLeft and the rest read 0.
		shadowOf(Looper.getMainLooper()).idle();
		View v = a.findViewById(id);
		return new int[] {v.getLeft(), v.getTop(), v.getWidth(), v.getHeight()};
	}

	/**
	 * The qualifiers below give 1000 x 1000 pixels, on which main's script puts panmsa at y 230
	 * and butfont at y 810.
	 */
	@Test
	@Config(qualifiers = "w500dp-h500dp-xhdpi")
	public void mainStartsTheStarterAndShowsTheStartScreenAfterIt() {
		// With no starter, main takes the first-start path: the layout is queued and the starter
		// started, so no view exists yet.
		starter.mostCurrent = null;
		main m = Robolectric.setupActivity(main.class);
		assertNull(m.findViewById(R.id.pansbh));
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(starter.class.getName(), started.getComponent().getClassName());
		// Creating the starter runs the queued layout, so bounds can now find the views.
		StarterTest.create();
		assertEquals(230, bounds(m, R.id.panmsa)[1]);
		assertEquals(810, bounds(m, R.id.butfont)[1]);
	}

	@Test
	public void aboutScreen() {
		Activity a = Robolectric.setupActivity(m_about.class);
		// 70 + 860 + 70 = 1000, so panel1 is centred on the width.
		assertArrayEquals(new int[] {70, 30, 860, 900}, bounds(a, R.id.panel1));
		assertEquals(1000, bounds(a, R.id.label3)[1]);
	}

	@Test
	public void settingScreen() {
		assertEquals(260, bounds(Robolectric.setupActivity(m_setting.class), R.id.butsave)[1]);
	}

	@Test
	public void tabScreen() {
		Activity a = Robolectric.setupActivity(m_tab.class);
		assertEquals(810, bounds(a, R.id.bnum)[0]);
		assertEquals(640, bounds(a, R.id.bshar)[0]);
		assertEquals(130, bounds(a, R.id.bclose)[0]);
	}

	@Test
	public void vapScreen() {
		// listview1 covers the whole 1000 x 2000 screen.
		assertArrayEquals(new int[] {0, 0, 1000, 2000}, bounds(Robolectric.setupActivity(m_vap.class), R.id.listview1));
	}

	@Test
	public void butaboutOpensTheAboutScreen() {
		// The starter exists first, so main loads its layout at once and butabout can be clicked.
		StarterTest.create();
		main m = Robolectric.setupActivity(main.class);
		m.findViewById(R.id.butabout).performClick();
		assertEquals(m_about.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
	}
}
