/*
 * Immutable frame timing snapshot: processing time average, standard deviation and rate, camera
 * average time and rate, plus parent view insets. withParentViewInsets gives a copy with new
 * insets only when they differ, and createHandle exposes those insets. Equality and hashing cover
 * all six fields.
 */
package unnamed;

public final class FrameStats extends ProviderBase {
    public final double processingTimeAverageMs;
    public final double processingTimeStandardDeviation;
    public final double processingTimeAverageFps;
    public final double cameraAverageMs;
    public final double cameraAverageFps;
    public final Rectangle parentViewInsets;
    public FrameStats(
        double processingTimeAverageMs,
        double processingTimeStandardDeviation,
        double processingTimeAverageFps,
        double cameraAverageMs,
        double cameraAverageFps,
        Rectangle parentViewInsets
    ) {
        super();
        this.processingTimeAverageMs = processingTimeAverageMs;
        this.processingTimeStandardDeviation = processingTimeStandardDeviation;
        this.processingTimeAverageFps = processingTimeAverageFps;
        this.cameraAverageMs = cameraAverageMs;
        this.cameraAverageFps = cameraAverageFps;
        this.parentViewInsets = parentViewInsets;
    }

    /**
     * Returns this unchanged when the new insets equal the current ones under ObjectsUtil.equal,
     * so no new object is made when nothing changes. Otherwise every timing value is copied into a
     * new instance carrying the new insets. The argument must be a Rectangle or null, or the cast
     * throws ClassCastException.
     */
    @Override
    public final Object withParentViewInsets(Object insets) {
        Rectangle newInsets = (Rectangle) insets;
        if (!ObjectsUtil.equal(this.parentViewInsets, newInsets)) {
            double averageMs = this.processingTimeAverageMs;
            double standardDeviation = this.processingTimeStandardDeviation;
            double averageFps = this.processingTimeAverageFps;
            double cameraMs = this.cameraAverageMs;
            double cameraFps = this.cameraAverageFps;
            return new FrameStats(averageMs, standardDeviation, averageFps, cameraMs, cameraFps, newInsets);
        }

        return this;
    }

    @Override
    public final Rectangle createHandle() {
        return this.parentViewInsets;
    }

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0. This
     * keeps equals consistent with the bit-based hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FrameStats) {
                FrameStats other = (FrameStats) o;
                if (Double.compare(this.processingTimeAverageMs, other.processingTimeAverageMs) == 0 && Double.compare(this.processingTimeStandardDeviation, other.processingTimeStandardDeviation) == 0 && Double.compare(this.processingTimeAverageFps, other.processingTimeAverageFps) == 0 && Double.compare(this.cameraAverageMs, other.cameraAverageMs) == 0 && Double.compare(this.cameraAverageFps, other.cameraAverageFps) == 0 && ObjectsUtil.equal(this.parentViewInsets, other.parentViewInsets)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Each double is hashed as Double.hashCode does, by XOR-folding the high and low halves of its
     * bit pattern. For example, 1.0 has bits 0x3FF0000000000000, giving 0x3FF00000 or 1072693248,
     * and 0.0 gives 0. The five results and the insets hash (0 when null) are combined with the
     * usual 31 multiplier.
     */
    @Override
    public final int hashCode() {
        long bits = Double.doubleToLongBits(this.processingTimeAverageMs);
        int averageMsHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.processingTimeStandardDeviation);
        int standardDeviationHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.processingTimeAverageFps);
        int averageFpsHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.cameraAverageMs);
        int cameraMsHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.cameraAverageFps);
        int cameraFpsHash = (int) (bits ^ bits >>> 32);
        Rectangle insets = this.parentViewInsets;
        return ((((averageMsHash * 31 + standardDeviationHash) * 31 + averageFpsHash) * 31 + cameraMsHash) * 31 + cameraFpsHash) * 31 + (insets != null ? insets.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FrameStats(processingTimeAverageMs=" + this.processingTimeAverageMs + ", processingTimeStandardDeviation=" + this.processingTimeStandardDeviation + ", processingTimeAverageFps=" + this.processingTimeAverageFps + ", cameraAverageMs=" + this.cameraAverageMs + ", cameraAverageFps=" + this.cameraAverageFps + ", parentViewInsets=" + this.parentViewInsets + ")";
    }
}
