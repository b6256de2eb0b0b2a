package unnamed;

/** Streams that carry nothing (CameraComponent2's placeholders before a builder gets its real inputs). */
public final class EmptyStreams {
  /** Never emits and never ends; disposing its subscription does nothing. */
  public static final Observable3<Object> NEVER = new Observable3<Object>() {
    @Override
    public void subscribeActual(Observer2<? super Object> observer) {
      observer.onSubscribe(EmptyDisposable2.NEVER);
    }
  };

  private EmptyStreams() {}
}
