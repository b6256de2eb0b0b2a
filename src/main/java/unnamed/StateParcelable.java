package unnamed;

import android.os.Parcel;

/** What ParcelCreatorDispatcher's kind 3 builds from a parcel; no creator of that kind is made, and no line reads one. */
final class StateParcelable {
    StateParcelable(Parcel parcel) {
    }
}
