/*
 * Checked exception whose message records the failing state together with the three config values
 * passed in.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
    public AudioTrackInitException(int state, int sampleRate, int channelConfig, int bufferSize) {
        super("AudioTrack init failed: " + state + ", Config(" + sampleRate + ", " + channelConfig + ", " + bufferSize + ")");
    }
}
