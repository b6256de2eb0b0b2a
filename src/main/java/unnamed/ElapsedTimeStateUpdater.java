/*
 * Copies the incoming VideoState with its recording duration set to elapsedMillis, but only while
 * the recording state is not IDLE; an IDLE state gets the input back unchanged, so a late tick
 * cannot overwrite a reset store.
 */
package unnamed;

import java.util.Optional;

public final class ElapsedTimeStateUpdater implements Function2 {
  public final RecordingState2 recordingState;
  public final Long elapsedMillis;

  public ElapsedTimeStateUpdater(RecordingState2 recordingState, Long elapsedMillis) {
    this.recordingState = recordingState;
    this.elapsedMillis = elapsedMillis;
  }

  @Override
  public Object apply(Object arg) {
    VideoState videoState = (VideoState) arg;
    if (recordingState.state != CamcorderStatus.IDLE) {
      CamcorderStatusBuilder builder = new CamcorderStatusBuilder(videoState);
      builder.setRecordingDurationMs(Optional.of(elapsedMillis));
      videoState = builder.build();
    }
    return videoState;
  }
}
