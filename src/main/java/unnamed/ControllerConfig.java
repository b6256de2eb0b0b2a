package unnamed;

/** The app's configuration of its account controllers; nothing reads a member of it yet. */
public final class ControllerConfig {
}
