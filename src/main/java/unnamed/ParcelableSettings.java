/*
 * Immutable settings value, a LensKey subtype, with twenty scalar settings, an int-keyed array of
 * item maps and a sparse set of boolean flags. DEFAULT is built from a fresh SettingsBuilder. Only
 * thirteen scalars come from the constructor, and the other seven are fixed. equals and hashCode
 * combine the LensKey part with the variable scalars, and equals also walks both sparse arrays
 * through the private helpers. writeToParcel appends every field after the LensKey data in a fixed
 * order that a reader must mirror.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;

public final class ParcelableSettings extends LensKey {
    /**
     * Built once in the static block from a SettingsBuilder made with null, using only the values
     * the constructor accepts.
     */
    public static final ParcelableSettings DEFAULT;

    public final int intSetting1;
    public final int intSetting2;
    public final int intSetting3;
    public final int intSetting4;
    public final boolean boolSetting1;
    public final boolean boolSetting2;
    public final boolean boolSetting3;
    public final int intSetting5;
    public final int intSetting6;
    public final boolean boolSetting4;
    public final int intSetting7;
    public final int intSetting8;
    public final boolean boolSetting5;
    public final boolean boolSetting6;
    public final boolean boolSetting7;
    public final boolean boolSetting8;
    public final boolean boolSetting9;
    public final boolean boolSetting10;
    public final boolean boolSetting11;
    public final int intSetting9;
    public final SparseArray<Map<ItemArray, ParcelableValue>> entriesByKey;
    public final SparseBooleanArray booleanFlags;

    static {
        SettingsBuilder builder = new SettingsBuilder(null);
        DEFAULT = new ParcelableSettings(builder.intSetting1, builder.intSetting2, builder.intSetting3,
                builder.intSetting4, builder.boolSetting1, builder.boolSetting3, builder.intSetting5,
                builder.intSetting6, builder.boolSetting4, builder.intSetting7, builder.intSetting8,
                builder.boolSetting5, builder.boolSetting11, builder.entriesByKey, builder.booleanFlags);
    }

    /**
     * The parameters skip the fixed settings, so boolSetting3 follows boolSetting1 and
     * boolSetting11 follows boolSetting5. Same-typed arguments that shift still compile, so keep
     * the order exact.
     */
    public ParcelableSettings(
            int intSetting1,
            int intSetting2,
            int intSetting3,
            int intSetting4,
            boolean boolSetting1,
            boolean boolSetting3,
            int intSetting5,
            int intSetting6,
            boolean boolSetting4,
            int intSetting7,
            int intSetting8,
            boolean boolSetting5,
            boolean boolSetting11,
            SparseArray<Map<ItemArray, ParcelableValue>> entriesByKey,
            SparseBooleanArray booleanFlags) {
        this.intSetting1 = intSetting1;
        this.intSetting2 = intSetting2;
        this.intSetting3 = intSetting3;
        this.intSetting4 = intSetting4;
        this.boolSetting1 = boolSetting1;
        // boolSetting2, boolSetting6 to boolSetting10 and intSetting9 are false or 0 in every
        // instance, yet writeToParcel still writes them as part of the twenty scalar ints.
        this.boolSetting2 = false;
        this.boolSetting3 = boolSetting3;
        this.intSetting5 = intSetting5;
        this.intSetting6 = intSetting6;
        this.boolSetting4 = boolSetting4;
        this.intSetting7 = intSetting7;
        this.intSetting8 = intSetting8;
        this.boolSetting5 = boolSetting5;
        this.boolSetting6 = false;
        this.boolSetting7 = false;
        this.boolSetting8 = false;
        this.boolSetting9 = false;
        this.boolSetting10 = false;
        this.boolSetting11 = boolSetting11;
        this.intSetting9 = 0;
        // Both arrays are stored by reference, so later changes by the caller change this object's
        // equality and parcel.
        this.entriesByKey = entriesByKey;
        this.booleanFlags = booleanFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        // The seven fixed settings are left out of the comparison, since they can never differ.
        if (this == obj) return true;
        if (obj == null || obj.getClass() != ParcelableSettings.class) return false;
        ParcelableSettings that = (ParcelableSettings) obj;
        return super.equals(obj)
                && this.intSetting1 == that.intSetting1
                && this.intSetting2 == that.intSetting2
                && this.intSetting3 == that.intSetting3
                && this.intSetting4 == that.intSetting4
                && this.boolSetting1 == that.boolSetting1
                && this.boolSetting3 == that.boolSetting3
                && this.boolSetting4 == that.boolSetting4
                && this.intSetting5 == that.intSetting5
                && this.intSetting6 == that.intSetting6
                && this.intSetting7 == that.intSetting7
                && this.intSetting8 == that.intSetting8
                && this.boolSetting5 == that.boolSetting5
                && this.boolSetting11 == that.boolSetting11
                && sparseBooleanArrayEquals(this.booleanFlags, that.booleanFlags)
                && sparseObjectByObjectsArrayEquals(this.entriesByKey, that.entriesByKey);
    }

    @Override
    public final int hashCode() {
        // A fixed field adds 0, so skipping it leaves only an extra factor of 31. 961 is 31
        // squared, one step plus boolSetting2, and 887503681 is 31 to the sixth, one step plus
        // boolSetting6 to boolSetting10. The trailing factor is intSetting9's step. The sparse
        // arrays are not hashed, so objects differing only there share a hash, which equals
        // permits.
        return (((((((((((((super.hashCode() * 31
                + this.intSetting1) * 31 + intSetting2) * 31
                + this.intSetting3) * 31 + intSetting4) * 31
                + (this.boolSetting1 ? 1 : 0)) * 961
                + (this.boolSetting3 ? 1 : 0)) * 31
                + (this.boolSetting4 ? 1 : 0)) * 31
                + intSetting5) * 31 + intSetting6) * 31
                + intSetting7) * 31 + intSetting8) * 31
                + (this.boolSetting5 ? 1 : 0)) * 887503681
                + (this.boolSetting11 ? 1 : 0)) * 31;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The LensKey part comes first. A reader then takes twenty ints in this exact order, with
        // booleans as 1 or 0, then the item maps, then the flags.
        super.writeToParcel(out, flags);
        out.writeInt(this.intSetting1);
        out.writeInt(this.intSetting2);
        out.writeInt(this.intSetting3);
        out.writeInt(this.intSetting4);
        out.writeInt(this.boolSetting1 ? 1 : 0);
        out.writeInt(this.boolSetting2 ? 1 : 0);
        out.writeInt(this.boolSetting3 ? 1 : 0);
        out.writeInt(this.intSetting5);
        out.writeInt(this.intSetting6);
        out.writeInt(this.boolSetting4 ? 1 : 0);
        out.writeInt(this.intSetting7);
        out.writeInt(this.intSetting8);
        out.writeInt(this.boolSetting5 ? 1 : 0);
        out.writeInt(this.boolSetting6 ? 1 : 0);
        out.writeInt(this.boolSetting7 ? 1 : 0);
        out.writeInt(this.boolSetting8 ? 1 : 0);
        out.writeInt(this.boolSetting9 ? 1 : 0);
        out.writeInt(this.boolSetting10 ? 1 : 0);
        out.writeInt(this.boolSetting11 ? 1 : 0);
        out.writeInt(this.intSetting9);
        writeSparseArray(out, this.entriesByKey);
        out.writeSparseBooleanArray(this.booleanFlags);
    }

    /**
     * Layout is the entry count, then for each entry its key, its map size and that many key-value
     * Parcelable pairs. Key 7 with a two-entry map writes 1, 7, 2 and four Parcelables. A null map
     * throws at value.size().
     */
    private static void writeSparseArray(Parcel out, SparseArray<Map<ItemArray, ParcelableValue>> array) {
        int size = array.size();
        out.writeInt(size);
        for (int i = 0; i < size; i++) {
            int key = array.keyAt(i);
            Map<ItemArray, ParcelableValue> value = array.valueAt(i);
            int valueSize = value.size();
            out.writeInt(key);
            out.writeInt(valueSize);
            writeMap(out, value);
        }
    }

    private static void writeMap(Parcel out, Map<ItemArray, ParcelableValue> map) {
        // Pairs follow the map's iteration order with flags 0. The count was already written by
        // the caller.
        for (Map.Entry<ItemArray, ParcelableValue> entry : map.entrySet()) {
            out.writeParcelable(entry.getKey(), 0);
            out.writeParcelable(entry.getValue(), 0);
        }
    }

    /**
     * Sizes must match and every key of array1 must be found in array2. With equal sizes, that
     * makes the two key sets identical.
     */
    private static boolean sparseBooleanArrayEquals(SparseBooleanArray array1, SparseBooleanArray array2) {
        int size1 = array1.size();
        int size2 = array2.size();
        if (size2 != size1) return false;
        for (int i = 0; i < size1; i++) {
            int key = array1.keyAt(i);
            int index = array2.indexOfKey(key);
            if (index < 0) return false;
        }
        return true;
    }

    /**
     * Each key of array1 is found in array2 by indexOfKey, and the maps at both positions must
     * pass mapEquals. A size difference or a missing key gives false.
     */
    private static boolean sparseObjectByObjectsArrayEquals(SparseArray<Map<ItemArray, ParcelableValue>> array1, SparseArray<Map<ItemArray, ParcelableValue>> array2) {
        int size1 = array1.size();
        int size2 = array2.size();
        if (size2 != size1) return false;
        for (int i = 0; i < size1; i++) {
            int key = array1.keyAt(i);
            int index = array2.indexOfKey(key);
            if (index < 0) return false;
            Map<ItemArray, ParcelableValue> value1 = array1.valueAt(i);
            Map<ItemArray, ParcelableValue> value2 = array2.valueAt(index);
            if (!mapEquals(value1, value2)) return false;
        }
        return true;
    }

    /**
     * Order does not matter. Every key of map1 must be in map2 with values passing
     * Crc32Tables.deepEquals, and equal sizes exclude extra keys in map2.
     */
    private static boolean mapEquals(Map<ItemArray, ParcelableValue> map1, Map<ItemArray, ParcelableValue> map2) {
        int size1 = map1.size();
        int size2 = map2.size();
        if (size2 != size1) return false;
        for (Map.Entry<ItemArray, ParcelableValue> entry1 : map1.entrySet()) {
            ItemArray key = entry1.getKey();
            if (!map2.containsKey(key)) return false;
            ParcelableValue value1 = entry1.getValue();
            ParcelableValue value2 = map2.get(key);
            if (!Crc32Tables.deepEquals(value1, value2)) return false;
        }
        return true;
    }
}
