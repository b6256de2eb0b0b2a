package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Collects the properties of a PreviewRequest. UiShimLayer.takePicture sets the capture-started
 * callback, checks that every property is set and builds the request from them. A zero-shutter-lag
 * shot is one that also takes its frame from the frame store, i.e. includes the YUV thumbnail.
 */
public final class PreviewRequestBuilder {
  public Integer requestId;
  public Boolean includeYuvThumbnail;
  public Consumer<Optional<?>> onCaptureStartedCallback;

  public final void setShotId(int shotId) {
    this.requestId = Integer.valueOf(shotId);
  }

  public final void setUseZsl(boolean useZsl) {
    this.includeYuvThumbnail = Boolean.valueOf(useZsl);
  }
}
