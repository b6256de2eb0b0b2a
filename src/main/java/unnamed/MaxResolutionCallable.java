/*
 * Picks the larger of the back and front camcorder video resolutions after both profile futures
 * have been combined. The result is stored in ResolutionCache.maxResolution, so later
 * getMaxResolution calls return it without fetching, and it is returned wrapped by kmc.r.
 */
package unnamed;

public final class MaxResolutionCallable implements krh {
    public final ResolutionCache resolutionCache;
    public final ktv backProfileFuture;
    public final ktv frontProfileFuture;

    public MaxResolutionCallable(ResolutionCache resolutionCache, ktv backProfileFuture, ktv frontProfileFuture) {
        this.resolutionCache = resolutionCache;
        this.backProfileFuture = backProfileFuture;
        this.frontProfileFuture = frontProfileFuture;
    }

    @Override
    public final ktv a() {
        ResolutionCache resolutionCache = this.resolutionCache;
        ktv backProfileFuture = this.backProfileFuture;
        ktv frontProfileFuture = this.frontProfileFuture;
        CamcorderRecordingProfile camcorderRecordingProfile = (CamcorderRecordingProfile) kug.l(backProfileFuture);
        CamcorderRecordingProfile camcorderRecordingProfile2 = (CamcorderRecordingProfile) kug.l(frontProfileFuture);
        Size2 resolution = camcorderRecordingProfile.camcorderVideoResolution.getSize();
        Size2 resolution2 = camcorderRecordingProfile2.camcorderVideoResolution.getSize();
        // Only widths are compared, and on a tie the back size is kept, so back 1920x1080 beats
        // front 1920x1440.
        if (resolution.getWidth() < resolution2.getWidth()) {
            resolution = resolution2;
        }
        resolutionCache.maxResolution = resolution;
        return kmc.r(resolutionCache.maxResolution);
    }
}
