/*
 * start asks the supplier for a future and registers onDone on the executor. onDone completes this
 * future with the value, or passes a failure that is an Exception to onFailure. onFailure either
 * schedules start again after the backoff's delay or fails this future. j counts attempts and
 * picks the backoff step, and attempt holds the latest future so that cancel can reach it. The
 * constructor starts the first attempt.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Calls the supplier's future until one succeeds: a failure that the predicate accepts is retried
 * after the backoff's delay, any other one is the result. Cancelling it cancels the attempt that
 * runs.
 */
public final class kpk<V> extends kqv<V> implements ktv<V> {
  /** The listener of a retrier that is given none: it does nothing. */
  public static final kpj<Object> a = new kpj<Object>() {
    @Override
    public void a(kpk<?> retrier) {}

    @Override
    public void b(kpk<?> retrier) {}

    @Override
    public void c(kpk<?> retrier, Exception failure, long waitMillis) {}

    @Override
    public void d(kpk<?> retrier, Exception failure) {}
  };

  private final kbc<? extends ktv<? extends V>> supplier;
  private final kox backoffPolicy;
  private final kar<Exception> retryPredicate;
  private final Executor executor;
  private final ScheduledExecutorService scheduler;
  public final kbj ticker;
  private final kpj<V> listener;
  /** The number of attempts started. */
  public volatile int j;
  private volatile ktv<? extends V> attempt;

  @SuppressWarnings("unchecked")
  public kpk(kbc supplier, kox backoffPolicy, kar retryPredicate, Executor executor, ScheduledExecutorService scheduler,
      kbj ticker, kpj listener) {
    this.supplier = supplier;
    this.backoffPolicy = backoffPolicy;
    this.retryPredicate = retryPredicate;
    this.executor = executor;
    this.scheduler = scheduler;
    this.ticker = ticker;
    this.listener = listener;
    start();
  }

  private void start() {
    // A retry scheduled before this future was cancelled or completed starts nothing.
    if (isDone()) {
      return;
    }
    // Counted before the call, so the first failure asks the backoff for retry 1. With 100 ms
    // initial delay and multiplier 2, that gives 100, 200, 400 ms and so on, up to the maximum.
    j++;
    listener.b(this);
    ktv<? extends V> future;
    try {
      future = supplier.a();
    } catch (RuntimeException e) {
      onFailure(e);
      return;
    }
    attempt = future;
    future.br(() -> onDone(future), executor);
  }

  private void onDone(ktv<? extends V> future) {
    if (isDone()) {
      return;
    }
    try {
      // l returns false if cancel won the race, so listener.a is not called a second time.
      if (l(future.get())) {
        listener.a(this);
      }
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      // A cause that is not an Exception, such as an Error, is never retried and fails this future
      // directly.
      if (cause instanceof Exception) {
        onFailure((Exception) cause);
      } else if (m(cause)) {
        listener.a(this);
      }
    } catch (CancellationException e) {
      onFailure(e);
    } catch (InterruptedException e) {
      // The attempt is done, so get() doesn't wait.
      Thread.currentThread().interrupt();
    }
  }

  private void onFailure(Exception failure) {
    if (retryPredicate.a(failure)) {
      long wait = backoffPolicy.nextDelayMillis(j);
      listener.c(this, failure, wait);
      scheduler.schedule(this::start, wait, TimeUnit.MILLISECONDS);
    } else if (m(failure)) {
      listener.d(this, failure);
      listener.a(this);
    }
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    if (!super.cancel(mayInterruptIfRunning)) {
      return false;
    }
    ktv<? extends V> running = attempt;
    if (running != null) {
      running.cancel(mayInterruptIfRunning);
    }
    // The listener hears of the end here because onDone and onFailure return early once this
    // future is cancelled.
    listener.a(this);
    return true;
  }
}
