/*
 * Index of the samples of one track, held as parallel arrays of offsets, sizes, timestamps and
 * flags whose lengths the constructor checks against each other. The two search methods find the
 * nearest sample with flag bit 1 set at or before a time, or at or after it, and return -1 when
 * there is none.
 */
package unnamed;

public final class SampleIndex2 {
    public final TrackDescriptor track;
    public final long[] timesUs;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timestamps;
    public final int[] flags;
    public final long bytesOffset;
    public final int sampleCount;

    public SampleIndex2(TrackDescriptor trackData, long[] chunkOffsets, int[] sampleSizes, int maximumSize, long[] timesUs, int[] flags, long bytesOffset) {
        AbstractEvent.checkArgument(sampleSizes.length == timesUs.length);
        AbstractEvent.checkArgument(chunkOffsets.length == timesUs.length);
        AbstractEvent.checkArgument(flags.length == timesUs.length);
        this.track = trackData;
        // The timesUs field holds the chunk offsets passed in, while timestamps holds the sample
        // times that the searches use.
        this.timesUs = chunkOffsets;
        this.sizes = sampleSizes;
        this.maximumSize = maximumSize;
        this.timestamps = timesUs;
        this.flags = flags;
        this.bytesOffset = bytesOffset;
        this.sampleCount = chunkOffsets.length;
        // Sets bit 0x20000000 on the last sample's flags, changing the caller's array in place; an
        // empty index is left untouched.
        if (flags.length > 0) {
            int i = flags.length - 1;
            flags[i] |= 0x20000000;
        }
    }

    public final int indexOfPreviousSync(long j) {
        // Starts from the floor match and walks back; e.g. with timestamps 0, 10 and 20, only
        // index 0 marked sync, and j of 15, it checks index 1 and then returns 0.
        int z = Crc32Tables.binarySearchFloor(this.timestamps, j, false);
        while (z >= 0) {
            if ((this.flags[z] & 1) != 0) {
                return z;
            }
            z--;
        }
        return -1;
    }

    public final int indexOfNextSync(long j) {
        // Walks forward from the ceiling match until it finds a sync sample, giving -1 when none
        // follows.
        int x = Crc32Tables.binarySearchCeil(this.timestamps, j, true);
        while (x < this.timestamps.length) {
            if ((this.flags[x] & 1) != 0) {
                return x;
            }
            x++;
        }
        return -1;
    }
}
