/*
 * A storage root for an SD card. It keeps the context, a root directory and the underlying
 * StorageVolume2, and getRoot reports the volume's root rather than its own root field.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class SdCardVolume implements StorageRoot {
   public final Context context;
   public final File root;
   public final StorageVolume2 volume;
   public final Provider6<Uri> rootUri;

   public SdCardVolume(Context context, RootPathSource rootPathSource, File root, StorageVolume2 volume) {
      this.context = context;
      this.root = root;
      this.volume = volume;
      // The tree Uri is looked up on each get() through VolumeRootSupplier, which picks the
      // primary or SD card Uri by the volume's type.
      this.rootUri = new VolumeRootSupplier(volume, rootPathSource);
      // DocumentRootCallable reads rootUri, root and volume, so it is created only after all of
      // them are assigned.
      new CheckedSingletonHelper<>(new DocumentRootCallable(this));
   }

   @Override
   public final File getRoot() {
      return this.volume.root;
   }

   @Override
   public final long getAvailableBytes() {
      throw null;
   }

   @Override
   public final long getTotalBytes() {
      throw null;
   }
}
