package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Shares one PrefetchSubscriber among all subscribers. It is replaced only on connect, after it is
 * cancelled or cleared by disconnect.
 */
public final class ReplayPublisher<T> extends ObservableOnce<T> implements ResettableConnectable {
  public final Source<T> source;

  public final int bufferSize;

  public final AtomicReference<PrefetchSubscriber<T>> current;

  public ReplayPublisher(Source<T> source, int bufferSize) {
    this.source = source;
    this.bufferSize = bufferSize;
    this.current = new AtomicReference<PrefetchSubscriber<T>>();
  }

  @Override
  public void subscribeActual(Consumer4<? super Disposable> connection) {
    PrefetchSubscriber<T> ps;
    // Reuse the current subscriber unless it is missing or cancelled;
    // retry if another caller replaced it in the meantime.
    for (;;) {
      ps = current.get();
      if (ps == null || ps.isCancelled()) {
        PrefetchSubscriber<T> u = new PrefetchSubscriber<T>(current, bufferSize);
        // The compare-and-set is against the value just read, so if another caller installs its
        // own first, this loop retries with that one.
        if (!current.compareAndSet(ps, u)) {
          continue;
        }

        ps = u;
      }

      // True only for the caller that flips the flag first.
      boolean doConnect = !ps.once.get() && ps.once.compareAndSet(false, true);

      try {
        // The connection handle reaches the caller before the source connects. Non-fatal failures
        // are rethrown wrapped.
        connection.accept(ps);
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        throw ExceptionHelper.wrapOrThrow(ex);
      }

      // Only that caller connects to the source.
      if (doConnect) {
        source.subscribe(ps);
      }

      return;
    }
  }

  @Override
  public void subscribeActual(
      DownstreamSubscriber<? super T> subscriber) {
    PrefetchSubscriber<T> ps;
    // Install a subscriber if none is current, then add the inner subscription.
    outer:
      do {
        ps = current.get();
        // Unlike connect, a cancelled current subscriber is kept here and is not replaced.
        if (ps == null) {
          ps = new PrefetchSubscriber<T>(current, bufferSize);
          if (!current.compareAndSet(null, ps)) {
            continue;
          }
        }

        CancellableSubscription<T> inner = new CancellableSubscription<T>(subscriber, ps);
        // onSubscribe runs before the subscription is added, so it may cancel inside that call.
        // That is checked once the add succeeds.
        subscriber.onSubscribe(inner);

        for (;;) {
          CancellableSubscription<T>[] subscriptions = ps.subscribers.get();

          // After termination the subscriber gets the stored error, or completion, directly and is
          // never added.
          if (subscriptions == PrefetchSubscriber.TERMINATED) {
            Throwable ex = ps.error;
            if (ex != null) {
              subscriber.onError(ex);
            } else {
              subscriber.onComplete();
            }
            return;
          }

          int n = subscriptions.length;

          @SuppressWarnings("unchecked")
          CancellableSubscription<T>[] b = new CancellableSubscription[n + 1];
          System.arraycopy(subscriptions, 0, b, 0, n);
          b[n] = inner;

          if (ps.subscribers.compareAndSet(subscriptions, b)) {
            if (inner.isCancelled()) {
              ps.remove(inner);
            } else {
              ps.drain();
            }
            break outer;
          }
        }

      } while (true);
  }

  /**
   * Clears current only if it is still this connection, so a newer subscriber installed meanwhile
   * is kept.
   */
  @Override
  public void resetIf(Disposable connection) {
    // The connection might be already reset if current != state == connection
    current.compareAndSet((PrefetchSubscriber<T>)connection, null);
  }
}
