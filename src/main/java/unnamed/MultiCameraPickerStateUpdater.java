/*
 * Gathers picker settings before the cameras are known: each setter writes into one builder,
 * seeded from the default config. setCameras turns the camera set into a map keyed by each
 * camera's type, builds a config, and moves the owner's chart to the presenter with that config as
 * the parameter. The animation setter and the three state callbacks do nothing here.
 */
package unnamed;

import java.util.Set;

final class MultiCameraPickerStateUpdater implements MultiCameraPickerListener {
  final MultiCameraPicker owner;
  private MultiCameraPickerConfigBuilder builder;
  
  public MultiCameraPickerStateUpdater(MultiCameraPicker owner) {
    this.owner = owner;
    // The default seeding sets every required field, so later build() calls from this builder have
    // no required field left unset.
    this.builder = MultiCameraPickerConfig.createDefault().toBuilder();
  }

  @Override
  public final void selectCamera(Camera2 activeCamera) {
    MultiCameraPickerConfigBuilder builder = this.builder;
    builder.setActiveCamera(activeCamera);
    this.builder = builder;
  }

  @Override
  public final void selectCameraMode(CameraMode activeCameraMode) {
    MultiCameraPickerConfigBuilder builder = this.builder;
    builder.setActiveCameraMode(activeCameraMode);
    this.builder = builder;
  }

  @Override
  public final void setAllowMultiCameraPicker(boolean allow) {
    MultiCameraPickerConfigBuilder builder = this.builder;
    builder.setAllowMultiCameraPicker(allow);
    this.builder = builder;
  }

  @Override
  public final void setCameraPickerTransitionAnimation(boolean animate) {
  }

  @Override
  public final void setCameras(Set cameras) {
    MultiCameraPickerConfigBuilder builder = this.builder;
    // Each entry is added under its own camera's type, so several cameras of one type share a key.
    kfi camerasBuilder = kfl.l();
    for (CameraSupportEntry entry : (Set<CameraSupportEntry>) cameras) {
      camerasBuilder.e(entry.getCamera().cameraType, entry);
    }
    builder.camerasAvailable = camerasBuilder.c();
    this.builder = builder;
    // The builder is kept after building, so later setter calls or another setCameras start from
    // these same values.
    owner.stateChart.goToWithParam(owner.presenter, this.builder.build());
  }

  @Override
  public final void setShowActiveCameraTypeLabel(boolean show) {
    MultiCameraPickerConfigBuilder builder = this.builder;
    builder.setShowActiveCameraTypeLabel(show);
    this.builder = builder;
  }

  @Override
  public final void onEnter(Object obj, int previousState) {
  }

  @Override
  public final void onExit() {
  }

  @Override
  public final void onReset() {
  }
}
