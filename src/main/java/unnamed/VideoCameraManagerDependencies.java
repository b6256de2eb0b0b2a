/*
 * Plain holder for the seven providers a video camera manager needs, the same set and order
 * PhotoCameraManagerFactory keeps; here they stay public and nothing in the class calls them.
 */
package unnamed;

public final class VideoCameraManagerDependencies {

  public final uzm<ktz> sequencerProvider;
  public final uzm<ktz> lightweightExecutorProvider;
  public final uzm<CallTracker> trackerProvider;
  public final uzm<DevOnlyPreconditions> viewfinderEventsProvider;
  public final uzm<CameraDisconnectionStrategiesFactory> frameServerFactoryProvider;
  public final uzm<CameraLifecycleLogger> releaserProvider;
  public final uzm<AlivenessChecker> streamFactoryProvider;

  /**
   * Parameters are stored as given with no null checks, so a null provider surfaces only when some
   * caller reads and invokes it.
   */
  public VideoCameraManagerDependencies(final uzm<ktz> sequencerProvider, final uzm<ktz> lightweightExecutorProvider, final uzm<CallTracker> trackerProvider, final uzm<DevOnlyPreconditions> viewfinderEventsProvider, final uzm<CameraDisconnectionStrategiesFactory> frameServerFactoryProvider, final uzm<CameraLifecycleLogger> releaserProvider, final uzm<AlivenessChecker> streamFactoryProvider) {
    this.sequencerProvider = sequencerProvider;
    this.lightweightExecutorProvider = lightweightExecutorProvider;
    this.trackerProvider = trackerProvider;
    this.viewfinderEventsProvider = viewfinderEventsProvider;
    this.frameServerFactoryProvider = frameServerFactoryProvider;
    this.releaserProvider = releaserProvider;
    this.streamFactoryProvider = streamFactoryProvider;
  }
}
