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

}
