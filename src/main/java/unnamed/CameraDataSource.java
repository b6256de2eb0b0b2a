package unnamed;

/**
 * Where the slider fragment loads the camera catalog from: the camera data service module, which
 * holds the camera stack and the executor that loads it, under its data key.
 */
public interface CameraDataSource {
}
