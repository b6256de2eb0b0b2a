package unnamed;

/** Hears the id of the audio session that the player plays in. */
public interface AudioSessionIdListener extends AudioEventListener {
    void onAudioSessionId(int audioSessionId);
}
