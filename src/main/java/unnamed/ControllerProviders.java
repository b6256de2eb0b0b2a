/*
 * Bundles the eight providers for the dependencies that ViewfinderGestureController is built from,
 * one field per dependency, fixed at construction.
 */
package unnamed;

import java.util.Objects;

/** Providers for the dependencies of {@link ViewfinderGestureController}. */
public final class ControllerProviders {
  public final Provider6<es> activityProvider;
  public final Provider6<CaptureFragmentManager> modeProvider;
  public final Provider6<UiShimLayer> cameraProvider;
  public final Provider6<MeteringRegionChecker> settingsProvider;
  public final Provider6<FocusDependencies> captureProvider;
  public final Provider6<NudgeDataService> storageProvider;
  public final Provider6<CameraEventListener> gestureProvider;
  public final Provider6<TraceWrapper> flagProvider;

  public ControllerProviders(
      Provider6<es> activityProvider,
      Provider6<CaptureFragmentManager> modeProvider,
      Provider6<UiShimLayer> cameraProvider,
      Provider6<MeteringRegionChecker> settingsProvider,
      Provider6<FocusDependencies> captureProvider,
      Provider6<NudgeDataService> storageProvider,
      Provider6<CameraEventListener> gestureProvider,
      Provider6<TraceWrapper> flagProvider) {
    // Only activityProvider is null-checked; the other seven are stored as given, so any of them
    // may be null.
    this.activityProvider = Objects.requireNonNull(activityProvider);
    this.modeProvider = modeProvider;
    this.cameraProvider = cameraProvider;
    this.settingsProvider = settingsProvider;
    this.captureProvider = captureProvider;
    this.storageProvider = storageProvider;
    this.gestureProvider = gestureProvider;
    this.flagProvider = flagProvider;
  }
}
