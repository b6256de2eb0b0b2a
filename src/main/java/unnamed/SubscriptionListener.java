/*
 * The event listener a KeyedSubscriptionHost attaches to its child. It relays each child event to
 * the host's listeners through an EventDispatcher3 bound to the event's period id. Every callback
 * first calls resolveKey. resolveKey maps the id through the host's transformKey, drops the event
 * when that returns null, and replaces the dispatcher when the id differs from the one it is bound
 * to.
 */
package unnamed;

import java.io.IOException;

public final class SubscriptionListener implements PipelineListener {
    public final KeyedSubscriptionHost host;
    public EventDispatcher3 dispatcher;

    public SubscriptionListener(KeyedSubscriptionHost keyedSubscriptionHost) {
        this.host = keyedSubscriptionHost;
        EventDispatcher3 eventDispatcher3 = keyedSubscriptionHost.eventDispatcher;
        // The first dispatcher shares the host's listener entries and has no period id.
        this.dispatcher = new EventDispatcher3(eventDispatcher3.listenerEntries, null);
    }

    @Override
    public final void onRead(MediaPeriodId periodKey, LoadInfo loadInfo, LongHash data) {
        if (resolveKey(periodKey)) {
            this.dispatcher.dispatchCharMarkedRequestEvent(loadInfo, data);
        }
    }

    @Override
    public final void onWrite(MediaPeriodId periodKey, LoadInfo loadInfo, LongHash data) {
        if (resolveKey(periodKey)) {
            this.dispatcher.dispatchByteMarkedRequestEvent(loadInfo, data);
        }
    }

    // Rebuilds the dispatcher whenever the resolved key differs from the current one.
    public final boolean resolveKey(MediaPeriodId periodKey) {
        // A null id skips transformKey and is matched against the dispatcher as is, so it selects
        // a dispatcher with no period.
        if (periodKey != null) {
            KeyedSubscriptionHost keyedSubscriptionHost = this.host;
            periodKey = keyedSubscriptionHost.transformKey(periodKey);
            if (periodKey == null) {
                return false;
            }
        }
        EventDispatcher3 current = this.dispatcher;
        int i = current.index;
        // For example, events for id A and then B build a new dispatcher bound to B, and later B
        // events reuse it.
        if (!Crc32Tables.areEqual(current.callback, periodKey)) {
            KeyedSubscriptionHost keyedSubscriptionHost = this.host;
            EventDispatcher3 eventDispatcher3 = keyedSubscriptionHost.eventDispatcher;
            // The replacement takes the host's listener entries as they are at this moment.
            this.dispatcher = new EventDispatcher3(eventDispatcher3.listenerEntries, periodKey);
        }
        return true;
    }

    @Override
    public final void onIoFailure(MediaPeriodId periodKey, LoadInfo loadInfo, LongHash data, IOException iOException, boolean z) {
        if (resolveKey(periodKey)) {
            this.dispatcher.dispatchRequestError(loadInfo, data, iOException, z);
        }
    }

    @Override
    public final void onError(MediaPeriodId periodKey, LoadInfo loadInfo, LongHash data) {
        if (resolveKey(periodKey)) {
            this.dispatcher.dispatchRequestEvent(loadInfo, data);
        }
    }

    @Override
    public final void onOpen(MediaPeriodId periodKey) {
        if (resolveKey(periodKey)) {
            this.dispatcher.dispatchCharMarkedEvent();
        }
    }

    @Override
    public final void onRetry(int i, MediaPeriodId periodKey) {
        if (resolveKey(periodKey)) {
            EventDispatcher3 current = this.dispatcher;
            Object obj = current.callback;
            // getClass() throws a NullPointerException when the dispatcher has no period id, so
            // retry events need a non-null id.
            obj.getClass();
            current.dispatchByteMarkedEvent();
        }
    }

    @Override
    public final void onClose(MediaPeriodId periodKey) {
        if (resolveKey(periodKey)) {
            EventDispatcher3 current = this.dispatcher;
            Object obj = current.callback;
            // Close events likewise need a dispatcher with a non-null period id.
            obj.getClass();
            current.dispatchPlainEvent();
        }
    }

    @Override
    public final void onMessage(MediaPeriodId periodKey, LongHash data) {
        if (resolveKey(periodKey)) {
            this.dispatcher.dispatchDataEvent(data);
        }
    }
}
