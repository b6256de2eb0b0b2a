/*
 * Bridges an Observer3 source to a DownstreamSubscriber. onNext hands the value to complete() of
 * the deferred-value base, errors and completion pass straight through, and cancel also disposes
 * the stored upstream.
 */
package unnamed;

public final class ForwardingSubscriber<T> extends DeferredValueDisposable<T> implements Observer3<T> {

  public Disposable upstream;

  public ForwardingSubscriber(DownstreamSubscriber<? super T> downstream) {
    super(downstream);
  }

  @Override
  public final void cancel() {
    super.cancel();
    upstream.dispose();
  }

  @Override
  public final void onSubscribe(Disposable d) {
    if (DisposableHelper.validate(upstream, d)) {
      upstream = d;

      downstream.onSubscribe(this);
    }
  }

  @Override
  public final void onNext(T value) {
    complete(value);
  }

  @Override
  public final void onError(Throwable e) {
    this.downstream.onError(e);
  }

  @Override
  public final void onComplete() {
    downstream.onComplete();
  }
}
