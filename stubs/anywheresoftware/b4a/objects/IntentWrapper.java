// Stand-in for the BASIC-for-Android runtime's IntentWrapper, which no registry serves: only the members this app uses.
package anywheresoftware.b4a.objects;

import android.content.Intent;

public class IntentWrapper {
	private Intent intent;

	public void setObject(Intent intent) {
		this.intent = intent;
	}

	public Intent getObject() {
		return intent;
	}
}
