package unnamed;

/**
 * Decides what a subscription does with the data of a local load: 1 drops it and fetches remotely,
 * 2 delivers it, 3 delivers it and fetches remotely too. Without a staleness (IDENTITY) local data
 * is delivered as it is, unless nothing was read and it was never fetched (a cache's TimestampedValue.EMPTY).
 */
public final class FunctionTransform {
  public static final FunctionTransform IDENTITY = new FunctionTransform(null);

  private final Staleness staleness;

  public FunctionTransform(Staleness staleness) {
    this.staleness = staleness;
  }

  /** token is the time of the load's request; mayFetch is false where no remote fetch may follow. */
  public final int resolve(long token, FetchResult result, boolean mayFetch) {
    if (result.value == null && (staleness != null || result.fetchedAtMillis == 0)) {
      return 1;
    }
    if (staleness == null) {
      return 2;
    }
    boolean fresh = result.fetchedAtMillis > 0 && token - result.fetchedAtMillis <= staleness.maxAgeMillis;
    return fresh || !mayFetch ? 2 : 3;
  }
}
