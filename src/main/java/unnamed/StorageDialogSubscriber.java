package unnamed;

/** The storage dialog's data: the size, in bytes, of the storage that media is saved to. */
final class StorageDialogSubscriber implements Provider2 {
  static final String KEY = "TOTAL_STORAGE_DATA_SOURCE";
  private final MetricsHelper metricsHelper;

  StorageDialogSubscriber(MetricsHelper metricsHelper) {
    this.metricsHelper = metricsHelper;
  }

  @Override
  public DataResult get() {
    return DataResult.of(CameraCapabilities.wrap(metricsHelper.mediaStore.getTotalStorage()));
  }
}
