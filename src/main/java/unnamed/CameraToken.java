package unnamed;

/**
 * Stands for one opening of the camera. It holds nothing: a token is compared by identity, so only
 * the holder of the latest one can close the camera.
 */
public final class CameraToken {}
