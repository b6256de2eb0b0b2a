/*
 * Queries a MediaStore collection and returns the first row whose media is judged reachable, as an
 * Optional of MediaStoreData, or an empty Optional. The projection is read by position: id, a file
 * path, media type and a seconds timestamp. On API 29, a row counts only if owner.fileChecker
 * knows its id or its content Uri opens. On other isAndroidQOrLater() versions the first row is
 * taken as is. Otherwise the path must exist on disk.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import java.io.File;
import java.io.FileNotFoundException;
import java.time.Instant;
import java.util.Optional;
import java.util.concurrent.Callable;

/** Find Existing Image or Video Task */
public final class FindExistingMediaTask implements Callable {
  public final MediaStoreDataSourceImpl owner;
  public final Uri collectionUri;
  public final String[] projection;
  public final Bundle queryArgs;

  public FindExistingMediaTask(MediaStoreDataSourceImpl owner, Uri collectionUri, String[] projection, Bundle queryArgs) {
    this.owner = owner;
    this.collectionUri = collectionUri;
    this.projection = projection;
    this.queryArgs = queryArgs;
  }

  @Override
  public final Object call() {
    MediaStoreDataSourceImpl blocker = owner;
    Uri collectionUri = this.collectionUri;
    String[] projection = this.projection;
    Bundle queryArgs = this.queryArgs;
    boolean fileExists;

    ParcelFileDescriptor fileDescriptor = null;

    // try-with-resources closes the cursor on every return, including the early returns inside the
    // loop.
    try (Cursor cursor = (Cursor) blocker.context.getContentResolver().query(collectionUri, projection, queryArgs, null)) {
      if (cursor == null) {
        return Optional.empty();
      }

      while (cursor.moveToNext()) {
        long id = cursor.getLong(0);

        String s2 = cursor.getString(1);
        fileExists = false;

        int mediaType = cursor.getInt(2);

        Instant instant = Instant.ofEpochSecond(cursor.getLong(3));
        // Any media type other than 1 is treated as video, both for the Uri opened below and for
        // the created MediaStoreData.
        boolean isImage = mediaType == 1;
        if (FutureUtils.isAndroidQOrLater()) {
          // On API 29 the media file must also be openable, unless the cache already knows the id.
          if (Build.VERSION.SDK_INT == 29) {
            Uri mediaUri;
            if (isImage) {
              mediaUri = MediaUris.forMimeType(id, "image/jpeg");
            } else {
              mediaUri = MediaUris.forMimeType(id, "video/mp4");
            }
            if (!blocker.fileChecker.contains(id)) {
              try {
                // FileNotFoundException marks the row missing, so the loop moves to the next row.
                // Other exceptions from opening propagate out of call().
                fileDescriptor = blocker.context.getContentResolver().openFileDescriptor(mediaUri, "r");
                try {
                  fileDescriptor.close();
                } catch (Exception closeException) {
                }
                fileExists = true;
              } catch (FileNotFoundException notFoundException) {
                fileExists = false;
              }
            } else {
              fileExists = true;
            }
            if (!fileExists) {
              continue;
            }
          }
          SystemClock.elapsedRealtime();
          return Optional.of(MediaStoreData.create(id, instant, isImage));

        }

        // Only reached when isAndroidQOrLater() is false; the second column is used as a file
        // system path here.
        if (new File(s2).exists()) {
          SystemClock.elapsedRealtime();
          return Optional.of(MediaStoreData.create(id, instant, isImage));
        }

      }
      return Optional.empty();
    }
  }
}
