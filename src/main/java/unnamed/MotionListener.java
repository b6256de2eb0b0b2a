package unnamed;

/** Told of the camera's motion samples (message 7 of CameraMotionExtractor sets it). */
public interface MotionListener {
    /** A motion sample was read. */
    void onCameraMotion();

    /** The position was reset or the renderer disabled: earlier motion no longer applies. */
    void onCameraMotionReset();
}
