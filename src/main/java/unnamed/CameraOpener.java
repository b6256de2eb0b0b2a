package unnamed;

import java.util.Optional;

/**
 * Opens the camera that a config names. The camera manager that is still open, where there is
 * one, is handed over so that it is closed before the next one opens.
 */
public interface CameraOpener {

  ListenableFuture2<? extends CameraManager4<? extends CameraManager2>> open(
      CameraConfig3 config, Optional<? extends CameraManager2> currentManager);
}
