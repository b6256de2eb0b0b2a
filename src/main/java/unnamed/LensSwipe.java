/*
 * Immutable record of one lens's performance figures, namely frame processing time average and
 * standard deviation, camera fps, and view, recording and apply-delay times. It also holds the
 * timestamp it reports through now(). equals, hashCode and toString are value-based over all eight
 * fields.
 */
package unnamed;

public final class LensSwipe
        extends TimestampSource {
    public final String lensId;
    public final double frameProcessingTimeMillisAverage;
    public final double frameProcessingTimeMillisStandardDeviation;
    public final double cameraFpsAverage;
    public final double viewTimeSeconds;
    public final double recordingTimeSeconds;
    public final double applyDelaySeconds;
    public final long timestamp;

    public LensSwipe(String lensId, double frameProcessingTimeMillisAverage,
            double frameProcessingTimeMillisStandardDeviation, double cameraFpsAverage, double viewTimeSeconds,
            double recordingTimeSeconds, double applyDelaySeconds, long timestamp) {
        this.lensId = lensId;
        this.frameProcessingTimeMillisAverage = frameProcessingTimeMillisAverage;
        this.frameProcessingTimeMillisStandardDeviation = frameProcessingTimeMillisStandardDeviation;
        this.cameraFpsAverage = cameraFpsAverage;
        this.viewTimeSeconds = viewTimeSeconds;
        this.recordingTimeSeconds = recordingTimeSeconds;
        this.applyDelaySeconds = applyDelaySeconds;
        this.timestamp = timestamp;
    }

    /**
     * As a TimestampSource, the record returns its own stored timestamp rather than reading a
     * clock.
     */
    @Override
    public final long now() {
        return timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LensSwipe) {
                LensSwipe that = (LensSwipe) other;
                // Doubles go through Double.compare instead of ==, so two NaN values count as
                // equal and 0.0 differs from -0.0. hashCode hashes the same raw bit patterns,
                // keeping equal records on equal hashes.
                if (Checks.areEqual(lensId, that.lensId)
                        && Double.compare(frameProcessingTimeMillisAverage, that.frameProcessingTimeMillisAverage) == 0
                        && Double.compare(frameProcessingTimeMillisStandardDeviation, that.frameProcessingTimeMillisStandardDeviation) == 0
                        && Double.compare(cameraFpsAverage, that.cameraFpsAverage) == 0
                        && Double.compare(viewTimeSeconds, that.viewTimeSeconds) == 0
                        && Double.compare(recordingTimeSeconds, that.recordingTimeSeconds) == 0
                        && Double.compare(applyDelaySeconds, that.applyDelaySeconds) == 0
                        && timestamp == that.timestamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null lensId contributes 0, and each further field is mixed in with the usual
        // multiply-by-31 step.
        int result = lensId != null ? lensId.hashCode() : 0;
        result = result * 31 + Doubles.hashDouble(frameProcessingTimeMillisAverage);
        result = result * 31 + Doubles.hashDouble(frameProcessingTimeMillisStandardDeviation);
        result = result * 31 + Doubles.hashDouble(cameraFpsAverage);
        result = result * 31 + Doubles.hashDouble(viewTimeSeconds);
        result = result * 31 + Doubles.hashDouble(recordingTimeSeconds);
        result = result * 31 + Doubles.hashDouble(applyDelaySeconds);
        // The long timestamp is folded the same way as the doubles, high half XOR low half. For
        // example, 0x100000002 gives 1 ^ 2 = 3.
        return result * 31 + (int) (timestamp >>> 32 ^ timestamp);
    }

    @Override
    public final String toString() {
        // Prints every field by name, in declaration order.
        return "LensSwipe(lensId=" + lensId + ", frameProcessingTimeMillisAverage=" + frameProcessingTimeMillisAverage
                + ", frameProcessingTimeMillisStandardDeviation=" + frameProcessingTimeMillisStandardDeviation
                + ", cameraFpsAverage=" + cameraFpsAverage + ", viewTimeSeconds=" + viewTimeSeconds
                + ", recordingTimeSeconds=" + recordingTimeSeconds + ", applyDelaySeconds=" + applyDelaySeconds
                + ", timestamp=" + timestamp + ")";
    }
}
