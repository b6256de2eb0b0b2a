/*
 * Starts loading the HdrLinearizedGcamAeImpl in the background as soon as it is constructed. The
 * constructor submits an HdrLinearizedGcamAeLoader to the blocking executor, and the loader calls
 * get on the stored provider. The pending result is kept as linearizedGcamAeFuture, and the call
 * is wrapped in trace propagation and a named trace scope.
 */
package unnamed;

import com.google.android.apps.cameralite.hdr.drchecker.impl.HdrLinearizedGcamAeImpl;

import java.util.concurrent.Executor;

public final class HdrLinearizedGcamAeProvider implements HdrAeComputer {
  public final Executor executor;
  public final ListenableFuture2<HdrLinearizedGcamAeImpl> linearizedGcamAeFuture;
  public final Provider6<HdrLinearizedGcamAeImpl> linearizedGcamAeProvider;
  private final BlockingExecutor blockingExecutor;

  /**
   * It initializes {@link HdrLinearizedGcamAeImpl} on the background thread.
   */
  public HdrLinearizedGcamAeProvider(
      BlockingExecutor blockingExecutor,
      Executor executor,
      Provider6<HdrLinearizedGcamAeImpl> linearizedGcamAeProvider) {
    this.blockingExecutor = blockingExecutor;
    this.executor = executor;
    // Must be assigned before the loader is submitted, because the loader reads this field from
    // the background thread.
    this.linearizedGcamAeProvider = linearizedGcamAeProvider;
    TraceScope traceScope = TraceContext.startTrace("bg-HdrLinearizedGcamAeImpl");
    try {
      HdrLinearizedGcamAeLoader loader = new HdrLinearizedGcamAeLoader(this);
      ListenableFuture2<HdrLinearizedGcamAeImpl> submit =
          blockingExecutor.submit(TracePropagation.propagateCallable(loader));
      // Ties the trace to the future so that the trace can cover the background load.
      traceScope.attach(submit);
      linearizedGcamAeFuture = submit;
    } catch (Throwable th) {
      // On failure, the trace scope is closed before the exception is rethrown; a failure while
      // closing is dropped.
      try {
        traceScope.close();
      } catch (Throwable th2) {
        // Ignored so that the original failure is rethrown.
      }
      throw th;
    }
    traceScope.close();
  }

}
