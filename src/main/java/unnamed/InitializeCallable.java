package unnamed;

import java.util.concurrent.Callable;

/** Creates the media store entry of a new photo in the storage that it is given. */
public final class InitializeCallable implements AsyncFunction<StorageType, ImageMediaFile> {
  public final MediaStore mediaStore;
  public final long captureTimeMs;
  public final int width;
  public final int height;
  public final int orientation;

  public InitializeCallable(
      MediaStore mediaStore, long captureTimeMs, int width, int height, int orientation) {
    this.mediaStore = mediaStore;
    this.captureTimeMs = captureTimeMs;
    this.width = width;
    this.height = height;
    this.orientation = orientation;
  }

  /** The insert blocks, so it runs on the data source's blocking executor. */
  @Override
  public ktv<ImageMediaFile> apply(StorageType location) {
    MediaStoreDataSourceImpl dataSource = mediaStore.dataSource;
    ImageCreationData creationData =
        new ImageCreationData(
            captureTimeMs, width, height, orientation,
            MediaStore.newFilePath("IMG_", captureTimeMs, ".jpg"));
    Callable<ImageMediaFile> createEntry = () -> (ImageMediaFile) new CreateImageTask(dataSource, location, creationData).call();
    return CloseableFactory.submitCallable(createEntry, dataSource.blockingExecutor);
  }
}
