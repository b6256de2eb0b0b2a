/*
 * Holds the dependencies for building storage access lazily through StorageAccessFactory. At
 * construction it also registers a VolumeListener for storage events.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

public final class StorageAccess2 {

  public static final Logger2 LOGGER =
      Logger2.getLogger("com/google/android/libraries/storage/storagelib/api/impl/StorageAccessFactory");
  /**
   * Ten public directory names, mixing string literals with Environment constants.
   */
  static final String[] STORAGE_DIRECTORIES =
    new String[] {
      "Download",
      Environment.DIRECTORY_DCIM,
      Environment.DIRECTORY_PICTURES,
      "Music",
      "Movies",
      "Ringtones",
      "Alarms",
      "Notifications",
      "Podcasts",
      "Documents"
    };
  public final Context context;
  public final StorageEnvironment storageUtils;
  public final StorageRootsFinder rootsFinder;
  public final VolumeFactory mediaStore;
  public final ModuleProviders volumeInfo;
  public final ResettableLazy<StorageAccessImpl> lazyStorage;

  public StorageAccess2(
      Context context,
      StorageEnvironment storageUtils,
      StorageRootsFinder rootsFinder,
      VolumeFactory mediaStore,
      ModuleProviders volumeInfo,
      Registrar registrar,
	  BlockingExecutor executor) {

    this.context = context;
    this.storageUtils = storageUtils;
    this.rootsFinder = rootsFinder;
    this.mediaStore = mediaStore;
    this.volumeInfo = volumeInfo;
    lazyStorage = new ResettableLazy<StorageAccessImpl>(new StorageAccessFactory(this));

    // Registration comes last, after every field is assigned. The listener's callbacks run on a
    // listening wrapper of the given executor.
    registrar.register(
		new VolumeListener(this), 
		Futures2.listeningExecutor(executor));
  }  
}
