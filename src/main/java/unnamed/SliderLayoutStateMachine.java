/*
 * Builds a parent state machine that owns the zoom and EV child machines, and tells each child
 * whether its slider may be enabled for a given camera. The constructor attaches both children
 * under one listener, marks them one level deep and starts the parent. updateChildStates then
 * sends each child an event carrying its enabled flag.
 */
package unnamed;

import java.util.Optional;
import unnamed.CameraFeatures.ExposureLevel;

/**
 * The state chart for the SliderLayout. It drives the zoom and EV slider state machines as
 * children of one chart.
 */
public final class SliderLayoutStateMachine {
  private static final Logger3 logger = Logger3.forClassName(
      "com/google/android/apps/cameralite/capture/sliderlayout/SliderLayoutStateChart");

  public final SliderLayoutPresenter sliderPresenter;
  public final CameraInfoProvider eventLogger;
  private final AccessibilityChecker touchStateTracker;
  private final DeviceCapabilities cameraStates;
  public final ZoomController zoomStateMachine;
  public final EvSliderController evStateMachine;

  /**
   * The parent machine: its listener is zoomStateListener, and both children hang off
   * cameraStateListener.
   */
  public final StateMachine<EnabledContextListener<?>> stateMachine;
  public final CameraEnabledListener cameraStateListener = new CameraEnabledListener(this);
  public final CameraStateListener zoomStateListener = new CameraStateListener(this);


  public SliderLayoutStateMachine(
      SliderLayoutPresenter sliderLayoutPresenter,
      CameraInfoProvider eventBuss,
      AccessibilityChecker touchStateTrackerr,
      DeviceCapabilities cameraStatess,
      ZoomController zoomSource,
      EvSliderController evStateChartt) {
    sliderPresenter = sliderLayoutPresenter;
    eventLogger = eventBuss;
    zoomStateMachine = zoomSource;
    evStateMachine = evStateChartt;
    touchStateTracker = touchStateTrackerr;
    cameraStates = cameraStatess;

    stateMachine = StateMachine.create(zoomStateListener, "SliderSC");
    stateMachine.addDependency(cameraStateListener, zoomStateMachine.stateMachine);
    stateMachine.addDependency(cameraStateListener, evStateMachine.evStateChart);
    zoomStateMachine.stateMachine.depth = 1;
    evStateMachine.evStateChart.depth = 1;
    stateMachine.start();
  }

  /**
   * Takes a camera and whether it is open. Each call sends fresh flags to both children, so
   * repeated calls for the same camera resend the same values.
   */
  public void updateChildStates(Camera2 cameraDescriptor, boolean open) {
    // A per-camera override decides EV support; without one it follows the camera's exposure level.
    Optional<Boolean> evOverride =
        cameraStates.cameraOverrides.getOrDefault(
            cameraDescriptor.cameraId, CapabilityOverrides.defaults()).evSupported;
    boolean evSupported =
        evOverride.isPresent()
            ? evOverride.get()
            : CameraFeatures.exposureLevel(cameraStates.cameraRegistry.getCameraInfo(cameraDescriptor.cameraId))
                != ExposureLevel.UNSUPPORTED;
    // EV needs support, an open camera and both AccessibilityChecker checks false. For example, an
    // override of false disables EV whatever the exposure level.
    boolean isEvEnabled =
        evSupported
            && open
            && !touchStateTracker.isAnyServiceEnabled()
            && !touchStateTracker.isSwitchAccessEnabled();
    // The typed null only selects a MultiCameraPickerEvent constructor overload. EV and zoom use
    // different overloads.
    evStateMachine.evStateChart.whenReady(new MultiCameraPickerEvent(isEvEnabled, (byte[]) null));

    // Zoom depends only on the camera's zoom support, not on open or the accessibility checks.
    boolean isZoomEnabled = cameraStates.isZoomSupported(cameraDescriptor);
    zoomStateMachine.stateMachine.whenReady(new MultiCameraPickerEvent(isZoomEnabled, (int[]) null));

    // The debug line logs the EV flag and zoom support, which is queried again here.
    logger.debug()
        .withSourceLocation(
            "com/google/android/apps/cameralite/capture/sliderlayout/SliderLayoutStateChart",
            "initializeChildStateMachines",
            102,
            "SliderLayoutStateChart.java")
        .log(isEvEnabled, cameraStates.isZoomSupported(cameraDescriptor));
  }
}
