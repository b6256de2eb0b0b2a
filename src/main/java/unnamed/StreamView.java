package unnamed;

/**
 * The read side of a stream that CameraComponent2 writes its camera states into: subscribers see what
 * is published there, and can't publish themselves.
 */
public final class StreamView<T> extends Observable3<T> {
  public final Observable3<T> source;

  public StreamView(Observable3<T> source) {
    this.source = source;
  }

  @Override
  public void subscribeActual(Observer2<? super T> observer) {
    source.subscribe(observer);
  }
}
