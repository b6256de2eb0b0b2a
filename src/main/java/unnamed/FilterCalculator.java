package unnamed;

/** The camera component's filter calculator binding (CameraComponentFactory id 17). No line reads a member of it. */
public final class FilterCalculator {
}
