/*
 * Value object for one MediaStore image or video: its id, capture time and an image-or-video flag.
 * Equality, hashing and the text form use all three fields, so instances work as map keys as long
 * as those public fields are not changed afterwards.
 */
package unnamed;

import android.content.ContentUris;
import android.net.Uri;

import java.time.Instant;

/** Class containing data from the MediaStore for a video or image. */
public final class MediaStoreData {

    /** The id of this object in the MediaStore. */
    public long mediaStoreId;

    /** Timestamp for when this photo or video was taken. */
    public Instant timestampTaken;

    /** Whether this MediaStoreData represents an image or a video. */
    public boolean image;

    /**
     * Leaves timestampTaken null, which must be set before hashCode or equals on matching ids is
     * called.
     */
    public MediaStoreData() {}

    public MediaStoreData(long mediaStoreId, Instant timestampTaken, boolean image) {
        this.mediaStoreId = mediaStoreId;
        if (timestampTaken == null) {
            throw new NullPointerException("Null timestampTaken");
        }
        this.timestampTaken = timestampTaken;
        this.image = image;
    }

    public static MediaStoreData create(long mediaStoreId, Instant timestampTaken, boolean image) {
        return new MediaStoreData(mediaStoreId, timestampTaken, image);
    }

    public static MediaStoreData fromUri(Uri uri, Instant timestampTaken, boolean image) {
        // parseId reads the last path segment as the id; for example, a content URI ending in /42
        // gives 42.
        long parseId = ContentUris.parseId(uri);
        return new MediaStoreData(parseId, timestampTaken, image);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MediaStoreData) {
            MediaStoreData other = (MediaStoreData) o;
            if (mediaStoreId == other.mediaStoreId
                    && timestampTaken.equals(other.timestampTaken)
                    && image == other.image) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long id = this.mediaStoreId;
        // The id is folded to 32 bits by XOR of its halves, then mixed with the timestamp hash
        // using the multiplier 1000003; for id 5 that is ((5 ^ 1000003) * 1000003 ^ timestamp
        // hash) * 1000003.
        int h = (((int) (id ^ id >>> 32) ^ 1000003) * 1000003 ^ timestampTaken.hashCode()) * 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (image ? 1231 : 1237) ^ h;
    }

    @Override
    public final String toString() {
        return "MediaStoreData{mediaStoreId=" + mediaStoreId
                + ", timestampTaken=" + String.valueOf(timestampTaken)
                + ", image=" + image + "}";
    }
}
