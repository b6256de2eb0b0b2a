/*
 * Starts fetching the portrait processor from its provider on the blocking executor as soon as it
 * is constructed. It then chains each processImage call onto that single future through
 * ProcessFunction, running the chained step on the callback executor. Every request therefore
 * shares one processor instance.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * An {@link ImageProcessor} that obtains its {@link PortraitProcessor} on a background executor
 * and delegates processing to it.
 */
public final class PortraitImageProcessingManagerImpl implements ImageProcessor {

  public final BlockingExecutor executor;
  public final Executor callbackExecutor;
  public final Provider6<PortraitProcessor> processorProvider;
  public final ListenableFuture<PortraitProcessor> processorFuture;

  public PortraitImageProcessingManagerImpl(
      BlockingExecutor executor,
      Executor callbackExecutor,
      Provider6<PortraitProcessor> processorProvider) {
    this.executor = executor;
    this.callbackExecutor = callbackExecutor;
    this.processorProvider = processorProvider;

    ListenableFuture future;
    // The span wraps the submission and is attached to the returned future, so the background
    // fetch is traced under this name.
    try (TraceSpan span = TraceContext.beginSpan("bg-PortraitImageProcessingManagerImpl")) {
      future = executor.submit(TracePropagation.propagateCallable(new ProcessorCallable(this)));
      span.attach(future);
    }
    processorFuture = future;
  }

  @Override
  public ListenableFuture2<ProcessedJpegData> processImage(InterleavedImageU8Data request, ProcessingInput input) {
    return CloseableFactory.transformAsync(processorFuture, new ProcessFunction(request, input), callbackExecutor);
  }
}
