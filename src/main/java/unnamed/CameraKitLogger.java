/*
 * Holds one shared static logger for the camera kit module code.
 */
package unnamed;

public final class CameraKitLogger {
    public static final Logger3 logger = Logger3.h("com/google/android/apps/cameralite/camera/pck/CameraliteCameraKitModule");
}
