package unnamed;

/**
 * A {@link ResultsFetcher} that first tries a primary fetcher. If it throws
 * UnsupportedOperationException when calling fetchResults(), the fallback fetcher is used instead.
 * Other exceptions are propagated.
 */
public final class FallbackResultsFetcher implements ResultsFetcher {

  private final uzm<ResultsFetcher> fetcherPrimary;
  private final uzm<ResultsFetcher> fetcherFallback;

  public FallbackResultsFetcher(uzm<ResultsFetcher> primaryFetcher, uzm<ResultsFetcher>
      fallbackFetcher) {
    this.fetcherPrimary = primaryFetcher;
    this.fetcherFallback = fallbackFetcher;
  }

  @Override
  public ktv<FetchLensResultsResponse> fetchResults(FetchLensResultsRequest request) {
    try {
      return fetcherPrimary.a().fetchResults(request);
    } catch (UnsupportedOperationException e) {
      return fetcherFallback.a().fetchResults(request);
    }
  }
}
