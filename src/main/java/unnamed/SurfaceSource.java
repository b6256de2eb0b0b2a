/*
 * Lifecycle contract for a source that draws into a Surface, with prepare, start, stop and release
 * steps and a presentation time given in nanoseconds.
 */
package unnamed;

import android.view.Surface;

public interface SurfaceSource{
   public void prepare();
   public void start();
   public void stop();
   public void release();
   public void setPresentationTime(long nsecs);
   public SurfaceRenderer getRenderer();
   public Surface getSurface();
}
