// Stand-in for the BASIC-for-Android runtime's keywords, which no registry serves: only the members this app calls.
package anywheresoftware.b4a.keywords;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Calendar;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final String CRLF = "\n";
	public static float Density = 1;

	public static class Colors {
		public static final int Blue = 0xFF0000FF;
	}

	public static class File {
		/** Names the assets folder, which is read through the AssetManager. */
		static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().getPath();
		}

		public static boolean Exists(String dir, String name) {
			return new java.io.File(dir, name).exists();
		}

		public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws Exception {
			try (InputStream in = open(dirSource, fileSource)) {
				Files.copy(in, new java.io.File(dirTarget, fileTarget).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}

		static InputStream open(String dir, String name) throws Exception {
			return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(name) : new java.io.FileInputStream(new java.io.File(dir, name));
		}
	}

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}

		public static int GetHour(long ticks) {
			return field(ticks, Calendar.HOUR_OF_DAY);
		}

		public static int GetMinute(long ticks) {
			return field(ticks, Calendar.MINUTE);
		}

		static int field(long ticks, int field) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(ticks);
			return c.get(field);
		}
	}

	public static class Application {
		public static String getLabelName() {
			return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
		}

		public static int getVersionCode() throws Exception {
			return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0).versionCode;
		}
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String name, int width, int height, boolean keepAspectRatio) throws Exception {
		Bitmap b;
		try (InputStream in = File.open(dir, name)) {
			b = BitmapFactory.decodeStream(in);
		}
		if (keepAspectRatio) {
			float scale = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
			width = Math.round(b.getWidth() * scale);
			height = Math.round(b.getHeight() * scale);
		}
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		bw.setObject(Bitmap.createScaledBitmap(b, width, height, true));
		return bw;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * Accepts only a Class in this stub; the B4A StartActivity also takes the module name as a
	 * string or an Intent, which here would throw ClassCastException.
	 */
	public static void StartActivity(BA ba, Object activity) {
		ba.context.startActivity(new Intent(ba.context, (Class<?>) activity));
	}

	/**
	 * Likewise only a Class, though the B4A StartService also takes the service name as a string.
	 */
	public static void StartService(BA ba, Object service) {
		ba.context.startService(new Intent(ba.context, (Class<?>) service));
	}

	/** Sets an alarm that broadcasts to the service's receiver, ServiceName$ServiceName_BR, which starts it. */
	public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) throws Exception {
		Class<?> s = (Class<?>) service;
		Intent in = new Intent(ba.context, Class.forName(s.getName() + "$" + s.getSimpleName() + "_BR"));
		PendingIntent pi = PendingIntent.getBroadcast(ba.context, 1, in, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		((AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE)).set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
	}

	/** Resumes the sub on the main thread after the given milliseconds. */
	public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			try {
				sub.resume(ba, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}, milliseconds);
	}

	/** The sub resumes when the sender raises the event, with the event's parameters as its result. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
		ba.waiting.add(new Object[] {event.toLowerCase(), sender, sub});
	}
}
