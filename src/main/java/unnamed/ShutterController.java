package unnamed;

/** The lens camera's shutter controller, handed in to its component (CameraSessionState2, CameraComponent2); nothing calls a member of it yet. */
public interface ShutterController {
}
