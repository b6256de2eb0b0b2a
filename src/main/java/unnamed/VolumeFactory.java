/*
 * Creates StorageVolume2 objects from a root directory and a type. It holds seven providers;
 * createVolume calls get() on each only to check the result, then passes just the root and type to
 * the new volume.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class VolumeFactory {
   private final Provider6<Context> contextProvider;
   private final Provider6<BlockingExecutor> executorProvider;
   private final Provider6<VolumeFactory> selfProvider;
   private final Provider6<Preferences> prefsProvider;
   private final Provider6<DocumentPaths> pathsProvider;
   private final Provider6<MimeTypes> mimeProvider;
   private final Provider6<WebStateFactory> dataProvider;

   public VolumeFactory(
      Provider6<Context> contextProvider,
      Provider6<BlockingExecutor> executorProvider,
      Provider6<VolumeFactory> selfProvider,
      Provider6<Preferences> prefsProvider,
      Provider6<DocumentPaths> pathsProvider,
      Provider6<MimeTypes> mimeProvider,
      Provider6<WebStateFactory> dataProvider
   ) {
      this.contextProvider = contextProvider;
      this.executorProvider = executorProvider;
      this.selfProvider = selfProvider;
      this.prefsProvider = prefsProvider;
      this.pathsProvider = pathsProvider;
      this.mimeProvider = mimeProvider;
      this.dataProvider = dataProvider;
   }

   public final StorageVolume2 createVolume(File root, StorageType type) {
      // getClass() on a null value throws NullPointerException. createVolume therefore fails
      // before building anything if any provider yields null or if root or type is null.
      this.contextProvider.get().getClass();
      this.executorProvider.get().getClass();
      this.selfProvider.get().getClass();
      this.prefsProvider.get().getClass();
      this.pathsProvider.get().getClass();
      this.mimeProvider.get().getClass();
      this.dataProvider.get().getClass();
      root.getClass();
      type.getClass();
      // A new volume is built on every call with no caching, so two calls with the same root give
      // separate objects.
      return new StorageVolume2(root, type);
   }
}
