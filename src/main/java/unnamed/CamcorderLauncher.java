package unnamed;

/**
 * Launcher for Camcorder.
 */
public interface CamcorderLauncher {

    /** Closes the camera that create() opened, if the token is the latest one. */
    void close(CameraToken token);

    void release();

    /** Creates a camcorder for the given setup config. */
    CameraToken create(CamcorderSetupConfig2 camcorderSetupConfig2);
}
