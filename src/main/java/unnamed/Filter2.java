package unnamed;

/**
 * Decides whether a value passes.
 */
public interface Filter2<T> {
    boolean test(T t);
}
