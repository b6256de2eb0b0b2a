/*
 * Subscribes the downstream observer to the source through a SwitchingObserver that also holds the
 * alternative single.
 */
package unnamed;

public final class SwitchingObservable<T> extends SourceWrapper<T, T> {

  public final Single<? extends T> other;

  public SwitchingObservable(Single<T> source, Single<? extends T> other) {
    super(source);
    this.other = other;
  }

  @Override
  public final void subscribeActual(Observer2<? super T> observer) {
    SwitchingObserver parent = new SwitchingObserver<>(observer, other);
    // The observer receives the parent's upstream disposable before the source is subscribed, so
    // it can dispose from the start.
    observer.onSubscribe(parent.upstream);
    source.subscribe(parent);
  }
}
