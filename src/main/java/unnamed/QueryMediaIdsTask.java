/*
 * Returns which of the given ids still have an image or video row in the external Files
 * collection, in cursor order. A null cursor gives an empty list.
 */
package unnamed;

import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/** Query Ids Task */
public final class QueryMediaIdsTask implements Callable {

  public final MediaStoreDataSourceImpl owner;
  public final List ids;

  public QueryMediaIdsTask(MediaStoreDataSourceImpl owner, List ids) {
    this.owner = owner;
    this.ids = ids;
  }

  @Override
  public final Object call() {
    MediaStoreDataSourceImpl blocker = owner;
    List ids = this.ids;

    String projection[] = new String[]{MediaStore.Files.FileColumns._ID};
    // The selection limits _id to the given ids and media_type to 1 (image) or 3 (video). The
    // query always targets the "external" Files collection, whatever storage location the ids came
    // from.
    String selection = String.format(Locale.ROOT, "%s IN (%s) AND ((%s=%d) OR (%s=%d))", MediaStore.Files.FileColumns._ID, TextJoiner.of(',').join(ids), MediaStore.Files.FileColumns.MEDIA_TYPE, 1, MediaStore.Files.FileColumns.MEDIA_TYPE, 3);

    try (Cursor cursor = (Cursor) blocker.context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, selection, null, null))
    {
      if (cursor == null) {
        return new ArrayList();
      }

      List existingIds = new ArrayList();
      while (cursor.moveToNext()) {
        existingIds.add(Long.valueOf(cursor.getLong(0)));
      }
      return existingIds;
    }
  }
}
