package unnamed;

/**
 * The task of Scheduler.schedulePeriodicallyDirect: runs run on each period until disposed, which
 * disposes its worker. A task that throws disposes the worker and ends the repetition.
 */
public final class PeriodicDirectTask implements Runnable, Disposable {
    public final Runnable run;
    public final Subscriber worker;
    public volatile boolean disposed;

    public PeriodicDirectTask(Runnable run, Subscriber worker) {
        this.run = run;
        this.worker = worker;
    }

    @Override
    public void run() {
        if (!this.disposed) {
            try {
                this.run.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                this.worker.dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }
    }

    @Override
    public void dispose() {
        this.disposed = true;
        this.worker.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
