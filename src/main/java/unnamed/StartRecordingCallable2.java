/*
 * Starts a CamcorderRecording that is still in state 1. It moves the recording to state 2, stamps
 * the start time, starts the recorder with a callback that can redirect its output file
 * descriptor, and begins storage tracking. The returned future is the recorder's start, which
 * RecordingStartVerifier then checks.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.io.FileDescriptor;
import java.time.Instant;
import java.util.Objects;
import java.util.function.Consumer;

/** Marks the recording as starting, starts the recorder and begins storage tracking. */
public final class StartRecordingCallable2 implements AsyncCallable {

  public final CamcorderRecording recording;

  public StartRecordingCallable2(CamcorderRecording recording) {
    this.recording = recording;
  }

  @Override
  public ListenableFuture2 call() {
    final CamcorderRecording recording2 = this.recording;
    boolean state = recording2.state == 1;
    if (recording2.state == 0) {
      throw null;
    }
    // A later call finds a state other than 1 and fails here, so the recorder is started at most
    // once per recording.
    Checks.checkArgument(state, "Recording has already started.");
    recording2.state = 2;
    // Taken from the wall clock just before the recorder starts; it replaces the epoch placeholder
    // and becomes the result's start time.
    recording2.recordingStartTime = Instant.ofEpochMilli(System.currentTimeMillis());
    LogHelper.log(CamcorderRecording.logger.atInfo(), "Calling start.",
        "com/google/android/apps/cameralite/camerastack/capturecommands/impl/CamcorderRecording",
        "lambda$start$6", '\u0133', "CamcorderRecording.java");
    Recorder2 videoFileDescriptorWriter = recording2.videoFileDescriptorWriter;
    Executor fileDescriptorPipe = recording2.fileDescriptorPipe;
    ExecutorProviders outputSurfaces = recording2.outputSurfaces;
    OutputManager outputManager = recording2.outputSettings;
    // Lets the callback switch the recorder to a new output file descriptor.
    Consumer fileDescriptorConsumer =
        (Consumer<FileDescriptor>) fileDescriptor -> videoFileDescriptorWriter.setOutputFileDescriptor(fileDescriptor);
    // True only when the request carries a save URI; passed to the callback along with the output
    // manager.
    boolean operationComplete = recording2.videoRequest.saveFileUri.isPresent();
    VideoRecorderCallback callback = new VideoRecorderCallback(
        Objects.requireNonNull(outputSurfaces.lightweightExecutor.get()),
        Objects.requireNonNull(outputSurfaces.blockingExecutor.get()),
        recording2, outputManager, fileDescriptorConsumer, operationComplete);
    ListenableFuture2<Void> start =
        videoFileDescriptorWriter.start(new FileDescriptorPipeTask(fileDescriptorPipe, callback));
    // The storage monitor is added as a listener before tracking starts. Both happen once the
    // recorder's start has been requested, not after it completes.
    recording2.sessionController.addListener(recording2.mediaRecorder);
    recording2.sessionController.startTracking();
    return start;
  }
}
