package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The state that a fragment keeps under one key across its recreation: its entries, saved in the
 * fragment's saved state (InstanceStateWrapper) and restored from it (InstanceStateStoreFactory$1).
 */
public final class InstanceStateStore<T> implements Parcelable {
    public static final Parcelable.Creator<InstanceStateStore<?>> CREATOR = new Parcelable.Creator<InstanceStateStore<?>>() {
        @Override
        public InstanceStateStore<?> createFromParcel(Parcel in) {
            return new InstanceStateStore<>(in.createTypedArray(InstanceStateEntry.CREATOR));
        }

        @Override
        public InstanceStateStore<?>[] newArray(int size) {
            return new InstanceStateStore<?>[size];
        }
    };

    public final InstanceStateEntry[] entries;

    public InstanceStateStore(InstanceStateEntry[] entries) {
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedArray(entries, flags);
    }
}
