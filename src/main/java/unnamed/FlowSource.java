package unnamed;

/** A flow over a source of items: each subscriber subscribes to the source itself. */
public final class FlowSource<T> extends Collections2<T> {
  public final Source<? extends T> source;

  public FlowSource(Source<? extends T> source) {
    this.source = source;
  }

  /** The flow of a source; a flow is its own. */
  @SuppressWarnings("unchecked")
  public static <T> FlowSource<T> wrap(Source<? extends T> source) {
    return source instanceof FlowSource ? (FlowSource<T>) source : new FlowSource<>(source);
  }

  @Override
  public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
    source.subscribe(subscriber);
  }
}
