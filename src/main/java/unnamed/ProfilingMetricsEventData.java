/*
 * Immutable value holding one profiling sample for a lens: the lens source, whether recording was
 * running, and eighteen timing, rate and variability measurements stored as doubles. Equality,
 * hashing and the text form cover all twenty values, so two samples match only when every value
 * matches.
 */
package unnamed;

public final class ProfilingMetricsEventData {
    /**
     * Measurements are stored exactly as passed; nothing here checks their range or units.
     */
    public final double lensFrame;
    public final double lensFrameWarm;
    public final double lensFrameStartup;
    public final double lensGpuFrame;
    public final double lensGpuFrameWarm;
    public final double lensTrackingTime;
    public final double lensEngineTime;
    public final double lensScriptTime;
    public final double ratioSlowFrames;
    public final double lensLoadTime;
    public final double lensUnloadTime;
    public final double lensFps;
    public final double lensFpsWarm;
    public final double lensFrameStdDev;
    public final double lensFrameStdDevWarm;
    public final double lensFirstFrame;
    /**
     * equals compares it through ObjectsUtil.areEqual, but hashCode calls hashCode on it directly,
     * so hashing requires a non-null lensId.
     */
    public final LensSource lensId;
    /**
     * Part of equality, and it enters the hash as 1 when true and 0 when false.
     */
    public final boolean withRecordingOccurring;
    /**
     * Declared last, but passed to the constructor right after lensLoadTime.
     */
    public final double lensLoadTimeAndFiveFrames;
    public final double lensLoadTimeAndTwentyFrames;

    /**
     * Parameters come in a different order from the field declarations. The lens source and
     * recording flag come first, and the two load-time-plus-frames values follow lensLoadTime, so
     * callers must pass arguments in this order.
     */
    public ProfilingMetricsEventData(LensSource lensId, boolean withRecordingOccurring, double lensFrame, double lensFrameWarm, double lensFrameStartup, double lensGpuFrame, double lensGpuFrameWarm, double lensTrackingTime, double lensEngineTime, double lensScriptTime, double ratioSlowFrames, double lensLoadTime, double lensLoadTimeAndFiveFrames, double lensLoadTimeAndTwentyFrames, double lensUnloadTime, double lensFps, double lensFpsWarm, double lensFrameStdDev, double lensFrameStdDevWarm, double lensFirstFrame) {
        this.lensId = lensId;
        this.withRecordingOccurring = withRecordingOccurring;
        this.lensFrame = lensFrame;
        this.lensFrameWarm = lensFrameWarm;
        this.lensFrameStartup = lensFrameStartup;
        this.lensGpuFrame = lensGpuFrame;
        this.lensGpuFrameWarm = lensGpuFrameWarm;
        this.lensTrackingTime = lensTrackingTime;
        this.lensEngineTime = lensEngineTime;
        this.lensScriptTime = lensScriptTime;
        this.ratioSlowFrames = ratioSlowFrames;
        this.lensLoadTime = lensLoadTime;
        this.lensLoadTimeAndFiveFrames = lensLoadTimeAndFiveFrames;
        this.lensLoadTimeAndTwentyFrames = lensLoadTimeAndTwentyFrames;
        this.lensUnloadTime = lensUnloadTime;
        this.lensFps = lensFps;
        this.lensFpsWarm = lensFpsWarm;
        this.lensFrameStdDev = lensFrameStdDev;
        this.lensFrameStdDevWarm = lensFrameStdDevWarm;
        this.lensFirstFrame = lensFirstFrame;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // null or any other type fails the instanceof check and returns false.
            if (other instanceof ProfilingMetricsEventData) {
                ProfilingMetricsEventData that = (ProfilingMetricsEventData) other;
                // Doubles are compared with Double.compare instead of ==, so NaN equals NaN and
                // 0.0 differs from -0.0. This keeps equals consistent with the bit-based hash
                // below.
                if (ObjectsUtil.areEqual(this.lensId, that.lensId) && this.withRecordingOccurring == that.withRecordingOccurring && Double.compare(this.lensFrame, that.lensFrame) == 0 && Double.compare(this.lensFrameWarm, that.lensFrameWarm) == 0 && Double.compare(this.lensFrameStartup, that.lensFrameStartup) == 0 && Double.compare(this.lensGpuFrame, that.lensGpuFrame) == 0 && Double.compare(this.lensGpuFrameWarm, that.lensGpuFrameWarm) == 0 && Double.compare(this.lensTrackingTime, that.lensTrackingTime) == 0 && Double.compare(this.lensEngineTime, that.lensEngineTime) == 0 && Double.compare(this.lensScriptTime, that.lensScriptTime) == 0 && Double.compare(this.ratioSlowFrames, that.ratioSlowFrames) == 0 && Double.compare(this.lensLoadTime, that.lensLoadTime) == 0 && Double.compare(this.lensLoadTimeAndFiveFrames, that.lensLoadTimeAndFiveFrames) == 0 && Double.compare(this.lensLoadTimeAndTwentyFrames, that.lensLoadTimeAndTwentyFrames) == 0 && Double.compare(this.lensUnloadTime, that.lensUnloadTime) == 0 && Double.compare(this.lensFps, that.lensFps) == 0 && Double.compare(this.lensFpsWarm, that.lensFpsWarm) == 0 && Double.compare(this.lensFrameStdDev, that.lensFrameStdDev) == 0 && Double.compare(this.lensFrameStdDevWarm, that.lensFrameStdDevWarm) == 0 && Double.compare(this.lensFirstFrame, that.lensFirstFrame) == 0) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            // The same reference is equal without comparing any fields.
            return true;
        }
    }

