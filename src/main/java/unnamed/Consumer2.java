package unnamed;

/**
 * Takes one value.
 */
public interface Consumer2<T> {
    void accept(T t);
}
