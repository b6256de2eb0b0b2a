/*
 * Posts load results to a listener on a given Handler. With no listener it keeps no handler, so
 * postResult does nothing after its lock step.
 */
package unnamed;

import android.os.Handler;

public final class LoadNotifier {
    public final Handler handler;
    public final LoadListener listener;

    public LoadNotifier(Handler handler, LoadListener listener) {
        super();
        // A null listener drops the handler; otherwise getClass() makes a null handler fail here
        // with NullPointerException.
        if(listener == null) {
            handler = null;
        }
        else {
            handler.getClass();
        }

        this.handler = handler;
        this.listener = listener;
    }

    public final void postResult(LoadResult result) {
        // Empty on purpose: waits for any thread that holds the result's lock.
        synchronized (result) {}
        Handler handler = this.handler;
        if(handler != null) {
            // The marker constructor makes the dispatcher call onResult on the handler's thread.
            handler.post(new LoadDispatcher(this, result, null));
        }
    }
}
