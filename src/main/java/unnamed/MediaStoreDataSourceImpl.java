/*
 * Holds the Context, executors, provider bundles, the file-check cache and the set of pending
 * media ids that the task classes share. filterExistingIds queries which ids still have image or
 * video rows and merges in the pending ones. updatePendingImages records an id as pending and
 * notifies observers of its Uri. mediaUri picks the collection Uri that CreateImageTask and
 * CreateVideoTask insert into. pendingIds is a plain HashSet that PendingListTask changes and
 * ExistingIdsMerger reads.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.MediaStore;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

/** Concrete implementation of MediaStore data source */
public final class MediaStoreDataSourceImpl implements MediaStoreDataSource {
  /**
   * The doubled %% emit literal % wildcards, so for a directory D the DATA test is LIKE '%D/%'. It
   * matches D followed by a slash anywhere in the absolute path, and only image or video rows
   * qualify.
   */
  public static final String dataPathSelection =
      String.format(
          Locale.ROOT,
          "((%s=%d) OR (%s=%d)) AND (%s LIKE '%%%s/%%')",
          MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
          MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO,
          MediaStore.MediaColumns.DATA, CameraConstants.cameraDirectory);

  /**
   * This pattern has no leading wildcard, so RELATIVE_PATH must start with the camera directory
   * followed by a slash.
   */
  public static final String relativePathSelection =
      String.format(
          Locale.ROOT,
          "((%s=%d) OR (%s=%d)) AND (%s LIKE '%s/%%')",
          MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
          MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO,
          MediaStore.MediaColumns.RELATIVE_PATH, CameraConstants.cameraDirectory);

  public final Context context;
  final StorageVolumeProvider volumeProvider;
  /** Executor used for the MediaStore id queries. */
  public final BlockingExecutor blockingExecutor;
  public final Executor executor;

  public final ImageCreationProviders imageProviders;
  public final CameraFacingPolicy clock;
  public final FutureUtils environment;
  public final VideoMediaFileProviders videoFileProviders;
  public final ProcessingCache fileChecker;
  public final Set<Long> pendingIds = new HashSet<>();

  public MediaStoreDataSourceImpl(
      Context context,
      StorageVolumeProvider volumeProvider,
      BlockingExecutor blockingExecutor,
      ListeningExecutor executor,
      ProcessingCache sdCardFileChecker,
      ImageCreationProviders imageProviders,
      CameraFacingPolicy clock,
      FutureUtils environment,
      VideoMediaFileProviders videoFileProviders,
      byte[] firstTag,
      byte[] secondTag) {
    this.context = context;
    this.volumeProvider = volumeProvider;
    this.blockingExecutor = blockingExecutor;
    this.executor = kug.h(executor);
    this.fileChecker = sdCardFileChecker;
    this.imageProviders = imageProviders;
    this.clock = clock;
    this.environment = environment;
    this.videoFileProviders = videoFileProviders;
  }

  @Override
  public final ktv<List<Long>> filterExistingIds(List<Long> ids) {
    ktv<List<Long>> existingIdsFuture =
        CloseableFactory.submitCallable(new QueryMediaIdsTask(this, ids), blockingExecutor);
    // Merge in any images that are pending and appear in the current ids list.
    jxt future = jxt.f(existingIdsFuture);
    // The id query runs on blockingExecutor, while the merge step is handed executor.
    return future.g(new ExistingIdsMerger(this, ids), executor);
  }

  @Override
  public final void updatePendingImages(Uri imageUri) {
    // The two-argument PendingListTask adds the Uri's parsed id to pendingIds. notifyChange below
    // is sent without waiting for that task to finish.
    ktv<?> pendingUpdateFuture =
        CloseableFactory.submitCallable(
            new PendingListTask(this, imageUri), executor);
    FailureLogger2.logOnFailure(pendingUpdateFuture, "Failed to update pending image list.");
    context.getContentResolver().notifyChange(imageUri, /* observer= */ null);
  }

  public final Uri mediaUri(StorageType location, int mediaType) {

    // INTERNAL maps to the primary external volume name on the isAndroidQOrLater() branch and to
    // the generic external name otherwise. Every other location goes through getVolumeName, which
    // throws when it finds no volume.
    String volumeName =
        location.equals(StorageType.INTERNAL)
            ? (FutureUtils.isAndroidQOrLater()
                ? MediaStore.VOLUME_EXTERNAL_PRIMARY
                : MediaStore.VOLUME_EXTERNAL)
            : getVolumeName(context, location);

    if (!FutureUtils.isAndroidQOrLater()) {
      // Before Q, images and videos both go into the files collection.
      return MediaStore.Files.getContentUri(volumeName);
    }
    // mediaType uses MediaStore's constants: mediaUri(INTERNAL, 3) returns the Video collection of
    // external_primary, while a value such as 2 throws IllegalArgumentException.
    switch (mediaType) {
      case MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE:
        return MediaStore.Images.Media.getContentUri(volumeName);
      case MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO:
        return MediaStore.Video.Media.getContentUri(volumeName);
      default:
        throw new IllegalArgumentException("Unsupported media type: " + mediaType);
    }
  }

  private String getVolumeName(Context context, StorageType location) {
    if (location == StorageType.SD_CARD) {
      StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);

      // The SD card root from volumeProvider's storage, which must be a StorageAccessImpl, is
      // looked up as a StorageVolume. Its UUID is then tested against each external volume name
      // with ExecutorHelper.matches, and the first match wins.
      StorageVolume storageVolume = storageManager.getStorageVolume(
          ((StorageAccessImpl) volumeProvider.getStorage())
              .sdCardVolume
              .getRoot());
      if (storageVolume != null) {
        String sdCardVolumeUuid = storageVolume.getUuid();
        if (sdCardVolumeUuid != null) {
          Iterator venListIterator = MediaStore.getExternalVolumeNames(context).iterator();
          while (venListIterator.hasNext()) {
            String volumeName = (String) venListIterator.next();
            if (ExecutorHelper.matches(volumeName, sdCardVolumeUuid)) {
              return volumeName;
            }
          }
        }
      }
    }
    // Reached for any location other than SD_CARD, a missing volume or UUID, or no matching volume
    // name.
    throw new IllegalArgumentException("Volume name not found for location: " + location.name());
  }

}
