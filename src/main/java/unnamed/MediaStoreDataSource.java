package unnamed;

import android.net.Uri;

import java.util.List;

/** Provides a way to access and manage MediaStore interaction */
public interface MediaStoreDataSource {
  /**
   * The implementation records the uri's id as pending and then notifies observers of the uri.
   */
  void updatePendingImages(Uri uri);
  /**
   * The result lists requested ids that are still pending first, then the ids found.
   */
  ktv<List<Long>> filterExistingIds(List<Long> ids);
}
