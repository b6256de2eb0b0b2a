package unnamed;

import android.content.Context;

/**
 * The display of a context, with the stream of its changes.
 */
public final class DisplayState {
    public final Context context;
    public final Observable3 changes;

    public DisplayState(Context context, Observable3 changes) {
        this.context = context;
        this.changes = changes;
    }
}
