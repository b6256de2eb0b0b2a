package unnamed;

/** A kbc that always gives the same value, a. */
public final class kbf<T> implements kbc<T> {
  public final T a;

  public kbf(T a) {
    this.a = a;
  }

  @Override
  public final T a() {
    return a;
  }
}
