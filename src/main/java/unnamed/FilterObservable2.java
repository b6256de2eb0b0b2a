package unnamed;

public final class FilterObservable2<T> extends UpstreamOperator<T, T> {

  public final Filter2<? super T> predicate;

  public FilterObservable2(FlowSource<T> source, Filter2<? super T> predicate) {
    super(source);
    this.predicate = predicate;
  }

  /**
   * Each subscription gets its own FilterSubscriber around the observer and the shared predicate.
   */
  @Override
  public final void subscribeActual(DownstreamSubscriber<? super T> observer) {
    source.subscribe(new FilterSubscriber<T>(observer, predicate));
  }
}
