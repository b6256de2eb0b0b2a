package unnamed;

import android.content.Context;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class ModeSwitcher {
    public final Context context;
    public final ModeConfig modeConfig;
    public final ModeRegistry modeRegistry;
    public final ListeningExecutor wrappedExecutor;
    public final Object value;

    public ModeSwitcher(Context context, ModeConfig modeConfig, ModeRegistry modeRegistry, ListeningExecutor wrappedExecutor, Object value) {
        this.context = context;
        this.modeConfig = modeConfig;
        this.modeRegistry = modeRegistry;
        this.wrappedExecutor = wrappedExecutor;
        this.value = value;
    }
}
