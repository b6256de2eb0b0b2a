/*
 * Holds a colour space, range and transfer plus optional HDR static info bytes, and can write them
 * to an Android Parcel. Equality and hashing cover all four fields, comparing the byte array by
 * content, and the hash is computed lazily and cached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ColorInfo implements Parcelable {
    public final int colorRange;
    public final int colorSpace;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;
    /**
     * Cached hash where 0 means not yet computed, so an object whose real hash is 0 recomputes it
     * on every call.
     */
    public int hashCodeCache;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && obj.getClass() == ColorInfo.class) {
            ColorInfo other = (ColorInfo) obj;
            // Arrays.equals compares the HDR bytes by content and treats two null arrays as equal.
            return this.colorSpace == other.colorSpace && this.colorRange == other.colorRange && this.colorTransfer == other.colorTransfer && Arrays.equals(this.hdrStaticInfo, other.hdrStaticInfo);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int i;
        int result;
        i = this.hashCodeCache;
        if (i == 0) {
            // This is a multiply-by-31 chain seeded with 17 (17*31 = 527). For example, space 1,
            // range 2 and transfer 3 give ((528*31+2)*31+3)*31 = 15731663 before the array hash is
            // added.
            result = (((((527 + this.colorSpace) * 31) + this.colorRange) * 31) + this.colorTransfer) * 31;
            i = Arrays.hashCode(this.hdrStaticInfo);
            result += i;
            i = result;
            this.hashCodeCache = i;
        }

        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ColorInfo(");
        sb.append(this.colorSpace);
        sb.append(", ");
        sb.append(this.colorRange);
        sb.append(", ");
        sb.append(this.colorTransfer);
        sb.append(", ");
        // Only whether HDR info is present is printed, not its bytes.
        sb.append(this.hdrStaticInfo != null);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.colorSpace);
        dest.writeInt(this.colorRange);
        dest.writeInt(this.colorTransfer);
        boolean hasStaticInfo = this.hdrStaticInfo != null;
        int version = Crc32Tables.VERSION;
        // A 0/1 presence flag follows the three ints, so a reader must read the ints, then the
        // flag, then the bytes only when the flag is 1.
        dest.writeInt(hasStaticInfo ? 1 : 0);
        if (this.hdrStaticInfo != null) {
            dest.writeByteArray(this.hdrStaticInfo);
        }
    }
}
