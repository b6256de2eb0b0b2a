/*
 * Seek map built from two parallel arrays: as seekTo and getSeekPoints use them, the second array
 * holds times in milliseconds and the first holds the matching positions. Both directions go
 * through interpolate, which finds the floor entry with binarySearchFloor and interpolates
 * linearly toward the next entry. The duration is the last entry of the second array, converted to
 * microseconds.
 */
package unnamed;

import android.util.Pair;

public final class InterpolatingSeekMap implements SeekableSource {
    public final long[] timesUs;
    public final long[] offsets;
    public final long durationUs;

    public InterpolatingSeekMap(long[] jArr, long[] jArr2) {
        this.timesUs = jArr;
        this.offsets = jArr2;
        this.durationUs = TimeConversions.msToUs(jArr2[jArr2.length - 1]);
    }

    public static Pair<Long, Long> interpolate(long timeUs, long[] timesUs, long[] offsets) {
        int index = Crc32Tables.binarySearchFloor(timesUs, timeUs, true);
        long timeLeft = timesUs[index];
        long offsetLeft = offsets[index];

        int followers = index + 1;
        // When the floor entry is the last one, its own key and value are returned rather than the
        // queried key.
        if (followers == timesUs.length) {
            return Pair.create(timeLeft, offsetLeft);
        }

        long timeRight = timesUs[followers];
        long offsetRight = offsets[followers];

        double fractionOfIntervalPassed;
        // Equal neighbouring keys would divide by zero, so the left value is used unchanged.
        if (timeRight == timeLeft) {
            fractionOfIntervalPassed = 0.0d;
        } else {
            fractionOfIntervalPassed = ((double) timeUs - timeLeft) / (timeRight - timeLeft);
        }

        // Example: keys 1000 and 2000 with values 10 and 30 and a query of 1500 give a fraction of
        // 0.5, so the value is 10 + 0.5 * 20 = 20.
        long j = (long) (fractionOfIntervalPassed * (double) (offsetRight - offsetLeft)) + offsetLeft;
        return Pair.create(timeUs, j);
    }

    @Override
    public final long seekTo(long j) {
        // Looks a position up in the first array and converts the interpolated millisecond value
        // to microseconds.
        return TimeConversions.msToUs(interpolate(j, this.timesUs, this.offsets).second);
    }

    @Override
    public final long getPosition() {
        return -1;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        // Clamps the request to [0, durationUs] and converts it to milliseconds, because the
        // second array, searched here, holds milliseconds.
        long b = TimeConversions.usToMs(Math.max(0L, Math.min(j, this.durationUs)));
        Pair<Long, Long> interpolate = interpolate(b, this.offsets, this.timesUs);
        long longValue = interpolate.first;
        long longValue2 = interpolate.second;
        TimePosition timePosition = new TimePosition(TimeConversions.msToUs(longValue), longValue2);
        return new SeekPoints(timePosition, timePosition);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
