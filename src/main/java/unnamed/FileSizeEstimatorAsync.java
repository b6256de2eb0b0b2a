package unnamed;

/** Estimates the size of a video file, per second of recording, from the sizes recorded before. */
public interface FileSizeEstimatorAsync {
  ktv<FileSizeEstimationMetadata> estimateFileSizeAsync();
}
