package unnamed;

/**
 * Clears the image disk cache for {@link CacheCleanupModule}, then submits the memory cleanup to
 * its second executor.
 */
public final class CacheCleanupTask implements AsyncCallable {

  public final CacheCleanupModule module;

  public CacheCleanupTask(CacheCleanupModule module) {
    this.module = module;
  }

  @Override
  public ListenableFuture2<?> call() {
    ImageLoader cacheManager = ImageLoader.get(module.context);
    ThreadChecks.assertBackgroundThread();
    cacheManager.engine.diskCacheProvider.getDiskCache().clear();
    return module.backgroundExecutor.submit(cacheManager::clearMemory);
  }
}
