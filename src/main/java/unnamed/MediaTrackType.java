package unnamed;

/**
 * The camcorder's capture rates, in the order of their proto values (FPS_24 is 1, FPS_30 is 2).
 * A rate captures at captureFrameRate and encodes at encodeFrameRate; equal rates are the
 * supported ones, a capture below the encode rate is a reduced (time-lapse) rate.
 */
public enum MediaTrackType {
    FPS_AUTO(30, 30),
    FPS_24(24, 24),
    FPS_30(30, 30);

    public final int captureFrameRate;
    public final int encodeFrameRate;
    /** The frame rate that the camera's AE target range ends at. */
    public final int fps;
    /** The highest frame rate the recording needs from the camcorder profile. */
    public final int maxFrameRate;

    MediaTrackType(int captureFrameRate, int encodeFrameRate) {
        this.captureFrameRate = captureFrameRate;
        this.encodeFrameRate = encodeFrameRate;
        this.fps = captureFrameRate;
        this.maxFrameRate = Math.max(captureFrameRate, encodeFrameRate);
    }

    /** How many captured frames (and audio samples) go into one encoded one. */
    public final int getCaptureEncodeRatio() {
        return Math.max(1, this.captureFrameRate / this.encodeFrameRate);
    }

    public final boolean isReducedRate() {
        return this.captureFrameRate < this.encodeFrameRate;
    }

    public final boolean isSupportedRate() {
        return this.captureFrameRate == this.encodeFrameRate;
    }
}
