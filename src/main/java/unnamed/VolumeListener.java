/*
 * Reacts to volume events for the component. Mounting or unmounting an SD card invalidates both
 * rootsFinder and lazyStorage. Events for other storage types, and Uri changes, leave the
 * component's state untouched.
 */
package unnamed;

import android.net.Uri;

final class VolumeListener implements VolumeCallback {
   final StorageAccess2 component;

   public VolumeListener(StorageAccess2 component) {
      this.component = component;
   }

   @Override
   public final void onVolumeMounted(StorageType type) {
      // Only SD card events matter here; INTERNAL, USB and UNKNOWN are ignored.
      if (type == StorageType.SD_CARD) {
         Logger2 logger = StorageAccess2.LOGGER;
         this.component.rootsFinder.invalidate();
         this.component.lazyStorage.invalidate();
      }
   }

   @Override
   public final void onVolumeUnmounted(StorageType type) {
      if (type == StorageType.SD_CARD) {
         Logger2 logger = StorageAccess2.LOGGER;
         this.component.rootsFinder.invalidate();
         this.component.lazyStorage.invalidate();
      }
   }

   @Override
   public final void onUriChanged(Uri uri) {
      Logger2 logger = StorageAccess2.LOGGER;
   }
}
