package unnamed;

public final class FilterObservable2<T> extends FlowableOperator<T, T> {

  public final Filter2<? super T> predicate;

  public FilterObservable2(Collections2<T> source, Filter2<? super T> predicate) {
    super(source);
    this.predicate = predicate;
  }

  /**
   * Each subscription gets its own PredicateFilterSubscriber around the observer and the shared predicate.
   */
  @Override
  public final void subscribeActual(DownstreamSubscriber<? super T> observer) {
    source.subscribe(new PredicateFilterSubscriber<T>(observer, predicate));
  }
}
