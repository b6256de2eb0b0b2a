/*
 * Single-style source that runs a Runnable synchronously on subscribe and signals either
 * completion or the error it throws.
 */
package unnamed;

public final class RunnableTask
        extends DeferredSingle {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        // The observer gets a disposable first. Once it is disposed, success is silent and a
        // thrown error goes to ErrorPlugins instead of onError.
        Disposable disposable = ActionFactory.fromRunnable(Functions.EMPTY_RUNNABLE);
        observer.onSubscribe(disposable);
        try {
            runnable.run();
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            if (((ActionFactory) disposable).isDisposed()) {
                ErrorPlugins.reportError(error);
                return;
            }
            observer.onError(error);
            return;
        }
        if (((ActionFactory) disposable).isDisposed()) return;
        observer.onComplete();
    }
}
