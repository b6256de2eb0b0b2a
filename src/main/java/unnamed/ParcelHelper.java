/*
 * Writing and reading pair up. A writer calls beginWrite, adds fields with the write methods, then
 * finishWrite patches in the object size. A reader calls beginHeader to learn where the fields
 * end, then loops over readFieldHeader and getFieldId. Each field goes to a read method or to
 * skipUnknownField. finishHeader then checks that reading stopped exactly at that end.
 * Variable-size fields record their length, so a reader can jump past them whatever the inner read
 * consumed.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads and writes parcels made of tagged fields. An object starts with a header whose id is
 * OBJECT_ID and whose size counts the bytes of its fields. Each field starts with one int: the
 * field id in the low 16 bits and the field's size in bytes in the high 16 bits; a size of 0xFFFF
 * means that the size follows as a second int. A field of size 0 holds null.
 */
public final class ParcelHelper {
    /**
     * Marks an object header rather than a field; beginHeader rejects any other id.
     */
    private static final int OBJECT_ID = 20293;
    /**
     * Sizes from this value up can't sit in the header's 16 bits, so they use the two-int form.
     */
    private static final int LONG_SIZE = 0xFFFF;

    private ParcelHelper() {}

    // ======================== Reading ========================

    public static int readFieldHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int fieldHeader) {
        // A header of 0x00040003 gives id 3, and readSize gives 4 for it.
        return fieldHeader & 0xFFFF;
    }

    public static int readSize(Parcel parcel, int fieldHeader) {
        // The unsigned shift keeps the size in 0 to 0xFFFF even when the header's top bit is set.
        // For example, 0xFFFF0005 gives 0xFFFF, so the real size is read from the next int.
        int size = fieldHeader >>> 16;
        return size == LONG_SIZE ? parcel.readInt() : size;
    }

    /** Reads an object's header and returns the position where its fields end. */
    public static int beginHeader(Parcel parcel) {
        int header = readFieldHeader(parcel);
        if (getFieldId(header) != OBJECT_ID) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        int end = start + size;
        // A size given as a full int can be negative, so both a negative size and an end past the
        // parcel's data are refused.
        if (size < 0 || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void finishHeader(Parcel parcel, int end) {
        // A field reader that consumed more or fewer bytes than the header declared leaves the
        // position away from end.
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    public static void skipUnknownField(Parcel parcel, int fieldHeader) {
        int size = readSize(parcel, fieldHeader);
        // Jumping by the declared size lets a reader pass a field it doesn't know without losing
        // its place.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void validateSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new IllegalArgumentException("Expected size " + expected + " got " + size
                    + " at position " + parcel.dataPosition());
        }
    }

    /**
     * Fixed-size fields must declare exactly the expected size; an int field declaring 8 throws.
     */
    private static void readFixedSize(Parcel parcel, int fieldHeader, int expected) {
        validateSize(parcel, readSize(parcel, fieldHeader), expected);
    }

    public static int readInt(Parcel parcel, int fieldHeader) {
        readFixedSize(parcel, fieldHeader, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int fieldHeader) {
        readFixedSize(parcel, fieldHeader, 4);
        // Any nonzero int reads as true.
        return parcel.readInt() != 0;
    }

    public static long readLong(Parcel parcel, int fieldHeader) {
        readFixedSize(parcel, fieldHeader, 8);
        return parcel.readLong();
    }

    public static Integer readIntegerObject(Parcel parcel, int fieldHeader) {
        int size = readSize(parcel, fieldHeader);
        // Size 0 is the empty field that a writer with writeNull set puts down for null. Any other
        // size must be exactly 4.
        if (size == 0) {
            return null;
        }
        validateSize(parcel, size, 4);
        return parcel.readInt();
    }

    public static Long readLongObject(Parcel parcel, int fieldHeader) {
        int size = readSize(parcel, fieldHeader);
        if (size == 0) {
            return null;
        }
        validateSize(parcel, size, 8);
        return parcel.readLong();
    }

    /** Where a field of variable size ends, or -1 when it holds null. */
    private static int fieldEnd(Parcel parcel, int fieldHeader) {
        int size = readSize(parcel, fieldHeader);
        // A field at position 100 with size 12 ends at 112.
        return size == 0 ? -1 : parcel.dataPosition() + size;
    }

    private static <T> T endField(Parcel parcel, int end, T value) {
        // The value argument is read before this jump. The read starts at the field's start, then
        // the position moves to the declared end, past any bytes the read left over.
        parcel.setDataPosition(end);
        return value;
    }

    public static String readString(Parcel parcel, int fieldHeader) {
        int end = fieldEnd(parcel, fieldHeader);
        return end < 0 ? null : endField(parcel, end, parcel.readString());
    }

    public static String[] readStringArray(Parcel parcel, int fieldHeader) {
        int end = fieldEnd(parcel, fieldHeader);
        return end < 0 ? null : endField(parcel, end, parcel.createStringArray());
    }

    public static ArrayList<String> readStringList(Parcel parcel, int fieldHeader) {
        int end = fieldEnd(parcel, fieldHeader);
        return end < 0 ? null : endField(parcel, end, parcel.createStringArrayList());
    }

    public static byte[] readByteArray(Parcel parcel, int fieldHeader) {
        int end = fieldEnd(parcel, fieldHeader);
        return end < 0 ? null : endField(parcel, end, parcel.createByteArray());
    }

    public static byte[][] readByteArrayArray(Parcel parcel, int fieldHeader) {
        int end = fieldEnd(parcel, fieldHeader);
        if (end < 0) {
            return null;
        }
        // Reads the array count first as an int, then one byte array per element.
        byte[][] arrays = new byte[parcel.readInt()][];
        for (int i = 0; i < arrays.length; i++) {
            arrays[i] = parcel.createByteArray();
        }
        return endField(parcel, end, arrays);
    }

    public static int[] readIntArray(Parcel parcel, int fieldHeader) {
        int end = fieldEnd(parcel, fieldHeader);
        return end < 0 ? null : endField(parcel, end, parcel.createIntArray());
    }

    public static Bundle readBundle(Parcel parcel, int fieldHeader) {
        int end = fieldEnd(parcel, fieldHeader);
        return end < 0 ? null : endField(parcel, end, parcel.readBundle());
    }

    public static IBinder readStrongBinder(Parcel parcel, int fieldHeader) {
        int end = fieldEnd(parcel, fieldHeader);
        return end < 0 ? null : endField(parcel, end, parcel.readStrongBinder());
    }

    public static <T> T readParcelable(Parcel parcel, int fieldHeader, Parcelable.Creator<T> creator) {
        int end = fieldEnd(parcel, fieldHeader);
        return end < 0 ? null : endField(parcel, end, creator.createFromParcel(parcel));
    }

    public static <T> T[] readTypedArray(Parcel parcel, int fieldHeader, Parcelable.Creator<T> creator) {
        int end = fieldEnd(parcel, fieldHeader);
        return end < 0 ? null : endField(parcel, end, parcel.createTypedArray(creator));
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int fieldHeader, Parcelable.Creator<T> creator) {
        int end = fieldEnd(parcel, fieldHeader);
        return end < 0 ? null : endField(parcel, end, parcel.createTypedArrayList(creator));
    }

    // ======================== Writing ========================

    public static void writeFieldSize(Parcel parcel, int fieldId, int size) {
        // A size of 8 for field 3 gives the single int 0x00080003. A size of 70000 gives
        // 0xFFFF0003 followed by 70000.
        if (size >= LONG_SIZE) {
            parcel.writeInt(LONG_SIZE << 16 | fieldId);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | fieldId);
        }
    }

    /** Writes a header whose size is filled in by finishWrite, and returns where the fields start. */
    private static int beginField(Parcel parcel, int fieldId) {
        // Always uses the two-int form, even for small sizes. That way the placeholder is a whole
        // int that finishWrite can overwrite without moving the data after it.
        parcel.writeInt(LONG_SIZE << 16 | fieldId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginWrite(Parcel parcel) {
        // An object header is written as a field whose id is OBJECT_ID.
        return beginField(parcel, OBJECT_ID);
    }

    public static void finishWrite(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start minus 4 is the placeholder int from beginField. With start 108 and end 140, it
        // writes 32 at 104 and returns to 140.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int fieldId, int value) {
        writeFieldSize(parcel, fieldId, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int fieldId, long value) {
        writeFieldSize(parcel, fieldId, 8);
        parcel.writeLong(value);
    }

    /** Writes nothing for a null value, so that the reader keeps its null. */
    public static void writeLongValue(Parcel parcel, int fieldId, Long value) {
        if (value != null) {
            // A null value writes nothing, so a reader never meets the field and keeps its
            // default.
            writeLong(parcel, fieldId, value);
        }
    }

    /** Returns whether a value follows; a null value is written as an empty field if writeNull. */
    private static boolean beginValue(Parcel parcel, int fieldId, Object value, boolean writeNull) {
        if (value == null && writeNull) {
            // With writeNull false a null value writes nothing at all. With it true, the field has
            // size 0, which the object readers turn into null.
            writeFieldSize(parcel, fieldId, 0);
        }
        return value != null;
    }

    public static void writeString(Parcel parcel, int fieldId, String value, boolean writeNull) {
        if (beginValue(parcel, fieldId, value, writeNull)) {
            int start = beginField(parcel, fieldId);
            // The parcel's own string encoding has no length known beforehand, hence the
            // placeholder and the later patch.
            parcel.writeString(value);
            finishWrite(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int fieldId, Bundle value, boolean writeNull) {
        if (beginValue(parcel, fieldId, value, writeNull)) {
            int start = beginField(parcel, fieldId);
            parcel.writeBundle(value);
            finishWrite(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable value, int flags) {
        // Takes no writeNull choice: a null value always writes nothing.
        if (value != null) {
            int start = beginField(parcel, fieldId);
            value.writeToParcel(parcel, flags);
            finishWrite(parcel, start);
        }
    }
}
