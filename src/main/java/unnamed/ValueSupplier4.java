/*
 * Yields one value of type V per get(); CachedFlag calls it while resolving.
 */
package unnamed;

interface ValueSupplier4<V> {
    V get();
}
