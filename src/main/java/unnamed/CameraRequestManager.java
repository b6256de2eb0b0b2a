package unnamed;

/** The camera component's request manager binding (CameraComponentFactory id 18). No line reads a member of it. */
public final class CameraRequestManager {
}
