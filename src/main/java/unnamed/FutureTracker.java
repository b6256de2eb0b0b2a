package unnamed;

import com.google.common.util.concurrent.ExecutionSequencer;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one after another: each starts once the one before it has finished,
 * on the executor given with it.
 */
public final class FutureTracker {
  private final ExecutionSequencer sequencer = ExecutionSequencer.create();

  public static FutureTracker create() {
    return new FutureTracker();
  }

  /** Queues a task whose work ends when the future that it returns completes. */
  public <V> ListenableFuture2<V> schedule(AsyncCallable<V> task, Executor executor) {
    return jxt.f(sequencer.submitAsync(task::call, executor));
  }

  /** Queues a task whose work ends when it returns. */
  public <V> ListenableFuture2<V> execute(Callable<V> task, Executor executor) {
    return jxt.f(sequencer.submit(task, executor));
  }
}
