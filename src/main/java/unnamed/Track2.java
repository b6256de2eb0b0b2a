package unnamed;

/**
 * Moves a stream's sample times onto the player's timeline: the first sample is placed at
 * firstSampleTimestampUs and every later one keeps its distance from it. Transport stream times
 * are 33-bit counts of a 90 kHz clock that wrap around; each is taken in the wrap nearest to the
 * last time seen.
 */
public final class Track2 {
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final long WRAP = 1L << 33;

    public long firstSampleTimestampUs;
    public long offsetUs;
    /** The last unadjusted sample time in microseconds, or TIME_UNSET before the first. */
    public long lastValue = TIME_UNSET;

    public Track2(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    /** Places the next sample at firstSampleTimestampUs again. */
    public synchronized void reset(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        this.offsetUs = TIME_UNSET;
    }

    /** The amount added to each sample time, or TIME_UNSET before the first sample. */
    public synchronized long getOffsetUs() {
        return offsetUs;
    }

    /** Adjusts a time in microseconds; the first one fixes the offset. */
    public synchronized long adjustSample(long timeUs) {
        if (timeUs == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (offsetUs == TIME_UNSET) {
            offsetUs = firstSampleTimestampUs - timeUs;
        }
        lastValue = timeUs;
        return timeUs + offsetUs;
    }

    /** Adjusts a 90 kHz time, taking it in the wrap nearest to the last time. */
    public synchronized long adjustTimestamp(long pts) {
        if (pts == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastValue != TIME_UNSET) {
            long lastPts = lastValue * 90000 / 1000000;
            long wraps = (lastPts + WRAP / 2) / WRAP;
            long below = pts + WRAP * (wraps - 1);
            long above = pts + WRAP * wraps;
            pts = Math.abs(below - lastPts) < Math.abs(above - lastPts) ? below : above;
        }
        return adjustSample(pts * 1000000 / 90000);
    }
}
