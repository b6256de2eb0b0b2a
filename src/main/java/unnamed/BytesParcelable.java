/*
 * Pairs a name with a byte array for parceling. Equality and hashing use the name and the array
 * contents, not array identity.
 */
package unnamed;

import android.os.Parcel;

import java.util.Arrays;

public final class BytesParcelable extends NamedToken {
    public final byte[] data;

    public BytesParcelable(String name, byte[] data) {
        super(name);
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class comparison makes objects of every other class unequal, including other
        // NamedToken kinds.
        if (o == null || o.getClass() != BytesParcelable.class) {
            return false;
        }
        BytesParcelable bytesParcelable = (BytesParcelable) o;
        return super.name.equals(bytesParcelable.name) && Arrays.equals(this.data, bytesParcelable.data);
    }

    @Override
    public final int hashCode() {
        // Equals the array-content hash plus 31 times (name hash + 527). Null data contributes 0
        // through Arrays.hashCode.
        return Arrays.hashCode(this.data) + ((super.name.hashCode() + 527) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The name is written before the bytes, so a reader must consume them in that order.
        parcel.writeString(name);
        parcel.writeByteArray(data);
    }
}
