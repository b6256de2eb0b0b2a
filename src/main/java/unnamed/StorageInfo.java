/*
 * Snapshots the device's storage state. It records whether primary external storage is removable,
 * the app's external files dirs, and the entries under /storage. It also holds probes of the
 * public Downloads folder, the primary external storage directory and the SECONDARY_STORAGE path.
 * fromContext gathers the snapshot, equals and hashCode compare every field, and toString gives
 * the short labelled form that StorageAccessFactory puts into its errors.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class StorageInfo {
   public static final Logger2 logger = Logger2.forClassName("com/google/android/libraries/storage/storagelib/api/StorageInfo");
   private boolean isRemovable;
   private FileRoots appFilesRoots;
   private StorageProbe downloadsStorage;
   private StorageProbe externalStorage;
   private StorageProbe secondaryStorage;
   private FileRoots storageMountPoints;

   public StorageInfo() {
   }

   public StorageInfo(boolean isRemovable, FileRoots appFilesRoots, StorageProbe downloadsStorage, StorageProbe externalStorage, StorageProbe secondaryStorage, FileRoots storageMountPoints) {
      this.isRemovable = isRemovable;
      this.appFilesRoots = appFilesRoots;
      this.downloadsStorage = downloadsStorage;
      this.externalStorage = externalStorage;
      this.secondaryStorage = secondaryStorage;
      this.storageMountPoints = storageMountPoints;
   }

   public static StorageInfo fromContext(StorageEnvironment storageUtils, Context context) {
      boolean removable = StorageEnvironment.isRemovableStorage();
      FileRoots appFilesRoots = FileRoots.of(StorageEnvironment.getAppFilesDirs(context));

      File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
      // A probe is null when its directory or variable is absent, so equals, hashCode and toString
      // all treat the three probes as optional.
      StorageProbe downloadsProbe = downloadsDir != null ? StorageProbe.fromFile(downloadsDir) : null;

      File externalDir = Environment.getExternalStorageDirectory();
      StorageProbe externalProbe = externalDir != null ? StorageProbe.fromFile(externalDir) : null;

      String secondaryStorage = System.getenv("SECONDARY_STORAGE");
      // SECONDARY_STORAGE is an environment variable; when it is unset, no probe is made.
      StorageProbe secondaryProbe = secondaryStorage == null ? null : StorageProbe.fromFile(new File(secondaryStorage));

      // listFiles returns null when /storage cannot be listed. That null is replaced by an empty
      // array, so FileRoots.of always gets an array.
      File[] mountPoints = new File("/storage").listFiles();
      return new StorageInfo(
         removable, appFilesRoots, downloadsProbe, externalProbe, secondaryProbe, FileRoots.of(mountPoints == null ? new File[0] : mountPoints)
      );
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof StorageInfo) {
            StorageInfo that = (StorageInfo)other;
            // appFilesRoots and storageMountPoints are compared directly, so both must be
            // non-null. Each probe matches only an equal probe or, when null, another null.
            if (this.isRemovable == that.isRemovable
               && this.appFilesRoots.equals(that.appFilesRoots)
               && (this.downloadsStorage == null ? that.downloadsStorage == null : this.downloadsStorage.equals(that.downloadsStorage))
               && (this.externalStorage == null ? that.externalStorage == null : this.externalStorage.equals(that.externalStorage))
               && (this.secondaryStorage == null ? that.secondaryStorage == null : this.secondaryStorage.equals(that.secondaryStorage))
               && this.storageMountPoints.equals(that.storageMountPoints)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the fields in declaration order with the multiplier 1000003. It uses 1231 and 1237
      // for true and false, as Boolean.hashCode does, and 0 for a null probe. The same fields feed
      // equals, so equal snapshots hash alike.
      int hash = (((this.isRemovable ? 1231 : 1237) ^ 1000003) * 1000003 ^ this.appFilesRoots.hashCode()) * 1000003;
      hash = (hash ^ (this.downloadsStorage == null ? 0 : this.downloadsStorage.hashCode())) * 1000003;
      hash = (hash ^ (this.externalStorage == null ? 0 : this.externalStorage.hashCode())) * 1000003;
      hash = (hash ^ (this.secondaryStorage == null ? 0 : this.secondaryStorage.hashCode())) * 1000003;
      return hash ^ this.storageMountPoints.hashCode();
   }

   @Override
   public final String toString() {
      Boolean removable = this.isRemovable;
      FileRoots appRoots = this.appFilesRoots;
      StorageProbe external = this.externalStorage;
      StorageProbe secondary = this.secondaryStorage;
      StorageProbe downloads = this.downloadsStorage;
      FileRoots mountPoints = this.storageMountPoints;
      // Labels: ESR is the removable flag, SRC the app files roots, ESD the external directory
      // probe, SSD the secondary probe, D the downloads probe and SPR the mount points. A null
      // probe prints as "null".
      return String.format("ESR=%s, SRC=%s, ESD=%s, SSD=%s, D=%s, SPR=%s", removable, appRoots, external, secondary, downloads, mountPoints);
   }
}
