package unnamed;

/**
 * The lens camera's use case as CameraComponent2 hands it on: the default use case (SessionController)
 * wrapped with the request handler, the analytics handler and its own traced scope. Its states and
 * its event sink are those of the wrapped use case.
 */
public final class AnalyticsCameraUseCase<E, S> implements CaptureCallback<E, S> {
  public final CaptureCallback<E, S> useCase;
  public final TagListSource requestHandler;
  public final AnalyticsHandler analytics;
  public final ComponentRegistry scope;

  public AnalyticsCameraUseCase(CaptureCallback<E, S> useCase, TagListSource requestHandler,
      AnalyticsHandler analytics, ComponentRegistry scope) {
    this.useCase = useCase;
    this.requestHandler = requestHandler;
    this.analytics = analytics;
    this.scope = scope;
  }

  @Override
  public Observable3<S> stream() {
    return useCase.stream();
  }

  @Override
  public Consumer4<E> sink() {
    return useCase.sink();
  }
}
