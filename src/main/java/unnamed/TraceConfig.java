package unnamed;

/** The trace level that the executors read as they wrap a task; 0 unless set. */
public final class TraceConfig {
    public static volatile int level;

    private TraceConfig() {
    }
}
