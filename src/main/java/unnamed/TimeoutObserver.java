/*
 * A single observer that races the upstream result against a timeout. Whichever of onSuccess,
 * onError or run first swaps the reference from its current value to DISPOSED wins and signals
 * downstream. Downstream therefore receives at most one terminal event, and none after dispose. A
 * result from upstream also disposes the timer reference. A timeout instead disposes the upstream
 * and delivers a TimeoutException.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutObserver<T> extends AtomicReference<Disposable> implements Runnable, SingleObserver<T>, Disposable {
    public final SingleObserver<? super T> downstream;
    public final long timeoutDuration;
    public final TimeUnit unit;
    /**
     * Kept separate from the upstream reference so that a success or an error can cancel the
     * pending timeout.
     */
    public final AtomicReference<Disposable> timer = new AtomicReference<>();

    public TimeoutObserver(SingleObserver<? super T> downstream, TimeUnit unit) {
        this.downstream = downstream;
        // The duration is fixed at 1 in the given unit and is used only in the timeout message.
        this.timeoutDuration = 1;
        this.unit = unit;
    }

    @Override
    public void onSubscribe(Disposable upstream) {
        DisposableHelper.set(this, upstream);
    }

    @Override
    public void onSuccess(T value) {
        Disposable current = get();
        // Claims the terminal slot; the claim fails if the reference is already DISPOSED or
        // another thread swapped it first.
        int claimed = current != DisposableHelper.DISPOSED && compareAndSet(current, DisposableHelper.DISPOSED) ? 1 : 0;

        if (claimed != 0) {
            DisposableHelper.dispose(timer);

            downstream.onSuccess(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        do {
          Disposable current = get();
          int claimed = current != DisposableHelper.DISPOSED && compareAndSet(current, DisposableHelper.DISPOSED) ? 1 : 0;
          if (claimed != 0) {
            DisposableHelper.dispose(timer);

            downstream.onError(e);
          } else {
            // An error that arrives after a success, a timeout or dispose cannot reach downstream,
            // so it is reported through ErrorPlugins instead.
            ErrorPlugins.reportError(e);
          }
        } while (false);

    }

    @Override
    public void dispose() {
        // Setting the upstream reference to DISPOSED also makes any later success, error or
        // timeout lose its claim.
        DisposableHelper.dispose(this);
        DisposableHelper.dispose(timer);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void run() {
        do {
          Disposable latestDisposable = get();
          int claimed = latestDisposable != DisposableHelper.DISPOSED && compareAndSet(latestDisposable, DisposableHelper.DISPOSED) ? 1 : 0;

          if (claimed != 0) {
              // Upstream is still null if the timeout fires before onSubscribe; otherwise it is
              // cancelled before the error is sent.
              if (latestDisposable != null) {
                latestDisposable.dispose();
              }

              downstream.onError(new TimeoutException(ExceptionHelper.timeoutMessage(timeoutDuration, unit)));
          }
        } while (false);
    }
}
