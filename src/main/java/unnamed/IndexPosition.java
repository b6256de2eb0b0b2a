package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexPosition implements Parcelable {
    public static final Parcelable.Creator<IndexPosition> CREATOR =
            (Parcelable.Creator<IndexPosition>) (Parcelable.Creator) new ParcelCreatorDispatcher((float[][][]) null);

    public int trackIndex;
    public int groupIndex;
    public boolean enabled;

    /**
     * Starts with trackIndex 0, which already counts as valid.
     */
    public IndexPosition() {
    }

    public IndexPosition(Parcel in) {
        // Read order must match writeToParcel: trackIndex, groupIndex, then enabled stored as 1 or
        // 0.
        this.trackIndex = in.readInt();
        this.groupIndex = in.readInt();
        this.enabled = in.readInt() == 1;
    }

    public IndexPosition(IndexPosition position) {
        this.trackIndex = position.trackIndex;
        this.groupIndex = position.groupIndex;
        this.enabled = position.enabled;
    }

    /**
     * @return whether this location is valid (that is whether it has an assigned {@link #trackIndex})
     */
    public final boolean isValid() {
        return trackIndex >= 0;
    }

    /**
     * Invalidates the location without changing the group index or {@link #enabled} state.
     */
    public final void invalidate() {
        // Any negative index counts as invalid; -1 is the value used here.
        trackIndex = -1;
    }

    // Parcelable implementation.

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.trackIndex);
        dest.writeInt(this.groupIndex);
        dest.writeInt(this.enabled ? 1 : 0);
    }
}
