package unnamed;

/** A mapping function of the reactive streams, which may throw. */
public interface Function3<T, R> {

  R apply(T t) throws Exception;
}
