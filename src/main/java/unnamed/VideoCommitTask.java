/*
 * Finalizes a video's MediaStore row by closing its write descriptor and then applying the
 * caller's ContentValues to the row's Uri.
 */
package unnamed;

import android.content.ContentValues;
import android.provider.MediaStore;

import java.util.concurrent.Callable;

/** Commit Video */
public final class VideoCommitTask implements Callable {
  public final VideoMediaFile file;
  public final ContentValues values;

  public VideoCommitTask(VideoMediaFile file, ContentValues values) {
    this.file = file;
    this.values = values;
  }

  @Override
  public final Object call() throws MediaFileException {
    VideoMediaFile file = this.file;
    ContentValues values = this.values;
    String colummns = MediaStoreDataSourceImpl.dataPathSelection;
    // Off the isAndroidQOrLater() branch, SIZE is added to the caller's ContentValues only when
    // getFileSize succeeded. A result of -1 means the Uri could not be opened.
    if (!FutureUtils.isAndroidQOrLater()) {
      long v = file.getFileSize();
      if (v != -1) {
        values.put(MediaStore.MediaColumns.SIZE, v);
      }
    }

    file.closeAssetFileDescriptorIfOpen();
    // Any update count other than exactly one row, including zero when the row is gone, raises
    // MediaFileException.
    if (file.context.getContentResolver().update(file.uri, values, null, null) != 1) {
      throw new MediaFileException(
          String.format(
              "Error committing video media file %s", file.uri));
    }
    return null;
  }
}
