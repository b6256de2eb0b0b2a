package unnamed;

/** The lens carousel's scroller, handed in to the camera component (CameraSessionState2, CameraComponent2) and its carousel (ComponentFactory7); nothing calls a member of it yet. */
public interface Listener4 {
}
