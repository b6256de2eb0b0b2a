package unnamed;

/** The renderer of the camera's frames that the snap mode's session factory and peer are handed. */
public final class CameraRenderer {}
