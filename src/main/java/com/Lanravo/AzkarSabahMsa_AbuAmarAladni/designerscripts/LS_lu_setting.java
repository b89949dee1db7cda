/*
 * Positions the views of one screen as a vertical stack: a top panel with two views inside it, a
 * tall label below it, three pairs of views over that label, and two wide views at the bottom.
 * LS_general applies the library's automatic scaling to every view first, then overwrites the
 * width, height, top and left of each named view. Every view is centred horizontally using its own
 * width. Each top is taken from a view set earlier, so reordering the blocks changes the result.
 * All keys used must be present in the map, or the lookup returns null and the call fails.
 */
package com.Lanravo.AzkarSabahMsa_AbuAmarAladni.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lu_setting {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
  views.get("panfont").vw.setWidth((int)((0.85 * width)));
views.get("panfont").vw.setHeight((int)((0.20 * height)));
views.get("panfont").vw.setTop((int)((10*scale)));
views.get("panfont").vw.setLeft((int)((0.50 * width) - (views.get("panfont").vw.getWidth() / 2)));

  views.get("label1").vw.setWidth((int)((0.85 * width)));
views.get("label1").vw.setHeight((int)((0.06 * height)));
// label1 shares panfont's top, so it takes the first 0.06 of the height inside that panel.
views.get("label1").vw.setTop((int)((views.get("panfont").vw.getTop())));
views.get("label1").vw.setLeft((int)((0.50 * width) - (views.get("label1").vw.getWidth() / 2)));

  views.get("butsave").vw.setWidth((int)((0.40 * width)));
views.get("butsave").vw.setHeight((int)((0.07 * height)));
// Bottom-aligns butsave in panfont with a 10*scale margin, which needs butsave's height set just
// before. With height 1000 and scale 1, panfont spans 10 to 210, and butsave, 70 high, gets top 10
// + 200 - 10 - 70 = 130.
views.get("butsave").vw.setTop((int)((views.get("panfont").vw.getTop()) + (views.get("panfont").vw.getHeight() - 10*scale - views.get("butsave").vw.getHeight())));
views.get("butsave").vw.setLeft((int)((0.50 * width) - (views.get("butsave").vw.getWidth() / 2)));

  views.get("label2").vw.setWidth((int)((0.85 * width)));
views.get("label2").vw.setHeight((int)((0.56 * height)));
views.get("label2").vw.setTop((int)((views.get("panfont").vw.getTop()) + (views.get("panfont").vw.getHeight() + 10*scale)));
views.get("label2").vw.setLeft((int)((0.50 * width) - (views.get("label2").vw.getWidth() / 2)));

  views.get("cbsbh").vw.setWidth((int)((0.60 * width)));
views.get("cbsbh").vw.setHeight((int)((0.06 * height)));
// cbsbh is pushed a fixed 70*scale down into label2. The pairs that follow alternate a 5*scale gap
// from cbsbh, cbmsa or cbnoom to the view under it and a 10*scale gap before the next pair.
views.get("cbsbh").vw.setTop((int)((views.get("label2").vw.getTop()) + (70*scale)));
views.get("cbsbh").vw.setLeft((int)((0.50 * width) - (views.get("cbsbh").vw.getWidth() / 2)));

  views.get("lsbh").vw.setWidth((int)((0.50 * width)));
views.get("lsbh").vw.setHeight((int)((0.06 * height)));
views.get("lsbh").vw.setTop((int)((views.get("cbsbh").vw.getTop()) + (views.get("cbsbh").vw.getHeight() + 5*scale)));
views.get("lsbh").vw.setLeft((int)((0.50 * width) - (views.get("lsbh").vw.getWidth() / 2)));

  views.get("cbmsa").vw.setWidth((int)((0.60 * width)));
views.get("cbmsa").vw.setHeight((int)((0.06 * height)));
views.get("cbmsa").vw.setTop((int)((views.get("lsbh").vw.getTop()) + (views.get("lsbh").vw.getHeight() + 10*scale)));
views.get("cbmsa").vw.setLeft((int)((0.50 * width) - (views.get("cbmsa").vw.getWidth() / 2)));

  views.get("lmsa").vw.setWidth((int)((0.50 * width)));
views.get("lmsa").vw.setHeight((int)((0.06 * height)));
views.get("lmsa").vw.setTop((int)((views.get("cbmsa").vw.getTop()) + (views.get("cbmsa").vw.getHeight() + 5*scale)));
views.get("lmsa").vw.setLeft((int)((0.50 * width) - (views.get("lmsa").vw.getWidth() / 2)));

  views.get("cbnoom").vw.setWidth((int)((0.60 * width)));
views.get("cbnoom").vw.setHeight((int)((0.06 * height)));
views.get("cbnoom").vw.setTop((int)((views.get("lmsa").vw.getTop()) + (views.get("lmsa").vw.getHeight() + 10*scale)));
views.get("cbnoom").vw.setLeft((int)((0.50 * width) - (views.get("cbnoom").vw.getWidth() / 2)));

  views.get("lnoom").vw.setWidth((int)((0.50 * width)));
views.get("lnoom").vw.setHeight((int)((0.06 * height)));
views.get("lnoom").vw.setTop((int)((views.get("cbnoom").vw.getTop()) + (views.get("cbnoom").vw.getHeight() + 5*scale)));
views.get("lnoom").vw.setLeft((int)((0.50 * width) - (views.get("lnoom").vw.getWidth() / 2)));

  views.get("btkrar").vw.setWidth((int)((0.90 * width)));
views.get("btkrar").vw.setHeight((int)((0.08 * height)));
// btkrar and bstop follow label2's bottom, so the whole column totals 0.92 of the height plus
// 40*scale.
views.get("btkrar").vw.setTop((int)((views.get("label2").vw.getTop()) + (views.get("label2").vw.getHeight() + 10*scale)));
views.get("btkrar").vw.setLeft((int)((0.50 * width) - (views.get("btkrar").vw.getWidth() / 2)));

  views.get("bstop").vw.setWidth((int)((0.70 * width)));
views.get("bstop").vw.setHeight((int)((0.08 * height)));
views.get("bstop").vw.setTop((int)((views.get("btkrar").vw.getTop()) + (views.get("btkrar").vw.getHeight() + 10*scale)));
views.get("bstop").vw.setLeft((int)((0.50 * width) - (views.get("bstop").vw.getWidth() / 2)));


}
}
