package unnamed;

/** Configures the capture sessions that the starter opens; nothing calls a member of it yet. */
public interface CaptureSessionConfigurator {
}
