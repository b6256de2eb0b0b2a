package unnamed;

import java.util.List;
import java.util.Set;

/**
 * What a camera session is opened with: the camera, the request settings that every request of
 * the session carries, its output streams, and the handler of its fatal errors.
 */
public final class StreamSet {
  public final CameraId cameraId;
  public final Set<CaptureEntry<?>> settings;
  public final List<StreamConfig> streams;
  public final QueueingFatalErrorHandler errorHandler;

  StreamSet(
      CameraId cameraId,
      Set<CaptureEntry<?>> settings,
      List<StreamConfig> streams,
      QueueingFatalErrorHandler errorHandler) {
    this.cameraId = cameraId;
    this.settings = settings;
    this.streams = streams;
    this.errorHandler = errorHandler;
  }

  public static CameraGraphConfigBuilder builder() {
    return new CameraGraphConfigBuilder();
  }
}
