/*
 * Mutable per-track parsing state. It holds sparse arrays keyed by integer id for pending SpsInfo
 * and IndexHolder2 entries, a BitReader, and public timing, frame and sample fields for other code
 * to update. The constructor fixes both flags at false and starts hasKeyFrame and ready at false.
 */
package unnamed;

import android.util.SparseArray;

public final class StreamState {

    public final TrackOutput config;
    public final SparseArray<SpsInfo> pendingSegments;
    public final SparseArray<IndexHolder2> pendingPackets;
    public final BitReader buffer;

    public long duration;
    public long startTime;
    public long endTime;
    public boolean hasKeyFrame;
    public long lastTimestamp;
    public int frameIndex;
    public boolean reading;

    public final boolean primaryFlag;

    public final boolean secondaryFlag;

    public StreamState(TrackOutput trackOutput) {
        this.config = trackOutput;
        this.primaryFlag = false;
        this.secondaryFlag = false;
        this.pendingSegments = new SparseArray<>();
        this.pendingPackets = new SparseArray<>();
        this.buffer = new BitReader();

        byte[] bArr = new byte[128];
        new BitArrayReader(bArr, 0, 0);

        this.hasKeyFrame = false;
        this.ready = false;
    }

    /**
     * Declared after the constructor but still an instance field; the constructor sets it to
     * false.
     */
    public boolean ready;
    public SliceHeaderData sliceHeader;
    public long samplePosition;
    public long sampleTimeUs;
    public boolean ended;
}
