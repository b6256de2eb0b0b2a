/*
 * Lists four codec roles, combining video or audio with encoder or decoder.
 */
package unnamed;

public enum CodecType {
    VIDEO_ENCODER,
    AUDIO_ENCODER,
    VIDEO_DECODER,
    AUDIO_DECODER
}
