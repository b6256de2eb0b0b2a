package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

/** Provides access to the 3A object. */
public interface Camera3aControl {
    /** Sets the metering region. */
    ListenableFuture2<Void> setMeteringRegion(Rect rect, Point screenSize);

    /** Sets exposure compensation. */
    ListenableFuture2<Void> setExposureCompensation(double ev);

    /** Cancels a previous trigger. */
    ListenableFuture2<Void> cancelTrigger();

    /** Returns the current AE State. */
    ListenableFuture2<Integer> getAeState();
}
