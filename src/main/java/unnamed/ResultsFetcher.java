package unnamed;

/** Interface to fetch lens results. */
public interface ResultsFetcher {

  /** Returns backend Lens results for the given request. */
  ktv<FetchLensResultsResponse> fetchResults(
      FetchLensResultsRequest request);
}
