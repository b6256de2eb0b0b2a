package unnamed;

import android.content.Context;
import android.view.MenuInflater;

/** Inflates menu resources into an action mode's menu. */
final class ActionModeMenuInflater extends MenuInflater {
    ActionModeMenuInflater(Context context) {
        super(context);
    }
}
