package unnamed;

/**
 * A subscriber that tells whether it took an item: tryOnNext returns false for an item it dropped,
 * so the source need not count it against the request.
 */
public interface ItemSubscriber<T> extends ResultObserver3<T> {
    boolean tryOnNext(T t);
}
