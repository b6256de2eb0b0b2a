/*
 * Creates a StorageAccessImpl from the roots that the component's rootsFinder reports, and refuses
 * to run on the main thread. It throws a StorageException when either the internal root or the
 * downloads root is missing. The exception message includes a StorageInfo snapshot of the current
 * storage state.
 */
package unnamed;

public final class StorageAccessFactory implements Creator {
   public final StorageAccess2 component;

   public StorageAccessFactory(StorageAccess2 component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      StorageAccess2 component = this.component;
      // ThreadChecks runs first, so a call from the main thread fails before any roots are looked
      // up.
      ThreadChecks.checkNotMainThread();
      LogHelper.log(
         StorageAccess2.LOGGER.atInfo(),
         "Creating a new StorageAccess object.",
         "com/google/android/libraries/storage/storagelib/api/impl/StorageAccessFactory",
         "createNewStorageAccess",
         'f',
         "StorageAccessFactory.java"
      );
      StorageRoots roots = component.rootsFinder.getRoots();
      // The internal root is checked before the downloads root, so when both are missing the error
      // names internal storage.
      if (roots.internalRoot == null) {
         throw new StorageException(
            "Internal storage location not found. Details = " + StorageInfo.fromContext(component.storageUtils, component.context).toString()
         );
      } else if (roots.downloadRoot == null) {
         throw new StorageException(
            "Downloads location not found. Details = " + StorageInfo.fromContext(component.storageUtils, component.context).toString()
         );
      } else {
         return new StorageAccessImpl(component, roots);
      }
   }
}
