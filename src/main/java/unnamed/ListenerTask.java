package unnamed;

import android.content.Context;
import java.util.Set;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class ListenerTask {
    public final Context context;
    public final Provider6<Set<StartupListener>> startupListenersProvider;

    public ListenerTask(Context context, Provider6<Set<StartupListener>> startupListenersProvider) {
        this.context = context;
        this.startupListenersProvider = startupListenersProvider;
    }
}
