package unnamed;

/** Fetches lens results. */
public final class FetchLensResultsCall implements ResultsFetcher {

  public final LensStreamServiceStub channel;

  public FetchLensResultsCall(LensStreamServiceStub channel) {
    this.channel = channel;
  }

  @Override
  public ktv<FetchLensResultsResponse> fetchResults(FetchLensResultsRequest request) {
    uyq stub = this.channel;
    ull grpcChannel = stub.a;
    // Lazily builds the method descriptor once, shared by all calls.
    uoc method = LensStreamServiceGrpc.fetchLensResultsMethod;
    if (method == null) {
      synchronized (LensStreamServiceGrpc.class) {
        method = LensStreamServiceGrpc.fetchLensResultsMethod;
        if (method == null) {
          unz methodBuilder = uoc.b();
          methodBuilder.c = uob.UNARY;
          methodBuilder.d = uoc.a("google.internal.lens.api.v1.LensStreamService", "FetchLensResults");
          methodBuilder.b();
          methodBuilder.a = uym.b(FetchLensResultsRequest.DEFAULT_INSTANCE);
          methodBuilder.b = uym.b(FetchLensResultsResponse.DEFAULT_INSTANCE);
          method = methodBuilder.a();
          LensStreamServiceGrpc.fetchLensResultsMethod = method;
        }
      }
    }
    return uyx.b(
        grpcChannel.b(method, stub.b), request);
  }
}
