/*
 * An immutable table-of-contents frame created with the id "CTOC". It holds an element id, ordered
 * and top-level flags, child element ids and nested frames. equals compares all five, hashCode
 * uses only the flags and element id, and writeToParcel writes them in a fixed order.
 */
package unnamed;

import android.os.Parcel;

import java.util.Arrays;

public final class TocFrame extends NamedToken {
    public final String[] childElementIds;
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isTopLevel;
    public final NamedToken[] subFrames;

    public TocFrame(String elementId, boolean isOrdered, boolean isTopLevel, String[] childElementIds, NamedToken[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isOrdered = isOrdered;
        this.isTopLevel = isTopLevel;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TocFrame.class != obj.getClass()) {
            return false;
        }
        TocFrame other = (TocFrame) obj;
        // Arrays.equals compares the arrays element by element, so separate arrays with equal
        // contents match.
        if (this.isOrdered == other.isOrdered && this.isTopLevel == other.isTopLevel && Crc32Tables.areEqual(this.elementId, other.elementId) && Arrays.equals(this.childElementIds, other.childElementIds) && Arrays.equals(this.subFrames, other.subFrames)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The arrays are left out of the hash, which stays consistent with equals because equal
        // frames share flags and element id. For an ordered frame that is not top level and has a
        // null id: (1 + 527) * 31 = 16368, times 31 = 507408.
        return (((((this.isOrdered ? 1 : 0) + 527) * 31) + (this.isTopLevel ? 1 : 0)) * 31) + (this.elementId != null ? this.elementId.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A reader must follow this order: id, two flag bytes, the string array, the frame count,
        // then each frame.
        dest.writeString(this.elementId);
        dest.writeByte(this.isOrdered ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTopLevel ? (byte) 1 : (byte) 0);
        dest.writeStringArray(this.childElementIds);
        // The count comes before the frames so a reader knows how many parcelables follow.
        dest.writeInt(this.subFrames.length);
        for (NamedToken subFrame : this.subFrames) {
            dest.writeParcelable(subFrame, 0);
        }
    }
}
