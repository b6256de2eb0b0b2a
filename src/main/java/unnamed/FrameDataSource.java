package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/** A source that hands the total capture result of its frame. */
public interface FrameDataSource {
  ValueHolder<TotalCaptureResult> getFrame();
}
