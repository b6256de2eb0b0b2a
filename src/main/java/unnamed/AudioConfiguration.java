package unnamed;

/** The audio that a selection takes: a track is handled when its format matches these. */
public final class AudioConfiguration {
    public final int channelCount;
    public final int sampleRate;
    public final String language;

    public AudioConfiguration(int channelCount, int sampleRate, String language) {
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.language = language;
    }
}
