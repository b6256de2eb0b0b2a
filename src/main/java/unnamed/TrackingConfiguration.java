/*
 * Immutable set of seven tracking flags: five set through the constructor, and transcodingMode and
 * useDeviceOrientationForFaceDetection, which every instance sets false. DEFAULT enables asyncMode
 * and asyncInitialization only. copyOf builds an equal copy, and equals, hashCode and toString
 * cover all seven flags.
 */
package unnamed;

public final class TrackingConfiguration {
    /**
     * Arguments run asyncMode, asyncInitialization, cacheByTimestamp, useTimestampAsCurrentTime,
     * postCaptureMode, so DEFAULT is true, true, false, false, false.
     */
    public static final TrackingConfiguration DEFAULT = new TrackingConfiguration(true, true, false, false, false);
    public final boolean asyncInitialization;
    public final boolean asyncMode;
    public final boolean cacheByTimestamp;
    public final boolean postCaptureMode;
    public final boolean transcodingMode;
    public final boolean useDeviceOrientationForFaceDetection;
    public final boolean useTimestampAsCurrentTime;

    static {
        new TrackingConfiguration(false, false, true, true, true);
    }

    /**
     * Parameter order differs from field declaration order, so match arguments by position in this
     * signature. The two fixed flags are set false here instead of taken as arguments.
     */
    public TrackingConfiguration(boolean asyncMode, boolean asyncInitialization, boolean cacheByTimestamp, boolean useTimestampAsCurrentTime, boolean postCaptureMode) {
        this.asyncMode = asyncMode;
        this.asyncInitialization = asyncInitialization;
        this.cacheByTimestamp = cacheByTimestamp;
        this.useTimestampAsCurrentTime = useTimestampAsCurrentTime;
        this.postCaptureMode = postCaptureMode;
        this.transcodingMode = false;
        this.useDeviceOrientationForFaceDetection = false;
    }

    /**
     * Copies only the five constructor flags. The other two are false in both, so the copy always
     * equals the original.
     */
    public static TrackingConfiguration copyOf(TrackingConfiguration trackingConfiguration) {
        return new TrackingConfiguration(trackingConfiguration.asyncMode, trackingConfiguration.asyncInitialization, trackingConfiguration.cacheByTimestamp, trackingConfiguration.useTimestampAsCurrentTime, trackingConfiguration.postCaptureMode);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingConfiguration)) {
            return false;
        }
        TrackingConfiguration trackingConfiguration = (TrackingConfiguration) other;
        // All seven flags must match. The two fixed ones always do, since every instance sets them
        // false.
        if (!(this.asyncMode == trackingConfiguration.asyncMode && this.asyncInitialization == trackingConfiguration.asyncInitialization && this.cacheByTimestamp == trackingConfiguration.cacheByTimestamp && this.useTimestampAsCurrentTime == trackingConfiguration.useTimestampAsCurrentTime && this.postCaptureMode == trackingConfiguration.postCaptureMode && this.transcodingMode == trackingConfiguration.transcodingMode && this.useDeviceOrientationForFaceDetection == trackingConfiguration.useDeviceOrientationForFaceDetection)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31 multiplier over the five flags. DEFAULT gives
     * ((((1*31+1)*31+0)*31+0)*31+0)*961 = 953312*961 = 916132832, which stays within int.
     */
    public int hashCode() {
        // The two always-false flags contribute 0 and are folded into the final factor.
        return (((((this.asyncMode ? 1 : 0) * 31 + (this.asyncInitialization ? 1 : 0)) * 31 + (this.cacheByTimestamp ? 1 : 0)) * 31 + (this.useTimestampAsCurrentTime ? 1 : 0)) * 31 + (this.postCaptureMode ? 1 : 0)) * 961;
    }

    /**
     * Lists all seven flags in declaration-independent constructor order, followed by the two
     * fixed ones.
     */
    public String toString() {
        return "TrackingConfiguration(asyncMode=" + this.asyncMode + ", asyncInitialization=" + this.asyncInitialization + ", cacheByTimestamp=" + this.cacheByTimestamp + ", useTimestampAsCurrentTime=" + this.useTimestampAsCurrentTime + ", postCaptureMode=" + this.postCaptureMode + ", transcodingMode=" + this.transcodingMode + ", useDeviceOrientationForFaceDetection=" + this.useDeviceOrientationForFaceDetection + ")";
    }

}
