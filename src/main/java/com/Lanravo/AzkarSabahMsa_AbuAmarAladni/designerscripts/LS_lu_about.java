/*
 * Lays out the views of one screen by overriding their sizes and positions with fractions of the
 * given width and height plus offsets multiplied by scale. LS_general first applies the library's
 * automatic scaling to the whole map, then sets each named view in turn. Later views read the top,
 * height or width already set on earlier ones, so the order of the statements is part of the
 * result. Every key looked up must be present in the map: a missing one makes get return null, and
 * the call on it throws.
 */
package com.Lanravo.AzkarSabahMsa_AbuAmarAladni.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lu_about {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
  views.get("panel1").vw.setHeight((int)((0.450 * height)));
views.get("panel1").vw.setWidth((int)((0.90 * width - 20*scale)));
views.get("panel1").vw.setTop((int)((15*scale)));
// Centring rule used throughout: left is half the width minus half the view's own width, so the
// width must be set first. With width 1000 and scale 2, panel1 is 0.9*1000 - 40 = 860 wide and its
// left is 500 - 430 = 70.
views.get("panel1").vw.setLeft((int)((0.50 * width) - (views.get("panel1").vw.getWidth() / 2)));

  views.get("label1").vw.setHeight((int)((0.480 * height)));
views.get("label1").vw.setWidth((int)((1.00 * width - 20*scale)));
views.get("label1").vw.setTop((int)((10*scale)));
views.get("label1").vw.setLeft((int)((0.50 * width) - (views.get("label1").vw.getWidth() / 2)));

  views.get("label3").vw.setHeight((int)((0.40 * height)));
views.get("label3").vw.setWidth((int)((1.00 * width - 20*scale)));
// label3 starts 10*scale below label1's bottom, which is why label1 is placed before it.
views.get("label3").vw.setTop((int)((views.get("label1").vw.getTop()) + (views.get("label1").vw.getHeight() + 10*scale)));
views.get("label3").vw.setLeft((int)((0.50 * width) - (views.get("label3").vw.getWidth() / 2)));

  views.get("bbrmjna").vw.setHeight((int)((0.160 * height)));
views.get("bbrmjna").vw.setWidth((int)((0.25 * width)));
// Three columns of views, centred at 0.50, 0.20 and 0.80 of the width, all start 10*scale below
// label3's top, so they lie within label3's area rather than under it. The second view of each
// column is placed 10*scale under the first.
views.get("bbrmjna").vw.setTop((int)((views.get("label3").vw.getTop()) + (10*scale)));
views.get("bbrmjna").vw.setLeft((int)((0.50 * width) - (views.get("bbrmjna").vw.getWidth() / 2)));

  views.get("betslbna").vw.setHeight((int)((0.160 * height)));
views.get("betslbna").vw.setWidth((int)((0.25 * width)));
views.get("betslbna").vw.setTop((int)((views.get("bbrmjna").vw.getTop()) + (views.get("bbrmjna").vw.getHeight() + 10*scale)));
views.get("betslbna").vw.setLeft((int)((0.50 * width) - (views.get("betslbna").vw.getWidth() / 2)));

  views.get("babout").vw.setHeight((int)((0.160 * height)));
views.get("babout").vw.setWidth((int)((0.25 * width)));
views.get("babout").vw.setTop((int)((views.get("label3").vw.getTop()) + (10*scale)));
views.get("babout").vw.setLeft((int)((0.20 * width) - (views.get("babout").vw.getWidth() / 2)));

  views.get("bwebsite").vw.setHeight((int)((0.160 * height)));
views.get("bwebsite").vw.setWidth((int)((0.25 * width)));
views.get("bwebsite").vw.setTop((int)((views.get("babout").vw.getTop()) + (views.get("babout").vw.getHeight() + 10*scale)));
views.get("bwebsite").vw.setLeft((int)((0.20 * width) - (views.get("bwebsite").vw.getWidth() / 2)));

  views.get("bupdate").vw.setHeight((int)((0.160 * height)));
views.get("bupdate").vw.setWidth((int)((0.25 * width)));
views.get("bupdate").vw.setTop((int)((views.get("label3").vw.getTop()) + (10*scale)));
views.get("bupdate").vw.setLeft((int)((0.80 * width) - (views.get("bupdate").vw.getWidth() / 2)));

  views.get("bupdateapp").vw.setHeight((int)((0.160 * height)));
views.get("bupdateapp").vw.setWidth((int)((0.25 * width)));
views.get("bupdateapp").vw.setTop((int)((views.get("bupdate").vw.getTop()) + (views.get("bupdate").vw.getHeight() + 10*scale)));
views.get("bupdateapp").vw.setLeft((int)((0.80 * width) - (views.get("bupdateapp").vw.getWidth() / 2)));

  views.get("lver").vw.setHeight((int)((0.06 * height)));
views.get("lver").vw.setWidth((int)((0.85 * width - 20*scale)));
// lver sits 5*scale below label3's bottom, so label3 must already have its final top and height.
views.get("lver").vw.setTop((int)((views.get("label3").vw.getTop()) + (views.get("label3").vw.getHeight() + 5*scale)));
views.get("lver").vw.setLeft((int)((0.50 * width) - (views.get("lver").vw.getWidth() / 2)));


}
}
