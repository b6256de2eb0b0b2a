package unnamed;

/** The settings that the camera repository's session and device provider share. */
public final class CameraSettings {
}
