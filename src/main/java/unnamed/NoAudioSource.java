package unnamed;

/** The audio source of lenses that may not record: it provides no audio. */
public enum NoAudioSource implements AudioSource {
    INSTANCE
}
