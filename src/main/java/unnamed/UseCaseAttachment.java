package unnamed;

/**
 * Attaches the camera use case with its analytics logger (CameraComponent2): while attached, the use
 * case's states are subscribed.
 */
public final class UseCaseAttachment implements ValueSupplier3<ScopedComponentProvider> {
  public final CaptureCallback<?, ?> useCase;
  public final AnalyticsLogger analyticsLogger;

  public UseCaseAttachment(CaptureCallback<?, ?> useCase, AnalyticsLogger analyticsLogger) {
    this.useCase = useCase;
    this.analyticsLogger = analyticsLogger;
  }

  @Override
  public ScopedComponentProvider get() {
    return new FutureHolder(useCase.stream());
  }
}
