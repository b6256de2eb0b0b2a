package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * A request to take one picture: its id, whether the result carries a YUV thumbnail, and the
 * callback that hears when the capture starts (with an empty Optional where it never does).
 */
public final class PreviewRequest {
  public final int requestId;
  public final boolean includeYuvThumbnail;
  public final Consumer<Optional<?>> onCaptureStarted;

  public PreviewRequest(
      int requestId, boolean includeYuvThumbnail, Consumer<Optional<?>> onCaptureStarted) {
    this.requestId = requestId;
    this.includeYuvThumbnail = includeYuvThumbnail;
    this.onCaptureStarted = onCaptureStarted;
  }

  public static PreviewRequestBuilder newBuilder() {
    return new PreviewRequestBuilder();
  }
}
