package unnamed;

import com.google.common.collect.ImmutableBiMap;

/** Builds a ken: c adds a pair, b builds; a repeated key or value makes b throw. */
public final class kel<K, V> {
  private final ImmutableBiMap.Builder<K, V> builder = ImmutableBiMap.builder();

  public final kel<K, V> c(K key, V value) {
    builder.put(key, value);
    return this;
  }

  public final ken<K, V> b() {
    return new kif<>(builder.buildOrThrow());
  }
}
