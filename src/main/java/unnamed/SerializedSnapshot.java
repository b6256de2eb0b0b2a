/*
 * Immutable value that writes itself to an Android Parcel in a fixed field order. Any code reading
 * the parcel back must read the fields in exactly that order.
 */
package unnamed;

import android.os.Parcel;

import java.util.Collections;
import java.util.List;

public final class SerializedSnapshot extends ParcelableBase {
    public final List<SnapshotEntry> entries;
    public final boolean cancelled;
    public final boolean active;
    public final boolean complete;
    public final boolean immediate;
    public final boolean autoReturn;
    public final long time;
    public final long position;
    public final long duration;
    public final long id;
    public final int programId;
    public final int index;
    public final int expected;

    public SerializedSnapshot(long id, boolean cancelled, boolean active, boolean complete, boolean immediate, long time, long position, List<SnapshotEntry> list, boolean autoReturn, long duration, int programId, int index, int expected) {
        this.id = id;
        this.cancelled = cancelled;
        this.active = active;
        this.complete = complete;
        this.immediate = immediate;
        this.time = time;
        this.position = position;
        // This is a read-only view of the caller's list, not a copy, so later changes to that list
        // show through here.
        this.entries = Collections.unmodifiableList(list);
        this.autoReturn = autoReturn;
        this.duration = duration;
        this.programId = programId;
        this.index = index;
        this.expected = expected;
    }

    /**
     * Order written: id, four flags as 1 or 0 bytes, time, position, the entry count with each
     * entry's tag, time and position, then autoReturn, duration, programId, index and expected.
     * For example, two entries give a count of 2 followed by two tag, time and position groups.
     * autoReturn follows the entries even though it sits elsewhere in the constructor.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        parcel.writeByte(this.cancelled ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.active ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.complete ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.immediate ? (byte) 1 : (byte) 0);
        parcel.writeLong(this.time);
        parcel.writeLong(this.position);
        int size = this.entries.size();
        // The count goes first so a reader knows how many tag, time and position groups follow.
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            SnapshotEntry snapshotEntry = this.entries.get(i2);
            parcel.writeInt(snapshotEntry.tag);
            parcel.writeLong(snapshotEntry.time);
            parcel.writeLong(snapshotEntry.position);
        }
        parcel.writeByte(this.autoReturn ? (byte) 1 : (byte) 0);
        parcel.writeLong(this.duration);
        parcel.writeInt(this.programId);
        parcel.writeInt(this.index);
        parcel.writeInt(this.expected);
    }
}
