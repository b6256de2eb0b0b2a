package unnamed;

/** When a retrier tries again: after the backoff's delay, with no limit on the number of attempts. */
public final class kox {
  public final kov backoff;

  public kox(kov backoff) {
    this.backoff = backoff;
  }

  /** The wait after the failure of attempt number {@code attempt}. */
  public long nextDelayMillis(int attempt) {
    return backoff.delayMillis(attempt);
  }
}
