/*
 * Wraps one Notification.Builder: _initialize creates the notification channel and the builder, so
 * it must run before any other member, which would otherwise hit a null _nb. The setters write to
 * that builder and return this for chaining, and _build adds title, text and a tap intent, builds,
 * and wraps the result. The builder is kept, so icons, colour and auto-cancel set once stay for
 * later builds.
 */
package com.Lanravo.AzkarSabahMsa_AbuAmarAladni;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** Notification builder: each member returns the builder, and _build makes the notification to post. */
public class nb6 {
public BA ba;
public Notification.Builder _nb = null;
public nb6  _initialize(BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
ba = _ba;
// Only the exact string HIGH gives IMPORTANCE_HIGH; LOW or any other value gives
// IMPORTANCE_DEFAULT, and a null importance throws NullPointerException.
NotificationChannel _channel = new NotificationChannel(_channelid,_channelname,_importance.equals("HIGH") ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT);
((NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(_channel);
_nb = new Notification.Builder(ba.context,_channelid);
return this;
}
public nb6  _autocancel(boolean _enabled) throws Exception{
_nb.setAutoCancel(_enabled);
return this;
}
public nb6  _smallicon(CanvasWrapper.BitmapWrapper _icon) throws Exception{
// setSmallIcon takes an Icon here, so the bitmap is wrapped; setLargeIcon takes the Bitmap itself.
_nb.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
return this;
}
public nb6  _largeicon(CanvasWrapper.BitmapWrapper _icon) throws Exception{
_nb.setLargeIcon(_icon.getObject());
return this;
}
public nb6  _color(int _clr) throws Exception{
_nb.setColor(_clr);
return this;
}
// Tapping the notification opens the activity, with the tag as the intent's Notification_Tag extra.
public NotificationWrapper  _build(String _title,String _content,String _tag,Object _activity) throws Exception{
// _activity must be a Class; any other object throws ClassCastException at this cast.
Intent _in = new Intent(ba.context,(Class<?>) _activity).putExtra("Notification_Tag",_tag);
// Request code 0 with FLAG_UPDATE_CURRENT makes builds for the same activity share one
// PendingIntent whose extras take the latest tag; Android 12 and later require a mutability flag.
_nb.setContentTitle(_title).setContentText(_content).setContentIntent(PendingIntent.getActivity(ba.context,0,_in,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
NotificationWrapper _notification = new NotificationWrapper();
// build() gives a new Notification object on each call, so each post can be told apart.
_notification.setObject(_nb.build());
return _notification;
}
}
