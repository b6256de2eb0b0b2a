/*
 * Builds the camera picker from a state updater and a presenter that draws into the supplied
 * slider view. The state machine named "MultiCameraPickerStateChart" is created with the updater
 * and started at once. The updater collects settings and, once it receives the camera set, moves
 * the chart to the presenter.
 */
package unnamed;

import com.google.android.apps.cameralite.capture.sliderlayout.SliderLayoutView;

import java.util.function.Supplier;

public final class MultiCameraPicker {
  /**
   * The presenter walks this list to build its buttons and adds them left to right, so this order
   * is the on-screen order.
   */
  public static final kez<CameraType> supportedCameras = kez.x(CameraType.CAMERA_MACRO, CameraType.CAMERA_ULTRA_WIDE, CameraType.CAMERA_PRIMARY, CameraType.CAMERA_TELEPHOTO);
  public final MultiCameraPickerPresenter presenter;
  public final StateMachine<MultiCameraPickerListener<?>> stateChart;

  public MultiCameraPicker(Supplier<SliderLayoutView> sliderSupplier) {
    MultiCameraPickerStateUpdater stateUpdater = new MultiCameraPickerStateUpdater(this);
    MultiCameraPickerPresenter presenter = new MultiCameraPickerPresenter(sliderSupplier);
    this.presenter = presenter;
    StateMachine<MultiCameraPickerListener<?>> stateChart = StateMachine.create(stateUpdater, "MultiCameraPickerStateChart");
    this.stateChart = stateChart;
    stateChart.start();
  }

  public final void setAllowMultiCameraPicker(boolean allowMultiCameraPicker) {
    // The one-argument event constructor leaves kind at 0, so delivery calls
    // setAllowMultiCameraPicker on the listener that receives the event.
    stateChart.whenReady(new MultiCameraPickerEvent(allowMultiCameraPicker));
  }
}
