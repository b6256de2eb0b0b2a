package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

/** The eight values of a media description, gathered before the compat description is built (ParcelCreatorDispatcher kind 6). */
public final class MediaDescriptionData {
    public String mediaId;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence description;
    public Bitmap iconBitmap;
    public Uri iconUri;
    public Bundle extras;
    public Uri mediaUri;
}
