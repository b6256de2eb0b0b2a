package unnamed;

import android.view.Surface;

/** Hears that a viewfinder's surface is ready to be drawn into, at the given buffer size. */
public interface SurfaceReadyListener {
  void onSurfaceReady(Surface surface, Size2 size);
}
