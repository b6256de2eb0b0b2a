package unnamed;

/**
 * Reads the estimated size, in kilobytes, out of an estimate: of one photo for PHOTO_SIZE, of one
 * second of video for VIDEO_SIZE.
 */
public enum EstimateFunctions implements kah<FileSizeEstimationMetadata, Float> {
    PHOTO_SIZE,
    VIDEO_SIZE;

    @Override
    public final Float a(FileSizeEstimationMetadata metadata) {
        return (float) metadata.estimatedFileSizeKb;
    }
}
