/*
 * Builds the storage volumes for one set of roots, creating each through
 * component.mediaStore.createVolume. It makes an internal volume, an SD card volume when an SD
 * card root exists, and volumes for each root's Android/data folder, the downloads root and the
 * public DCIM folder. It also collects each root's Android folder and the non-null public
 * directories named in StorageAccess2.STORAGE_DIRECTORIES. getVolumeType chooses a folder's type
 * by path prefix.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class StorageAccessImpl implements StorageAccess {
   final StorageAccess2 component;
   public final File internalRoot;
   public final StorageVolume2 internalVolume;
   public final StorageRoot sdCardVolume;
   public final StorageRoot downloadsVolume;
   private final List<File> storageDirs;

   public StorageAccessImpl(StorageAccess2 component, StorageRoots roots) {
      this.component = component;
      this.internalRoot = roots.internalRoot;
      this.internalVolume = component.mediaStore.createVolume(this.internalRoot, StorageType.INTERNAL);
      if (roots.sdCardRoot != null) {
         StorageVolume2 sdCardStorage = component.mediaStore.createVolume(roots.sdCardRoot, StorageType.SD_CARD);
         ModuleProviders providers = component.volumeInfo;
         File sdCardRoot = roots.sdCardRoot;
         Context context = providers.contextProvider.get();
         // Each getClass() call throws NullPointerException when its value is null, so a missing
         // dependency fails here before SdCardVolume is built.
         context.getClass();
         providers.executorProvider.get().getClass();
         providers.selfProvider.get().getClass();
         providers.factoryProvider.get().getClass();
         providers.prefsProvider.get().getClass();
         providers.pathsProvider.get().getClass();
         RootPathSource rootPathSource = providers.sourceProvider.get();
         rootPathSource.getClass();
         providers.accessProvider.get().getClass();
         sdCardRoot.getClass();
         this.sdCardVolume = new SdCardVolume(context, rootPathSource, sdCardRoot, sdCardStorage);
      } else {
         this.sdCardVolume = null;
      }

      component.mediaStore.createVolume(new File(this.internalRoot, "/Android/data"), StorageType.INTERNAL);
      if (roots.sdCardRoot != null) {
         component.mediaStore.createVolume(new File(roots.sdCardRoot, "/Android/data"), StorageType.SD_CARD);
      }

      // Downloads and DCIM are typed by path prefix, so they come out as INTERNAL, SD_CARD or
      // UNKNOWN. This must run after sdCardVolume is assigned, because getVolumeType reads it.
      this.downloadsVolume = this.createVolume(roots.downloadRoot);
      this.createVolume(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
      this.storageDirs = new ArrayList<File>();
      if (this.internalRoot != null) {
         this.storageDirs.add(new File(this.internalRoot, "Android"));
      }

      if (roots.sdCardRoot != null) {
         this.storageDirs.add(new File(roots.sdCardRoot, "Android"));
      }

      for (String dirName : StorageAccess2.STORAGE_DIRECTORIES) {
         File publicDir = Environment.getExternalStoragePublicDirectory(dirName);
         // Public directories the platform returns as null are left out of the list.
         if (publicDir != null) {
            this.storageDirs.add(publicDir);
         }
      }
   }

   /**
    * Delegates to mediaStore with the type that getVolumeType derives from the file's path.
    */
   private final StorageVolume2 createVolume(File file) {
      StorageType type = this.getVolumeType(file);
      return this.component.mediaStore.createVolume(file, type);
   }

   @Override
   public final boolean isSdCardPresent() {
      return this.sdCardVolume != null;
   }

   /**
    * Matches by plain string prefix and tests internal first. With internal /storage/emulated/0
    * and SD card /storage/ABCD-1234, /storage/ABCD-1234/DCIM is SD_CARD and /storage/other is
    * UNKNOWN. A sibling such as /storage/emulated/01 also matches as INTERNAL. internalRoot must
    * be non-null, since getPath is called on it unconditionally.
    */
   final StorageType getVolumeType(File file) {
      String internalPath = this.internalRoot.getPath();
      String sdCardPath;
      if (this.sdCardVolume != null) {
         sdCardPath = this.sdCardVolume.getRoot().getPath();
      } else {
         sdCardPath = null;
      }

      if (internalPath != null && file.getPath().startsWith(internalPath)) {
         return StorageType.INTERNAL;
      } else {
         return sdCardPath != null && file.getPath().startsWith(sdCardPath) ? StorageType.SD_CARD : StorageType.UNKNOWN;
      }
   }
}
