package unnamed;

/**
 * The lens camera component's controls (CameraComponent2.cameraControls): the camera states and the
 * flags that the capture button reads, in front of the use case, whose events they pass on and whose
 * states they show.
 */
public final class DefaultCameraControls implements CaptureCallback<Object, Object> {
  public final Observable3<LensCameraState> states;
  public final Observable3<Boolean> lensesVisible;
  public final Observable3<Boolean> frontCameraActive;
  public final Observable3<Boolean> flashEnabled;
  public final CaptureCallback<Object, Object> useCase;
  public final ResultTransformer2 hapticFeedback;
  public final Bridge flags;
  public final ElapsedTimeSource clock;

  public DefaultCameraControls(Observable3<LensCameraState> states, Observable3<Boolean> lensesVisible,
      Observable3<Boolean> frontCameraActive, Observable3<Boolean> flashEnabled, CaptureCallback<?, ?> useCase,
      ResultTransformer2 hapticFeedback, Bridge flags, ElapsedTimeSource clock) {
    this.states = states;
    this.lensesVisible = lensesVisible;
    this.frontCameraActive = frontCameraActive;
    this.flashEnabled = flashEnabled;
    this.useCase = (CaptureCallback<Object, Object>) useCase;
    this.hapticFeedback = hapticFeedback;
    this.flags = flags;
    this.clock = clock;
  }

  @Override
  public Observable3<Object> stream() {
    return useCase.stream();
  }

  @Override
  public Consumer4<Object> sink() {
    return useCase.sink();
  }
}
