/*
 * Builds a VideoState from a camcorder status and an optional recording duration in milliseconds.
 * It can start empty or as a copy of an existing VideoState. build() requires only the status.
 */
package unnamed;

import java.util.Optional;

public final class CamcorderStatusBuilder {
    private Optional recordingDurationMs;
    private CamcorderStatus camcorderStatus;

    public CamcorderStatusBuilder() {}

    public CamcorderStatusBuilder(VideoState videoState) {
        this.recordingDurationMs = Optional.empty();
        this.camcorderStatus = videoState.camcorderStatus;
        // Copies the duration exactly as it is in the source VideoState, replacing the empty
        // default set just above.
        this.recordingDurationMs = videoState.recordingDurationMs;
    }

    /** Creates a builder whose recording duration starts out empty. */
    public CamcorderStatusBuilder(byte[] unused) {
        this.recordingDurationMs = Optional.empty();
    }

    public final VideoState build() {
        String missing = "";
        if (this.camcorderStatus == null) {
            missing = " camcorderStatus";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // The duration is passed through unchecked, so it is null when the no-arg constructor was
        // used and no duration was set.
        return new VideoState(this.camcorderStatus, this.recordingDurationMs);
    }

    public final void setCamcorderStatus(CamcorderStatus camcorderStatus) {
        if (camcorderStatus == null) {
            throw new NullPointerException("Null camcorderStatus");
        }
        this.camcorderStatus = camcorderStatus;
    }

    public final void setRecordingDurationMs(Optional<Long> recordingDurationMs) {
        if (recordingDurationMs == null) {
            throw new NullPointerException("Null recordingDurationMs");
        }
        this.recordingDurationMs = recordingDurationMs;
    }
}
