/*
 * Collects the bytes of one NAL unit for a single trackId. setTrackId starts collection only when
 * the id matches, append copies bytes while collection is active, and discard ends collection and
 * trims bytes past the unit's end. Bytes 0 to 2 always hold the prefix 0, 0, 1, and a new unit's
 * length restarts at 3 so that prefix is kept.
 */
package unnamed;

import java.util.Arrays;

public final class NalBuffer {
    public boolean active;
    public boolean discarded;
    public int length;
    public final int trackId;
    public byte[] buffer;

    public NalBuffer(int v) {
        this.trackId = v;
        // The initial capacity is 131 bytes; only index 2 is set, so the prefix reads 0, 0, 1.
        this.buffer = new byte[0x83];
        this.buffer[2] = 1;
    }

    public final void reset() {
        this.active = false;
        this.discarded = false;
    }

    public final void append(byte[] data, int offset, int limit) {
        if (!this.active) {
            return;
        }

        // limit is an exclusive end, so limit - offset bytes are copied.
        int readLength = limit - offset;

        byte[] buffer = this.buffer;
        int bufferLength = buffer.length;
        int requiredLength = this.length + readLength;

        if (bufferLength < requiredLength) {
            // Grows to twice the length needed: holding 131 bytes and appending 69 needs 200, so
            // the array becomes 400.
            this.buffer = Arrays.copyOf(buffer, requiredLength * 2);
        }

        System.arraycopy(data, offset, this.buffer, this.length, readLength);
        this.length += readLength;
    }

    public final boolean discard(int bytesPastEndOfLastNalUnit) {
        if (!this.active) {
            return false;
        }

        // Drops the trailing bytes appended beyond the unit's end; the method returns true only if
        // collection was active.
        this.length -= bytesPastEndOfLastNalUnit;
        this.active = false;
        this.discarded = true;

        return true;
    }

    public final void setTrackId(int trackId) {
        // Must not be called while collection is active; AbstractEvent.checkState enforces this.
        AbstractEvent.checkState(!this.active);

        this.active = trackId == this.trackId;

        if (this.active) {
            this.length = 3;
            this.discarded = false;
        }
    }
}
