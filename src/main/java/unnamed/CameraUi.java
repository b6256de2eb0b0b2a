package unnamed;

/**
 * The camera as the capture pipeline holds it: a capture request is held from the start of its
 * picture capture (under the pipeline's tag, for a reason) until it is released when the shot
 * finishes or fails.
 */
public interface CameraUi {
  void acquire(CaptureRequest request, String tag, String reason);

  void release(CaptureRequest request);
}
