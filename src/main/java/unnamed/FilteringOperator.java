/*
 * Subscribes to the wrapped source through a FilteringSubscriber that holds the predicate and the
 * downstream observer.
 */
package unnamed;

public final class FilteringOperator<T> extends SourceWrapper<T, T> {

  public final Filter2<? super T> predicate;

  public FilteringOperator(ObservableSource<T> source, Filter2<? super T> predicate) {
    super(source);
    this.predicate = predicate;
  }

  @Override
  public final void subscribeActual(Observer2<? super T> observer) {
    this.source.subscribe(new FilteringSubscriber<T>(observer, this.predicate, (byte[]) null));
  }
}
