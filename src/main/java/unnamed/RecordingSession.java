/*
 * Holds what is needed to start a recording and tracks at most one active recording.
 * RecordingStarter refuses to start while activeRecording is present, and RecordingStateCallback
 * sets it once a recording starts. stopRecording, which RecordingFailureHandler also calls, clears
 * it.
 */
package unnamed;

import android.media.AudioManager;

import java.util.Optional;
import java.util.function.Consumer;

public final class RecordingSession {
  public final ksy futureTracker;
  public final ListeningExecutor executor;
  public final AudioManager audioManager;
  public final CamcorderVideoCaptureCommandFactory cameraFactory;
  public final CamcorderRecordingProfileProvider mediaFactory;
  public final RecordingConfigurator audioSettings;
  public final RotationSource encoderStarter;
  public final CaptureResultSource clock;
  public final Consumer<FeedbackErrorType> listener;
  /**
   * Starts empty and is replaced wholesale, never mutated inside the Optional.
   */
  public Optional<Recording<CamcorderResult>> activeRecording;

  public RecordingSession(final ListeningExecutor executor, final AudioManager audioManager, final CamcorderVideoCaptureCommandFactory cameraFactory, final CamcorderRecordingProfileProvider mediaFactory, final RecordingConfigurator audioSettings, final RotationSource encoderStarter, final TracingConsumerFactory tracingConsumerFactory, final CaptureResultSource clock, final Consumer consumer) {
    this.futureTracker = ksy.a();
    this.activeRecording = Optional.empty();
    this.executor = executor;
    this.audioManager = audioManager;
    this.cameraFactory = cameraFactory;
    this.mediaFactory = mediaFactory;
    this.audioSettings = audioSettings;
    this.encoderStarter = encoderStarter;
    this.clock = clock;
    // Fetches the tracer only so that a null result fails fast with NullPointerException; the
    // value is not kept.
    tracingConsumerFactory.tracerProvider.get().getClass();
    this.listener = new TracingConsumer<>(consumer);
  }

  public final void stopRecording() {
    // Runs getCompletion on the recording through CloseableConsumer.empty before forgetting it.
    // With nothing active, this only resets the field to empty.
    this.activeRecording.ifPresent(CloseableConsumer.empty);
    this.activeRecording = Optional.empty();
  }
}
