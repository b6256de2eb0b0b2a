/*
 * An abstract media source that owns child sources stored in a HashMap. Each child gets two
 * listeners: an OwnerListener that passes timelines to handleEvent and a SubscriptionListener that
 * relays the child's events. The enable, disable, flush and release calls are forwarded to every
 * child. addSource always uses the null key, so the map holds at most one child.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;
import java.util.Iterator;

public abstract class KeyedSubscriptionHost<T> extends BaseMediaSource {
    /**
     * It must be set before addSource, which throws a NullPointerException on a null handler.
     */
    public Handler handler;
    /**
     * Entries are only put under the null key, and addSource rejects a second one.
     */
    public final HashMap<T, SubscriptionEntry> subscriptions = new HashMap<>();
    public Marker6 scheduler;

    /**
     * Called with each timeline a child reports through its OwnerListener.
     */
    public abstract void handleEvent(Timeline timeline);

    @Override
    public final void onEnabled() {
        // The host's listener is added straight into each child's enabled set rather than through
        // enableListener.
        Iterator<SubscriptionEntry> it = this.subscriptions.values().iterator();
        while (it.hasNext()) {
            SubscriptionEntry entry = it.next();
            ConnectionHandler connection = entry.connection;
            SourceCaller listener = entry.listener;
            BaseMediaSource source = (BaseMediaSource) connection;
            // getClass() here only forces a NullPointerException when the child has no looper.
            source.looper.getClass();
            boolean empty = source.enabledListeners.isEmpty();
            source.enabledListeners.add(listener);
            if (empty) {
                // The first enabled listener turns the child source on.
                source.onEnabled();
            }
        }
    }

    @Override
    public final void flush() {
        for (SubscriptionEntry entry : this.subscriptions.values()) {
            entry.connection.flush();
        }
    }

    @Override
    public final void onDisabled() {
        // Each child is disabled only for this host's listener; the entry stays in the map, so
        // onEnabled can enable it again.
        Iterator<SubscriptionEntry> it = this.subscriptions.values().iterator();
        while (it.hasNext()) {
            SubscriptionEntry entry = it.next();
            ConnectionHandler connection = entry.connection;
            SourceCaller listener = entry.listener;
            ((BaseMediaSource) connection).disableListener(listener);
        }
    }

    /**
     * Subclasses may rewrite a period id before events are relayed; returning null makes
     * SubscriptionListener drop the event, and the default passes the id through.
     */
    public MediaPeriodId transformKey(MediaPeriodId periodKey) {
        return periodKey;
    }

    @Override
    public final void releaseSourceInternal() {
        // Each child first releases this host's listener and then loses its event listener;
        // clearing the map afterwards lets a later addSource use the null key again.
        Iterator<SubscriptionEntry> it = this.subscriptions.values().iterator();
        while (it.hasNext()) {
            SubscriptionEntry entry = it.next();
            ConnectionHandler connection = entry.connection;
            SourceCaller listener = entry.listener;
            ((BaseMediaSource) connection).releaseListener(listener);
            connection = entry.connection;
            PipelineListener streamListener = entry.eventListener;
            ((BaseMediaSource) connection).removeEventListener(streamListener);
        }
        this.subscriptions.clear();
    }

    public final void addSource(ConnectionHandler connection) {
        // A second addSource fails here, because every entry uses the null key.
        Preconditions.checkArgument(!this.subscriptions.containsKey(null));
        OwnerListener listener = new OwnerListener(this);
        SubscriptionListener eventListener = new SubscriptionListener(this);
        this.subscriptions.put(null, new SubscriptionEntry(connection, listener, eventListener));
        Handler handler = this.handler;
        handler.getClass();
        BaseMediaSource source = (BaseMediaSource) connection;
        source.addEventListener(handler, eventListener);
        // The child is always enabled with the host's scheduler first; the check below may disable
        // it again at once.
        source.enableListener(listener, this.scheduler);
        // The child stays disabled while this source has no enabled listeners.
        if (this.enabledListeners.isEmpty()) {
            source.disableListener(listener);
        }
    }
}
