package unnamed;

/**
 * Maps one value to another through a; as a Function4 it maps through the same a.
 */
public interface sio<T, R> extends Function4<T, R> {
    R a(T t);

    @Override
    default R apply(T t) {
        return a(t);
    }
}
