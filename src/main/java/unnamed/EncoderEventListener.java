package unnamed;

/**
 * Told what the codec recorder's encoders do: an error (through MuxerEventListener) and each track
 * that an encoder added to the muxer, with the encoder's time or track id.
 */
public interface EncoderEventListener extends MuxerEventListener {
    void onTrackAdded(TrackType type, Object value);
}
