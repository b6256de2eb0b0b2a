/*
 * Holds a named array of Payloads kept sorted by uuid, with TRAILING_UUID entries moved to the
 * end; the class is its own comparator for that sort. Equality compares the name and the array
 * contents. The hash is computed lazily and cached, and writeToParcel writes the name and then the
 * array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class SortedPayloadCollection implements Comparator<Payload>, Parcelable {

    /**
     * Equal names return this. Otherwise a new collection shares this items array without cloning,
     * and the constructor sorts that array again in place.
     */
    public SortedPayloadCollection withName(String name) {
        return Crc32Tables.areEqual(this.name, name)
                ? this
                : new SortedPayloadCollection(name, false, items);
    }

    public final String name;

    public final Payload[] items;

    /**
     * Creates a new sorted collection from array.
     *
     * @param name  collection name
     * @param clone if {@code true}, {@code items} array will be cloned; else the reference will be
     *              passed
     * @param items items
     */
    @SuppressWarnings("AssignmentOrReturnOfFieldWithMutableType")
    public SortedPayloadCollection(String name, boolean clone, Payload... items) {
        this.name = name;
        // Without clone, the caller's array is sorted in place and stays shared, so later writes
        // to it show up here.
        this.items = clone ? items.clone() : items;
        int length = this.items.length;
        Arrays.sort(this.items, this);
    }

    @Override
    public int compare(Payload left, Payload right) {
        UUID trailingUuid = UUIDHelper.TRAILING_UUID;

        // entries with this UUID sort last
        if (trailingUuid.equals(left.uuid)) {
            if (trailingUuid.equals(right.uuid)) {
                return 0;
            } else {
                return 1;
            }
        }
        if (trailingUuid.equals(right.uuid)) {
            return -1;
        }

        return left.uuid.compareTo(right.uuid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }

        final SortedPayloadCollection that = (SortedPayloadCollection) o;
        return Crc32Tables.areEqual(name, that.name)
                && Arrays.equals(items, that.items);
    }

    public int hashCache;

    @Override
    public int hashCode() {
        int result = hashCache;
        // Zero marks a hash not yet computed, so a collection whose real hash is 0 recomputes it
        // on every call.
        if (result == 0) {
            result = name == null ? 0 : name.hashCode();
            result = 31 * result + Arrays.hashCode(items);
            hashCache = result;
        }

        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A reader must take the name first and the typed array second to match this order.
        dest.writeString(name);
        dest.writeTypedArray(items, 0);
    }
}
