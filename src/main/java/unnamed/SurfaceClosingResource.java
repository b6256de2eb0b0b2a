/*
 * Closes the inner resource and then releases the Surface, in that order. RecordingStartFunction2
 * uses it to pair the recorder output closer with the persistent input surface.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceClosingResource implements Closeable2 {
  public final Closeable2 inner;
  public final Surface surface;

  public SurfaceClosingResource(final Closeable2 inner, final Surface surface) {
    this.inner = inner;
    this.surface = surface;
  }

  @Override
  public final void close() {
    this.inner.close();
    this.surface.release();
  }
}
