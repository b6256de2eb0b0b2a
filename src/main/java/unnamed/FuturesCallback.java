package unnamed;

/**
 * Told by a futures mixin what became of a future that it listens to: onPending when the listening
 * starts, then onSuccess with the value or onFailure with what the future threw. Each call gets the
 * key that the listen call gave.
 */
public interface FuturesCallback<K, V> {
  void onPending(K key);

  void onSuccess(K key, V value);

  void onFailure(K key, Throwable error);
}
