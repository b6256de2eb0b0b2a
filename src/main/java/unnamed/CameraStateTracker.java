package unnamed;

/** Tracks the camera's state for the settings provider; nothing calls a member of it yet. */
public interface CameraStateTracker {
}
