package unnamed;

/** Helpers for logged events and their results. */
public final class EventUtils {

    private EventUtils() {
    }

    /** A result that is already done and holds nothing. */
    public static <V> ktv<V> emptyResult() {
        return kug.p(null);
    }

    /** A factory of threads named "name-1", "name-2"... that run at the given priority. */
    public static java.util.concurrent.ThreadFactory newThreadFactory(String name, ThreadPriority priority) {
        return new NamedThreadFactory(name, priority.value);
    }
}
