/*
 * Reacts to the first viewfinder frame result. On completion or abort it closes the frame stream
 * and tells the ViewfinderLatencyTracker that a frame arrived; on abort it first queues a
 * ViewfinderStartupTask on the tracker's executor. Each callback runs inside its own trace span.
 */
package unnamed;

final class ViewfinderFrameListener extends FirstFrameCallback {

  final CameraManagerBuilderUtils builder;
  final FrameResult stream;

  public ViewfinderFrameListener(
      CameraManagerBuilderUtils builderUtils,
      FrameResult stream) {
    this.builder = builderUtils;
    this.stream = stream;
  }

  @Override
  public final void onAbort() {
    TraceSpan span = builder.tracer.startTrace("viewfinderFirstFrame#onAbort");
    try {
      stream.close();
      ViewfinderLatencyTracker tracker = builder.executorHolder;
      // The startup task is wrapped so that the current trace context carries over to the
      // tracker's executor.
      tracker.executor.execute(
          TracePropagation.propagateRunnable(new ViewfinderStartupTask(tracker, (short[]) null)));
      builder.executorHolder.onFrame();
    } catch (Throwable e) {
      try {
        TraceContext.endSpan(span);
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    TraceContext.endSpan(span);
  }

  @Override
  public final void onComplete() {
    TraceSpan span = builder.tracer.startTrace("viewfinderFirstFrame#onComplete");
    try {
      stream.close();
      builder.executorHolder.onFrame();
    } catch (Throwable e) {
      try {
        TraceContext.endSpan(span);
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    TraceContext.endSpan(span);
  }
}
