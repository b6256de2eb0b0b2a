package unnamed;

/**
 * Listens to futures for a fragment or an activity and tells their outcome to callbacks on the
 * main thread, while the host is started. A callback is registered with registerCallback, once the host is
 * created; a later listen with a callback of the same class tells the registered one.
 */
public interface FutureCallbacksMixin {
  void registerCallback(FuturesCallback<?, ?> callback);

  <K, V> void listen(FutureResult<V> result, FutureKey<K> key, FuturesCallback<K, V> callback);

  default <V> void listen(FutureResult<V> result, FuturesCallback<Void, V> callback) {
    listen(result, FutureKey.of((Void) null), callback);
  }
}
