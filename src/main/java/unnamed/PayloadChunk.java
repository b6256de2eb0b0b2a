package unnamed;

import android.os.Parcel;

/**
 * Immutable parcelable chunk of payload bytes with its sequence number and upload timestamp.
 */
public final class PayloadChunk extends ParcelableBase {
    public final long uploadTimestamp;
    public final long sequenceNumber;
    public final byte[] payloadBytes;

    public PayloadChunk(long sequenceNumber, byte[] payloadBytes, long uploadTimestamp) {
        this.uploadTimestamp = uploadTimestamp;
        this.sequenceNumber = sequenceNumber;
        this.payloadBytes = payloadBytes;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes the timestamp, then the sequence number, then the bytes. This differs from the
        // constructor's argument order, so a reader has to consume the parcel in this write order.
        out.writeLong(this.uploadTimestamp);
        out.writeLong(this.sequenceNumber);
        out.writeByteArray(this.payloadBytes);
    }
}
