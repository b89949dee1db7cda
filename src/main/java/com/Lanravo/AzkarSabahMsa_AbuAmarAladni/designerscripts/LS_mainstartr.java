/*
 * Places five equal panels, each 0.9 of the width and 0.11 of the height, in a centred column with
 * 10*scale gaps, then a full-width label overlapping that column and two more views below it.
 * LS_general applies the library's automatic scaling first and then sets each named view. Every
 * top after the first reads an earlier view's top and height, so the blocks must stay in order,
 * and every key must be in the map.
 */
package com.Lanravo.AzkarSabahMsa_AbuAmarAladni.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mainstartr {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
  views.get("pansbh").vw.setWidth((int)((0.9 * width)));
views.get("pansbh").vw.setHeight((int)((0.11 * height)));
views.get("pansbh").vw.setTop((int)((50*scale)));
views.get("pansbh").vw.setLeft((int)((0.50 * width) - (views.get("pansbh").vw.getWidth() / 2)));

  views.get("panmsa").vw.setWidth((int)((0.9 * width)));
views.get("panmsa").vw.setHeight((int)((0.11 * height)));
// With height 1000 and scale 1, the panel tops come out as 50, 170, 290, 410 and 530.
views.get("panmsa").vw.setTop((int)((views.get("pansbh").vw.getTop()) + (views.get("pansbh").vw.getHeight() + 10*scale)));
views.get("panmsa").vw.setLeft((int)((0.50 * width) - (views.get("panmsa").vw.getWidth() / 2)));

  views.get("pannoom").vw.setWidth((int)((0.9 * width)));
views.get("pannoom").vw.setHeight((int)((0.11 * height)));
views.get("pannoom").vw.setTop((int)((views.get("panmsa").vw.getTop()) + (views.get("panmsa").vw.getHeight() + 10*scale)));
views.get("pannoom").vw.setLeft((int)((0.50 * width) - (views.get("pannoom").vw.getWidth() / 2)));

  views.get("pandaeef").vw.setWidth((int)((0.9 * width)));
views.get("pandaeef").vw.setHeight((int)((0.11 * height)));
views.get("pandaeef").vw.setTop((int)((views.get("pannoom").vw.getTop()) + (views.get("pannoom").vw.getHeight() + 10*scale)));
views.get("pandaeef").vw.setLeft((int)((0.50 * width) - (views.get("pandaeef").vw.getWidth() / 2)));

  views.get("vap").vw.setWidth((int)((0.9 * width)));
views.get("vap").vw.setHeight((int)((0.11 * height)));
views.get("vap").vw.setTop((int)((views.get("pandaeef").vw.getTop()) + (views.get("pandaeef").vw.getHeight() + 10*scale)));
views.get("vap").vw.setLeft((int)((0.50 * width) - (views.get("vap").vw.getWidth() / 2)));

  views.get("label2").vw.setWidth((int)((1.00 * width)));
views.get("label2").vw.setHeight((int)((0.68 * height)));
// label2 starts 20*scale above pansbh and runs 0.68 of the height. With the numbers above it spans
// 30 to 710, past the bottom of the panel column at 640.
views.get("label2").vw.setTop((int)((views.get("pansbh").vw.getTop()) + (-20*scale)));
views.get("label2").vw.setLeft((int)((0.50 * width) - (views.get("label2").vw.getWidth() / 2)));

  views.get("butfont").vw.setWidth((int)((0.6 * width)));
views.get("butfont").vw.setHeight((int)((0.07 * height)));
// butfont leaves a wider 40*scale gap under vap, which gives it top 680 in the same example, and
// butabout then lands at 680 + 70 + 10 = 760.
views.get("butfont").vw.setTop((int)((views.get("vap").vw.getTop()) + (views.get("vap").vw.getHeight() + 40*scale)));
views.get("butfont").vw.setLeft((int)((0.50 * width) - (views.get("butfont").vw.getWidth() / 2)));

  views.get("butabout").vw.setWidth((int)((0.15 * width)));
views.get("butabout").vw.setHeight((int)((0.09 * height)));
views.get("butabout").vw.setLeft((int)((0.50 * width) - (views.get("butabout").vw.getWidth() / 2)));
views.get("butabout").vw.setTop((int)((views.get("butfont").vw.getTop()) + (views.get("butfont").vw.getHeight() + 10*scale)));


}
}
