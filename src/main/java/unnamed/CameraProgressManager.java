package unnamed;

/** The app's record of the camera work in progress. */
public final class CameraProgressManager {
}
