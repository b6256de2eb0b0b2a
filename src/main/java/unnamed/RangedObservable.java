/*
 * On each subscription, subscribes the Single source with a new ConcatMapEagerSubscriber that
 * carries the observer, skip and limit.
 */
package unnamed;

public final class RangedObservable<T, R> extends SourceWrapper<T, R> {
  public final int skip;
  public final int limit;

  public RangedObservable(Single<T> source, int skip, int limit) {
    super(source);
    this.skip = skip;
    this.limit = limit;
  }

  @Override
  public final void subscribeActual(Observer2<? super R> observer) {
    source.subscribe(
        new ConcatMapEagerSubscriber<>(observer, skip, limit));
  }
}
