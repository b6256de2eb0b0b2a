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
    public final Disposable subscribe(Subscriber subscriber, ResultObserver2 observer) {
        Runnable runnable = action;
        ObserverWrapper wrapper = new ObserverWrapper(runnable, observer);
        return subscriber.schedule(wrapper);
    }
}
