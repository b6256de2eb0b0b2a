package unnamed;

import android.net.Uri;

/**
 * Hears about storage volumes coming and going, and about changes to the media content URI.
 * MediaMonitor calls it on the executor it was registered with.
 */
public interface VolumeCallback {
    void onVolumeMounted(StorageType type);

    void onVolumeUnmounted(StorageType type);

    /** The URI is null when the change came without one. */
    void onUriChanged(Uri uri);
}
