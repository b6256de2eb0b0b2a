/*
 * Consumer of CacheParam values that adds no methods of its own.
 */
package unnamed;

public interface ModelObserver extends Consumer2<CacheParam> {
}
