package unnamed;

import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

/** The window callback of a toolbar action bar: it notes when the options menu was first prepared. */
final class ToolbarCallbackWrapper extends WindowCallbackWrapper {
    private final ToolbarActionBar actionBar;

    ToolbarCallbackWrapper(ToolbarActionBar actionBar, Window.Callback callback) {
        super(callback);
        this.actionBar = actionBar;
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        boolean prepared = super.onPreparePanel(featureId, view, menu);
        if (prepared) {
            actionBar.menuPrepared = true;
        }
        return prepared;
    }
}
