package unnamed;

/** A recorder's audio capture settings, as RecorderConfiguration holds and compares them; no caller reads a member of it. */
public final class AudioRecorderConfiguration {
}
