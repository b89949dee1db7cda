/*
 * Drives the starter's reminders on Robolectric: startAt shifts the default time zone so the
 * current instant reads as a chosen hour and minute, writes that time into one sett row and starts
 * the starter. Tests then read the notification under id 4, the alarm the starter sets and the
 * services started. Delayed posts such as Common.Sleep's run only when idle moves the main
 * looper's clock on, and restoreZone undoes the zone change startAt makes.
 */
package com.Lanravo.AzkarSabahMsa_AbuAmarAladni;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
	/**
	 * Read when the test instance is built, before startAt changes the zone, so restoreZone can
	 * put it back.
	 */
	private final TimeZone zone = TimeZone.getDefault();
	private final Application app = RuntimeEnvironment.getApplication();
	private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	/** Sets the time zone so that DateTime reads hour:minute now, then stores that time in the row and starts the starter. */
	ShadowNotificationManager startAt(int id, int hour, int minute) {
		long now = Common.DateTime.getNow();
		// The offset is target time of day minus the current UTC time of day, kept in 0 to
		// 86399999 by floorMod so the int cast cannot overflow. Example: at 14:00 UTC, 9:41 gives
		// 34860000 - 50400000 = -15540000, which floorMod turns into 70860000 (19 h 41 min); 14:00
		// plus that reads 9:41 next day.
		TimeZone.setDefault(new SimpleTimeZone((int) Math.floorMod(hour * 3600000L + minute * 60000L - now, 86400000L), "test"));
		// create comes first because it copies the database file that exec then updates.
		starter s = StarterTest.create();
		StarterTest.exec("update sett set timsH = ?, timsM = ? where id = ?", hour, minute, id);
		s.onStartCommand(new Intent(app, starter.class), 0, 1);
		return shadowOf(manager);
	}

	static void idle(int seconds) {
		// Advances the main looper's clock by the given seconds, running each post due in that
		// span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void aDueReminderIsPostedAndTheStarterRescheduled() {
		long now = System.currentTimeMillis();
		ShadowNotificationManager nm = startAt(1, 9, 41);
		// Reminders are posted under notification id 4, so a repeat replaces the one shown.
		Notification n = nm.getNotification(4);
		assertEquals("صحيح الاذكار", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("حان وقت قراءة أذكار الصباح", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("default").getImportance());
		assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		// The starter sets its next start about 50 s ahead; the 5 s tolerance covers time spent in
		// setup.
		assertEquals(now + 50000, alarm.getTriggerAtMs(), 5000);
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertTrue(shadowOf(alarm.operation).isBroadcastIntent());
		// StartServiceAt aims the alarm at the starter$starter_BR receiver, which starts the
		// starter.
		assertEquals(starter.starter_BR.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void theReminderRepeatsTkrarTimesThreeSecondsApart() {
		ShadowNotificationManager nm = startAt(3, 21, 30);
		Notification first = nm.getNotification(4);
		assertEquals("حان وقت قراءة أذكار النوم", first.extras.getString(Notification.EXTRA_TEXT));
		idle(3);
		Notification second = nm.getNotification(4);
		assertNotSame(first, second);
		idle(3);
		Notification third = nm.getNotification(4);
		assertNotSame(second, third);
		idle(3);
		// A further 3 s brings no new object, so for this row the posts stop after three.
		assertSame(third, nm.getNotification(4));
	}

	@Test
	public void bstopEndsTheRepeatsAfterTheCurrentSleep() {
		ShadowNotificationManager nm = startAt(2, 17, 5);
		Notification first = nm.getNotification(4);
		// LayoutBuilder wires bstop to m_setting's _bstop_click; the following 3 s idle lets the
		// pending sleep end without a second post.
		Robolectric.setupActivity(m_setting.class).findViewById(R.id.bstop).performClick();
		idle(3);
		assertSame(first, nm.getNotification(4));
	}

	@Test
	public void midnightMeansOffAndPostsNothing() {
		ShadowNotificationManager nm = startAt(1, 0, 0);
		// A time of 0:00 in the row turns the reminder off.
		assertEquals(0, nm.size());
	}

	@Test
	public void theReceiverStartsTheStarterWithTheIntentItGot() {
		Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
		new starter.starter_BR().onReceive(app, boot);
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(starter.class.getName(), started.getComponent().getClassName());
		// handleStartIntent takes the receiver's intent back out of the service intent, and it is
		// the very boot intent.
		assertSame(boot, ServiceHelper.StarterHelper.handleStartIntent(started, null, null).getObject());
	}

	@Test
	public void removingTheTaskStartsTheStarterAgain() {
		// Removing the app's task makes the starter start itself again.
		StarterTest.create().onTaskRemoved(null);
		assertEquals(starter.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}
}
