/*
 * Bundles a camera event listener with a shutter-lock builder and two named spans registered with
 * the given SpanPriorityTracker; the builder starts with the pre-capture property and both lock
 * flags false.
 */
package unnamed;

public final class CaptureSession {

  public final CameraEventListener listener;
  public final ShutterLockBuilder shutterLock;
  public final SpanRegistration pipelineMaxedSpan;
  public final SpanRegistration cameraSettingUpSpan;

  public CaptureSession(
      CameraEventListener listener,
      PreCaptureProperty preCaptureProperty,
      SpanPriorityTracker spanPriorityTracker) {
    this.listener = listener;
    this.shutterLock = new ShutterLockBuilder();
    this.shutterLock.preCaptureProperty = preCaptureProperty;
    this.shutterLock.setTransitionedDuringLock(false);
    this.shutterLock.setPipelineMaxedDuringLock(false);

    // The builder is fully set before this is handed to the FlagSetterTask instances; the first
    // span uses the overload that takes an extra null argument, the second the one-argument form.
    this.pipelineMaxedSpan =
        SpanRegistration.create(
            spanPriorityTracker,
            "pipeline_maxed",
            new FlagSetterTask(this, null));
    this.cameraSettingUpSpan =
        SpanRegistration.create(
            spanPriorityTracker,
            "camera_setting_up",
            new FlagSetterTask(this));
  }
}
