/*
 * Lets a caller store one value of any type under a key.
 */
package unnamed;

public interface KeyValueSetter {

    <T> void put(CloseableFactory key, T value);
}
