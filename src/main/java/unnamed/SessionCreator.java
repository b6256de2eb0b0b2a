package unnamed;

/** What CaptureSessionFactory picks for the device: the creator of its capture sessions. Nothing calls a member of it. */
public interface SessionCreator {
}
