/*
 * Extends ktv and adds nothing, so it declares no methods of its own.
 */
package unnamed;

public interface ListenableFuture2<V> extends ktv<V> {}
