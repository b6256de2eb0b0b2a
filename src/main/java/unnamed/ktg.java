/*
 * Forwards every ExecutorService call, including shutdown and the invoke methods, to the service
 * that b() returns, so a subclass only supplies b(); b() is called again for each forwarded call,
 * since nothing caches its result.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** An executor service that hands every call to the one b() gives. */
public abstract class ktg implements kty {
  protected ktg() {}

  /**
   * Supplies the target of every forwarded call; whatever it returns at the moment of a call is
   * the service that handles that call.
   */
  protected abstract kty b();

  @Override
  public <T> ktv<T> submit(Callable<T> task) {
    // Returns the delegate's future unchanged; its type is ktv only because kty narrows the return
    // type of submit.
    return b().submit(task);
  }

  @Override
  public ktv<?> submit(Runnable task) {
    return b().submit(task);
  }

  @Override
  public <T> ktv<T> submit(Runnable task, T result) {
    return b().submit(task, result);
  }

  @Override
  public void execute(Runnable command) {
    b().execute(command);
  }

  @Override
  public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    // invokeAll and invokeAny go straight to the delegate, so their futures and waiting come from
    // it, not from this class's submit.
    return b().invokeAll(tasks);
  }

  @Override
  public <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    return b().invokeAll(tasks, timeout, unit);
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
      throws InterruptedException, ExecutionException {
    return b().invokeAny(tasks);
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return b().invokeAny(tasks, timeout, unit);
  }

  @Override
  public void shutdown() {
    // Shutdown acts on the delegate itself, so the delegate stops accepting work, not only this
    // wrapper.
    b().shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
    return b().shutdownNow();
  }

  @Override
  public boolean isShutdown() {
    return b().isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return b().isTerminated();
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return b().awaitTermination(timeout, unit);
  }
}
