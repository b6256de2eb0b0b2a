package unnamed;

import android.net.Uri;

/**
 * The document-tree URIs the app holds for the storage roots: the primary (internal) volume and
 * the SD card. Each is null when no grant was found.
 */
public interface RootPathSource {
    Uri getPrimaryUri();

    Uri getSdCardUri();
}
