/*
 * Collects the values for a ShotLoggingMetadata and builds one; only captureLatencyMs is required,
 * and the two Optional times pass through as they were set.
 */
package unnamed;

import java.util.Optional;

public final class CaptureLatencyBuilder {
    public Long captureLatencyMs;
    public Optional shutterEventTime;
    public Optional processingEndTime;

    public CaptureLatencyBuilder() {
    }

    /**
     * The array is not read; this constructor presets both Optional times to empty, which the
     * no-argument one leaves null.
     */
    public CaptureLatencyBuilder(byte[] ignored) {
        this.shutterEventTime = Optional.empty();
        this.processingEndTime = Optional.empty();
    }

    public final ShotLoggingMetadata build() {
        String str = "";
        if (this.captureLatencyMs == null) {
            str = String.valueOf(str).concat(" captureLatencyMs");
        }
        // str stays empty only when captureLatencyMs was set, so unboxing it below succeeds;
        // otherwise the exception message ends with the missing name.
        if (str.isEmpty()) {
            return new ShotLoggingMetadata(this.captureLatencyMs.longValue(), this.shutterEventTime, this.processingEndTime);
        }
        throw new IllegalStateException(str.length() != 0 ? "Missing required properties:".concat(str) : new String("Missing required properties:"));
    }
}
