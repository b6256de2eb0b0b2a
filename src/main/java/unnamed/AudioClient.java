package unnamed;

/** A speech client: fetches the audio for a request, then plays it. */
public interface AudioClient {
    /** Fetches and prepares the audio for the request. */
    ktv<StringPairMessage> request(AudioRequest request);

    void seekTo(int position);

    void play();

    void stop();
}
