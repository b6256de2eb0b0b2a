package unnamed;

/** Told of a capture's events: the shutter's request, and the capture's start with its estimate (CameraModeListener). */
interface CaptureEventListener extends CameraListener {
  void onCaptureStarted(CameraMotionEstimate estimate);

  void onCaptureRequested();
}
