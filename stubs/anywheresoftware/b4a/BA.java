// Stand-in for the BASIC-for-Android runtime's BA, which no registry serves: only the members this app calls.
package anywheresoftware.b4a;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/** A module's link to Android: its context, its subs by event name and the subs waiting for an event. */
public class BA {
	public static Context applicationContext;
	public final Context context;
	public android.app.Service service;
	public final HashMap<String, Method> htSubs = new HashMap<>();
	/** Each entry is {event, sender, ResumableSub} of a Wait For that has not been resumed yet. */
	public final ArrayList<Object[]> waiting = new ArrayList<>();

	public BA(Context context, Object layout, Object sharedProcessBA, String packageName, String className) {
		this.context = context;
		applicationContext = context.getApplicationContext();
		anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
	}

	public static abstract class ResumableSub {
		public int state;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public static void LogInfo(String text) {
		Log.i("B4A", text);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	public static CharSequence ObjectToCharSequence(Object value) {
		return value instanceof CharSequence ? (CharSequence) value : String.valueOf(value);
	}

	/** Subs are the static methods named _name; events reach them by the lower-case name. */
	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
	}

	public void setActivityPaused(boolean paused) {
		// A service's events are never held back here.
	}

	public boolean runHook(String name, Object target, Object[] args) {
		return false;
	}

	public Object raiseEvent2(Object sender, boolean throwErrorIfMissingSub, String event, boolean convertIntToLong, Object... params) {
		return raiseEvent(sender, event, params);
	}

	/** Resumes the sub that waits for this event from this sender, or else calls the module's sub. */
	public Object raiseEvent(Object sender, String event, Object... params) {
		try {
			for (Object[] w : waiting)
				if (w[0].equals(event) && w[1] == sender) {
					waiting.remove(w);
					((ResumableSub) w[2]).resume(this, params);
					return null;
				}
			Method sub = htSubs.get(event);
			return sub == null ? null : sub.invoke(null, params);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
