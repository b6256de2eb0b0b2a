package unnamed;

/** The key that a futures mixin hands back to the callback with the outcome of a future. */
public final class FutureKey<K> {
  public final K value;

  private FutureKey(K value) {
    this.value = value;
  }

  public static <K> FutureKey<K> of(K value) {
    return new FutureKey<>(value);
  }
}
