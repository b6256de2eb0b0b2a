package unnamed;

/**
 * Publishes each value it is given into a stream: the camera component's state stream
 * (CameraComponent2.cameraStateSink), or the event subject behind a provider's sink()
 * (ObservableSource2, FeedSource, RemoteAssetRepository, StateStreamProvider, ProviderSource, DataRepository, ReactiveSource), a lens session's frame or text edit subject
 * (LensSessionState2, EffectMapper). The marker array only picks the overload.
 */
public final class StreamWriter<T> implements Transformer2<T, Object> {
  public final EventConsumer<T> stream;

  public StreamWriter(EventConsumer<T> stream) {
    this.stream = stream;
  }

  public StreamWriter(EventConsumer<T> stream, int[] marker) {
    this.stream = stream;
  }

  public StreamWriter(EventConsumer<T> stream, boolean[] marker) {
    this.stream = stream;
  }

  public StreamWriter(EventConsumer<T> stream, char[][] marker) {
    this.stream = stream;
  }

  public StreamWriter(EventConsumer<T> stream, int[][] marker) {
    this.stream = stream;
  }

  public StreamWriter(EventConsumer<T> stream, float[] marker) {
    this.stream = stream;
  }

  public StreamWriter(EventConsumer<T> stream, boolean[][] marker) {
    this.stream = stream;
  }

  public StreamWriter(EventConsumer<T> stream, byte[][] marker) {
    this.stream = stream;
  }

  @Override
  public Object transform(T value) {
    stream.onNext(value);
    return kotlin.Unit.INSTANCE;
  }
}
