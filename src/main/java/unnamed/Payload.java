/*
 * Identified only by its UUID: equality and hash look at nothing else, so two entries for one
 * scheme are equal. Parcelling writes that UUID as two longs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.UUID;

/** One entry of a SortedPayloadCollection, identified by the UUID of the scheme it is for. */
public final class Payload implements Parcelable {
    public final UUID uuid;

    public Payload(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Payload && this.uuid.equals(((Payload) other).uuid);
    }

    @Override
    public final int hashCode() {
        return this.uuid.hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The most significant half goes first, so a reader must rebuild the UUID from the two
        // longs in this order.
        dest.writeLong(this.uuid.getMostSignificantBits());
        dest.writeLong(this.uuid.getLeastSignificantBits());
    }
}
