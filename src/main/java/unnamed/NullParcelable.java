/*
 * A Parcelable whose writeToParcel writes nothing, so its parcel form carries no data.
 */
package unnamed;

import android.os.Parcel;

public final class NullParcelable extends ParcelableBase {

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
  }
}
