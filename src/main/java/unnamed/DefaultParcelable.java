/*
 * Carries two typed lists, InfoParcelable entries and BackStackState entries, across a Parcel. The
 * constructor reads the lists back in the order in which writeToParcel wrote them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class DefaultParcelable implements Parcelable {
  final ArrayList<InfoParcelable> infoParcelables;

  final ArrayList<BackStackState> backStackStates;

  public static final Parcelable.Creator<DefaultParcelable> CREATOR = new ParcelCreatorDispatcher();

  public DefaultParcelable(Parcel in) {
    // Must read in the same order as writeToParcel writes, or the second list would be read from
    // the first list's bytes.
    infoParcelables = in.createTypedArrayList(InfoParcelable.CREATOR);
    backStackStates = in.createTypedArrayList(BackStackState.CREATOR);
  }

  @Override
  public final int describeContents() {
    // Zero means the contents carry no special objects such as file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(infoParcelables);
    dest.writeTypedList(backStackStates);
  }
}
