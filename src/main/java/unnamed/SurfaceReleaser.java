package unnamed;

import android.view.Surface;
import java.io.Closeable;

/** Releases a camera instance's surface when the instance closes. */
public final class SurfaceReleaser implements Closeable {
  private final Surface surface;

  public SurfaceReleaser(Surface surface) {
    this.surface = surface;
  }

  @Override
  public final void close() {
    surface.release();
  }
}
