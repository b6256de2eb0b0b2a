package unnamed;

/**
 * One load of a subscription's data source: the request it loads, the time it was asked for
 * (token), and its place in the order of the subscription's loads.
 */
public final class LoadTask<K> {
  public final jfr<?, K> request;
  public final long token;
  private final long sequence;

  private LoadTask(jfr<?, K> request, long token, long sequence) {
    this.request = request;
    this.token = token;
    this.sequence = sequence;
  }

  public static <K> LoadTask<K> first(jfr<?, K> request, long token) {
    return new LoadTask<>(request, token, 0L);
  }

  /** The load that follows this one, for the request as it now is. */
  public final <K2> LoadTask<K2> next(jfr<?, K2> request, long token) {
    return new LoadTask<>(request, token, sequence + 1);
  }

  /** True when the given load (the one last applied) is this one or a later one. */
  public final boolean matches(LoadTask<?> current) {
    return current != null && current.sequence >= sequence;
  }

  /** A load of local-only data: it never goes on to a remote fetch. */
  public final boolean isDeferred() {
    return request.getKey() instanceof LocalKey;
  }
}
