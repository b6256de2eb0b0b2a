/*
 * Buffers request configs bound for a SessionSink until a delegate sink is present, and forwards
 * straight to the delegate once one is set. While there is no delegate, addConfig and addConfigs
 * queue PendingAction objects, which can later be replayed onto a sink through applyTo. After
 * close, every queued action and every new config is reported as dropped through the handler
 * instead. All state is guarded by the instance lock, and releaseSession takes
 * SessionReferences.lock only after leaving that lock.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link SessionSink} implementation which can hold references to a camera capture session,
 * buffer configurations, and enqueue callbacks.
 */
public final class BufferedSessionSink implements SessionSink, Closeable2 {
    private final Handler handler;

    /**
     * Holds the latest config passed to configure; close sets it back to null.
     */
    public RequestConfig sessionConfig;

    public SessionReference captureSession;

    public SessionSink delegate;

    /**
     * Gets entries only while delegate is null, and close empties it.
     */
    public final List<PendingAction> pendingActions;

    public boolean closed = false;

    public BufferedSessionSink(Handler handler) {
        this.handler = handler;
        this.pendingActions = new ArrayList<>();
    }

    /**
     * Reads and clears state under this lock, then updates the session target under
     * SessionReferences.lock after releasing it, so this method never holds both locks at once.
     * captureSession is kept unless the sink is already closed.
     */
    public void releaseSession() {
        SessionReference session;
        synchronized (this) {
            delegate = null;
            session = captureSession;
            if (closed) {
                this.captureSession = null;
            }
        }

        if (session != null) {
            synchronized (SessionReferences.lock) {
                session.target.state = 1;
            }
        }
    }

    @Override
    public synchronized void configure(RequestConfig sessionConfig) throws ControlException {
        // Once closed, a new config is ignored with no drop notice, unlike addConfig and
        // addConfigs.
        if (closed) {
            return;
        }
        this.sessionConfig = sessionConfig;
        if (delegate != null) {
            delegate.configure(sessionConfig);
        }
    }

    @Override
    public synchronized void addConfig(RequestConfig sessionConfig) throws ControlException {
        if (closed) {
            RequestDropNotifier.notifyDropped(sessionConfig, handler);
            return;
        }
        if (delegate != null) {
            delegate.addConfig(sessionConfig);
        } else {
            pendingActions.add(new ConfigAction(sessionConfig));
        }
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            sessionConfig = null;

            // Loop through and deliver pending actions that will never be serviced.
            final List<PendingAction> closeActions = new ArrayList<>(pendingActions);
            pendingActions.clear();
            final int count = closeActions.size();
            for (int i = 0; i < count; i++) {
                PendingAction action = closeActions.get(i);
                action.deliverTo(handler);
            }
        }
        // Called outside the synchronized block so SessionReferences.lock is not taken while this
        // sink's lock is held.
        releaseSession();
    }

    @Override
    public synchronized void addConfigs(List<RequestConfig> configList) throws ControlException {
        kbg.e(!configList.isEmpty());
        if (closed) {
            RequestDropNotifier.notifyAllDropped(configList, handler);
            return;
        }
        if (delegate != null) {
            delegate.addConfigs(configList);
        } else {
            pendingActions.add(new ConfigListAction(configList));
        }
    }
}
