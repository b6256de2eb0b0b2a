/*
 * Observes one inner completable for a FlatMapCompletableSubscriber and serves as its own
 * disposable. It stores the upstream disposable once. On either terminal signal it first removes
 * itself from the parent's composite and then forwards the signal, so the parent no longer tracks
 * it when it reacts.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver2 extends AtomicReference<Disposable>
    implements ResultObserver2, Disposable {
  public final FlatMapCompletableSubscriber parent;

  public InnerObserver2(FlatMapCompletableSubscriber parent) {
    this.parent = parent;
  }

  @Override
  public void onSubscribe(Disposable d) {
    DisposableHelper.setOnce(this, d);
  }

  @Override
  public void onError(Throwable e) {
    FlatMapCompletableSubscriber parent = this.parent;
    parent.composite.remove(this);
    parent.onError(e);
  }

  @Override
  public void onComplete() {
    FlatMapCompletableSubscriber parent = this.parent;
    parent.composite.remove(this);
    parent.onComplete();
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return DisposableHelper.isDisposed(get());
  }
}
