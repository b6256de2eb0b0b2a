/*
 * Holds the slider layout's injected collaborators and the controllers built for its view, and
 * exposes the operations other code calls: camera changes, hiding the slider, resetting zoom and
 * enabling the camera picker. Collaborators come in through the constructor. zoomController,
 * evSliderController, sliderLayoutStateMachine and sliderView stay null until
 * SliderLayoutFragment.onCreateView fills them, so methods using them must not run before that.
 * The three subscription callbacks are created with the peer and route their data back into it.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cameralite.capture.sliderlayout.SliderLayoutView;

import java.util.Optional;

/** Peer for the {@link SliderLayoutFragment} fragment. */
public final class SliderLayoutFragmentPeer {

  public static final Logger2 TAG =
      Logger2.forName(
          "com/google/android/apps/cameralite/capture/sliderlayout/SliderLayoutFragmentPeer");

  public final SliderLayoutFragment fragment;
  public final ZoomDependencies zoomBindings;
  public final EvSliderDependencies evBindings;
  public final SliderLayoutPresenterFactory controlsBindings;
  public final SubscriptionMixin subscriber;
  public final FutureCallbacksMixin uiEvents;
  public final SliderLayoutPresenter presenter;
  public final FadeAnimations fader;
  public final NudgeDataService nudgeDataSource;
  public final CameraDataSource cameraSource;
  public final RotationKeyProvider timeSource;
  public final MultiCameraPicker sliderEvents;
  public ZoomController zoomController;
  public EvSliderController evSliderController;
  public SliderLayoutStateMachine sliderLayoutStateMachine;
  /** The view that onCreateView inflated. */
  public SliderLayoutView sliderView;

  /**
   * Created during field initialization, before the constructor body assigns the other fields;
   * their constructors only store this peer.
   */
  public final SliderStateCallback sliderStateCallback = new SliderStateCallback(this);
  public final SettingsCallback settingsCallback = new SettingsCallback(this);
  public final DeviceOrientationCallback orientationCallback =
      new DeviceOrientationCallback(this);

  public final void onCameraChanged(
      Camera2 camera,
      CameraMode cameraMode,
      boolean shouldAllowEv,
      boolean shouldAllowHdr,
      boolean shouldAllowSettings) {
    // The picker inputs go first (HDR and settings flags, mode, then camera), and only then does
    // the layout state machine receive the enabled context. updateChildStates is also called
    // directly with the same camera and flag.
    sliderEvents.stateChart.whenReady(
        new MultiCameraPickerEvent(shouldAllowHdr, (short[]) null));
    sliderEvents.stateChart.whenReady(
        new MultiCameraPickerEvent(shouldAllowSettings, (char[]) null));
    sliderEvents.stateChart.whenReady(new CameraModeConsumer(cameraMode));
    sliderEvents.stateChart.whenReady(new CameraSelectionConsumer(camera));
    SliderLayoutStateMachine sliderLayoutStateMachine = this.sliderLayoutStateMachine;
    sliderLayoutStateMachine.stateMachine.whenReady(
        new EnabledContextConsumer(camera, shouldAllowEv));
    sliderLayoutStateMachine.updateChildStates(camera, shouldAllowEv);
  }

  public final View findSliderView() {
    return fragment.view.findViewById(R.id.slider_frame);
  }

  public final void hideSlider(Optional<Runnable> onSuccess) {
    View sliderLayout = findSliderView();
    // 8 is View.GONE. An already hidden slider runs onSuccess at once; otherwise the slider fades
    // to GONE over 70 ms and the fader gets onSuccess.
    if (sliderLayout.getVisibility() == 8) {
      if (onSuccess.isPresent()) {
        ((Runnable) onSuccess.get()).run();
        return;
      }
      return;
    }
    fader.fadeToVisibility(sliderLayout, 8, 70L, onSuccess, true);
  }

  public final void resetZoom() {
    ZoomController zoomController = this.zoomController;
    zoomController.stateMachine.whenReady(
        PrimitiveArrayKind.ZOOM_RESET);
  }

  public final void setSliderEnabled(boolean enabled) {
    sliderEvents.setAllowMultiCameraPicker(enabled);
  }

  public final void onEvReset() {
    ZoomController zoomController = this.zoomController;
    zoomController.stateMachine.whenReady(
        PrimitiveArrayKind.ZOOM_TOGGLE);
  }

  public SliderLayoutFragmentPeer(
      SliderLayoutFragment fragment,
      ZoomDependencies zoomBindings,
      EvSliderDependencies evBindings,
      SliderLayoutPresenterFactory controlsBindings,
      FutureCallbacksMixin uiEvents,
      SubscriptionMixin subscriber,
      SliderLayoutPresenter presenter,
      FadeAnimations fader,
      NudgeDataService nudgeDataSource,
      CameraDataSource cameraSource,
      RotationKeyProvider timeSource) {
    this.fragment = fragment;
    this.zoomBindings = zoomBindings;
    this.evBindings = evBindings;
    this.controlsBindings = controlsBindings;
    this.uiEvents = uiEvents;
    this.subscriber = subscriber;
    this.presenter = presenter;
    this.fader = fader;
    this.nudgeDataSource = nudgeDataSource;
    this.cameraSource = cameraSource;
    this.timeSource = timeSource;
    SliderLayoutViewSupplier sliderLayoutViewSupplier = new SliderLayoutViewSupplier(this);
    // The supplier reads fragment.view on each get, so the picker can be built here before any
    // view exists.
    this.sliderEvents = new MultiCameraPicker(sliderLayoutViewSupplier);
  }
}
