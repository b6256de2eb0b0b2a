package unnamed;

import android.content.Context;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class ModeSwitcher {
    public final Context context;
    public final ModeConfig modeConfig;
    public final ModeRegistry modeRegistry;
    public final ListeningExecutor wrappedExecutor;

    public ModeSwitcher(Context context, ModeConfig modeConfig, ModeRegistry modeRegistry, ListeningExecutor wrappedExecutor, Object unused) {
        this.context = context;
        this.modeConfig = modeConfig;
        this.modeRegistry = modeRegistry;
        this.wrappedExecutor = wrappedExecutor;
    }
}
