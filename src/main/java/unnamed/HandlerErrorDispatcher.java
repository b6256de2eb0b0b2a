/*
 * Takes a Throwable passed as a value and posts a RethrowRunnable carrying it to the given
 * Handler.
 */
package unnamed;

import android.os.Handler;

public final class HandlerErrorDispatcher implements ValueListener {
    public final Handler handler;

    public HandlerErrorDispatcher(final Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void onValue(final Object value) {
        // A value that is not a Throwable fails with ClassCastException here, on the calling
        // thread.
        final Throwable throwable = (Throwable) value;
        this.handler.post(new RethrowRunnable(throwable, (boolean[]) null));
    }
}
