package unnamed;

/**
 * Takes one value: the same callback as Consumer4, which the streams take as their onNext.
 */
public interface Consumer2<T> extends Consumer4<T> {
}
