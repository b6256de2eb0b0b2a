package unnamed;

import android.view.Surface;

/** Hands the ready surface on to its listener inside a trace of the given trace wrapper. */
public final class TracingSurfaceCallback implements SurfaceReadyListener {
  private final TraceWrapper traceWrapper;
  private final SurfaceReadyListener listener;

  public TracingSurfaceCallback(TraceWrapper traceWrapper, SurfaceReadyListener listener) {
    this.traceWrapper = traceWrapper;
    this.listener = listener;
  }

  @Override
  public void onSurfaceReady(Surface surface, Size2 size) {
    try (TraceSpan ignored = traceWrapper.startTrace("onSurfaceReady")) {
      listener.onSurfaceReady(surface, size);
    }
  }
}
