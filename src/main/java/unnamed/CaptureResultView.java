package unnamed;

import android.hardware.camera2.CaptureResult;

/** A read-only view of one frame's capture result: its values by key, frame number and sequence. */
public interface CaptureResultView {
  <T> T getResult(CaptureResult.Key<T> key);

  long getFrameNumber();

  int getSequenceId();
}
