/*
 * Value object for a video recording request: output rotation, optional save URI, optional
 * duration and file-size limits, and a launch-intent code. builder() supplies defaults, and
 * equals, hashCode and toString cover all five fields.
 */
package unnamed;

import android.net.Uri;

import java.time.Duration;
import java.util.Optional;

public final class VideoRequest {

  public int outputRotation;
  public Optional<Uri> saveFileUri;
  public Optional<Duration> maxVideoDuration;
  public Optional<Long> maxVideoFileSizeBytes;
  /**
   * 0 stands for no value: the builder rejects it, toString prints it as "null", and equals throws
   * on it.
   */
  public int launchIntent;

  public VideoRequest() {
  }

  public VideoRequest(int i, Optional<Uri> optional, Optional<Duration> optional2, Optional<Long> optional3,
               int launchIntent) {
    this.outputRotation = i;
    this.saveFileUri = optional;
    this.maxVideoDuration = optional2;
    this.maxVideoFileSizeBytes = optional3;
    this.launchIntent = launchIntent;
  }

  /**
   * Defaults are rotation 0 and launch intent 1; the Optionals start empty from the byte[]
   * constructor.
   */
  public static VideoRequestBuilder builder() {
    VideoRequestBuilder videoRequestBuilder = new VideoRequestBuilder((byte[]) null);
    videoRequestBuilder.setOutputRotation(0);
    videoRequestBuilder.setLaunchIntent(1);
    return videoRequestBuilder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof VideoRequest) {
      VideoRequest other = (VideoRequest) obj;
      if (outputRotation == other.outputRotation && saveFileUri.equals(other.saveFileUri) && maxVideoDuration.equals(other.maxVideoDuration) && maxVideoFileSizeBytes.equals(other.maxVideoFileSizeBytes)) {
        // This is reached only after the other fields match; a zero launchIntent on this object
        // then throws a NullPointerException via throw null.
        if (launchIntent == 0) {
          throw null;
        }
        return launchIntent == other.launchIntent;
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int i = outputRotation;
    int launchIntent = this.launchIntent;
    ArgumentUtil.checkValue(launchIntent);
    return ((((((((i ^ 1000003) * 1000003) ^ saveFileUri.hashCode()) * 1000003) ^ maxVideoDuration.hashCode()) * 1000003) ^ maxVideoFileSizeBytes.hashCode()) * 1000003) ^ launchIntent;
  }

  @Override
  public final String toString() {
    int i = outputRotation;
    String valueOf = String.valueOf(saveFileUri);
    String valueOf2 = String.valueOf(maxVideoDuration);
    String valueOf3 = String.valueOf(maxVideoFileSizeBytes);
    int launchIntent = this.launchIntent;
    String launchIntentName;
    if (launchIntent != 0) {
      launchIntentName = ArgumentUtil.nameOf(launchIntent);
    } else {
      launchIntentName = "null";
    }

    int length = valueOf.length();
    // 112 is 101 characters of fixed text plus 11 for the longest int, "-2147483648".
    StringBuilder sb = new StringBuilder(length + 112 + valueOf2.length() + valueOf3.length() + launchIntentName.length());
    sb.append("VideoRequest{outputRotation=");
    sb.append(i);
    sb.append(", saveFileUri=");
    sb.append(valueOf);
    sb.append(", maxVideoDuration=");
    sb.append(valueOf2);
    sb.append(", maxVideoFileSizeBytes=");
    sb.append(valueOf3);
    sb.append(", launchIntent=");
    sb.append(launchIntentName);
    sb.append("}");
    return sb.toString();
  }
}
