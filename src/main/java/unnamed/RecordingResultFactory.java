/*
 * Runs after the recording has been committed. It reports a successful recording to the event
 * listener, with a RangeSpec holding size and duration figures. It then assembles and validates
 * the CamcorderResult for callers.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

/** Builds the {@link CamcorderResult} once the recording has been committed. */
public final class RecordingResultFactory implements AsyncTransform2 {

  public final CamcorderRecording recording;

  public RecordingResultFactory(CamcorderRecording recording) {
    this.recording = recording;
  }

  @Override
  public Object apply(TransformContext transformContext, Object obj) {
    final CamcorderRecording recording2 = recording;
    CommitSummary commitSummary = (CommitSummary) obj;
    commitSummary.getClass();
    Size2 camcorderVideoResolution =
        recording2.sessionCache.camcorderVideoResolution.getSize();
    // copyOnWrite runs first whenever the builder is marked built, so writes go to a fresh copy
    // rather than to the default instance it started from.
    MessageBuilder timelineBuilder = RangeSpec.DEFAULT_INSTANCE.toBuilder();
    long end = camcorderVideoResolution.height;
    if (timelineBuilder.built) {
      timelineBuilder.copyOnWrite();
      timelineBuilder.built = false;
    }
    RangeSpec timeline = (RangeSpec) timelineBuilder.instance;
    // Each field's presence bit is set together with its value: 8 for end, 4 for start, 2 for max,
    // 1 for min. For a 1920 by 1080 resolution, 12 s recorded and 5000000 bytes, start is 1920,
    // end 1080, max 12000, min 5000000, and bitField0 ends at 15.
    int presentFields = timeline.bitField0 |= 8;
    timeline.end = end;
    int start = camcorderVideoResolution.width;
    timeline.bitField0 = presentFields | 4;
    timeline.start = start;
    long durationMillis = recording2.getRecordingDuration().toMillis();
    if (timelineBuilder.built) {
      timelineBuilder.copyOnWrite();
      timelineBuilder.built = false;
    }
    RangeSpec timeline2 = (RangeSpec) timelineBuilder.instance;
    int presentFields2 = timeline2.bitField0 |= 2;
    timeline2.max = durationMillis;
    long totalSize = commitSummary.totalSize;
    timeline2.bitField0 = presentFields2 | 1;
    timeline2.min = totalSize;
    RangeSpec modifiedTimeline = (RangeSpec) timelineBuilder.build();
    // true with the filled range marks success; the storage location comes from the commit
    // summary.
    recording2.eventLogger.setCameraState(
        true,
        Optional.of(modifiedTimeline),
        recording2.captureRequest,
        commitSummary.storageLocation,
        recording2.recordingLabel,
        Optional.empty());
      VideoRequest request = recording2.videoRequest;
      CamcorderResultBuilder result = new CamcorderResultBuilder();
      result.videoRequest = request;
      FrameStoreHandle destinationUris = commitSummary.destinationUris;
      keu fileStoreHandleBuilder = result.videoRecordingUrisBuilder;
      // The URI builder is created on first use, then filled with every destination URI from the
      // commit.
      if (fileStoreHandleBuilder == null) {
        result.videoRecordingUrisBuilder = FrameStoreHandle.builder();
      }
      result.videoRecordingUrisBuilder.addAll(destinationUris);
      Instant instant = recording2.recordingStartTime;
      if (instant == null) {
        throw new NullPointerException("Null recordingStartTime");
      }
      result.recordingStartTime = instant;
      // Read again rather than reused. Since the value never decreases, it can exceed the one
      // logged above if the recorder reported more in between.
      Duration duration = recording2.getRecordingDuration();
      if (duration == null) {
        throw new NullPointerException("Null recordingDuration");
      }
      result.recordingDuration = duration;
      keu fileStoreHandle = result.videoRecordingUrisBuilder;
      if (fileStoreHandle != null) {
        result.videoRecordingUris = fileStoreHandle.build();
      } else if (result.videoRecordingUris == null) {
        result.videoRecordingUris = FrameStoreHandle.empty();
      }
      // Collects the names of missing required properties; for a null videoRequest the message is
      // "Missing required properties: videoRequest". The start time and duration were already
      // null-checked above.
      String missing = "";
      if (result.videoRequest == null) {
        missing = " videoRequest";
      }
      if (result.recordingStartTime == null) {
        missing = missing.concat(" recordingStartTime");
      }
      if (result.recordingDuration == null) {
        missing = String.valueOf(missing).concat(" recordingDuration");
      }
      if (!missing.isEmpty()) {
        String valueOf = String.valueOf(missing);
        throw new IllegalStateException(
            valueOf.length() != 0
                ? "Missing required properties:".concat(valueOf)
                : new String("Missing required properties:"));
      }
      CamcorderResult result2 =
          new CamcorderResult(
              result.videoRequest, result.videoRecordingUris, result.recordingStartTime,
              result.recordingDuration);
      // An empty URI set or a negative duration fails with checkArgument's message instead of
      // returning a result.
      Checks.checkArgument(
          !result2.videoRecordingUris.isEmpty(), "No recording Uris were provided.");
      Checks.checkArgument(
          !result2.recordingDuration.isNegative(), "Invalid recording duration provided.");
      return result2;
  }
}
