package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The worker of ImmediateScheduler: it runs each task on the calling thread, after waiting out the
 * delay there, unless it was disposed.
 */
public final class ImmediateWorker extends Subscriber {
    public volatile boolean disposed;

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run is null");
        }
        if (!this.disposed) {
            try {
                unit.sleep(delay);
                if (!this.disposed) {
                    run.run();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                ErrorPlugins.reportError(e);
            }
        }
        return EmptyDisposable2.INSTANCE;
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
