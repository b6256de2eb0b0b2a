package unnamed;

import android.os.Parcelable;

/**
 * One entry of a track's metadata. An entry may wrap a whole metadata stream of another format,
 * which the renderer decodes in turn; an entry that wraps none answers null.
 */
public interface MetadataEntry extends Parcelable {
    default RendererFormat getWrappedFormat() {
        return null;
    }

    default byte[] getWrappedBytes() {
        return null;
    }
}
