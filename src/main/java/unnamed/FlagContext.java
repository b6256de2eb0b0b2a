package unnamed;

import android.content.Context;

/** The context that flags are read for. */
public final class FlagContext {
    public final Context context;

    public FlagContext(Context context) {
        this.context = context;
    }
}
