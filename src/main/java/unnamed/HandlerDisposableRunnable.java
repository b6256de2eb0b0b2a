/*
 * Runnable posted to an Android Handler that can be cancelled by removing it from the handler's
 * queue. Running it executes the task; InternalError goes as-is to ErrorPlugins and the thread's
 * uncaught exception handler, and any other throwable goes there wrapped in an
 * IllegalStateException.
 */
package unnamed;

import android.os.Handler;

public final class HandlerDisposableRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable task;
    public volatile boolean disposed;

    public HandlerDisposableRunnable(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // Removes pending posts of this runnable from the handler; a run already under way is not
        // stopped.
        this.handler.removeCallbacks(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final void run() {
        Runnable task = this.task;
        Provider5<Boolean> flag = SchedulerHooks.enabled;

        try {
            task.run();
        } catch (InternalError e) {
            ErrorPlugins.reportError(e);
            Thread currentThread = Thread.currentThread();
            currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
        } catch (Throwable e) {
            IllegalStateException ex = new IllegalStateException("Fatal Exception thrown on Scheduler.", e);
            ErrorPlugins.reportError(ex);
            Thread currentThread = Thread.currentThread();
            currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, ex);
        }
    }
}
