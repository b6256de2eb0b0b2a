package unnamed;

import java.util.List;

/**
 * Estimates the video size from the largest recording resolution when no video has been recorded:
 * the fixed size of that resolution, or of the default resolution where the table has none.
 */
public final class EstimateVideoSizeFunction implements kah<Size2, FileSizeEstimationMetadata> {
    public final List<ResolutionSizeRecord> records;

    public EstimateVideoSizeFunction(List<ResolutionSizeRecord> records) {
        this.records = records;
    }

    @Override
    public final FileSizeEstimationMetadata a(Size2 maxResolution) {
        int resolution = maxResolution.getResolution();
        Integer sizeKb = FileSizeEstimatorImpl.sizeByResolution.get(resolution);
        if (sizeKb == null) {
            sizeKb = FileSizeEstimatorImpl.sizeByResolution.get((int) FileSizeEstimatorImpl.defaultResolution.getValue());
        }
        return FileSizeEstimationMetadata.create(sizeKb, records.size(), kfe.n(1.7777778F, resolution));
    }
}
