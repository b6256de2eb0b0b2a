package unnamed;

/** Told when the camera config has been loaded at start; nothing reads a member of it. */
public final class SettingsObserver {
}
