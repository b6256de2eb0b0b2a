package unnamed;

/**
 * Extension to the FrameProvider, which supports capturing a frame for a specific request.
 */
public interface SingleFrameProvider extends FrameProvider {

  /**
   * Unlike {@link #getLatestFrame()}, this method gives a hold to a frame for the given request.
   */
  CameraCapabilities<FrameHandle> requestFrame(LockRequest captureRequest);
}
