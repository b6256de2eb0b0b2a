/*
 * Groups eight providers as public final fields: context, executor, itself, VolumeFactory,
 * preferences, GservicesFlags, RootPathSource and WebStateFactory. StorageAccessImpl reads them
 * when it sets up an SD card volume. It calls get() on each provider and passes the context and
 * RootPathSource on to SdCardVolume.
 */
package unnamed;

import android.content.Context;

public final class ModuleProviders {
   public final Provider6<Context> contextProvider;
   public final Provider6<BlockingExecutor> executorProvider;
   /**
    * A provider of this same type; StorageAccessImpl only null-checks the value it yields.
    */
   public final Provider6<ModuleProviders> selfProvider;
   public final Provider6<VolumeFactory> factoryProvider;
   public final Provider6<Preferences> prefsProvider;
   public final Provider6<GservicesFlags> pathsProvider;
   public final Provider6<RootPathSource> sourceProvider;
   public final Provider6<WebStateFactory> accessProvider;

   public ModuleProviders(
      Provider6<Context> contextProvider,
      Provider6<BlockingExecutor> executorProvider,
      Provider6<ModuleProviders> selfProvider,
      Provider6<VolumeFactory> factoryProvider,
      Provider6<Preferences> prefsProvider,
      Provider6<GservicesFlags> pathsProvider,
      Provider6<RootPathSource> sourceProvider,
      Provider6<WebStateFactory> accessProvider
   ) {
      this.contextProvider = contextProvider;
      this.executorProvider = executorProvider;
      this.selfProvider = selfProvider;
      this.factoryProvider = factoryProvider;
      this.prefsProvider = prefsProvider;
      this.pathsProvider = pathsProvider;
      this.sourceProvider = sourceProvider;
      this.accessProvider = accessProvider;
   }
}
