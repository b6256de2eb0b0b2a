package unnamed;

/**
 * Maps one value to another.
 */
public interface Function4<T, R> {
    R apply(T t);
}
