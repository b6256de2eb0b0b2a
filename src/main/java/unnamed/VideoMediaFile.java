/*
 * Handle on one MediaStore video row that owns at most one open AssetFileDescriptor. openForWrite
 * replaces any open descriptor with a new write descriptor. getFileSize prefers the open
 * descriptor's length and otherwise opens a read descriptor briefly. deleteFile and
 * VideoCommitTask close the descriptor before touching the row. Synchronized methods guard the
 * descriptor field.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.IOException;

public final class VideoMediaFile {

  private static final kju logger = kju.h("com/google/android/apps/cameralite/mediastore/VideoMediaFile");
  public final Context context;

  public final FutureUtils environment;

  private AssetFileDescriptor assetFileDescriptor;

  public VideoMediaFile(Context context, FutureUtils environment, Uri uri, StorageType location) {
    this.context = context;

    this.uri = uri;
    this.location = location;

    this.environment = environment;
  }

  public final synchronized void closeAssetFileDescriptorIfOpen() {
    if (assetFileDescriptor != null) {
      try {
        assetFileDescriptor.close();
        assetFileDescriptor = null;
      } catch (IOException e) {
        LogHelper.logWithCause(logger.c(), "Failed to close Asset file descriptor.", "com/google/android/apps/cameralite/mediastore/VideoMediaFile", "closeAssetFileDescriptorIfOpen", '\u0087', "VideoMediaFile.java", e);
      }
    }
  }

  public final Uri uri;

  public final StorageType location;

  public final void deleteFile() {
    closeAssetFileDescriptorIfOpen();
    context.getContentResolver().delete(uri, null, null);
  }

  public final synchronized long getFileSize() {
    if (assetFileDescriptor != null) {
      long assetFileDescriptorLength = assetFileDescriptor.getLength();
      if (assetFileDescriptorLength != AssetFileDescriptor.UNKNOWN_LENGTH) {
        return assetFileDescriptorLength;
      }
    }

    // Reaching here closes any write descriptor from openForWrite whose length was unknown, so its
    // holder can no longer use it.
    closeAssetFileDescriptorIfOpen();

    try (AssetFileDescriptor afd = FileDescriptors.openAssetFileDescriptor(context, uri, "r")) {
      return afd.getLength();
    } catch (IOException e) {
      LogHelper.logWithCause(logger.c(), "Failed to open uri.", "com/google/android/apps/cameralite/mediastore/VideoMediaFile", "getFileSize", '|', "VideoMediaFile.java", e);
      // A result of -1 makes VideoCommitTask leave SIZE unset.
      return -1;
    }
  }

  public final synchronized AssetFileDescriptor openForWrite() {
    closeAssetFileDescriptorIfOpen();
    AssetFileDescriptor assetFileDescriptor = FileDescriptors.openAssetFileDescriptor(
        context,
        uri,
        "w");
    this.assetFileDescriptor = assetFileDescriptor;
    return assetFileDescriptor;
  }
}
