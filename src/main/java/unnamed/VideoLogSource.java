package unnamed;

/** The source of the video recordings' logs that the startup task reads; nothing calls a member of it yet. */
public interface VideoLogSource {
}
