/*
 * Scheduled by BitmapCache.remove to drop one media id's bitmap from the retired map once the
 * delay has passed.
 */
package unnamed;

public final class RemoveBitmapTask implements Runnable {
  public final BitmapCache cache;
  public final Long mediaId;

  public RemoveBitmapTask(BitmapCache bitmapCache, Long mediaId) {
    this.cache = bitmapCache;
    this.mediaId = mediaId;
  }

  @Override
  public void run() {
    BitmapCache cache = this.cache;
    Long mediaId = this.mediaId;
    cache.retiredBitmaps.remove(mediaId);
  }
}
