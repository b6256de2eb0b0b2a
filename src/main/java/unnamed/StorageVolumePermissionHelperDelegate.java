/*
 * RootPathSource that forwards both URI lookups to one StorageVolumePermissionHelperImpl;
 * StorageComponent caches a single instance.
 */
package unnamed;

import android.net.Uri;

final class StorageVolumePermissionHelperDelegate implements RootPathSource {
    final StorageVolumePermissionHelperImpl helper;

    public StorageVolumePermissionHelperDelegate(StorageVolumePermissionHelperImpl helperImpl) {
        this.helper = helperImpl;
    }

    @Override
    public final Uri getPrimaryUri() {
        return this.helper.getPrimaryUri();
    }

    @Override
    public final Uri getSdCardUri() {
        return this.helper.getSdCardUri();
    }
}
