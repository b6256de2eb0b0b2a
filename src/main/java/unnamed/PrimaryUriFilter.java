package unnamed;

import android.net.Uri;

/** Accepts the document tree at the root of the primary (internal) volume. */
public final class PrimaryUriFilter implements Filter2<Uri> {

    public PrimaryUriFilter(byte[] unused) {}

    @Override
    public final boolean test(Uri uri) {
        return StorageVolumePermissionHelperImpl.isVolumeTreeUri(uri, "primary");
    }
}
