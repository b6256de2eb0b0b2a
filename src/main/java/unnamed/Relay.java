package unnamed;

/** Takes the events of one type, such as metrics or analytics events, and hands them on to be logged. */
public interface Relay<T> {
    void accept(T value);
}
