package unnamed;

import android.graphics.Bitmap;

/**
 * Interface which is responsible for storing previews of in-progress processing tasks, so that
 * clients can request them by Id.
 */
public interface ProcessingCache {
  /**
   * Lookups take Long unique ids, while put and remove take Integer processing ids.
   */
  boolean contains(Long uniqueProcessingId);
  void remove(Integer processingId);
  void put(Integer processingId, ShotPreviewData previewData);
  Bitmap getBitmap(Long uniqueProcessingId);
}
