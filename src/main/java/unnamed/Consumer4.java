package unnamed;

/**
 * Takes one value.
 */
public interface Consumer4<T> {
    void accept(T t);
}
