package unnamed;

import java.io.IOException;

public final class SubscriptionListener implements PipelineListener {
    public final KeyedSubscriptionHost host;
    public EventDispatcher3 dispatcher;

    public SubscriptionListener(KeyedSubscriptionHost keyedSubscriptionHost) {
        this.host = keyedSubscriptionHost;
        EventDispatcher3 eventDispatcher3 = keyedSubscriptionHost.eventDispatcher;
        this.dispatcher = new EventDispatcher3(eventDispatcher3.handlers, null);
    }

    @Override
    public final void onLoadStarted(PeriodKey periodKey, LoadInfo loadInfo, LongHash data) {
        if (resolveKey(periodKey)) {
            this.dispatcher.dispatchRequestChars(loadInfo, data);
        }
    }

    @Override
    public final void onLoadCompleted(PeriodKey periodKey, LoadInfo loadInfo, LongHash data) {
        if (resolveKey(periodKey)) {
            this.dispatcher.dispatchRequestBytes(loadInfo, data);
        }
    }

    // Rebuilds the dispatcher whenever the resolved key differs from the current one.
    public final boolean resolveKey(PeriodKey periodKey) {
        if (periodKey != null) {
            KeyedSubscriptionHost keyedSubscriptionHost = this.host;
            periodKey = keyedSubscriptionHost.transformKey(periodKey);
            if (periodKey == null) {
                return false;
            }
        }
        EventDispatcher3 current = this.dispatcher;
        int i = current.flags;
        if (!Crc32Tables.areEqual(current.callback, periodKey)) {
            KeyedSubscriptionHost keyedSubscriptionHost = this.host;
            EventDispatcher3 eventDispatcher3 = keyedSubscriptionHost.eventDispatcher;
            this.dispatcher = new EventDispatcher3(eventDispatcher3.handlers, periodKey);
        }
        return true;
    }

    @Override
    public final void onLoadError(PeriodKey periodKey, LoadInfo loadInfo, LongHash data, IOException iOException, boolean z) {
        if (resolveKey(periodKey)) {
            this.dispatcher.dispatchFailure(loadInfo, data, iOException, z);
        }
    }

    @Override
    public final void onLoadCanceled(PeriodKey periodKey, LoadInfo loadInfo, LongHash data) {
        if (resolveKey(periodKey)) {
            this.dispatcher.dispatchRequest(loadInfo, data);
        }
    }

    @Override
    public final void onLoadStarted(PeriodKey periodKey) {
        if (resolveKey(periodKey)) {
            this.dispatcher.dispatchChars();
        }
    }

    @Override
    public final void onUpstreamDiscarded(int i, PeriodKey periodKey) {
        if (resolveKey(periodKey)) {
            EventDispatcher3 current = this.dispatcher;
            Object obj = current.callback;
            obj.getClass();
            current.dispatchBytes();
        }
    }

    @Override
    public final void onDownstreamFormatChanged(PeriodKey periodKey) {
        if (resolveKey(periodKey)) {
            EventDispatcher3 current = this.dispatcher;
            Object obj = current.callback;
            obj.getClass();
            current.dispatchEvent();
        }
    }

    @Override
    public final void onLoadCompleted(PeriodKey periodKey, LongHash data) {
        if (resolveKey(periodKey)) {
            this.dispatcher.dispatchResponse(data);
        }
    }
}
