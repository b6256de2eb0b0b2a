package unnamed;

/**
 * Builds one of SessionController's lazy streams; the marker array only tells the overloads
 * apart and is never read.
 */
public final class LazyFactory extends ArityFunction implements Function0 {
  public final SessionController owner;
  public final int kind;

  /** The states (stream()): the results, the latest kept for late subscribers while any is subscribed. */
  public LazyFactory(SessionController owner, char[] marker) {
    this(owner, 0);
  }

  /** The results: the events that came through the sink, after the throttler. */
  public LazyFactory(SessionController owner) {
    this(owner, 1);
  }

  /** The errors of the results, as values. */
  public LazyFactory(SessionController owner, byte[] marker) {
    this(owner, 2);
  }

  private LazyFactory(SessionController owner, int kind) {
    super(0);
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    if (kind == 1) {
      return owner.throttler.get();
    }
    Observable3<Object> results = (Observable3<Object>) owner.resultOp.get();
    if (kind == 0) {
      return results.replayLatest().refCount();
    }
    return results.onErrorReturn(error -> error).filter(value -> value instanceof Throwable);
  }
}
