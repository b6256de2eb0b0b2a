/*
 * Moves a single's outcome onto a scheduler: the result from upstream is stored, a task is
 * scheduled, and that task signals the downstream wherever the scheduler runs it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultDeliverer<T> extends AtomicReference<Disposable> implements Runnable, SingleObserver, Disposable {
  public final SingleObserver<? super T> downstream;
  public final Scheduler scheduler;

  public T value;
  public Throwable error;

  public ResultDeliverer(SingleObserver<? super T> actual, Scheduler scheduler) {
    this.downstream = actual;
    this.scheduler = scheduler;
  }

  @Override
  public void onSubscribe(Disposable d) {
    // The downstream gets this object as its disposable, so disposing it reaches the upstream or
    // the scheduled delivery, whichever is held.
    if (DisposableHelper.setOnce(this, d)) {
      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onSuccess(Object value) {
    this.value = (T) value;
    // The value is stored before scheduling so run can read it, and the scheduled task's
    // disposable replaces the upstream one, so dispose then targets the pending delivery.
    DisposableHelper.replace(this, scheduler.scheduleDirect(this));
  }

  @Override
  public void onError(Throwable e) {
    this.error = e;
    DisposableHelper.replace(this, scheduler.scheduleDirect(this));
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return DisposableHelper.isDisposed(get());
  }

  @Override
  public void run() {
    // An error takes precedence; with no error, the stored value is delivered even when it is
    // null.
    Throwable ex = error;
    if (ex != null) {
      downstream.onError(ex);
    } else {
      downstream.onSuccess(value);
    }
  }
}
