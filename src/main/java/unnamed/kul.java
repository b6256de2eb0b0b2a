package unnamed;

/** A future that its holder completes: d() makes one; l sets the value, m the failure, n follows a future. */
public final class kul<V> extends kqv<V> implements ktv<V> {
  private kul() {}

  public static <V> kul<V> d() {
    return new kul<>();
  }

  @Override
  public boolean l(V value) {
    return super.l(value);
  }

  @Override
  public boolean m(Throwable failure) {
    return super.m(failure);
  }

  @Override
  public boolean n(ktv<? extends V> future) {
    return super.n(future);
  }
}
