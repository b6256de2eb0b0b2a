/*
 * The state comes from the constructor: 0 from stopRecording, and 1 (the byte[] overload) from
 * resumeRecording. State 0 asks the file provider for a new destination and records it through
 * VideoFileSwitchStep. State 1 passes the already-open currentFile back to the provider's
 * useDestination.
 */
package unnamed;

// Opens the next recording file, or hands the current one to the file provider.
public final class VideoRecorderStartStep implements krh {
    private int state;
    public final VideoRecorderCallback videoRecorderCallback;

    public VideoRecorderStartStep(VideoRecorderCallback videoRecorderCallback) {
        state = 0;
        this.videoRecorderCallback = videoRecorderCallback;
    }

    public VideoRecorderStartStep(VideoRecorderCallback videoRecorderCallback, byte[] temp) {
        state = 1;
        this.videoRecorderCallback = videoRecorderCallback;
    }

    @Override
    public final ktv a() {
        VideoRecorderCallback videoRecorderCallback;
        switch (state) {
            case 0:
                videoRecorderCallback = this.videoRecorderCallback;
                // A successful open is handled on the lightweight executor, where
                // VideoFileSwitchStep state 1 stores the file and hands over its descriptor.
                FluentFuture futureChain = FluentFuture.from(videoRecorderCallback.fileProvider.openDestination())
                        .transformAsync(new VideoFileSwitchStep(videoRecorderCallback, (byte[]) null), videoRecorderCallback.lightweightExecutor);

                ktz blockingExecutor = videoRecorderCallback.blockingExecutor;
                // The catch wraps the transformed future, so a failure in either opening or
                // handling the file stops the recording with CREATE_VIDEO_FILE_FAILED.
                return futureChain.catchingAsync(Exception.class, new VideoFileSwitchStep(videoRecorderCallback, (char[]) null), blockingExecutor);

            default:
                videoRecorderCallback = this.videoRecorderCallback;
                RecordingFileHandle fileHandle = videoRecorderCallback.currentFile;
                // If no file was ever opened, this throws NullPointerException instead of calling
                // the provider.
                fileHandle.getClass();
                return videoRecorderCallback.fileProvider.useDestination(fileHandle);
        }
    }

}
