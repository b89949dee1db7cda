/*
 * Runs as a background Android service that keeps a local SQLite settings database and posts timed
 * reminder notifications. On creation it copies the database from assets, or replaces it after an
 * app upgrade, reads the font size and starts an online check for a newer version. Each start
 * reschedules the service 50 seconds ahead and reads the repeat count. Once per clock minute it
 * compares the time with the stored times in rows 1 to 3 of sett and starts a repeating
 * notification for each match. The subs share one connection _sql1 and one cursor _cmd, so each
 * query replaces the previous cursor, and service_create must run before service_start so the
 * connection is open.
 */
package com.Lanravo.AzkarSabahMsa_AbuAmarAladni;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends Service{
	/**
	 * Forwards a broadcast to the starter service, attaching the received intent as the extra
	 * "b4a_internal_intent" only when it is not null.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}
    static starter mostCurrent;
	/**
	 * Shared by every service instance; it is created only while still null, so a service
	 * recreated in the same process reuses it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Runs once per process. If the reflective call into main fails, the exception is rethrown
        // as a RuntimeException and service creation aborts.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.Lanravo.AzkarSabahMsa_AbuAmarAladni", "com.Lanravo.AzkarSabahMsa_AbuAmarAladni.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs, which handleStart later searches for a service_start
            // handler.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.Lanravo.AzkarSabahMsa_AbuAmarAladni.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
    @Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback delegates with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper accepts the start, the empty statement is the whole branch and the
    	// runnable runs handleStart. Otherwise the start is queued, and the queued runnable raises
    	// service_create again before handleStart and then removes itself from the wait list.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY keeps the system from restarting a killed service on its own; the next
		// run comes from the StartServiceAt call in _service_start.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
				processBA.raiseEvent(null, "service_taskremoved");
			
    }
    /**
     * If no service_start handler was loaded, nothing is raised. If the handler takes a parameter,
     * the intent is first wrapped by handleStartIntent.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
	@Override
	public void onDestroy() {
        // No service_destroy event is raised here; the method only logs.
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Every query in this class goes through this one connection and the single cursor _cmd.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cmd = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon = null;
/**
 * _text and _tag are set by _checktimes just before _remind and are read again at each repeat of
 * the notification.
 */
public static String _text = "";
public static String _tag = "";
public static com.Lanravo.AzkarSabahMsa_AbuAmarAladni.nb6 _notification = null;
public static int _font_size = 0;
public static int _tkrar = 0;
/**
 * Runs from 1 up to the _tkrar snapshot inside ResumableSub_Remind.
 */
public static int _autocanceln = 0;
/**
 * Minute of the day, hour*60+minute, of the last run that reached _checktimes; it starts at -1, so
 * the first run is never skipped.
 */
public static int _lastminute = 0;
public com.Lanravo.AzkarSabahMsa_AbuAmarAladni.main _main = null;
public com.Lanravo.AzkarSabahMsa_AbuAmarAladni.m_about _m_about = null;
public com.Lanravo.AzkarSabahMsa_AbuAmarAladni.m_setting _m_setting = null;
public com.Lanravo.AzkarSabahMsa_AbuAmarAladni.m_tab _m_tab = null;
public com.Lanravo.AzkarSabahMsa_AbuAmarAladni.m_vap _m_vap = null;
public com.Lanravo.AzkarSabahMsa_AbuAmarAladni.httputils2service _httputils2service = null;
/**
 * Returns True for every error, with no handling of its own.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _egaf_tukrar(int _tkrar_cn) throws Exception{
// _autocanceln is also the loop counter in ResumableSub_Remind, so a value above _tkrar ends the
// remaining repeats after the current sleep.
_autocanceln = _tkrar_cn;
return "";
}
/**
 * The asset is copied only when no file exists, so stored settings survive later starts. The row
 * with id 1 must exist, because the cursor is moved to position 0 before reading.
 */
public static String  _font() throws Exception{
// Copy the bundled database on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ALazkar_AbuAmar.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ALazkar_AbuAmar.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ALazkar_AbuAmar.db");
 };
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ALazkar_AbuAmar.db",anywheresoftware.b4a.keywords.Common.False);
 };
_cmd.setObject(_sql1.ExecQuery("select font_size from sett where id =1"));
_cmd.setPosition(0);
_font_size = _cmd.GetInt("font_size");
return "";
}
/**
 * Each call starts a new independent run, which proceeds until its first Sleep before this method
 * returns.
 */
