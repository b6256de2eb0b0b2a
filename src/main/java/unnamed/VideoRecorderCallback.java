/*
 * Callbacks for a video recording that can move through several files. File work runs through one
 * PendingFuture on the blocking executor. stopRecording, unless finishesOnFirstFile is set, opens
 * the next destination, which becomes currentFile, and its descriptor goes to
 * fileDescriptorConsumer. resumeRecording hands currentFile to the file provider and stops the
 * recording if that fails. Encoder errors are logged, and fatal ones stop the recording with an
 * error type.
 */
package unnamed;

import java.io.FileDescriptor;
import java.util.function.Consumer;
import java.util.logging.Level;

public final class VideoRecorderCallback implements RecorderBase {
    /**
     * Every file step from stopRecording and resumeRecording is submitted through this single
     * PendingFuture.
     */
    private final PendingFuture pendingFuture;
    public final CamcorderRecording eventRecorder;
    /**
     * This is null until an openDestination succeeds. VideoRecorderStartStep null-checks it when
     * resuming.
     */
    public RecordingFileHandle currentFile;
    public final ktz lightweightExecutor;
    public final OutputManager fileProvider;
    public final Consumer<FileDescriptor> fileDescriptorConsumer;
    private final boolean finishesOnFirstFile;
    public final ktz blockingExecutor;
    private static final kju logger = kju.h("com/google/android/apps/cameralite/camerastack/capturecommands/impl/VideoRecorderCallback");

    public VideoRecorderCallback(ktz lightweightExecutor,
                                  ktz blockingExecutor,
                                  CamcorderRecording eventRecorder, OutputManager fileProvider,
                                 Consumer<FileDescriptor> fileDescriptorConsumer,
                                 boolean finishesOnFirstFile) {
        this.lightweightExecutor = lightweightExecutor;
        this.blockingExecutor = blockingExecutor;
        this.eventRecorder = eventRecorder;
        this.fileProvider = fileProvider;
        this.fileDescriptorConsumer = fileDescriptorConsumer;
        this.finishesOnFirstFile = finishesOnFirstFile;
        pendingFuture = new PendingFuture();
    }

    @Override
    public final void stopRecording() {
        // With finishesOnFirstFile set, stopping only calls getCompletion. Otherwise it prepares
        // the next file, and a failure there is logged but does not stop anything from this
        // method.
        if (finishesOnFirstFile) {
            eventRecorder.getCompletion();
        } else {
            ktv nextFileOpenFuture = pendingFuture.submit(new VideoRecorderStartStep(this), blockingExecutor);
            FailureLogger2.logFailure(nextFileOpenFuture, "Setting up the next video file failed.");
        }
    }

    @Override
    public final void resumeRecording() {
        // The null argument selects VideoRecorderStartStep's byte[] constructor, which is state 1.
        // That state reuses currentFile instead of opening a new file.
        ktv resumeFuture = pendingFuture.submit(new VideoRecorderStartStep(this,null), blockingExecutor);
        // On failure, the recording is stopped with an error.
        ktv output = CloseableFactory.catchingAsync(
                        resumeFuture,
                        Exception.class,
                        new VideoFileSwitchStep(this),
                        blockingExecutor);
        // The caught chain stops the recorder with VIDEO_FAILED_TO_CONTINUE_RECORD and then fails
        // again, so this logs the original exception.
        FailureLogger2.logFailure(output, "Switching to the next recording file failed. Stopped recording.");
    }

    @Override
    public final void startRecording() {
        // Start and pause only call getCompletion and ignore its result.
        eventRecorder.getCompletion();
    }

    @Override
    public final void pauseRecording() {
        eventRecorder.getCompletion();
    }

    /**
     * Cancel does nothing here.
     */
    @Override
    public final void cancelRecording() {}

