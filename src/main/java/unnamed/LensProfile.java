/*
 * Holds one lens performance measurement: a lens id, a recording flag, eighteen double metrics and
 * a timestamp. The metrics cover frame, tracking, engine, script, load, unload and GPU timings,
 * frame-rate figures and start-up figures. It behaves as a value type. equals compares all
 * twenty-one fields, hashCode folds them in the same order, and toString prints them. now()
 * answers the TimestampSource contract with the stored timestamp.
 */
package unnamed;

public final class LensProfile extends TimestampSource
{
    /**
     * May be null; equals and hashCode both handle a null id without throwing.
     */
    public final String lensId;
    public final boolean recording;
    public final double frameTimeMillis;
    public final double frameTimeStandardDeviation;
    public final double frameTimeWarmMillis;
    public final double frameTimeWarmStandardDeviation;
    public final double trackingTimeMillis;
    public final double engineTimeMillis;
    public final double scriptTimeMillis;
    public final double badFrames;
    public final double firstFrameMillis;
    public final double startFrameRatio;
    public final double loadTimeMillis;
    public final double loadTimeAndFiveFramesMillis;
    public final double loadTimeAndTwentyFramesMillis;
    public final double unloadTimeMillis;
    public final double gpuTimeMillis;
    public final double gpuTimeWarmMillis;
    public final double fps;
    public final double fpsWarm;
    /**
     * Returned by now(), so a profile reports the stored value rather than a live clock reading.
     */
    public final long timestamp;

    /**
     * Takes all twenty-one fields by position in declaration order. With eighteen adjacent
     * doubles, swapped arguments still compile, so callers must match the order exactly.
     */
    public LensProfile(final String lensId, final boolean recording, final double frameTimeMillis, final double frameTimeStandardDeviation, final double frameTimeWarmMillis, final double frameTimeWarmStandardDeviation, final double trackingTimeMillis, final double engineTimeMillis, final double scriptTimeMillis, final double badFrames, final double firstFrameMillis, final double startFrameRatio, final double loadTimeMillis, final double loadTimeAndFiveFramesMillis, final double loadTimeAndTwentyFramesMillis, final double unloadTimeMillis, final double gpuTimeMillis, final double gpuTimeWarmMillis, final double fps, final double fpsWarm, final long timestamp) {
        this.lensId = lensId;
        this.recording = recording;
        this.frameTimeMillis = frameTimeMillis;
        this.frameTimeStandardDeviation = frameTimeStandardDeviation;
        this.frameTimeWarmMillis = frameTimeWarmMillis;
        this.frameTimeWarmStandardDeviation = frameTimeWarmStandardDeviation;
        this.trackingTimeMillis = trackingTimeMillis;
        this.engineTimeMillis = engineTimeMillis;
        this.scriptTimeMillis = scriptTimeMillis;
        this.badFrames = badFrames;
        this.firstFrameMillis = firstFrameMillis;
        this.startFrameRatio = startFrameRatio;
        this.loadTimeMillis = loadTimeMillis;
        this.loadTimeAndFiveFramesMillis = loadTimeAndFiveFramesMillis;
        this.loadTimeAndTwentyFramesMillis = loadTimeAndTwentyFramesMillis;
        this.unloadTimeMillis = unloadTimeMillis;
        this.gpuTimeMillis = gpuTimeMillis;
        this.gpuTimeWarmMillis = gpuTimeWarmMillis;
        this.fps = fps;
        this.fpsWarm = fpsWarm;
        this.timestamp = timestamp;
    }
    
