/*
 * Creates the night-mode processor in the background when constructed, then forwards each
 * processing request to it. The constructor submits NightModeProcessorCallable to the blocking
 * executor inside a trace span and keeps the future. processNightMode chains
 * NightModeProcessingFunction onto that future on the callback executor, so requests made early
 * wait for the processor instead of blocking the caller.
 */
package unnamed;

import com.google.googlex.gcam.base.function.FloatConsumer;

import java.util.concurrent.Executor;

public final class NightModeProcessingManager implements NightModeProcessor {
  private final BlockingExecutor backgroundExecutor;
  private final Executor callbackExecutor;
  public final Provider6<NightModeProcessor2> processorProvider;
  private final ListenableFuture2<NightModeProcessor2> processorFuture;

  public NightModeProcessingManager(BlockingExecutor blockingExecutor,
                                    Executor executor,
                                    Provider6<NightModeProcessor2> provider) {
    backgroundExecutor = blockingExecutor;
    callbackExecutor = executor;
    // This assignment must come before the submit below, because the callable reads
    // processorProvider through this manager.
    processorProvider = provider;
    TraceScope traceScope = TraceContext.beginSpan("bg-NightModeProcessingManagerImpl");
    ListenableFuture2 future;
    try {
      future =
          blockingExecutor.submit(
              TracePropagation.propagateCallable(new NightModeProcessorCallable(NightModeProcessingManager.this)));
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
    processorFuture = future;
  }

  @Override
  public final ListenableFuture2<ProcessedImageData> processNightMode(FloatConsumer progressCallback,
      final FrameStoreHandle<CameraImage> frameHandle, NightModeProcessingData processingData) {
    return CloseableFactory.transformAsync(
        processorFuture,
        new NightModeProcessingFunction(progressCallback, frameHandle, processingData),
        callbackExecutor);
  }
}
