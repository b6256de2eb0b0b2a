package unnamed;

import java.util.concurrent.Callable;

/** Creates the media store entry of a new video in the storage that it is given. */
public final class CreateVideoFunction implements AsyncFunction<StorageType, VideoMediaFile> {
  public final MediaStore mediaStore;
  public final long captureTimeMs;
  public final String suffix;

  public CreateVideoFunction(MediaStore mediaStore, long captureTimeMs, String suffix) {
    this.mediaStore = mediaStore;
    this.captureTimeMs = captureTimeMs;
    this.suffix = suffix;
  }

  /** The insert blocks, so it runs on the data source's blocking executor. */
  @Override
  public ktv<VideoMediaFile> apply(StorageType location) {
    MediaStoreDataSourceImpl dataSource = mediaStore.dataSource;
    VideoCreationData creationData =
        new VideoCreationData(captureTimeMs, MediaStore.newFilePath("VID_", captureTimeMs, suffix));
    Callable<VideoMediaFile> createEntry = () -> (VideoMediaFile) new CreateVideoTask(dataSource, location, creationData).call();
    return CloseableFactory.submitCallable(createEntry, dataSource.blockingExecutor);
  }
}
