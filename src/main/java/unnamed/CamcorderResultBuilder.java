/*
 * Public mutable slots for CamcorderResult's four values, plus a keu slot for building the URI
 * list.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

public final class CamcorderResultBuilder {
  public VideoRequest videoRequest;
  public keu videoRecordingUrisBuilder;
  public FrameStoreHandle videoRecordingUris;
  public Instant recordingStartTime;
  public Duration recordingDuration;
}
