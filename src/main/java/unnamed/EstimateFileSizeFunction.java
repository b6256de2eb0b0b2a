/*
 * Estimates a size from the current camera settings when too few back records exist. The settings'
 * aspect ratio becomes a float, and ResolutionCache supplies the largest image area for it. That
 * area is scaled into the same metadata figure that the history path fills with an average of
 * sizeKb values.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;
import java.util.Optional;

public final class EstimateFileSizeFunction implements kah {
    public final FileSizeEstimatorImpl estimator;
    public final List records;

    public EstimateFileSizeFunction(FileSizeEstimatorImpl estimatorImpl, List list) {
        this.estimator = estimatorImpl;
        this.records = list;
    }

    @Override
    public final Object a(Object obj) {
        FileSizeEstimatorImpl estimatorImpl = this.estimator;
        List list = this.records;
        AspectRatio aspectRatio = AspectRatio.forNumber(((CameraStateProto) obj).aspectRatioMode);
        // An unknown aspectRatioMode number gives null from forNumber and is treated as
        // unspecified.
        float ratio = CaptureModeUtil.getAspectRatio(aspectRatio == null ? AspectRatio.ASPECT_RATIO_UNSPECIFIED : aspectRatio);
        Optional<Integer> maxSizeForAspectRatio = estimatorImpl.resolutionCache.maxSizeForAspectRatio(ratio);
        if (!maxSizeForAspectRatio.isPresent()) {
            LogHelper.logWithSite(FileSizeEstimatorImpl.TAG.d(), "Failed to fetch image resolution for aspect ratio %s.", ratio,
                    "com/google/android/apps/cameralite/storage/impl/FileSizeEstimatorImpl",
                    "", '\u00a5', "FileSizeEstimatorImpl.java");
            // Without an area for this ratio the estimate falls back to the constant 2500, still
            // carrying the record count and the current size cache.
            return FileSizeEstimationMetadata.create(2500, list.size(), estimatorImpl.resolutionCache.getSizeCache());
        }
        SystemClock.elapsedRealtime();
        // The area is scaled by 3.45E-4 and rounded: 4000x3000, an area of 12,000,000, gives 4140.
        return FileSizeEstimationMetadata.create(Math.round(maxSizeForAspectRatio.get().intValue() * 3.45E-4f), list.size(), estimatorImpl.resolutionCache.getSizeCache());
    }
}
