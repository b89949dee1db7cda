/*
 * Launcher activity: onCreate keeps itself in the static mostCurrent and builds activityBA, then
 * shows mainstartr. LayoutBuilder wires each view to the _name_click sub of the same id, and each
 * sub opens another screen with Common.StartActivity through mostCurrent.activityBA.
 */
package com.Lanravo.AzkarSabahMsa_AbuAmarAladni;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The launcher. The start screen loads only after the starter has run service_create, so a first start
 * queues the layout and starts the starter.
 */
public class main extends Activity {
/**
 * The static click subs reach the activity only through this field, so it is set first in
 * onCreate; a later onCreate overwrites it.
 */
public static main mostCurrent;
public BA activityBA;
/**
 * Makes initializeProcessGlobals run starter._process_globals once per process; StarterTest sets
 * it back to false to act as a new process.
 */
public static boolean processGlobalsRun = false;
public static Class<?> getObject() {
return main.class;
}
public static void initializeProcessGlobals() {
if (main.processGlobalsRun == false) {
main.processGlobalsRun = true;
try {
starter._process_globals();
} catch (Exception e) {
// initializeProcessGlobals declares no checked exceptions, so a failure in _process_globals is
// rethrown unchecked.
throw new RuntimeException(e);
}
}
}
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
activityBA = new BA(this, null, null, "com.Lanravo.AzkarSabahMsa_AbuAmarAladni", "com.Lanravo.AzkarSabahMsa_AbuAmarAladni.main");
if (starter.mostCurrent == null) {
ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
public void run() {
LayoutBuilder.LoadLayout(main.this, "mainstartr");
}
});
// The queued layout waits for the starter, so the service is started right after queuing;
// ScreenTest finds no pansbh view until the starter is created.
startService(new Intent(this, starter.class));
} else {
LayoutBuilder.LoadLayout(this, "mainstartr");
}
}
public static String  _butabout_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,m_about.getObject());
return "";
}
/**
 * m_setting holds bstop, whose click ends the repeating reminders.
 */
public static String  _butfont_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,m_setting.getObject());
return "";
}
public static String  _vap_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,m_vap.getObject());
return "";
}
/**
 * The four panel subs start m_tab with no extra, so each of them opens the same screen alike.
 */
public static String  _pansbh_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,m_tab.getObject());
return "";
}
public static String  _panmsa_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,m_tab.getObject());
return "";
}
public static String  _pannoom_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,m_tab.getObject());
return "";
}
public static String  _pandaeef_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,m_tab.getObject());
return "";
}
}
