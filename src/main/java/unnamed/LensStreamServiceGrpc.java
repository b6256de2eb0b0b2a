package unnamed;

/** The methods of the Lens stream service, each built once on its first call. */
public final class LensStreamServiceGrpc {
  public static volatile CacheEntryCodec<FetchLensResultsRequest, FetchLensResultsResponse> fetchLensResultsMethod;

  private LensStreamServiceGrpc() {}
}
