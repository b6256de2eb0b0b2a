package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Abstract base implementation for the Subscriber interface to deal with subscription arbitration
 * and terminal state management.
 *
 */
public abstract class BaseSubscriber<T> extends AtomicLong implements FailureAwareObserver<T>, Subscription {

  public final DownstreamSubscriber<? super T> downstream;

  /**
   * Disposed on the first terminal signal or cancel; isDisposed() doubles as the terminal flag.
   */
  public final SequentialDisposable resources;

  public BaseSubscriber(DownstreamSubscriber<? super T> downstream) {
    this.downstream = downstream;
    this.resources = new SequentialDisposable();
  }

  @Override
  public final void cancel() {
    // Resources are disposed first, so a later error or complete call returns without signalling
    // downstream.
    DisposableHelper.dispose(resources);

    onCancel();
  }

  @Override
  public boolean shouldRetry(Throwable e) {
    // Always fails with a NullPointerException.
    throw null;
  }

  public void onRequested() {
    // default is no-op
  }

  public void onCancel() {
    // default is no-op
  }

  @Override
  public final void request(long n) {
    // Amounts rejected by SubscriptionHelper.validate are ignored; valid ones add to the count
    // held in this AtomicLong.
    if (SubscriptionHelper.validate(n)) {
      BackpressureHelper.add(this, n);
      onRequested();
    }
  }

  /**
   * Only the first terminal signal reaches downstream; resources are disposed even if downstream
   * throws.
   */
  public final void error(Throwable throwable) {
    if (resources.isDisposed()) {
      return;
    }
    try {
      downstream.onError(throwable);
    } finally {
      DisposableHelper.dispose(resources);
    }
  }

  public final void complete() {
    if (resources.isDisposed()) {
      return;
    }
    try {
      downstream.onComplete();
    } finally {
      DisposableHelper.dispose(resources);
    }
  }

  @Override
  public final String toString() {
    return String.format("%s{%s}", getClass().getSimpleName(), super.toString());
  }
}