public static void  _remind() throws Exception{
ResumableSub_Remind rsub = new ResumableSub_Remind(null);
rsub.resume(processBA, null);
}
// Posts the reminder notification from autocanceln up to tkrar times, three seconds apart
public static class ResumableSub_Remind extends BA.ResumableSub {
/**
 * parent is always passed as null. Every field read through it is static, so Java resolves them on
 * the class and no NullPointerException occurs.
 */
public ResumableSub_Remind(com.Lanravo.AzkarSabahMsa_AbuAmarAladni.starter parent) {
this.parent = parent;
}
com.Lanravo.AzkarSabahMsa_AbuAmarAladni.starter parent;
int step1;
/**
 * Snapshot of _tkrar taken when the run begins, so a later change to _tkrar does not alter this
 * run.
 */
int limit1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks to loop again. The return after Sleep hands control
    // back, and the runtime calls resume again in state 7.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
step1 = 1;
limit1 = parent._tkrar;
parent._autocanceln = 1;
// With _tkrar 3, posts happen with _autocanceln 1, 2 and 3 at 0, 3 and 6 seconds, and the run ends
// when the counter reaches 4. With _tkrar 0, nothing is posted.
this.state = 5;
break;

case 3:
this.state = 6;
// The builder is re-initialized on every repeat with the same settings, and _icon serves as both
// the small and the large icon.
parent._notification._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"HIGH")._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(parent._icon)._color(anywheresoftware.b4a.keywords.Common.Colors.Blue)._largeicon(parent._icon);
// Every post, for every row, uses id 4, so Android replaces the shown notification instead of
// stacking another.
parent._notification._build("صحيح الاذكار",parent._text,parent._tag,main.getObject()).Notify(4);
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,3000);
this.state = 7;
return;
case 7:
this.state = 6;
break;

case 4:
this.state = -1;
break;

case 5:
this.state = 4;
if ((step1 > 0 && parent._autocanceln <= limit1) || (step1 < 0 && parent._autocanceln >= limit1)) this.state = 3;
break;

case 6:
this.state = 5;
parent._autocanceln = parent._autocanceln+step1;
break;
}
}
}
}
/**
 * _icon is loaded from assets and resized to 24 dip square for the current screen density.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_cmd = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_icon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img-20190823-wa00161.png",anywheresoftware.b4a.keywords.Common.DipToCurrent(24),anywheresoftware.b4a.keywords.Common.DipToCurrent(24),anywheresoftware.b4a.keywords.Common.False);
_text = "";
_tag = "";
_notification = new com.Lanravo.AzkarSabahMsa_AbuAmarAladni.nb6();
_font_size = 0;
_tkrar = 0;
_autocanceln = 0;
_lastminute = -1;
return "";
}
/**
 * _up runs first so the database exists and is open. _update then returns at its first WaitFor,
 * and the check finishes later.
 */
public static String  _service_create() throws Exception{
_up();
_update();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Reschedule this service so the reminder times keep being checked
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,starter.getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+50*1000L,anywheresoftware.b4a.keywords.Common.True);
// Read on every start, so a changed repeat count applies to the next reminder. The cursor of the
// previous run is closed first.
_cmd.Close();
_cmd.setObject(_sql1.ExecQuery("select Tkrar from sett where id =1"));
_cmd.setPosition(0);
_tkrar = _cmd.GetInt("Tkrar");
// 50 seconds is under a minute, so no minute is skipped; a minute that the previous run checked
// is not checked again, so its reminder is posted once.
int _minute = anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())*60+anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// At 07:05 _minute is 7*60+5 = 425. A run 50 seconds later still at 07:05 finds _lastminute at 425
// and returns before _checktimes.
if (_lastminute==_minute) { 
return "";
 };
_lastminute = _minute;
_checktimes();
return "";
}
public static String  _service_taskremoved() throws Exception{
// Restarts the service after the user removes the app's task.
anywheresoftware.b4a.keywords.Common.StartService(processBA,starter.getObject());
return "";
}
/**
 * Rows 1, 2 and 3 are checked in that order, and each match sets _text and _tag and then starts
 * _remind. A 00:00 row returns from the whole method, but the later rows could then only match if
 * they were also 00:00, which is disabled anyway.
 */
public static String  _checktimes() throws Exception{
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ALazkar_AbuAmar.db",anywheresoftware.b4a.keywords.Common.False);
 };
_cmd.Close();
_cmd.setObject(_sql1.ExecQuery("select * from sett where id =1"));
_cmd.setPosition(0);
// Row 1 with timsH 6 and timsM 30 matches only while the clock reads 06:30.
if (_cmd.GetInt("timsM")==anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
if (_cmd.GetInt("timsH")==anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
// A time of 00:00 means the reminder is disabled
if (_cmd.GetInt("timsM")==0 && _cmd.GetInt("timsH")==0) { 
return "";
 };
_text = "حان وقت قراءة أذكار الصباح";
_tag = BA.NumberToString(1);
_remind();
 };
 };
