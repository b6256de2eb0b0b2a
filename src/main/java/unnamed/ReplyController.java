package unnamed;

/** The lens camera's reply screen controller, handed in to its component (CameraSessionState2, CameraComponent2); nothing calls a member of it yet. */
public interface ReplyController {
}
