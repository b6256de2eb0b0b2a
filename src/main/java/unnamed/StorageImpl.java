/*
 * Exposes storage access and volume callbacks. getStorage returns the lazily built access held by
 * StorageAccess2, and register forwards to the registrar after null checks.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class StorageImpl implements StorageVolumeProvider {

  public static final Logger2 LOGGER =
      Logger2.getLogger("com/google/android/libraries/storage/storagelib/api/impl/StorageImpl");
  private final StorageAccess2 accessFactory;
  private final Registrar registrar;

  public StorageImpl(
	  StorageAccess2 accessFactory, 
	  Registrar registrar, 
	  StorageParams params, 
	  MediaQueryProviders providers) {
    Integer chunkSize;
    this.registrar = registrar;
    // Each provider is called once here, and getClass rejects a null result with
    // NullPointerException; the chunk size is also unboxed.
    chunkSize = params.chunkSize.get();
    chunkSize.getClass();
    chunkSize.intValue();
    params.volumeFactory.get().getClass();
    params.resolverFactory.get().getClass();
    this.accessFactory = accessFactory;
    new DownloadRootsSupplier(this);
    MediaQueries mediaQueries = providers.mediaQueriesProvider.get();
    mediaQueries.getClass();
    providers.selectionProvider.get().getClass();
    new MediaQueryResolver(mediaQueries);
  }

  @Override
  public final void register(VolumeCallback callback, Executor executor) {
    callback.getClass();
    executor.getClass();
    this.registrar.register(callback, executor);
  }

  @Override
  public final StorageAccess getStorage() {
    // ThreadChecks.checkNotMainThread runs before the lazy value is read, so every caller of getStorage passes
    // through it.
    ThreadChecks.checkNotMainThread();
	StorageAccess2 accessFactory = this.accessFactory;
	ThreadChecks.checkNotMainThread();
    // Returns the value of the ResettableLazy that StorageAccess2 built with StorageAccessFactory.
    return accessFactory.lazyStorage.get();
  }
}
