/*
 * Sends a FetchLensResults unary call on the stub's channel with the stub's call options and
 * returns the future from CallHelper.futureUnaryCall. The method descriptor is built once into the
 * static LensStreamServiceGrpc.fetchLensResultsMethod field and reused by later calls.
 */
package unnamed;

/** Fetches lens results. */
public final class FetchLensResultsCall implements ResultsFetcher {

  public final LensStreamServiceStub channel;

  public FetchLensResultsCall(LensStreamServiceStub channel) {
    this.channel = channel;
  }

  @Override
  public ktv<FetchLensResultsResponse> fetchResults(FetchLensResultsRequest request) {
    LensStreamServiceStub stub = this.channel;
    ChannelBase grpcChannel = stub.channel;
    // Lazily builds the method descriptor once, shared by all calls.
    CacheEntryCodec<FetchLensResultsRequest, FetchLensResultsResponse> method = LensStreamServiceGrpc.fetchLensResultsMethod;
    if (method == null) {
      synchronized (LensStreamServiceGrpc.class) {
        // Reading the field again under the class lock stops two racing threads from each building
        // and storing a descriptor.
        method = LensStreamServiceGrpc.fetchLensResultsMethod;
        if (method == null) {
          MethodBuilder methodBuilder = CacheEntryCodec.newBuilder();
          methodBuilder.type = MethodType.UNARY;
          methodBuilder.fullMethodName = CacheEntryCodec.generateFullMethodName("google.internal.lens.api.v1.LensStreamService", "FetchLensResults");
          methodBuilder.sampledToLocalTracing = true;
          // Each marshaller is built from its message type's default instance, the only argument
          // ByteBufferCache receives.
          methodBuilder.requestMarshaller = new ByteBufferCache<>(FetchLensResultsRequest.DEFAULT_INSTANCE);
          methodBuilder.responseMarshaller = new ByteBufferCache<>(FetchLensResultsResponse.DEFAULT_INSTANCE);
          method = methodBuilder.build();
          LensStreamServiceGrpc.fetchLensResultsMethod = method;
        }
      }
    }
    return CallHelper.futureUnaryCall(
        grpcChannel.newCall(method, stub.callOptions), request);
  }
}
