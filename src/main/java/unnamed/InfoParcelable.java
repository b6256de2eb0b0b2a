package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An entry of the saved state that {@link DefaultParcelable} lists before its back stack. */
final class InfoParcelable implements Parcelable {
  public static final Parcelable.Creator<InfoParcelable> CREATOR =
      (Parcelable.Creator<InfoParcelable>) (Parcelable.Creator) new ParcelCreatorDispatcher((int[]) null);

  public InfoParcelable(Parcel in) {}

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {}
}
