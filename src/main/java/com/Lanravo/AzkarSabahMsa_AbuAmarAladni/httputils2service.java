package com.Lanravo.AzkarSabahMsa_AbuAmarAladni;

import android.os.Handler;
import android.os.Looper;

/** Runs each job's GET off the main thread, then raises jobdone with the job on the main thread. */
public class httputils2service {
public static void  _submitjob(final httpjob _job) throws Exception{
new Thread(new Runnable() {
public void run() {
try {
_job._con = (java.net.HttpURLConnection) new java.net.URL(_job._link).openConnection();
_job._success = _job._con.getResponseCode() / 100 == 2;
} catch (java.io.IOException e) {
_job._success = false;
}
new Handler(Looper.getMainLooper()).post(new Runnable() {
public void run() {
_job._ba.raiseEvent(_job, "jobdone", _job);
}
});
}
}).start();
}
}
