/*
 * A ListenableFuture2 under another name; it adds no members of its own.
 */
package unnamed;

public interface ListenableFuture<V> extends ListenableFuture2<V> {}
