/*
 * Declares transform from T to V, combining Accessor with Transformer2.
 */
package unnamed;

public interface Transformer<T, V> extends Accessor, Transformer2<T, V> {
    V transform(T obj);
}
