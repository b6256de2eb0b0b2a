/*
 * Supplies a value of type T from each get call.
 */
package unnamed;

public interface Provider2<T> {
    T get();
}
