/*
 * Supplies a TypedArray of styled attributes to whoever needs to read them.
 */
package unnamed;

import android.content.res.TypedArray;

public interface StyledAttributes {
    TypedArray getTypedAttributes();
}
