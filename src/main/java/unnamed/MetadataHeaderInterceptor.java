/*
 * Stream interceptor that merges the metadata held by its parameter into each call's outgoing
 * headers; the other hooks do nothing.
 */
package unnamed;

final class MetadataHeaderInterceptor implements StreamInterceptor {

  private final GrpcClientParam metadata;

  public MetadataHeaderInterceptor(GrpcClientParam metadata) {
    this.metadata = metadata;
  }

  @Override
  public final InitResult init(InitContext initContext) {
    return InitResult.NONE;
  }

  @Override
  public final InitResult applyHeaders(InitContext initContext) {
    // The parameter must be an AutoGrpcClientParam or the cast throws; with null metadata the
    // headers are left unchanged.
    Headers headers = ((AutoGrpcClientParam) this.metadata).metadata;
    if (headers != null) {
      initContext.headers.merge(headers);
    }
    return InitResult.NONE;
  }

  @Override
  public final InitResult onReady() {
    return InitResult.NONE;
  }

  @Override
  public final void onMessageSent(SentMessage message) {}

  @Override
  public final InitResult onReceive() {
    return InitResult.NONE;
  }

  @Override
  public final void onHalfClose() {}

  @Override
  public final void onDone() {}
}
