package unnamed;

/** An event of the video recorder's encoders and muxer; a fatal one stops the recording. */
public enum EncoderError {
    VIDEO_BUFFERING_ERROR(false),
    AUDIO_BUFFERING_ERROR(false),
    AUDIO_RECORDING_ERROR(false),
    FILE_LOSS_ERROR(true),
    GENERIC_VIDEO_RECORDING_ERROR(true),
    VIDEO_MEDIA_CODEC_ERROR(true),
    AUDIO_MEDIA_CODEC_ERROR(true),
    AUDIO_TRACK_FAILED_TO_START(true),
    VIDEO_TRACK_FAILED_TO_START(true),
    MUXER_FAILED_TO_STOP(true),
    OTHER(true);

    public final boolean fatal;

    EncoderError(boolean fatal) {
        this.fatal = fatal;
    }
}