_cmd.Close();
// Row 2 follows the same pattern as row 1.
_cmd.setObject(_sql1.ExecQuery("select * from sett where id =2"));
_cmd.setPosition(0);
if (_cmd.GetInt("timsM")==anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
if (_cmd.GetInt("timsH")==anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
if (_cmd.GetInt("timsM")==0 && _cmd.GetInt("timsH")==0) { 
return "";
 };
_text = "حان وقت قراءة أذكار المساء";
_tag = BA.NumberToString(2);
_remind();
 };
 };
_cmd.Close();
// Row 3 follows the same pattern.
_cmd.setObject(_sql1.ExecQuery("select * from sett where id =3"));
_cmd.setPosition(0);
if (_cmd.GetInt("timsM")==anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
if (_cmd.GetInt("timsH")==anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
if (_cmd.GetInt("timsM")==0 && _cmd.GetInt("timsH")==0) { 
return "";
 };
_text = "حان وقت قراءة أذكار النوم";
_tag = BA.NumberToString(3);
_remind();
 };
 };
return "";
}
public static String  _up() throws Exception{
// _font makes sure the file exists and the connection is open before UP is queried.
_font();
_cmd.Close();
_cmd.setObject(_sql1.ExecQuery("SELECT UP FROM sett where id = 1"));
_cmd.setPosition(0);
// Replace the database with the bundled one after an app upgrade
if (_cmd.GetInt("UP")<anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
// The cursor and the connection are closed before the file is overwritten, and _font then reopens
// it on the new copy. With UP 5 and version code 6, the bundled file replaces the stored one.
_cmd.Close();
_sql1.Close();
// Overwriting replaces the stored reminder times, repeat count and font size with the bundled
// values.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ALazkar_AbuAmar.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ALazkar_AbuAmar.db");
_font();
 };
return "";
}
public static void  _update() throws Exception{
// Starts the update check and returns once it suspends on WaitFor.
com.Lanravo.AzkarSabahMsa_AbuAmarAladni.starter.ResumableSub_Update rsub = new com.Lanravo.AzkarSabahMsa_AbuAmarAladni.starter.ResumableSub_Update(null);
rsub.resume(processBA, null);
}
// Looks for a file named after the next version code; if it downloads, an update is available
public static class ResumableSub_Update extends BA.ResumableSub {
public ResumableSub_Update(com.Lanravo.AzkarSabahMsa_AbuAmarAladni.starter parent) {
this.parent = parent;
}
com.Lanravo.AzkarSabahMsa_AbuAmarAladni.starter parent;
 /**
  * Locals are kept as fields so they survive the suspension between states 0 and 5.
  */
 com.Lanravo.AzkarSabahMsa_AbuAmarAladni.httpjob _jupdateapp = null;
String _nameapp = "";
com.Lanravo.AzkarSabahMsa_AbuAmarAladni.httpjob _job1 = null;
String _gotoabout = "";
String _newupdate = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_jupdateapp = new com.Lanravo.AzkarSabahMsa_AbuAmarAladni.httpjob();
_nameapp = "S&D_Alazkar_AbuAmar";
_jupdateapp._initialize(processBA,"JUpdateApp",starter.getObject());
// With version code 6 the requested file name ends in S&D_Alazkar_AbuAmar7.txt.
_jupdateapp._download("http://updates.example/MyApp/AllAppUpdate/"+_nameapp+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()+1)+".txt");
// Suspends until this job's jobdone event. The job then arrives in result[0] when resume is called
// in state 5.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _jupdateapp);
this.state = 5;
return;
case 5:
this.state = 1;
_job1 = (com.Lanravo.AzkarSabahMsa_AbuAmarAladni.httpjob) result[0];
break;

case 1:
this.state = 4;
// A failed download shows nothing and goes straight to release.
if (_job1._success) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_gotoabout = "الرجاء التوجه الى شاشة عن التطبيق للتحديث";
_newupdate = "يوجد تحديث جديد للتطبيق على المتجر";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_newupdate+anywheresoftware.b4a.keywords.Common.CRLF+_gotoabout),anywheresoftware.b4a.keywords.Common.True);
break;

case 4:
this.state = -1;
// Reached on both the success and the failure path, so the job is always released.
_jupdateapp._release();
break;
}
}
}
}
/**
 * Has no body; the update result is handled in ResumableSub_Update, which waits for jobdone.
 */
public static void  _jobdone(com.Lanravo.AzkarSabahMsa_AbuAmarAladni.httpjob _job) throws Exception{
}
}
