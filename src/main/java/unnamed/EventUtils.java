package unnamed;

/** Helpers for logged events and their results. */
public final class EventUtils {

    private EventUtils() {
    }

    /** A result that is already done and holds nothing. */
    public static <V> ktv<V> emptyResult() {
        return kug.p(null);
    }
}
