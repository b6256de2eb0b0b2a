package unnamed;

/** Where a value is read from, such as the lens parameters of one configuration package. */
public interface ValueSource<T> {
    T get();
}
