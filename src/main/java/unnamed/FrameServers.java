package unnamed;

/**
 * Hands out frame servers: views of a camera session that forward every call but close, so the
 * camera managers that share a session cannot end it.
 */
public final class FrameServers implements ImageSaver {
  public static ForwardingFrameServer createFrameServer(CameraSession cameraSession) {
    return new ForwardingFrameServer(cameraSession);
  }
}
