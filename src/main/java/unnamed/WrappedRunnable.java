package unnamed;

/** A task that wraps another and runs it; executors look through it to the task inside. */
public class WrappedRunnable implements Runnable {
    public final Runnable delegate;

    public WrappedRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        this.delegate.run();
    }
}
