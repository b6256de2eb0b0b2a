package unnamed;

import java.util.Optional;

/** What the camera estimates of a capture as it starts: a night-mode shot's capture time. */
public final class CameraMotionEstimate {
  public Optional<Integer> captureTime = Optional.empty();
}
