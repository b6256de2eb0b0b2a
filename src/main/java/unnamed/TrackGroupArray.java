/*
 * Non-empty, parcelable array of RendererFormat groups with value equality and a cached hash.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TrackGroupArray implements Parcelable {

    /**
     * The length of the array.
     */
    public final int length;
    public final RendererFormat[] trackGroups;

    // Lazily initialized hashcode.
    public int hashCodeCache;

    public TrackGroupArray(RendererFormat... trackGroups) {
        // An empty array is rejected. The array is stored without copying, so later changes made
        // by the caller show here.
        Preconditions2.checkArgument(trackGroups.length > 0);
        this.trackGroups = trackGroups;
        this.length = trackGroups.length;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != TrackGroupArray.class) {
            return false;
        }
        TrackGroupArray other = (TrackGroupArray) obj;
        return length == other.length && Arrays.equals(trackGroups, other.trackGroups);
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not yet computed. The cached value is 527 plus the array's hash, and
        // if that sum is itself 0 it is recomputed on every call.
        if (hashCodeCache == 0) {
            hashCodeCache = 527 + Arrays.hashCode(trackGroups);
        }
        return hashCodeCache;
    }

    // Parcelable implementation.

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The length is written first, then each group in index order with flags 0.
        dest.writeInt(length);
        for (int i = 0; i < length; i++) {
            dest.writeParcelable(trackGroups[i], 0);
        }
    }
}
