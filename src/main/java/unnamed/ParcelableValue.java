/*
 * Declares an abstract base for Android Parcelable values, adding no members.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableValue implements Parcelable {
}
