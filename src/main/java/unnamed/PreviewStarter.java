package unnamed;

/** Starts the camera preview of a session; nothing calls a member of it yet. */
public interface PreviewStarter {
}