    @Override
    public final long now() {
        // Two calls on the same profile always give the same value.
        return this.timestamp;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // The same reference is equal at once; null and any object that is not a LensProfile are
        // unequal.
        if (this != o) {
            if (o instanceof LensProfile) {
                final LensProfile lensProfile = (LensProfile)o;
                // Doubles are compared with Double.compare rather than ==, so NaN equals NaN and
                // 0.0 differs from -0.0. This matches hashCode, which hashes each double's bit
                // pattern. Example: two profiles with fps NaN can be equal, while fps 0.0 against
                // -0.0 makes them unequal.
                if (ObjectsUtil.areEqual(this.lensId, lensProfile.lensId) && this.recording == lensProfile.recording && Double.compare(this.frameTimeMillis, lensProfile.frameTimeMillis) == 0 && Double.compare(this.frameTimeStandardDeviation, lensProfile.frameTimeStandardDeviation) == 0 && Double.compare(this.frameTimeWarmMillis, lensProfile.frameTimeWarmMillis) == 0 && Double.compare(this.frameTimeWarmStandardDeviation, lensProfile.frameTimeWarmStandardDeviation) == 0 && Double.compare(this.trackingTimeMillis, lensProfile.trackingTimeMillis) == 0 && Double.compare(this.engineTimeMillis, lensProfile.engineTimeMillis) == 0 && Double.compare(this.scriptTimeMillis, lensProfile.scriptTimeMillis) == 0 && Double.compare(this.badFrames, lensProfile.badFrames) == 0 && Double.compare(this.firstFrameMillis, lensProfile.firstFrameMillis) == 0 && Double.compare(this.startFrameRatio, lensProfile.startFrameRatio) == 0 && Double.compare(this.loadTimeMillis, lensProfile.loadTimeMillis) == 0 && Double.compare(this.loadTimeAndFiveFramesMillis, lensProfile.loadTimeAndFiveFramesMillis) == 0 && Double.compare(this.loadTimeAndTwentyFramesMillis, lensProfile.loadTimeAndTwentyFramesMillis) == 0 && Double.compare(this.unloadTimeMillis, lensProfile.unloadTimeMillis) == 0 && Double.compare(this.gpuTimeMillis, lensProfile.gpuTimeMillis) == 0 && Double.compare(this.gpuTimeWarmMillis, lensProfile.gpuTimeWarmMillis) == 0 && Double.compare(this.fps, lensProfile.fps) == 0 && Double.compare(this.fpsWarm, lensProfile.fpsWarm) == 0 && this.timestamp == lensProfile.timestamp) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // A null lensId contributes 0.
        final int n = this.lensId != null ? this.lensId.hashCode() : 0;
        final int recording = this.recording ? 1 : 0;
        // hashDouble folds the double's bit pattern, so values that Double.compare treats as equal
        // produce equal hashes, as equals requires.
        final int hashDouble = ParserHelpers.hashDouble(this.frameTimeMillis);
        final int hashDouble2 = ParserHelpers.hashDouble(this.frameTimeStandardDeviation);
        final int hashDouble3 = ParserHelpers.hashDouble(this.frameTimeWarmMillis);
        final int hashDouble4 = ParserHelpers.hashDouble(this.frameTimeWarmStandardDeviation);
        final int hashDouble5 = ParserHelpers.hashDouble(this.trackingTimeMillis);
        final int hashDouble6 = ParserHelpers.hashDouble(this.engineTimeMillis);
        final int hashDouble7 = ParserHelpers.hashDouble(this.scriptTimeMillis);
        final int hashDouble8 = ParserHelpers.hashDouble(this.badFrames);
        final int hashDouble9 = ParserHelpers.hashDouble(this.firstFrameMillis);
        final int hashDouble10 = ParserHelpers.hashDouble(this.startFrameRatio);
        final int hashDouble11 = ParserHelpers.hashDouble(this.loadTimeMillis);
        final int hashDouble12 = ParserHelpers.hashDouble(this.loadTimeAndFiveFramesMillis);
        final int hashDouble13 = ParserHelpers.hashDouble(this.loadTimeAndTwentyFramesMillis);
        final int hashDouble14 = ParserHelpers.hashDouble(this.unloadTimeMillis);
        final int hashDouble15 = ParserHelpers.hashDouble(this.gpuTimeMillis);
        final int hashDouble16 = ParserHelpers.hashDouble(this.gpuTimeWarmMillis);
        final int hashDouble17 = ParserHelpers.hashDouble(this.fps);
        final int hashDouble18 = ParserHelpers.hashDouble(this.fpsWarm);
        final long timestamp = this.timestamp;
        // Each field is folded in with a multiply-by-31 step in declaration order, and int
        // overflow simply wraps. The long timestamp is reduced to an int by XOR of its high and
        // low halves. Example: lensId hash 5 with recording true starts at 5*31+1 = 156 before the
        // first double is added.
        return (((((((((((((((((((n * 31 + recording) * 31 + hashDouble) * 31 + hashDouble2) * 31 + hashDouble3) * 31 + hashDouble4) * 31 + hashDouble5) * 31 + hashDouble6) * 31 + hashDouble7) * 31 + hashDouble8) * 31 + hashDouble9) * 31 + hashDouble10) * 31 + hashDouble11) * 31 + hashDouble12) * 31 + hashDouble13) * 31 + hashDouble14) * 31 + hashDouble15) * 31 + hashDouble16) * 31 + hashDouble17) * 31 + hashDouble18) * 31 + (int)(timestamp ^ timestamp >>> 32);
    }
    
    @Override
    public final String toString() {
        // Prints every field in declaration order; a null lensId appears as the text null.
        return "LensProfile(lensId=" + this.lensId + ", recording=" + this.recording + ", frameTimeMillis=" + this.frameTimeMillis + ", frameTimeStandardDeviation=" + this.frameTimeStandardDeviation + ", frameTimeWarmMillis=" + this.frameTimeWarmMillis + ", frameTimeWarmStandardDeviation=" + this.frameTimeWarmStandardDeviation + ", trackingTimeMillis=" + this.trackingTimeMillis + ", engineTimeMillis=" + this.engineTimeMillis + ", scriptTimeMillis=" + this.scriptTimeMillis + ", badFrames=" + this.badFrames + ", firstFrameMillis=" + this.firstFrameMillis + ", startFrameRatio=" + this.startFrameRatio + ", loadTimeMillis=" + this.loadTimeMillis + ", loadTimeAndFiveFramesMillis=" + this.loadTimeAndFiveFramesMillis + ", loadTimeAndTwentyFramesMillis=" + this.loadTimeAndTwentyFramesMillis + ", unloadTimeMillis=" + this.unloadTimeMillis + ", gpuTimeMillis=" + this.gpuTimeMillis + ", gpuTimeWarmMillis=" + this.gpuTimeWarmMillis + ", fps=" + this.fps + ", fpsWarm=" + this.fpsWarm + ", timestamp=" + this.timestamp + ")";
    }
}
