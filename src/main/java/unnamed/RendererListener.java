package unnamed;

/**
 * Hears the audio renderer: when it is enabled or disabled, its decoder and input format, the
 * audio session id it plays in, and underruns of its sink.
 */
public interface RendererListener {
    void onAudioEnabled(DecoderStats counters);

    void onAudioSessionId(int audioSessionId);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioInputFormatChanged(RendererFormat format);

    void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onAudioDisabled(DecoderStats counters);
}
