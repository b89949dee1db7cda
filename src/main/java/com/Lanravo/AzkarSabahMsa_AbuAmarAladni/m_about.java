/*
 * Activity that only shows the lu_about layout, placed by its designer script; main's
 * _butabout_click opens it.
 */
package com.Lanravo.AzkarSabahMsa_AbuAmarAladni;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class m_about extends Activity {
public static Class<?> getObject() {
return m_about.class;
}
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
LayoutBuilder.LoadLayout(this, "lu_about");
}
}
