package unnamed;

import android.app.Activity;

/** The snap mode's camera controller as SnapFragment binds it to its activity on resume. */
public interface SnapModeController {
  void bindHost(Activity activity);
}
