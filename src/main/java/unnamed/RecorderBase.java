package unnamed;

/**
 * Holds the recording controls and also receives muxer events through MuxerEventListener.
 */
public interface RecorderBase extends MuxerEventListener {

    void startRecording();

    void stopRecording();

    void pauseRecording();

    void resumeRecording();

    void cancelRecording();

    /** FrameWriteTask tells it of each sample that the codec recorder's muxer wrote; recordings that track no samples ignore it. */
    default void onSampleWritten() {
    }

}
