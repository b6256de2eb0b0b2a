/*
 * Marker type joining Android Parcelable and Java Serializable; it declares no methods.
 */
package unnamed;

import android.os.Parcelable;

import java.io.Serializable;

public interface SerializableParcelable extends Parcelable, Serializable {
}
