package unnamed;

import com.bumptech.glide.Glide;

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
  public ktv<?> call() {
    Glide cacheManager = Glide.get(module.context);
    ThreadChecks.assertBackgroundThread();
    cacheManager.clearDiskCache();
    return module.backgroundExecutor.submit(cacheManager::clearMemory);
  }
}