    @Override
    public final void onEvent(EncoderError event) {
        Level level;
        if (event.fatal) {
            level = Level.SEVERE;
        } else {
            level = Level.WARNING;
        }
        FeedbackErrorType errorCode = FeedbackErrorType.VIDEO_FAILED_TO_CONTINUE_RECORD;
        switch (event) {
            case VIDEO_BUFFERING_ERROR:
                logger.a(level).D(
                        "com/google/android/apps/cameralite/camerastack/capturecommands/impl/VideoRecorderCallback", "onEncoderError", 142,
                        "VideoRecorderCallback.java")
                        .log("Video buffering error occurred.");
                break;
            case AUDIO_BUFFERING_ERROR:
                logger.a(level).D(
                        "com/google/android/apps/cameralite/camerastack/capturecommands/impl/VideoRecorderCallback", "onEncoderError", 145,
                        "VideoRecorderCallback.java")
                        .log("Audio buffering error occurred.");
                break;
            case AUDIO_RECORDING_ERROR:
                logger.a(level).D(
                        "com/google/android/apps/cameralite/camerastack/capturecommands/impl/VideoRecorderCallback", "onEncoderError", 148,
                        "VideoRecorderCallback.java")
                        .log("Audio recording error occurred.");
                break;
            case FILE_LOSS_ERROR:
                logger.a(level).D(
                        "com/google/android/apps/cameralite/camerastack/capturecommands/impl/VideoRecorderCallback", "onEncoderError", 154,
                        "VideoRecorderCallback.java")
                        .log("File loss error occurred.");
                break;
            case GENERIC_VIDEO_RECORDING_ERROR:
                logger.a(level).D(
                        "com/google/android/apps/cameralite/camerastack/capturecommands/impl/VideoRecorderCallback", "onEncoderError", 157,
                        "VideoRecorderCallback.java")
                        .log("Generic video recording error occurred.");
                break;
            case VIDEO_MEDIA_CODEC_ERROR:
                logger.a(level).D(
                        "com/google/android/apps/cameralite/camerastack/capturecommands/impl/VideoRecorderCallback", "onEncoderError", 139,
                        "VideoRecorderCallback.java")
                        .log("Video Media Codec error occurred.");
                break;
            case AUDIO_MEDIA_CODEC_ERROR:
                logger.a(level).D(
                        "com/google/android/apps/cameralite/camerastack/capturecommands/impl/VideoRecorderCallback", "onEncoderError", 136,
                        "VideoRecorderCallback.java")
                        .log("Audio Media Codec error occurred.");
                break;
            case AUDIO_TRACK_FAILED_TO_START:
                logger.a(level).D(
                        "com/google/android/apps/cameralite/camerastack/capturecommands/impl/VideoRecorderCallback", "onEncoderError", 151,
                        "VideoRecorderCallback.java")
                        .log("Audio track failed to start.");
                break;
            case VIDEO_TRACK_FAILED_TO_START:
                logger.a(level).D(
                        "com/google/android/apps/cameralite/camerastack/capturecommands/impl/VideoRecorderCallback", "onEncoderError", 128,
                        "VideoRecorderCallback.java")
                        .log("Video track failed to start.");
                errorCode = FeedbackErrorType.REQUEST_SUBMIT_FAILED;
                break;
            case MUXER_FAILED_TO_STOP:
                logger.a(level).D(
                        "com/google/android/apps/cameralite/camerastack/capturecommands/impl/VideoRecorderCallback", "onEncoderError", 132,
                        "VideoRecorderCallback.java")
                        .log("Muxer failed to stop.");
                errorCode = FeedbackErrorType.FILE_SAVING_FAILED;
                break;
        }
        // For example, a fatal MUXER_FAILED_TO_STOP logs at SEVERE and stops with
        // FILE_SAVING_FAILED, while a non-fatal AUDIO_BUFFERING_ERROR only logs at WARNING.
        if (event.fatal) {
            eventRecorder.stopAndGetResult(errorCode);
        }
    }
}
