/*
 * Carries a Uri, an Intent and a persistable flag across a Parcel. The Parcel constructor reads
 * the fields in the same order writeToParcel writes them: Uri, Intent, then the flag as an int (1
 * for true, 0 for false).
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class UriIntentPair implements Parcelable {
   public static final Creator<UriIntentPair> CREATOR = (Creator<UriIntentPair>) (Creator) new ParcelCreatorFactory((short[][]) null);
   public final Uri uri;
   private final Intent intent;
   private final boolean persistable;

   public UriIntentPair(Uri uri, Intent intent, boolean persistable) {
      this.uri = uri;
      this.intent = intent;
      this.persistable = persistable;
   }

   public UriIntentPair(Parcel in) {
      // Each parcelable is read with its own class's loader; a null written by writeParcelable
      // comes back as null.
      Parcelable uri = in.readParcelable(Uri.class.getClassLoader());
      this.uri = (Uri)uri;
      Parcelable intent = in.readParcelable(Intent.class.getClassLoader());
      this.intent = (Intent)intent;
      // Any int other than 1 reads as false.
      this.persistable = in.readInt() == 1;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(uri, flags);
      parcel.writeParcelable(intent, flags);
      // The flag is written as 1 or 0 because Parcel offers writeInt here, and the reader tests
      // for exactly 1.
      int persistable = this.persistable ? 1 : 0;
      parcel.writeInt(persistable);
   }
}
