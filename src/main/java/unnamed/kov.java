package unnamed;

/** Exponential backoff: the first retry waits the initial delay, each next one the multiple of the last, up to the maximum. */
public final class kov {
  public final int initialDelayMillis;
  public final double multiplier;
  public final int maxDelayMillis;

  public kov(int initialDelayMillis, double multiplier, int maxDelayMillis) {
    this.initialDelayMillis = initialDelayMillis;
    this.multiplier = multiplier;
    this.maxDelayMillis = maxDelayMillis;
  }

  /** The wait before retry number {@code retry} (1 for the first). */
  public long delayMillis(int retry) {
    double delay = initialDelayMillis * Math.pow(multiplier, retry - 1);
    return (long) Math.min(delay, maxDelayMillis);
  }
}
