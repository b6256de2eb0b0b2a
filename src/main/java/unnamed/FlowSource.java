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

  /** Each item mapped to a source and their items merged, with at most maxConcurrency sources subscribed at a time. */
  public <R> FlowSource<R> flatMap(Function4<? super T, ? extends Source<? extends R>> mapper, int maxConcurrency, int bufferSize) {
    Function4<T, Single<R>> inner = item -> new ObservableFromSource<R>(mapper.apply(item));
    return new FlowSource<>(new ObservableFromSource<T>(this).<R>flatMap(inner, maxConcurrency, bufferSize).toFlowable());
  }
}
