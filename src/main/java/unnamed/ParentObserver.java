/*
 * The inner observer of a switch-map completable parent. On either terminal signal it first
 * removes itself from the parent's current slot, and that removal fails if a newer inner source
 * has replaced it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ParentObserver extends AtomicReference<Disposable> implements ResultObserver2 {

  public final SwitchMapCompletableObserver<?> parent;

  public ParentObserver(SwitchMapCompletableObserver<?> parent) {
    this.parent = parent;
  }

  @Override public final void onSubscribe(Disposable d) {
    DisposableHelper.setOnce(this, d);
  }

  @Override public final void onError(Throwable e) {
    SwitchMapCompletableObserver<?> parent = this.parent;
    // An error reaches the downstream only if this is still the current inner and the error joins
    // the parent's error holder. Otherwise it goes to ErrorPlugins.
    if (parent.current.compareAndSet(this, null) && ExceptionHelper.addThrowable(parent.errors, e)) {
      parent.dispose();
      Throwable error = parent.errors.takeError();
      // A TERMINATED result means the errors were already taken, so the downstream gets no second
      // signal.
      if (error != ExceptionHelper.TERMINATED) {
        parent.downstream.onError(error);
      }
      return;
    }
    ErrorPlugins.reportError(e);
  }

  @Override public final void onComplete() {
    SwitchMapCompletableObserver<?> parent = this.parent;
    // Only the current inner source may finish the parent, and only once the upstream is done.
    if (parent.current.compareAndSet(this, null) && parent.done) {
      Throwable error = parent.errors.takeError();
      ResultObserver2 downstream = parent.downstream;
      if (error == null) {
        downstream.onComplete();
        return;
      }
      downstream.onError(error);
    }
  }
}
