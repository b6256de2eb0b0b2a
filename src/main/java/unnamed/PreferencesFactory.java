package unnamed;

import android.content.Context;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class PreferencesFactory {
    public final Context context;
    public final byte[] value;

    public PreferencesFactory(Context context, byte[] value) {
        this.context = context;
        this.value = value;
    }
}
