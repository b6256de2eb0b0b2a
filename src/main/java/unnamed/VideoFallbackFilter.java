/*
 * Capture-mode filter keyed on recording profiles. It returns EmptyImmutables.EMPTY when a profile
 * is found for the camera's id, and otherwise a set made from CameraFeature.VIDEO, which
 * CameraMapMerger adds to the camera's banned modes.
 */
package unnamed;

import java.util.Set;

public final class VideoFallbackFilter implements CaptureModeFilter {
  private final CamcorderRecordingProfileProvider cameraConfig;

  public VideoFallbackFilter(CamcorderRecordingProfileProvider camcorderRecordingProfileProvider) {
    this.cameraConfig = camcorderRecordingProfileProvider;
  }

  @Override
  public final Set<CameraFeature> supportedModes(Camera2 camera) {
    return this.cameraConfig.findProfile(camera.cameraId, false).isPresent() ? (Set<CameraFeature>) (Set) EmptyImmutables.EMPTY : kfx.r(CameraFeature.VIDEO);
  }
}
