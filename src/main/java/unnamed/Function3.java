package unnamed;

/**
 * A mapping function of the reactive streams, which may throw. Its implementations name their one
 * method differently; each of these defaults hands on to the next.
 */
public interface Function3<T, R> {

  default R apply(T t) throws Exception {
    return invoke(t);
  }

  default R invoke(T t) throws Exception {
    return map(t);
  }

  default R map(T t) throws Exception {
    return apply(t);
  }
}
