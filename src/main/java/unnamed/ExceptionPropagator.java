/*
 * Turns a stored exception into a failed future. Depending on a mode fixed by the constructor, it
 * either ignores the chain's input or inspects it.
 */
package unnamed;

/** Fails the future chain with the given exception. */
public final class ExceptionPropagator implements AsyncFunction {

  /**
   * 0 from the one-argument constructor, 1 with a byte array, 2 with a char array; the arrays only
   * choose the overload.
   */
  private int mode;
  public final Exception cause;

  public ExceptionPropagator(final Exception closingException) {
    this.cause = closingException;
  }

  public ExceptionPropagator(final Exception cause, byte[] bs) {
    this.mode = 1;
    this.cause = cause;
  }

  public ExceptionPropagator(final Exception cause, char[] cs) {
    this.mode = 2;
    this.cause = cause;
  }

  @Override
  public ListenableFuture2 apply(Object obj) {
    ListenableFuture2 exceptionPropagator;
    switch (this.mode) {
      case 0: {
        final Exception closingException = this.cause;
        Void nullable =  (Void) obj;
        exceptionPropagator = AsyncCalls.immediateFailedFuture(closingException);
        break;
      }

      case 1: {
        final Exception closingException = this.cause;
        final Exception exception = (Exception) obj;
        // Mode 1 receives the failure of a later step. A StopException is replaced by the stored
        // cause; any other exception keeps its identity and carries the stored cause as
        // suppressed, so neither is lost.
        if (exception instanceof StopException) {
          exceptionPropagator = AsyncCalls.immediateFailedFuture(closingException);
        } else {
          exception.addSuppressed(closingException);
          exceptionPropagator = AsyncCalls.immediateFailedFuture(exception);
        }
        break;
      }

      default: {
        final Exception closingException = this.cause;
        Void nullable =  (Void) obj;
        // Mode 2 behaves like mode 0 but builds the failure with Futures2 instead of AsyncCalls.
        exceptionPropagator = Futures2.failedFuture(closingException);
        break;
      }
    }
    return exceptionPropagator;
  }
}
