/*
 * Holds the CameraRegistry used as a frame-rate source, plus a shared static log tag.
 */
package unnamed;

public final class FrameRateHelper {

    public static final kju logTag = kju.h("com/google/android/apps/cameralite/video/FrameRateUtils");
    public final CameraRegistry frameRateSource;

    public FrameRateHelper(CameraRegistry frameRateSource) {
        this.frameRateSource = frameRateSource;
    }
}
