package unnamed;

import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The base of the project's own futures: the subclass completes it with l (a value), m (a
 * failure) or n (the outcome of another future); listeners given to br run once it is done. It
 * holds the members of a listenable future, and a subclass says which future type it is.
 */
public abstract class kqv<V> {
  private final SettableFuture<V> state = SettableFuture.create();

  protected kqv() {}

  protected boolean l(V value) {
    return state.set(value);
  }

  protected boolean m(Throwable failure) {
    return state.setException(failure);
  }

  protected boolean n(ktv<? extends V> future) {
    return state.setFuture(future);
  }

  public void br(Runnable listener, Executor executor) {
    state.addListener(listener, executor);
  }

  public boolean cancel(boolean mayInterruptIfRunning) {
    return state.cancel(mayInterruptIfRunning);
  }

  public boolean isCancelled() {
    return state.isCancelled();
  }

  public boolean isDone() {
    return state.isDone();
  }

  public V get() throws InterruptedException, ExecutionException {
    return state.get();
  }

  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return state.get(timeout, unit);
  }
}
