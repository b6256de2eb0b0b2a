package unnamed;

/**
 * One binary search for the byte position of a target time: the window between the floor and
 * the ceiling (times in microseconds, positions in bytes) narrows with every timestamp read.
 */
public final class SeekOperation {
    public final long seekTimeUs;
    public final long targetTime;
    public final long approxBytesPerFrame;
    public long floorTime;
    public long ceilingTime;
    public long floorPosition;
    public long ceilingPosition;
    public long nextSearchPosition;

    public SeekOperation(long seekTimeUs, long targetTime, long floorTime, long ceilingTime,
            long floorPosition, long ceilingPosition) {
        this.seekTimeUs = seekTimeUs;
        this.targetTime = targetTime;
        this.floorTime = floorTime;
        this.ceilingTime = ceilingTime;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        this.approxBytesPerFrame = 0;
        this.nextSearchPosition = calculateNextSearchPosition(targetTime, floorTime, ceilingTime,
                floorPosition, ceilingPosition, approxBytesPerFrame);
    }

    /**
     * The position where the target time is expected, interpolated between floor and ceiling and
     * moved back one frame so the frame holding the target is read; it stays inside the window.
     */
    public static long calculateNextSearchPosition(long targetTime, long floorTime, long ceilingTime,
            long floorPosition, long ceilingPosition, long approxBytesPerFrame) {
        if (floorPosition + 1 >= ceilingPosition || floorTime + 1 >= ceilingTime) {
            return floorPosition;
        }
        double bytesPerTime = (double) (ceilingPosition - floorPosition) / (ceilingTime - floorTime);
        long position = floorPosition + (long) ((targetTime - floorTime) * bytesPerTime)
                - approxBytesPerFrame;
        return Math.max(floorPosition, Math.min(position, ceilingPosition - 1));
    }
}
