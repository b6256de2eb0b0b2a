/*
 * Carries what a camcorder setup needs: camera id and camera, viewfinder size and surface, a
 * low-quality flag, and optional duration and size limits. The full constructor stores its
 * arguments without any checks. equals, hashCode and toString read all seven fields. So every
 * reference field, both Optionals included, must be non-null before those methods are used.
 */
package unnamed;

import android.view.Surface;

import java.util.Optional;

/**
 * Wrapper to provide necessary arguments to setup a camcorder instance.
 */
public final class CamcorderSetupConfig2 {

    /**
     * Private with no setter shown, so it can only be set through the full constructor.
     */
    private CameraId cameraId;
    public Camera2 camera;
    public Size2 viewfinderSize;
    public Surface viewfinderSurface;
    public boolean isLowVideoQualityRequested;
    /** Duration in Seconds specifying the maximum length of a video */
    public Optional<Integer> videoDurationLimitInSeconds;
    /** Maximum Video size */
    public Optional<Long> videoSizeLimit;

    /**
     * Leaves cameraId null with no shown way to set it, so hashCode on such an instance throws
     * NullPointerException when it reads cameraId.hash.
     */
    public CamcorderSetupConfig2() {}

    public CamcorderSetupConfig2(
            CameraId cameraId,
            Camera2 camera,
            Size2 viewfinderSize,
            Surface viewfinderSurface,
            boolean isLowVideoQualityRequested,
            Optional<Integer> videoDurationLimitInSeconds,
            Optional<Long> videoSizeLimit) {
        this.cameraId = cameraId;
        this.camera = camera;
        this.viewfinderSize = viewfinderSize;
        this.viewfinderSurface = viewfinderSurface;
        this.isLowVideoQualityRequested = isLowVideoQualityRequested;
        this.videoDurationLimitInSeconds = videoDurationLimitInSeconds;
        this.videoSizeLimit = videoSizeLimit;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CamcorderSetupConfig2) {
            CamcorderSetupConfig2 that = (CamcorderSetupConfig2) o;
            // Equal only when all seven fields match; the Optionals compare by their contents, so
            // two empty limits count as equal.
            return this.cameraId.equals(that.cameraId)
                    && this.camera.equals(that.camera)
                    && this.viewfinderSize.equals(that.viewfinderSize)
                    && this.viewfinderSurface.equals(that.viewfinderSurface)
                    && (this.isLowVideoQualityRequested == that.isLowVideoQualityRequested)
                    && this.videoDurationLimitInSeconds.equals(that.videoDurationLimitInSeconds)
                    && this.videoSizeLimit.equals(that.videoSizeLimit);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.cameraId.hash;
        h$ *= 1000003;
        h$ ^= this.camera.hashCode();
        h$ *= 1000003;
        h$ ^= this.viewfinderSize.hashCode();
        h$ *= 1000003;
        h$ ^= this.viewfinderSurface.hashCode();
        h$ *= 1000003;
        // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
        h$ ^= this.isLowVideoQualityRequested ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.videoDurationLimitInSeconds.hashCode();
        h$ *= 1000003;
        h$ ^= this.videoSizeLimit.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.cameraId);
        String valueOf2 = String.valueOf(this.camera);
        String valueOf3 = String.valueOf(this.viewfinderSize);
        String valueOf4 = String.valueOf(this.viewfinderSurface);
        // The flag is appended as true or false; 158 covers the fixed label text, and the field
        // lengths are added on top of it for the initial capacity.
        boolean isLowVideoQualityRequested = this.isLowVideoQualityRequested;
        String valueOf5 = String.valueOf(this.videoDurationLimitInSeconds);
        String valueOf6 = String.valueOf(this.videoSizeLimit);
        int length = String.valueOf(valueOf).length();
        int length2 = String.valueOf(valueOf2).length();
        int length3 = String.valueOf(valueOf3).length();
        int length4 = String.valueOf(valueOf4).length();
        int length5 = String.valueOf(valueOf5).length();
        int length6 = String.valueOf(valueOf6).length();
        return new StringBuilder(length + 158 + length2 + length3 + length4 + length5 + length6).append("CamcorderSetupConfig{cameraId=").append(valueOf).append(", camera=").append(valueOf2).append(", viewfinderSize=").append(valueOf3).append(", viewfinderSurface=").append(valueOf4).append(", isLowVideoQualityRequested=").append(isLowVideoQualityRequested).append(", videoDurationLimitInSeconds=").append(valueOf5).append(", videoSizeLimit=").append(valueOf6).append("}").toString();
    }
}
