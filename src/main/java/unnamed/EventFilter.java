package unnamed;

/** Picks the listener entries (or other values) that an event goes to. */
public interface EventFilter {
    boolean test(Object value);
}
