/*
 * Stretches listview1 over the whole given area after the library's automatic scaling. The
 * centring formula then yields a left and top of 0, for example 500 - 1000/2 for width 1000.
 */
package com.Lanravo.AzkarSabahMsa_AbuAmarAladni.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lu_vap {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
  views.get("listview1").vw.setWidth((int)((width * 1)));
views.get("listview1").vw.setHeight((int)((height * 1)));
views.get("listview1").vw.setLeft((int)((width * 0.50) - (views.get("listview1").vw.getWidth() / 2)));
views.get("listview1").vw.setTop((int)((height * 0.50) - (views.get("listview1").vw.getHeight() / 2)));


}
}
