package unnamed;

/** An action that a scheduler runs on one of its workers, telling the observer once it has run. */
public abstract class ObserverOperator {
    /** Schedules the action on the worker; disposing the result cancels it if it has not run. */
    public abstract Disposable subscribeActual(Subscriber worker, ResultObserver2 observer);
}
