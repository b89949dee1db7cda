package com.Lanravo.AzkarSabahMsa_AbuAmarAladni;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class m_setting extends Activity {
public static Class<?> getObject() {
return m_setting.class;
}
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
LayoutBuilder.LoadLayout(this, "lu_setting");
}
public static String  _bstop_click() throws Exception{
// A count above _tkrar ends the running repeats after the current sleep
starter._egaf_tukrar(starter._tkrar+1);
return "";
}
}
