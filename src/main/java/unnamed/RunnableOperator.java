package unnamed;

public final class RunnableOperator extends ObserverOperator {
    public final Runnable action;

    public RunnableOperator(Runnable runnable) {
        action = runnable;
    }

    /**
     * Each subscription wraps the observer with the runnable and returns the subscriber's
     * disposable as is.
     */
    @Override
    public final Disposable subscribeActual(Subscriber subscriber, ResultObserver2 observer) {
        Runnable runnable = action;
        CompletingRunnable wrapper = new CompletingRunnable(runnable, observer);
        return subscriber.schedule(wrapper);
    }
}
