package unnamed;

/** The lens camera's media picker, handed in to its component (CameraSessionState2, CameraComponent2); nothing calls a member of it yet. */
public interface MediaPicker {
}
