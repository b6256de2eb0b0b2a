/*
 * Starts building a LinearizedGcamAeImpl in the background as soon as it is constructed, and
 * routes each AE request through that pending instance. The constructor submits
 * LinearizedAeImplCallable to the blocking executor inside a trace span and keeps the resulting
 * future. computeAeResult chains LinearizedAeFunction onto that future on the second executor, so
 * requests made before construction finishes wait on the future instead of blocking the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class LinearizedGcamAeManager implements AeResultProvider {
  private final BlockingExecutor executorService;
  private final Executor executor;
  public final Provider6<LinearizedGcamAeImpl> implProvider;
  private final ListenableFuture2<LinearizedGcamAeImpl> implFuture;

  public LinearizedGcamAeManager(BlockingExecutor executorService,
      Executor executorService2,
      Provider6<LinearizedGcamAeImpl> provider) {
    this.executorService = executorService;
    executor = executorService2;
    // The provider must be assigned before the submit below, because the callable reads
    // implProvider through this manager.
    implProvider = provider;
    TraceScope traceScope = TraceContext.beginSpan("bg-NightModeLinearizedGcamAeImpl");
    ListenableFuture2 future;
    try {
      future =
          executorService.submit(
              TracePropagation.propagateCallable(new LinearizedAeImplCallable(LinearizedGcamAeManager.this)));
      traceScope.attach(future);
    } catch (Throwable th) {
      // If submitting fails, the span is closed and the original throwable is rethrown; any error
      // from closing is dropped.
      try {
        traceScope.close();
      } catch (Throwable th2) {
        // Ignored so that the original failure propagates.
      }
      throw th;
    }
    // On success, the span is closed only after the future has been attached to it.
    traceScope.close();
    implFuture = future;
  }

  @Override
  public final ListenableFuture2<AeResult> computeAeResult(final CameraImage image, final CameraCaptureResult captureResult,
      final CameraCharacteristics2 cameraCharacteristics) {
    return CloseableFactory.transformAsync(implFuture,
        new LinearizedAeFunction(image, captureResult, cameraCharacteristics), executor);
  }
}
