package unnamed;

/** Estimates the size of a photo file, and of a video file, from the sizes recorded before. */
public interface FileSizeEstimator extends FileSizeEstimatorAsync {
  ktv<FileSizeEstimationMetadata> estimateFileSize();
}
