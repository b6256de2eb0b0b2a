/*
 * Holds one attached picture (MIME type, description, numeric picture type and raw bytes) under
 * the fixed name "APIC" given to NamedToken. equals, hashCode and writeToParcel all cover the four
 * fields, while toString shows only the name, MIME type and description.
 */
package unnamed;

import android.os.Parcel;

import java.util.Arrays;

public final class ApicFrame extends NamedToken {
   public final String mimeType;
   public final String description;
   public final int pictureType;
   public final byte[] pictureData;

   public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
      super("APIC");
      this.mimeType = mimeType;
      this.description = description;
      this.pictureType = pictureType;
      this.pictureData = pictureData;
   }

   /**
    * Equality needs the exact ApicFrame class, equal picture types, MIME type and description
    * matching through Crc32Tables.equal, and byte-for-byte equal picture data.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other != null && other.getClass() == ApicFrame.class) {
         ApicFrame frame = (ApicFrame) other;
         if (this.pictureType == frame.pictureType && Crc32Tables.equal(this.mimeType, frame.mimeType) && Crc32Tables.equal(this.description, frame.description) && Arrays.equals(this.pictureData, frame.pictureData)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Fields are mixed with multiplier 31 in the order equals checks them, and a null string or
    * array adds 0. Example: type 3 with everything else null gives (3 + 527) * 31 = 16430, then
    * 16430 * 31 = 509330, then 509330 * 31 = 15789230.
    */
   @Override
   public final int hashCode() {
      int result = (this.pictureType + 527) * 31;
      String mimeType = this.mimeType;
      result = (result + (mimeType != null ? mimeType.hashCode() : 0)) * 31;
      String description = this.description;
      return (result + (description != null ? description.hashCode() : 0)) * 31 + Arrays.hashCode(this.pictureData);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.name);
      builder.append(": mimeType=");
      builder.append(this.mimeType);
      builder.append(", description=");
      builder.append(this.description);
      return builder.toString();
   }

   /**
    * Fields are written in the fixed order MIME type, description, picture type, picture data, so
    * reading the Parcel back must use that order.
    */
   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.mimeType);
      dest.writeString(this.description);
      dest.writeInt(this.pictureType);
      dest.writeByteArray(this.pictureData);
   }
}
