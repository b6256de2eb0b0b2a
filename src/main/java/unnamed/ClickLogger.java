package unnamed;

import android.view.View;

/** Logs a user's interaction with a view of the lens screens. */
public interface ClickLogger {
    void log(ClickEventFactory interaction, View view);
}
