/*
 * Answers two lookups for the estimators. The first is the largest still-image area at a given
 * aspect ratio across the back and front cameras; the second is the larger camcorder video
 * resolution of the two facings. Areas found on both facings are memoized per ratio in sizeCache,
 * and the video resolution stays in maxResolution once MaxResolutionCallable sets it. getSizeCache
 * passes the memo through kfe.h for inclusion in estimate metadata.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Executor;

public final class ResolutionCache {
    private final CameraInfoProvider cameraInfo;
    private final Executor executor;
    public Size2 maxResolution;
    /**
     * Keyed by the boxed float ratio, so a lookup hits only on an exact match.
     */
    private final Map<Float, Integer> sizeCache = new HashMap<>();
    private final CamcorderRecordingProfileProvider resolutionFetcher;

    public ResolutionCache(kty executor, CameraInfoProvider cameraInfo, CamcorderRecordingProfileProvider resolutionFetcher) {
        this.executor = executor;
        this.cameraInfo = cameraInfo;
        this.resolutionFetcher = resolutionFetcher;
    }

    /**
     * Picks one camera id for the facing, then the largest size its info gives for the constant
     * 256 at ratio f.
     */
    private final Optional<Size2> findResolutionForFacing(CameraFacing cameraFacing, float f) {
        List<CameraId> cameraIdsByFacing = this.cameraInfo.getCameraIdsByFacing(cameraFacing);
        Optional<CameraId> cameraId;
        if (cameraIdsByFacing.isEmpty()) {
            cameraId = Optional.empty();
        } else {
            // The first logical multi-camera wins; without one the first camera is used.
            cameraId = Optional.of(cameraIdsByFacing.get(0));
            for (CameraId candidate : cameraIdsByFacing) {
                if (this.cameraInfo.getCameraInfo(candidate).isLogicalMultiCamera()) {
                    cameraId = Optional.of(candidate);
                    break;
                }
            }
        }
        // A facing with no cameras yields an empty result, not an exception.
        return !cameraId.isPresent() ? Optional.empty() : Optional.of(SizeUtils.largest(ImageSizeUtils.getSizes(this.cameraInfo.getCameraInfo(cameraId.get()), 256, f)));
    }

    final Optional<Integer> maxSizeForAspectRatio(float f) {
        Float key = f;
        if (this.sizeCache.containsKey(key)) {
            return Optional.of(this.sizeCache.get(key));
        }
        // Both facings are queried on every cache miss.
        Optional<Size2> backResolution = findResolutionForFacing(CameraFacing.BACK, f);
        Optional<Size2> frontResolution = findResolutionForFacing(CameraFacing.FRONT, f);
        if (backResolution.isPresent() && frontResolution.isPresent()) {
            // With both facings present the larger area is cached; a tie keeps the back value.
            this.sizeCache.put(key,
                    backResolution.get().getArea() >= frontResolution.get().getArea() ? backResolution.get().getArea() : frontResolution.get().getArea());
            return Optional.of(this.sizeCache.get(key));
        } else if (backResolution.isPresent()) {
            return Optional.of(backResolution.get().getArea());
        } else {
            if (frontResolution.isPresent()) {
                return Optional.of(frontResolution.get().getArea());
            }
            return Optional.empty();
        }
    }

    /**
     * Returns the stored resolution when it is set. Otherwise it requests both camcorder profiles
     * and lets MaxResolutionCallable fill the field on the executor.
     */
    public final ktv<Size2> getMaxResolution() {
        Size2 size = this.maxResolution;
        if (size != null) {
            return kmc.r(size);
        }
        ktv<CamcorderRecordingProfile> backProfileFuture = this.resolutionFetcher.getProfileAsync(CameraFacing.BACK);
        ktv<CamcorderRecordingProfile> frontProfileFuture = this.resolutionFetcher.getProfileAsync(CameraFacing.FRONT);
        return CloseableFactory.whenAllSucceed(backProfileFuture, frontProfileFuture).b(new MaxResolutionCallable(this, backProfileFuture, frontProfileFuture), this.executor);
    }

    final kfe<Float, Integer> getSizeCache() {
        return kfe.h(this.sizeCache);
    }
}
