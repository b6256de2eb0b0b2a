package unnamed;

import java.util.Optional;

/** Gives the last frame that the camera keeps, where it keeps frames for a later capture. */
public interface FrameStoreSource {
  ksh<Optional<FrameHandle>> tryAcquireLastAvailableFrame();

  int getFrameStoreSupportLevel();
}
