package unnamed;

/** The log of the camera-kit module's bindings. */
final class CameraKitModuleLog {
    static final Logger2 logger = Logger2.forClassName("com/google/android/apps/cameralite/camera/pck/CameraliteCameraKitModule");

    private CameraKitModuleLog() {}
}
