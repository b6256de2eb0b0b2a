package unnamed;

import android.content.Context;
import java.util.Set;

/** The startup task that builds the app's startup listeners, so that each is in place once the app has started. */
public final class ListenerTask implements Task2 {
    public final Context context;
    public final Provider6<Set<StartupListener>> startupListenersProvider;

    public ListenerTask(Context context, Provider6<Set<StartupListener>> startupListenersProvider) {
        this.context = context;
        this.startupListenersProvider = startupListenersProvider;
    }

    @Override
    public void run() {
        startupListenersProvider.get();
    }
}
