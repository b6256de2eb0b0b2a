/*
 * Per-operation state shared by the RetryingOperation steps: the scheduler and session used for
 * delayed retries, the task, and the executor it runs on.
 */
package unnamed;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** The state kept during asynchronous retrying */
public final class RetryState<T> {
  public final ListeningExecutor scheduler;

  public final FutureCache session;

  public final krh<T> task;

  public final Executor executor;

  public final AtomicInteger attemptsLeft;

  public final String operationId;

  public RetryState(
      ListeningExecutor scheduler,
      FutureCache session,
      krh<T> task,
      Executor executor) {
    this.scheduler = scheduler;
    this.session = session;
    this.task = task;
    this.executor = executor;
    // One budget shared by all attempts: each failure decrements it and the operation gives up at
    // zero, so the third failure ends it.
    this.attemptsLeft = new AtomicInteger(3);
    // Random ID used as the key for delayed resubmission and in the final OperationFailedException
    // message.
    this.operationId = UUID.randomUUID().toString();
  }
}
