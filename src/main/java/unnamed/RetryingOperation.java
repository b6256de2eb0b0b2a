package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

/**
 * A retrying operation function: either runs the task of a {@link RetryState}, or handles a failed
 * attempt by retrying after a delay.
 */
public final class RetryingOperation implements kri {

  public final RetryState context;

  /** 0 runs the task, 1 handles a failed attempt. */
  private int kind;

  public RetryingOperation(RetryState context) {
    this.context = context;
  }

  public RetryingOperation(RetryState context, byte[] unused) {
    kind = 1;
    this.context = context;
  }

  @Override
  public ktv a(Object t1) throws Exception {
    RetryState context = this.context;
    if (kind == 0) {
      return context.task.a();
    }
    Exception t = (Exception) t1;
    // Interruption fails at once and cancellation cancels; neither uses up an attempt. Any other
    // failure decrements the shared counter, and with 3 attempts the third failure ends retrying
    // with OperationFailedException.
    return t instanceof InterruptedException
        ? AsyncCalls.immediateFailedFuture(t)
        : t instanceof CancellationException
        ? AsyncCalls.immediateCancelledFuture()
        : context.attemptsLeft.decrementAndGet() <= 0
        ? AsyncCalls.immediateFailedFuture(
        new OperationFailedException(context.operationId, t))
        : jxt.f(
        context.session.submitDelayed(
            RetryConfig.RETRY_INTERVAL.toMillis(), context.operationId))
        .h(new RetryingOperation(context), context.executor)
        .i(
            RetryConfig.TIMEOUT.getSeconds(), TimeUnit.SECONDS,
            context.scheduler)
        .e(Exception.class, new RetryingOperation(context, null), context.scheduler);
  }
}
