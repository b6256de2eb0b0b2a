/*
 * Adapts one fetch to the kbc interface for the retrier in RetryingResultsFetcher.
 */
package unnamed;

public final class FetchCallable implements kbc {
  public final RetryingResultsFetcher retryingFetcher;
  public final FetchLensResultsRequest request;

  public FetchCallable(
      RetryingResultsFetcher retryingFetcher,
      FetchLensResultsRequest request) {
    this.retryingFetcher = retryingFetcher;
    this.request = request;
  }

  @Override
  public Object a() {
    RetryingResultsFetcher retryingFetcher = this.retryingFetcher;
    FetchLensResultsRequest request = this.request;
    // Calls the delegate rather than the retrying fetcher, so one invocation makes one underlying
    // fetch with no nested retries.
    return retryingFetcher.delegate.fetchResults(request);
  }
}
