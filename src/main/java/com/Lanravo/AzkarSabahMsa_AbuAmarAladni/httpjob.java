/*
 * Holds one GET request: _download stores the link and hands the job to httputils2service, whose
 * worker thread sets _con and _success before jobdone is raised with the job.
 */
package com.Lanravo.AzkarSabahMsa_AbuAmarAladni;

import anywheresoftware.b4a.BA;

/** One download; httputils2service fills _success and raises jobdone with the job. */
public class httpjob {
public BA _ba;
public String _link = "";
public boolean _success = false;
public java.net.HttpURLConnection _con = null;
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
this._ba = _ba;
return "";
}
public String  _download(String _link) throws Exception{
this._link = _link;
httputils2service._submitjob(this);
return "";
}
public String  _release() throws Exception{
// _con stays null until the worker opens the connection.
if (_con != null) {
_con.disconnect();
}
return "";
}
}
