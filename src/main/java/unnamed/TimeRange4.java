/*
 * Parcelable pair of start and end times written as two longs, plus a reader for optional 33-bit
 * timestamps.
 */
package unnamed;

import android.os.Parcel;

public final class TimeRange4 extends ParcelableBase {
    public final long startUs;
    public final long endUs;

    public static long readTimestamp(ByteBuffer2 bytes, long epochBias) {
        long word = bytes.readUnsignedByte();
        long value = (word & 1);

        // Bit 0x80 marks a present time; bit 0 becomes bit 32 above the next unsigned int, and the
        // bias is added modulo 2^33, e.g. 0x81 then 5 with bias 0 gives 2^32 + 5.
        if ((word & 0x80) != 0) {
            return ((((value << 32) | bytes.readUnsignedInt()) + epochBias) & 0x1FFFFFFFFL);
        }

        // no time given
        return -9223372036854775807L;
    }

    public TimeRange4(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(this.startUs);
        dest.writeLong(this.endUs);
    }
}
