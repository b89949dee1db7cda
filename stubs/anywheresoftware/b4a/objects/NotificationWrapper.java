// Stand-in for the BASIC-for-Android runtime's NotificationWrapper, which no registry serves: only the members this app calls.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
	private Notification notification;

	public void setObject(Notification notification) {
		this.notification = notification;
	}

	/** Posts the notification; a later one with the same id replaces it. */
	public void Notify(int id) {
		((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
	}
}
