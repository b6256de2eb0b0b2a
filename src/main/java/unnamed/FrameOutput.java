/*
 * Capture output that reports its format, size and readiness and accepts a Surface to write to.
 */
package unnamed;

import android.view.Surface;

public interface FrameOutput {

    int getFormat();

    Size2 getSize();

    boolean isReady();

    void setOutputSurface(Surface surface);
}
