/*
 * Lays out one screen as a strip at the top, a tall view below it, and a centred panel with a row
 * of five views packed in from its right edge. LS_general runs the library's automatic scaling
 * over the map first, then sets each named view's size and position from fractions of the width
 * and height plus scale-multiplied gaps. The row is built right to left, with each left edge
 * computed from the previous view, so the blocks must stay in this order. A key absent from the
 * map makes get return null, and the call on it throws.
 */
package com.Lanravo.AzkarSabahMsa_AbuAmarAladni.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lu_tab {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
  views.get("labras").vw.setHeight((int)((0.1 * height)));
views.get("labras").vw.setWidth((int)((1 * width)));
views.get("labras").vw.setLeft((int)((0.50 * width) - (views.get("labras").vw.getWidth() / 2)));
views.get("labras").vw.setTop((int)((10*scale)));

  views.get("clv1").vw.setHeight((int)((0.87 * height)));
views.get("clv1").vw.setWidth((int)((1 * width)));
views.get("clv1").vw.setLeft((int)((0.50 * width) - (views.get("clv1").vw.getWidth() / 2)));
// clv1 begins 5*scale below labras's bottom.
views.get("clv1").vw.setTop((int)((views.get("labras").vw.getTop()) + (views.get("labras").vw.getHeight() + 5*scale)));

  views.get("pmsg").vw.setHeight((int)((0.12 * height)));
views.get("pmsg").vw.setWidth((int)((0.9 * width)));
views.get("pmsg").vw.setLeft((int)((0.50 * width) - (views.get("pmsg").vw.getWidth() / 2)));
// pmsg is centred on both axes using its own height and width.
views.get("pmsg").vw.setTop((int)((0.50 * height) - (views.get("pmsg").vw.getHeight() / 2)));

  views.get("bnum").vw.setHeight((int)((0.08 * height)));
views.get("bnum").vw.setWidth((int)((0.12 * width)));
// This centred left is replaced by the setLeft at the end of the block, and the same holds for
// each of the four blocks below.
views.get("bnum").vw.setLeft((int)((0.50 * width) - (views.get("bnum").vw.getWidth() / 2)));
views.get("bnum").vw.setTop((int)((views.get("pmsg").vw.getTop()) + (12*scale)));
// Right-aligns bnum 10*scale inside pmsg, and each of the next four views ends 10*scale left of
// the one before. With width 1000 and scale 1, pmsg is 900 wide at left 50, so bnum gets 50 + 900
// - 10 - 120 = 820, then bshar 660, bcopy 500, bvap 340 and bclose 180.
views.get("bnum").vw.setLeft((int)((views.get("pmsg").vw.getLeft()) + (views.get("pmsg").vw.getWidth() - 10*scale - views.get("bnum").vw.getWidth())));

  views.get("bshar").vw.setHeight((int)((0.08 * height)));
views.get("bshar").vw.setWidth((int)((0.15 * width)));
views.get("bshar").vw.setLeft((int)((0.50 * width) - (views.get("bshar").vw.getWidth() / 2)));
views.get("bshar").vw.setTop((int)((views.get("pmsg").vw.getTop()) + (12*scale)));
views.get("bshar").vw.setLeft((int)((views.get("bnum").vw.getLeft()) - (10*scale) - views.get("bshar").vw.getWidth()));

  views.get("bcopy").vw.setHeight((int)((0.08 * height)));
views.get("bcopy").vw.setWidth((int)((0.15 * width)));
views.get("bcopy").vw.setLeft((int)((0.50 * width) - (views.get("bcopy").vw.getWidth() / 2)));
views.get("bcopy").vw.setTop((int)((views.get("pmsg").vw.getTop()) + (12*scale)));
views.get("bcopy").vw.setLeft((int)((views.get("bshar").vw.getLeft()) - (10*scale) - views.get("bcopy").vw.getWidth()));

  views.get("bvap").vw.setHeight((int)((0.08 * height)));
views.get("bvap").vw.setWidth((int)((0.15 * width)));
views.get("bvap").vw.setLeft((int)((0.50 * width) - (views.get("bvap").vw.getWidth() / 2)));
views.get("bvap").vw.setTop((int)((views.get("pmsg").vw.getTop()) + (12*scale)));
views.get("bvap").vw.setLeft((int)((views.get("bcopy").vw.getLeft()) - (10*scale) - views.get("bvap").vw.getWidth()));

  views.get("bclose").vw.setHeight((int)((0.08 * height)));
views.get("bclose").vw.setWidth((int)((0.15 * width)));
views.get("bclose").vw.setLeft((int)((0.50 * width) - (views.get("bclose").vw.getWidth() / 2)));
views.get("bclose").vw.setTop((int)((views.get("pmsg").vw.getTop()) + (12*scale)));
views.get("bclose").vw.setLeft((int)((views.get("bvap").vw.getLeft()) - (10*scale) - views.get("bclose").vw.getWidth()));


}
}
