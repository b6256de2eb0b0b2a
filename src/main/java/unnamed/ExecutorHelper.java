package unnamed;

import android.content.Context;
import com.google.common.base.Ascii;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Listening and sequential views of a scheduled executor, repeated work, the comparisons its users
 * make, and the component of an application context. The component hands out an instance.
 */
public final class ExecutorHelper {

  public ExecutorHelper() {}

  /** A listening view of the executor that runs its tasks one at a time, in submission order. */
  public static ListeningExecutor newSequentialExecutor(ScheduledExecutorService executor) {
    return new ListeningView(executor, MoreExecutors.newSequentialExecutor(executor));
  }

  /** A listening view of the scheduler that hands each task to the runner. */
  public static ListeningExecutor withRunner(ScheduledExecutorService scheduler, Executor runner) {
    return new ListeningView(scheduler, runner);
  }

  /** A listening view of the executor; one that already is listening is returned as it is. */
  public static ListeningExecutor listeningDecorator(ScheduledExecutorService executor) {
    return executor instanceof ListeningExecutor
        ? (ListeningExecutor) executor
        : new ListeningView(executor, executor);
  }

  /** Runs the task every period until the returned future is cancelled. */
  @SuppressWarnings("unchecked")
  public static ListenableFuture<Void> scheduleRepeating(
      Runnable task, long period, TimeUnit unit, ScheduledExecutorService executor) {
    ListenableScheduledFuture<?> timer =
        MoreExecutors.listeningDecorator(executor).scheduleAtFixedRate(task, period, period, unit);
    return new Scheduled<>(timer, (com.google.common.util.concurrent.ListenableFuture<Void>) timer);
  }

  /** A function that answers null whatever it is given: it turns a future's result into Void. */
  public static <F, T> kah<F, T> toNull() {
    return input -> null;
  }

  public static boolean equal(Object first, Object second) {
    return Objects.equals(first, second);
  }

  /** Whether the two names are the same but for the case of ASCII letters. */
  public static boolean matches(String first, String second) {
    return Ascii.equalsIgnoreCase(first, second);
  }

  /** The entry point of the application's component that the context belongs to. */
  public static <T> T getComponent(Context context, Class<T> entryPoint) {
    return HiltEntryPointResolver.get(context.getApplicationContext(), entryPoint);
  }

  /**
   * The data source known under the key whose data the loader loads: each load (and each fetch)
   * asks the loader anew.
   */
  public static <T, K> jfr<T, K> create(Provider2<?> loader, K key) {
    return new LoadedSource<>(loader, key);
  }

  private static final class LoadedSource<T, K> implements jfr<T, K> {
    private final Provider2<?> loader;
    private final K key;

    LoadedSource(Provider2<?> loader, K key) {
      this.loader = loader;
      this.key = key;
    }

    @Override
    public DataResult getDataSource() {
      return (DataResult) loader.get();
    }

    /** Loads the data anew; done when the load is. */
    @Override
    public ktv<Void> fetch() {
      return getDataSource()
          .future
          .toListenableFuture()
          .g(ExecutorHelper.<Object, Void>toNull(), MoreExecutors.directExecutor());
    }

    @Override
    public K getKey() {
      return key;
    }
  }

  /** Runs tasks on the runner; scheduled work waits on the scheduler, then goes to the runner. */
  private static final class ListeningView extends kqw implements ListeningExecutor {
    private final ListeningScheduledExecutorService scheduler;
    private final Executor runner;

    ListeningView(ScheduledExecutorService scheduler, Executor runner) {
      this.scheduler = MoreExecutors.listeningDecorator(scheduler);
      this.runner = runner;
    }

    @Override
    public void execute(Runnable command) {
      runner.execute(command);
    }

    @Override
    public <T> jxt<T> submit(Callable<T> task) {
      return jxt.f(super.submit(task));
    }

    @Override
    public ktx<?> schedule(Runnable command, long delay, TimeUnit unit) {
      return schedule(Executors.callable(command), delay, unit);
    }

    @Override
    public <V> ktx<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
      ListenableFutureTask<V> task = ListenableFutureTask.create(callable);
      return new Scheduled<>(scheduler.schedule(() -> runner.execute(task), delay, unit), task);
    }

    @Override
    public ktx<?> scheduleAtFixedRate(
        Runnable command, long initialDelay, long period, TimeUnit unit) {
      return repeating(
          scheduler.scheduleAtFixedRate(() -> runner.execute(command), initialDelay, period, unit));
    }

    @Override
    public ktx<?> scheduleWithFixedDelay(
        Runnable command, long initialDelay, long delay, TimeUnit unit) {
      return repeating(
          scheduler.scheduleWithFixedDelay(() -> runner.execute(command), initialDelay, delay, unit));
    }

    @SuppressWarnings("unchecked")
    private static ktx<?> repeating(ListenableScheduledFuture<?> timer) {
      return new Scheduled<>(timer, (ListenableScheduledFuture<Object>) timer);
    }

    @Override
    public void shutdown() {
      scheduler.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
      return scheduler.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
      return scheduler.isShutdown();
    }

    @Override
    public boolean isTerminated() {
      return scheduler.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return scheduler.awaitTermination(timeout, unit);
    }
  }

  /** The result of scheduled work: its delay is the timer's; cancelling it stops the timer too. */
  private static final class Scheduled<V> extends jxt<V> implements ktx<V> {
    private final ListenableScheduledFuture<?> timer;

    Scheduled(
        ListenableScheduledFuture<?> timer,
        com.google.common.util.concurrent.ListenableFuture<V> result) {
      super(result);
      this.timer = timer;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
      timer.cancel(false);
      return super.cancel(mayInterruptIfRunning);
    }

    @Override
    public long getDelay(TimeUnit unit) {
      return timer.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
      return timer.compareTo(other);
    }
  }
}
