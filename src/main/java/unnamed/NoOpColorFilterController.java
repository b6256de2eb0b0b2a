/*
 * Accepts only the OFF color filter, answering with a completed future, and rejects any other
 * filter through a failed future. cancel sets the closed flag; after that, the check in submit
 * throws, and the exception comes back as a failed future. The trace span is closed on every path.
 */
package unnamed;

/**
 * A color filter controller that cannot apply any color filter other than OFF.
 */
public final class NoOpColorFilterController implements ResultSubmitter {
  private boolean closed;

  @Override
  public ListenableFuture<Void> submit(ColorFilterType request) {
    try {
      TraceScope trace = TraceContext.beginSpan("NoOpColorFilterController::setColorFilters");
      ListenableFuture result;
      try {
        Preconditions.q(!closed, "NoOpColorFilterController is closed.");
        // Comparing from the OFF side means a null request gets the failed future, not an
        // exception.
        result = ColorFilterType.OFF.equals(request)
            ? CompletedFuture.NULL
            : AsyncCalls.immediateFailedFuture(
                new IllegalArgumentException("Color filters other than OFF are not supported."));
      } catch (Throwable e) {
        try {
          trace.close();
        } catch (Throwable closeError) {
          e.addSuppressed(closeError);
        }
        throw e;
      }
      trace.close();
      return result;
    } catch (RuntimeException e) {
      return Futures2.immediateFailedFuture(e);
    }
  }

  @Override
  public ListenableFuture<Void> cancel() {
    this.closed = true;
    return (ListenableFuture<Void>) CompletedFuture.NULL;
  }
}
