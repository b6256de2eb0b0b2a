package unnamed;

import android.os.Parcelable;

/**
 * An entry that may wrap another: its format and its bytes, or null for both where it wraps none.
 */
public interface BodyProvider extends Parcelable {
    byte[] getBytes();

    RendererFormat getBody();
}
