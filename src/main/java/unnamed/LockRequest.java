package unnamed;

import java.util.List;

/**
 * The exclusive hold on a camera session that a capture takes: while it is open, only its holder
 * locks 3A and submits requests. Closing it lets the next holder in.
 */
public interface LockRequest extends AutoCloseable {

  /** A builder for a request on this session, without outputs or parameters yet. */
  CaptureRequestBuilder newRequestBuilder();

  /**
   * Locks the chosen parts of 3A (auto focus, auto exposure, auto white balance, and the flash's
   * precapture) and gives a future that completes once they have settled.
   */
  ListenableFuture2 lockWithOptions(boolean lockAf, boolean lockAe, boolean lockAwb, boolean precapture);

  /**
   * Sets the 3A modes of the config and, where it says locked, locks them once they settle; the
   * future gives the frame on which that happened.
   */
  ListenableFuture2<FrameData> lock(Camera3AConfig config);

  /** Submits one capture request; the handle gives its frames. */
  CaptureHandle capture(CaptureRequest request);

  /** Submits one request; the future gives its frame. */
  ListenableFuture<FrameData> submitRequest(CaptureRequest request);

  /** Submits the requests as one burst, and gives one frame for each, in their order. */
  List<FrameResult> submit(List<CaptureRequest> requests);

  @Override
  void close();
}
