/*
 * Pairs a capture rate with a video resolution, and both fields take part in equality, hashing and
 * the string form. The checked constructor and create() reject null for either field. The no-arg
 * constructor leaves both fields null.
 */
package unnamed;

/**
 * Holds the camcorder capture rate and video resolution used for recording.
 */
public final class CamcorderRecordingProfile {

    public MediaTrackType camcorderCaptureRate;
    public ConfigListener camcorderVideoResolution;

    public CamcorderRecordingProfile(MediaTrackType camcorderCaptureRate, ConfigListener camcorderVideoResolution) {
        // The rate is stored before the resolution is checked; if the resolution is null the
        // constructor still throws, so no half-filled instance reaches the caller.
        if (camcorderCaptureRate == null) {
            throw new NullPointerException("Null camcorderCaptureRate");
        }
        this.camcorderCaptureRate = camcorderCaptureRate;
        if (camcorderVideoResolution == null) {
            throw new NullPointerException("Null camcorderVideoResolution");
        }
        this.camcorderVideoResolution = camcorderVideoResolution;
    }

    public CamcorderRecordingProfile() {}

    /**
     * Static factory that forwards to the checking constructor, so it throws NullPointerException
     * on the same null inputs.
     */
    public static CamcorderRecordingProfile create(MediaTrackType camcorderCaptureRate, ConfigListener camcorderVideoResolution) {
        return new CamcorderRecordingProfile(camcorderCaptureRate, camcorderVideoResolution);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CamcorderRecordingProfile) {
            CamcorderRecordingProfile that = (CamcorderRecordingProfile) o;
            return this.camcorderCaptureRate.equals(that.camcorderCaptureRate)
                    && this.camcorderVideoResolution.equals(that.camcorderVideoResolution);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same multiply-by-1000003-then-xor scheme as the other value classes, rate first
        // and then resolution.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.camcorderCaptureRate.hashCode();
        h$ *= 1000003;
        h$ ^= this.camcorderVideoResolution.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.camcorderCaptureRate);
        String valueOf2 = String.valueOf(this.camcorderVideoResolution);
        int length = String.valueOf(valueOf).length();

        int length2 = String.valueOf(valueOf2).length();
        return new StringBuilder(length + 75 + length2).append("CamcorderRecordingProfile{camcorderCaptureRate=").append(valueOf).append(", camcorderVideoResolution=").append(valueOf2).append("}").toString();
    }
}
