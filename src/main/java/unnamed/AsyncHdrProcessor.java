/*
 * Creates the HDR processor in the background and queues every processing request behind it. The
 * constructor submits a callable to the blocking executor that asks the provider for the
 * processor, keeps the resulting future, and traces that work under a named span. process chains
 * each request onto that future on the other executor, so a request made before the processor
 * exists waits for it.
 */
package unnamed;

import com.google.android.apps.cameralite.hdr.impl.HdrProcessorImpl;

import java.util.concurrent.Executor;

public final class AsyncHdrProcessor implements FrameRequestFactory {
  public AsyncHdrProcessor(
      BlockingExecutor listeningExecutor,
      Executor executor,
      Provider6<HdrProcessorImpl> processorProvider) {
    this.listeningExecutor = listeningExecutor;
    this.executor = executor;
    this.processorProvider = processorProvider;
    TraceScope tracer = TraceContext.beginSpan("bg-HdrProcessorImpl");
    ListenableFuture2 future;
    try {
      future = listeningExecutor.submit(TracePropagation.propagateCallable(new HdrProcessorCallable(this)));
      tracer.attach(future);
    } catch (Throwable error) {
      try {
        tracer.close();
      } catch (Throwable closeError) {
      }
      throw error;
    }
    tracer.close();
    processorFuture = future;
  }

  @Override
  public final ListenableFuture2<ProcessedImageData> process(ProcessingInput request) {
    return CloseableFactory.transformAsync(processorFuture, new HdrProcessFunction(request), executor);
  }

  private final BlockingExecutor listeningExecutor;
  private final Executor executor;
  public final Provider6<HdrProcessorImpl> processorProvider;
  private final ListenableFuture2<HdrProcessorImpl> processorFuture;
}
