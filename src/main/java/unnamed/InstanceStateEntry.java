/*
 * Describes an entry with no fields: writing puts nothing into the parcel, and reading makes a
 * fresh empty entry.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One entry of an {@link InstanceStateStore}, parcelled with it. */
public final class InstanceStateEntry implements Parcelable {
    public static final Parcelable.Creator<InstanceStateEntry> CREATOR = new Parcelable.Creator<InstanceStateEntry>() {
        @Override
        public InstanceStateEntry createFromParcel(Parcel in) {
            // Reads nothing, matching writeToParcel, so the parcel's position stays aligned for
            // what follows it.
            return new InstanceStateEntry();
        }

        @Override
        public InstanceStateEntry[] newArray(int size) {
            return new InstanceStateEntry[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
