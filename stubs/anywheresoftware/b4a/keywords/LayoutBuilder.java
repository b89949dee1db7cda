// Stand-in for the BASIC-for-Android runtime's LayoutBuilder, which no registry serves: it loads a layout into an activity and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;

	/** Positions a view inside its AbsoluteLayout parent, in pixels. */
	public static class ViewWrapper {
		private final View view;

		ViewWrapper(View view) {
			this.view = view;
		}

		private AbsoluteLayout.LayoutParams params() {
			return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
		}

		public int getLeft() { return params().x; }
		public int getTop() { return params().y; }
		public int getWidth() { return params().width; }
		public int getHeight() { return params().height; }
		public void setLeft(int v) { AbsoluteLayout.LayoutParams lp = params(); lp.x = v; view.setLayoutParams(lp); }
		public void setTop(int v) { AbsoluteLayout.LayoutParams lp = params(); lp.y = v; view.setLayoutParams(lp); }
		public void setWidth(int v) { AbsoluteLayout.LayoutParams lp = params(); lp.width = v; view.setLayoutParams(lp); }
		public void setHeight(int v) { AbsoluteLayout.LayoutParams lp = params(); lp.height = v; view.setLayoutParams(lp); }
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper vw;

		ViewWrapperAndAnchor(View view) {
			vw = new ViewWrapper(view);
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales the text of every view by the rate: screens larger than 320 x 480 dip get larger text. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor v : views.values()) {
			if (!(v.vw.view instanceof TextView))
				continue;
			TextView t = (TextView) v.vw.view;
			DisplayMetrics dm = t.getResources().getDisplayMetrics();
			double diagonal = Math.hypot(dm.widthPixels, dm.heightPixels) / dm.density / Math.hypot(320, 480);
			t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * (1 + scaleRate * (diagonal - 1))));
		}
	}

	/** Shows the layout, keys its views by lower-case id name, wires each view's click to the activity's
	 * _name_click sub where it has one, and runs designerscripts.LS_layout.LS_general on the screen size. */
	public static void LoadLayout(Activity activity, String layout) {
		try {
			Resources res = activity.getResources();
			ViewGroup root = (ViewGroup) activity.getLayoutInflater().inflate(res.getIdentifier(layout, "layout", activity.getPackageName()), null);
			activity.setContentView(root);
			LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
			for (int i = 0; i < root.getChildCount(); i++) {
				View v = root.getChildAt(i);
				String name = res.getResourceEntryName(v.getId()).toLowerCase();
				views.put(name, new ViewWrapperAndAnchor(v));
				for (Method sub : activity.getClass().getMethods())
					if (sub.getName().equals("_" + name + "_click"))
						v.setOnClickListener(clicked -> {
							try {
								sub.invoke(activity);
							} catch (Exception e) {
								throw new RuntimeException(e);
							}
						});
			}
			DisplayMetrics dm = res.getDisplayMetrics();
			Class.forName(activity.getPackageName() + ".designerscripts.LS_" + layout)
					.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
					.invoke(null, views, dm.widthPixels, dm.heightPixels, dm.density);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
