/*
 * Declares an item sink: measure returns an int for an item, and store accepts a part.
 */
package unnamed;

public interface SizedSink<T> {

    int measure(T item);

    void store(T part);

}
