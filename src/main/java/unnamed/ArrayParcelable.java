package unnamed;

import android.os.Parcel;

/** What ParcelCreatorDispatcher's kind 15 builds from a parcel; no creator of that kind is made, and no line reads one. */
final class ArrayParcelable {
    ArrayParcelable(Parcel parcel) {
    }
}
