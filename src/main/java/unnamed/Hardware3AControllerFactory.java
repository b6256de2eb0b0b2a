/*
 * Builds a HardwareCam3AController from three uzm providers plus a per-call session, flow
 * controller, region source and flag. Lock frame counts are fixed here at 3 for AE, 4 for AF and 3
 * for AWB. The controller then rebuilds its own config from these values, lowering AF to 1 when
 * the lens has no focus distance; lockTimeout keeps this builder's default.
 */
package unnamed;

public final class Hardware3AControllerFactory
{
    public final uzm<ktz> backgroundExecutor;
    public final uzm<ktz> lightweightExecutor;
    public final uzm<FlashConfig> meteringConfigProvider;
    
    public Hardware3AControllerFactory(final uzm<ktz> backgroundExecutor, final uzm<ktz> lightweightExecutor, final uzm<FlashConfig> meteringConfigProvider) {
        this.backgroundExecutor = backgroundExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.meteringConfigProvider = meteringConfigProvider;
    }
    
    public final HardwareCam3AController create(final CameraSession cameraSession, final Camera3aFlowController camera3aFlowController, final ActiveRegionSource activeRegionSource, final boolean b) {
        final ktz backgroundExecutor2 = this.backgroundExecutor.a();
        // getClass() on a null reference throws NullPointerException, so a provider that returns
        // null fails here rather than deeper inside the controller.
        backgroundExecutor2.getClass();
        final ktz lightweightExecutor2 = this.lightweightExecutor.a();
        lightweightExecutor2.getClass();
        final FlashConfig flashConfig = this.meteringConfigProvider.a();
        flashConfig.getClass();
        final Camera3AConfigBuilder builder = Camera3AConfig.builder();
        builder.setAeLockFrames(3);
        builder.setAfLockFrames(4);
        builder.setAwbLockFrames(3);
        return new HardwareCam3AController(backgroundExecutor2, lightweightExecutor2, flashConfig, cameraSession, camera3aFlowController, activeRegionSource, b, builder.build());
    }
}
