/*
 * Inserts a new MediaStore row for a video and returns a VideoMediaFile that points at it. call()
 * resolves the collection through owner.mediaUri(location, 3) and derives a title from the file
 * name. It fills in dates, names and either pending-row columns or an absolute DATA path,
 * depending on FutureUtils.isAndroidQOrLater(). The inserted Uri, with a Context and FutureUtils
 * from owner.videoFileProviders, becomes the returned VideoMediaFile, whose row VideoCommitTask
 * later updates.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** Create Video Task */
public final class CreateVideoTask implements Callable {
  public final MediaStoreDataSourceImpl owner;
  public final StorageType location;
  public final VideoCreationData creationData;

  public CreateVideoTask(MediaStoreDataSourceImpl owner, StorageType location, VideoCreationData creationData) {
    this.owner = owner;
    this.location = location;
    this.creationData = creationData;
  }

  @Override
  public final Object call() {
    MediaStoreDataSourceImpl blocker = owner;
    StorageType location = this.location;
    VideoCreationData creation = this.creationData;

    Uri uri = blocker.mediaUri(location, 3);
    ContentResolver contentResolver = blocker.context.getContentResolver();

    // DATE_MODIFIED uses the current wall-clock time here, while DATE_ADDED and DATE_TAKEN come
    // from the capture time. The image task instead derives all three from the capture time.
    long nowSecs = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    boolean localIsAndroidQOrLater = FutureUtils.isAndroidQOrLater();

    ContentValues destValues = new ContentValues();

    File filepath = new File(creation.relativeFilePath);

    long creationTimeSecs = TimeUnit.MILLISECONDS.toSeconds(creation.captureTimeMs);

    // The title is the part of the file name before the first '.'.
    Iterator<String> nameParts = kaz.b('.').d(filepath.getName()).iterator();
    nameParts.getClass();
    kbg.f(true, "numberToAdvance must be nonnegative");
    // An empty iterator means the name produced no parts, so the task fails with
    // IndexOutOfBoundsException before anything is inserted.
    if (!nameParts.hasNext()) {
      throw new IndexOutOfBoundsException(new StringBuilder(91)
          .append("position (0) must be less than the number of elements that remained (").append(0)
          .append(")").toString());
    }
    String fileNameWithNoExtention = nameParts.next();

    destValues.put(MediaStore.MediaColumns.DATE_ADDED, creationTimeSecs);
    destValues.put(MediaStore.MediaColumns.DATE_TAKEN, creation.captureTimeMs);
    destValues.put(MediaStore.MediaColumns.DATE_MODIFIED, nowSecs);
    destValues.put(MediaStore.MediaColumns.TITLE, fileNameWithNoExtention);
    destValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filepath.getName());

    // On the isAndroidQOrLater() branch the row is inserted as pending. It expires at capture
    // seconds plus CameraConstants.oneDayInSeconds and is located by RELATIVE_PATH together with
    // the DISPLAY_NAME set above.
    if (localIsAndroidQOrLater) {
      destValues.put(MediaStore.MediaColumns.IS_PENDING, Integer.valueOf(1));
      destValues.put(MediaStore.MediaColumns.DATE_EXPIRES, creationTimeSecs + CameraConstants.oneDayInSeconds);
      destValues.put(MediaStore.MediaColumns.RELATIVE_PATH, filepath.getParent());
      destValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
    } else {
      destValues.put(MediaStore.MediaColumns.DATA, filepath.getAbsolutePath());
      destValues.put(MediaStore.Files.FileColumns.MEDIA_TYPE, Integer.valueOf(0));
      destValues.putNull(MediaStore.MediaColumns.MIME_TYPE);
    }

    Uri initialVideoUri = contentResolver.insert(uri, destValues);

    VideoMediaFileProviders providers = blocker.videoFileProviders;
    Context context = (Context) providers.contextProvider.a();
    // requireNonNull throws NullPointerException if insert returned null or a provider produced
    // null, so no VideoMediaFile is built without a row Uri.
    return new VideoMediaFile(
        Objects.requireNonNull(context),
        Objects.requireNonNull(providers.environmentProvider.a()),
        Objects.requireNonNull(initialVideoUri),
        Objects.requireNonNull(location));
  }
}