    public int hashCode() {
        // Uses a standard 31-multiplier fold: each field is added after the running result is
        // multiplied by 31, in the same order equals checks them. Overflow simply wraps.
        int result = this.lensId.hashCode();
        result = result * 31 + (this.withRecordingOccurring ? 1 : 0);
        // Each double becomes its raw bits, which fold to an int by XORing the high 32 bits into
        // the low 32. For 1.0 the bits are 0x3FF0000000000000, and the fold gives 0x3FF00000.
        long bits = Double.doubleToLongBits(this.lensFrame);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.lensFrameWarm);
        // Only the XOR operand order differs from the line above. Because >>> binds tighter than
        // ^, the result is identical.
        result = result * 31 + (int) (bits >>> 32 ^ bits);
        bits = Double.doubleToLongBits(this.lensFrameStartup);
        result = result * 31 + (int) (bits >>> 32 ^ bits);
        bits = Double.doubleToLongBits(this.lensGpuFrame);
        result = result * 31 + (int) (bits >>> 32 ^ bits);
        bits = Double.doubleToLongBits(this.lensGpuFrameWarm);
        result = result * 31 + (int) (bits >>> 32 ^ bits);
        bits = Double.doubleToLongBits(this.lensTrackingTime);
        result = result * 31 + (int) (bits >>> 32 ^ bits);
        bits = Double.doubleToLongBits(this.lensEngineTime);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.lensScriptTime);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.ratioSlowFrames);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.lensLoadTime);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.lensLoadTimeAndFiveFrames);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.lensLoadTimeAndTwentyFrames);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.lensUnloadTime);
        result = result * 31 + (int) (bits >>> 32 ^ bits);
        bits = Double.doubleToLongBits(this.lensFps);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.lensFpsWarm);
        result = result * 31 + (int) (bits >>> 32 ^ bits);
        bits = Double.doubleToLongBits(this.lensFrameStdDev);
        result = result * 31 + (int) (bits >>> 32 ^ bits);
        bits = Double.doubleToLongBits(this.lensFrameStdDevWarm);
        result = result * 31 + (int) (bits >>> 32 ^ bits);
        bits = Double.doubleToLongBits(this.lensFirstFrame);
        result = result * 31 + (int) (bits >>> 32 ^ bits);
        return result;
    }

    public String toString() {
        // Lists all twenty values in constructor order, not declaration order.
        return "ProfilingMetricsEventData(lensId=" + this.lensId + ", withRecordingOccurring=" + this.withRecordingOccurring + ", lensFrame=" + this.lensFrame + ", lensFrameWarm=" + this.lensFrameWarm + ", lensFrameStartup=" + this.lensFrameStartup + ", lensGpuFrame=" + this.lensGpuFrame + ", lensGpuFrameWarm=" + this.lensGpuFrameWarm + ", lensTrackingTime=" + this.lensTrackingTime + ", lensEngineTime=" + this.lensEngineTime + ", lensScriptTime=" + this.lensScriptTime + ", ratioSlowFrames=" + this.ratioSlowFrames + ", lensLoadTime=" + this.lensLoadTime + ", lensLoadTimeAndFiveFrames=" + this.lensLoadTimeAndFiveFrames + ", lensLoadTimeAndTwentyFrames=" + this.lensLoadTimeAndTwentyFrames + ", lensUnloadTime=" + this.lensUnloadTime + ", lensFps=" + this.lensFps + ", lensFpsWarm=" + this.lensFpsWarm + ", lensFrameStdDev=" + this.lensFrameStdDev + ", lensFrameStdDevWarm=" + this.lensFrameStdDevWarm + ", lensFirstFrame=" + this.lensFirstFrame + ")";
    }
}
