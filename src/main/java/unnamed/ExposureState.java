package unnamed;

/** The element type of the camera component's exposure state stream; its callers only pass it on. */
public interface ExposureState {
}
