/*
 * Builds the list of download directories. It works out where the downloads volume's root sits
 * relative to the internal or SD card volume. It then applies that relative path to the internal
 * volume and, when an SD card is present, to the SD card as well. When no relative path can be
 * formed, the list holds only the downloads root itself.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DownloadRootsSupplier implements Creator {

  public final StorageImpl storage;

  public DownloadRootsSupplier(StorageImpl storage) {
    this.storage = storage;
  }

  @Override
  public final Object get() {
	  
    // getStorage checks that the caller is not on the main thread, so get must run off it.
    StorageAccess storageAccess = storage.getStorage();  
    List list = new ArrayList();
    StorageAccessImpl storageAccessImpl = (StorageAccessImpl) storageAccess;
    Files relativePath;
    File root = ((StorageVolume2) storageAccessImpl.downloadsVolume).root;
    StorageType storageType = StorageType.UNKNOWN;
    // Branches on the enum ordinal, so reordering the volume type constants changes which case
    // runs: ordinal 1 measures against the internal root, ordinal 2 against the SD card root, and
    // any other value takes rxx.a.
    switch (storageAccessImpl.getVolumeType(root).ordinal()) {
      case 1: {
        relativePath =
            Files.of(
                RelativePath.join(
                    storageAccessImpl.internalRoot.getPath(),
                    DocumentPaths.relativeTo(root, storageAccessImpl.internalRoot).getPath()));
        break;
      }
      case 2: {
        relativePath =
            Files.of(
                RelativePath.join(
                    storageAccessImpl.sdCardVolume.getRoot().getPath(),
                    DocumentPaths.relativeTo(
                            root, storageAccessImpl.sdCardVolume.getRoot())
                        .getPath()));
        break;
      }
      default : {
        relativePath = rxx.a;
      }
    }
    if (!relativePath.isPresent()) {
      StorageImpl.LOGGER.atWarning().withImportance(LogImportance.MEDIUM).withSource("com/google/android/libraries/storage/storagelib/api/impl/StorageImpl", "getDownloadRoots", 603, "StorageImpl.java").log("downloadRootRelativePath is absent.");
      list.add(root);
    } else {
      String path = ((RelativePath) relativePath.get()).path;
      // Example: with a relative path of Download, the list becomes the internal root's Download
      // folder, followed by the SD card root's Download folder when a card is present.
      list.add(new File(storageAccessImpl.internalVolume.root, path));
      if (storageAccess.isSdCardPresent()) {
        list.add(new File(storageAccessImpl.sdCardVolume.getRoot(), path));
      }
    }
    return list;
  }
}
