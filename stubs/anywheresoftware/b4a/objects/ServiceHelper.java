// Stand-in for the BASIC-for-Android runtime's ServiceHelper, which no registry serves: only the members this app calls.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	/** Once per process: an uncaught exception raises the starter's Application_Error, and goes on to the
	 * previous handler when that returns True. */
	public static void init() {
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
			Object passOn = Boolean.TRUE;
			try {
				BA starter = (BA) Class.forName(BA.applicationContext.getPackageName() + ".starter").getField("processBA").get(null);
				passOn = starter.raiseEvent(null, "application_error", new B4AException(error), Log.getStackTraceString(error));
			} catch (Exception e) {
				Log.e("B4A", "application_error failed", e);
			}
			if (Boolean.TRUE.equals(passOn) && previous != null)
				previous.uncaughtException(thread, error);
		});
	}

	public static class StarterHelper {
		private static final ArrayList<Runnable> waitForLayouts = new ArrayList<>();

		/** The starter is created before its first start command reaches it, so the start runs now. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		/** Queues work, such as loading an activity's layout, until the starter has run Service_Create. */
		public static void addWaitForLayout(Runnable r) {
			waitForLayouts.add(r);
		}

		public static void runWaitForLayouts() {
			while (!waitForLayouts.isEmpty())
				waitForLayouts.remove(0).run();
		}

		public static void removeWaitForLayout() {
			// runWaitForLayouts takes each runnable off the queue before it runs it.
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean keepAwake, Class<?> ba) {
			context.startService(intent);
		}

		/** The intent that a receiver passed on as b4a_internal_intent, or else the service's own intent. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA processBA) {
			IntentWrapper iw = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = intent.getParcelableExtra("b4a_internal_intent");
			iw.setObject(intent);
			return iw;
		}
	}
}
