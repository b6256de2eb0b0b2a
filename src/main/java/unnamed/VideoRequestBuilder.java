/*
 * Collects VideoRequest fields and validates them in build(). The byte[] constructor starts with
 * empty Optionals, and the VideoRequest constructor copies an existing request. outputRotation and
 * launchIntent are required, and a launchIntent of 0 counts as unset.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

public final class VideoRequestBuilder {
  private int launchIntent;
  public Optional saveFileUri;
  private Optional maxVideoDuration;
  private Optional maxVideoFileSizeBytes;
  private Integer outputRotation;

  public VideoRequestBuilder() {
  }

  /**
   * Copies all five fields; the empty Optionals assigned first are overwritten.
   */
  public VideoRequestBuilder(VideoRequest videoRequest) {
    saveFileUri = Optional.empty();
    maxVideoDuration = Optional.empty();
    maxVideoFileSizeBytes = Optional.empty();
    outputRotation = videoRequest.outputRotation;
    saveFileUri = videoRequest.saveFileUri;
    maxVideoDuration = videoRequest.maxVideoDuration;
    maxVideoFileSizeBytes = videoRequest.maxVideoFileSizeBytes;
    launchIntent = videoRequest.launchIntent;
  }

  public VideoRequestBuilder(byte[] bs) {
    saveFileUri = Optional.empty();
    maxVideoDuration = Optional.empty();
    maxVideoFileSizeBytes = Optional.empty();
  }

  public final VideoRequest build() {
    String str;
    str = outputRotation == null ? " outputRotation" : "";
    // With both fields missing, as after the no-arg constructor, the message is "Missing required
    // properties: outputRotation launchIntent".
    if (launchIntent == 0) {
      str = String.valueOf(str).concat(" launchIntent");
    }
    if (!str.isEmpty()) {
      String valueOf = String.valueOf(str);
      throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
    VideoRequest videoRequest = new VideoRequest(outputRotation.intValue(), saveFileUri, maxVideoDuration, maxVideoFileSizeBytes, launchIntent);
    // The limits are checked on the built request. A present duration must be above Duration.ZERO
    // and a present size above 0, so Duration.ZERO or 0L fail while an empty Optional passes.
    Checks.checkArgument(videoRequest.maxVideoDuration.isPresent() ? ((Duration) videoRequest.maxVideoDuration.get()).compareTo(Duration.ZERO) > 0 : true, "If provided, the max video duration must be greater than zero.");
    Checks.checkArgument(!videoRequest.maxVideoFileSizeBytes.isPresent() || ((Long) videoRequest.maxVideoFileSizeBytes.get()).compareTo(Long.valueOf(0L)) > 0, "If provided, the max video size must be greater than zero.");
    return videoRequest;
  }

  public final void setMaxVideoDuration(Duration duration) {
    maxVideoDuration = Optional.of(duration);
  }

  public final void setMaxVideoFileSizeBytes(long j) {
    maxVideoFileSizeBytes = Optional.of(j);
  }

  public final void setOutputRotation(int i) {
    outputRotation = i;
  }

  public final void setLaunchIntent(int launchIntent) {
    // 0 is reserved for unset, so it is rejected here as soon as it is passed in.
    if (launchIntent == 0) {
      throw new NullPointerException("Null launchIntent");
    }
    this.launchIntent = launchIntent;
  }
}
