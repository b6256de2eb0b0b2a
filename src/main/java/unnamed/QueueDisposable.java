/*
 * Combines the ChannelSource and Disposable contracts in one type.
 */
package unnamed;

public interface QueueDisposable<T> extends ChannelSource<T>, Disposable {
}
