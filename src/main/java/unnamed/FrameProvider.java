package unnamed;

import java.util.Optional;

/** Basic frame provider interface. */
public interface FrameProvider {
  /**
   * Resolves to an Optional, so "no frame yet" comes back empty rather than null.
   */
  CameraCapabilities<Optional<FrameHandle>> getLatestFrame();
  int getFrameCount();
}
