package unnamed;

import android.graphics.Rect;

/** Provider for the active region. */
public interface ActiveRegionSource {
    /**
     * The region arrives through a future, so callers must wait for it.
     */
    public ListenableFuture2<Rect> getRegion();
}
