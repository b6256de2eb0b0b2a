package unnamed;

/** The camera component's active camera holder binding (CameraComponentFactory id 19). No line reads a member of it. */
public final class ActiveCameraHolder {
}
