/*
 * Keeps preview bitmaps for shots that are still processing, keyed by MediaStore media id, plus a
 * map from request id to media id so callers can release a bitmap by request. put stores either
 * the shot's preview bitmap or a shared placeholder. remove moves the bitmap from the live map to
 * the retired map and schedules a RemoveBitmapTask to drop it 10 seconds later. Until then
 * getBitmap still finds it, while contains reports only live entries. All three maps are
 * ConcurrentHashMaps, so the scheduled removal can run on another thread.
 */
package unnamed;

import android.content.ContentUris;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class BitmapCache implements ProcessingCache {
  /**
   * A 10x10 ARGB_8888 bitmap created once; every shot without a preview bitmap is stored pointing
   * at this same object.
   */
  private final static Bitmap placeholderBitmap;

  static {
    placeholderBitmap =
        Bitmap.createBitmap(/* width= */ 10, /* height= */ 10, Bitmap.Config.ARGB_8888);
  }

  public final Map<Long, Bitmap> liveBitmaps;
  public final Map<Long, Bitmap> retiredBitmaps;
  private final ListeningExecutor scheduler;
  private final Map<Integer, Long> requestToMediaId;

  public BitmapCache(ListeningExecutor scheduler) {
    this.liveBitmaps = new ConcurrentHashMap();
    this.retiredBitmaps = new ConcurrentHashMap();
    this.requestToMediaId = new ConcurrentHashMap();
    this.scheduler = scheduler;
  }

  /**
   * A repeated media id replaces the earlier live bitmap. The request mapping is what remove later
   * uses to find the media id.
   */
  private void store(int requestId, long mediaId, Bitmap bitmap) {
    liveBitmaps.put(mediaId, bitmap);
    requestToMediaId.put(requestId, mediaId);
  }

  @Override
  public void put(Integer requestId, ShotPreviewData preview) {
    Checks.checkArgument(preview.mediaUri.isPresent(),
        "MediaStore Uri absent in processing shot.");

    // ContentUris.parseId reads the last path segment of the Uri as a number and throws if it is
    // not numeric.
    long mediaId = ContentUris.parseId((Uri) preview.mediaUri.get());

    if (!preview.previewBitmap.isPresent()) {
      store(requestId, mediaId, placeholderBitmap);
    } else {
      Checks.checkArgument(preview.previewBitmap.isPresent(),
          "bitmap absent in processing shot.");
      store(requestId, mediaId, (Bitmap) preview.previewBitmap.get());
    }
  }

  /** Get the bitmap for corresponding mediaId. */
  @Override
  public Bitmap getBitmap(Long mediaId) {
    Bitmap bitmap = liveBitmaps.get(mediaId);
    // Falls back to the retired map so a bitmap stays readable during the grace period after
    // remove. Returns null when neither map has the id.
    return bitmap != null ? bitmap : retiredBitmaps.get(mediaId);
  }

  /** Returns true if corresponding bitmap is live in the cache. */
  @Override
  public boolean contains(Long mediaId) {
    return liveBitmaps.containsKey(mediaId);
  }

  /**
   * Retires the bitmap of the request and schedules its removal from the cache.
   */
  @Override
  public void remove(Integer requestId) {
    // An unknown request id is ignored, so a second remove for the same request does nothing.
    if (requestToMediaId.containsKey(requestId)) {
      Long mediaId = requestToMediaId.get(requestId);
      // The bitmap is copied into the retired map before the live entry is deleted, so getBitmap
      // can still find it between the two steps.
      retiredBitmaps.put(mediaId, liveBitmaps.get(mediaId));
      liveBitmaps.remove(mediaId);
      requestToMediaId.remove(requestId);
      // The retired entry is removed 10000 ms later on the scheduler; a failed scheduling future
      // is passed to the failure logger.
      FailureLogger2.logFailure(
          scheduler.schedule(new RemoveBitmapTask(this, mediaId), 10000L, TimeUnit.MILLISECONDS),
          "scheduled removal failed.");
    }
  }
}
