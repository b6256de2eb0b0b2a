/*
 * Runnable that delivers one event to every listener in the list, calling the event's onResult
 * with each holder's listener.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerNotifier4 implements Runnable {
    public final CopyOnWriteArrayList listeners;
    public final ResultListener event;

    public ListenerNotifier4(CopyOnWriteArrayList copyOnWriteArrayList, ResultListener resultListener) {
        this.listeners = copyOnWriteArrayList;
        this.event = resultListener;
    }

    @Override
    public final void run() {
        CopyOnWriteArrayList listeners = this.listeners;
        ResultListener event = this.event;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // delivery do not affect this pass.
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            event.onResult(((PlayerListenerHolder) it.next()).listener);
        }
    }
}
