package unnamed;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;

import java.util.concurrent.Callable;

/** Adds an entry to or removes one from the pending media list, or checks whether a media uri still has a row. */
public final class PendingListTask implements Callable {
  public final MediaStoreDataSourceImpl owner;
  public final Uri uri;
  // 0 adds to the pending ids, 1 checks that the uri has a row, 2 removes from the pending ids.
  private int mode;

  public PendingListTask(MediaStoreDataSourceImpl owner, Uri uri) {
    this.owner = owner;
    this.uri = uri;
  }

  /**
   * The tag arrays only select the mode; their contents are never read.
   */
  public PendingListTask(MediaStoreDataSourceImpl owner, Uri uri, byte[] existsQueryTag) {
    mode = 1;
    this.owner = owner;
    this.uri = uri;
  }

  public PendingListTask(MediaStoreDataSourceImpl owner, Uri uri, char[] removeTag) {
    mode = 2;
    this.owner = owner;
    this.uri = uri;
  }

  @Override
  public final Object call() {
    switch (mode) {
      case 0:
        {
          MediaStoreDataSourceImpl mediaStore = owner;
          Uri imageUri = uri;
          // Modes 0 and 2 return whether the set changed. parseId throws NumberFormatException
          // when the last segment is not a number.
          return mediaStore.pendingIds.add(ContentUris.parseId(imageUri));
        }
      case 1:
        {
          MediaStoreDataSourceImpl mediaStore = owner;
          Uri imageUri = uri;
          // A null cursor gives false; at least one row gives true.
          try (Cursor cursor = mediaStore.context.getContentResolver().query(imageUri, null, null, null, null)) {
            if (cursor == null) {
              return false;
            }
            return cursor.moveToNext();
          }
        }
      default:
        {
          MediaStoreDataSourceImpl mediaStore = owner;
          Uri imageUri = uri;
          return mediaStore.pendingIds.remove(ContentUris.parseId(imageUri));
        }
    }
  }
}
