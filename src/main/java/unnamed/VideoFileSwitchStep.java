/*
 * One class serves as three future callbacks, and the constructor that ran picks which one. The
 * byte[] and char[] arguments only select the state, and their values are ignored. State 1 takes
 * an opened RecordingFileHandle and makes it the callback's current file. States 0 and 2 take an
 * Exception, stop the recording with a failure type, and return a failed future built from that
 * exception.
 */
package unnamed;

public final class VideoFileSwitchStep implements kri {
    private int state;
    public final VideoRecorderCallback callback;

    public VideoFileSwitchStep(VideoRecorderCallback callback, byte[] temp) {
        state = 1;
        this.callback = callback;
    }

    public VideoFileSwitchStep(VideoRecorderCallback callback, char[] temp) {
        state = 2;
        this.callback = callback;
    }

    public VideoFileSwitchStep(VideoRecorderCallback callback) {
        state = 0;
        this.callback = callback;
    }

    @Override
    public final ktv a(Object result) {
        RecordingFileHandle fileHandle;
        VideoRecorderCallback videoRecorderCallback;

        // State 0 catches failures in resumeRecording and stops with
        // VIDEO_FAILED_TO_CONTINUE_RECORD. State 1 follows a successful openDestination. Any other
        // state, which means 2, catches an open failure and stops with CREATE_VIDEO_FILE_FAILED.
        switch (state) {
            case 0: {
                videoRecorderCallback = callback;
                Exception exception = (Exception) result;
                videoRecorderCallback.eventRecorder.stopAndGetResult(FeedbackErrorType.VIDEO_FAILED_TO_CONTINUE_RECORD);
                return kmc.q(exception);
            }
            case 1:
                videoRecorderCallback = callback;
                fileHandle = (RecordingFileHandle) result;
                fileHandle.getClass();
                // currentFile is set before its descriptor goes out. A later resume,
                // VideoRecorderStartStep in state 1, then hands this same file to the file
                // provider.
                videoRecorderCallback.currentFile = fileHandle;
                videoRecorderCallback.fileDescriptorConsumer.accept(fileHandle.getFileDescriptor().getFileDescriptor());

                return kts.a;
            default: {
                videoRecorderCallback = callback;
                Exception exception = (Exception) result;
                videoRecorderCallback.eventRecorder.stopAndGetResult(FeedbackErrorType.CREATE_VIDEO_FILE_FAILED);
                return kmc.q(exception);
            }
        }
    }
}
