/*
 * Parcelable key whose title and subtitle come from Crc32Tables.normalize(null) and whose version,
 * enabled and priority fields are always 0, false and 0; equality and hashing use only title and
 * subtitle.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class LensKey implements Parcelable {
   public final String title = Crc32Tables.normalize(null);
   public final String subtitle = Crc32Tables.normalize(null);
   public final int version;
   public final boolean enabled;
   public final int priority;

   // Builds one default instance when the class is loaded.
   static {
      new LensKey();
   }

   public LensKey() {
      this.version = 0;
      this.enabled = false;
      this.priority = 0;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if(this == other)
         return true;
      else if(other != null && this.getClass() == other.getClass()) {
         LensKey key = (LensKey)other;
         // Equality requires the same runtime class, so a subclass instance never equals a plain
         // LensKey.
         return !TextUtils.equals(this.title, key.title)?false:TextUtils.equals(this.subtitle, key.subtitle);
      } else
         return false;
   }

   public int hashCode() {
      Object value = this.title;
      int titleHash;
      if(value == null)
         titleHash = 0;
      else
         titleHash = value.hashCode();

      int result = titleHash + 31;
      value = this.subtitle;
      int subtitleHash;
      if(value == null)
         subtitleHash = 0;
      else
         subtitleHash = value.hashCode();

      // With both strings null, result is 31, then 31*31 + 0 = 961, and 961*29791 = 28629151 is
      // returned; larger hashes wrap around in int arithmetic.
      return (result * 31 + subtitleHash) * 29791;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.title);
      parcel.writeString(this.subtitle);
      // Writes title, subtitle and then three zero ints in that order, so any reader has to
      // consume the same sequence.
      parcel.writeInt(0);
      int apiLevel = Crc32Tables.API_LEVEL;
      parcel.writeInt(0);
      parcel.writeInt(0);
   }
}
