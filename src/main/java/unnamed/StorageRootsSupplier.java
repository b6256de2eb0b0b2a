/*
 * Computes a fresh StorageRoots in stages, and each stage only fills roots not yet found. The
 * stages are the app's files directories, the primary external storage directory, the
 * SECONDARY_STORAGE variable, the Downloads directory's parent and the entries under /storage. A
 * removable, mounted volume that isUsbDevice rejects becomes the SD card root, and a non-removable
 * one becomes the internal root. If the files directories yield both roots, the fallbacks are
 * skipped; otherwise a lone SD card root is finally promoted to internal.
 */
package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public final class StorageRootsSupplier implements Creator {

  public final StorageRootsFinder finder;

  public StorageRootsSupplier(StorageRootsFinder finder) {
    this.finder = finder;
  }

  @Override
  public final Object get() {
	  
    StorageRootsFinder rootsFinder = this.finder;
    StorageRoots roots = new StorageRoots();
    roots.downloadRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    File[] appFilesDirs = StorageEnvironment.getAppFilesDirs(rootsFinder.context);
    // Later directories overwrite earlier ones. rootFromPath can return null, so a path without
    // /Android/data clears the field it would set.
    for (File file : appFilesDirs) {
      if (file != null) {
        try {
          if (StorageEnvironment.isRemovableFile(file)) {
            if (
              StorageEnvironment.isMounted(file) 
              && (!rootsFinder.isUsbDevice(file))) {
              roots.sdCardRoot = StorageRootsFinder.rootFromPath(file.getAbsoluteFile().getPath());
            }
          } else {
            // Example: /storage/emulated/0/Android/data/<package>/files sets the internal root to
            // /storage/emulated/0.
            roots.internalRoot = StorageRootsFinder.rootFromPath(file.getAbsolutePath());
          }
        } catch (Exception exception2) {
          StorageRootsFinder.LOGGER
            .atSevere()
            .withCause(exception2)
            .withSource("com/google/android/libraries/storage/storagelib/api/impl/StorageRootsFinder", "getAvailableStorageRootsFromContext", 147, "StorageRootsFinder.java")
            .log("Failed to check the type for storage at: %s : %s", file.getAbsolutePath(), exception2);
        }
      }
    }
    if (roots.sdCardRoot == null || roots.internalRoot == null) {
      Boolean hasSdCard;
      File file1 = Environment.getExternalStorageDirectory();
	  // Queried before the null check, so it runs even when there is no external storage
	  // directory.
	  Boolean isRemovable = StorageEnvironment.isRemovableStorage();
      if(file1 != null) {
        Boolean mounted = StorageEnvironment.isMounted(file1);
        if (
          isRemovable
          && (roots.sdCardRoot == null)
          && mounted
          && (!rootsFinder.isUsbDevice(file1))) {
          roots.sdCardRoot = file1;
        } else if (!isRemovable) {
          roots.internalRoot = file1;
        }
      }
      if (roots.sdCardRoot == null) {
        String secondaryStorage = System.getenv("SECONDARY_STORAGE");
        // An unset or empty variable skips this stage.
        if (!TextUtils.isEmpty(secondaryStorage)) {
          File sdStorage = new File(secondaryStorage);
          if (
            StorageEnvironment.isMounted(sdStorage) 
            && StorageEnvironment.isRemovableFile(sdStorage)
            && (!rootsFinder.isUsbDevice(sdStorage))) {
            roots.sdCardRoot = sdStorage;
            StorageRootsFinder.LOGGER
              .atInfo()
              .withSource("com/google/android/libraries/storage/storagelib/api/impl/StorageRootsFinder", "findDeviceStorageLocations", 94, "StorageRootsFinder.java")
              .log("Got SD card path from secondary storage variable. %s", roots.sdCardRoot);
          }
        }
      }
      // The parent of Downloads becomes the internal root only if its path string does not contain
      // the SD card path. Example: /storage/emulated/0/Download with an SD card at
      // /storage/sdcard1 gives /storage/emulated/0.
      if (
        (roots.internalRoot == null) 
        && (roots.downloadRoot != null) 
        && (
          (roots.sdCardRoot == null) 
          || (!roots.downloadRoot.getParent().contains(roots.sdCardRoot.getPath()))
        )) {
        StorageRootsFinder.LOGGER
          .atInfo()
          .withSource("com/google/android/libraries/storage/storagelib/api/impl/StorageRootsFinder", "findDeviceStorageLocations", 109, "StorageRootsFinder.java")
          .log("Got internal storage path from downloads path. %s", roots.downloadRoot.getParentFile());
        roots.internalRoot = roots.downloadRoot.getParentFile();
      }
      if ((roots.sdCardRoot == null) || (roots.internalRoot == null)) {
        File[] listFiles = new File("/storage").listFiles();
        if (listFiles != null) {
          int length = listFiles.length;
          for (int i = 0; i < length; ++i) {
            File volume = listFiles[i];
            try {
              isRemovable = StorageEnvironment.isRemovableFile(volume);
              // A volume counts as mounted when its external storage state equals mounted; an
              // IllegalArgumentException from this entry is ignored and the loop moves on.
              hasSdCard = Environment.getExternalStorageState(volume).equals("mounted");
              // The first qualifying removable volume fills the SD card root; a non-removable,
              // mounted one fills the internal root only while that is null.
              if (
                (roots.sdCardRoot == null) 
                && isRemovable 
                && hasSdCard 
                && (!rootsFinder.isUsbDevice(volume))) {
                roots.sdCardRoot = volume.getAbsoluteFile();
                StorageRootsFinder.LOGGER
                  .atInfo()
                  .withSource("com/google/android/libraries/storage/storagelib/api/impl/StorageRootsFinder", "getStoragePathsFromRoot", 187, "StorageRootsFinder.java")
                  .log("Got SD card path from mounted volumes check. %s", roots.sdCardRoot);
              } else if (
                (roots.internalRoot == null) 
                && (!isRemovable) 
                && hasSdCard) {
                roots.internalRoot = volume.getAbsoluteFile();
                LogHelper.logInfo(StorageRootsFinder.LOGGER.atInfo(), "Got internal storage path from mounted volumes check. %s", volume.getPath(), "com/google/android/libraries/storage/storagelib/api/impl/StorageRootsFinder", "getStoragePathsFromRoot", '\u00c2', "StorageRootsFinder.java");
              }
            } catch (IllegalArgumentException illegalArgumentException) {}
          }
        }
      }
      // Ensures a returned SD card root always comes with an internal root, because a lone SD card
      // root is moved to internal.
      if ((roots.internalRoot == null) && (roots.sdCardRoot != null)) {
        roots.internalRoot = roots.sdCardRoot;
        roots.sdCardRoot = null;
      }
    } else {
      StorageRootsFinder.LOGGER
        .atInfo()
        .withSource("com/google/android/libraries/storage/storagelib/api/impl/StorageRootsFinder", "findDeviceStorageLocations", 63, "StorageRootsFinder.java")
        .log("Got storage locations from context. internal=%s, sd_card=%s", roots.internalRoot, roots.sdCardRoot);
    }
    // Any root that no stage filled stays null.
    return roots;
  }
}
