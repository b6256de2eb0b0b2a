package unnamed;

/** The schedulers that the camera component puts its streams on with Observable3.applyOperator. */
public final class StreamOperators {
    /** Hands each item on on the Android main thread. */
    public static final Scheduler MAIN = MainThreadSchedulers.mainScheduler;

    private StreamOperators() {
    }
}
