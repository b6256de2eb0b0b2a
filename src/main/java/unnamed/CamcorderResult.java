/*
 * Value object for a finished camcorder recording: the request that started it, the URIs it
 * produced, when it began and how long it ran. Its fields are public and mutable, and equals,
 * hashCode and toString cover all four.
 */
package unnamed;

import android.net.Uri;

import java.time.Duration;
import java.time.Instant;

public final class CamcorderResult {

  public VideoRequest videoRequest;
  public FrameStoreHandle<Uri> videoRecordingUris;
  public Instant recordingStartTime;
  public Duration recordingDuration;

  public CamcorderResult() {
  }

  public CamcorderResult(VideoRequest videoRequest, FrameStoreHandle<Uri> videoRecordingUris,
                  Instant recordingStartTime, Duration recordingDuration) {
    this.videoRequest = videoRequest;
    this.videoRecordingUris = videoRecordingUris;
    this.recordingStartTime = recordingStartTime;
    this.recordingDuration = recordingDuration;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof CamcorderResult) {
      CamcorderResult other = (CamcorderResult) obj;
      // Every field is dereferenced, so both objects need all four fields non-null. The URI
      // collections are compared element by element through CloseableFactory.elementsEqual.
      return videoRequest.equals(other.videoRequest) && CloseableFactory.elementsEqual(videoRecordingUris, other.videoRecordingUris) && recordingStartTime.equals(other.recordingStartTime) && recordingDuration.equals(other.recordingDuration);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the four hashes in field order. The running value starts as videoRequest's hash XOR
    // 1000003, and each step multiplies it by 1000003 and XORs in the next field's hash.
    return ((((((videoRequest.hashCode() ^ 1000003) * 1000003) ^ videoRecordingUris.hashCode()) * 1000003) ^ recordingStartTime.hashCode()) * 1000003) ^ recordingDuration.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(videoRequest);
    String valueOf2 = String.valueOf(videoRecordingUris);
    String valueOf3 = String.valueOf(recordingStartTime);
    String valueOf4 = String.valueOf(recordingDuration);
    // 92 is the length of the fixed text: 29 for the opening label, 21 each for the URI and
    // start-time labels, 20 for the duration label and 1 for the closing brace.
    StringBuilder sb = new StringBuilder(valueOf.length() + 92 + valueOf2.length() + valueOf3.length() + valueOf4.length());
    sb.append("CamcorderResult{videoRequest=");
    sb.append(valueOf);
    sb.append(", videoRecordingUris=");
    sb.append(valueOf2);
    sb.append(", recordingStartTime=");
    sb.append(valueOf3);
    sb.append(", recordingDuration=");
    sb.append(valueOf4);
    sb.append("}");
    return sb.toString();
  }
}
