/*
 * Stream factory whose new streams are all ErrorResponses built from the same non-OK status and
 * RpcProgress.
 */
package unnamed;

public final class FailingTransportFactory implements StreamFactory {

  public final ResponseSource errorStatus;
  public final RpcProgress clientMetrics;

  public FailingTransportFactory(ResponseSource error, RpcProgress clientMetrics) {
    // An OK status is rejected, so the stored status is never OK.
    Checks.checkArgument(!error.isOk(), "error must not be OK");

    this.errorStatus = error;
    this.clientMetrics = clientMetrics;
  }

  @Override
  public final TypeInstanceId typeInstanceId() {
    // Asking for a type instance id always throws.
    throw new UnsupportedOperationException("Not a real transport");
  }

  @Override
  public final RenderEventListener newStream(CacheEntryCodec<?, ?> method,
      Headers responseHeaders, CallOptions callOptions) {
    return new ErrorResponse(errorStatus, clientMetrics);
  }
}
