package unnamed;

/** Publishes each value it is given into the camera component's state stream (CameraComponent2.cameraStateSink). */
public final class StreamWriter<T> implements Transformer2<T, Object> {
  public final LensPublisher<T> stream;

  public StreamWriter(LensPublisher<T> stream, int[] marker) {
    this.stream = stream;
  }

  @Override
  public Object transform(T value) {
    stream.onNext(value);
    return kotlin.Unit.INSTANCE;
  }
}
