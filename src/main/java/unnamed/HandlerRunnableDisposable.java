/*
 * Runs a task posted to an Android Handler and lets that post be cancelled through Disposable.
 */
package unnamed;

import android.os.Handler;

public final class HandlerRunnableDisposable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable task;
    public volatile boolean disposed;

    public HandlerRunnableDisposable(Handler handler2, Runnable runnable) {
        this.handler = handler2;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        // removeCallbacks drops pending posts of this runnable but cannot stop one that is already
        // running.
        this.handler.removeCallbacks(this);
        this.disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final void run() {
        // Any Throwable, errors included, goes to ErrorPlugins.reportError instead of propagating
        // into the Handler's message loop.
        try {
            this.task.run();
        } catch (Throwable t) {
            ErrorPlugins.reportError(t);
        }
    }
}
