package unnamed;

/** Follows the lens updates with the session's second audio source. */
public final class LensAudioController {
    public final AudioSource source;
    public final Observable3<?> updates;

    public LensAudioController(AudioSource source, Observable3<?> updates) {
        this.source = source;
        this.updates = updates;
    }
}
