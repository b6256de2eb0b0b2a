/*
 * Generic contract for reading and writing one value of type T.
 */
package unnamed;

public interface Holder2<T> {
    T get();

    void set(T t);
}
