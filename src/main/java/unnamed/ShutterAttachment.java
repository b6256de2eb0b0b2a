package unnamed;

/**
 * Attaches the camera controls (CameraComponent2): while attached, the controls' states are
 * subscribed, so the use case behind them runs.
 */
public final class ShutterAttachment implements ValueSupplier3<ScopedComponentProvider> {
  public final CaptureCallback<?, ?> controls;

  public ShutterAttachment(CaptureCallback<?, ?> controls) {
    this.controls = controls;
  }

  @Override
  public ScopedComponentProvider get() {
    return new FutureHolder(controls.stream());
  }
}
