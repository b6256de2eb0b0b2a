/*
 * Turns an iterable of items into a Single2 holding an iterable of T.
 */
package unnamed;

public interface IterableBatcher<T> {

  Single2<Iterable<T>> batch(Iterable<? extends T> iterable);
}
