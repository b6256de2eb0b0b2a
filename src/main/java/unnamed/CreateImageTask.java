/*
 * Inserts a new MediaStore row for an image and wraps the returned content Uri in an
 * ImageMediaFile. call() picks the collection with owner.mediaUri(location, 1) and fills
 * ContentValues from the ImageCreationData. It then adds either pending-row columns (relative path
 * and display name) or an absolute DATA path, depending on FutureUtils.isAndroidQOrLater(). The
 * ImageMediaFile is built from the Context and NewMediaBroadcaster that owner.imageProviders
 * supply.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** Create Image Task */
public final class CreateImageTask implements Callable {
  public final MediaStoreDataSourceImpl owner;
  public final StorageType location;
  public final ImageCreationData metadata;

  public CreateImageTask(MediaStoreDataSourceImpl owner, StorageType location, ImageCreationData metadata) {
    this.owner = owner;
    this.location = location;
    this.metadata = metadata;
  }

  @Override
  public final Object call() {
    MediaStoreDataSourceImpl blocker = owner;
    StorageType location = this.location;
    ImageCreationData metadata = this.metadata;
    Uri imageCollectionUri = blocker.mediaUri(location, 1);
    ContentResolver resolver = blocker.context.getContentResolver();
    ContentValues values = new ContentValues();
    long createTime = metadata.captureTimeMs;

    // toSeconds truncates, so a capture time of 5_999 ms becomes 5. This value feeds DATE_ADDED
    // and the DATE_EXPIRES sum, while DATE_TAKEN stays in milliseconds.
    long dateTakenSec = TimeUnit.MILLISECONDS.toSeconds(metadata.captureTimeMs);
    int width = metadata.width;
    int height = metadata.height;
    String path = metadata.relativeFilePath;
    int orientation = metadata.orientation;
    boolean isAndroidQ = FutureUtils.isAndroidQOrLater();
    File mediaFile = new File(path);
    values.put(MediaStore.MediaColumns.DATE_ADDED, dateTakenSec);

    values.put(MediaStore.MediaColumns.DATE_TAKEN, metadata.captureTimeMs);
    values.put(MediaStore.MediaColumns.DATE_MODIFIED, TimeUnit.MILLISECONDS.toSeconds(createTime));
    values.put(MediaStore.MediaColumns.WIDTH, width);
    values.put(MediaStore.MediaColumns.HEIGHT, height);

    values.put(MediaStore.MediaColumns.ORIENTATION, orientation);
 if (isAndroidQ) {
      values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, Integer.valueOf(1));
      values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
      // getParent and getName split relativeFilePath at its last separator:
      // "DCIM/Camera/IMG_1.jpg" gives RELATIVE_PATH "DCIM/Camera" and DISPLAY_NAME "IMG_1.jpg". A
      // path with no separator gives a null parent.
      values.put(MediaStore.MediaColumns.RELATIVE_PATH, mediaFile.getParent());
      values.put(MediaStore.MediaColumns.DISPLAY_NAME, mediaFile.getName());
      // IS_PENDING=1 keeps the row hidden from other apps until it is cleared, and DATE_EXPIRES
      // lets the system remove the row if it is never cleared.
      values.put(MediaStore.MediaColumns.IS_PENDING, Integer.valueOf(1));
      values.put(MediaStore.MediaColumns.DATE_EXPIRES, dateTakenSec + CameraConstants.oneDayInSeconds);
    } else {
      values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, Integer.valueOf(0));
      values.putNull(MediaStore.MediaColumns.MIME_TYPE);
      values.put(MediaStore.MediaColumns.DATA, mediaFile.getAbsolutePath());
    }
    Uri insertedUri = resolver.insert(imageCollectionUri, values);

    ImageCreationProviders providers = blocker.imageProviders;
    // Each getClass() call here throws NullPointerException when a provider yields null or insert
    // returned a null Uri. The task and environment results are otherwise discarded.
    providers.taskProvider.a().getClass();
    Context context = providers.contextProvider.a();
        context.getClass();
    providers.environmentProvider.a().getClass();
    NewMediaBroadcaster storage = providers.storageProvider.a();
    storage.getClass();
    insertedUri.getClass();
    location.getClass();
    return new ImageMediaFile(context, storage, insertedUri, location);

  }
}
