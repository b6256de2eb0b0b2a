package unnamed;

/** The speech backend over gRPC: the stubs of the speech services and the metrics of its calls. */
public final class GrpcSpeakrBackend implements SpeakrBackend {
  public final uyn<?> asyncStub;
  public final SpeechServiceStub speechStub;
  public final SpeakrMetrics metrics;

  public GrpcSpeakrBackend(uyn<?> asyncStub, SpeechServiceStub speechStub, SpeakrMetrics metrics) {
    this.asyncStub = asyncStub;
    this.speechStub = speechStub;
    this.metrics = metrics;
  }
}
