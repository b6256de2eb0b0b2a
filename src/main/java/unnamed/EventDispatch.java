package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands one player event to each listener of a list, in the list's order.
 */
public final class EventDispatch {
    private EventDispatch() {
    }

    public static void post(CopyOnWriteArrayList<PlayerListener> listeners, ResultListener event) {
        for (PlayerListener listener : listeners) {
            event.onResult(listener);
        }
    }
}
