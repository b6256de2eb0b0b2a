package unnamed;

/** Hands the session's audio source to the lens engine's audio processing. */
public final class AudioProcessorHolder {
    public final AudioSource source;

    public AudioProcessorHolder(AudioSource source) {
        this.source = source;
    }
}
