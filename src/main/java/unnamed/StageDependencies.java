/*
 * Immutable holder of the five providers StageFactory draws from. Mind the names: executorProvider
 * supplies a CameraFacingPolicy, and executorProvider2 supplies the general executor.
 */
package unnamed;

public final class StageDependencies {
  public final Provider6<ListeningExecutor> executorProvider2;
  public final Provider6<MediaStore> mediaStoreProvider;
  public final Provider6<MediaStoreDataSource> writerProvider;
  public final Provider6<ListeningExecutor> sequentialExecutorProvider;
  public final Provider6<CameraFacingPolicy> executorProvider;
  /**
   * The argument order differs from the field order, and two parameters share the
   * ListeningExecutor type, so check which one goes to sequentialExecutorProvider.
   */
  public StageDependencies(
        Provider6<CameraFacingPolicy> executorProvider, Provider6<MediaStore> mediaStoreProvider, Provider6<MediaStoreDataSource> writerProvider, Provider6<ListeningExecutor> executorProvider2, Provider6<ListeningExecutor> sequentialExecutorProvider) {
        this.executorProvider = executorProvider;
        this.mediaStoreProvider = mediaStoreProvider;
        this.writerProvider = writerProvider;
        this.executorProvider2 = executorProvider2;
        this.sequentialExecutorProvider = sequentialExecutorProvider;
    }
}
