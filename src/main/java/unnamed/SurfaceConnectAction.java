/*
 * Two-argument action that connects a Surface to the owning preview renderer as an output. It
 * wraps the surface in a WindowSurface on the renderer's GL context. It then registers the wrapper
 * under outputKey, or releases it if the connection was cancelled or the surface is invalid.
 */
package unnamed;

import android.view.Surface;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceConnectAction extends ArityFunction implements BinaryFunction {
  public final PreviewRenderer owner;
  public final AtomicBoolean cancelled;
  public final Output output;
  public final Set options;
  public final TypedPair outputKey;

  public SurfaceConnectAction(PreviewRenderer owner, AtomicBoolean cancelled, Output output, Set options,
      TypedPair outputKey) {
    super(2);
    this.owner = owner;
    this.cancelled = cancelled;
    this.output = output;
    this.options = options;
    this.outputKey = outputKey;
  }

  @Override
  public final Object apply(Object obj, Object obj2) {
    // The Boolean is unboxed, so a null second argument throws NullPointerException.
    connect((Surface) obj, (Boolean) obj2);
    return UnitValue2.INSTANCE;
  }

  public final void connect(Surface surface, boolean enabled) {
    if (cancelled.get()) {
      String message = "Connection to [" + output + "] has been cancelled";
      return;
    }
    String message = "Connecting new output: " + output + " with options: " + options;
    try {
      WindowSurface windowSurface = new WindowSurface(surface, owner.glContext, enabled);
      // Cancellation is checked again because it can be set while the window surface is being
      // created. A late cancel releases the new surface below.
      if (cancelled.get()) {
        String closedMessage = "Connection to [" + output + "] has been closed while creating window surface, releasing it";
      } else if (windowSurface.surface.isValid()) {
        Map map = owner.pendingTasks;
        // Replaces any surface already registered for this key. The old surface is released only
        // after the new one is stored.
        SurfaceSource surfaceSource = (SurfaceSource) map.put(outputKey, windowSurface);
        owner.closed.set(true);
        if (surfaceSource != null) {
          surfaceSource.release();
        }
        String connectedMessage = "Connected output: " + output;
        return;
      } else {
        String invalidMessage = "Connection to [" + output + "] is not possible due to its surface being invalid";
      }
      windowSurface.release();
    } catch (IllegalArgumentException e) {
      String errorMessage = "Could not create connection to [" + output + "" + e.getMessage();
    }
  }
}
