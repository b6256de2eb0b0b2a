/*
 * Subscribes each observer by wrapping it in an UpstreamSubscriber; the source must be an
 * Optional2, or the cast throws ClassCastException.
 */
package unnamed;

public final class WrappingObservable<T> extends Observable3<T> {
  public final sym<T> source;

  public WrappingObservable(sym<T> source) {
    this.source = source;
  }

  @Override
  public final void subscribeActual(Observer2<? super T> observer) {
    sym<T> source = this.source;
    UpstreamSubscriber upstream = new UpstreamSubscriber<>(observer);
    ((Optional2) source).subscribe(upstream);
  }
}
