package unnamed;

/** The data that a local load gave, and when that data was last fetched remotely (0: never). */
public final class FetchResult {
  public final Object value;
  public final long fetchedAtMillis;

  public FetchResult(Object value, long fetchedAtMillis) {
    this.value = value;
    this.fetchedAtMillis = fetchedAtMillis;
  }
}
