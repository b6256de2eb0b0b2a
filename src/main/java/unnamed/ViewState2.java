/*
 * Holds an activity together with a mutable zoom ratio, which starts at 0, and a level that starts
 * at 1.
 */
package unnamed;

import android.app.Activity;

public final class ViewState2 {
	public final Activity activity;
	public float zoomRatio;
	public int level = 1;

	public ViewState2(Activity activity) {
		this.activity = activity;
	}
}
