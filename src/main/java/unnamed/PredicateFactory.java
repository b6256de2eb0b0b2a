/*
 * Filter2 whose behavior is fixed by the constructor overload used. Mode 0 (no arguments,
 * ALWAYS_TRUE) accepts any EmptyPlaceholder. Mode 1 (byte[], NOT_EMPTY) accepts a StringPairKey
 * whose hasBlank flag is false. Mode 2 (char[], ALWAYS_FALSE) rejects every TrackingKey. The array
 * arguments only select the overload; their values are ignored.
 */
package unnamed;

/**
 * Common predicates for filtering events
 */
public final class PredicateFactory<T> implements Filter2 {

    public static final PredicateFactory ALWAYS_FALSE = new PredicateFactory((char[]) null);
    public static final PredicateFactory NOT_EMPTY = new PredicateFactory((byte[]) null);
    public static final PredicateFactory ALWAYS_TRUE = new PredicateFactory();
    private int mode;

    public PredicateFactory() {
        this.mode = 0;
    }

    public PredicateFactory(byte[] x) {
        this.mode = 1;
    }

    public PredicateFactory(char[] x) {
        this.mode = 2;
    }

    @Override
    public boolean test(Object o) {
        switch (mode) {
            case 0:
                {
                    // Every mode casts its input first, so an input of the wrong type throws
                    // ClassCastException instead of being accepted or rejected.
                    EmptyPlaceholder unused = (EmptyPlaceholder) o;
                    return true;
                }
            case 1:
                {
                    StringPairKey event = (StringPairKey) o;
                    boolean valid = !event.hasBlank;
                    if (!valid) {
                        String message = "Tracking data is empty: " + event;
                    }
                    // True exactly when the event's valid flag is true.
                    return valid;
                }
        default:
                {
                    TrackingKey stateEvent = (TrackingKey) o;
                    return false;
                }
        }
    }
}
