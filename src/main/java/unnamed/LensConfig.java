package unnamed;

/** The configuration of the lens search that CameraAppComponent hands to LensSearchHandler; nothing reads a member of it yet. */
public final class LensConfig {
}
