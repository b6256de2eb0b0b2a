package unnamed;

/** Runs the action, then completes the observer, also when the action throws. */
public final class CompletingRunnable implements Runnable {
    public final Runnable action;
    public final ResultObserver2 observer;

    public CompletingRunnable(Runnable action, ResultObserver2 observer) {
        this.action = action;
        this.observer = observer;
    }

    @Override
    public final void run() {
        try {
            action.run();
        } finally {
            observer.onComplete();
        }
    }
}
