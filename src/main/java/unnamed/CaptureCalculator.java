package unnamed;

/** The camera component's capture calculator binding (CameraComponentFactory id 16). No line reads a member of it. */
public final class CaptureCalculator {
}
