package unnamed;

import android.view.Choreographer;

/** Hands each frame on to its callback inside a trace of the given trace wrapper. */
public final class TracingFrameCallback implements Choreographer.FrameCallback {
  private final TraceWrapper traceWrapper;
  private final Choreographer.FrameCallback callback;

  public TracingFrameCallback(TraceWrapper traceWrapper, Choreographer.FrameCallback callback) {
    this.traceWrapper = traceWrapper;
    this.callback = callback;
  }

  @Override
  public void doFrame(long frameTimeNanos) {
    try (TraceSpan ignored = traceWrapper.startTrace("doFrame")) {
      callback.doFrame(frameTimeNanos);
    }
  }
}
