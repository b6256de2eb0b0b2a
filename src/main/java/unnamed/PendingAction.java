/*
 * A deferred sink operation that can either be replayed onto a sink or reported as dropped.
 */
package unnamed;

import android.os.Handler;

abstract class PendingAction {
    public abstract void deliverTo(Handler handler);

    public abstract void applyTo(SessionSink sessionSink) throws ControlException;
}
