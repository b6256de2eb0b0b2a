package unnamed;

import android.os.Parcelable;

/** One entry of an {@link ItemArray}, written to a parcel with it. */
public interface Item extends Parcelable {
}
