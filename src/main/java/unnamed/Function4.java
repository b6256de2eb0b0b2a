package unnamed;

/**
 * Maps one value to another.
 */
public interface Function4<T, R> extends Function3<T, R> {
    @Override
    R apply(T t);
}
