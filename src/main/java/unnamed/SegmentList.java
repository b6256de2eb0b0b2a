/*
 * A parcelable list of segment entries; writeToParcel flattens each entry field by field in a
 * fixed order, so whatever reads the parcel must read the same fields in that same order.
 */
package unnamed;

import android.os.Parcel;

import java.util.Collections;
import java.util.List;

public final class SegmentList extends ParcelableBase {

    public final List<SegmentEntry> segments;

    public SegmentList(List<SegmentEntry> parcelableDrmInitData) {
        // Wraps the given list in a read-only view without copying it, so later changes made
        // through the caller's list still show through.
        segments = Collections.unmodifiableList(parcelableDrmInitData);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int segmentCount = this.segments.size();
        parcel.writeInt(segmentCount);
        for (int i = 0; i < segmentCount; ++i) {
            SegmentEntry segmentBase = this.segments.get(i);
            parcel.writeLong(segmentBase.id);
            // Each boolean is written as one byte, 1 for true and 0 for false.
            parcel.writeByte((byte) (segmentBase.cancelled ? 1 : 0));
            parcel.writeByte((byte) (segmentBase.outOfNetwork ? 1 : 0));
            parcel.writeByte((byte) (segmentBase.programWide ? 1 : 0));
            // An entry's components are written as a count followed by an int and a long per pair,
            // before the entry's remaining scalar fields.
            int segmentCount2 = segmentBase.components.size();
            parcel.writeInt(segmentCount2);
            for (int i2 = 0; i2 < segmentCount2; ++i2) {
                IntLongPair pair = segmentBase.components.get(i2);
                parcel.writeInt(pair.index);
                parcel.writeLong(pair.second);
            }
            parcel.writeLong(segmentBase.startTime);
            parcel.writeByte((byte) (segmentBase.autoReturn ? 1 : 0));
            parcel.writeLong(segmentBase.durationUs);
            parcel.writeInt(segmentBase.programId);
            parcel.writeInt(segmentBase.availIndex);
            parcel.writeInt(segmentBase.availCount);
        }
    }
}
