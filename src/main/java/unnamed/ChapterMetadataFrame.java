/*
 * Represents one chapter frame, tagged with the ID "CHAP", that spans byte offsets startOffset to
 * endOffset and times startTime to endTime and carries nested frames. Equality compares every
 * field, including the sub-frames element by element. writeToParcel flattens the frame in a fixed
 * field order.
 */
package unnamed;

import android.os.Parcel;

import java.util.Arrays;

public final class ChapterMetadataFrame extends NamedToken {

    public final String chapterId;

    public final int startOffset;

    public final int endOffset;

    public final long startTime;

    public final long endTime;

    public final NamedToken[] subFrames;

    public ChapterMetadataFrame(String chapterId, int startOffset, int endOffset, long startTime, long endTime, NamedToken[] subFrames) {
        super("CHAP");
        this.chapterId = chapterId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.subFrames = subFrames;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }

        ChapterMetadataFrame other = (ChapterMetadataFrame) object;
        // Primitive fields are compared first. chapterId goes through Crc32Tables.equal, and
        // subFrames through Arrays.equals, which calls equals on each pair of elements in order.
        return startOffset == other.startOffset
                && endOffset == other.endOffset
                && startTime == other.startTime && endTime == other.endTime
                && Crc32Tables.equal(chapterId, other.chapterId)
                && Arrays.equals(subFrames, other.subFrames);
    }

    @Override
    public final int hashCode() {
        // Combines the offsets, the low 32 bits of each time and the chapterId hash with the 17/31
        // scheme. Leaving subFrames out stays consistent with equals, since equal frames still get
        // equal hashes.
        int result = 17;
        result = 31 * result + startOffset;
        result = 31 * result + endOffset;
        result = 31 * result + (int) startTime;
        result = 31 * result + (int) endTime;
        result = 31 * result + (chapterId != null ? chapterId.hashCode() : 0);
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chapterId);
        dest.writeInt(startOffset);
        dest.writeInt(endOffset);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        // The element count is written before the sub-frames so a reader knows how many
        // parcelables follow; a reader must take fields in exactly this order.
        dest.writeInt(subFrames.length);
        for (NamedToken subFrame : subFrames) {
            dest.writeParcelable(subFrame, 0);
        }
    }
}
