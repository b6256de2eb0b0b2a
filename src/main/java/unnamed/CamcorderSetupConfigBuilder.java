/*
 * Mutable holder for the values of a CamcorderSetupConfig2; all fields are public and set directly
 * except the low-quality flag.
 */
package unnamed;

import android.view.Surface;

import java.util.Optional;

public final class CamcorderSetupConfigBuilder {
    public CameraId cameraId;
    public Camera2 camera;
    public Size2 viewfinderSize;
    public Surface viewfinderSurface;
    /**
     * Boxed so that null can mean the flag was never set; the setter autoboxes the primitive.
     */
    public Boolean isLowVideoQualityRequested;
    public Optional videoDurationLimitInSeconds;
    public Optional videoSizeLimit;

    public CamcorderSetupConfigBuilder() {}

    /** Creates a builder whose optional properties start out empty. */
    public CamcorderSetupConfigBuilder(byte[] unused) {
        this.videoDurationLimitInSeconds = Optional.empty();
        this.videoSizeLimit = Optional.empty();
    }

    public final void setLowVideoQualityRequested(boolean isLowVideoQualityRequested) {
        this.isLowVideoQualityRequested = isLowVideoQualityRequested;
    }
}
